/*
 * Binds the booking fragment's layout. It holds nineteen nullable values that arrive through
 * setters or through setVariable, passes each value to one or more of nine included sub-layout
 * bindings, and calls BindingUtil.setVisible on its own views using the province, subscription
 * type, package type and express-booking values. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and pushes
 * only the values whose bits are set. Bit 0x10000000 means rebind everything; invalidateAll sets
 * it, and the constructor calls invalidateAll, so the first pass pushes every value. Lifecycle
 * owner, pending-binding checks and binding execution are all passed down to the nine included
 * bindings.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.mUtilities.BindingUtil;

/**
 * Owns the mapped views, the dirty bits and the derived visibility logic. The value fields it
 * writes (mPackageType, mProvince and so on) and the included-binding fields are inherited from
 * FragmentBookingBinding.
 */
public class FragmentBookingBindingImpl extends FragmentBookingBinding {

    /**
     * Layout of the 24 binding slots. The nine layouts included under slot 1, the LinearLayout at
     * bindings[1], land in slots 6 through 14 in the same order as the names. So bindings[6] is
     * the subscription layout and bindings[14] is the datetime layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"booking_service_subscription", "booking_service_type", "booking_plan_type", "booking_massage_service", "booking_service_place", "booking_service_accommodation", "booking_package_type", "booking_type", "booking_service_datetime"},
            new int[] {6, 7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {com.dorrelix.app.R.layout.booking_service_subscription, com.dorrelix.app.R.layout.booking_service_type, com.dorrelix.app.R.layout.booking_plan_type, com.dorrelix.app.R.layout.booking_massage_service, com.dorrelix.app.R.layout.booking_service_place, com.dorrelix.app.R.layout.booking_service_accommodation, com.dorrelix.app.R.layout.booking_package_type, com.dorrelix.app.R.layout.booking_type, com.dorrelix.app.R.layout.booking_service_datetime});
        // Maps the resource ids of views that have no binding expressions to fixed slots 15 to 23.
        // These slot numbers must match the casts in the private constructor: bindings[15] must be
        // the NestedScrollView, bindings[23] the loading indicator, and so on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrelix.app.R.id.layout_main, 15);
        sViewsWithIds.put(com.dorrelix.app.R.id.layout_empty_state, 16);
        sViewsWithIds.put(com.dorrelix.app.R.id.button_retry, 17);
        sViewsWithIds.put(com.dorrelix.app.R.id.layout_footer, 18);
        sViewsWithIds.put(com.dorrelix.app.R.id.layout_total_price, 19);
        sViewsWithIds.put(com.dorrelix.app.R.id.text_total_price, 20);
        sViewsWithIds.put(com.dorrelix.app.R.id.layout_button_next, 21);
        sViewsWithIds.put(com.dorrelix.app.R.id.button_next, 22);
        sViewsWithIds.put(com.dorrelix.app.R.id.loading_indicator, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 0 to 5 hold the root and the views that carry binding expressions. executeBindings
     * changes only mboundView2, 3, 4 and 5; mboundView1 serves as the parent of the includes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Walks the inflated tree once into a 24-slot array and hands it to the private constructor.
     * The count 24 must match the IncludedLayouts size, whose highest slot is 23.
     */
    public FragmentBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots this binding can watch, matching cases 0 to 9 in
        // onFieldChange. The casts pick slots by the numbers fixed in sIncludes and sViewsWithIds,
        // so reordering either table needs the same change here or a cast fails.
        super(bindingComponent, root, 10
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.dorrelix.app.databinding.BookingPlanTypeBinding) bindings[8]
            , (com.dorrelix.app.databinding.BookingTypeBinding) bindings[13]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.dorrelix.app.databinding.BookingMassageServiceBinding) bindings[9]
            , (com.dorrelix.app.databinding.BookingPackageTypeBinding) bindings[12]
            , (com.dorrelix.app.databinding.BookingServiceDatetimeBinding) bindings[14]
            , (com.dorrelix.app.databinding.BookingServiceAccommodationBinding) bindings[11]
            , (com.dorrelix.app.databinding.BookingServicePlaceBinding) bindings[10]
            , (com.dorrelix.app.databinding.BookingServiceSubscriptionBinding) bindings[6]
            , (com.dorrelix.app.databinding.BookingServiceTypeBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[23]
            , (android.widget.TextView) bindings[20]
            );
        // Makes this binding the container of each included binding, so a rebind requested by an
        // include is routed through this binding's pass.
        setContainedBinding(this.layoutBookingPlanType);
        setContainedBinding(this.layoutBookingType);
        setContainedBinding(this.layoutMassageService);
        setContainedBinding(this.layoutPackageType);
        setContainedBinding(this.layoutServiceDatetime);
        setContainedBinding(this.layoutServiceDuration);
        setContainedBinding(this.layoutServicePlace);
        setContainedBinding(this.layoutServiceSubscription);
        setContainedBinding(this.layoutServiceType);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that the mapping step used to locate this view, because the view has now
        // been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Starts from the rebind-all state, so the first pass pushes every value to the views and
        // the includes, nulls included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x10000000 is part of every top-level mask in
                // executeBindings, so this single bit makes every block run, and older bits are
                // not needed.
                mDirtyFlags = 0x10000000L;
        }
        // Each include keeps its own dirty flags, so each one must be invalidated as well;
        // otherwise its views would keep the values from its last pass.
        layoutServiceSubscription.invalidateAll();
        layoutServiceType.invalidateAll();
        layoutBookingPlanType.invalidateAll();
        layoutMassageService.invalidateAll();
        layoutServicePlace.invalidateAll();
        layoutServiceDuration.invalidateAll();
        layoutPackageType.invalidateAll();
        layoutBookingType.invalidateAll();
        layoutServiceDatetime.invalidateAll();
        // Schedules the pass instead of binding immediately; executeBindings runs later and
        // consumes the flags set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first under the lock, then asks each include in turn. The first
            // include that has pending work makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutServiceSubscription.hasPendingBindings()) {
            return true;
        }
        if (layoutServiceType.hasPendingBindings()) {
            return true;
        }
        if (layoutBookingPlanType.hasPendingBindings()) {
            return true;
        }
        if (layoutMassageService.hasPendingBindings()) {
            return true;
        }
        if (layoutServicePlace.hasPendingBindings()) {
            return true;
        }
        if (layoutServiceDuration.hasPendingBindings()) {
            return true;
        }
        if (layoutPackageType.hasPendingBindings()) {
            return true;
        }
        if (layoutBookingType.hasPendingBindings()) {
            return true;
        }
        if (layoutServiceDatetime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a numeric variable id to its typed setter. For an id not listed, the method
        // returns false so the caller can tell the variable does not belong to this layout. A
        // value of the wrong type for a matched id fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (74 == variableId) {
            setPackageType((com.dorrelix.app.mModels.PackageType) variable);
        }
        else if (98 == variableId) {
            setProvince((com.dorrelix.app.mModels.Province) variable);
        }
        else if (122 == variableId) {
            setServiceTime((java.lang.String) variable);
        }
        else if (148 == variableId) {
            setUserPlace((com.dorrelix.app.mModels.UserPlace) variable);
        }
        else if (77 == variableId) {
            setParentServiceId((java.lang.Integer) variable);
        }
        else if (83 == variableId) {
            setPlaceSizeId((java.lang.Integer) variable);
        }
        else if (56 == variableId) {
            setIsExpressBooking((java.lang.Boolean) variable);
        }
        else if (75 == variableId) {
            setPackageTypeDiscount((com.dorrelix.app.mModels.PackageTypeDiscount) variable);
        }
        else if (45 == variableId) {
            setFlagBlack((java.lang.Integer) variable);
        }
        else if (73 == variableId) {
            setPackageDiscountData((com.dorrelix.app.mModels.PackageDiscountData) variable);
        }
        else if (12 == variableId) {
            setBookingType((java.lang.String) variable);
        }
        else if (85 == variableId) {
            setPreBooking((com.dorrelix.app.mResponses.ResponsePreBooking) variable);
        }
        else if (47 == variableId) {
            setHandler((com.dorrelix.app.mUtilities.ContactHandler) variable);
        }
        else if (129 == variableId) {
            setSubscriptionTypeId((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setAvailableService((com.dorrelix.app.mModels.AvailableService) variable);
        }
        else if (118 == variableId) {
            setServiceId((java.lang.Integer) variable);
        }
        else if (117 == variableId) {
            setServiceDate((java.lang.String) variable);
        }
        else if (153 == variableId) {
            setWorkHour((java.lang.Double) variable);
        }
        else if (58 == variableId) {
            setIsSubscriptionBooking((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps. It stores the field, ORs its own bit into mDirtyFlags
     * under the lock, notifies property observers, then requests a rebind. The value itself is
     * read later, in executeBindings.
     */
    @Override
    public void setPackageType(@Nullable com.dorrelix.app.mModels.PackageType PackageType) {
        this.mPackageType = PackageType;
        synchronized(this) {
            // Bit 0x400 matches mask 0x10000400, which pushes the value to three includes. It also
            // matches masks 0x10408c00 and 0x10408400, so a new package type can change whether
            // layoutBookingType is visible.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setProvince(@Nullable com.dorrelix.app.mModels.Province Province) {
        this.mProvince = Province;
        synchronized(this) {
            // Bit 0x800 is the only non-global bit in mask 0x10000800. That mask drives the
            // province id read and the visibility of mboundView2 and mboundView5.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setServiceTime(@Nullable java.lang.String ServiceTime) {
        this.mServiceTime = ServiceTime;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setUserPlace(@Nullable com.dorrelix.app.mModels.UserPlace UserPlace) {
        // Puts the new UserPlace in watch slot 3 in place of the previous one. A change reported
        // by the object itself then reaches onFieldChange case 3, which sets the same bit 0x8 as
        // this setter.
        updateRegistration(3, UserPlace);
        this.mUserPlace = UserPlace;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setParentServiceId(@Nullable java.lang.Integer ParentServiceId) {
        this.mParentServiceId = ParentServiceId;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setPlaceSizeId(@Nullable java.lang.Integer PlaceSizeId) {
        this.mPlaceSizeId = PlaceSizeId;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setIsExpressBooking(@Nullable java.lang.Boolean IsExpressBooking) {
        this.mIsExpressBooking = IsExpressBooking;
        synchronized(this) {
            // Bit 0x8000 feeds mask 0x10008000, which pushes the value to four includes, and mask
            // 0x10408400, which decides the booking-type visibility.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setPackageTypeDiscount(@Nullable com.dorrelix.app.mModels.PackageTypeDiscount PackageTypeDiscount) {
        this.mPackageTypeDiscount = PackageTypeDiscount;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setFlagBlack(@Nullable java.lang.Integer FlagBlack) {
        this.mFlagBlack = FlagBlack;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPackageDiscountData(@Nullable com.dorrelix.app.mModels.PackageDiscountData PackageDiscountData) {
        this.mPackageDiscountData = PackageDiscountData;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setBookingType(@Nullable java.lang.String BookingType) {
        this.mBookingType = BookingType;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPreBooking(@Nullable com.dorrelix.app.mResponses.ResponsePreBooking PreBooking) {
        this.mPreBooking = PreBooking;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.dorrelix.app.mUtilities.ContactHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionTypeId(@Nullable java.lang.Integer SubscriptionTypeId) {
        this.mSubscriptionTypeId = SubscriptionTypeId;
        synchronized(this) {
            // Bit 0x400000 is in both visibility chains. A null subscription type allows the
            // subscription notice and the booking-type layout to show, and a non-null one hides
            // both.
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setAvailableService(@Nullable com.dorrelix.app.mModels.AvailableService AvailableService) {
        this.mAvailableService = AvailableService;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setServiceId(@Nullable java.lang.Integer ServiceId) {
        this.mServiceId = ServiceId;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setServiceDate(@Nullable java.lang.String ServiceDate) {
        this.mServiceDate = ServiceDate;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setWorkHour(@Nullable java.lang.Double WorkHour) {
        this.mWorkHour = WorkHour;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setIsSubscriptionBooking(@Nullable java.lang.Boolean IsSubscriptionBooking) {
        this.mIsSubscriptionBooking = IsSubscriptionBooking;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to every include as well, so each include observes with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutServiceSubscription.setLifecycleOwner(lifecycleOwner);
        layoutServiceType.setLifecycleOwner(lifecycleOwner);
        layoutBookingPlanType.setLifecycleOwner(lifecycleOwner);
        layoutMassageService.setLifecycleOwner(lifecycleOwner);
        layoutServicePlace.setLifecycleOwner(lifecycleOwner);
        layoutServiceDuration.setLifecycleOwner(lifecycleOwner);
        layoutPackageType.setLifecycleOwner(lifecycleOwner);
        layoutBookingType.setLifecycleOwner(lifecycleOwner);
        layoutServiceDatetime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers follow registration order, not the include order in sIncludes. Slot 3
        // is the UserPlace registered by setUserPlace; the others are the included bindings. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutServiceType((com.dorrelix.app.databinding.BookingServiceTypeBinding) object, fieldId);
            case 1 :
                return onChangeLayoutServicePlace((com.dorrelix.app.databinding.BookingServicePlaceBinding) object, fieldId);
            case 2 :
                return onChangeLayoutServiceDatetime((com.dorrelix.app.databinding.BookingServiceDatetimeBinding) object, fieldId);
            case 3 :
                return onChangeUserPlace((com.dorrelix.app.mModels.UserPlace) object, fieldId);
            case 4 :
                return onChangeLayoutServiceDuration((com.dorrelix.app.databinding.BookingServiceAccommodationBinding) object, fieldId);
            case 5 :
                return onChangeLayoutPackageType((com.dorrelix.app.databinding.BookingPackageTypeBinding) object, fieldId);
            case 6 :
                return onChangeLayoutMassageService((com.dorrelix.app.databinding.BookingMassageServiceBinding) object, fieldId);
            case 7 :
                return onChangeLayoutBookingType((com.dorrelix.app.databinding.BookingTypeBinding) object, fieldId);
            case 8 :
                return onChangeLayoutServiceSubscription((com.dorrelix.app.databinding.BookingServiceSubscriptionBinding) object, fieldId);
            case 9 :
                return onChangeLayoutBookingPlanType((com.dorrelix.app.databinding.BookingPlanTypeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutServiceType(com.dorrelix.app.databinding.BookingServiceTypeBinding LayoutServiceType, int fieldId) {
        // Marks the bit only for field id 0. Any other field id returns false and leaves the flags
        // unchanged; the same rule holds for each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutServicePlace(com.dorrelix.app.databinding.BookingServicePlaceBinding LayoutServicePlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutServiceDatetime(com.dorrelix.app.databinding.BookingServiceDatetimeBinding LayoutServiceDatetime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserPlace(com.dorrelix.app.mModels.UserPlace UserPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same bit as setUserPlace. A change inside the watched UserPlace therefore
                    // pushes it to layoutServicePlace again under mask 0x10000008.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutServiceDuration(com.dorrelix.app.databinding.BookingServiceAccommodationBinding LayoutServiceDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPackageType(com.dorrelix.app.databinding.BookingPackageTypeBinding LayoutPackageType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMassageService(com.dorrelix.app.databinding.BookingMassageServiceBinding LayoutMassageService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBookingType(com.dorrelix.app.databinding.BookingTypeBinding LayoutBookingType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutServiceSubscription(com.dorrelix.app.databinding.BookingServiceSubscriptionBinding LayoutServiceSubscription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBookingPlanType(com.dorrelix.app.databinding.BookingPlanTypeBinding LayoutBookingPlanType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter that runs during this pass sets
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local variable, so every block in this pass sees the same
        // value even if a setter replaces the field meanwhile.
        com.dorrelix.app.mModels.PackageType packageType = mPackageType;
        com.dorrelix.app.mModels.Province province = mProvince;
        java.lang.String serviceTime = mServiceTime;
        com.dorrelix.app.mModels.UserPlace userPlace = mUserPlace;
        java.lang.Integer parentServiceId = mParentServiceId;
        java.lang.Integer placeSizeId = mPlaceSizeId;
        java.lang.Boolean isExpressBooking = mIsExpressBooking;
        com.dorrelix.app.mModels.PackageTypeDiscount packageTypeDiscount = mPackageTypeDiscount;
        java.lang.Integer flagBlack = mFlagBlack;
        com.dorrelix.app.mModels.PackageDiscountData packageDiscountData = mPackageDiscountData;
        java.lang.String bookingType = mBookingType;
        com.dorrelix.app.mResponses.ResponsePreBooking preBooking = mPreBooking;
        com.dorrelix.app.mUtilities.ContactHandler handler = mHandler;
        java.lang.Integer subscriptionTypeId = mSubscriptionTypeId;
        com.dorrelix.app.mModels.AvailableService availableService = mAvailableService;
        java.lang.Integer serviceId = mServiceId;
        java.lang.String serviceDate = mServiceDate;
        java.lang.Double workHour = mWorkHour;
        java.lang.Boolean isSubscriptionBooking = mIsSubscriptionBooking;
        // These defaults apply whenever a block is skipped. Each show value below is computed
        // under the same mask that later applies it to a view.
        int provinceId = 0;
        boolean provinceNotNull = false;
        boolean provinceIdEq0 = false;
        boolean subscriptionTypeIdIsNull = false;
        boolean packageTypeIsNull = false;
        boolean subscriptionTypeIdIsNullProvinceNotNull = false;
        boolean subscriptionTypeIdIsNullPackageTypeIsNull = false;
        boolean provinceIdGt0 = false;
        boolean isExpressBookingUnboxed = false;
        boolean showSubscriptionNotice = false;
        boolean showLayoutBookingType = false;
        boolean showProvinceLayout = false;

        // Example: with province id 7, provinceNotNull is true and provinceIdEq0 is false. With a
        // null province, provinceId stays 0, so provinceIdEq0 is true and mboundView5 is shown.
        if ((dirtyFlags & 0x10000800L) != 0) {

                if (province != null) {
                    // read province.id
                    provinceId = province.getId();
                }

                // read province != null
                provinceNotNull = (province) != (null);
            // Bits from 0x20000000 upward are set only inside this method. They record which side
            // of a null test was taken, so later blocks compute only what the outcome needs. Here
            // 0x4000000000 marks a non-null province, and 0x2000000000 a null one.
            if((dirtyFlags & 0x10000800L) != 0) {
                if(provinceNotNull) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }

                // read province.id == 0
                provinceIdEq0 = (provinceId) == (0);
        }
        // Runs on a change to the package type, province, express flag or subscription type, or on
        // a full rebind, because both visibility chains start from this null test.
        if((dirtyFlags & 0x10408c00L) != 0) {

                // read subscriptionTypeId == null
                subscriptionTypeIdIsNull = (subscriptionTypeId) == (null);
            // 0x40000000 means the subscription type is null, so the province test is needed for
            // the subscription notice. 0x20000000 means it is not null, so the notice is false
            // without further reads.
            if((dirtyFlags & 0x10400800L) != 0) {
                if(subscriptionTypeIdIsNull) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // 0x100000000 means the subscription type is null, so the package-type null test is
            // needed for the booking-type layout.
            if((dirtyFlags & 0x10408400L) != 0) {
                if(subscriptionTypeIdIsNull) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        if((dirtyFlags & 0x100000000L) != 0) {

                // read packageType == null
                packageTypeIsNull = (packageType) == (null);
        }
        // Reads province again because, on a change to the subscription type alone, the first
        // block did not run and provinceNotNull would still hold its default false.
        if((dirtyFlags & 0x40000000L) != 0) {

                // read province != null
                provinceNotNull = (province) != (null);
            if((dirtyFlags & 0x10000800L) != 0) {
                if(provinceNotNull) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }
        // True only when there is no subscription type and a province is present. The two outcome
        // bits set next decide whether province.id must be read.
        if((dirtyFlags & 0x10400800L) != 0) {

                // read (subscriptionTypeId == null) ? (province != null) : false
                subscriptionTypeIdIsNullProvinceNotNull = ((subscriptionTypeIdIsNull) ? (provinceNotNull) : (false));
            if((dirtyFlags & 0x10400800L) != 0) {
                if(subscriptionTypeIdIsNullProvinceNotNull) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        // True only when both the subscription type and the package type are null. The outcome bit
        // 0x1000000000 gates the unboxing of isExpressBooking.
        if((dirtyFlags & 0x10408400L) != 0) {

                // read (subscriptionTypeId == null) ? (packageType == null) : false
                subscriptionTypeIdIsNullPackageTypeIsNull = ((subscriptionTypeIdIsNull) ? (packageTypeIsNull) : (false));
            if((dirtyFlags & 0x10408400L) != 0) {
                if(subscriptionTypeIdIsNullPackageTypeIsNull) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
        }
        // Reads province.getId() directly when province is not null, because provinceId is filled
        // only by the first block and is still 0 after a change to the subscription type alone.
        // Example: the subscription type becomes null while province id is 7, so bit 0x400000000
        // is set and this is true.
        if((dirtyFlags & 0x4400000000L) != 0) {

                // read province.id > 0
                provinceIdGt0 = ((province != null) ? (province.getId()) : (provinceId)) > (0);
        }
        // safeUnbox turns a null Boolean into false, so an unset express flag counts as not
        // express.
        if((dirtyFlags & 0x1000000000L) != 0) {

                // read safeUnbox(isExpressBooking)
                isExpressBookingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isExpressBooking);
        }
        // Example: subscription type null and province id 7 give true. A subscription type of 2, a
        // null province or province id 0 gives false.
        if((dirtyFlags & 0x10400800L) != 0) {

                // read ((subscriptionTypeId == null) ? (province != null) : false) ? (province.id > 0) : false
                showSubscriptionNotice = ((subscriptionTypeIdIsNullProvinceNotNull) ? (provinceIdGt0) : (false));
        }
        // Example: subscription type null, package type null and isExpressBooking TRUE give true.
        // A non-null package type or a null or false express flag gives false.
        if((dirtyFlags & 0x10408400L) != 0) {

                // read ((subscriptionTypeId == null) ? (packageType == null) : false) ? isExpressBooking : false
                showLayoutBookingType = ((subscriptionTypeIdIsNullPackageTypeIsNull) ? (isExpressBookingUnboxed) : (false));
        }
        // Example: province id 7 gives true. Province id 0 or a null province gives false, and in
        // both of those cases mboundView5 is driven by provinceIdEq0 instead.
        if((dirtyFlags & 0x10000800L) != 0) {

                // read (province != null) ? (province.id > 0) : false
                showProvinceLayout = ((provinceNotNull) ? (provinceIdGt0) : (false));
        }
        // From here on, each block pushes values only when its own bit or the rebind-all bit is
        // set. For example, mask 0x10200000 is bit 0x200000 from setHandler plus 0x10000000.
        if ((dirtyFlags & 0x10200000L) != 0) {

            this.layoutBookingPlanType.setHandler(handler);
        }
        if ((dirtyFlags & 0x10008000L) != 0) {

            this.layoutBookingPlanType.setIsExpressBooking(isExpressBooking);
            this.layoutMassageService.setIsExpressBooking(isExpressBooking);
            this.layoutServicePlace.setIsExpressBooking(isExpressBooking);
            this.layoutServiceType.setIsExpressBooking(isExpressBooking);
        }
        // 0x18000000 is the subscription-booking bit 0x8000000 combined with the rebind-all bit.
        if ((dirtyFlags & 0x18000000L) != 0) {

            this.layoutBookingPlanType.setIsSubscriptionBooking(isSubscriptionBooking);
            this.layoutServiceSubscription.setIsSubscriptionBooking(isSubscriptionBooking);
        }
        if ((dirtyFlags & 0x10000400L) != 0) {

            this.layoutBookingPlanType.setPackageType(packageType);
            this.layoutPackageType.setPackageType(packageType);
            this.layoutServiceDatetime.setPackageType(packageType);
        }
        if ((dirtyFlags & 0x11000000L) != 0) {

            this.layoutBookingPlanType.setServiceId(serviceId);
            this.layoutServiceDuration.setServiceId(serviceId);
            this.layoutServiceSubscription.setServiceId(serviceId);
        }
        if ((dirtyFlags & 0x10080000L) != 0) {

            this.layoutBookingType.setBookingType(bookingType);
            this.layoutServiceDatetime.setBookingType(bookingType);
        }
        if ((dirtyFlags & 0x10020000L) != 0) {

            this.layoutBookingType.setFlagBlack(flagBlack);
            this.layoutPackageType.setFlagBlack(flagBlack);
        }
        // Uses the same mask as the computation of showLayoutBookingType, so the value passed here
        // was always computed in this pass.
        if ((dirtyFlags & 0x10408400L) != 0) {

            BindingUtil.setVisible(this.layoutBookingType.getRoot(), showLayoutBookingType);
        }
        if ((dirtyFlags & 0x10002000L) != 0) {

            this.layoutMassageService.setParentServiceId(parentServiceId);
            this.layoutServiceDatetime.setParentServiceId(parentServiceId);
            this.layoutServiceDuration.setParentServiceId(parentServiceId);
        }
        if ((dirtyFlags & 0x10010000L) != 0) {

            this.layoutPackageType.setPackageTypeDiscount(packageTypeDiscount);
        }
        if ((dirtyFlags & 0x10800000L) != 0) {

            this.layoutServiceDatetime.setAvailableService(availableService);
        }
        if ((dirtyFlags & 0x10040000L) != 0) {

            this.layoutServiceDatetime.setPackageDiscountData(packageDiscountData);
        }
        if ((dirtyFlags & 0x12000000L) != 0) {

            this.layoutServiceDatetime.setServiceDate(serviceDate);
        }
        if ((dirtyFlags & 0x10001000L) != 0) {

            this.layoutServiceDatetime.setServiceTime(serviceTime);
        }
        if ((dirtyFlags & 0x10004000L) != 0) {

            this.layoutServiceDuration.setPlaceSizeId(placeSizeId);
        }
        if ((dirtyFlags & 0x14000000L) != 0) {

            this.layoutServiceDuration.setWorkHour(workHour);
        }
        if ((dirtyFlags & 0x10100000L) != 0) {

            this.layoutServicePlace.setPreBooking(preBooking);
        }
        // One province change updates the place include and both province-dependent views
        // together, which keeps them consistent.
        if ((dirtyFlags & 0x10000800L) != 0) {

            this.layoutServicePlace.setProvince(province);
            BindingUtil.setVisible(this.mboundView2, showProvinceLayout);
            BindingUtil.setVisible(this.mboundView5, provinceIdEq0);
        }
        if ((dirtyFlags & 0x10000008L) != 0) {

            this.layoutServicePlace.setUserPlace(userPlace);
        }
        // The subscription type goes to the include and to mboundView4 through
        // BindingUtil.setSubscriptionTypeRemark. A null value is passed through unchanged.
        if ((dirtyFlags & 0x10400000L) != 0) {

            this.layoutServiceSubscription.setSubscriptionTypeId(subscriptionTypeId);
            com.dorrelix.app.mUtilities.BindingUtil.setSubscriptionTypeRemark(this.mboundView4, subscriptionTypeId);
        }
        if ((dirtyFlags & 0x10400800L) != 0) {

            BindingUtil.setVisible(this.mboundView3, showSubscriptionNotice);
        }
        // Runs each include's pending work now, after all values above have been pushed, so the
        // includes apply them within this same pass.
        executeBindingsOn(layoutServiceSubscription);
        executeBindingsOn(layoutServiceType);
        executeBindingsOn(layoutBookingPlanType);
        executeBindingsOn(layoutMassageService);
        executeBindingsOn(layoutServicePlace);
        executeBindingsOn(layoutServiceDuration);
        executeBindingsOn(layoutPackageType);
        executeBindingsOn(layoutBookingType);
        executeBindingsOn(layoutServiceDatetime);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
