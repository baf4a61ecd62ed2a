package com.dorrelix.app.mUtilities;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;

/**
 * A TextView that draws its text, an icon code, with the regular icon font from the assets. The
 * typeface is loaded once per font file and shared by every view.
 */
public class FontAwesome extends AppCompatTextView {

    private static final String FONT_ASSET = "fonts/fa-regular-400.ttf";
    private static final HashMap<String, Typeface> typefaces = new HashMap<>();

    public FontAwesome(Context context) {
        super(context);
        init(context);
    }

    public FontAwesome(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FontAwesome(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        Typeface typeface = getTypeface(context, FONT_ASSET);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    /**
     * Shared with FontAwesomeSolid. A font missing from the assets leaves the default typeface.
     */
    static Typeface getTypeface(Context context, String asset) {
        synchronized (typefaces) {
            if (!typefaces.containsKey(asset)) {
                Typeface typeface = null;
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), asset);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                typefaces.put(asset, typeface);
            }
            return typefaces.get(asset);
        }
    }
}
