/*
 * Wires the payment-detail layout's views and three included child bindings (a booking-cost panel,
 * a no-form booking-cost panel and a payment-method panel) to a set of checkout variables. Most
 * variable setters store their value, OR one bit into mDirtyFlags and request a rebind. Observable
 * models are also registered, so their change callbacks reach onFieldChange and set the same bits.
 * executeBindings snapshots and clears the flags under the lock and forwards only the changed
 * values to the children. It also shows or hides two sections by the order's sender type, then
 * runs each child's pending bindings. invalidateAll sets the catch-all bit 0x2000, which every
 * mask tested in executeBindings includes, so a full pass pushes every value.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;

public class FragmentPaymentDetailBindingImpl extends FragmentPaymentDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the nine entries mapBindings fills: tagged views 0 to 3, included
        // bindings 4 to 6 and id-only views 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Layouts included inside view index 1 land at slots 4 and 6; the payment-method include
        // at slot 6 is what the superclass receives as layoutPaymentMethod, and the booking-cost
        // include at slot 4 becomes mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"checkout_booking_cost", "checkout_payment_method"},
            new int[] {4, 6},
            new int[] {R.layout.checkout_booking_cost,
                R.layout.checkout_payment_method});
        // The no-form booking-cost include sits inside view index 3, the FrameLayout, and is
        // stored at slot 5 as mboundView31.
        sIncludes.setIncludes(3, 
            new String[] {"checkout_booking_cost_no_form"},
            new int[] {5},
            new int[] {R.layout.checkout_booking_cost_no_form});
        // Views that have an id but no bound expression are mapped only to slots 7 and 8, so the
        // superclass can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_footer, 7);
        sViewsWithIds.put(R.id.button_submit, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Shown only when the order's sender type is "professional"; it receives the credit, promo,
     * pre-booking, extra and pre-checkout values.
     */
    @Nullable
    private final com.dorrelix.app.databinding.CheckoutBookingCostBinding mboundView11;
    @Nullable
    private final com.dorrelix.app.databinding.CheckoutBookingCostNoFormBinding mboundView31;

    public FragmentPaymentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 9-element array whose indices the private
        // constructor casts, so those indices must stay in step with the static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field ids, 0 to 4, are reserved for observed objects (see onFieldChange).
        // Slots 8, 7 and 6 go to the superclass in its parameter order, and a wrong cast here
        // throws ClassCastException at inflation.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.dorrelix.app.databinding.CheckoutPaymentMethodBinding) bindings[6]
            );
        // Linking each include to this binding lets this class drive the include's rebinds; slots
        // 4 and 5 are linked the same way below.
        setContainedBinding(this.layoutPaymentMethod);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorrelix.app.databinding.CheckoutBookingCostBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.dorrelix.app.databinding.CheckoutBookingCostNoFormBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        // Leaves only the 0x2000 bit set (see invalidateAll), which still makes the first
        // executeBindings pass push every child value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value; 0x2000 alone
                // is enough because every mask tested in executeBindings contains it.
                mDirtyFlags = 0x2000L;
        }
        // Children are invalidated too, so the next pass refreshes their own views as well as the
        // values pushed into them.
        mboundView11.invalidateAll();
        mboundView31.invalidateAll();
        layoutPaymentMethod.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if this binding's own flags are non-zero or any of the three
        // children has pending work, checked in that order and stopping at the first hit.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (layoutPaymentMethod.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each recognised id is routed to its typed setter and true is returned; an unknown id
        // changes nothing and returns false, and a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (55 == variableId) {
            setIsAppliedCredit((java.lang.Boolean) variable);
        }
        else if (51 == variableId) {
            setHasSavedCreditCard((java.lang.Boolean) variable);
        }
        else if (96 == variableId) {
            setPromoCodeUsage((com.dorrelix.app.mModels.PromoCodeUsage) variable);
        }
        else if (125 == variableId) {
            setSlipImage((com.dorrelix.app.mModels.UploadPhoto) variable);
        }
        else if (78 == variableId) {
            setPayment((com.dorrelix.app.mModels.PaymentData) variable);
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
        else if (95 == variableId) {
            setPromoCode((com.dorrelix.app.mModels.PromoCode) variable);
        }
        else if (72 == variableId) {
            setOrderSummaryTotal((com.dorrelix.app.mModels.OrderSummaryTotal) variable);
        }
        else if (68 == variableId) {
            setOrder((com.dorrelix.app.mResponses.ResponseOrderDetail) variable);
        }
        else if (8 == variableId) {
            setBankAccountData((com.dorrelix.app.mModels.BankAccountData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsAppliedCredit(@Nullable java.lang.Boolean IsAppliedCredit) {
        this.mIsAppliedCredit = IsAppliedCredit;
        synchronized(this) {
            // Bit 0x20 makes the next pass send the value to both layoutPaymentMethod and
            // mboundView11 through the mask 0x2020.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setHasSavedCreditCard(@Nullable java.lang.Boolean HasSavedCreditCard) {
        this.mHasSavedCreditCard = HasSavedCreditCard;
    }
    public void setPromoCodeUsage(@Nullable com.dorrelix.app.mModels.PromoCodeUsage PromoCodeUsage) {
        // Local field 0 watches this object, so its later change notifications arrive in
        // onFieldChange case 0 and set bit 0x1 again; registering a new object replaces the
        // listener on the old one.
        updateRegistration(0, PromoCodeUsage);
        this.mPromoCodeUsage = PromoCodeUsage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setSlipImage(@Nullable com.dorrelix.app.mModels.UploadPhoto SlipImage) {
        this.mSlipImage = SlipImage;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public void setPayment(@Nullable com.dorrelix.app.mModels.PaymentData Payment) {
        // Same pattern on local field 1 for the payment, with bit 0x2.
        updateRegistration(1, Payment);
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setPreBooking(@Nullable com.dorrelix.app.mModels.PreBookingData PreBooking) {
        // Uses local field 3 and bit 0x8, because field 2 belongs to layoutPaymentMethod
        // (onFieldChange case 2).
        updateRegistration(3, PreBooking);
        this.mPreBooking = PreBooking;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setExtra(@Nullable com.dorrelix.app.mModels.Extra Extra) {
        updateRegistration(4, Extra);
        this.mExtra = Extra;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setPreCheckout(@Nullable com.dorrelix.app.mResponses.ResponsePreCheckout PreCheckout) {
        this.mPreCheckout = PreCheckout;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setPromoCode(@Nullable com.dorrelix.app.mModels.PromoCode PromoCode) {
        this.mPromoCode = PromoCode;
        synchronized(this) {
            // Example: setPromoCode sets bit 0x200; executeBindings then finds 0x2200 & 0x200
            // non-zero and passes the value to mboundView11 only.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setOrderSummaryTotal(@Nullable com.dorrelix.app.mModels.OrderSummaryTotal OrderSummaryTotal) {
        this.mOrderSummaryTotal = OrderSummaryTotal;
    }
    public void setOrder(@Nullable com.dorrelix.app.mResponses.ResponseOrderDetail Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setBankAccountData(@Nullable com.dorrelix.app.mModels.BankAccountData BankAccountData) {
        this.mBankAccountData = BankAccountData;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        layoutPaymentMethod.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the handler; ids outside 0 to 4 return false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangePromoCodeUsage((com.dorrelix.app.mModels.PromoCodeUsage) object, fieldId);
            case 1 :
                return onChangePayment((com.dorrelix.app.mModels.PaymentData) object, fieldId);
            case 2 :
                return onChangeLayoutPaymentMethod((com.dorrelix.app.databinding.CheckoutPaymentMethodBinding) object, fieldId);
            case 3 :
                return onChangePreBooking((com.dorrelix.app.mModels.PreBookingData) object, fieldId);
            case 4 :
                return onChangeExtra((com.dorrelix.app.mModels.Extra) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromoCodeUsage(com.dorrelix.app.mModels.PromoCodeUsage PromoCodeUsage, int fieldId) {
        // Only notifications with fieldId 0 mark the object dirty; any other property id returns
        // false and no rebind follows. The other four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayment(com.dorrelix.app.mModels.PaymentData Payment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPaymentMethod(com.dorrelix.app.databinding.CheckoutPaymentMethodBinding LayoutPaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreBooking(com.dorrelix.app.mModels.PreBookingData PreBooking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtra(com.dorrelix.app.mModels.Extra Extra, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter called during this pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAppliedCredit = mIsAppliedCredit;
        com.dorrelix.app.mModels.PromoCodeUsage promoCodeUsage = mPromoCodeUsage;
        com.dorrelix.app.mModels.UploadPhoto slipImage = mSlipImage;
        com.dorrelix.app.mModels.PaymentData payment = mPayment;
        com.dorrelix.app.mModels.PreBookingData preBooking = mPreBooking;
        com.dorrelix.app.mModels.Extra extra = mExtra;
        com.dorrelix.app.mResponses.ResponsePreCheckout preCheckout = mPreCheckout;
        com.dorrelix.app.mModels.PromoCode promoCode = mPromoCode;
        java.lang.String order_SenderType = null;
        com.dorrelix.app.mModels.OrderSummaryTotal order_OrderSummaryTotal = null;
        com.dorrelix.app.mResponses.ResponseOrderDetail order = mOrder;
        com.dorrelix.app.mModels.BankAccountData bankAccountData = mBankAccountData;
        boolean orderSenderTypeEqualsUser = false;
        boolean orderSenderTypeEqualsProfessional = false;

        // Runs when the order changed (0x800) or on full invalidation (0x2000); a null order
        // leaves senderType and orderSummaryTotal null.
        if ((dirtyFlags & 0x2800L) != 0) {
            if (order != null) {
                // read order.senderType
                order_SenderType = order.getSenderType();
                // read order.orderSummaryTotal
                order_OrderSummaryTotal = order.getOrderSummaryTotal();
            }



                // A null sender type leaves both booleans false, which hides both sections; for
                // example "user" gives user true and professional false.
                if (order_SenderType != null) {
                    // read order.senderType.equals("user")
                    orderSenderTypeEqualsUser = order_SenderType.equals("user");
                    // read order.senderType.equals("professional")
                    orderSenderTypeEqualsProfessional = order_SenderType.equals("professional");
                }
        }
        // These constants are set only on full invalidation: bank-transfer upload is enabled and
        // layoutPaymentMethod's extra is cleared, since the extra variable goes only to
        // mboundView11.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.layoutPaymentMethod.setCanUploadBankTransfer(true);
            this.layoutPaymentMethod.setExtra(null);
        }
        // Each mask pairs one variable's bit with 0x2000; for example 0x2020 fires after
        // setIsAppliedCredit (0x20) or after invalidateAll.
        if ((dirtyFlags & 0x2020L) != 0) {

            this.layoutPaymentMethod.setIsAppliedCredit(isAppliedCredit);
            this.mboundView11.setIsAppliedCredit(isAppliedCredit);
        }
        if ((dirtyFlags & 0x2001L) != 0) {

            this.layoutPaymentMethod.setPromoCodeUsage(promoCodeUsage);
            this.mboundView11.setPromoCodeUsage(promoCodeUsage);
        }
        if ((dirtyFlags & 0x2080L) != 0) {

            this.layoutPaymentMethod.setSlipImage(slipImage);
        }
        if ((dirtyFlags & 0x2002L) != 0) {

            this.layoutPaymentMethod.setPayment(payment);
        }
        if ((dirtyFlags & 0x2008L) != 0) {

            this.layoutPaymentMethod.setPreBooking(preBooking);
            this.mboundView11.setPreBooking(preBooking);
        }
        if ((dirtyFlags & 0x2010L) != 0) {

            this.mboundView11.setExtra(extra);
        }
        if ((dirtyFlags & 0x2100L) != 0) {

            this.layoutPaymentMethod.setPreCheckout(preCheckout);
            this.mboundView11.setPreCheckout(preCheckout);
        }
        if ((dirtyFlags & 0x2200L) != 0) {

            this.mboundView11.setPromoCode(promoCode);
        }
        // 0x3000 is the bank-account bit 0x1000 plus the full-invalidation bit 0x2000.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.layoutPaymentMethod.setBankAccountData(bankAccountData);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            // The booking-cost panel is made visible only for "professional" senders and the
            // mboundView2 card only for "user" senders, using the booleans computed above.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView11.getRoot(), orderSenderTypeEqualsProfessional);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView2, orderSenderTypeEqualsUser);
            // The no-form panel receives the order and its summary total whenever the order or
            // full-invalidation bit is set, whichever section is visible.
            this.mboundView31.setOrder(order);
            this.mboundView31.setOrderSummaryTotal(order_OrderSummaryTotal);
        }
        // Children run their pending bindings only after all values are pushed, so each one
        // applies this pass's values in a single go.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView31);
        executeBindingsOn(layoutPaymentMethod);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promoCodeUsage
        flag 1 (0x2L): payment
        flag 2 (0x4L): layoutPaymentMethod
        flag 3 (0x8L): preBooking
        flag 4 (0x10L): extra
        flag 5 (0x20L): isAppliedCredit
        flag 7 (0x80L): slipImage
        flag 8 (0x100L): preCheckout
        flag 9 (0x200L): promoCode
        flag 11 (0x800L): order
        flag 12 (0x1000L): bankAccountData
        flag 13 (0x2000L): null
    flag mapping end*/
}
