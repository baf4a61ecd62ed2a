/*
 * Binds a ResponseOrderDetail to an order's subscription section: the section shows only when the
 * order's subscription id is non-null, while the id and recurring date texts are filled from the
 * order's subscription object. Nothing inside the order is observed, so only setOrder or
 * invalidateAll schedule a rebind.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;

public class OrderDetailSubscriptionBindingImpl extends OrderDetailSubscriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The button has no binding expression and is found by id into slot 3; slots 0 to 2 are
        // the bound views.
        sViewsWithIds.put(R.id.button_view_subscription_bookings, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutSubscription;
    @NonNull
    private final android.widget.TextView textSubscriptionId;
    @NonNull
    private final android.widget.TextView textRecurringDate;

    public OrderDetailSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderDetailSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never asks for a rebind; the button from slot 3 goes
        // to the parent's field.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.layoutSubscription = (android.widget.LinearLayout) bindings[0];
        this.layoutSubscription.setTag(null);
        this.textSubscriptionId = (android.widget.TextView) bindings[1];
        this.textSubscriptionId.setTag(null);
        this.textRecurringDate = (android.widget.TextView) bindings[2];
        this.textRecurringDate.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first bind runs with a null order and hides the section.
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
        boolean variableSet = true;
        // 68 is the order variable id, the one setOrder reports through notifyPropertyChanged.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes during the bind set new bits instead of being
            // wiped.
            mDirtyFlags = 0;
        }
        java.lang.Object orderSubscriptionId = null;
        com.dorrelix.app.mResponses.ResponseOrderDetail order = mOrder;
        com.dorrelix.app.mModels.Subscription orderSubscription = null;
        boolean orderSubscriptionIdIsNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // read order != null ? order.subscription : null
                orderSubscription = ((order != null) ? (order.getSubscription()) : (null));
                // read order != null ? order.subscriptionId : null
                orderSubscriptionId = ((order != null) ? (order.getSubscriptionId()) : (null));


                // read order != null ? order.subscriptionId != null : false
                orderSubscriptionIdIsNotNull = ((order != null) ? ((orderSubscriptionId) != (null)) : (false));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: an order with a non-null subscriptionId shows the section; a null order or
            // null subscriptionId hides it, though both texts are still set.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutSubscription, orderSubscriptionIdIsNotNull);
            com.dorrelix.app.mUtilities.BindingUtil.setSubscriptionId(this.textSubscriptionId, orderSubscription);
            com.dorrelix.app.mUtilities.BindingUtil.setRecurringDate(this.textRecurringDate, orderSubscription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
