/*
 * Inflates the checkout screen's views, including eight nested child layout bindings, and keeps
 * them in step with thirteen checkout inputs. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object's lock and asks for a rebind. executeBindings later takes and
 * clears those bits, then pushes only the changed values down into the child bindings before
 * running each child's own bindings. Observable models are registered under local field ids 0 to
 * 12, so a change inside one of them reaches onFieldChange and marks the same bit as its setter.
 * invalidateAll sets only bit 0x80000, and that bit is part of every mask executeBindings tests,
 * so a full invalidation pushes every value to every child.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;

public class FragmentCheckoutBindingImpl extends FragmentCheckoutBinding  {

    /**
     * Describes the included layouts under the 14 binding slots, so mapBindings can inflate each
     * include and store its binding in the slot listed here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are not bound to data but still need a field
     * in the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 must match the slot count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Six layouts are included inside the view in slot 1, and their bindings go to slots 4, 5,
        // 7, 8, 9 and 10 in the order of the names.
        sIncludes.setIncludes(1, 
            new String[] {"checkout_customer_address", "checkout_customer_pet_remark", "checkout_additional_services", "checkout_customer_booking", "checkout_booking_cost", "checkout_payment_method"},
            new int[] {4, 5, 7, 8, 9, 10},
            new int[] {R.layout.checkout_customer_address, R.layout.checkout_customer_pet_remark, R.layout.checkout_additional_services, 
                R.layout.checkout_customer_booking, R.layout.checkout_booking_cost, R.layout.checkout_payment_method});
        // The covid layout is included inside the card view in slot 2, and its binding goes to
        // slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"checkout_customer_covid"},
            new int[] {6},
            new int[] {R.layout.checkout_customer_covid});
        // The footer is included directly under the root view in slot 0, and its binding goes to
        // slot 11.
        sIncludes.setIncludes(0, 
            new String[] {"checkout_footer"},
            new int[] {11},
            new int[] {R.layout.checkout_footer});
        // Slots 3, 12 and 13 are filled by id lookup rather than by an include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_terms_conditions, 3);
        sViewsWithIds.put(R.id.scrollview, 12);
        sViewsWithIds.put(R.id.loading_indicator, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Holds the pet remark child binding taken from slot 5.
     */
    @Nullable
    private final com.dorrelix.app.databinding.CheckoutCustomerPetRemarkBinding mboundView11;
    /**
     * Holds the covid child binding taken from slot 6; it receives the covid inputs and the
     * pre-booking.
     */
    @Nullable
    private final com.dorrelix.app.databinding.CheckoutCustomerCovidBinding mboundView2;

    /**
     * Lets mapBindings walk the inflated tree once and fill a 14-entry array by slot, then hands
     * that array to the private constructor.
     */
    public FragmentCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Takes views and child bindings out of the slot array by the fixed indexes that sIncludes and
     * sViewsWithIds set up.
     */
    private FragmentCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of local field ids this binding can register, which matches ids 0
        // to 12 in onFieldChange.
        super(bindingComponent, root, 13
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.dorrelix.app.databinding.CheckoutAdditionalServicesBinding) bindings[7]
            , (com.dorrelix.app.databinding.CheckoutBookingCostBinding) bindings[9]
            , (com.dorrelix.app.databinding.CheckoutCustomerAddressBinding) bindings[4]
            , (com.dorrelix.app.databinding.CheckoutCustomerBookingBinding) bindings[8]
            , (com.dorrelix.app.databinding.CheckoutFooterBinding) bindings[11]
            , (com.dorrelix.app.databinding.CheckoutPaymentMethodBinding) bindings[10]
            , (android.view.View) bindings[3]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            );
        // Clears the tag so the card, which mapBindings found by its tag, is seen as an ordinary
        // view from here on.
        this.cardviewCovid.setTag(null);
        // Each included binding is marked as contained, so it is treated as a child of this
        // binding rather than as a separate root.
        setContainedBinding(this.layoutAdditionalServices);
        setContainedBinding(this.layoutBookingCost);
        setContainedBinding(this.layoutCustomerAddress);
        setContainedBinding(this.layoutCustomerBooking);
        setContainedBinding(this.layoutFooter);
        setContainedBinding(this.layoutPaymentMethod);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorrelix.app.databinding.CheckoutCustomerPetRemarkBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.dorrelix.app.databinding.CheckoutCustomerCovidBinding) bindings[6];
        setContainedBinding(this.mboundView2);
        // Tags the root with this binding, so a later bind call on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-invalidation bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and of all eight child bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80000 is set, but every test in executeBindings includes it, so all
                // values are pushed on the next pass.
                mDirtyFlags = 0x80000L;
        }
        // The children are invalidated too, because their own dirty bits decide what they redraw
        // when executeBindingsOn runs them.
        layoutCustomerAddress.invalidateAll();
        mboundView11.invalidateAll();
        mboundView2.invalidateAll();
        layoutAdditionalServices.invalidateAll();
        layoutCustomerBooking.invalidateAll();
        layoutBookingCost.invalidateAll();
        layoutPaymentMethod.invalidateAll();
        layoutFooter.invalidateAll();
        requestRebind();
    }

    /**
     * Reports whether this binding or any child still has changes to apply; it checks its own bits
     * first, then the children in a fixed order, and stops at the first one with work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCustomerAddress.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (layoutAdditionalServices.hasPendingBindings()) {
            return true;
        }
        if (layoutCustomerBooking.hasPendingBindings()) {
            return true;
        }
        if (layoutBookingCost.hasPendingBindings()) {
            return true;
        }
        if (layoutPaymentMethod.hasPendingBindings()) {
            return true;
        }
        if (layoutFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value to its setter by variable id and returns false for an id this layout does not
     * declare. A value of the wrong type for a known id fails its cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setIsAppliedCredit((Boolean) variable);
        }
        else if (48 == variableId) {
            setHasCovid((Integer) variable);
        }
        else if (96 == variableId) {
            setPromoCodeUsage((com.dorrelix.app.mModels.PromoCodeUsage) variable);
        }
        else if (144 == variableId) {
            setUserCompany((com.dorrelix.app.mModels.UserCompany) variable);
        }
        else if (111 == variableId) {
            setRequireVaccinatedProfessional((Boolean) variable);
        }
        else if (78 == variableId) {
            setPayment((com.dorrelix.app.mModels.PaymentData) variable);
        }
        else if (148 == variableId) {
            setUserPlace((com.dorrelix.app.mModels.UserPlace) variable);
        }
        else if (85 == variableId) {
            setPreBooking((com.dorrelix.app.mModels.PreBookingData) variable);
        }
        else if (44 == variableId) {
            setExtra((com.dorrelix.app.mModels.Extra) variable);
        }
        else if (86 == variableId) {
            setPreCheckout((com.dorrelix.app.mResponses.ResponsePreCheckout) variable);
        }
        else if (20 == variableId) {
            setCheckout((com.dorrelix.app.mModels.CheckoutData) variable);
        }
        else if (95 == variableId) {
            setPromoCode((com.dorrelix.app.mModels.PromoCode) variable);
        }
        else if (28 == variableId) {
            setCovidRemark((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its dirty bit under the lock,
     * notify listeners of the property, then request a rebind. For example, setIsAppliedCredit
     * sets 0x2000, and executeBindings tests 0x82000, so the next pass pushes the value to the
     * booking cost, footer and payment method children.
     */
    public void setIsAppliedCredit(@Nullable Boolean IsAppliedCredit) {
        this.mIsAppliedCredit = IsAppliedCredit;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setHasCovid(@Nullable Integer HasCovid) {
        this.mHasCovid = HasCovid;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setPromoCodeUsage(@Nullable com.dorrelix.app.mModels.PromoCodeUsage PromoCodeUsage) {
        // Registers the model under local field id 0, so a later change inside it calls
        // onFieldChange with that id; setters without this call only react when they are called
        // again.
        updateRegistration(0, PromoCodeUsage);
        this.mPromoCodeUsage = PromoCodeUsage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setUserCompany(@Nullable com.dorrelix.app.mModels.UserCompany UserCompany) {
        updateRegistration(2, UserCompany);
        this.mUserCompany = UserCompany;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    public void setRequireVaccinatedProfessional(@Nullable Boolean RequireVaccinatedProfessional) {
        this.mRequireVaccinatedProfessional = RequireVaccinatedProfessional;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public void setPayment(@Nullable com.dorrelix.app.mModels.PaymentData Payment) {
        updateRegistration(4, Payment);
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setUserPlace(@Nullable com.dorrelix.app.mModels.UserPlace UserPlace) {
        updateRegistration(5, UserPlace);
        this.mUserPlace = UserPlace;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setPreBooking(@Nullable com.dorrelix.app.mModels.PreBookingData PreBooking) {
        updateRegistration(7, PreBooking);
        this.mPreBooking = PreBooking;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setExtra(@Nullable com.dorrelix.app.mModels.Extra Extra) {
        updateRegistration(10, Extra);
        this.mExtra = Extra;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * The pre-checkout is not registered as observable, so changes inside it are seen only when
     * this setter is called again.
     */
    public void setPreCheckout(@Nullable com.dorrelix.app.mResponses.ResponsePreCheckout PreCheckout) {
        this.mPreCheckout = PreCheckout;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setCheckout(@Nullable com.dorrelix.app.mModels.CheckoutData Checkout) {
        updateRegistration(11, Checkout);
        this.mCheckout = Checkout;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setPromoCode(@Nullable com.dorrelix.app.mModels.PromoCode PromoCode) {
        this.mPromoCode = PromoCode;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setCovidRemark(@Nullable String CovidRemark) {
        this.mCovidRemark = CovidRemark;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Passes the owner on to every child binding, so they can also observe lifecycle-aware data.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCustomerAddress.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        layoutAdditionalServices.setLifecycleOwner(lifecycleOwner);
        layoutCustomerBooking.setLifecycleOwner(lifecycleOwner);
        layoutBookingCost.setLifecycleOwner(lifecycleOwner);
        layoutPaymentMethod.setLifecycleOwner(lifecycleOwner);
        layoutFooter.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from a registered object by the local field id it was registered under.
     * An id outside 0 to 12 returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePromoCodeUsage((com.dorrelix.app.mModels.PromoCodeUsage) object, fieldId);
            case 1 :
                return onChangeLayoutCustomerBooking((com.dorrelix.app.databinding.CheckoutCustomerBookingBinding) object, fieldId);
            case 2 :
                return onChangeUserCompany((com.dorrelix.app.mModels.UserCompany) object, fieldId);
            case 3 :
                return onChangeLayoutBookingCost((com.dorrelix.app.databinding.CheckoutBookingCostBinding) object, fieldId);
            case 4 :
                return onChangePayment((com.dorrelix.app.mModels.PaymentData) object, fieldId);
            case 5 :
                return onChangeUserPlace((com.dorrelix.app.mModels.UserPlace) object, fieldId);
            case 6 :
                return onChangeLayoutPaymentMethod((com.dorrelix.app.databinding.CheckoutPaymentMethodBinding) object, fieldId);
            case 7 :
                return onChangePreBooking((com.dorrelix.app.mModels.PreBookingData) object, fieldId);
            case 8 :
                return onChangeLayoutAdditionalServices((com.dorrelix.app.databinding.CheckoutAdditionalServicesBinding) object, fieldId);
            case 9 :
                return onChangeLayoutFooter((com.dorrelix.app.databinding.CheckoutFooterBinding) object, fieldId);
            case 10 :
                return onChangeExtra((com.dorrelix.app.mModels.Extra) object, fieldId);
            case 11 :
                return onChangeCheckout((com.dorrelix.app.mModels.CheckoutData) object, fieldId);
            case 12 :
                return onChangeLayoutCustomerAddress((com.dorrelix.app.databinding.CheckoutCustomerAddressBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the model dirty; any other field id returns false and causes no
     * rebind.
     */
    private boolean onChangePromoCodeUsage(com.dorrelix.app.mModels.PromoCodeUsage PromoCodeUsage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCustomerBooking(com.dorrelix.app.databinding.CheckoutCustomerBookingBinding LayoutCustomerBooking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserCompany(com.dorrelix.app.mModels.UserCompany UserCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBookingCost(com.dorrelix.app.databinding.CheckoutBookingCostBinding LayoutBookingCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayment(com.dorrelix.app.mModels.PaymentData Payment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserPlace(com.dorrelix.app.mModels.UserPlace UserPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPaymentMethod(com.dorrelix.app.databinding.CheckoutPaymentMethodBinding LayoutPaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreBooking(com.dorrelix.app.mModels.PreBookingData PreBooking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAdditionalServices(com.dorrelix.app.databinding.CheckoutAdditionalServicesBinding LayoutAdditionalServices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFooter(com.dorrelix.app.databinding.CheckoutFooterBinding LayoutFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtra(com.dorrelix.app.mModels.Extra Extra, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckout(com.dorrelix.app.mModels.CheckoutData Checkout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCustomerAddress(com.dorrelix.app.databinding.CheckoutCustomerAddressBinding LayoutCustomerAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes on the main rebind pass. Each block runs only when one of its bits
     * is set, so an unchanged input is not passed to the children again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so every child in this pass gets the same value
        // even if a setter changes a field while the pass runs.
        java.lang.Boolean isAppliedCredit = mIsAppliedCredit;
        java.lang.Integer hasCovid = mHasCovid;
        com.dorrelix.app.mModels.PromoCodeUsage promoCodeUsage = mPromoCodeUsage;
        com.dorrelix.app.mModels.UserCompany userCompany = mUserCompany;
        java.lang.Boolean requireVaccinatedProfessional = mRequireVaccinatedProfessional;
        com.dorrelix.app.mModels.PaymentData payment = mPayment;
        com.dorrelix.app.mModels.UserPlace userPlace = mUserPlace;
        com.dorrelix.app.mModels.PreBookingData preBooking = mPreBooking;
        com.dorrelix.app.mModels.Extra extra = mExtra;
        com.dorrelix.app.mResponses.ResponsePreCheckout preCheckout = mPreCheckout;
        com.dorrelix.app.mModels.CheckoutData checkout = mCheckout;
        com.dorrelix.app.mModels.PromoCode promoCode = mPromoCode;
        java.lang.String covidRemark = mCovidRemark;
        // Defaults to false, so the covid card is handed false when there is no pre-checkout.
        boolean androidDatabindingViewDataBindingSafeUnboxPreCheckoutIsAllowCovidSelection = false;

        // The mask 0x90000 is the pre-checkout bit 0x10000 plus the full-invalidation bit 0x80000.
        if ((dirtyFlags & 0x90000L) != 0) {
                if (preCheckout != null) {
                    // read preCheckout.isAllowCovidSelection()
                    androidDatabindingViewDataBindingSafeUnboxPreCheckoutIsAllowCovidSelection = preCheckout.isAllowCovidSelection();
                }
        }

        // The card's visibility and all six children that take a pre-checkout are refreshed
        // together from the same value.
        if ((dirtyFlags & 0x90000L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.cardviewCovid, androidDatabindingViewDataBindingSafeUnboxPreCheckoutIsAllowCovidSelection);
            this.layoutAdditionalServices.setPreCheckout(preCheckout);
            this.layoutBookingCost.setPreCheckout(preCheckout);
            this.layoutCustomerAddress.setPreCheckout(preCheckout);
            this.layoutCustomerBooking.setPreCheckout(preCheckout);
            this.layoutFooter.setPreCheckout(preCheckout);
            this.layoutPaymentMethod.setPreCheckout(preCheckout);
        }
        if ((dirtyFlags & 0x80080L) != 0) {
            this.layoutAdditionalServices.setPreBooking(preBooking);
            this.layoutBookingCost.setPreBooking(preBooking);
            this.layoutCustomerBooking.setPreBooking(preBooking);
            this.layoutFooter.setPreBooking(preBooking);
            this.layoutPaymentMethod.setPreBooking(preBooking);
            this.mboundView2.setPreBooking(preBooking);
        }
        if ((dirtyFlags & 0x80001L) != 0) {
            this.layoutAdditionalServices.setPromoCodeUsage(promoCodeUsage);
            this.layoutBookingCost.setPromoCodeUsage(promoCodeUsage);
            this.layoutFooter.setPromoCodeUsage(promoCodeUsage);
            this.layoutPaymentMethod.setPromoCodeUsage(promoCodeUsage);
        }
        if ((dirtyFlags & 0x80400L) != 0) {
            this.layoutBookingCost.setExtra(extra);
            this.layoutFooter.setExtra(extra);
            this.layoutPaymentMethod.setExtra(extra);
        }
        if ((dirtyFlags & 0x82000L) != 0) {
            this.layoutBookingCost.setIsAppliedCredit(isAppliedCredit);
            this.layoutFooter.setIsAppliedCredit(isAppliedCredit);
            this.layoutPaymentMethod.setIsAppliedCredit(isAppliedCredit);
        }
        // The mask 0xa0000 is the promo code bit 0x20000 plus 0x80000, and only the booking cost
        // child takes the promo code.
        if ((dirtyFlags & 0xa0000L) != 0) {
            this.layoutBookingCost.setPromoCode(promoCode);
        }
        if ((dirtyFlags & 0x80800L) != 0) {
            this.layoutCustomerAddress.setCheckout(checkout);
        }
        if ((dirtyFlags & 0x80004L) != 0) {
            this.layoutCustomerAddress.setUserCompany(userCompany);
        }
        if ((dirtyFlags & 0x80020L) != 0) {
            this.layoutCustomerAddress.setUserPlace(userPlace);
            this.mboundView11.setUserPlace(userPlace);
        }
        // This input has no setter here, so the constant false is pushed only when 0x80000 is set,
        // which happens on a full invalidation.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.layoutPaymentMethod.setCanUploadBankTransfer(false);
        }
        if ((dirtyFlags & 0x80010L) != 0) {
            this.layoutPaymentMethod.setPayment(payment);
        }
        // The mask 0xc0000 is the covid remark bit 0x40000 plus 0x80000.
        if ((dirtyFlags & 0xc0000L) != 0) {
            this.mboundView2.setCovidRemark(covidRemark);
        }
        if ((dirtyFlags & 0x84000L) != 0) {
            this.mboundView2.setHasCovid(hasCovid);
        }
        if ((dirtyFlags & 0x88000L) != 0) {
            this.mboundView2.setRequireVaccinatedProfessional(requireVaccinatedProfessional);
        }
        // The children run their own bindings after the values above have been pushed, so they
        // show the new inputs in this same pass.
        executeBindingsOn(layoutCustomerAddress);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView2);
        executeBindingsOn(layoutAdditionalServices);
        executeBindingsOn(layoutCustomerBooking);
        executeBindingsOn(layoutBookingCost);
        executeBindingsOn(layoutPaymentMethod);
        executeBindingsOn(layoutFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promoCodeUsage
        flag 1 (0x2L): layoutCustomerBooking
        flag 2 (0x4L): userCompany
        flag 3 (0x8L): layoutBookingCost
        flag 4 (0x10L): payment
        flag 5 (0x20L): userPlace
        flag 6 (0x40L): layoutPaymentMethod
        flag 7 (0x80L): preBooking
        flag 8 (0x100L): layoutAdditionalServices
        flag 9 (0x200L): layoutFooter
        flag 10 (0x400L): extra
        flag 11 (0x800L): checkout
        flag 12 (0x1000L): layoutCustomerAddress
        flag 13 (0x2000L): isAppliedCredit
        flag 14 (0x4000L): hasCovid
        flag 15 (0x8000L): requireVaccinatedProfessional
        flag 16 (0x10000L): preCheckout
        flag 17 (0x20000L): promoCode
        flag 18 (0x40000L): covidRemark
        flag 19 (0x80000L): canUploadBankTransfer
    flag mapping end*/
}
