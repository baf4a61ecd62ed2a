/*
 * Implements the review section binding, which decides whether the section shows and fills in a
 * review duration text. setServiceRequest sets bit 0x1 and setOrder sets bit 0x2, while
 * invalidateAll, called from the constructor, sets 0x4; each of these calls requestRebind.
 * executeBindings reads and clears the flags under the lock and recomputes visibility when any of
 * the three bits is set. It refreshes the duration text only when the order bit or the invalidate
 * bit is set. Neither value is observed, so later changes made inside them need another setter
 * call before they show.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class ServiceRequestDetailReviewBindingImpl extends ServiceRequestDetailReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The shadow and the button take slots 2 and 3, while slots 0 and 1 hold the root layout
        // and the duration text view.
        sViewsWithIds.put(R.id.shadow, 2);
        sViewsWithIds.put(R.id.button_review, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ServiceRequestDetailReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, covering the root, the text view, the shadow and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceRequestDetailReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its paired setter passes to notifyPropertyChanged. Unknown ids
        // return false.
        if (119 == variableId) {
            setServiceRequest((com.dorrelix.app.mModels.ServiceRequest) variable);
        }
        else if (68 == variableId) {
            setOrder((com.dorrelix.app.mModels.OrderData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setServiceRequest(@Nullable com.dorrelix.app.mModels.ServiceRequest ServiceRequest) {
        this.mServiceRequest = ServiceRequest;
        // Set under the lock that executeBindings uses when it reads and clears the flags, so this
        // bit is not lost during a pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    public void setOrder(@Nullable com.dorrelix.app.mModels.OrderData Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.ServiceRequest serviceRequest = mServiceRequest;
        com.dorrelix.app.mModels.OrderData order = mOrder;
        boolean reviewVisible = false;

        // Any null in the chain short-circuits to false. safeUnbox turns a null getReviewed into
        // false, so an unset value counts as not reviewed. For example, a request with payment
        // status 2 and a received order with a professional, not reviewed and with 3 review days
        // left, shows the section; the same order with 0 days hides it.
        if ((dirtyFlags & 0x7L) != 0) {

                // visible only for a paid request with an assigned, received or reported,
                // not yet reviewed order that still has review days left
                reviewVisible = serviceRequest != null
                        && serviceRequest.getPaymentStatus() == 2
                        && order != null
                        && order.getProfessional() != null
                        && (order.isReceivedOrder() || order.getOrderReportIssue() != null)
                        && !ViewDataBinding.safeUnbox(order.getReviewed())
                        && order.getReviewDays() > 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView0, reviewVisible);
        }
        // The 0x6 mask skips this step when only the service request changed. With dirty 0x1, 0x1
        // & 0x6 is 0, so the text keeps its old value while visibility still reruns.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setReviewDuration(this.mboundView1, order);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceRequest
        flag 1 (0x2L): order
        flag 2 (0x4L): null
    flag mapping end*/
}
