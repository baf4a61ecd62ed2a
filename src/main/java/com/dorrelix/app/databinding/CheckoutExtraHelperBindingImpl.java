/*
 * Shows or hides the root row of the extra-helper option from one PreBookingData value.
 * setPreBooking observes the object in slot 0, so a whole-object change notification sets the same
 * 0x1 bit as a new value and a rebind follows. executeBindings computes one flag, true when the
 * booking or its professional is null, and passes it to BindingUtil.setVisible for the root. The
 * checkbox and payment method text are only looked up, never written.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.BR;
import com.dorrelix.app.R;

/**
 * Binds the extra-helper option of checkout. It is offered only when no professional was chosen
 * for the booking, the case in which checkout sends extra_helper 1.
 */
public class CheckoutExtraHelperBindingImpl extends CheckoutExtraHelperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the checkbox and payment text, found by id because no expression
        // binds them.
        sViewsWithIds.put(R.id.checkbox_extra_helper, 1);
        sViewsWithIds.put(R.id.text_payment_method, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CheckoutExtraHelperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: the bound root and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheckoutExtraHelperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: preBooking in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is the only bound view, so only its tag is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and falls inside mask 0x3 like the preBooking bit.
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
        // preBooking is the only variable; any other id returns false, and a wrong type throws
        // ClassCastException at the cast.
        if (BR.preBooking == variableId) {
            setPreBooking((com.dorrelix.app.mModels.PreBookingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreBooking(@Nullable com.dorrelix.app.mModels.PreBookingData PreBooking) {
        // Drops the listener on any earlier booking in slot 0 and listens to the new one; null
        // only removes the old listener.
        updateRegistration(0, PreBooking);
        this.mPreBooking = PreBooking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.preBooking);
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
    /**
     * Only a whole-object notification, field id 0, sets the bit and returns true; a change to one
     * named property is ignored.
     */
    private boolean onChangePreBooking(com.dorrelix.app.mModels.PreBookingData PreBooking, int fieldId) {
        // 0 means any property of the observable changed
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshot of the field so the null checks below see one consistent value.
        com.dorrelix.app.mModels.PreBookingData preBooking = mPreBooking;
        boolean preBookingProfessionalNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // read preBooking == null || preBooking.professional == null
                preBookingProfessionalNull = (preBooking == null) || (preBooking.getProfessional() == null);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a booking with a professional passes false; a null booking, or one whose
            // getProfessional() returns null, passes true.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView0, preBookingProfessionalNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): preBooking
        flag 1 (0x2L): null
    flag mapping end*/
}
