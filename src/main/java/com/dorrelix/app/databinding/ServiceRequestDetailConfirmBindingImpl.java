/*
 * Binds one ServiceRequest onto a confirmation panel: the service and promotion costs, the offered
 * date, the duration and offered remarks, and an expiration note. The whole panel is shown only
 * when the request is unconfirmed, has status id 3, has a non-empty offered date and has a service
 * cost. A setter or invalidateAll records bits in mDirtyFlags and asks for a rebind, and
 * executeBindings later takes and clears those bits, reads the request once and pushes values to
 * nine views. Bits 0x1 and 0x2 mark input changes, while bits from 0x4 upward are set during a
 * pass to record which branch of each condition was taken.
 */
package com.dorrelix.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.ServiceRequest;
import com.dorrelix.app.mUtilities.BindingUtil;

public class ServiceRequestDetailConfirmBindingImpl extends ServiceRequestDetailConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three views that carry ids to slots 9, 10 and 11 of the bindings array, after the
     * nine data-bound views in slots 0 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shadow, 9);
        sViewsWithIds.put(R.id.button_decline, 10);
        sViewsWithIds.put(R.id.button_confirm, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.borjabravo.readmoretextview.ReadMoreTextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ServiceRequestDetailConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 12-slot array: slots 0 to 8 hold the views fed by executeBindings
        // and slots 9 to 11 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ServiceRequestDetailConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 is passed first and slot 9 last, so the superclass receives the confirm button,
        // the decline button and the shadow in that order; the 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no request
        // is ever set; this replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone is enough: executeBindings treats
                // either 0x1 or 0x2 (mask 0x3) as a reason to recompute everything, and branch
                // bits are rebuilt during each pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or invalidateAll ran after the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 119 so callers can tell the variable is not part of
        // this layout; a value that is not a ServiceRequest under id 119 fails the cast with
        // ClassCastException.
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
        // The reference is stored before bit 0x1 is set, so a pass that sees the bit also sees the
        // new request; null is accepted and binds as an empty request.
        this.mServiceRequest = ServiceRequest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so nothing is observed and no field change
        // can start a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter running during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // serviceRequest
        ServiceRequest serviceRequest = mServiceRequest;
        // serviceRequest.getServiceCost()
        java.lang.Double serviceRequestServiceCost = null;
        // serviceRequest.getDurationRemark()
        java.lang.String serviceRequestDurationRemark = null;
        // serviceRequest.getPromotionCost()
        java.lang.Double serviceRequestPromotionCost = null;
        // serviceRequest.getOfferedRemark()
        java.lang.String serviceRequestOfferedRemark = null;
        // serviceRequest.getIsConfirmed()
        int serviceRequestIsConfirmed = 0;
        // serviceRequest.getOfferedServiceDate()
        java.lang.String serviceRequestOfferedServiceDate = null;
        // serviceRequest.getIsConfirmed() == 0
        boolean serviceRequestIsConfirmed0 = false;
        // serviceRequest.getPromotionCost() != null
        boolean serviceRequestPromotionCostJavaLangObjectNull = false;
        // !TextUtils.isEmpty(serviceRequest.getOfferedRemark())
        boolean serviceRequestOfferedRemarkNotEmpty = false;
        // expiration remark, depending on whether a promotion cost is set
        java.lang.String expirationRemark = null;
        // serviceRequest.getIsConfirmed() == 0 && serviceRequest.getServiceRequestStatusId() == 3
        boolean serviceRequestServiceRequestStatusId3 = false;
        // ... && !TextUtils.isEmpty(serviceRequest.getOfferedServiceDate())
        boolean serviceRequestOfferedServiceDateNotEmpty = false;
        // ... && serviceRequest.getServiceCost() != null
        boolean confirmVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // The getters are called only when an input bit is set; with a null request every
                // local keeps its default, so both costs and all texts stay null and isConfirmed
                // stays 0.
                if (serviceRequest != null) {
                    // read serviceRequest.getServiceCost()
                    serviceRequestServiceCost = serviceRequest.getServiceCost();
                    // read serviceRequest.getDurationRemark()
                    serviceRequestDurationRemark = serviceRequest.getDurationRemark();
                    // read serviceRequest.getIsConfirmed()
                    serviceRequestIsConfirmed = serviceRequest.getIsConfirmed();
                    // read serviceRequest.getPromotionCost()
                    serviceRequestPromotionCost = serviceRequest.getPromotionCost();
                    // read serviceRequest.getOfferedRemark()
                    serviceRequestOfferedRemark = serviceRequest.getOfferedRemark();
                    // read serviceRequest.getOfferedServiceDate()
                    serviceRequestOfferedServiceDate = serviceRequest.getOfferedServiceDate();
                }

                // read serviceRequest.getIsConfirmed() == 0
                serviceRequestIsConfirmed0 = (serviceRequestIsConfirmed) == (0);
                // read serviceRequest.getPromotionCost() != null
                serviceRequestPromotionCostJavaLangObjectNull = (serviceRequestPromotionCost) != (null);
            // Bit 0x20 records that isConfirmed is 0 and 0x10 that it is not; only with 0x20 is
            // the status id read below.
            if(serviceRequestIsConfirmed0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            if(serviceRequestPromotionCostJavaLangObjectNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
                // Chooses expiration_remark2 when a promotion cost exists and expiration_remark
                // otherwise, looked up through mboundView8's resources.
                expirationRemark = serviceRequestPromotionCostJavaLangObjectNull ? mboundView8.getResources().getString(R.string.service_request_confirm_expiration_remark2) : mboundView8.getResources().getString(R.string.service_request_confirm_expiration_remark);
                // read !TextUtils.isEmpty(serviceRequest.getOfferedRemark())
                serviceRequestOfferedRemarkNotEmpty = !TextUtils.isEmpty(serviceRequestOfferedRemark);
        }

        // For example, isConfirmed 0 with status id 3 gives true; a null request also reaches this
        // test because its isConfirmed default is 0, but the fallback id 0 makes it false.
        if ((dirtyFlags & 0x20L) != 0) {
                // read serviceRequest.getServiceRequestStatusId() == 3
                serviceRequestServiceRequestStatusId3 = (serviceRequest != null ? serviceRequest.getServiceRequestStatusId() : 0) == 3;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // ANDs the status test with the unconfirmed test, so the result stays false for a
            // confirmed request whose status id was never read.
            if (!serviceRequestIsConfirmed0) {
                serviceRequestServiceRequestStatusId3 = false;
            }
            if(serviceRequestServiceRequestStatusId3) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        else {
            serviceRequestServiceRequestStatusId3 = false;
        }

        // The offered date is checked only when the request is unconfirmed and has status id 3,
        // shown by bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
                // read !TextUtils.isEmpty(serviceRequest.getOfferedServiceDate())
                serviceRequestOfferedServiceDateNotEmpty = !TextUtils.isEmpty(serviceRequestOfferedServiceDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Carries the chain forward: a date test that was skipped or failed leaves the flag
            // false and sets branch bit 0x40 instead of 0x80.
            if (!serviceRequestServiceRequestStatusId3) {
                serviceRequestOfferedServiceDateNotEmpty = false;
            }
            if(serviceRequestOfferedServiceDateNotEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        else {
            serviceRequestOfferedServiceDateNotEmpty = false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read serviceRequest.getServiceCost() != null
                confirmVisible = serviceRequestOfferedServiceDateNotEmpty && (dirtyFlags & 0x80L) != 0 && serviceRequestServiceCost != null;
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is rewritten whenever bit 0x1 or 0x2 is set, even when its own source
            // value is unchanged.
            BindingUtil.setVisible(this.mboundView0, confirmVisible);
            BindingUtil.setCurrency(this.mboundView1, serviceRequestServiceCost);
            // The promotion row uses the same null test that picked the expiration text, so a null
            // promotion cost both hides this row and selects expiration_remark.
            BindingUtil.setVisible(this.mboundView2, serviceRequestPromotionCostJavaLangObjectNull);
            BindingUtil.setCurrency(this.mboundView3, serviceRequestPromotionCost);
            BindingUtil.setDateTime(this.mboundView4, serviceRequestOfferedServiceDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, serviceRequestDurationRemark);
            // The offered remark row is hidden for a null or empty remark, since TextUtils.isEmpty
            // treats both as empty.
            BindingUtil.setVisible(this.mboundView6, serviceRequestOfferedRemarkNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, serviceRequestOfferedRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, expirationRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
