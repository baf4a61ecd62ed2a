/*
 * Implements the payment screen binding. The constructor maps the inflated layout into 42 slots,
 * keeps the views it updates, and nests a binding for the included payment-method layout. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later copies and clears those bits and derives booleans from the payment type string and from
 * the service request's payment status and promotion cost. It then pushes visibility, text, cost
 * and order-id values to the views and forwards payment, slip image and bank account data to the
 * nested binding, which it executes at the end of each pass.
 */
package com.dorrelix.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;

public class FragmentServiceRequestPaymentBindingImpl extends FragmentServiceRequestPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 42 matches the slot count passed to mapBindings. Slot 28 is the FrameLayout that hosts
        // the included book_additional_hours_payment_method layout, and that layout's binding is
        // placed in slot 33.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(28, 
            new String[] {"book_additional_hours_payment_method"},
            new int[] {33},
            new int[] {com.dorrelix.app.R.layout.book_additional_hours_payment_method});
        // Views that have ids but no bound expressions get the fixed slots 32 and 34 to 41, which
        // the private constructor casts into the public fields of the parent class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_terms_conditions, 32);
        sViewsWithIds.put(R.id.layout_main, 34);
        sViewsWithIds.put(R.id.checkbox_pay_promotion, 35);
        sViewsWithIds.put(R.id.checkbox_pay_full2, 36);
        sViewsWithIds.put(R.id.checkbox_pay_deposit2, 37);
        sViewsWithIds.put(R.id.checkbox_pay_full, 38);
        sViewsWithIds.put(R.id.layout_payment_deposit, 39);
        sViewsWithIds.put(R.id.checkbox_pay_deposit, 40);
        sViewsWithIds.put(R.id.button_confirm_payment, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Views 13/14, 17/18, 22/23, 4/5 and 7/8 form pairs: executeBindings gives the first of each
     * pair an option's unselected flag and the second its selected flag, which are always
     * opposite.
     */
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView13;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView17;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView22;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView23;
    @NonNull
    private final android.view.View mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.FrameLayout mboundView28;
    /**
     * Nested binding for the included payment-method layout in slot 33. invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings all delegate to it.
     */
    @Nullable
    private final com.dorrelix.app.databinding.BookAdditionalHoursPaymentMethodBinding mboundView281;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView4;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView5;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView7;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView8;
    @NonNull
    private final android.view.View mboundView9;

    public FragmentServiceRequestPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 42-slot array, so the private
        // constructor only casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentServiceRequestPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; setPayment uses slot 0 for the PaymentData
        // listener.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[41]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[34]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[32]
            );
        // Bound views carried tags so mapBindings could find them; the tags are cleared once each
        // view has been located.
        this.layoutFooter.setTag(null);
        this.layoutPaymentDeposit2.setTag(null);
        this.layoutPaymentFull.setTag(null);
        this.layoutPaymentFull2.setTag(null);
        this.layoutPaymentPromotion.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.FrameLayout) bindings[28];
        this.mboundView28.setTag(null);
        // The included layout arrives as a binding rather than a view. setContainedBinding links
        // it as a child, so its rebind requests run through this binding.
        this.mboundView281 = (com.dorrelix.app.databinding.BookAdditionalHoursPaymentMethodBinding) bindings[33];
        setContainedBinding(this.mboundView281);
        this.mboundView29 = (androidx.cardview.widget.CardView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // invalidateAll must come last: it calls mboundView281 and schedules the first binding
        // pass, and that pass reads every field assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the catch-all bit. Every mask tested in executeBindings (0x82, 0x90,
                // 0x88, 0x92, 0xc0, 0x81, 0x84) includes it, so the next pass recomputes every
                // view even when all variables are null.
                mDirtyFlags = 0x80L;
        }
        // The nested binding is invalidated as well, because its own dirty bits are separate from
        // this binding's.
        mboundView281.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits under the lock, then the nested binding, so a pending change in the
        // included layout alone still reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView281.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (81 == variableId) {
            setPaymentType((java.lang.String) variable);
        }
        else if (125 == variableId) {
            setSlipImage((com.dorrelix.app.mModels.UploadPhoto) variable);
        }
        else if (78 == variableId) {
            setPayment((com.dorrelix.app.mModels.PaymentData) variable);
        }
        else if (68 == variableId) {
            setOrder((com.dorrelix.app.mModels.OrderData) variable);
        }
        else if (119 == variableId) {
            setServiceRequest((com.dorrelix.app.mModels.ServiceRequest) variable);
        }
        else if (86 == variableId) {
            setPreCheckout((com.dorrelix.app.mResponses.ResponsePreCheckout) variable);
        }
        else if (8 == variableId) {
            setBankAccountData((com.dorrelix.app.mModels.BankAccountData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter here follows the same order: store the value, set its own dirty bit under the
     * lock, notify property listeners, then request a rebind. The bit is what lets executeBindings
     * skip views that do not depend on the change.
     */
    @Override
    public void setPaymentType(@Nullable java.lang.String PaymentType) {
        this.mPaymentType = PaymentType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setSlipImage(@Nullable com.dorrelix.app.mModels.UploadPhoto SlipImage) {
        this.mSlipImage = SlipImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setPayment(@Nullable com.dorrelix.app.mModels.PaymentData Payment) {
        // Registers this binding as listener on the new PaymentData in observable slot 0 and drops
        // the previous registration, so later change events from it reach onFieldChange.
        updateRegistration(0, Payment);
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.dorrelix.app.mModels.OrderData Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setServiceRequest(@Nullable com.dorrelix.app.mModels.ServiceRequest ServiceRequest) {
        this.mServiceRequest = ServiceRequest;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setPreCheckout(@Nullable com.dorrelix.app.mResponses.ResponsePreCheckout PreCheckout) {
        // Stores the value only: it sets no dirty bit, sends no notify and requests no rebind.
        // executeBindings does not read mPreCheckout, so the views stay as they are.
        this.mPreCheckout = PreCheckout;
    }
    @Override
    public void setBankAccountData(@Nullable com.dorrelix.app.mModels.BankAccountData BankAccountData) {
        this.mBankAccountData = BankAccountData;
        synchronized(this) {
            // executeBindings tests this bit through the 0xc0 mask (0x40 plus the catch-all 0x80).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the nested binding, so anything it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView281.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed value in a local slot changes. Only slot 0 (PaymentData) is
        // registered, and a true return asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePayment((com.dorrelix.app.mModels.PaymentData) object, fieldId);
        }
        return false;
    }
    /**
     * Property-specific field ids return false, so a change to a single PaymentData property does
     * not refresh anything. Only a whole-object change sets 0x1, which makes executeBindings
     * forward the payment again.
     */
    private boolean onChangePayment(com.dorrelix.app.mModels.PaymentData Payment, int fieldId) {
        // field id 0 means the whole object changed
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
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works on one consistent set of
        // values.
        java.lang.String paymentType = mPaymentType;
        com.dorrelix.app.mModels.UploadPhoto slipImage = mSlipImage;
        com.dorrelix.app.mModels.PaymentData payment = mPayment;
        com.dorrelix.app.mModels.OrderData order = mOrder;
        com.dorrelix.app.mModels.ServiceRequest serviceRequest = mServiceRequest;
        com.dorrelix.app.mModels.BankAccountData bankAccountData = mBankAccountData;

        java.lang.Double serviceRequestPromotionCost = null;
        // These defaults stand when serviceRequest is null: status 0 and a null promotion cost.
        // The status-0 flags are then true, and view 15 gets the cost-null flag.
        int serviceRequestPaymentStatus = 0;
        boolean paymentTypeEmpty = false;
        boolean paymentTypeNotEmpty = false;
        boolean hasPaidPromotionCostView = false;
        boolean serviceRequestPromotionCostNull = false;
        boolean serviceRequestPromotionCostNotNull = false;
        boolean serviceRequestPaymentStatus0 = false;
        boolean serviceRequestPaymentStatus1 = false;
        boolean serviceRequestPaymentStatus3 = false;
        java.lang.String mboundView11Text = null;
        java.lang.String mboundView20Text = null;
        boolean paymentTypeEqualsDeposit = false;
        boolean paymentTypeNotDeposit = false;
        boolean paymentTypeEqualsFull = false;
        boolean paymentTypeNotFull = false;
        boolean paymentTypeEqualsPromotion = false;
        boolean paymentTypeNotPromotion = false;
        boolean depositSelected = false;
        boolean promotionSelected = false;
        boolean depositUnselected = false;
        boolean fullUnselected = false;
        boolean promotionUnselected = false;
        boolean fullSelected = false;

        // 0x92 covers paymentType (0x2), serviceRequest (0x10) and the catch-all 0x80. The inner
        // checks split the work, so only the affected inputs are recomputed.
        if ((dirtyFlags & 0x92L) != 0) {
            if ((dirtyFlags & 0x82L) != 0) {

                // read TextUtils.isEmpty(paymentType)
                paymentTypeEmpty = TextUtils.isEmpty(paymentType);
                // The extra bits added here stand for no variable. They record which branch the
                // empty test took, so the equals blocks below run only when their result is
                // needed. Example: "deposit" is not empty, so 0x400, 0x40000 and 0x100000 are set.
                if ((dirtyFlags & 0x82L) != 0) {
                    if (paymentTypeEmpty) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read !TextUtils.isEmpty(paymentType)
                paymentTypeNotEmpty = !paymentTypeEmpty;
                // Mirror of the block above for the negated test. For "deposit" it adds 0x2000,
                // 0x8000 and 0x20000. A null or empty type adds 0x1000, 0x4000 and 0x10000, which
                // none of the equals masks include, so every equals test is skipped and stays
                // false.
                if ((dirtyFlags & 0x82L) != 0) {
                    if (paymentTypeNotEmpty) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x90L) != 0) {

                // With a null request both reads are skipped and the defaults stand.
                // hasPaidServiceRequestPromotionCostView is still called and receives the null
                // request.
                if (serviceRequest != null) {
                    // read serviceRequest.getPromotionCost()
                    serviceRequestPromotionCost = serviceRequest.getPromotionCost();
                    // read serviceRequest.getPaymentStatus()
                    serviceRequestPaymentStatus = serviceRequest.getPaymentStatus();
                }

                // read UtilityFunctions.hasPaidServiceRequestPromotionCostView(serviceRequest, "promotion")
                hasPaidPromotionCostView = com.dorrelix.app.mUtilities.UtilityFunctions.hasPaidServiceRequestPromotionCostView(serviceRequest, "promotion");
                // read (serviceRequest.getPromotionCost()) == (null)
                serviceRequestPromotionCostNull = (serviceRequestPromotionCost) == (null);
                // read (serviceRequest.getPromotionCost()) != (null)
                serviceRequestPromotionCostNotNull = (serviceRequestPromotionCost) != (null);
                // read (serviceRequest.getPaymentStatus()) == (0)
                serviceRequestPaymentStatus0 = (serviceRequestPaymentStatus) == (0);
                // read (serviceRequest.getPaymentStatus()) == (1)
                serviceRequestPaymentStatus1 = (serviceRequestPaymentStatus) == (1);
                // read (serviceRequest.getPaymentStatus()) == (3)
                serviceRequestPaymentStatus3 = (serviceRequestPaymentStatus) == (3);

                if ((dirtyFlags & 0x90L) != 0) {
                    if (serviceRequestPaymentStatus0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x90L) != 0) {
                    if (serviceRequestPaymentStatus1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // read serviceRequest.paymentStatus == 0 ? @string/service_request_payment_pay_deposit : @string/service_request_payment_pay_remaining
                mboundView20Text = ((serviceRequestPaymentStatus0) ? (mboundView20.getResources().getString(R.string.service_request_payment_pay_deposit)) : (mboundView20.getResources().getString(R.string.service_request_payment_pay_remaining)));
                // read serviceRequest.paymentStatus == 1 ? @string/service_request_payment_pay_remaining : @string/service_request_payment_pay_deposit
                mboundView11Text = ((serviceRequestPaymentStatus1) ? (mboundView11.getResources().getString(R.string.service_request_payment_pay_remaining)) : (mboundView11.getResources().getString(R.string.service_request_payment_pay_deposit)));
            }
        }
        // Runs when 0x8000 or 0x100000 is set, and both mean the type is not empty. The null check
        // keeps equals off a null string. For "deposit" equals is true, and because 0x100000 is
        // set, not-deposit becomes false.
        if ((dirtyFlags & 0x108000L) != 0) {

                // read paymentType.equals("deposit")
                paymentTypeEqualsDeposit = (paymentType != null) ? (paymentType.equals("deposit")) : false;
            if ((dirtyFlags & 0x100000L) != 0) {
                // read !paymentType.equals("deposit")
                paymentTypeNotDeposit = !paymentTypeEqualsDeposit;
            }
        }
        // Same pattern for "full" with 0x20000 and 0x40000. For "deposit", equals is false and
        // not-full becomes true.
        if ((dirtyFlags & 0x60000L) != 0) {

                // read paymentType.equals("full")
                paymentTypeEqualsFull = (paymentType != null) ? (paymentType.equals("full")) : false;
            if ((dirtyFlags & 0x40000L) != 0) {
                // read !paymentType.equals("full")
                paymentTypeNotFull = !paymentTypeEqualsFull;
            }
        }
        // Same for "promotion" with 0x2000 and 0x400. equals is case-sensitive, so "Promotion"
        // does not count as selected.
        if ((dirtyFlags & 0x2400L) != 0) {

                // read paymentType.equals("promotion")
                paymentTypeEqualsPromotion = (paymentType != null) ? (paymentType.equals("promotion")) : false;
            if ((dirtyFlags & 0x400L) != 0) {
                // read !paymentType.equals("promotion")
                paymentTypeNotPromotion = !paymentTypeEqualsPromotion;
            }
        }
        // Each option gets a selected and an unselected flag that are always opposite. An empty
        // type makes all three unselected; otherwise unselected is the negated equals. With
        // "full", fullSelected is true, and depositUnselected and promotionUnselected are true.
        if ((dirtyFlags & 0x82L) != 0) {

                depositSelected = paymentTypeNotEmpty ? paymentTypeEqualsDeposit : false;
                promotionSelected = paymentTypeNotEmpty ? paymentTypeEqualsPromotion : false;
                depositUnselected = paymentTypeEmpty ? true : paymentTypeNotDeposit;
                fullUnselected = paymentTypeEmpty ? true : paymentTypeNotFull;
                promotionUnselected = paymentTypeEmpty ? true : paymentTypeNotPromotion;
                fullSelected = paymentTypeNotEmpty ? paymentTypeEqualsFull : false;
        }

        // Only paymentType feeds this block. layoutFooter and views 24, 25 and 27 receive the
        // not-empty flag. The deposit pair appears twice (13/14 and 22/23), and so does the full
        // pair (17/18 and 7/8).
        if ((dirtyFlags & 0x82L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutFooter, paymentTypeNotEmpty);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView13, depositUnselected);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView14, depositSelected);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView17, fullUnselected);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView18, fullSelected);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView22, depositUnselected);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView23, depositSelected);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView24, paymentTypeNotEmpty);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView25, paymentTypeNotEmpty);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView27, paymentTypeNotEmpty);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView4, promotionUnselected);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView5, promotionSelected);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView7, fullUnselected);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView8, fullSelected);
        }
        // Every value here derives from serviceRequest. Status 0 drives the full and promotion
        // rows and views 19 and 21. Status 3 drives full2 and views 12 and 9. The promotion cost
        // null test is split between views 15 and 2.
        if ((dirtyFlags & 0x90L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutPaymentDeposit2, hasPaidPromotionCostView);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutPaymentFull, serviceRequestPaymentStatus0);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutPaymentFull2, serviceRequestPaymentStatus3);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutPaymentPromotion, serviceRequestPaymentStatus0);
            // For status 1, view 11 reads pay_remaining; for 0, 3 or any other status it reads
            // pay_deposit. View 20 is keyed on status 0 instead, so with status 3 view 20 shows
            // pay_remaining while view 11 shows pay_deposit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mboundView11Text);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView12, serviceRequestPaymentStatus3);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView15, serviceRequestPromotionCostNull);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView19, serviceRequestPaymentStatus0);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView2, serviceRequestPromotionCostNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, mboundView20Text);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView21, serviceRequestPaymentStatus0);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView9, serviceRequestPaymentStatus3);
        }
        // 0x88 is the order bit plus the catch-all; the order is passed on as it is, including
        // null.
        if ((dirtyFlags & 0x88L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setOrderId(this.mboundView1, order);
        }
        // Both cost views depend on the type and the request together, hence the combined 0x92
        // mask, and both receive identical arguments.
        if ((dirtyFlags & 0x92L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setServiceRequestCost(this.mboundView26, paymentType, serviceRequest);
            com.dorrelix.app.mUtilities.BindingUtil.setServiceRequestCost(this.mboundView31, paymentType, serviceRequest);
        }
        // Values reach the nested binding through its own setters, which mark its dirty bits. Each
        // call is guarded by its variable's bit plus 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {

            mboundView281.setBankAccountData(bankAccountData);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            mboundView281.setPayment(payment);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            mboundView281.setSlipImage(slipImage);
        }
        // Runs the nested binding's pending work right after its setters, so the included layout
        // is updated in this same pass.
        executeBindingsOn(mboundView281);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payment
        flag 1 (0x2L): paymentType
        flag 2 (0x4L): slipImage
        flag 3 (0x8L): order
        flag 4 (0x10L): serviceRequest
        flag 5 (0x20L): preCheckout
        flag 6 (0x40L): bankAccountData
        flag 7 (0x80L): null
        flag 8 (0x100L): serviceRequest.paymentStatus == 0 is false
        flag 9 (0x200L): serviceRequest.paymentStatus == 0 is true
        flag 10 (0x400L): TextUtils.isEmpty(paymentType) is false
        flag 11 (0x800L): TextUtils.isEmpty(paymentType) is true
        flag 12 (0x1000L): !TextUtils.isEmpty(paymentType) is false
        flag 13 (0x2000L): !TextUtils.isEmpty(paymentType) is true
        flag 14 (0x4000L): !TextUtils.isEmpty(paymentType) is false
        flag 15 (0x8000L): !TextUtils.isEmpty(paymentType) is true
        flag 16 (0x10000L): !TextUtils.isEmpty(paymentType) is false
        flag 17 (0x20000L): !TextUtils.isEmpty(paymentType) is true
        flag 18 (0x40000L): TextUtils.isEmpty(paymentType) is false
        flag 19 (0x80000L): TextUtils.isEmpty(paymentType) is true
        flag 20 (0x100000L): TextUtils.isEmpty(paymentType) is false
        flag 21 (0x200000L): TextUtils.isEmpty(paymentType) is true
        flag 22 (0x400000L): serviceRequest.paymentStatus == 1 is false
        flag 23 (0x800000L): serviceRequest.paymentStatus == 1 is true
    flag mapping end*/
}
