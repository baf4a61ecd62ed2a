/*
 * Fills the order cost section from two inputs, the order response and a summary-total object, and
 * turns them into currency texts, dates and shown or hidden rows through the BindingUtil helpers.
 * The setters and the nested-object change callbacks only record bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes a snapshot of those bits, reads only the inputs whose bits
 * are set and writes only the views those inputs feed. Each pass re-registers the summary's
 * promo-code usage, the order's payment data and the order's extra as observed slots 0, 1 and 2,
 * so that a change inside one of them sets the matching bit.
 */
package com.dorrelix.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Extra;
import com.dorrelix.app.mModels.OrderAdditionalHours;
import com.dorrelix.app.mModels.OrderSummaryTotal;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mModels.ProfessionalTip;
import com.dorrelix.app.mModels.PromoCodeUsage;
import com.dorrelix.app.mModels.Purchase;
import com.dorrelix.app.mResponses.ResponseOrderDetail;
import com.dorrelix.app.mUtilities.BindingUtil;

import java.util.ArrayList;

public class OrderDetailCostBindingImpl extends OrderDetailCostBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids that carry no bound expression to slots 33, 34 and 35 of the bindings
     * array, so that mapBindings puts those views at fixed indices for the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_refund, 33);
        sViewsWithIds.put(R.id.list_order_additional_hours_payment, 34);
        sViewsWithIds.put(R.id.list_purchase, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the root and returns 36 slots (indices 0 to 35). Tagged views fill their
     * own indices, and the three id-only views land at 33 to 35 through sViewsWithIds.
     */
    public OrderDetailCostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private OrderDetailCostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, and it matches the three cases in onFieldChange.
        // The id-only views and the two text views are handed to the superclass fields.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            );
        // Each view is cast from its slot, and its tag, which mapBindings used to find it, is
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textRefundCost.setTag(null);
        this.textReturnedCredits.setTag(null);
        // Links the root view to this binding. invalidateAll then sets the full-refresh bit, so
        // the first pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask that executeBindings tests, so one pass with it
                // rewrites all views. Assigning instead of OR-ing drops narrower bits, which the
                // full bit already covers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setOrder((com.dorrelix.app.mResponses.ResponseOrderDetail) variable);
        }
        else if (55 == variableId) {
            setIsAppliedCredit((Boolean) variable);
        }
        else if (72 == variableId) {
            setOrderSummaryTotal((com.dorrelix.app.mModels.OrderSummaryTotal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.dorrelix.app.mResponses.ResponseOrderDetail Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setIsAppliedCredit(@Nullable Boolean IsAppliedCredit) {
        this.mIsAppliedCredit = IsAppliedCredit;
    }
    @Override
    public void setOrderSummaryTotal(@Nullable com.dorrelix.app.mModels.OrderSummaryTotal OrderSummaryTotal) {
        this.mOrderSummaryTotal = OrderSummaryTotal;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderSummaryTotalPromoCodeUsage((com.dorrelix.app.mModels.PromoCodeUsage) object, fieldId);
            case 1 :
                return onChangeOrderPaymentData((com.dorrelix.app.mModels.PaymentData) object, fieldId);
            case 2 :
                return onChangeOrderExtra((com.dorrelix.app.mModels.Extra) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed (bit 0x1), and field 5 sets 0x40. Both bits lie in
     * mask 0x161, so the promo row is re-evaluated. Any other field is ignored.
     */
    private boolean onChangeOrderSummaryTotalPromoCodeUsage(com.dorrelix.app.mModels.PromoCodeUsage ModelsPromoCodeUsage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change counts. Its bit 0x2 is in mask 0x10a, which rewrites the payment
     * text.
     */
    private boolean onChangeOrderPaymentData(com.dorrelix.app.mModels.PaymentData ModelsPaymentData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole change sets 0x4. Field 27 sets 0x80, which is in mask 0x18c but not in 0x10c, so
     * only the extra cost text is rewritten and the extra row's visibility is not.
     */
    private boolean onChangeOrderExtra(com.dorrelix.app.mModels.Extra Extra, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResponseOrderDetail order = mOrder;
        OrderSummaryTotal orderSummaryTotal = mOrderSummaryTotal;
        // Starts true and is cleared just below unless a paid tip was read in this pass.
        boolean professionalTipPaid = true;
        ProfessionalTip professionalTip;
        boolean orderIsOldCostFormat;
        boolean orderIsUnpaid;
        boolean hasProfessionalTip;
        PaymentData orderPaymentData;
        Extra orderExtra;
        boolean hasOrderExtra;
        boolean hasBookMoreHours;
        boolean hasPurchases;
        String orderDate;
        Double professionalTipAmount;
        boolean orderIsNewCostFormat;
        boolean hasTotalPrice;
        Double orderExtraCost;

        // 0x18e is 0x100, 0x80, 0x8, 0x4 and 0x2 combined: a full refresh, a field-27 change of
        // the extra, a new order, or a replaced extra or payment data. Otherwise every
        // order-derived local takes its default.
        if ((dirtyFlags & 0x18eL) != 0) {
            // Only a full refresh or a new order (0x108) re-reads the order's own fields.
            long orderDirtyFlags = dirtyFlags & 0x108L;
            if (orderDirtyFlags != 0) {
                int isNewCostFormat;
                Double orderTotalPrice;
                ArrayList<OrderAdditionalHours> orderBookMoreHours;
                int orderPaidStatus;
                ArrayList<Purchase> orderPurchases;
                if (order != null) {
                    isNewCostFormat = order.getIsNewCostFormat();
                    orderTotalPrice = order.getTotalPrice();
                    orderBookMoreHours = order.getBookMoreHours();
                    orderDate = order.getOrderDate();
                    orderPaidStatus = order.getPaidStatus();
                    orderPurchases = order.getPurchases();
                    professionalTip = order.getProfessionalTip();
                } else {
                    isNewCostFormat = 0;
                    orderTotalPrice = null;
                    orderBookMoreHours = null;
                    orderDate = null;
                    orderPaidStatus = 0;
                    orderPurchases = null;
                    professionalTip = null;
                }
                // For example, a value of 1 shows the new-format row and 0 shows the old-format
                // row, while any other value, such as 2, hides both.
                orderIsNewCostFormat = isNewCostFormat == 1;
                orderIsOldCostFormat = isNewCostFormat == 0;
                // safeUnbox turns a null price into 0.0, so a missing price hides the total-price
                // row, while 12.5 shows it.
                double totalPrice = ViewDataBinding.safeUnbox(orderTotalPrice);
                orderIsUnpaid = orderPaidStatus == 0;
                hasProfessionalTip = professionalTip != null;
                if (hasProfessionalTip) {
                    // These bits go only into the local snapshot, not into mDirtyFlags. Later,
                    // 0x1000 tells the tip check that a tip object was read in this pass.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                // A null list counts as size 0, so its row is hidden.
                int bookMoreHoursSize = orderBookMoreHours != null ? orderBookMoreHours.size() : 0;
                int purchasesSize = orderPurchases != null ? orderPurchases.size() : 0;
                if (professionalTip != null) {
                    professionalTipAmount = professionalTip.getAmount();
                } else {
                    professionalTipAmount = null;
                }
                hasTotalPrice = totalPrice > 0.0;
                hasBookMoreHours = bookMoreHoursSize > 0;
                hasPurchases = purchasesSize > 0;
            } else {
                orderIsOldCostFormat = false;
                orderIsUnpaid = false;
                hasBookMoreHours = false;
                hasPurchases = false;
                orderDate = null;
                hasProfessionalTip = false;
                professionalTipAmount = null;
                professionalTip = null;
                orderIsNewCostFormat = false;
                hasTotalPrice = false;
            }
            // Mask 0x10a. updateRegistration(1, ...) moves the listener to the current payment
            // data, or drops it when that is null, so later changes reach
            // onChangeOrderPaymentData.
            if ((dirtyFlags & 0x10aL) != 0) {
                if (order != null) {
                    orderPaymentData = order.getPaymentData();
                } else {
                    orderPaymentData = null;
                }
                updateRegistration(1, orderPaymentData);
            } else {
                orderPaymentData = null;
            }
            // Mask 0x18c. The extra is re-registered in slot 2 so that its field changes reach
            // onChangeOrderExtra.
            if ((dirtyFlags & 0x18cL) != 0) {
                if (order != null) {
                    orderExtra = order.getExtra();
                } else {
                    orderExtra = null;
                }
                updateRegistration(2, orderExtra);
                // True only when the order or the extra itself changed (0x10c). On a pass for
                // field 27 alone it is false, but the row's visibility is not written then either,
                // because it is guarded by the same mask.
                hasOrderExtra = (dirtyFlags & 0x10cL) != 0 && orderExtra != null;
                if (orderExtra != null) {
                    orderExtraCost = orderExtra.getCost();
                } else {
                    orderExtraCost = null;
                }
            } else {
                orderExtra = null;
                hasOrderExtra = false;
                orderExtraCost = null;
            }
        } else {
            orderExtra = null;
            orderIsOldCostFormat = false;
            orderIsUnpaid = false;
            hasBookMoreHours = false;
            hasPurchases = false;
            orderPaymentData = null;
            hasOrderExtra = false;
            hasProfessionalTip = false;
            professionalTip = null;
            orderDate = null;
            professionalTipAmount = null;
            orderIsNewCostFormat = false;
            hasTotalPrice = false;
            orderExtraCost = null;
        }

        // 0x161 covers a full refresh, a replaced summary (0x20), a field-5 change in the promo
        // usage (0x40) and a replaced promo usage (0x1).
        long summaryDirtyFlags = dirtyFlags & 0x161L;
        boolean hasPromoCodeUsage;
        Double orderSummaryTotalDiscountCost;
        Double orderSummaryTotalRefundCost;
        Double orderSummaryTotalReturnedCredits;
        Double orderSummaryTotalSubtotal;
        Double orderSummaryTotalTotal;
        String orderSummaryTotalReconcileDate;
        boolean hasRefundCost;
        boolean hasReturnedCredits;
        boolean hasReconcileDate;
        Double orderSummaryTotalServiceVat;
        PromoCodeUsage orderSummaryTotalPromoCodeUsage;
        boolean hasCreditDiscountCost;
        Double orderSummaryTotalCreditDiscountCost;
        boolean hasServiceVat;
        if (summaryDirtyFlags != 0) {
            // The value getters run only for a new summary or a full refresh. A promo-only pass
            // leaves them null, but the views they feed are written under this same 0x120 mask, so
            // none of them is blanked.
            if ((dirtyFlags & 0x120L) != 0) {
                if (orderSummaryTotal != null) {
                    orderSummaryTotalDiscountCost = orderSummaryTotal.getDiscountCost();
                    orderSummaryTotalRefundCost = orderSummaryTotal.getRefundCost();
                    orderSummaryTotalReturnedCredits = orderSummaryTotal.getReturnedCredits();
                    orderSummaryTotalCreditDiscountCost = orderSummaryTotal.getCreditDiscountCost();
                    orderSummaryTotalSubtotal = orderSummaryTotal.getSubtotal();
                    orderSummaryTotalTotal = orderSummaryTotal.getTotal();
                    orderSummaryTotalServiceVat = orderSummaryTotal.getServiceVat();
                    orderSummaryTotalReconcileDate = orderSummaryTotal.getReconcileDate();
                } else {
                    orderSummaryTotalDiscountCost = null;
                    orderSummaryTotalRefundCost = null;
                    orderSummaryTotalReturnedCredits = null;
                    orderSummaryTotalCreditDiscountCost = null;
                    orderSummaryTotalSubtotal = null;
                    orderSummaryTotalTotal = null;
                    orderSummaryTotalServiceVat = null;
                    orderSummaryTotalReconcileDate = null;
                }
                hasRefundCost = orderSummaryTotalRefundCost != null;
                hasReturnedCredits = orderSummaryTotalReturnedCredits != null;
                hasCreditDiscountCost = orderSummaryTotalCreditDiscountCost != null;
                hasServiceVat = orderSummaryTotalServiceVat != null;
                // TextUtils.isEmpty treats null and "" alike, so the reconcile-date row hides in
                // both cases.
                hasReconcileDate = !TextUtils.isEmpty(orderSummaryTotalReconcileDate);
            } else {
                orderSummaryTotalDiscountCost = null;
                orderSummaryTotalRefundCost = null;
                orderSummaryTotalReturnedCredits = null;
                orderSummaryTotalCreditDiscountCost = null;
                orderSummaryTotalSubtotal = null;
                orderSummaryTotalTotal = null;
                orderSummaryTotalServiceVat = null;
                orderSummaryTotalReconcileDate = null;
                hasRefundCost = false;
                hasReturnedCredits = false;
                hasCreditDiscountCost = false;
                hasServiceVat = false;
                hasReconcileDate = false;
            }
            if (orderSummaryTotal != null) {
                orderSummaryTotalPromoCodeUsage = orderSummaryTotal.getPromoCodeUsage();
            } else {
                orderSummaryTotalPromoCodeUsage = null;
            }
            // Registering slot 0 on the current usage routes its changes to
            // onChangeOrderSummaryTotalPromoCodeUsage and detaches the previous object.
            updateRegistration(0, orderSummaryTotalPromoCodeUsage);
            hasPromoCodeUsage = orderSummaryTotalPromoCodeUsage != null;
            if (hasPromoCodeUsage) {
                // Local marker bits. 0x400 tells the next step that a usage object is present to
                // read.
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        } else {
            orderSummaryTotalPromoCodeUsage = null;
            orderSummaryTotalDiscountCost = null;
            hasPromoCodeUsage = false;
            orderSummaryTotalRefundCost = null;
            orderSummaryTotalReturnedCredits = null;
            orderSummaryTotalCreditDiscountCost = null;
            orderSummaryTotalSubtotal = null;
            orderSummaryTotalTotal = null;
            orderSummaryTotalServiceVat = null;
            orderSummaryTotalReconcileDate = null;
            hasRefundCost = false;
            hasReturnedCredits = false;
            hasCreditDiscountCost = false;
            hasServiceVat = false;
            hasReconcileDate = false;
        }

        // the tip row is shown only for a tip that has been paid
        if ((dirtyFlags & 0x1000L) == 0 || (professionalTip != null ? professionalTip.getPaidStatus() : 0) != 1) {
            // For example, a tip with paid status 0 clears the flag and a status of 1 keeps it.
            // The flag is also cleared when no tip was read, because 0x1000 is then unset.
            professionalTipPaid = false;
        }
        boolean promoCodeApplied;
        if ((dirtyFlags & 0x400L) != 0) {
            // safeUnbox maps a null applied value to false, so such a usage keeps the promo row
            // hidden.
            promoCodeApplied = ViewDataBinding.safeUnbox(orderSummaryTotalPromoCodeUsage != null ? orderSummaryTotalPromoCodeUsage.getApplied() : null);
        } else {
            promoCodeApplied = false;
        }
        long promoDirtyFlags = dirtyFlags & 0x161L;
        // Forces false when the summary part did not run in this pass or no usage exists.
        if (promoDirtyFlags == 0 || !hasPromoCodeUsage) {
            promoCodeApplied = false;
        }
        long orderBindingFlags = dirtyFlags & 0x108L;
        // The tip row shows only when the order was read in this pass, a tip exists and that tip
        // is paid.
        boolean showProfessionalTip = orderBindingFlags != 0 && hasProfessionalTip && professionalTipPaid;

        // Service VAT feeds two texts, mboundView10 and mboundView17, and the credit discount
        // feeds two minus-cost texts whose rows, mboundView11 and mboundView14, share one
        // visibility value.
        if ((dirtyFlags & 0x120L) != 0) {
            BindingUtil.setCurrency(this.mboundView1, orderSummaryTotalSubtotal);
            BindingUtil.setCurrency(this.mboundView10, orderSummaryTotalServiceVat);
            BindingUtil.setVisible(this.mboundView11, hasCreditDiscountCost);
            BindingUtil.setMinusCost(this.mboundView12, orderSummaryTotalCreditDiscountCost);
            BindingUtil.setVisible(this.mboundView14, hasCreditDiscountCost);
            BindingUtil.setMinusCost(this.mboundView15, orderSummaryTotalCreditDiscountCost);
            BindingUtil.setVisible(this.mboundView16, hasServiceVat);
            BindingUtil.setCurrency(this.mboundView17, orderSummaryTotalServiceVat);
            BindingUtil.setCurrency(this.mboundView18, orderSummaryTotalTotal);
            BindingUtil.setVisible(this.mboundView22, hasRefundCost);
            BindingUtil.setVisible(this.mboundView24, hasReturnedCredits);
            BindingUtil.setVisible(this.mboundView27, hasReconcileDate);
            BindingUtil.setDateTime(this.mboundView28, orderSummaryTotalReconcileDate);
            BindingUtil.setMinusCost(this.mboundView7, orderSummaryTotalDiscountCost);
            BindingUtil.setVisible(this.mboundView9, hasServiceVat);
            BindingUtil.setCurrency(this.textRefundCost, orderSummaryTotalRefundCost);
            BindingUtil.setCurrency(this.textReturnedCredits, orderSummaryTotalReturnedCredits);
        }
        // Order-level rows: the cost-format rows, total price, the unpaid notice, the order date,
        // extra hours, the tip and purchases.
        if (orderBindingFlags != 0) {
            BindingUtil.setVisible(this.mboundView13, orderIsOldCostFormat);
            BindingUtil.setVisible(this.mboundView19, hasTotalPrice);
            BindingUtil.setVisible(this.mboundView21, orderIsUnpaid);
            BindingUtil.setDateTime(this.mboundView26, orderDate);
            BindingUtil.setVisible(this.mboundView29, hasBookMoreHours);
            BindingUtil.setVisible(this.mboundView30, showProfessionalTip);
            BindingUtil.setCurrency(this.mboundView31, professionalTipAmount);
            BindingUtil.setVisible(this.mboundView32, hasPurchases);
            BindingUtil.setVisible(this.mboundView8, orderIsNewCostFormat);
        }
        // The extra row's visibility and description, for a new order, a new extra or a full
        // refresh.
        if ((dirtyFlags & 0x10cL) != 0) {
            BindingUtil.setVisible(this.mboundView2, hasOrderExtra);
            BindingUtil.setExtraService(this.mboundView3, orderExtra);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            BindingUtil.setPayment(this.mboundView20, orderPaymentData);
        }
        // Includes 0x80, so a field-27 change in the extra refreshes only this cost text.
        if ((dirtyFlags & 0x18cL) != 0) {
            BindingUtil.setCurrency(this.mboundView4, orderExtraCost);
        }
        // Promo row visibility, refreshed under the same 0x161 mask that computed
        // promoCodeApplied.
        if (promoDirtyFlags != 0) {
            BindingUtil.setVisible(this.mboundView5, promoCodeApplied);
        }
        // 0x121 rewrites the discount text when the summary or the whole promo usage changes, but
        // not on a field-5 change alone, which affects only the row's visibility.
        if ((dirtyFlags & 0x121L) != 0) {
            BindingUtil.setPromoCodeDiscount(this.mboundView6, orderSummaryTotalPromoCodeUsage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
