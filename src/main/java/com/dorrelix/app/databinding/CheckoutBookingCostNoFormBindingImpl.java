/*
 * Shows an order's cost summary across nineteen fixed views: subtotal, extra service, promo
 * discount, credit discount, VAT and total. Each setter stores its model, sets a dirty bit and
 * asks for a rebind. The two observable child objects, the promo usage and the order extra, report
 * their own changes through onFieldChange, which sets further bits. executeBindings then takes and
 * clears every bit under the lock and pushes to the views only the values whose bits are set,
 * through BindingUtil helpers. Row visibility follows null checks on optional amounts and the
 * order's cost-format value.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CheckoutBookingCostNoFormBindingImpl extends CheckoutBookingCostNoFormBinding {

    /**
     * Both tables are null, so mapBindings has no included layouts and no extra id-only views to
     * collect; every bound view comes from the layout's tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * This row is shown only when the credit discount is non-null, and mboundView12 shows that
     * discount as a minus amount.
     */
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
    /**
     * This row is shown only when the service VAT is non-null, and mboundView17 shows the VAT.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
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
    @NonNull
    private final android.widget.TextView mboundView10;

    /**
     * mapBindings fills a 19-slot array, and each slot index matches the number at the end of a
     * view field's name.
     */
    public CheckoutBookingCostNoFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CheckoutBookingCostNoFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable child slots: slot 0 is the promo usage and slot 1 is
        // the order extra, matching updateRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        // Clearing each tag removes the marker mapBindings read, so the views keep no leftover
        // tag.
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView10 = ((android.widget.TextView) bindings[10]);
        this.mboundView10.setTag(null);
        this.mboundView11 = ((android.widget.LinearLayout) bindings[11]);
        this.mboundView11.setTag(null);
        this.mboundView12 = ((android.widget.TextView) bindings[12]);
        this.mboundView12.setTag(null);
        this.mboundView13 = ((android.widget.LinearLayout) bindings[13]);
        this.mboundView13.setTag(null);
        this.mboundView14 = ((android.widget.LinearLayout) bindings[14]);
        this.mboundView14.setTag(null);
        this.mboundView15 = ((android.widget.TextView) bindings[15]);
        this.mboundView15.setTag(null);
        this.mboundView16 = ((android.widget.LinearLayout) bindings[16]);
        this.mboundView16.setTag(null);
        this.mboundView17 = ((android.widget.TextView) bindings[17]);
        this.mboundView17.setTag(null);
        this.mboundView18 = ((android.widget.TextView) bindings[18]);
        this.mboundView18.setTag(null);
        this.mboundView2 = ((android.widget.LinearLayout) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((android.widget.TextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((android.widget.TextView) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((android.widget.LinearLayout) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((android.widget.TextView) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((android.widget.TextView) bindings[7]);
        this.mboundView7.setTag(null);
        this.mboundView8 = ((android.widget.LinearLayout) bindings[8]);
        this.mboundView8.setTag(null);
        this.mboundView9 = ((android.widget.LinearLayout) bindings[9]);
        this.mboundView9.setTag(null);
        // setRootTag ties the root to this binding, and invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 is part of every mask executeBindings tests
                // (0x55, 0x44, 0x6a, 0x48, 0x4a, 0x45), so the first pass updates every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // executeBindings resets the flags to 0, so any bit left here means a bind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that is not one of these two returns false, telling the caller the variable does
        // not belong to this layout.
        if (72 == variableId) {
            setOrderSummaryTotal((com.dorrelix.app.mModels.OrderSummaryTotal) variable);
        }
        else if (68 == variableId) {
            setOrder((com.dorrelix.app.mResponses.ResponseOrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderSummaryTotal(@Nullable com.dorrelix.app.mModels.OrderSummaryTotal OrderSummaryTotal) {
        this.mOrderSummaryTotal = OrderSummaryTotal;
        synchronized(this) {
            // 0x4 marks only the summary as replaced; the promo usage inside it is registered
            // again later, in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setOrder(@Nullable com.dorrelix.app.mResponses.ResponseOrderDetail Order) {
        this.mOrder = Order;
        synchronized(this) {
            // 0x8 marks the order as replaced, which triggers the cost-format, extra-row and
            // extra-cost updates.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and returning true makes the
        // binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderSummaryTotalPromoCodeUsage((com.dorrelix.app.mModels.PromoCodeUsage) object, fieldId);
            case 1 :
                return onChangeOrderExtra((com.dorrelix.app.mModels.Extra) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderSummaryTotalPromoCodeUsage(com.dorrelix.app.mModels.PromoCodeUsage OrderSummaryTotalPromoCodeUsage, int fieldId) {
        // Field id 0 (the whole object changed) sets 0x1, and property 5 sets 0x10. Because 0x10
        // is outside 0x45, a property-5 change refreshes the promo row's visibility but not the
        // promo text in mboundView6. Any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderExtra(com.dorrelix.app.mModels.Extra OrderExtra, int fieldId) {
        // Field id 0 sets 0x2, and property 27 sets 0x20. 0x20 is in 0x6a but not in 0x4a, so a
        // property-27 change rewrites only the extra cost in mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing the flags under the lock means a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.OrderSummaryTotal orderSummaryTotal = mOrderSummaryTotal;
        com.dorrelix.app.mResponses.ResponseOrderDetail order = mOrder;
        java.lang.Boolean orderSummaryTotalPromoCodeUsageApplied = null;
        java.lang.Double orderSummaryTotalSubtotal = null;
        java.lang.Double orderSummaryTotalCreditDiscountCost = null;
        java.lang.Double orderExtraCost = null;
        com.dorrelix.app.mModels.PromoCodeUsage orderSummaryTotalPromoCodeUsage = null;
        java.lang.Double orderSummaryTotalTotal = null;
        java.lang.Double orderSummaryTotalDiscountCost = null;
        boolean boolean1 = false;
        java.lang.Double orderSummaryTotalServiceVat = null;
        com.dorrelix.app.mModels.Extra orderExtra = null;
        int orderIsNewCostFormat = 0;
        boolean orderSummaryTotalServiceVatJavaLangObjectNull = false;
        boolean orderSummaryTotalPromoCodeUsageJavaLangObjectNull = false;
        boolean boolean2 = false;
        boolean orderSummaryTotalCreditDiscountCostJavaLangObjectNull = false;

        // 0x55 covers invalidate-all, a replaced summary, a replaced promo usage, or a promo usage
        // property.
        if ((dirtyFlags & 0x55L) != 0) {

            if ((dirtyFlags & 0x44L) != 0) {

                // If the summary is null, every amount stays null, so the VAT and credit rows are
                // hidden.
                if (orderSummaryTotal != null) {
                    // read OrderSummaryTotal.discountCost
                    orderSummaryTotalDiscountCost = orderSummaryTotal.getDiscountCost();
                    // read OrderSummaryTotal.subtotal
                    orderSummaryTotalSubtotal = orderSummaryTotal.getSubtotal();
                    // read OrderSummaryTotal.total
                    orderSummaryTotalTotal = orderSummaryTotal.getTotal();
                    // read OrderSummaryTotal.serviceVat
                    orderSummaryTotalServiceVat = orderSummaryTotal.getServiceVat();
                    // read OrderSummaryTotal.creditDiscountCost
                    orderSummaryTotalCreditDiscountCost = orderSummaryTotal.getCreditDiscountCost();
                }


                // read (OrderSummaryTotal.serviceVat) != null
                orderSummaryTotalServiceVatJavaLangObjectNull = (orderSummaryTotalServiceVat) != (null);
                // read (OrderSummaryTotal.creditDiscountCost) != null
                orderSummaryTotalCreditDiscountCostJavaLangObjectNull = (orderSummaryTotalCreditDiscountCost) != (null);
            }


                // The promo usage is read and registered again on every such pass, so the listener
                // moves to the new object when the summary is replaced; a null value leaves slot 0
                // with nothing to observe.
                if (orderSummaryTotal != null) {
                    // read OrderSummaryTotal.promoCodeUsage
                    orderSummaryTotalPromoCodeUsage = orderSummaryTotal.getPromoCodeUsage();
                }
                updateRegistration(0, orderSummaryTotalPromoCodeUsage);


                // read (OrderSummaryTotal.promoCodeUsage) != null
                orderSummaryTotalPromoCodeUsageJavaLangObjectNull = (orderSummaryTotalPromoCodeUsage) != (null);
                // This adds 0x100 or 0x80 only to the local copy, and 0x100 gates the read of the
                // applied flag below. For example, dirty 0x4 with a non-null usage becomes 0x104,
                // so applied is read.
                if((dirtyFlags & 0x55L) != 0) {
                        if(orderSummaryTotalPromoCodeUsageJavaLangObjectNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
        }
        // read (Order.isNewCostFormat) == (0)
        boolean orderIsNewCostFormatInt0 = false;
        // read (Order.isNewCostFormat) == (1)
        boolean orderIsNewCostFormatInt1 = false;
        // read ((Order.extra) != (null)) & ((dirtyFlags) & (0x4aL))
        boolean orderExtraJavaLangObjectNull = false;
        // read (Order.extra) != (null)
        boolean orderExtraJavaLangObjectNull1 = false;
        // 0x6a covers invalidate-all, a replaced order, a replaced extra, or an extra property.
        if ((dirtyFlags & 0x6aL) != 0) {

            if ((dirtyFlags & 0x48L) != 0) {

                // A null order leaves the format at 0, so mboundView13 is shown and mboundView8 is
                // hidden. A value other than 0 or 1 hides both.
                if (order != null) {
                    // read Order.isNewCostFormat
                    orderIsNewCostFormat = order.getIsNewCostFormat();
                }


                // read (Order.isNewCostFormat) == (0)
                orderIsNewCostFormatInt0 = (orderIsNewCostFormat) == (0);
                // read (Order.isNewCostFormat) == (1)
                orderIsNewCostFormatInt1 = (orderIsNewCostFormat) == (1);
            }


                if (order != null) {
                    // read Order.extra
                    orderExtra = order.getExtra();
                }
                // Slot 1 is registered again the same way, so the listener follows the current
                // order's extra.
                updateRegistration(1, orderExtra);


                // read (Order.extra) != (null)
                orderExtraJavaLangObjectNull1 = (orderExtra) != (null);


                    // read ((Order.extra) != (null)) & ((dirtyFlags) & (0x4aL))
                    orderExtraJavaLangObjectNull = (orderExtraJavaLangObjectNull1) & ((dirtyFlags & 0x4aL) != 0);


                // A null extra leaves the cost null, and setCurrency still receives it.
                if (orderExtra != null) {
                    // read Order.extra.cost
                    orderExtraCost = orderExtra.getCost();
                }
        }

        // promoCodeUsage.applied is only read when promoCodeUsage is not null
        if ((dirtyFlags & 0x100L) != 0) {

                if (orderSummaryTotalPromoCodeUsage != null) {
                    // read OrderSummaryTotal.promoCodeUsage.applied
                    orderSummaryTotalPromoCodeUsageApplied = orderSummaryTotalPromoCodeUsage.getApplied();
                }
                // read safeUnbox(OrderSummaryTotal.promoCodeUsage.applied)
                boolean1 = androidx.databinding.ViewDataBinding.safeUnbox(orderSummaryTotalPromoCodeUsageApplied);
        }
        // The promo row is visible only when the usage exists and its applied flag is true. For
        // example, a usage with a null applied value gives false, so the row is hidden.
        if ((dirtyFlags & 0x55L) != 0) {

                    // read ((OrderSummaryTotal.promoCodeUsage) != (null)) ? (OrderSummaryTotal.promoCodeUsage.applied) : (false)
                    boolean2 = (orderSummaryTotalPromoCodeUsageJavaLangObjectNull) ? (boolean1) : (false);
        }

        // These two rows depend only on the cost format, so they change only when the order is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x48L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView13, orderIsNewCostFormatInt0);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView8, orderIsNewCostFormatInt1);
        }
        // The extra row's visibility was computed under the same 0x4a mask, so it is never applied
        // while still at its default value.
        if ((dirtyFlags & 0x4aL) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView2, orderExtraJavaLangObjectNull);
            com.dorrelix.app.mUtilities.BindingUtil.setExtraService(this.mboundView3, orderExtra);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView4, orderExtraCost);
        }
        if ((dirtyFlags & 0x55L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView5, boolean2);
        }
        // The credit discount controls two rows (11 and 14) and the VAT controls two (9 and 16);
        // each row is visible only when its amount is non-null.
        if ((dirtyFlags & 0x44L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView1, orderSummaryTotalSubtotal);
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView10, orderSummaryTotalServiceVat);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView11, orderSummaryTotalCreditDiscountCostJavaLangObjectNull);
            com.dorrelix.app.mUtilities.BindingUtil.setMinusCost(this.mboundView12, orderSummaryTotalCreditDiscountCost);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView14, orderSummaryTotalCreditDiscountCostJavaLangObjectNull);
            com.dorrelix.app.mUtilities.BindingUtil.setMinusCost(this.mboundView15, orderSummaryTotalCreditDiscountCost);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView16, orderSummaryTotalServiceVatJavaLangObjectNull);
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView17, orderSummaryTotalServiceVat);
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView18, orderSummaryTotalTotal);
            com.dorrelix.app.mUtilities.BindingUtil.setMinusCost(this.mboundView7, orderSummaryTotalDiscountCost);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView9, orderSummaryTotalServiceVatJavaLangObjectNull);
        }
        // 0x45 leaves out 0x10, so the promo text is rewritten only when the summary or the usage
        // is replaced, or on a full invalidation.
        if ((dirtyFlags & 0x45L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setPromoCodeDiscount(this.mboundView6, orderSummaryTotalPromoCodeUsage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: OrderSummaryTotal.promoCodeUsage
        0x2L: Order.extra
        0x4L: orderSummaryTotal
        0x8L: order
        0x10L: property of OrderSummaryTotal.promoCodeUsage
        0x20L: property of Order.extra
        0x40L: invalidate all
        0x80L: OrderSummaryTotal.promoCodeUsage == null
        0x100L: OrderSummaryTotal.promoCodeUsage != null
    */
}
