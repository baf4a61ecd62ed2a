/*
 * Shows or hides one container on the promo-code screen depending on whether a pre-booking is set.
 * setPreBooking stores the value, observes it in slot 0 and sets bit 0x1, while invalidateAll sets
 * bit 0x2. executeBindings takes both bits under a lock and, if either is set, recomputes that
 * container's visibility.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMyPromoCodeBindingImpl extends FragmentMyPromoCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views with ids go to slots 2 to 6; slots 0 and 1 are the two containers kept
        // privately, seven slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrelix.app.R.id.edittext_promo_code, 2);
        sViewsWithIds.put(com.dorrelix.app.R.id.button_search, 3);
        sViewsWithIds.put(com.dorrelix.app.R.id.list_promo_code, 4);
        sViewsWithIds.put(com.dorrelix.app.R.id.layout_empty_state, 5);
        sViewsWithIds.put(com.dorrelix.app.R.id.loading_indicator, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentMyPromoCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyPromoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the container's visibility is set even if no pre-booking is ever
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, as it lies inside the 0x3 mask that executeBindings
                // tests.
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
        // Only id 85 is handled, the same id setPreBooking notifies; any other id returns false.
        if (85 == variableId) {
            setPreBooking((com.dorrelix.app.mModels.PreBookingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreBooking(@Nullable com.dorrelix.app.mModels.PreBookingData PreBooking) {
        // Re-points observation slot 0 to the new object and drops the old one.
        updateRegistration(0, PreBooking);
        this.mPreBooking = PreBooking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePreBooking((com.dorrelix.app.mModels.PreBookingData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreBooking(com.dorrelix.app.mModels.PreBookingData PreBooking, int fieldId) {
        // Only a whole-object change triggers a rebind; a single-property change returns false,
        // since visibility depends only on whether preBooking is null.
        if (fieldId == com.dorrelix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock keep bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.PreBookingData preBooking = mPreBooking;
        boolean preBookingIsNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: setPreBooking(null) leaves flags at 0x1, which passes the mask, so the
                // container gets false and is hidden; a non-null value gives true.
                preBookingIsNotNull = (preBooking) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView1, preBookingIsNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): preBooking
        flag 1 (0x2L): null
    flag mapping end*/
}
