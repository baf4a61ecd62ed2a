/*
 * Fills the booking summary from a pre-booking and a pre-checkout response: a service name, a row
 * tied to service id 1, the date and time, the province, and the professional's picture, first
 * name and a badge. Setters and observed changes on the pre-booking set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and updates only
 * the views tied to the set bits. Bit 4 forces every branch, and it is the value invalidateAll
 * assigns.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CheckoutCustomerBookingBindingImpl extends CheckoutCustomerBookingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views and no includes, the ten-slot array from mapBindings holds just
        // the views the constructor reads from slots 0 to 9.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;

    public CheckoutCustomerBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CheckoutCustomerBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, the pre-booking, matching the single case in
        // onFieldChange; slots 7 and 9 hold the picture and name views that the base class
        // exposes.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.imageProfessionalPicture.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.textProfessionalName.setTag(null);
        setRootTag(root);
        // Starting from bit 4 makes the first executeBindings fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is part of every mask below (0x15, 0x19, 0x12 and 0x11), so this single
                // bit refreshes all the views.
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
        // 85 and 86 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (85 == variableId) {
            setPreBooking((com.dorrelix.app.mModels.PreBookingData) variable);
        }
        else if (86 == variableId) {
            setPreCheckout((com.dorrelix.app.mResponses.ResponsePreCheckout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreBooking(@Nullable com.dorrelix.app.mModels.PreBookingData PreBooking) {
        // The booking is observed as local field 0, so its property changes arrive through
        // onChangePreBooking.
        updateRegistration(0, PreBooking);
        this.mPreBooking = PreBooking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setPreCheckout(@Nullable com.dorrelix.app.mResponses.ResponsePreCheckout PreCheckout) {
        // The response has no change listener, so a provinceId change inside it appears only after
        // this setter runs again or the binding is invalidated.
        this.mPreCheckout = PreCheckout;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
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
        // fieldId 0 (all properties) maps to bit 0, the same as replacing the booking; ids 118 and
        // 89 set narrower bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Example: fieldId 118 sets 0x4. Then 0x4 & 0x15 is non-zero, but 0x4 & 0x19, 0x12 and
        // 0x11 are zero, so only mboundView1 and mboundView3 are refreshed.
        if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps any change made during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.PreBookingData preBooking = mPreBooking;
        com.dorrelix.app.mResponses.ResponsePreCheckout preCheckout = mPreCheckout;
        boolean preBookingProfessionalIsExcellent1 = false;
        com.dorrelix.app.mModels.Professional professional = null;
        boolean preBookingProfessionalJavaLangObjectNull = false;
        java.lang.Integer preBookingServiceId = null;
        int preBookingServiceIdUnbox = 0;
        boolean preBookingServiceIdEquals1 = false;
        int professionalIsExcellent = 0;
        int preCheckoutDataProvinceId = 0;
        java.lang.String preBookingProfessionalName = null;
        java.lang.String preBookingProfessionalPicture = null;

        // safeUnbox turns a null serviceId, or the null left by a missing booking, into 0, so the
        // comparison never throws and a missing id counts as not equal to 1.
        if ((dirtyFlags & 0x15L) != 0) {

            if (preBooking != null) {
                // read PreBookingData.serviceId
                preBookingServiceId = preBooking.getServiceId();
            }

                // read safeUnbox(PreBookingData.serviceId)
                preBookingServiceIdUnbox = androidx.databinding.ViewDataBinding.safeUnbox(preBookingServiceId);
                // read safeUnbox(PreBookingData.serviceId) == 1
                preBookingServiceIdEquals1 = (preBookingServiceIdUnbox) == (1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                    if (preBooking != null) {
                        // read PreBookingData.professional
                        professional = preBooking.getProfessional();
                    }

                    // Without a professional, the picture and name stay null and isExcellent stays
                    // 0, so the badge flag is false and mboundView6 is passed false for
                    // visibility.
                    if (professional != null) {
                        // read professional.picture
                        preBookingProfessionalPicture = professional.getPicture();
                        // read professional.isExcellent
                        professionalIsExcellent = professional.getIsExcellent();
                        // read professional.name
                        preBookingProfessionalName = professional.getName();
                    }

                    // read (PreBookingData.professional) != (null)
                    preBookingProfessionalJavaLangObjectNull = (professional) != (null);
                    // read (professional.isExcellent) == (1)
                    preBookingProfessionalIsExcellent1 = (professionalIsExcellent) == (1);
        }
        // A null response leaves the province id at 0 when setProvince receives it.
        if ((dirtyFlags & 0x12L) != 0) {

                if (preCheckout != null) {
                    // read preCheckout.provinceId
                    preCheckoutDataProvinceId = preCheckout.getProvinceId();
                }
        }
        // The picture, the row visibility, the badge and the first name all come from the same
        // professional read, so they share mask 0x19.
        if ((dirtyFlags & 0x19L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setImageUrl(this.imageProfessionalPicture, preBookingProfessionalPicture);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView6, preBookingProfessionalJavaLangObjectNull);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView8, preBookingProfessionalIsExcellent1);
            com.dorrelix.app.mUtilities.BindingUtil.setFirstName(this.textProfessionalName, preBookingProfessionalName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setServiceName(this.mboundView1, preBookingServiceIdUnbox);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView3, preBookingServiceIdEquals1);
        }
        // The date and time receive the whole booking object, possibly null, and are refreshed
        // only for bit 0 or bit 4, not for the narrower service or professional bits.
        if ((dirtyFlags & 0x11L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setSummaryDate(this.mboundView2, preBooking);
            com.dorrelix.app.mUtilities.BindingUtil.setSummaryTime(this.mboundView4, preBooking);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setProvince(this.mboundView5, preCheckoutDataProvinceId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): preBooking
        flag 1 (0x2L): preCheckout
        flag 2 (0x4L): preBooking.serviceId
        flag 3 (0x8L): preBooking.professional
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
