/*
 * Concrete binding for professional_booking_accommodation that pushes a pre-booking response, a
 * place size id and a work hour into the layout. Each setter stores its value, ORs its own bit
 * into mDirtyFlags under the lock and requests a rebind. invalidateAll sets bit 0x8, which lies in
 * every mask, so all bindings run. executeBindings clears the bits and runs only the blocks whose
 * mask matches. These blocks compute the boolean handed to BindingUtil.setVisible for the root
 * layout from the service id, and pass the place size id and the work hour to their text views.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;

public class ProfessionalBookingAccommodationBindingImpl extends ProfessionalBookingAccommodationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two cards have ids but no bound expression, so they take slots 3 and 4 of the
        // five-slot bindings array.
        sViewsWithIds.put(R.id.cardview_select_place_size, 3);
        sViewsWithIds.put(R.id.cardview_select_work_hour, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProfessionalBookingAccommodationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfessionalBookingAccommodationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are the text views that carry bound expressions; slot 0 is the root
        // layout.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAccommodation.setTag(null);
        this.textDuration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; pending bits are lost, but 0x8 alone re-runs every block
                // from the current fields.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 85, 153 and 83 are the variable ids for preBooking, workHour and placeSizeId; other ids
        // return false without any change.
        if (85 == variableId) {
            setPreBooking((com.dorrelix.app.mResponses.ResponsePreBooking) variable);
        }
        else if (153 == variableId) {
            setWorkHour((java.lang.Double) variable);
        }
        else if (83 == variableId) {
            setPlaceSizeId((java.lang.Integer) variable);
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
        // Tells property listeners registered on this binding that preBooking changed.
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setWorkHour(@Nullable java.lang.Double WorkHour) {
        this.mWorkHour = WorkHour;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    public void setPlaceSizeId(@Nullable java.lang.Integer PlaceSizeId) {
        this.mPlaceSizeId = PlaceSizeId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared together under the lock, so changes made during binding
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mResponses.ResponsePreBooking preBooking = mPreBooking;
        java.lang.Double workHour = mWorkHour;
        java.lang.Integer placeSizeId = mPlaceSizeId;
        boolean serviceIdOneVisibility = false;
        int preBookingServiceId = 0;

        // Mask 0x9 means preBooking changed (0x1) or a full refresh is due (0x8). A null
        // preBooking leaves the id at 0, so the result is false; a service id of 1 gives true, and
        // any other id gives false.
        if ((dirtyFlags & 0x9L) != 0) {


                if (preBooking != null) {
                    // read preBooking.serviceId
                    preBookingServiceId = preBooking.getServiceId();
                }


                // read (preBooking.serviceId) == (1)
                serviceIdOneVisibility = (preBookingServiceId) == (1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView0, serviceIdOneVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc means placeSizeId changed (0x4) or a full refresh is due; a null id is
            // passed on unchanged.
            com.dorrelix.app.mUtilities.BindingUtil.setSelectedPlaceSize(this.textAccommodation, placeSizeId);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa means workHour changed (0x2) or a full refresh is due; null is passed on as
            // is.
            com.dorrelix.app.mUtilities.BindingUtil.setSelectedWorkHour(this.textDuration, workHour);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): preBooking
        flag 1 (0x2L): workHour
        flag 2 (0x4L): placeSizeId
        flag 3 (0x8L): null
    flag mapping end*/
}
