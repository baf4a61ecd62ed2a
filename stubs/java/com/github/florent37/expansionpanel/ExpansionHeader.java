// Stand-in for the unserved ExpansionPanel library (com.github.florent37.expansionpanel): the
// header of an expandable panel. A click toggles its ExpansionLayout (the one named by the
// expansion_layout attribute, else the next ExpansionLayout beside it) and turns the indicator view
// named by expansion_headerIndicator upside down while the panel is open.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ExpansionHeader extends FrameLayout {

    private final int layoutId;
    private final int indicatorId;

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutId = readResourceId(context, attrs, "expansion_layout");
        indicatorId = readResourceId(context, attrs, "expansion_headerIndicator");
        if (readToggleOnClick(context, attrs)) {
            setOnClickListener(v -> toggle());
        }
    }

    private static int readResourceId(Context context, AttributeSet attrs, String name) {
        int attrId = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrId == 0 || attrs == null) {
            return 0;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attrId});
        int id = a.getResourceId(0, 0);
        a.recycle();
        return id;
    }

    private static boolean readToggleOnClick(Context context, AttributeSet attrs) {
        int attrId = context.getResources().getIdentifier("expansion_toggleOnClick", "attr", context.getPackageName());
        if (attrId == 0 || attrs == null) {
            return true;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attrId});
        boolean toggle = a.getBoolean(0, true);
        a.recycle();
        return toggle;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ExpansionLayout layout = findExpansionLayout();
        showState(layout != null && layout.isExpanded());
    }

    private void toggle() {
        ExpansionLayout layout = findExpansionLayout();
        if (layout != null) {
            layout.toggle();
            showState(layout.isExpanded());
        }
    }

    private void showState(boolean expanded) {
        View indicator = indicatorId != 0 ? findViewById(indicatorId) : null;
        if (indicator != null) {
            indicator.setRotation(expanded ? 180f : 0f);
        }
    }

    private ExpansionLayout findExpansionLayout() {
        if (layoutId != 0) {
            View named = getRootView().findViewById(layoutId);
            if (named instanceof ExpansionLayout) {
                return (ExpansionLayout) named;
            }
        }
        if (getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = parent.indexOfChild(this) + 1; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof ExpansionLayout) {
                    return (ExpansionLayout) parent.getChildAt(i);
                }
            }
        }
        return null;
    }
}
