/*
 * Shows or hides the single root LinearLayout of the received-order panel from a ServiceRequest
 * and an OrderData taken together. The root is visible only when the request is non-null with
 * status id 6 and the order is non-null, not yet received, has no report issue, has status 2 and
 * has cancel 0. The setters mark bits 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings
 * evaluates the conditions as a chain in which each getter is called only after the previous test
 * passed, recording each outcome in a pair of branch bits.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.OrderData;
import com.dorrelix.app.mModels.ServiceRequest;
import com.dorrelix.app.mUtilities.BindingUtil;

public class ServiceRequestDetailConfirmReceivedBindingImpl extends ServiceRequestDetailConfirmReceivedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The three id-bearing views take slots 1 to 3 of the bindings array and reach the
        // superclass as received button, report button and shadow; slot 0 is the root.
        sViewsWithIds.put(R.id.shadow, 1);
        sViewsWithIds.put(R.id.button_report_problem, 2);
        sViewsWithIds.put(R.id.button_received_order, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ServiceRequestDetailConfirmReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceRequestDetailConfirmReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x4 because 0x1 and 0x2 belong to the two setters; the 0x7 mask in
                // executeBindings covers all three.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false; an object of the wrong type under 119 or 68 throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 119: serviceRequest, 68: order
        if (119 == variableId) {
            setServiceRequest((ServiceRequest) variable);
        }
        else if (68 == variableId) {
            setOrder((OrderData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setServiceRequest(@Nullable ServiceRequest ServiceRequest) {
        this.mServiceRequest = ServiceRequest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    /**
     * Setting only the order still sets a bit inside the 0x7 mask, so the whole chain is
     * re-evaluated against the current request as well.
     */
    public void setOrder(@Nullable OrderData Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since zero local fields were passed to the superclass, so
        // nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a setter that runs during this pass from
            // being lost; its bit starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // serviceRequest
        ServiceRequest serviceRequest = mServiceRequest;
        // order
        OrderData order = mOrder;
        // serviceRequest != null
        boolean serviceRequestJavaLangObjectNull = false;
        // ... && serviceRequest.getServiceRequestStatusId() == 6
        boolean serviceRequestServiceRequestStatusId6 = false;
        // ... && order != null
        boolean orderJavaLangObjectNull = false;
        // ... && !order.isReceivedOrder()
        boolean orderNotReceivedOrder = false;
        // ... && order.getOrderReportIssue() == null
        boolean orderOrderReportIssueNull = false;
        // ... && order.getStatus() == 2
        boolean orderStatus2 = false;
        // ... && order.getCancel() == 0
        boolean orderCancel0 = false;

        // Runs when any input bit is set; bit 0x40 records a non-null request and 0x20 a null one.
        if ((dirtyFlags & 0x7L) != 0) {
                // read serviceRequest != null
                serviceRequestJavaLangObjectNull = (serviceRequest) != (null);
            if(serviceRequestJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // The status id is read only after the request is known to be non-null.
        if ((dirtyFlags & 0x40L) != 0) {
                // read serviceRequest.getServiceRequestStatusId() == 6
                serviceRequestServiceRequestStatusId6 = (serviceRequest != null ? serviceRequest.getServiceRequestStatusId() : 0) == 6;
        }
        // Each block of this form ANDs the new test with the step before, so one false step keeps
        // every later value false even though their getters were skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if (!serviceRequestJavaLangObjectNull) {
                serviceRequestServiceRequestStatusId6 = false;
            }
            if(serviceRequestServiceRequestStatusId6) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        else {
            serviceRequestServiceRequestStatusId6 = false;
        }

        // Order nullness is tested only when the request passed both of its checks (bit 0x100).
        if ((dirtyFlags & 0x100L) != 0) {
                // read order != null
                orderJavaLangObjectNull = (order) != (null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (!serviceRequestServiceRequestStatusId6) {
                orderJavaLangObjectNull = false;
            }
            if(orderJavaLangObjectNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        else {
            orderJavaLangObjectNull = false;
        }

        // isReceivedOrder is read only after the order was shown to be non-null (bit 0x1000); a
        // received order stops the chain.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read !order.isReceivedOrder()
                orderNotReceivedOrder = !(order != null ? order.isReceivedOrder() : false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (!orderJavaLangObjectNull) {
                orderNotReceivedOrder = false;
            }
            if(orderNotReceivedOrder) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        else {
            orderNotReceivedOrder = false;
        }

        // getOrderReportIssue must return null for the chain to go on; any report issue object
        // hides the panel.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read order.getOrderReportIssue() == null
                orderOrderReportIssueNull = (order != null ? order.getOrderReportIssue() : null) == null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (!orderNotReceivedOrder) {
                orderOrderReportIssueNull = false;
            }
            if(orderOrderReportIssueNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        else {
            orderOrderReportIssueNull = false;
        }

        // The order status is compared with 2 only when every earlier step passed (bit 0x10).
        if ((dirtyFlags & 0x10L) != 0) {
                // read order.getStatus() == 2
                orderStatus2 = (order != null ? order.getStatus() : 0) == 2;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (!orderOrderReportIssueNull) {
                orderStatus2 = false;
            }
            if(orderStatus2) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        else {
            orderStatus2 = false;
        }

        // The cancel value is compared with 0 only when the status test passed (bit 0x400).
        if ((dirtyFlags & 0x400L) != 0) {
                // read order.getCancel() == 0
                orderCancel0 = (order != null ? order.getCancel() : 0) == 0;
        }
        // batch finished

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: request status id 6, non-null order, isReceivedOrder false, no report
            // issue, status 2, cancel 0 gives true and shows the panel; the same order with cancel
            // 1, or any earlier failure such as a null order, leaves it false.
            if (!orderStatus2) {
                orderCancel0 = false;
            }
            // Runs on every pass with an input bit set, including one started only by
            // invalidateAll.
            BindingUtil.setVisible(this.mboundView0, orderCancel0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
