/*
 * Shows one selectable cleaning type: its English or Thai name in a text view, and a highlight
 * background on the inner layout when the item is selected. setBigCleaningType stores the item,
 * sets dirty bit 0x1 under the lock and requests a rebind. executeBindings copies and clears the
 * flags, reads the names and selected state, picks the background and applies both values.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class ListBigCleaningTypeBindingImpl extends ListBigCleaningTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ListBigCleaningTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root card, 1 the inner layout that gets the background and 2 the
        // name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListBigCleaningTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.cardview.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; assigning it replaces the all-ones start value.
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
        // 11 is the id this layout gives the cleaning type variable; any other id returns false.
        if (11 == variableId) {
            setBigCleaningType((com.dorrelix.app.mModels.BasicSelectionData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBigCleaningType(@Nullable com.dorrelix.app.mModels.BasicSelectionData BigCleaningType) {
        this.mBigCleaningType = BigCleaningType;
        synchronized(this) {
            // Bit 0x1 records the new item and is set under the lock, so a concurrent flag reset
            // in executeBindings cannot drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Selection changes inside the item are not observed, so toggling selected needs
        // setBigCleaningType or invalidateAll to redraw.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the reset happen in one locked step, so a setter that runs later starts
            // a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String bigCleaningTypeNameTh = null;
        java.lang.String bigCleaningTypeNameEn = null;
        com.dorrelix.app.mModels.BasicSelectionData bigCleaningType = mBigCleaningType;
        boolean bigCleaningTypeSelected = false;
        android.graphics.drawable.Drawable mboundView1BgSelectedService = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both names null and selected false, so the row shows no
                // background.
                if (bigCleaningType != null) {
                    // read bigCleaningType.nameTh
                    bigCleaningTypeNameTh = bigCleaningType.getNameTh();
                }
                if (bigCleaningType != null) {
                    // read bigCleaningType.nameEn
                    bigCleaningTypeNameEn = bigCleaningType.getNameEn();
                }
                if (bigCleaningType != null) {
                    // read bigCleaningType.selected
                    bigCleaningTypeSelected = bigCleaningType.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(bigCleaningTypeSelected) {
                        // 0x8 marks the selected case and 0x4 the unselected one; these bits are
                        // set only on the local copy of the flags.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // only a selected type gets a background
                if (bigCleaningTypeSelected) {
                    // The drawable is loaded through AppCompatResources with the inner layout's
                    // context, so it resolves against that context's theme.
                    mboundView1BgSelectedService = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_selected_service);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Binding null when the item is unselected clears any background left over from an
            // earlier bind of a selected item.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1BgSelectedService);
            // Both names are passed, and setMultiLang chooses which one the text view shows.
            com.dorrelix.app.mUtilities.BindingUtil.setMultiLang(this.mboundView2, bigCleaningTypeNameEn, bigCleaningTypeNameTh);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
