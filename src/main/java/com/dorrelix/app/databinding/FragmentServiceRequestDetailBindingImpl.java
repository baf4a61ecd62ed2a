/*
 * Binds an OrderData and a ServiceRequest onto a service request detail screen. It resolves the
 * views of the inflated layout into fields, derives visibility flags, dates and amounts from the
 * two models, and pushes them into the views through BindingUtil helpers and into five included
 * sub-layout bindings. Each setter stores its model, marks a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes a snapshot of those bits under a lock and recomputes only
 * the values whose inputs changed, setting higher bits during the pass to record which side of
 * each conditional is needed. Included bindings share the lifecycle owner, the invalidation and
 * the pending-binding check, and they execute after the parent has handed them their new
 * variables.
 */
package com.dorrelix.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;

/**
 * Only the two model setters can trigger a rebind. Changes made inside an OrderData or
 * ServiceRequest are not observed, so after mutating a model a caller must pass it to setOrder or
 * setServiceRequest again for the views to follow.
 */
public class FragmentServiceRequestDetailBindingImpl extends FragmentServiceRequestDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Plans 46 binding slots. The layout's tagged views take the low indices, the included
        // sub-layouts take slots 36 to 40, and views that have ids but no expressions take slots
        // 41 to 45.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        // The container at slot 4 hosts the photos sub-layout, whose binding lands in slot 36.
        sIncludes.setIncludes(4, 
            new String[] {"service_request_detail_photos"},
            new int[] {36},
            new int[] {R.layout.service_request_detail_photos});
        // The container at slot 34 hosts four sub-layouts in this order, with their bindings
        // landing in slots 37 to 40. The fields mboundView34, mboundView341, mboundView342 and
        // mboundView343 keep that same order.
        sIncludes.setIncludes(34, 
            new String[] {"service_request_detail_confirm", "service_request_detail_payment", "service_request_detail_confirm_received", "service_request_detail_review"},
            new int[] {37, 38, 39, 40},
            new int[] {R.layout.service_request_detail_confirm, R.layout.service_request_detail_payment, R.layout.service_request_detail_confirm_received, R.layout.service_request_detail_review});
        // These views are found by id rather than by binding tag. Their slots are only handed to
        // the superclass constructor and never receive an expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 41);
        sViewsWithIds.put(R.id.button_call, 42);
        sViewsWithIds.put(R.id.button_chat, 43);
        sViewsWithIds.put(R.id.list_photo, 44);
        sViewsWithIds.put(R.id.list_service_request_payment, 45);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.view.View mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.view.View mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    /**
     * Named after its host slot 34 but filled from slot 37. The suffixes of the next three binding
     * fields likewise stand for slots 38, 39 and 40.
     */
    @NonNull
    private final com.dorrelix.app.databinding.ServiceRequestDetailConfirmBinding mboundView34;
    @NonNull
    private final com.dorrelix.app.databinding.ServiceRequestDetailPaymentBinding mboundView341;
    @NonNull
    private final com.dorrelix.app.databinding.ServiceRequestDetailConfirmReceivedBinding mboundView342;
    @NonNull
    private final com.dorrelix.app.databinding.ServiceRequestDetailReviewBinding mboundView343;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Filled from slot 36, which holds the photos sub-layout placed inside mboundView4.
     */
    @NonNull
    private final com.dorrelix.app.databinding.ServiceRequestDetailPhotosBinding mboundView41;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Pending-change bits. The field starts with every bit set, and the constructor's
     * invalidateAll replaces that with 0x4 before the first pass, so every mask tested in
     * executeBindings matches on the first run.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into the 46-slot array described by sIncludes and sViewsWithIds, then
     * hands that array to the private constructor.
     */
    public FragmentServiceRequestDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentServiceRequestDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[42]
            , (com.google.android.material.button.MaterialButton) bindings[43]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[35]
            , (com.shuhart.stepview.StepView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[41]
            , (android.widget.TextView) bindings[17]
            );
        // Clearing each tag removes the binding marker the layout carried for mapping, so no
        // marker is left on the live views.
        this.imageProfessional.setTag(null);
        this.layoutFooter.setTag(null);
        this.layoutMain.setTag(null);
        this.layoutPhotos.setTag(null);
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (com.dorrelix.app.databinding.ServiceRequestDetailConfirmBinding) bindings[37];
        // Registers each included binding as a child, so the base class manages it together with
        // this binding.
        setContainedBinding(this.mboundView34);
        this.mboundView341 = (com.dorrelix.app.databinding.ServiceRequestDetailPaymentBinding) bindings[38];
        setContainedBinding(this.mboundView341);
        this.mboundView342 = (com.dorrelix.app.databinding.ServiceRequestDetailConfirmReceivedBinding) bindings[39];
        setContainedBinding(this.mboundView342);
        this.mboundView343 = (com.dorrelix.app.databinding.ServiceRequestDetailReviewBinding) bindings[40];
        setContainedBinding(this.mboundView343);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.dorrelix.app.databinding.ServiceRequestDetailPhotosBinding) bindings[36];
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.stepView.setTag(null);
        this.textProfessionalName.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full pass. Without it the views would keep their layout defaults
        // until one of the setters is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 alone is enough because every mask in
                // executeBindings includes that bit, so any pending 0x1 or 0x2 bits would add
                // nothing.
                mDirtyFlags = 4L;
        }
        // Children keep their own dirty flags, so each one is invalidated separately.
        mboundView41.invalidateAll();
        mboundView34.invalidateAll();
        mboundView341.invalidateAll();
        mboundView342.invalidateAll();
        mboundView343.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock. The children are then asked in
            // declaration order, and the method stops at the first one with work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        if (mboundView341.hasPendingBindings()) {
            return true;
        }
        if (mboundView342.hasPendingBindings()) {
            return true;
        }
        if (mboundView343.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 68 routes to setOrder and id 119 to setServiceRequest. Any other id changes nothing
        // and returns false.
        if (68 == variableId) {
            setOrder((com.dorrelix.app.mModels.OrderData) variable);
        }
        else if (119 == variableId) {
            setServiceRequest((com.dorrelix.app.mModels.ServiceRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.dorrelix.app.mModels.OrderData Order) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 also sees the
        // new order. Listeners of property 68 are then notified and a rebind is scheduled.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setServiceRequest(@Nullable com.dorrelix.app.mModels.ServiceRequest ServiceRequest) {
        // Same sequence as setOrder, using bit 0x2 and property 119.
        this.mServiceRequest = ServiceRequest;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Propagates the owner to every included binding so all of them follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
        mboundView341.setLifecycleOwner(lifecycleOwner);
        mboundView342.setLifecycleOwner(lifecycleOwner);
        mboundView343.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever needs handling here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs while this pass is working sets
        // fresh bits for the next pass, and those bits are not wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.OrderData order = mOrder;
        com.dorrelix.app.mModels.ServiceRequest serviceRequest = mServiceRequest;
        // Locals start at false, null or 0, so a block that is skipped leaves its expressions with
        // the results they would have for absent data.
        boolean orderNonNull = false;
        boolean orderNull = false;
        com.dorrelix.app.mModels.Professional orderProfessional = null;
        boolean orderProfessionalNonNull = false;
        boolean orderProfessionalNull = false;
        java.lang.String orderProfessionalFullName = null;
        java.lang.String orderProfessionalFullPicture = null;
        int orderPaidStatus = 0;
        boolean orderPaidStatusInt1 = false;
        boolean orderProfessionalPaid = false;
        boolean serviceRequestNonNull = false;
        boolean serviceRequestNull = false;
        java.util.ArrayList<com.dorrelix.app.mModels.ServiceRequestPayment> serviceRequestServiceRequestPayments = null;
        int serviceRequestServiceRequestPaymentsSize = 0;
        boolean serviceRequestServiceRequestPaymentsSizeInt0 = false;
        int serviceRequestIsConfirmed = 0;
        boolean serviceRequestIsConfirmedInt0 = false;
        java.lang.String serviceRequestRemark = null;
        boolean serviceRequestRemarkNotEmpty = false;
        com.dorrelix.app.mModels.ServiceRequestStatus serviceRequestServiceRequestStatus = null;
        java.lang.String serviceRequestServiceRequestStatusNameEn = null;
        java.lang.String serviceRequestServiceRequestStatusNameTh = null;
        com.dorrelix.app.mModels.ServiceRequestPurpose serviceRequestServiceRequestPurpose = null;
        boolean serviceRequestServiceRequestPurposeNonNull = false;
        java.lang.String serviceRequestServiceRequestPurposeNameEn = null;
        java.lang.String serviceRequestServiceRequestPurposeNameTh = null;
        java.lang.Double serviceRequestServiceCost = null;
        boolean serviceRequestServiceCostNonNull = false;
        double serviceRequestServiceCostHalf = 0.0;
        java.lang.String serviceRequestDurationRemark = null;
        boolean serviceRequestDurationRemarkNotEmpty = false;
        int serviceRequestPaymentStatus = 0;
        boolean serviceRequestPaymentStatusInt0 = false;
        boolean serviceRequestPaymentStatusInt1 = false;
        boolean serviceRequestPaymentStatusGreaterThan0 = false;
        java.lang.String serviceRequestOfferedServiceDate = null;
        boolean serviceRequestOfferedServiceDateNonNull = false;
        boolean serviceRequestOfferedServiceDateNull = false;
        boolean offeredServiceDateVisible = false;
        boolean noOfferedServiceDateVisible = false;
        java.util.ArrayList<com.dorrelix.app.mModels.ServiceRequestPhoto> serviceRequestServiceRequestPhotos = null;
        boolean serviceRequestServiceRequestPhotosNonNull = false;
        int serviceRequestServiceRequestPhotosSize = 0;
        boolean serviceRequestServiceRequestPhotosSizeInt0 = false;
        boolean layoutPhotosVisible = false;
        java.lang.String serviceRequestActualServiceDate = null;
        java.lang.String serviceRequestServiceDate = null;
        java.lang.String serviceRequestDisplayedServiceDate = null;
        boolean paidDetailVisible = false;

        // Bits 0x1, 0x2 and 0x4 mean order changed, service request changed and full refresh. Mask
        // 0x7 matches any of them, 0x5 matches the order or a full refresh, and 0x6 matches the
        // service request or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                    // read order != null
                    orderNonNull = (order) != (null);
                    // read order == null
                    orderNull = (order) == (null);
            }

                // The professional is read under the wider 0x7 mask because orderProfessionalPaid
                // below must also be recomputed when only the service request changed.
                if (order != null) {
                    // read order.professional
                    orderProfessional = order.getProfessional();
                }
                // read order.professional != null
                orderProfessionalNonNull = (orderProfessional) != (null);
            // Records which side of the professional conditional is live. 0x100 asks for the
            // order's paid status to be read further down, while 0x80 lets that read be skipped.
            if (orderProfessionalNonNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // Picture, name and the null test feed only views updated in the 0x5 block, so a
            // service-request-only change does not read them.
            if ((dirtyFlags & 0x5L) != 0) {
                    // read order.professional == null
                    orderProfessionalNull = (orderProfessional) == (null);
                if (orderProfessional != null) {
                    // read order.professional.fullPicture
                    orderProfessionalFullPicture = orderProfessional.getFullPicture();
                    // read order.professional.fullName
                    orderProfessionalFullName = orderProfessional.getFullName();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null service request every value keeps its default. For example, isConfirmed
            // stays 0 and paymentStatus stays 0, which the flags below treat as unconfirmed and
            // unpaid.
            if (serviceRequest != null) {
                serviceRequestServiceRequestPayments = serviceRequest.getServiceRequestPayments();
                serviceRequestIsConfirmed = serviceRequest.getIsConfirmed();
                serviceRequestRemark = serviceRequest.getRemark();
                serviceRequestServiceRequestStatus = serviceRequest.getServiceRequestStatus();
                serviceRequestServiceRequestPurpose = serviceRequest.getServiceRequestPurpose();
                serviceRequestServiceCost = serviceRequest.getServiceCost();
                serviceRequestDurationRemark = serviceRequest.getDurationRemark();
                serviceRequestPaymentStatus = serviceRequest.getPaymentStatus();
                serviceRequestOfferedServiceDate = serviceRequest.getOfferedServiceDate();
                serviceRequestServiceRequestPhotos = serviceRequest.getServiceRequestPhotos();
            }
                    serviceRequestNonNull = (serviceRequest) != (null);
                    serviceRequestNull = (serviceRequest) == (null);
            // A null payments list leaves the size at 0, so the payments container mboundView33 is
            // hidden.
            if (serviceRequestServiceRequestPayments != null) {
                // read serviceRequest.serviceRequestPayments.size()
                serviceRequestServiceRequestPaymentsSize = serviceRequestServiceRequestPayments.size();
            }
                    // read serviceRequest.isConfirmed == 0
                    serviceRequestIsConfirmedInt0 = (serviceRequestIsConfirmed) == (0);
                    // read !TextUtils.isEmpty(serviceRequest.remark)
                    serviceRequestRemarkNotEmpty = !android.text.TextUtils.isEmpty(serviceRequestRemark);
                    serviceRequestServiceRequestPurposeNonNull = (serviceRequestServiceRequestPurpose) != (null);
                    serviceRequestServiceCostNonNull = (serviceRequestServiceCost) != (null);
                    // read safeUnbox(serviceRequest.serviceCost) / 2.0
                    serviceRequestServiceCostHalf = androidx.databinding.ViewDataBinding.safeUnbox(serviceRequestServiceCost) / 2.0;
                    // read !TextUtils.isEmpty(serviceRequest.durationRemark)
                    serviceRequestDurationRemarkNotEmpty = !android.text.TextUtils.isEmpty(serviceRequestDurationRemark);
                    // Payment status 0 makes the step view visible, and status 1 makes mboundView3
                    // and mboundView31 visible. Status 2, for example, shows none of the three.
                    serviceRequestPaymentStatusInt0 = (serviceRequestPaymentStatus) == (0);
                    serviceRequestPaymentStatusInt1 = (serviceRequestPaymentStatus) == (1);
                    serviceRequestOfferedServiceDateNonNull = (serviceRequestOfferedServiceDate) != (null);
                    serviceRequestOfferedServiceDateNull = (serviceRequestOfferedServiceDate) == (null);
                    serviceRequestServiceRequestPhotosNonNull = (serviceRequestServiceRequestPhotos) != (null);
            // isConfirmed 0 needs serviceDate and sets 0x10, while any other value needs
            // actualServiceDate and sets 0x8. Only the date that is needed is read below.
            if (serviceRequestIsConfirmedInt0) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            if (serviceRequestOfferedServiceDateNonNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            if (serviceRequestOfferedServiceDateNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // 0x400, set for a non-null photo list, is the bit that later triggers reading the
            // list's size.
            if (serviceRequestServiceRequestPhotosNonNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // A null status, or a null purpose below, leaves both names null when they reach
            // setMultiLang.
            if (serviceRequestServiceRequestStatus != null) {
                // read serviceRequest.serviceRequestStatus.nameTh
                serviceRequestServiceRequestStatusNameTh = serviceRequestServiceRequestStatus.getNameTh();
                // read serviceRequest.serviceRequestStatus.nameEn
                serviceRequestServiceRequestStatusNameEn = serviceRequestServiceRequestStatus.getNameEn();
            }
            if (serviceRequestServiceRequestPurpose != null) {
                // read serviceRequest.serviceRequestPurpose.nameEn
                serviceRequestServiceRequestPurposeNameEn = serviceRequestServiceRequestPurpose.getNameEn();
                // read serviceRequest.serviceRequestPurpose.nameTh
                serviceRequestServiceRequestPurposeNameTh = serviceRequestServiceRequestPurpose.getNameTh();
            }
                    // read serviceRequest.serviceRequestPayments.size() > 0
                    serviceRequestServiceRequestPaymentsSizeInt0 = (serviceRequestServiceRequestPaymentsSize) > (0);
        }
        // Example: with an offered date present and isConfirmed 0, mboundView9 and mboundView10
        // show and mboundView13 hides. With no offered date, only mboundView13 shows. With
        // isConfirmed 1, all three hide.
        if ((dirtyFlags & 0x6L) != 0) {
                // read serviceRequest.offeredServiceDate == null ? serviceRequest.isConfirmed == 0 : false
                noOfferedServiceDateVisible = ((serviceRequestOfferedServiceDateNull) ? (serviceRequestIsConfirmedInt0) : (false));
                // read serviceRequest.offeredServiceDate != null ? serviceRequest.isConfirmed == 0 : false
                offeredServiceDateVisible = ((serviceRequestOfferedServiceDateNonNull) ? (serviceRequestIsConfirmedInt0) : (false));
        }
        // Bit 0x100 is set earlier in this same pass only when the order has a professional. A
        // null order leaves paidStatus at 0, so orderPaidStatusInt1 is false.
        if ((dirtyFlags & 0x100L) != 0) {
                if (order != null) {
                    // read order.paidStatus
                    orderPaidStatus = order.getPaidStatus();
                }
                // read order.paidStatus == 1
                orderPaidStatusInt1 = (orderPaidStatus) == (1);
        }
        // Reads only the date that the displayed-date expression will pick, guided by the 0x8 or
        // 0x10 bit set above.
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x8L) != 0 && serviceRequest != null) {
                // read serviceRequest.actualServiceDate
                serviceRequestActualServiceDate = serviceRequest.getActualServiceDate();
            }
            if ((dirtyFlags & 0x10L) != 0 && serviceRequest != null) {
                // read serviceRequest.serviceDate
                serviceRequestServiceDate = serviceRequest.getServiceDate();
            }
        }
        // An empty but non-null list gives a size of 0, so layoutPhotosVisible ends up false just
        // as it does for a null list.
        if ((dirtyFlags & 0x400L) != 0) {
            if (serviceRequestServiceRequestPhotos != null) {
                // read serviceRequest.serviceRequestPhotos.size()
                serviceRequestServiceRequestPhotosSize = serviceRequestServiceRequestPhotos.size();
            }
                // read serviceRequest.serviceRequestPhotos.size() > 0
                serviceRequestServiceRequestPhotosSizeInt0 = (serviceRequestServiceRequestPhotosSize) > (0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read serviceRequest.isConfirmed == 0 ? serviceRequest.serviceDate : serviceRequest.actualServiceDate
                serviceRequestDisplayedServiceDate = ((serviceRequestIsConfirmedInt0) ? (serviceRequestServiceDate) : (serviceRequestActualServiceDate));
                // read serviceRequest.serviceRequestPhotos != null ? serviceRequest.serviceRequestPhotos.size() > 0 : false
                layoutPhotosVisible = ((serviceRequestServiceRequestPhotosNonNull) ? (serviceRequestServiceRequestPhotosSizeInt0) : (false));
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // read order.professional != null ? order.paidStatus == 1 : false
                orderProfessionalPaid = ((orderProfessionalNonNull) ? (orderPaidStatusInt1) : (false));
            if (orderProfessionalPaid) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        // paymentStatus is read again here because the 0x6 block is skipped when only the order
        // changed. Without this read the value would stay 0, and mboundView18 would hide even
        // though the request is paid.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (serviceRequest != null) {
                    // read serviceRequest.paymentStatus
                    serviceRequestPaymentStatus = serviceRequest.getPaymentStatus();
                }
                // read serviceRequest.paymentStatus > 0
                serviceRequestPaymentStatusGreaterThan0 = (serviceRequestPaymentStatus) > (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // read order paid by a professional ? serviceRequest.paymentStatus > 0 : false
                paidDetailVisible = ((orderProfessionalPaid) ? (serviceRequestPaymentStatusGreaterThan0) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setImageUrl(this.imageProfessional, orderProfessionalFullPicture);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView14, orderNonNull);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView16, orderProfessionalNull);
            // The confirm-received, review and photos sub-layouts receive the order. The confirm
            // and payment sub-layouts receive only the service request.
            this.mboundView342.setOrder(order);
            this.mboundView343.setOrder(order);
            this.mboundView41.setOrder(order);
            com.dorrelix.app.mUtilities.BindingUtil.setOrderId(this.mboundView5, order);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView5, orderNonNull);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView6, orderNull);
            com.dorrelix.app.mUtilities.BindingUtil.setFirstName(this.textProfessionalName, orderProfessionalFullName);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.textProfessionalName, orderProfessionalNonNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // layoutMain and loadingIndicator take opposite flags, so the indicator shows until a
            // non-null service request arrives.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutMain, serviceRequestNonNull);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutPhotos, layoutPhotosVisible);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.loadingIndicator, serviceRequestNull);
            com.dorrelix.app.mUtilities.BindingUtil.setDateTime(this.mboundView10, serviceRequestOfferedServiceDate);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView10, offeredServiceDateVisible);
            // The label and the text for the duration remark share one flag, so an empty or null
            // remark hides both together. The remark views mboundView23 to mboundView25 follow the
            // same rule.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView11, serviceRequestDurationRemarkNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, serviceRequestDurationRemark);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView12, serviceRequestDurationRemarkNotEmpty);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView13, noOfferedServiceDateVisible);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView19, serviceRequestServiceRequestPurposeNonNull);
            com.dorrelix.app.mUtilities.BindingUtil.setMultiLang(this.mboundView20, serviceRequestServiceRequestPurposeNameEn, serviceRequestServiceRequestPurposeNameTh);
            com.dorrelix.app.mUtilities.BindingUtil.setServiceRequestBuilding(this.mboundView21, serviceRequest);
            com.dorrelix.app.mUtilities.BindingUtil.setServiceRequestAddress(this.mboundView22, serviceRequest);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView23, serviceRequestRemarkNotEmpty);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView24, serviceRequestRemarkNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, serviceRequestRemark);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView25, serviceRequestRemarkNotEmpty);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView26, layoutPhotosVisible);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView28, serviceRequestServiceCostNonNull);
            // The full cost goes to mboundView29, and mboundView28 is hidden when the cost is
            // null.
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView29, serviceRequestServiceCost);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView3, serviceRequestPaymentStatusInt1);
            com.dorrelix.app.mUtilities.BindingUtil.setServiceRequestPaymentStatus(this.mboundView30, serviceRequest);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView31, serviceRequestPaymentStatusInt1);
            // Example: a cost of 1500.0 gives 750.0. A null cost is unboxed to 0.0, giving 0.0,
            // although the visibility of mboundView31 depends only on paymentStatus being 1.
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView32, serviceRequestServiceCostHalf);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView33, serviceRequestServiceRequestPaymentsSizeInt0);
            // All four sub-layouts hosted at slot 34 receive the same service request, even though
            // only some of them also receive the order.
            this.mboundView34.setServiceRequest(serviceRequest);
            this.mboundView341.setServiceRequest(serviceRequest);
            this.mboundView342.setServiceRequest(serviceRequest);
            this.mboundView343.setServiceRequest(serviceRequest);
            com.dorrelix.app.mUtilities.BindingUtil.setServiceRequest(this.mboundView6, serviceRequest);
            com.dorrelix.app.mUtilities.BindingUtil.setMultiLang(this.mboundView7, serviceRequestServiceRequestStatusNameEn, serviceRequestServiceRequestStatusNameTh);
            com.dorrelix.app.mUtilities.BindingUtil.setDateTime(this.mboundView8, serviceRequestDisplayedServiceDate);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView9, offeredServiceDateVisible);
            // The step view shows only while paymentStatus is 0, including when the service
            // request is null.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.stepView, serviceRequestPaymentStatusInt0);
        }
        // paidDetailVisible depends on both models, so it uses the combined 0x7 mask.
        if ((dirtyFlags & 0x7L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView18, paidDetailVisible);
        }
        // Children run their own pending bindings only after this pass has handed them their new
        // variables, so they never bind stale models. They run in declaration order, photos first.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView34);
        executeBindingsOn(mboundView341);
        executeBindingsOn(mboundView342);
        executeBindingsOn(mboundView343);
    }
}
