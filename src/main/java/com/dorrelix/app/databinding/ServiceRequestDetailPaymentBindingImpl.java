/*
 * Pushes one ServiceRequest onto the payment panel: the root LinearLayout's visibility and two
 * text views are each handed the whole request and left to BindingUtil helpers to interpret.
 * setServiceRequest or invalidateAll sets a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits and, when either input bit is present, calls all three helpers.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.ServiceRequest;

public class ServiceRequestDetailPaymentBindingImpl extends ServiceRequestDetailPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The shadow takes slot 3 and the payment button slot 4; the constructor passes them to
        // the superclass as button first, then shadow.
        sViewsWithIds.put(R.id.shadow, 3);
        sViewsWithIds.put(R.id.button_payment, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ServiceRequestDetailPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: three views fed by executeBindings plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ServiceRequestDetailPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and 0x1 a new request; both fall in the 0x3 mask that
                // executeBindings tests.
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
        // Returns false for any id other than 119, so callers can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 119: serviceRequest
        if (119 == variableId) {
            setServiceRequest((ServiceRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setServiceRequest(@Nullable ServiceRequest ServiceRequest) {
        // A null request is stored and later passed to the helpers as is; nothing here checks it.
        this.mServiceRequest = ServiceRequest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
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
            // Copying and zeroing under the lock lets a setter running during this pass set a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // serviceRequest
        ServiceRequest serviceRequest = mServiceRequest;

        if ((dirtyFlags & 0x3L) != 0) {
                // The helpers receive the request object itself, so a change inside the same
                // object appears only after setServiceRequest or invalidateAll, because
                // onFieldChange observes nothing.
                com.dorrelix.app.mUtilities.BindingUtil.setServiceRequestPaymentVisible(this.mboundView0, serviceRequest);
                // The same helper fills both text views, and the "title" or "remark" key passed
                // with each call is all that tells the two calls apart.
                com.dorrelix.app.mUtilities.BindingUtil.setServiceRequestPaymentText(this.mboundView1, serviceRequest, "title");
                com.dorrelix.app.mUtilities.BindingUtil.setServiceRequestPaymentText(this.mboundView2, serviceRequest, "remark");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
