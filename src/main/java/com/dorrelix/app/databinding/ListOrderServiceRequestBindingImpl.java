/*
 * Fills one service-request order card from an Order and decides which of its two action buttons
 * to show. setOrder and invalidateAll set dirty bits and request a rebind. executeBindings takes
 * and clears those bits under the instance lock, reads the order's fields once, and passes them,
 * or the whole order, to BindingUtil setters. Two boolean rules built from the received flag, the
 * report issue, the reviewed flag and the remaining review days control the buttons. Nothing
 * inside the Order is observed, so changes to an already bound order appear only after setOrder or
 * invalidateAll.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.BR;

/**
 * Binds one order that carries a service request: the order code and status, the request and its
 * service, the date and the request's address. The received-order and review buttons follow the
 * same rules as the plain order row.
 */
public class ListOrderServiceRequestBindingImpl extends ListOrderServiceRequestBinding  {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ListOrderServiceRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the card, which is also the root, 1 to 5 are the texts, and 6 and 7
        // are the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListOrderServiceRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the two buttons and the card are passed to the base class's public
        // fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.buttonReceivedOrder.setTag(null);
        this.buttonReview.setTag(null);
        this.cardview.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with bit 0x2 so that the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only the order id; any other id returns false, and a value that is not an Order
        // fails at the cast.
        boolean variableSet = true;
        if (BR.order == variableId) {
            setOrder((com.dorrelix.app.mModels.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.dorrelix.app.mModels.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            // The OR keeps any pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.Order order = mOrder;
        com.dorrelix.app.mModels.ServiceRequest orderServiceRequest = null;
        boolean orderReceivedOrder = false;
        com.dorrelix.app.mModels.OrderReportIssue orderOrderReportIssue = null;
        java.lang.Boolean orderReviewed = null;
        int orderReviewDays = 0;
        boolean orderReceivedOrderBooleanFalseOrderReportIssueNull = false;
        boolean orderReviewableNotReviewedOrderReviewDaysGreater0 = false;

        // Mask 0x3: a new order and a full invalidate both rebind every view.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order, receivedOrder is false and the report issue null, so only
                // the received-order button would show; the texts are left unchanged.
                if (order != null) {
                    // read order.serviceRequest
                    orderServiceRequest = order.getServiceRequest();
                    // read order.receivedOrder
                    orderReceivedOrder = order.isReceivedOrder();
                    // read order.orderReportIssue
                    orderOrderReportIssue = order.getOrderReportIssue();
                    // read order.reviewed
                    orderReviewed = order.getReviewed();
                    // read order.reviewDays
                    orderReviewDays = order.getReviewDays();
                }


                // read !order.receivedOrder && order.orderReportIssue == null
                orderReceivedOrderBooleanFalseOrderReportIssueNull = (!orderReceivedOrder) && (orderOrderReportIssue == null);
                // read (order.receivedOrder || order.orderReportIssue != null) && !order.reviewed && order.reviewDays > 0
                orderReviewableNotReviewedOrderReviewDaysGreater0 = ((orderReceivedOrder) || (orderOrderReportIssue != null)) && (!androidx.databinding.ViewDataBinding.safeUnbox(orderReviewed)) && ((orderReviewDays) > (0));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The received button needs neither a receipt nor an issue, while the review button
            // needs one of them, so the two are never visible together; an order that is not
            // received and has no issue shows only the received button.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.buttonReceivedOrder, orderReceivedOrderBooleanFalseOrderReportIssueNull);
            // Example: a received order with reviewed null and reviewDays 3 shows the review
            // button, because safeUnbox turns null into false; reviewed true or reviewDays 0 hides
            // it.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.buttonReview, orderReviewableNotReviewedOrderReviewDaysGreater0);
            // The id, status and booking-date setters receive the whole order, which may be null.
            com.dorrelix.app.mUtilities.BindingUtil.setOrderId(this.mboundView1, order);
            com.dorrelix.app.mUtilities.BindingUtil.setOrderStatus(this.mboundView2, order);
            // Both request setters receive the ServiceRequest, which is null when the order or its
            // request is missing.
            com.dorrelix.app.mUtilities.BindingUtil.setServiceRequest(this.mboundView3, orderServiceRequest);
            com.dorrelix.app.mUtilities.BindingUtil.setBookingDate(this.mboundView4, order);
            com.dorrelix.app.mUtilities.BindingUtil.setServiceRequestAddress(this.mboundView5, orderServiceRequest);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
