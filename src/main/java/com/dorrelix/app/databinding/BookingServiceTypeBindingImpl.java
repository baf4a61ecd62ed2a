/*
 * Implements the service-type binding, in which only the express-booking flag drives a view: the
 * root LinearLayout's visibility comes from the negated flag through BindingUtil.setVisible.
 * setIsExpressBooking sets bit 0x8 and requests a rebind, invalidateAll sets 0x10, and
 * executeBindings recomputes visibility when either bit is set. The pre-booking, province and
 * user-place setters only store their values, while onFieldChange sends changes on local field 0
 * to onChangeUserPlace, which sets bit 0x1.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mUtilities.BindingUtil;

public class BookingServiceTypeBindingImpl extends BookingServiceTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take slots 1 to 5; slot 0 is the root, the only view
        // that executeBindings sets.
        sViewsWithIds.put(R.id.text_accommodation, 1);
        sViewsWithIds.put(R.id.cardview_cleaning, 2);
        sViewsWithIds.put(R.id.layout_cleaning_service, 3);
        sViewsWithIds.put(R.id.cardview_ironing, 4);
        sViewsWithIds.put(R.id.layout_ironing_service, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BookingServiceTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BookingServiceTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, and onFieldChange treats slot 0 as the user place.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, which is enough because the visibility mask 0x18 includes it.
                mDirtyFlags = 0x10L;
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
        // Any unlisted id returns false without changing state.
        if (85 == variableId) {
            setPreBooking((com.dorrelix.app.mResponses.ResponsePreBooking) variable);
        }
        else if (98 == variableId) {
            setProvince((com.dorrelix.app.mModels.Province) variable);
        }
        else if (56 == variableId) {
            setIsExpressBooking((Boolean) variable);
        }
        else if (148 == variableId) {
            setUserPlace((com.dorrelix.app.mModels.UserPlace) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only, with no dirty bit, no notifyPropertyChanged and no rebind, so no view
     * is updated by this call.
     */
    public void setPreBooking(@Nullable com.dorrelix.app.mResponses.ResponsePreBooking PreBooking) {
        this.mPreBooking = PreBooking;
    }
    public void setProvince(@Nullable com.dorrelix.app.mModels.Province Province) {
        this.mProvince = Province;
    }
    public void setIsExpressBooking(@Nullable Boolean IsExpressBooking) {
        this.mIsExpressBooking = IsExpressBooking;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setUserPlace(@Nullable com.dorrelix.app.mModels.UserPlace UserPlace) {
        this.mUserPlace = UserPlace;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserPlace((com.dorrelix.app.mModels.UserPlace) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserPlace(com.dorrelix.app.mModels.UserPlace UserPlace, int fieldId) {
        // Only field id 0 marks the binding dirty and returns true; any other field id returns
        // false and changes nothing.
        if (fieldId == 0) {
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
            // Copies and clears the flags under the lock, so bits set by a concurrent setter
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isExpressBooking = mIsExpressBooking;
        boolean isNotExpressBooking = false;

        // For example, a flag of true gives false, while false or null gives true.
        if ((dirtyFlags & 0x18L) != 0) {
            // hidden for express bookings
            isNotExpressBooking = !ViewDataBinding.safeUnbox(isExpressBooking);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingUtil.setVisible(this.mboundView0, isNotExpressBooking);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
