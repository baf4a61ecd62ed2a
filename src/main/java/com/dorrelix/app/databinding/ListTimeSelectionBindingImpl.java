/*
 * Shows one TimeSelection as a chip-like card, with its time as text and a background color that
 * depends on whether it is selected. setTimeSelection and invalidateAll mark mDirtyFlags under the
 * lock and request a rebind. executeBindings takes and clears the flags in one step, reads
 * selected and time, picks bg_chip or white, and writes the background and text. onFieldChange
 * returns false, so a change to the selection object's state is redrawn only after
 * setTimeSelection or invalidateAll is called again.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;

public class ListTimeSelectionBindingImpl extends ListTimeSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout layoutItem;
    // bit 0: timeSelection changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public ListTimeSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the card at 0, the FrameLayout behind the text at 1, and the text at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListTimeSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.cardview.setTag(null);
        this.layoutItem = (android.widget.FrameLayout) bindings[1];
        this.layoutItem.setTag(null);
        this.textItem.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass paint the white background even when no
        // selection is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 133 is accepted, and any other id returns false without changing state.
        if (133 == variableId) {
            setTimeSelection((com.dorrelix.app.mModels.TimeSelection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeSelection(@Nullable com.dorrelix.app.mModels.TimeSelection TimeSelection) {
        this.mTimeSelection = TimeSelection;
        synchronized(this) {
            // An OR keeps a full-rebind bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String time = null;
        boolean selected = false;
        int backgroundColor = 0;
        com.dorrelix.app.mModels.TimeSelection mTimeSelection = this.mTimeSelection;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null selection leaves selected false and time null, so the item gets the white
                // background and a null text.
                if (mTimeSelection != null) {
                    // read timeSelection.selected
                    selected = mTimeSelection.isSelected();
                    // read timeSelection.time
                    time = mTimeSelection.getTime();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read selected ? @color/bg_chip : @color/white
                backgroundColor = getColorFromResource(layoutItem, selected ? R.color.bg_chip : R.color.white);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Converters.convertColorToDrawable wraps the color int in a ColorDrawable, because
            // setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutItem, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textItem, time);
        }
    }
}
