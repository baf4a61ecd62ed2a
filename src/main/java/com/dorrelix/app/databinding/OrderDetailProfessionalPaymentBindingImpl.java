/*
 * Binds a ResponseOrderDetail to the professional-payment section of an order detail, switching
 * the applied-discount, promo-code and payment layouts and filling the discount texts. setOrder
 * and the observers on the order's promo code usage and payment data each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and reruns only the groups whose mask they hit. Promo code usage is watched as local field
 * 0 and payment data as local field 1, and each is registered again on every rebind that reads it,
 * so a replaced child object is watched in place of the old one.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;

public class OrderDetailProfessionalPaymentBindingImpl extends OrderDetailProfessionalPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view that has no binding expression to its slot in the bindings
        // array; slots 0 to 4 hold the expression-bound views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_payment, 5);
        sViewsWithIds.put(R.id.text_payment_credit_card, 6);
        sViewsWithIds.put(R.id.text_payment_bank_transfer, 7);
        sViewsWithIds.put(R.id.layout_payment_promptpay, 8);
    }

    public OrderDetailProfessionalPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size, one slot for each view from index 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderDetailProfessionalPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, promo code usage and payment data; the casts
        // must follow the parent constructor's parameter order.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.dorrelix.app.mUtilities.FontAwesome) bindings[7]
            , (com.dorrelix.app.mUtilities.FontAwesome) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.layoutAppliedDiscount.setTag(null);
        this.layoutPayment.setTag(null);
        this.layoutSelectPromoCode.setTag(null);
        this.textDiscountValue.setTag(null);
        this.textPromoCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask executeBindings tests (0x3f, 0x2d, 0x36, 0x24), so this
                // forces a full rebind; with a null order the promo picker shows while the
                // discount and payment layouts hide.
                mDirtyFlags = 0x20L;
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
        // 68 is the variable id that setOrder also passes to notifyPropertyChanged; any other id
        // is refused with false.
        if (68 == variableId) {
            setOrder((com.dorrelix.app.mResponses.ResponseOrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.dorrelix.app.mResponses.ResponseOrderDetail Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x4 is in the 0x2d, 0x36 and 0x24 masks, so a new order reruns every group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateRegistration in executeBindings;
        // returning false means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderPromoCodeUsage((com.dorrelix.app.mModels.PromoCodeUsage) object, fieldId);
            case 1 :
                return onChangeOrderPaymentData((com.dorrelix.app.mModels.PaymentData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderPromoCodeUsage(com.dorrelix.app.mModels.PromoCodeUsage OrderPromoCodeUsage, int fieldId) {
        // Field id 0, a whole-object change, sets 0x1; field id 5 sets 0x8, the applied flag; both
        // fall only in mask 0x2d, so only the promo layouts rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderPaymentData(com.dorrelix.app.mModels.PaymentData OrderPaymentData, int fieldId) {
        // Field id 0 sets 0x2 and field id 64 sets 0x10, the method flag; both fall in mask 0x36,
        // so only the payment layout rebinds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes that arrive during this bind set fresh
        // bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean orderPromoCodeUsageAppliedCom = null;
        boolean layoutPaymentVisible = false;
        boolean orderPaymentDataMethodPending = false;
        com.dorrelix.app.mResponses.ResponseOrderDetail order = mOrder;
        boolean orderPromoCodeUsageNotApplied = false;
        com.dorrelix.app.mModels.PromoCodeUsage orderPromoCodeUsage = null;
        boolean orderPromoCodeUsageApplied = false;
        boolean orderPaymentDataIsNotNull = false;
        com.dorrelix.app.mModels.PaymentData orderPaymentData = null;
        java.lang.String orderPaymentDataMethod = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // For example, a change to applied alone (0x8) enters this block but skips the payment
            // block below.
            if((dirtyFlags & 0x2dL) != 0) {

                    // read order != null ? order.promoCodeUsage : null
                    orderPromoCodeUsage = ((order != null) ? (order.getPromoCodeUsage()) : (null));
                    // A null order registers null here, which stops watching any earlier promo
                    // code usage.
                    updateRegistration(0, orderPromoCodeUsage);

                    if (orderPromoCodeUsage != null) {
                        // read order.promoCodeUsage.applied
                        orderPromoCodeUsageAppliedCom = orderPromoCodeUsage.getApplied();
                    }
                    // a missing value counts as not applied
                    orderPromoCodeUsageApplied = safeUnbox(orderPromoCodeUsageAppliedCom);
                    // read !(order.promoCodeUsage.applied)
                    orderPromoCodeUsageNotApplied = !(orderPromoCodeUsageApplied);
            }
            if((dirtyFlags & 0x36L) != 0) {

                    // read order != null ? order.paymentData : null
                    orderPaymentData = ((order != null) ? (order.getPaymentData()) : (null));
                updateRegistration(1, orderPaymentData);


                // read order.paymentData != null
                orderPaymentDataIsNotNull = (orderPaymentData) != (null);


                        // These bits exist only in the local copy; they decide below whether the
                        // payment method is read at all.
                        if (orderPaymentDataIsNotNull) {
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                        }
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {

                if (orderPaymentData != null) {
                    // read order.paymentData.method
                    orderPaymentDataMethod = orderPaymentData.getMethod();
                }


                // The comparison is exact and case-sensitive; a null method leaves the flag false.
                if (orderPaymentDataMethod != null) {
                    // read order.paymentData.method.equals("pending")
                    orderPaymentDataMethodPending = orderPaymentDataMethod.equals("pending");
                }
        }

        if ((dirtyFlags & 0x36L) != 0) {

                // read order.paymentData != null ? order.paymentData.method.equals("pending") : false
                layoutPaymentVisible = ((orderPaymentDataIsNotNull) ? (orderPaymentDataMethodPending) : (false));
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            // Both promo layouts come from one boolean, so exactly one of them is visible after
            // this block.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutAppliedDiscount, orderPromoCodeUsageApplied);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutSelectPromoCode, orderPromoCodeUsageNotApplied);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutPayment, layoutPaymentVisible);
        }
        // 0x24 is order plus full refresh only, so changes inside promo usage or payment data do
        // not refresh these texts.
        if ((dirtyFlags & 0x24L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setDiscountValue(this.textDiscountValue, order);
            com.dorrelix.app.mUtilities.BindingUtil.setDiscountCode(this.textPromoCode, order);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order.promoCodeUsage
        flag 1 (0x2L): order.paymentData
        flag 2 (0x4L): order
        flag 3 (0x8L): order.promoCodeUsage.applied
        flag 4 (0x10L): order.paymentData.method
        flag 5 (0x20L): null
        flag 6 (0x40L): order.paymentData == null
        flag 7 (0x80L): order.paymentData != null
    flag mapping end*/
}
