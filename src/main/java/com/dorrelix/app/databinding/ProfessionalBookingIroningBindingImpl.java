/*
 * Binds a ResponsePreBooking to a layout: the root LinearLayout is shown only when the booking's
 * parent service id equals 2, and a TextView receives the booking's service id through
 * BindingUtil. setPreBooking stores the object, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later copies and clears the dirty bits under a lock, reads the booking outside
 * the lock and pushes both values to the views. The constructor marks the binding dirty through
 * invalidateAll, so the first pass runs even before any booking is set.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;

public class ProfessionalBookingIroningBindingImpl extends ProfessionalBookingIroningBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card view is found by resource id, and it goes into slot 2. The constructor
        // reads it from bindings[2], so this index and that cast must agree.
        sViewsWithIds.put(R.id.cardview_select_cloth_qty, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ProfessionalBookingIroningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 3 slots: tagged views land at their
        // tag index (0 and 1) and the id-mapped card at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfessionalBookingIroningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero, so nothing inside the booking is observed. Only a new
        // setPreBooking call triggers a rebind.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable attached, but it falls inside the 0x3 mask in
                // executeBindings, so a full refresh happens even with no booking.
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
        // 85 is the same id that setPreBooking passes to notifyPropertyChanged. Any other id
        // returns false.
        if (85 == variableId) {
            setPreBooking((com.dorrelix.app.mResponses.ResponsePreBooking) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setPreBooking(@Nullable com.dorrelix.app.mResponses.ResponsePreBooking PreBooking) {
        this.mPreBooking = PreBooking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        // The dirty bits are ORed and the rebind is only requested, so several setter calls before
        // it runs are applied in one pass.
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
            // Copying and zeroing the flags in one locked step means a setter racing with this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // preBooking
        com.dorrelix.app.mResponses.ResponsePreBooking preBooking = mPreBooking;
        // preBooking.serviceId
        int preBookingServiceId = 0;
        // safeUnbox(preBooking.parentServiceId)
        int preBookingParentServiceIdInt = 0;
        // preBooking.parentServiceId
        java.lang.Integer preBookingParentServiceId = null;
        // preBooking.parentServiceId == 2
        boolean preBookingParentServiceId2 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null booking leaves service id 0 and parent id null. safeUnbox turns the null
                // into 0, so the root is hidden rather than throwing.
                if (preBooking != null) {
                    // read preBooking.serviceId
                    preBookingServiceId = preBooking.getServiceId();
                    // read preBooking.parentServiceId
                    preBookingParentServiceId = preBooking.getParentServiceId();
                }


                // read safeUnbox(preBooking.parentServiceId)
                preBookingParentServiceIdInt = androidx.databinding.ViewDataBinding.safeUnbox(preBookingParentServiceId);


                // read safeUnbox(preBooking.parentServiceId) == 2
                preBookingParentServiceId2 = (preBookingParentServiceIdInt) == (2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one mask. Example: parentServiceId 2 and serviceId 7 shows the root
            // and passes 7 to setSelectedServiceId.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView0, preBookingParentServiceId2);
            com.dorrelix.app.mUtilities.BindingUtil.setSelectedServiceId(this.mboundView1, preBookingServiceId);
        }
    }
    /* flag mapping
        flag 0 (0x1L): preBooking
        flag 1 (0x2L): null
    flag mapping end*/
}
