/*
 * Binds a QR payment screen's views to eight nullable variables (tip, purchase, QR expiry flag,
 * paid status, order, QR bitmap, additional hours and payment kind) and forwards several of them
 * to an included completion layout. Each setter stores its value, sets one dirty bit and requests
 * a rebind. executeBindings later takes and clears those bits under the object lock, derives
 * visibility flags, amounts and text, and writes only to views whose inputs changed. The
 * constructor maps the inflated layout into a 28-slot array, caches the views and calls
 * invalidateAll so that the first pass sets everything. mDirtyFlags is the shared state, and every
 * read-modify-write of it happens inside synchronized(this).
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentQrPaymentBindingImpl extends FragmentQrPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 28 slots match the count passed to mapBindings. Slot 2, a LinearLayout, hosts the
        // include, and its binding is stored in slot 23.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(2, 
            new String[] {"qr_payment_complete"},
            new int[] {23},
            new int[] {com.dorrelix.app.R.layout.qr_payment_complete});
        // Views that have ids but no binding expression get slots 24 to 27. The private
        // constructor hands these slots to the superclass as the refresh layout, download button,
        // contact button and loading indicator.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrelix.app.R.id.layout_refresh, 24);
        sViewsWithIds.put(com.dorrelix.app.R.id.button_download, 25);
        sViewsWithIds.put(com.dorrelix.app.R.id.button_contact_admin, 26);
        sViewsWithIds.put(com.dorrelix.app.R.id.loading_indicator, 27);
    }
    /**
     * The views in slots 0 to 22 that have no public field are kept here. The number in each field
     * name is the slot index the constructor reads it from.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView22;
    /**
     * The included completion layout's binding. It receives the order, purchase, tip, paid status,
     * payment kind and additional hours, and its lifecycle owner and invalidation follow this
     * binding's.
     */
    @NonNull
    private final com.dorrelix.app.databinding.QrPaymentCompleteBinding mboundView23;

    public FragmentQrPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the slot array indexed as in the static
        // tables. The private constructor then casts each slot by position, so the array and the
        // casts must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentQrPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. onFieldChange returns false, which is
        // consistent with none being registered.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (cn.iwgang.countdownview.CountdownView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[27]
            );
        this.buttonSaveScreenshot.setTag(null);
        this.countdownTimer.setTag(null);
        this.imageQrCode.setTag(null);
        this.layoutQrPayment.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.wang.avi.AVLoadingIndicatorView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.dorrelix.app.databinding.QrPaymentCompleteBinding) bindings[23];
        // Links the included binding to this one as its container, so that its rebinds are driven
        // from this binding.
        setContainedBinding(this.mboundView23);
        this.mboundView6 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets bit 8 so that every section of executeBindings runs on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, which is enough because 0x100 alone is
                // part of every mask built from variable bits in executeBindings. The included
                // binding is invalidated as well, so both layouts refresh together.
                mDirtyFlags = 0x100L;
        }
        mboundView23.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is still pending if either this binding has dirty bits or the included binding
        // has its own pending work.
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variableId is matched against fixed ids, and an unknown id returns false. The cast in
        // each branch throws ClassCastException if the value has the wrong type.
        if (94 == variableId) {
            setProfessionalTip((com.dorrelix.app.mModels.ProfessionalTip) variable);
        }
        else if (100 == variableId) {
            setPurchase((com.dorrelix.app.mModels.Purchase) variable);
        }
        else if (57 == variableId) {
            setIsQrExpired((java.lang.Boolean) variable);
        }
        else if (76 == variableId) {
            setPaidStatus((java.lang.Integer) variable);
        }
        else if (68 == variableId) {
            setOrder((com.dorrelix.app.mResponses.ResponseOrderDetail) variable);
        }
        else if (104 == variableId) {
            setQrCodeBitmap((android.graphics.Bitmap) variable);
        }
        else if (69 == variableId) {
            setOrderAdditionalHours((com.dorrelix.app.mModels.OrderAdditionalHours) variable);
        }
        else if (80 == variableId) {
            setPaymentFor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR its own bit under the lock, notify,
     * then request a rebind. The bits are tip 0x1, purchase 0x2, expiry 0x4, paid status 0x8,
     * order 0x10, bitmap 0x20, additional hours 0x40 and payment kind 0x80.
     */
    public void setProfessionalTip(@Nullable com.dorrelix.app.mModels.ProfessionalTip ProfessionalTip) {
        this.mProfessionalTip = ProfessionalTip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setPurchase(@Nullable com.dorrelix.app.mModels.Purchase Purchase) {
        this.mPurchase = Purchase;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * The expiry bit 0x4 and the bitmap bit 0x20 both fall in mask 0x124. A change to either one
     * recomputes the expiry icon and the QR action buttons.
     */
    public void setIsQrExpired(@Nullable java.lang.Boolean IsQrExpired) {
        this.mIsQrExpired = IsQrExpired;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setPaidStatus(@Nullable java.lang.Integer PaidStatus) {
        this.mPaidStatus = PaidStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setOrder(@Nullable com.dorrelix.app.mResponses.ResponseOrderDetail Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setQrCodeBitmap(@Nullable android.graphics.Bitmap QrCodeBitmap) {
        this.mQrCodeBitmap = QrCodeBitmap;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public void setOrderAdditionalHours(@Nullable com.dorrelix.app.mModels.OrderAdditionalHours OrderAdditionalHours) {
        this.mOrderAdditionalHours = OrderAdditionalHours;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setPaymentFor(@Nullable java.lang.String PaymentFor) {
        this.mPaymentFor = PaymentFor;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its lifecycle-aware updates follow this
        // screen's lifecycle.
        mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never marks this binding dirty.
        return false;
    }

    // Bits 0-7 mark changed variables and bit 8 a full rebind; the higher bits record which branch each condition took.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter that runs during this pass
            // sets its bit for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so that the whole pass works on one consistent set of
        // values.
        com.dorrelix.app.mModels.ProfessionalTip professionalTip = mProfessionalTip;
        com.dorrelix.app.mModels.Purchase purchase = mPurchase;
        java.lang.Boolean isQrExpired = mIsQrExpired;
        java.lang.Integer paidStatus = mPaidStatus;
        com.dorrelix.app.mResponses.ResponseOrderDetail order = mOrder;
        android.graphics.Bitmap qrCodeBitmap = mQrCodeBitmap;
        com.dorrelix.app.mModels.OrderAdditionalHours orderAdditionalHours = mOrderAdditionalHours;
        java.lang.String paymentFor = mPaymentFor;
        java.lang.Double orderTotal = null;
        com.dorrelix.app.mModels.OrderAdditionalHours orderOrderAdditionalHours = null;
        boolean hasCleaningDate = false;

        boolean professionalTipIsNotNull;
        java.lang.Double professionalTipAmount;
        // Mask 0x101 is the tip bit or a full rebind.
        if ((dirtyFlags & 0x101L) != 0) {
            professionalTipIsNotNull = professionalTip != null;
            professionalTipAmount = professionalTip != null ? professionalTip.getAmount() : null;
        }
        else {
            professionalTipAmount = null;
            professionalTipIsNotNull = false;
        }

        boolean purchaseIsNotNull;
        java.lang.Double purchaseTotalPriceWithVat;
        if ((dirtyFlags & 0x102L) != 0) {
            purchaseTotalPriceWithVat = purchase != null ? purchase.getTotalPriceWithVat() : null;
            purchaseIsNotNull = purchase != null;
        }
        else {
            purchaseTotalPriceWithVat = null;
            purchaseIsNotNull = false;
        }

        boolean qrExpired;
        boolean qrNotExpired;
        if ((dirtyFlags & 0x124L) != 0) {
            // safeUnbox turns null into false, so a null expiry flag counts as not expired. 0x4000
            // and 0x8000000 record expired, while 0x2000 and 0x10000000 record not expired.
            qrExpired = androidx.databinding.ViewDataBinding.safeUnbox(isQrExpired);
            if (qrExpired) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
            qrNotExpired = !qrExpired;
            if (qrNotExpired) {
                dirtyFlags |= 0x10000000L;
            }
            else {
                dirtyFlags |= 0x8000000L;
            }
        }
        else {
            qrExpired = false;
            qrNotExpired = false;
        }

        boolean paidStatusIsZero;
        if ((dirtyFlags & 0x128L) != 0) {
            // A null paid status unboxes to 0 and is treated as unpaid. When it is zero, bits
            // 0x10000 and 0x40000 let the bitmap checks below run.
            paidStatusIsZero = androidx.databinding.ViewDataBinding.safeUnbox(paidStatus) == 0;
            if (paidStatusIsZero) {
                dirtyFlags |= 0x10000L;
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x8000L;
                dirtyFlags |= 0x20000L;
            }
        }
        else {
            paidStatusIsZero = false;
        }

        double additionalHoursTotal;
        boolean orderIsNotNull;
        java.lang.String additionalHoursTitle;
        java.lang.String cleaningDate;
        // Mask 0x1d3 covers tip, purchase, order, additional hours, payment kind and full rebind,
        // which are all the inputs that depend on whether the order is null.
        if ((dirtyFlags & 0x1d3L) != 0) {
            // Values read from the order are rebuilt only when the order changed (0x110). The
            // views that show them are written only under the same mask.
            if ((dirtyFlags & 0x110L) != 0) {
                java.lang.String orderCode;
                com.dorrelix.app.mModels.OrderSummaryTotal orderSummaryTotal;
                if (order != null) {
                    cleaningDate = order.getCleaningDate();
                    orderOrderAdditionalHours = order.getOrderAdditionalHours();
                    orderCode = order.getOrderCode();
                    orderSummaryTotal = order.getOrderSummaryTotal();
                }
                else {
                    cleaningDate = null;
                    orderCode = null;
                    orderSummaryTotal = null;
                }
                boolean cleaningDateIsEmpty = android.text.TextUtils.isEmpty(cleaningDate);
                // The title is built from a string resource with the order code substituted, and
                // it is built even when the order is null.
                additionalHoursTitle = java.lang.String.format(mboundView15.getResources().getString(com.dorrelix.app.R.string.qr_payment_booking_additional_hours), orderCode);
                java.lang.Double serviceVat;
                java.lang.Double totalPrice;
                if (orderOrderAdditionalHours != null) {
                    serviceVat = orderOrderAdditionalHours.getServiceVat();
                    totalPrice = orderOrderAdditionalHours.getTotalPrice();
                }
                else {
                    serviceVat = null;
                    totalPrice = null;
                }
                if (orderSummaryTotal != null) {
                    orderTotal = orderSummaryTotal.getTotal();
                }
                hasCleaningDate = !cleaningDateIsEmpty;
                // Null amounts unbox to 0. For example, a total price of 40.0 plus a service VAT
                // of 8.0 gives 48.0, and an order with no additional hours gives 0.0.
                double serviceVatValue = androidx.databinding.ViewDataBinding.safeUnbox(serviceVat);
                additionalHoursTotal = androidx.databinding.ViewDataBinding.safeUnbox(totalPrice) + serviceVatValue;
            }
            else {
                orderTotal = null;
                additionalHoursTitle = null;
                cleaningDate = null;
                additionalHoursTotal = 0.0;
                hasCleaningDate = false;
            }
            orderIsNotNull = order != null;
            // Mask 0x190 covers order, payment kind and full rebind. 0x100000 and 0x4000000 mark a
            // non-null order, so the payment-kind checks below only run for one.
            if ((dirtyFlags & 0x190L) != 0) {
                if (orderIsNotNull) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x2000000L;
                }
            }
            // 0x200000 marks a null order, so that showPurchase and the content check fall through
            // to the purchase.
            if ((dirtyFlags & 0x153L) != 0) {
                if (orderIsNotNull) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        else {
            cleaningDate = null;
            orderTotal = null;
            additionalHoursTitle = null;
            additionalHoursTotal = 0.0;
            orderIsNotNull = false;
        }

        // When the order is null, the purchase is tested directly. Otherwise the value computed
        // under 0x102 is used, and it is false if the purchase was not dirty.
        boolean showPurchase = (dirtyFlags & 0x200000L) != 0 ? purchase != null : purchaseIsNotNull;

        boolean qrCodeBitmapIsNull;
        boolean qrCodeBitmapIsNotNull;
        if ((dirtyFlags & 0x10054000L) != 0) {
            // A missing bitmap counts only while the status is unpaid (0x40000). A present bitmap
            // is tested when expired, not expired or unpaid (0x10014000).
            qrCodeBitmapIsNull = (dirtyFlags & 0x40000L) != 0 && qrCodeBitmap == null;
            qrCodeBitmapIsNotNull = (dirtyFlags & 0x10014000L) != 0 && qrCodeBitmap != null;
        }
        else {
            qrCodeBitmapIsNull = false;
            qrCodeBitmapIsNotNull = false;
        }

        boolean paymentForAdditional;
        boolean paymentForNormal;
        if ((dirtyFlags & 0x4100000L) != 0) {
            // Only the exact strings "additional" and "normal" match. A null or any other value
            // leaves both flags false.
            paymentForAdditional = (dirtyFlags & 0x4000000L) != 0 && paymentFor != null && paymentFor.equals("additional");
            paymentForNormal = (dirtyFlags & 0x100000L) != 0 && paymentFor != null && paymentFor.equals("normal");
        }
        else {
            paymentForAdditional = false;
            paymentForNormal = false;
        }

        boolean showQrExpiredIcon;
        boolean showQrActions;
        if ((dirtyFlags & 0x124L) != 0) {
            // The expired icon needs an expired QR with a bitmap, and the save and countdown
            // controls need an unexpired QR with a bitmap. For example, a null expiry flag with a
            // bitmap shows the controls and hides the icon.
            showQrExpiredIcon = qrExpired ? qrCodeBitmapIsNotNull : false;
            showQrActions = qrNotExpired ? qrCodeBitmapIsNotNull : false;
        }
        else {
            showQrExpiredIcon = false;
            showQrActions = false;
        }

        boolean showLayoutQrPayment;
        boolean showLoadingIndicator;
        if ((dirtyFlags & 0x128L) != 0) {
            // An unpaid status with a bitmap shows the QR layout, and an unpaid status without one
            // shows the spinner instead. Any nonzero status hides both.
            showLayoutQrPayment = paidStatusIsZero ? qrCodeBitmapIsNotNull : false;
            showLoadingIndicator = paidStatusIsZero ? qrCodeBitmapIsNull : false;
        }
        else {
            showLayoutQrPayment = false;
            showLoadingIndicator = false;
        }

        if ((dirtyFlags & 0x190L) != 0) {
            // A null order forces both payment-kind flags false, whatever paymentFor holds.
            if (!orderIsNotNull) {
                paymentForNormal = false;
                paymentForAdditional = false;
            }
            if (paymentForAdditional) {
                dirtyFlags |= 0x1000000L;
            }
            else {
                dirtyFlags |= 0x800000L;
            }
        }
        else {
            paymentForNormal = false;
            paymentForAdditional = false;
        }

        boolean orderOrPurchaseIsNotNull;
        if ((dirtyFlags & 0x153L) != 0) {
            // Content is shown for an order, otherwise a purchase, otherwise a tip, otherwise the
            // separate additional-hours variable. For example, with no order or purchase, 0x200 is
            // set and a non-null tip makes showContent true.
            orderOrPurchaseIsNotNull = orderIsNotNull ? true : showPurchase;
            if (orderOrPurchaseIsNotNull) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
        else {
            orderOrPurchaseIsNotNull = false;
        }

        boolean showProfessionalTip = (dirtyFlags & 0x200L) != 0 ? professionalTip != null : professionalTipIsNotNull;
        // The additional-hours row requires paymentFor "additional", a non-null order and the
        // order's own additional hours. It does not use the separately set variable.
        boolean hasOrderAdditionalHours = (dirtyFlags & 0x1000000L) != 0
                && (order != null ? order.getOrderAdditionalHours() : orderOrderAdditionalHours) != null;

        boolean hasOrderPurchaseOrTip;
        if ((dirtyFlags & 0x153L) != 0) {
            hasOrderPurchaseOrTip = orderOrPurchaseIsNotNull ? true : showProfessionalTip;
            if (hasOrderPurchaseOrTip) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
        }
        else {
            hasOrderPurchaseOrTip = false;
        }

        boolean showAdditionalHours;
        if ((dirtyFlags & 0x190L) != 0) {
            showAdditionalHours = !paymentForAdditional ? false : hasOrderAdditionalHours;
        }
        else {
            showAdditionalHours = false;
        }

        // The separate additional-hours variable only matters when the order, the purchase and the
        // tip are all absent (0x800).
        boolean orderAdditionalHoursIsNotNull = (dirtyFlags & 0x800L) != 0 && orderAdditionalHours != null;

        boolean showContent;
        if ((dirtyFlags & 0x153L) != 0) {
            showContent = hasOrderPurchaseOrTip ? true : orderAdditionalHoursIsNotNull;
        }
        else {
            showContent = false;
        }

        // From here each block writes only the views whose mask was dirty, so unchanged views are
        // not touched.
        if ((dirtyFlags & 0x124L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.buttonSaveScreenshot, showQrActions);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.countdownTimer, showQrActions);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView6, showQrExpiredIcon);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The bitmap is passed as it is, including null, while the spinner covers the waiting
            // state.
            com.dorrelix.app.mUtilities.BindingUtil.loadImage(this.imageQrCode, qrCodeBitmap);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutQrPayment, showLayoutQrPayment);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView22, showLoadingIndicator);
        }
        if ((dirtyFlags & 0x153L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView1, showContent);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // The date row and its divider (slot 12) appear only when the cleaning date is
            // non-empty.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView10, hasCleaningDate);
            com.dorrelix.app.mUtilities.BindingUtil.setDateTime(this.mboundView11, cleaningDate);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView12, hasCleaningDate);
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView13, orderTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, additionalHoursTitle);
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView16, additionalHoursTotal);
            // The order bit (0x10) also covers passing the order to the included layout, and the
            // order id is formatted from the same order.
            this.mboundView23.setOrder(order);
            com.dorrelix.app.mUtilities.BindingUtil.setOrderId(this.mboundView9, order);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView14, showAdditionalHours);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView8, paymentForNormal);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView17, showPurchase);
            com.dorrelix.app.mUtilities.BindingUtil.setOrderPurchase(this.mboundView18, purchase);
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView19, purchaseTotalPriceWithVat);
            // The included layout's purchase is updated together with the purchase row here.
            this.mboundView23.setPurchase(purchase);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView20, showProfessionalTip);
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView21, professionalTipAmount);
            this.mboundView23.setProfessionalTip(professionalTip);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.mboundView23.setPaidStatus(paidStatus);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.mboundView23.setPaymentFor(paymentFor);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.mboundView23.setOrderAdditionalHours(orderAdditionalHours);
        }
        // Runs the included binding's pending work now, after all of its variables were set above,
        // so both layouts show the same state.
        executeBindingsOn(mboundView23);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x100.
     */
    private  long mDirtyFlags = -1L;
}
