/*
 * Binds a professional-booking screen layout to ten settable values and forwards several of them
 * to seven included sub-layout bindings. Each setter stores its value in a field, sets one bit in
 * mDirtyFlags and requests a rebind. Changes reported by the observed user place or by the
 * observed sub-bindings also set bits, through onFieldChange. executeBindings later takes and
 * clears those bits. For each group whose bit is set, it computes derived values such as button
 * and badge visibility, pushes them to views and child bindings, and then runs every child's
 * pending bindings. mDirtyFlags is only read or written while holding the instance lock.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;

public class FragmentProfessionalBookingBindingImpl extends FragmentProfessionalBookingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 31 slots match the view count passed to mapBindings, so every bound view and
        // included binding has an index from 0 to 30 in the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The container at slot 1 hosts five included layouts, which land in slots 17 to 21. The
        // tag names, slot indexes and layout resources are matched by position in the three
        // arrays.
        sIncludes.setIncludes(1, 
            new String[] {"professional_booking_package", "professional_booking_user_place", "professional_booking_ironing", "professional_booking_accommodation", "professional_booking_datetime"},
            new int[] {17, 18, 19, 20, 21},
            new int[] {R.layout.professional_booking_package,
                R.layout.professional_booking_user_place,
                R.layout.professional_booking_ironing,
                R.layout.professional_booking_accommodation,
                R.layout.professional_booking_datetime});
        // The container at slot 2 hosts the vaccine and covid-test layouts in slots 15 and 16;
        // these become mboundView21 and mboundView22.
        sIncludes.setIncludes(2, 
            new String[] {"professional_vaccine", "professional_covid_test"},
            new int[] {15, 16},
            new int[] {R.layout.professional_vaccine,
                R.layout.professional_covid_test});
        // Views that are found by resource id rather than by a binding tag are assigned the
        // remaining slots, 22 to 30. The superclass constructor below reads them from those same
        // indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 22);
        sViewsWithIds.put(R.id.text_service_name, 23);
        sViewsWithIds.put(R.id.loading_calendar_job, 24);
        sViewsWithIds.put(R.id.layout_professional_calendar_job, 25);
        sViewsWithIds.put(R.id.loading_indicator, 26);
        sViewsWithIds.put(R.id.layout_footer, 27);
        sViewsWithIds.put(R.id.layout_total_price, 28);
        sViewsWithIds.put(R.id.text_total_price, 29);
        sViewsWithIds.put(R.id.layout_buttons, 30);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.dorrelix.app.databinding.ProfessionalVaccineBinding mboundView21;
    @Nullable
    private final com.dorrelix.app.databinding.ProfessionalCovidTestBinding mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /* dirty flag mapping
        flag 0 (0x1L): layoutUserPlace
        flag 1 (0x2L): userPlace
        flag 2 (0x4L): layoutAccommodation
        flag 3 (0x8L): layoutDatetime
        flag 4 (0x10L): layoutIroningService
        flag 5 (0x20L): layoutPackage
        flag 6 (0x40L): packageType
        flag 7 (0x80L): serviceTime
        flag 8 (0x100L): placeSizeId
        flag 9 (0x200L): professional
        flag 10 (0x400L): experienceDetail
        flag 11 (0x800L): preBooking
        flag 12 (0x1000L): handler
        flag 13 (0x2000L): serviceDate
        flag 14 (0x4000L): workHour
        flag 15 (0x8000L): all (invalidateAll)
        flag 16 (0x10000L): packageType == null is false
        flag 17 (0x20000L): packageType == null is true
        flag 18 (0x40000L): professional.active == 0 is false
        flag 19 (0x80000L): professional.active == 0 is true
        flag 20 (0x100000L): packageType != null is false
        flag 21 (0x200000L): packageType != null is true
    */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root once and fills a 31-entry array, which the private
     * constructor then unpacks by index.
     */
    public FragmentProfessionalBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentProfessionalBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 sizes the observation slots for local field ids 0 to 5, which are exactly the ids
        // dispatched in onFieldChange. The casts must agree with the slot numbers given in the
        // static block, or construction fails with a ClassCastException.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (com.dorrelix.app.databinding.ProfessionalBookingAccommodationBinding) bindings[20]
            , (android.widget.FrameLayout) bindings[30]
            , (com.dorrelix.app.databinding.ProfessionalBookingDatetimeBinding) bindings[21]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.dorrelix.app.databinding.ProfessionalBookingIroningBinding) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (com.dorrelix.app.databinding.ProfessionalBookingPackageBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (com.dorrelix.app.databinding.ProfessionalBookingUserPlaceBinding) bindings[18]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[24]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            );
        // Once each view reference is captured, its layout tag is cleared.
        this.buttonBook.setTag(null);
        this.buttonNext.setTag(null);
        this.imageProfessionalPicture.setTag(null);
        // Registering each included binding as contained ties it to this parent. Its property
        // changes then arrive in onFieldChange under the local ids 0 and 2 to 5.
        setContainedBinding(this.layoutAccommodation);
        setContainedBinding(this.layoutDatetime);
        setContainedBinding(this.layoutIroningService);
        setContainedBinding(this.layoutPackage);
        this.layoutProfessional.setTag(null);
        setContainedBinding(this.layoutUserPlace);
        // Views without a public field are kept privately under their slot number; for example,
        // mboundView12 is slot 12.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 15 is the vaccine binding and slot 16 the covid-test binding. Both receive the
        // professional and a fixed text size in executeBindings.
        this.mboundView21 = (com.dorrelix.app.databinding.ProfessionalVaccineBinding) bindings[15];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.dorrelix.app.databinding.ProfessionalCovidTestBinding) bindings[16];
        setContainedBinding(this.mboundView22);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textCityName.setTag(null);
        this.textProfessionalName.setTag(null);
        // setRootTag associates the root view with this binding.
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings push every value, including the
        // nulls and defaults held at construction time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is the "all" flag. Every guard in executeBindings includes it, either
                // directly or through the derived bits it produces, so assigning it (rather than
                // OR-ing it) still refreshes every view.
                mDirtyFlags = 0x8000L;
        }
        // The children are invalidated too, so that they also redraw completely on the next pass
        // and not just this binding.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        layoutPackage.invalidateAll();
        layoutUserPlace.invalidateAll();
        layoutIroningService.invalidateAll();
        layoutAccommodation.invalidateAll();
        layoutDatetime.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any of the seven included
     * bindings still has pending work. It stops at the first one found.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (layoutPackage.hasPendingBindings()) {
            return true;
        }
        if (layoutUserPlace.hasPendingBindings()) {
            return true;
        }
        if (layoutIroningService.hasPendingBindings()) {
            return true;
        }
        if (layoutAccommodation.hasPendingBindings()) {
            return true;
        }
        if (layoutDatetime.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Dispatches a generic variable id to its typed setter. The cast throws if the value has the
     * wrong type. An unknown id returns false and changes no state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setPackageType((com.dorrelix.app.mModels.PackageType) variable);
        }
        else if (122 == variableId) {
            setServiceTime((java.lang.String) variable);
        }
        else if (148 == variableId) {
            setUserPlace((com.dorrelix.app.mModels.UserPlace) variable);
        }
        else if (83 == variableId) {
            setPlaceSizeId((java.lang.Integer) variable);
        }
        else if (89 == variableId) {
            setProfessional((com.dorrelix.app.mModels.Professional) variable);
        }
        else if (40 == variableId) {
            setExperienceDetail((com.dorrelix.app.mResponses.ResponseExperienceDetail) variable);
        }
        else if (85 == variableId) {
            setPreBooking((com.dorrelix.app.mResponses.ResponsePreBooking) variable);
        }
        else if (47 == variableId) {
            setHandler((com.dorrelix.app.mUtilities.ContactHandler) variable);
        }
        else if (117 == variableId) {
            setServiceDate((java.lang.String) variable);
        }
        else if (153 == variableId) {
            setWorkHour((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order. It stores the value, then ORs its own bit into
     * mDirtyFlags under the lock. Next it notifies observers of this binding, and finally it
     * schedules a rebind. The bit is what makes executeBindings recompute only the parts that
     * depend on this value.
     */
    public void setPackageType(@Nullable com.dorrelix.app.mModels.PackageType PackageType) {
        this.mPackageType = PackageType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setServiceTime(@Nullable java.lang.String ServiceTime) {
        this.mServiceTime = ServiceTime;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, this one registers the new UserPlace as an observable under local
     * id 1, replacing any earlier registration. Later changes inside the object therefore reach
     * onChangeUserPlace without the setter being called again.
     */
    public void setUserPlace(@Nullable com.dorrelix.app.mModels.UserPlace UserPlace) {
        updateRegistration(1, UserPlace);
        this.mUserPlace = UserPlace;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setPlaceSizeId(@Nullable java.lang.Integer PlaceSizeId) {
        this.mPlaceSizeId = PlaceSizeId;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setProfessional(@Nullable com.dorrelix.app.mModels.Professional Professional) {
        this.mProfessional = Professional;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setExperienceDetail(@Nullable com.dorrelix.app.mResponses.ResponseExperienceDetail ExperienceDetail) {
        this.mExperienceDetail = ExperienceDetail;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setPreBooking(@Nullable com.dorrelix.app.mResponses.ResponsePreBooking PreBooking) {
        this.mPreBooking = PreBooking;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.dorrelix.app.mUtilities.ContactHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setServiceDate(@Nullable java.lang.String ServiceDate) {
        this.mServiceDate = ServiceDate;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    public void setWorkHour(@Nullable java.lang.Double WorkHour) {
        this.mWorkHour = WorkHour;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed on to each included binding so that they stay in step with
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        layoutPackage.setLifecycleOwner(lifecycleOwner);
        layoutUserPlace.setLifecycleOwner(lifecycleOwner);
        layoutIroningService.setLifecycleOwner(lifecycleOwner);
        layoutAccommodation.setLifecycleOwner(lifecycleOwner);
        layoutDatetime.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification by the local field id under which the object was registered: 0
     * and 2 to 5 are the included layouts, and 1 is the user place. A true return tells the base
     * class to schedule a rebind, while an unknown id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUserPlace((com.dorrelix.app.databinding.ProfessionalBookingUserPlaceBinding) object, fieldId);
            case 1 :
                return onChangeUserPlace((com.dorrelix.app.mModels.UserPlace) object, fieldId);
            case 2 :
                return onChangeLayoutAccommodation((com.dorrelix.app.databinding.ProfessionalBookingAccommodationBinding) object, fieldId);
            case 3 :
                return onChangeLayoutDatetime((com.dorrelix.app.databinding.ProfessionalBookingDatetimeBinding) object, fieldId);
            case 4 :
                return onChangeLayoutIroningService((com.dorrelix.app.databinding.ProfessionalBookingIroningBinding) object, fieldId);
            case 5 :
                return onChangeLayoutPackage((com.dorrelix.app.databinding.ProfessionalBookingPackageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty; a change to any other property id returns false and
     * triggers no rebind.
     */
    private boolean onChangeLayoutUserPlace(com.dorrelix.app.databinding.ProfessionalBookingUserPlaceBinding LayoutUserPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This uses the same 0x2 bit as setUserPlace. As a result, a change inside the user place
     * re-sends it to layoutUserPlace through the 0x8002 guard.
     */
    private boolean onChangeUserPlace(com.dorrelix.app.mModels.UserPlace UserPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAccommodation(com.dorrelix.app.databinding.ProfessionalBookingAccommodationBinding LayoutAccommodation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDatetime(com.dorrelix.app.databinding.ProfessionalBookingDatetimeBinding LayoutDatetime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutIroningService(com.dorrelix.app.databinding.ProfessionalBookingIroningBinding LayoutIroningService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPackage(com.dorrelix.app.databinding.ProfessionalBookingPackageBinding LayoutPackage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A setter that runs during this pass then
        // sets fresh bits for the next pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of values
        // even if a setter runs part-way through.
        com.dorrelix.app.mModels.PackageType packageType = mPackageType;
        java.lang.String serviceTime = mServiceTime;
        com.dorrelix.app.mModels.UserPlace userPlace = mUserPlace;
        java.lang.Integer placeSizeId = mPlaceSizeId;
        com.dorrelix.app.mModels.Professional professional = mProfessional;
        com.dorrelix.app.mResponses.ResponseExperienceDetail experienceDetail = mExperienceDetail;
        com.dorrelix.app.mResponses.ResponsePreBooking preBooking = mPreBooking;
        com.dorrelix.app.mUtilities.ContactHandler handler = mHandler;
        java.lang.String serviceDate = mServiceDate;
        java.lang.Double workHour = mWorkHour;
        boolean packageTypeNotNull = false;
        boolean packageTypeNull = false;
        boolean professionalExcellent = false;
        boolean professionalInactive = false;
        int professionalProvinceId = 0;
        java.lang.String professionalPicture = null;
        java.lang.String professionalName = null;
        boolean experienceDetailNull = false;
        boolean experienceDetailNotNull = false;
        java.lang.String experienceDetailTitle = null;
        java.lang.String experienceDetailCoverPhoto = null;
        java.util.ArrayList<com.dorrelix.app.mModels.Service> experienceDetailServiceList = null;
        int preBookingServiceId = 0;
        boolean packageTypeIdGtZero = false;
        boolean packageTypeIdZero = false;
        boolean professionalGroupIdGtOne = false;
        boolean showButtonBook = false;
        boolean showButtonNext = false;
        boolean showProfessionalGroup = false;

        // This mask is the packageType bit 0x40 or the "all" bit. Both null tests are computed
        // together because the two buttons below need opposite branches.
        if ((dirtyFlags & 0x8040L) != 0) {
            // read packageType != null
            packageTypeNotNull = (packageType) != (null);
            // read packageType == null
            packageTypeNull = (packageType) == (null);
            // The outcome is recorded in the extra bits 0x10000 to 0x200000 of the local copy
            // only. Later steps then read packageType.id only on branches that actually use it.
            // For example, a null packageType sets 0x100000 and 0x20000, which skips the id read
            // entirely.
            if ((dirtyFlags & 0x8040L) != 0) {
                if (packageTypeNotNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x8040L) != 0) {
                if (packageTypeNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // With a null professional, every value stays at its default of 0 or null. As a result
        // isExcellent 0 gives false, and active 0 gives inactive = true.
        if ((dirtyFlags & 0x8200L) != 0) {
            int professionalIsExcellent = 0;
            int professionalActive = 0;
            if (professional != null) {
                // read professional.isExcellent
                professionalIsExcellent = professional.getIsExcellent();
                // read professional.provinceId
                professionalProvinceId = professional.getProvinceId();
                // read professional.picture
                professionalPicture = professional.getPicture();
                // read professional.name
                professionalName = professional.getName();
                // read professional.active
                professionalActive = professional.getActive();
            }
            // read professional.isExcellent == 1
            professionalExcellent = (professionalIsExcellent) == (1);
            // read professional.active == 0
            professionalInactive = (professionalActive) == (0);
            // Only an active professional sets 0x40000. That bit gates the group-id read below,
            // because an inactive one shows the group view whatever its group is.
            if ((dirtyFlags & 0x8200L) != 0) {
                if (professionalInactive) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // The service name needs both experienceDetail (0x400) and preBooking (0x800), so this
        // block runs when either of them or "all" is dirty.
        if ((dirtyFlags & 0x8c00L) != 0) {
            // The narrower 0x8400 guard limits the title, cover photo and null checks to changes
            // in experienceDetail itself.
            if ((dirtyFlags & 0x8400L) != 0) {
                // read experienceDetail == null
                experienceDetailNull = (experienceDetail) == (null);
                // read experienceDetail != null
                experienceDetailNotNull = (experienceDetail) != (null);
                if (experienceDetail != null) {
                    // read experienceDetail.title
                    experienceDetailTitle = experienceDetail.getTitle();
                    // read experienceDetail.coverPhoto
                    experienceDetailCoverPhoto = experienceDetail.getCoverPhoto();
                }
            }
            if (experienceDetail != null) {
                // read experienceDetail.services
                experienceDetailServiceList = experienceDetail.getServices();
            }
            if (preBooking != null) {
                // read preBooking.serviceId
                preBookingServiceId = preBooking.getServiceId();
            }
        }
        // 0x200000 and 0x10000 both mean that packageType is non-null, so getId is only reached
        // when it can be read. Each comparison is also gated by its own branch bit, so the unused
        // one stays false.
        if ((dirtyFlags & 0x210000L) != 0) {
            int packageTypeId = 0;
            if (packageType != null) {
                // read packageType.id
                packageTypeId = packageType.getId();
            }
            // read packageType.id > 0
            packageTypeIdGtZero = (dirtyFlags & 0x200000L) != 0 && (packageTypeId) > (0);
            // read packageType.id == 0
            packageTypeIdZero = (dirtyFlags & 0x10000L) != 0 && (packageTypeId) == (0);
        }
        // Reached only for an active professional. A null professional here yields a group id of
        // 0, which is not above 1.
        if ((dirtyFlags & 0x40000L) != 0) {
            int professionalGroupId = 0;
            if (professional != null) {
                // read professional.professionalGroupId
                professionalGroupId = professional.getProfessionalGroupId();
            }
            // read professional.professionalGroupId > 1
            professionalGroupIdGtOne = (professionalGroupId) > (1);
        }
        // Example: a null packageType shows Book and hides Next; an id of 0 does the same; an id
        // of 3 hides Book and shows Next. A negative id hides both.
        if ((dirtyFlags & 0x8040L) != 0) {
            // packageType == null ? true : packageType.id == 0
            showButtonBook = packageTypeNull ? true : packageTypeIdZero;
            // packageType != null ? packageType.id > 0 : false
            showButtonNext = packageTypeNotNull ? packageTypeIdGtZero : false;
        }
        // Example: an inactive professional always shows the group view. An active one in group 2
        // shows it, and an active one in group 1 hides it.
        if ((dirtyFlags & 0x8200L) != 0) {
            // professional.active == 0 ? true : professional.professionalGroupId > 1
            showProfessionalGroup = professionalInactive ? true : professionalGroupIdGtOne;
        }
        // Visibility goes through BindingUtil.setVisible. The same packageType is also handed to
        // the date-time and package sub-bindings so that their own bindings can react to it.
        if ((dirtyFlags & 0x8040L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.buttonBook, showButtonBook);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.buttonNext, showButtonNext);
            this.layoutDatetime.setPackageType(packageType);
            this.layoutPackage.setPackageType(packageType);
        }
        // All the professional-derived values are pushed together because they share the 0x200
        // bit, including the professional object given to the vaccine and covid-test bindings.
        if ((dirtyFlags & 0x8200L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setImageUrl(this.imageProfessionalPicture, professionalPicture);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView12, showProfessionalGroup);
            this.mboundView21.setProfessional(professional);
            this.mboundView22.setProfessional(professional);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView5, professionalExcellent);
            com.dorrelix.app.mUtilities.BindingUtil.setProvince(this.textCityName, professionalProvinceId);
            com.dorrelix.app.mUtilities.BindingUtil.setFirstName(this.textProfessionalName, professionalName);
        }
        // Each child setter is guarded by its source bit plus "all", so an unrelated change does
        // not re-set values in the children.
        if ((dirtyFlags & 0x8100L) != 0) {
            this.layoutAccommodation.setPlaceSizeId(placeSizeId);
        }
        // The same preBooking object goes to four of the sub-bindings in one step.
        if ((dirtyFlags & 0x8800L) != 0) {
            this.layoutAccommodation.setPreBooking(preBooking);
            this.layoutIroningService.setPreBooking(preBooking);
            this.layoutPackage.setPreBooking(preBooking);
            this.layoutUserPlace.setPreBooking(preBooking);
        }
        // 0xc000 is the workHour bit 0x4000 together with "all".
        if ((dirtyFlags & 0xc000L) != 0) {
            this.layoutAccommodation.setWorkHour(workHour);
        }
        // 0xa000 is the serviceDate bit 0x2000 together with "all".
        if ((dirtyFlags & 0xa000L) != 0) {
            this.layoutDatetime.setServiceDate(serviceDate);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            this.layoutDatetime.setServiceTime(serviceTime);
        }
        // 0x9000 is the handler bit 0x1000 together with "all"; only the package sub-binding
        // receives the handler.
        if ((dirtyFlags & 0x9000L) != 0) {
            this.layoutPackage.setHandler(handler);
        }
        // The professional section is shown only when experienceDetail is null, and the experience
        // section at slot 8 only when it is present. Exactly one of the two is visible after this
        // step.
        if ((dirtyFlags & 0x8400L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutProfessional, experienceDetailNull);
            com.dorrelix.app.mUtilities.BindingUtil.setImageSquareUrl(this.mboundView11, experienceDetailCoverPhoto);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView8, experienceDetailNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, experienceDetailTitle);
        }
        // 0x8002 covers both setUserPlace and changes inside the observed user place, since both
        // set 0x2.
        if ((dirtyFlags & 0x8002L) != 0) {
            this.layoutUserPlace.setUserPlace(userPlace);
        }
        // The pre-booking service id and the experience's service list are passed together to
        // BindingUtil.setServiceName. A null preBooking contributes id 0, and a null
        // experienceDetail contributes a null list.
        if ((dirtyFlags & 0x8c00L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setServiceName(this.mboundView10, preBookingServiceId, experienceDetailServiceList);
        }
        // The text size is a constant, so it is set only on a full invalidate and not on every
        // pass.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.mboundView21.setTextSize(12);
            this.mboundView22.setTextSize(12);
        }
        // The children run after all their inputs have been set above. Each one therefore renders
        // the values pushed in this same pass instead of waiting for a later frame.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(layoutPackage);
        executeBindingsOn(layoutUserPlace);
        executeBindingsOn(layoutIroningService);
        executeBindingsOn(layoutAccommodation);
        executeBindingsOn(layoutDatetime);
    }
}
