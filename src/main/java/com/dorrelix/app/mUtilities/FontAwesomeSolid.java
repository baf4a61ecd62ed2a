/*
 * Loads the solid icon font through FontAwesome's shared cache in each constructor, whether the
 * view is built in code or from a layout. Every view of this class reuses one typeface.
 */
package com.dorrelix.app.mUtilities;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that draws its text, an icon code, with the solid icon font from the assets.
 */
public class FontAwesomeSolid extends AppCompatTextView {

    private static final String FONT_ASSET = "fonts/fa-solid-900.ttf";

    public FontAwesomeSolid(Context context) {
        super(context);
        init(context);
    }

    public FontAwesomeSolid(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FontAwesomeSolid(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The cache also remembers a failed load, so a missing font is not tried again for later
        // views.
        Typeface typeface = FontAwesome.getTypeface(context, FONT_ASSET);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
