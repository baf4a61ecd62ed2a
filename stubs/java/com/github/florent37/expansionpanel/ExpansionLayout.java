// Stand-in for the unserved ExpansionPanel library (com.github.florent37.expansionpanel): a
// NestedScrollView whose content is shown (expanded) or hidden (collapsed). It starts collapsed
// unless the layout sets the expansion_expanded attribute; an ExpansionHeader toggles it.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ExpansionLayout extends NestedScrollView {

    private boolean expanded;

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int attrId = context.getResources().getIdentifier("expansion_expanded", "attr", context.getPackageName());
        if (attrId != 0 && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attrId});
            expanded = a.getBoolean(0, false);
            a.recycle();
        }
        setVisibility(expanded ? VISIBLE : GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Shows the content if it was hidden, else hides it. */
    public void toggle() {
        expanded = !expanded;
        setVisibility(expanded ? VISIBLE : GONE);
    }
}
