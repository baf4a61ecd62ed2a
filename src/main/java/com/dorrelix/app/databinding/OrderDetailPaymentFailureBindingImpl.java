/*
 * Shows or hides parts of the payment-failure section from the order's orderPaymentFailure:
 * whether one exists, whether its failure code is insufficient_fund, and whether it has expired.
 * setOrder and invalidateAll mark mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock, derives the booleans null-safely, and sends them to BindingUtil
 * together with the whole order for the message text. The contact and credit card buttons are
 * found by resource id rather than tag and get no values here.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mUtilities.BindingUtil;

public class OrderDetailPaymentFailureBindingImpl extends OrderDetailPaymentFailureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two id-mapped views go to slots 6 and 7 of the bindings array, after the tagged
        // slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_credit_card_payment_failure, 6);
        sViewsWithIds.put(R.id.button_contact, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public OrderDetailPaymentFailureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 5 come from binding tags and 6 and 7 from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderDetailPaymentFailureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes the confirm button and slot 0 the payment layout, while id-mapped slots 7
        // and 6 become the contact and credit card buttons.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Only views found by tag have their tags cleared; the two id-mapped buttons are left as
        // found.
        this.buttonConfirmCreditLimit.setTag(null);
        this.layoutPayment.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Forces a first pass with a null order, in which every visibility flag is false except
        // mboundView1's, and setPaymentFailure receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, narrowing the all-ones start value to the one bit that
                // the 0x3 mask in executeBindings still catches.
                mDirtyFlags = 0x2L;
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
        // Any other id is ignored and reported back as false.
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
            // Example: the constructor leaves 0x2 pending, and a setOrder before that pass runs
            // makes 0x3, handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock lets an order set during the view updates raise a
            // new bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mResponses.ResponseOrderDetail order = mOrder;
        com.dorrelix.app.mModels.OrderPaymentFailure order_OrderPaymentFailure = null;
        boolean order_OrderPaymentFailureIsNotNull = false;
        java.lang.String order_OrderPaymentFailureFailureCode = null;
        boolean order_OrderPaymentFailureFailureCodeEqualsInsufficientFund = false;
        boolean order_OrderPaymentFailureIsExpired = false;
        boolean order_OrderPaymentFailureIsNotExpired = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (order != null) {
                    // read order.orderPaymentFailure
                    order_OrderPaymentFailure = order.getOrderPaymentFailure();
                }

                // Without a failure object, failureCode stays null and isExpired stays false.
                if (order_OrderPaymentFailure != null) {
                    // read order.orderPaymentFailure.failureCode
                    order_OrderPaymentFailureFailureCode = order_OrderPaymentFailure.getFailureCode();
                    // read order.orderPaymentFailure.isExpired
                    order_OrderPaymentFailureIsExpired = order_OrderPaymentFailure.isExpired();
                }

                // read order.orderPaymentFailure != null
                order_OrderPaymentFailureIsNotNull = (order_OrderPaymentFailure) != (null);

                // The null guard avoids calling equals on null, and the match is exact and
                // case-sensitive, so "Insufficient_Fund" gives false.
                if(order_OrderPaymentFailureFailureCode != null) {
                    // read ((order.orderPaymentFailure.failureCode)).equals("insufficient_fund")
                    order_OrderPaymentFailureFailureCodeEqualsInsufficientFund = (order_OrderPaymentFailureFailureCode).equals("insufficient_fund");
                }

                // read !order.orderPaymentFailure.isExpired
                order_OrderPaymentFailureIsNotExpired = !order_OrderPaymentFailureIsExpired;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: an unexpired failure with code insufficient_fund gives true to this button,
            // layoutPayment, mboundView1 and mboundView3, and false to mboundView5.
            BindingUtil.setVisible(this.buttonConfirmCreditLimit, order_OrderPaymentFailureFailureCodeEqualsInsufficientFund);
            BindingUtil.setVisible(this.layoutPayment, order_OrderPaymentFailureIsNotNull);
            // When no failure exists, isExpired defaults to false, so this view still receives
            // true even though layoutPayment receives false.
            BindingUtil.setVisible(this.mboundView1, order_OrderPaymentFailureIsNotExpired);
            // Gets the whole order rather than only the failure object, and gets null when no
            // order is set.
            BindingUtil.setPaymentFailure(this.mboundView2, order);
            BindingUtil.setVisible(this.mboundView3, order_OrderPaymentFailureFailureCodeEqualsInsufficientFund);
            BindingUtil.setVisible(this.mboundView5, order_OrderPaymentFailureIsExpired);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
