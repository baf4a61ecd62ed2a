/*
 * Binds an order-detail response, an applied-credit flag, an order summary total and a parent
 * service id to an order screen's views and to nine nested layout bindings. Setters store a value,
 * OR one bit into mDirtyFlags and request a rebind. onFieldChange does the same when the order's
 * observed user place, payment data or extra changes. executeBindings snapshots and clears the
 * flags under the lock and derives visibility and text values. It records each condition's outcome
 * as branch bits that gate later field reads, then writes the views and runs the nested bindings.
 * The constructor's invalidateAll call schedules the first full pass.
 */
package com.dorrelix.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.DeclinedOrderData;
import com.dorrelix.app.mModels.Extra;
import com.dorrelix.app.mModels.OrderAdditionalHours;
import com.dorrelix.app.mModels.OrderReportIssue;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mModels.Purchase;
import com.dorrelix.app.mModels.ReviseDateTimeData;
import com.dorrelix.app.mModels.Subscription;
import com.dorrelix.app.mModels.SubscriptionGroup;
import com.dorrelix.app.mModels.UserPlace;
import com.dorrelix.app.mUtilities.BindingUtil;

import java.util.ArrayList;

/**
 * The low bits of mDirtyFlags name what changed: 0x1 user place, 0x2 payment data, 0x4 extra, 0x8
 * applied-credit flag, 0x10 summary total, 0x20 parent service id, 0x40 order, 0x80 payment data
 * property 64, and 0x100 a full invalidation. Every higher bit of either flag word is set only on
 * the local copies inside executeBindings. Each such condition gets one bit for its true outcome
 * and one for its false outcome.
 */
public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding  {

    /**
     * Describes which layouts are included under which parent slot and which slots of the bindings
     * array they fill. mapBindings reads it in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot, so mapBindings can still hand
     * those views to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 85 is the full slot count and must match the size passed to mapBindings. Slots 0 to 59
        // hold tagged views, 60 to 68 hold included layouts and 69 to 84 hold id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(85);
        // Layouts included under slot 1, the content LinearLayout, fill slots 60 to 66 in the
        // listed order. The name, slot and layout arrays are parallel, so an entry added to one
        // needs the same position in the other two.
        sIncludes.setIncludes(1, 
            new String[] {"order_detail_photos", "order_detail_subscription", "order_detail_package", "order_detail_for_host", "order_detail_professional_transportation", "order_detail_checklist", "order_detail_cost"},
            new int[] {60, 61, 62, 63, 64, 65, 66},
            new int[] {com.dorrelix.app.R.layout.order_detail_photos, com.dorrelix.app.R.layout.order_detail_subscription, com.dorrelix.app.R.layout.order_detail_package, com.dorrelix.app.R.layout.order_detail_for_host, com.dorrelix.app.R.layout.order_detail_professional_transportation, com.dorrelix.app.R.layout.order_detail_checklist, com.dorrelix.app.R.layout.order_detail_cost});
        // Layouts included under slot 48 fill slot 67 with the professional payment binding and
        // slot 68 with the payment failure binding.
        sIncludes.setIncludes(48, 
            new String[] {"order_detail_professional_payment", "order_detail_payment_failure"},
            new int[] {67, 68},
            new int[] {com.dorrelix.app.R.layout.order_detail_professional_payment, com.dorrelix.app.R.layout.order_detail_payment_failure});
        // Slots 69 to 84 hold views looked up by id only. executeBindings never writes to them;
        // they are only passed to the base class constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 69);
        sViewsWithIds.put(com.dorrelix.app.R.id.layout_main, 70);
        sViewsWithIds.put(com.dorrelix.app.R.id.button_cancel_professional_revise_datetime, 71);
        sViewsWithIds.put(com.dorrelix.app.R.id.button_confirm_professional_revise_datetime, 72);
        sViewsWithIds.put(R.id.list_order_additional_hours, 73);
        sViewsWithIds.put(com.dorrelix.app.R.id.layout_professional_picture, 74);
        sViewsWithIds.put(com.dorrelix.app.R.id.button_view_professional_location, 75);
        sViewsWithIds.put(com.dorrelix.app.R.id.button_contact_admin, 76);
        sViewsWithIds.put(com.dorrelix.app.R.id.button_find_new_cleaner, 77);
        sViewsWithIds.put(com.dorrelix.app.R.id.button_contact_admin_to_cancel, 78);
        sViewsWithIds.put(com.dorrelix.app.R.id.button_review, 79);
        sViewsWithIds.put(com.dorrelix.app.R.id.text_please_read, 80);
        sViewsWithIds.put(R.id.button_report_problem, 81);
        sViewsWithIds.put(R.id.button_received_order, 82);
        sViewsWithIds.put(R.id.button_give_tip, 83);
        sViewsWithIds.put(R.id.loading_indicator, 84);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Second word of pending bits. invalidateAll resets it to zero, and executeBindings copies it
     * into a local that then collects the branch bits kept in the second word. The initial -1 is
     * replaced by the constructor's invalidateAll call before any pass runs.
     */
    private long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout layoutContent;
    /**
     * Nested bindings such as this one are attached in the constructor with setContainedBinding.
     * They receive the order whenever the order or a full invalidation is dirty, and their own
     * pending work is flushed at the end of executeBindings.
     */
    @NonNull
    private final com.dorrelix.app.databinding.OrderDetailPhotosBinding photosBinding;
    /**
     * Besides the order, this nested binding alone also receives the applied-credit flag and the
     * summary total. Each of those is forwarded only when its own bit or a full invalidation is
     * dirty.
     */
    @NonNull
    private final com.dorrelix.app.databinding.OrderDetailCostBinding costBinding;
    @NonNull
    private final com.dorrelix.app.databinding.OrderDetailSubscriptionBinding subscriptionBinding;
    @NonNull
    private final com.dorrelix.app.databinding.OrderDetailPackageBinding packageBinding;
    /**
     * Holds the formatted purchase count. It is visible only when the order has purchases and the
     * parent service id is exactly 2.
     */
    @NonNull
    private final android.widget.TextView textPurchaseCount;
    @NonNull
    private final com.dorrelix.app.databinding.OrderDetailForHostBinding forHostBinding;
    @NonNull
    private final com.dorrelix.app.databinding.OrderDetailProfessionalTransportationBinding transportationBinding;
    /**
     * Shown when the order's additional-hours list is non-empty. viewNoAdditionalHours is shown
     * when that list is empty or null, so after an order pass exactly one of the two is visible.
     */
    @NonNull
    private final android.widget.LinearLayout layoutAdditionalHours;
    @NonNull
    private final android.view.View viewNoAdditionalHours;
    @NonNull
    private final com.dorrelix.app.databinding.OrderDetailChecklistBinding checklistBinding;
    @NonNull
    private final android.widget.TextView textExtraService;
    @NonNull
    private final android.widget.TextView textPurchaseStatus;
    @NonNull
    private final android.widget.ImageView imageExcellent;
    @NonNull
    private final android.widget.LinearLayout layoutProfessionalContact;
    /**
     * Typed as a plain view, yet its visibility goes through the same contact-button helper as the
     * call button, with the "call" mode.
     */
    @NonNull
    private final android.view.View buttonProfessionalCall;
    @NonNull
    private final android.widget.LinearLayout layoutDeclinedReason;
    @NonNull
    private final android.widget.TextView textDeclinedReason;
    @NonNull
    private final android.widget.TextView textCustomerName;
    @NonNull
    private final android.widget.TextView textPetTitle;
    @NonNull
    private final android.widget.TextView textPetRemark;
    @NonNull
    private final android.widget.TextView textCovidStatus;
    @NonNull
    private final android.widget.TextView textCovidRemark;
    @NonNull
    private final android.widget.TextView textVaccinatedRequirement;
    @NonNull
    private final android.widget.TextView textRemarkLabel;
    /**
     * Shares the remark visibility with the remark label and the remark text, so all three appear
     * or hide together.
     */
    @NonNull
    private final android.view.View viewRemarkDivider;
    @NonNull
    private final android.widget.LinearLayout layoutPayment;
    @NonNull
    private final com.dorrelix.app.databinding.OrderDetailProfessionalPaymentBinding professionalPaymentBinding;
    @NonNull
    private final com.dorrelix.app.databinding.OrderDetailPaymentFailureBinding paymentFailureBinding;
    /**
     * Shown only when the order is not reviewed, was received or has a report issue, and has a
     * positive review-day count.
     */
    @NonNull
    private final android.widget.LinearLayout layoutReviewDuration;
    @NonNull
    private final android.widget.TextView textReviewDuration;
    /**
     * Shown only for a non-null order that is not received, has no report issue, has status 2 and
     * has cancel value 0.
     */
    @NonNull
    private final android.widget.LinearLayout layoutBottomCancel;
    /**
     * Shown only for a paid order with status 2, cancel value 0, no professional tip and a
     * positive review-day count.
     */
    @NonNull
    private final android.widget.LinearLayout layoutBottomEdit;
    /**
     * Follows the not-reviewed flag. A null reviewed value therefore counts as not reviewed and
     * shows this divider.
     */
    @NonNull
    private final android.view.View viewSafeDivider;

    /**
     * mapBindings walks the inflated root once and fills an 85-slot array with views found by tag,
     * by the sIncludes table and by the sViewsWithIds table. The private constructor then reads
     * every view by slot.
     */
    public FragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable-field slots: 0 for the user place, 1 for payment data
        // and 2 for extra. These match the updateRegistration calls and the onFieldChange switch.
        // The casts that follow pass views to the base class in its parameter order, so these slot
        // numbers must stay in step with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[50]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (com.google.android.material.button.MaterialButton) bindings[71]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[55]
            , (com.google.android.material.button.MaterialButton) bindings[72]
            , (com.google.android.material.button.MaterialButton) bindings[56]
            , (com.google.android.material.button.MaterialButton) bindings[76]
            , (com.google.android.material.button.MaterialButton) bindings[78]
            , (com.google.android.material.button.MaterialButton) bindings[77]
            , (com.google.android.material.button.MaterialButton) bindings[83]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[82]
            , (com.google.android.material.button.MaterialButton) bindings[81]
            , (com.google.android.material.button.MaterialButton) bindings[79]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[54]
            , (com.google.android.material.button.MaterialButton) bindings[51]
            , (com.google.android.material.button.MaterialButton) bindings[75]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[70]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[84]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[69]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[45]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing a bound view's tag removes the marker that mapBindings matched to place that
        // view in its slot.
        this.buttonBookAdditionalHours.setTag(null);
        this.buttonCall.setTag(null);
        this.buttonCancelOrder.setTag(null);
        this.buttonCancelOrderOptional.setTag(null);
        this.buttonCancelUserReviseDatetime.setTag(null);
        this.buttonChat.setTag(null);
        this.buttonConfirmBankTransfer.setTag(null);
        this.buttonConfirmQrPayment.setTag(null);
        this.buttonPurchaseService01.setTag(null);
        this.buttonPurchaseService02.setTag(null);
        this.buttonReviseDateTime.setTag(null);
        this.buttonSelectServiceDatetime.setTag(null);
        this.buttonUnsubscribe.setTag(null);
        this.imageProfessionalPicture.setTag(null);
        this.layoutBottomViews.setTag(null);
        this.layoutConfirmReviseDatetime.setTag(null);
        this.layoutOrderExtras.setTag(null);
        this.layoutOrderManagement.setTag(null);
        this.layoutReviseDatetime.setTag(null);
        // The root RelativeLayout sits in slot 0. setRootTag below attaches this binding to the
        // root view passed in.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutContent = (android.widget.LinearLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.photosBinding = (com.dorrelix.app.databinding.OrderDetailPhotosBinding) bindings[60];
        // setContainedBinding links the nested binding to this one, so a rebind it requests is
        // handled through this binding's pass.
        setContainedBinding(this.photosBinding);
        this.costBinding = (com.dorrelix.app.databinding.OrderDetailCostBinding) bindings[66];
        setContainedBinding(this.costBinding);
        this.subscriptionBinding = (com.dorrelix.app.databinding.OrderDetailSubscriptionBinding) bindings[61];
        setContainedBinding(this.subscriptionBinding);
        this.packageBinding = (com.dorrelix.app.databinding.OrderDetailPackageBinding) bindings[62];
        setContainedBinding(this.packageBinding);
        this.textPurchaseCount = (android.widget.TextView) bindings[14];
        this.textPurchaseCount.setTag(null);
        this.forHostBinding = (com.dorrelix.app.databinding.OrderDetailForHostBinding) bindings[63];
        setContainedBinding(this.forHostBinding);
        this.transportationBinding = (com.dorrelix.app.databinding.OrderDetailProfessionalTransportationBinding) bindings[64];
        setContainedBinding(this.transportationBinding);
        this.layoutAdditionalHours = (android.widget.LinearLayout) bindings[17];
        this.layoutAdditionalHours.setTag(null);
        this.viewNoAdditionalHours = (android.view.View) bindings[18];
        this.viewNoAdditionalHours.setTag(null);
        this.checklistBinding = (com.dorrelix.app.databinding.OrderDetailChecklistBinding) bindings[65];
        setContainedBinding(this.checklistBinding);
        this.textExtraService = (android.widget.TextView) bindings[20];
        this.textExtraService.setTag(null);
        this.textPurchaseStatus = (android.widget.TextView) bindings[21];
        this.textPurchaseStatus.setTag(null);
        this.imageExcellent = (android.widget.ImageView) bindings[24];
        this.imageExcellent.setTag(null);
        this.layoutProfessionalContact = (android.widget.LinearLayout) bindings[27];
        this.layoutProfessionalContact.setTag(null);
        this.buttonProfessionalCall = (android.view.View) bindings[29];
        this.buttonProfessionalCall.setTag(null);
        this.layoutDeclinedReason = (android.widget.LinearLayout) bindings[32];
        this.layoutDeclinedReason.setTag(null);
        this.textDeclinedReason = (android.widget.TextView) bindings[33];
        this.textDeclinedReason.setTag(null);
        this.textCustomerName = (android.widget.TextView) bindings[35];
        this.textCustomerName.setTag(null);
        this.textPetTitle = (android.widget.TextView) bindings[39];
        this.textPetTitle.setTag(null);
        this.textPetRemark = (android.widget.TextView) bindings[40];
        this.textPetRemark.setTag(null);
        this.textCovidStatus = (android.widget.TextView) bindings[41];
        this.textCovidStatus.setTag(null);
        this.textCovidRemark = (android.widget.TextView) bindings[42];
        this.textCovidRemark.setTag(null);
        this.textVaccinatedRequirement = (android.widget.TextView) bindings[43];
        this.textVaccinatedRequirement.setTag(null);
        this.textRemarkLabel = (android.widget.TextView) bindings[44];
        this.textRemarkLabel.setTag(null);
        this.viewRemarkDivider = (android.view.View) bindings[46];
        this.viewRemarkDivider.setTag(null);
        this.layoutPayment = (android.widget.LinearLayout) bindings[47];
        this.layoutPayment.setTag(null);
        this.professionalPaymentBinding = (com.dorrelix.app.databinding.OrderDetailProfessionalPaymentBinding) bindings[67];
        setContainedBinding(this.professionalPaymentBinding);
        this.paymentFailureBinding = (com.dorrelix.app.databinding.OrderDetailPaymentFailureBinding) bindings[68];
        setContainedBinding(this.paymentFailureBinding);
        this.layoutReviewDuration = (android.widget.LinearLayout) bindings[52];
        this.layoutReviewDuration.setTag(null);
        this.textReviewDuration = (android.widget.TextView) bindings[53];
        this.textReviewDuration.setTag(null);
        this.layoutBottomCancel = (android.widget.LinearLayout) bindings[57];
        this.layoutBottomCancel.setTag(null);
        this.layoutBottomEdit = (android.widget.LinearLayout) bindings[58];
        this.layoutBottomEdit.setTag(null);
        this.viewSafeDivider = (android.view.View) bindings[59];
        this.viewSafeDivider.setTag(null);
        this.textCleaningDate.setTag(null);
        this.textCustomerAddress.setTag(null);
        this.textDuration.setTag(null);
        this.textOrderId.setTag(null);
        this.textOrderStatus.setTag(null);
        this.textPlaceName.setTag(null);
        this.textPlaceSize.setTag(null);
        this.textProfessionalJobStatus.setTag(null);
        this.textProfessionalName.setTag(null);
        this.textProfessionalStatus.setTag(null);
        this.textRefund.setTag(null);
        this.textRemark.setTag(null);
        this.textReviseDatetime.setTag(null);
        this.textReviseDatetimeSender.setTag(null);
        this.textWorkHour.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view.
        // invalidateAll then marks everything dirty and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only 0x100 is set. Every mask built from input bits in executeBindings includes 0x100,
        // so this one bit forces every block to recompute and every view to be rewritten. The
        // second word is cleared because its bits are derived during the pass, not inputs.
        synchronized(this) {
                mDirtyFlags = 0x100L;
                mDirtyFlags_1 = 0x0L;
        }
        // Nested bindings are invalidated too, so their own views refresh even when the values
        // passed to them are unchanged.
        photosBinding.invalidateAll();
        subscriptionBinding.invalidateAll();
        packageBinding.invalidateAll();
        forHostBinding.invalidateAll();
        transportationBinding.invalidateAll();
        checklistBinding.invalidateAll();
        costBinding.invalidateAll();
        professionalPaymentBinding.invalidateAll();
        paymentFailureBinding.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now, so several changes in
        // a row can be handled by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters and executeBindings use. Nested
        // bindings are checked only afterwards and outside the lock, and the first one with
        // pending work ends the check with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (photosBinding.hasPendingBindings()) {
            return true;
        }
        if (subscriptionBinding.hasPendingBindings()) {
            return true;
        }
        if (packageBinding.hasPendingBindings()) {
            return true;
        }
        if (forHostBinding.hasPendingBindings()) {
            return true;
        }
        if (transportationBinding.hasPendingBindings()) {
            return true;
        }
        if (checklistBinding.hasPendingBindings()) {
            return true;
        }
        if (costBinding.hasPendingBindings()) {
            return true;
        }
        if (professionalPaymentBinding.hasPendingBindings()) {
            return true;
        }
        if (paymentFailureBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The integers are binding variable ids, each mapped to one setter. The cast throws
        // ClassCastException if a value of the wrong type is passed. An unknown id returns false
        // without changing any state.
        if (55 == variableId) {
            setIsAppliedCredit((java.lang.Boolean) variable);
        }
        else if (72 == variableId) {
            setOrderSummaryTotal((com.dorrelix.app.mModels.OrderSummaryTotal) variable);
        }
        else if (77 == variableId) {
            setParentServiceId((java.lang.Integer) variable);
        }
        else if (68 == variableId) {
            setOrder((com.dorrelix.app.mResponses.ResponseOrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAppliedCredit(@Nullable java.lang.Boolean IsAppliedCredit) {
        // The field is written before the dirty bit, so the pass triggered by requestRebind reads
        // the new value. In the first flag word, the only mask that contains bit 0x8 is 0x108, so
        // this value reaches only the cost binding.
        this.mIsAppliedCredit = IsAppliedCredit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged uses the same id that setVariable matches, so observers of this
        // binding hear about that one property.
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setOrderSummaryTotal(@Nullable com.dorrelix.app.mModels.OrderSummaryTotal OrderSummaryTotal) {
        // Bit 0x10 appears only in mask 0x110. A new summary total therefore skips the whole order
        // derivation and goes straight to the cost binding.
        this.mOrderSummaryTotal = OrderSummaryTotal;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setParentServiceId(@Nullable java.lang.Integer ParentServiceId) {
        // Bit 0x20 is part of masks 0x1e7 and 0x160. A new parent service id therefore recomputes
        // the professional, purchase and extras values and the two purchase buttons, without
        // rewriting views that depend on the order alone.
        this.mParentServiceId = ParentServiceId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.dorrelix.app.mResponses.ResponseOrderDetail Order) {
        // Bit 0x40 is in every input mask except 0x108 and 0x110. A new order therefore rewrites
        // all order-driven views and re-registers observers on its user place, payment data and
        // extra. A null order makes every derived field fall back to null, 0 or false.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each nested binding as well, so every included layout shares the
        // lifecycle owner set on this binding.
        super.setLifecycleOwner(lifecycleOwner);
        photosBinding.setLifecycleOwner(lifecycleOwner);
        subscriptionBinding.setLifecycleOwner(lifecycleOwner);
        packageBinding.setLifecycleOwner(lifecycleOwner);
        forHostBinding.setLifecycleOwner(lifecycleOwner);
        transportationBinding.setLifecycleOwner(lifecycleOwner);
        checklistBinding.setLifecycleOwner(lifecycleOwner);
        costBinding.setLifecycleOwner(lifecycleOwner);
        professionalPaymentBinding.setLifecycleOwner(lifecycleOwner);
        paymentFailureBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the user
        // place, 1 the payment data and 2 the extra. Returning true tells the base class a rebind
        // is needed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderUserPlace((com.dorrelix.app.mModels.UserPlace) object, fieldId);
            case 1 :
                return onChangeOrderPaymentData((com.dorrelix.app.mModels.PaymentData) object, fieldId);
            case 2 :
                return onChangeOrderExtra((com.dorrelix.app.mModels.Extra) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderUserPlace(com.dorrelix.app.mModels.UserPlace ModelOrderUserPlace, int fieldId) {
        // fieldId 0 is the id the binding library uses for a change to the whole object. Any other
        // property change on the user place is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderPaymentData(com.dorrelix.app.mModels.PaymentData ModelOrderPaymentData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderExtra(com.dorrelix.app.mModels.Extra ModelOrderExtra, int fieldId) {
        // Only a whole-object change of the extra counts. It sets 0x4, which reruns the extras
        // layout and the extra service text through mask 0x144.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside one lock, so a setter called during the pass leaves
        // its bits for a later pass instead of losing them. Branch bits are ORed only into these
        // local copies and never reach the fields.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Each variable is read once into a local. A setter that runs while this pass is in
        // progress changes the field, not these locals.
        java.lang.Boolean isAppliedCredit = mIsAppliedCredit;
        com.dorrelix.app.mModels.OrderSummaryTotal orderSummaryTotal = mOrderSummaryTotal;
        java.lang.Integer parentServiceId = mParentServiceId;
        com.dorrelix.app.mResponses.ResponseOrderDetail order = mOrder;
        // Every one of these locals is assigned on every path: each block either computes it or
        // gives it a default. A value read outside its own mask is therefore false, null or 0
        // rather than left over from an earlier pass.
        boolean hasSubscription;
        boolean hasProfessional;
        UserPlace orderUserPlace;
        java.lang.Integer orderHasCovid;
        boolean userPlaceNotNull;
        boolean isUnpaid;
        boolean isNoDateTimeBooking;
        boolean methodIsCreditCard;
        java.lang.String reviseCleaningDate;
        java.lang.String orderPlaceName;
        java.lang.Double orderWorkHour;
        java.lang.String orderRemark;
        boolean hasPlaceName;
        boolean hasCovidRemark;
        java.lang.String reviseSenderText;
        java.lang.String petRemark;
        java.lang.String purchaseStatusText;
        boolean notReviewed;
        boolean hasExtra;
        java.lang.String orderCustomerName;
        boolean receivedOrder;
        java.lang.Integer orderSubscriptionId;
        boolean hasDeclinedOrder;
        boolean orderNotNull;
        DeclinedOrderData declinedOrderData;
        boolean noDeclinedOrder;
        java.lang.String purchaseCountText;
        Extra orderExtra;
        java.lang.String orderCovidRemark;
        PaymentData orderPaymentData;
        java.lang.String orderAddress;
        boolean hasPurchases;
        java.lang.String paymentMethod;
        boolean hasReviseDateTime;
        boolean hasCovidValue;
        int orderPlaceSizeId;
        boolean canReview;
        boolean requireVaccinated;
        boolean senderIsProfessional;
        boolean senderIsUser;
        boolean noAdditionalHours;
        boolean hasAdditionalHours;
        boolean isPaid;
        boolean methodIsBankTransfer;
        boolean hasRemark;
        int orderServiceId;

        // Mask 0x1e7 covers every input bit except 0x8 and 0x10. Changing only the applied-credit
        // flag or the summary total therefore skips all order derivation and takes the defaults in
        // the else branch.
        if ((dirtyFlags & 0x1e7L) != 0) {
            // Runs for a new order or a full invalidation and reads the order fields used by most
            // views. Each condition computed here also records a branch bit pair that later steps
            // test before reading more fields.
            if ((dirtyFlags & 0x140L) != 0) {
                ReviseDateTimeData reviseDateTimeData;
                ArrayList<OrderAdditionalHours> bookMoreHours;
                java.lang.Boolean orderReviewed;
                int requireVaccinatedProfessional;
                // With a null order every value below becomes null, 0 or false, so every derived
                // boolean is false and every text value is null.
                if (order != null) {
                    orderHasCovid = order.getHasCovid();
                    orderAddress = order.getAddress();
                    orderCustomerName = order.getCustomerName();
                    receivedOrder = order.isReceivedOrder();
                    reviseDateTimeData = order.getReviseDateTimeData();
                    declinedOrderData = order.getDeclinedOrderData();
                    orderServiceId = order.getServiceId();
                    requireVaccinatedProfessional = order.getRequireVaccinatedProfessional();
                    orderPlaceName = order.getPlaceName();
                    orderSubscriptionId = order.getSubscriptionId();
                    orderCovidRemark = order.getCovidRemark();
                    orderWorkHour = order.getWorkHour();
                    orderRemark = order.getRemark();
                    bookMoreHours = order.getBookMoreHours();
                    orderReviewed = order.getReviewed();
                    orderPlaceSizeId = order.getPlaceSizeId();
                }
                else {
                    orderHasCovid = null;
                    orderAddress = null;
                    requireVaccinatedProfessional = 0;
                    orderCustomerName = null;
                    receivedOrder = false;
                    reviseDateTimeData = null;
                    declinedOrderData = null;
                    orderServiceId = 0;
                    orderPlaceName = null;
                    orderSubscriptionId = null;
                    orderCovidRemark = null;
                    orderWorkHour = null;
                    orderRemark = null;
                    bookMoreHours = null;
                    orderReviewed = null;
                    orderPlaceSizeId = 0;
                }
                // First branch bit pair: 0x1000000000000 when the order was received,
                // 0x800000000000 when not. The inner mask test repeats the outer one and always
                // passes here. The not-received bit later decides whether the report issue is
                // read.
                if ((dirtyFlags & 0x140L) != 0) {
                    if (receivedOrder) {
                        dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                orderNotNull = order != null;
                if ((dirtyFlags & 0x140L) != 0) {
                    // 0x10000 marks a non-null order. Only then is notReceivedOrder computed
                    // further down.
                    if (orderNotNull) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                hasCovidValue = orderHasCovid != null;
                hasReviseDateTime = reviseDateTimeData != null;
                // noDeclinedOrder and hasDeclinedOrder are exact opposites, but each gets its own
                // bit pair because different later steps test them.
                noDeclinedOrder = declinedOrderData == null;
                hasDeclinedOrder = declinedOrderData != null;
                // Only the value 1 counts as requiring a vaccinated professional. 0 or any other
                // number hides the requirement text.
                requireVaccinated = requireVaccinatedProfessional == 1;
                boolean placeNameEmpty = TextUtils.isEmpty(orderPlaceName);
                // Subscription presence is judged by a non-null id, not by the subscription
                // object, so an id of 0 still counts as present.
                hasSubscription = orderSubscriptionId != null;
                boolean covidRemarkEmpty = TextUtils.isEmpty(orderCovidRemark);
                boolean remarkEmpty = TextUtils.isEmpty(orderRemark);
                // safeUnbox turns a null reviewed value into false, so an order without a reviewed
                // value is treated as not reviewed.
                boolean reviewedValue = ViewDataBinding.safeUnbox(orderReviewed);
                if ((dirtyFlags & 0x140L) != 0) {
                    if (hasCovidValue) {
                        dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 0x140L) != 0) {
                    if (noDeclinedOrder) {
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x140L) != 0) {
                    if (hasDeclinedOrder) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x140L) != 0) {
                    if (hasSubscription) {
                        dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                java.lang.String senderType;
                if (reviseDateTimeData != null) {
                    senderType = reviseDateTimeData.getSenderType();
                    reviseCleaningDate = reviseDateTimeData.getCleaningDate();
                }
                else {
                    senderType = null;
                    reviseCleaningDate = null;
                }
                int additionalHoursSize;
                // A null additional-hours list counts as size 0, which shows the empty placeholder
                // view and hides the list layout.
                if (bookMoreHours != null) {
                    additionalHoursSize = bookMoreHours.size();
                }
                else {
                    additionalHoursSize = 0;
                }
                hasPlaceName = !placeNameEmpty;
                hasCovidRemark = !covidRemarkEmpty;
                hasRemark = !remarkEmpty;
                canReview = !reviewedValue;
                noAdditionalHours = additionalHoursSize == 0;
                hasAdditionalHours = additionalHoursSize > 0;
                // Sender type is matched exactly against "professional" and "user". Null or any
                // other string leaves both false, which hides both the confirm layout and the
                // user's cancel button.
                if (senderType != null) {
                    senderIsProfessional = senderType.equals("professional");
                    senderIsUser = senderType.equals("user");
                }
                else {
                    senderIsUser = false;
                    senderIsProfessional = false;
                }
                if ((dirtyFlags & 0x140L) != 0) {
                    if (senderIsUser) {
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // notReviewed equals canReview at this point but is kept apart. canReview is later
                // narrowed to received or reported orders, while notReviewed drives the divider
                // unchanged.
                notReviewed = ViewDataBinding.safeUnbox(Boolean.valueOf(canReview));
                // Any sender other than "user", including a null sender type, gets the
                // cleaner-changing message.
                if (senderIsUser) {
                    reviseSenderText = textReviseDatetimeSender.getResources().getString(R.string.order_notification_user_changing_cleaning_datetime);
                }
                else {
                    reviseSenderText = textReviseDatetimeSender.getResources().getString(R.string.order_notification_cleaner_changing_cleaning_datetime);
                }
            }
            else {
                // Values left at these defaults either feed only views written under mask 0x140 or
                // are read again by a later step that needs them, such as the subscription id or
                // order status.
                reviseSenderText = null;
                senderIsUser = false;
                notReviewed = false;
                orderHasCovid = null;
                orderAddress = null;
                requireVaccinated = false;
                senderIsProfessional = false;
                hasAdditionalHours = false;
                orderNotNull = false;
                orderCustomerName = null;
                receivedOrder = false;
                reviseCleaningDate = null;
                declinedOrderData = null;
                orderServiceId = 0;
                orderPlaceName = null;
                orderSubscriptionId = null;
                orderCovidRemark = null;
                orderWorkHour = null;
                orderRemark = null;
                hasPlaceName = false;
                canReview = false;
                orderPlaceSizeId = 0;
                hasCovidValue = false;
                hasReviseDateTime = false;
                noDeclinedOrder = false;
                hasDeclinedOrder = false;
                hasCovidRemark = false;
                hasSubscription = false;
                hasRemark = false;
                noAdditionalHours = false;
            }
            // Runs for a new order, a full invalidation or a whole-object change of the user place
            // (0x1). Pet details therefore refresh when the user place changes without a new
            // order.
            if ((dirtyFlags & 0x141L) != 0) {
                if (order != null) {
                    orderUserPlace = order.getUserPlace();
                }
                else {
                    orderUserPlace = null;
                }
                // updateRegistration moves the slot-0 observer onto the current user place and
                // drops the one on any previous object. With a null place, nothing stays observed
                // in that slot.
                updateRegistration(0, orderUserPlace);
                petRemark = orderUserPlace != null ? orderUserPlace.getPetRemark() : null;
                userPlaceNotNull = orderUserPlace != null;
                if ((dirtyFlags & 0x141L) != 0) {
                    if (userPlaceNotNull) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }
            else {
                orderUserPlace = null;
                userPlaceNotNull = false;
                petRemark = null;
            }
            // Runs for a new order, a full invalidation or a parent service id change (0x20),
            // because the purchase buttons combine professional and purchase data with the parent
            // service id.
            if ((dirtyFlags & 0x160L) != 0) {
                int professionalId;
                ArrayList<Purchase> purchases;
                if (order != null) {
                    professionalId = order.getProfessionalId();
                    purchases = order.getPurchases();
                }
                else {
                    professionalId = 0;
                    purchases = null;
                }
                // Only a positive professional id counts as assigned; 0 and negative ids do not.
                // Two bit pairs record the result, 0x1000/0x800 and 0x400000/0x200000, and
                // different later steps test each pair.
                hasProfessional = professionalId > 0;
                if ((dirtyFlags & 0x160L) != 0) {
                    if (hasProfessional) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                // 0x400000000 is the no-declined-order bit, set only in an order pass. With no
                // declined order and no professional, 0x8000000 later makes the code test the
                // selected professional id instead.
                if ((dirtyFlags & 0x400000000L) != 0) {
                    if (hasProfessional) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // A null purchases list counts as 0 purchases, so hasPurchases is false and the
                // purchase status text is hidden.
                int purchasesSize;
                if (purchases != null) {
                    purchasesSize = purchases.size();
                }
                else {
                    purchasesSize = 0;
                }
                hasPurchases = purchasesSize > 0;
                if ((dirtyFlags & 0x160L) != 0) {
                    if (hasPurchases) {
                        dirtyFlags |= 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                // Both texts are the same string resource formatted with the purchase count; with
                // 3 purchases, each is that string formatted with 3. They are built only in an
                // order pass, because a parent service id change alone leaves the count the same.
                if ((dirtyFlags & 0x140L) != 0) {
                    purchaseCountText = String.format(textPurchaseCount.getResources().getString(R.string.orderdetail_has_order_purchase), purchasesSize);
                    purchaseStatusText = String.format(textPurchaseStatus.getResources().getString(R.string.orderdetail_has_order_purchase), purchasesSize);
                }
                else {
                    purchaseStatusText = null;
                    purchaseCountText = null;
                }
            }
            else {
                purchaseStatusText = null;
                hasProfessional = false;
                hasPurchases = false;
                purchaseCountText = null;
            }
            // Runs for a new order, a full invalidation or a payment data change (0x2 for the
            // whole object, 0x80 for property 64). Every payment-driven view depends on the values
            // computed here.
            if ((dirtyFlags & 0x1c2L) != 0) {
                int isNoDateTimeBookingValue;
                int paidStatus;
                if (order != null) {
                    orderPaymentData = order.getPaymentData();
                    isNoDateTimeBookingValue = order.getIsNoDateTimeBooking();
                    paidStatus = order.getPaidStatus();
                }
                else {
                    isNoDateTimeBookingValue = 0;
                    paidStatus = 0;
                    orderPaymentData = null;
                }
                // Slot 1 now observes the current payment data, so later changes to it reach
                // onChangeOrderPaymentData.
                updateRegistration(1, orderPaymentData);
                if (orderPaymentData != null) {
                    paymentMethod = orderPaymentData.getMethod();
                }
                else {
                    paymentMethod = null;
                }
                // Only value 1 marks a booking without a date and time, and only paid status 0
                // counts as unpaid. isPaid below requires exactly 1, so a paid status of 2 is
                // neither paid nor unpaid.
                isNoDateTimeBooking = isNoDateTimeBookingValue == 1;
                isUnpaid = paidStatus == 0;
                if ((dirtyFlags & 0x1c2L) != 0) {
                    if (isNoDateTimeBooking) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1c2L) != 0) {
                    if (isUnpaid) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // Methods are matched as exact strings. Null payment data or an unrecognised
                // method makes both flags false. Both outcomes are recorded in the second flag
                // word.
                if (paymentMethod != null) {
                    methodIsCreditCard = paymentMethod.equals("credit_card");
                    methodIsBankTransfer = paymentMethod.equals("bank_transfer");
                }
                else {
                    methodIsBankTransfer = false;
                    methodIsCreditCard = false;
                }
                if ((dirtyFlags & 0x1c2L) != 0) {
                    if (methodIsCreditCard) {
                        dirtyFlags_1 |= 0x1000000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x1c2L) != 0) {
                    if (methodIsBankTransfer) {
                        dirtyFlags_1 |= 0x40L;
                    }
                    else {
                        dirtyFlags_1 |= 0x20L;
                    }
                }
                // isPaid is computed only in an order pass, so a payment-only change leaves it
                // false. Its bit 0x100000 in the second word later gates the read of the order
                // status.
                if ((dirtyFlags & 0x140L) != 0) {
                    isPaid = paidStatus == 1;
                    if ((dirtyFlags & 0x140L) != 0) {
                        if (isPaid) {
                            dirtyFlags_1 |= 0x1000L;
                            dirtyFlags_1 |= 0x100000L;
                        }
                        else {
                            dirtyFlags_1 |= 0x800L;
                            dirtyFlags_1 |= 0x80000L;
                        }
                    }
                }
                else {
                    isPaid = false;
                }
            }
            else {
                methodIsBankTransfer = false;
                isPaid = false;
                orderPaymentData = null;
                isUnpaid = false;
                isNoDateTimeBooking = false;
                paymentMethod = null;
                methodIsCreditCard = false;
            }
            if ((dirtyFlags & 0x144L) != 0) {
                if (order != null) {
                    orderExtra = order.getExtra();
                }
                else {
                    orderExtra = null;
                }
                updateRegistration(2, orderExtra);
                hasExtra = orderExtra != null;
            }
            else {
                hasExtra = false;
                orderExtra = null;
            }
        }
        else {
            noAdditionalHours = false;
            hasReviseDateTime = false;
            paymentMethod = null;
            hasAdditionalHours = false;
            isPaid = false;
            purchaseCountText = null;
            methodIsBankTransfer = false;
            isUnpaid = false;
            hasPurchases = false;
            senderIsProfessional = false;
            senderIsUser = false;
            orderPaymentData = null;
            orderExtra = null;
            hasExtra = false;
            reviseSenderText = null;
            orderNotNull = false;
            orderAddress = null;
            receivedOrder = false;
            notReviewed = false;
            orderSubscriptionId = null;
            requireVaccinated = false;
            canReview = false;
            orderPlaceSizeId = 0;
            hasCovidValue = false;
            orderCovidRemark = null;
            noDeclinedOrder = false;
            hasDeclinedOrder = false;
            hasSubscription = false;
            orderCustomerName = null;
            declinedOrderData = null;
            purchaseStatusText = null;
            hasProfessional = false;
            isNoDateTimeBooking = false;
            userPlaceNotNull = false;
            orderUserPlace = null;
            orderHasCovid = null;
            methodIsCreditCard = false;
            reviseCleaningDate = null;
            orderServiceId = 0;
            orderPlaceName = null;
            orderWorkHour = null;
            orderRemark = null;
            hasPlaceName = false;
            hasCovidRemark = false;
            hasRemark = false;
            petRemark = null;
        }
        boolean unpaidWithPaymentData;
        // True only when the unpaid bit 0x4000 is set and payment data exists. That bit is set
        // only in the payment block, so a pass that skipped that block leaves this false.
        if ((dirtyFlags & 0x4000L) != 0 && orderPaymentData != null) {
            unpaidWithPaymentData = true;
        }
        else {
            unpaidWithPaymentData = false;
        }
        boolean methodIsPromptpay;
        // Promptpay is tested only when the method was not bank transfer (second-word bit 0x20),
        // since both strings cannot match at once.
        if ((dirtyFlags_1 & 0x20L) != 0 && paymentMethod != null) {
            methodIsPromptpay = paymentMethod.equals("promptpay");
        }
        else {
            methodIsPromptpay = false;
        }
        boolean hasCovidPatient;
        // Counts as a COVID case only when hasCovid is non-null and equals 1.
        if ((dirtyFlags & 0x40000000000000L) != 0 && ViewDataBinding.safeUnbox(orderHasCovid) == 1) {
            hasCovidPatient = true;
        }
        else {
            hasCovidPatient = false;
        }
        boolean notReceivedOrder;
        // Computed only for a non-null order (0x10000), so a null order never counts as not
        // received.
        if ((dirtyFlags & 0x10000L) != 0) {
            notReceivedOrder = !receivedOrder;
        }
        else {
            notReceivedOrder = false;
        }
        boolean isParentServiceTwo;
        // Needed when a professional is assigned (0x1000 or 0x400000) or purchases exist
        // (0x4000000000). safeUnbox reads a null parent service id as 0, so only an explicit 2
        // matches. The resulting second-word bit pair later decides whether the order's extras
        // value is read.
        if ((dirtyFlags & 0x4000401000L) != 0) {
            isParentServiceTwo = ViewDataBinding.safeUnbox(parentServiceId) == 2;
            if ((dirtyFlags & 0x400000L) != 0) {
                if (isParentServiceTwo) {
                    dirtyFlags_1 |= 0x10L;
                }
                else {
                    dirtyFlags_1 |= 0x8L;
                }
            }
        }
        else {
            isParentServiceTwo = false;
        }
        boolean paidNoDateTime;
        if ((dirtyFlags & 0x140L) != 0) {
            // True only for a paid order booked without a date and time. For paid status 1 and
            // isNoDateTimeBooking 1 this is true, and the order status then decides the
            // select-datetime button.
            paidNoDateTime = isPaid ? isNoDateTimeBooking : false;
            if ((dirtyFlags & 0x140L) != 0) {
                if (paidNoDateTime) {
                    dirtyFlags_1 |= 0x100L;
                }
                else {
                    dirtyFlags_1 |= 0x80L;
                }
            }
        }
        else {
            paidNoDateTime = false;
        }
        boolean hasPet;
        // hasPet is read only when a user place exists (0x40000) and must equal 1. A null value
        // unboxes to 0.
        if ((dirtyFlags & 0x40000L) != 0
                && ViewDataBinding.safeUnbox(orderUserPlace != null ? orderUserPlace.getHasPet() : null) == 1) {
            hasPet = true;
        }
        else {
            hasPet = false;
        }
        boolean creditCardNoSubscription;
        boolean packageOrNoDateTime;
        java.lang.Integer orderPackageId;
        OrderReportIssue orderReportIssue;
        boolean reportedOrReceived;
        boolean professionalSelected;
        int orderStatus;
        boolean statusIsTwo;
        // Skipped unless a branch bit shows one of these values is needed: not a no-datetime
        // booking, a declined order, no declined order without a professional, not received,
        // credit card, or paid. When skipped, every value gets its default.
        if ((dirtyFlags & 0x800009000200L) == 0 && (dirtyFlags_1 & 0x1100000L) == 0) {
            orderStatus = 0;
            statusIsTwo = false;
            creditCardNoSubscription = false;
            packageOrNoDateTime = false;
            orderPackageId = null;
            orderReportIssue = null;
            reportedOrReceived = false;
            professionalSelected = false;
        }
        else {
            // The package id is read only for orders that are not no-datetime bookings. A
            // no-datetime booking makes packageOrNoDateTime true further down without it.
            if ((dirtyFlags & 0x200L) != 0) {
                if (order != null) {
                    orderPackageId = order.getPackageId();
                }
                else {
                    orderPackageId = null;
                }
                packageOrNoDateTime = orderPackageId != null;
            }
            else {
                orderPackageId = null;
                packageOrNoDateTime = false;
            }
            // For credit card payments the subscription id is read again from the order, because a
            // payment-only pass left the earlier value at its null default. Null here means no
            // subscription.
            if ((dirtyFlags_1 & 0x1000000L) != 0) {
                if (order != null) {
                    orderSubscriptionId = order.getSubscriptionId();
                }
                creditCardNoSubscription = orderSubscriptionId == null;
            }
            else {
                creditCardNoSubscription = false;
            }
            // The order status is read only for paid orders, so statusIsTwo stays false for an
            // unpaid order at this step.
            if ((dirtyFlags_1 & 0x100000L) != 0) {
                if (order != null) {
                    orderStatus = order.getStatus();
                }
                else {
                    orderStatus = 0;
                }
                statusIsTwo = orderStatus == 2;
            }
            else {
                orderStatus = 0;
                statusIsTwo = false;
            }
            // For orders not received, the report issue is read. A non-null issue makes
            // reportedOrReceived true, and received orders are added to it later.
            if ((dirtyFlags & 0x800000000000L) != 0) {
                if (order != null) {
                    orderReportIssue = order.getOrderReportIssue();
                }
                else {
                    orderReportIssue = null;
                }
                reportedOrReceived = orderReportIssue != null;
            }
            else {
                orderReportIssue = null;
                reportedOrReceived = false;
            }
            // A selected professional id above 0 is tested when there is a declined order, or when
            // there is no declined order and no assigned professional. A null order reads as 0.
            if ((dirtyFlags & 0x9000000L) != 0 && (order != null ? order.getSelectedProfessionalId() : 0) > 0) {
                professionalSelected = true;
            }
            else {
                professionalSelected = false;
            }
        }
        boolean bankTransferOrPromptpay;
        // Payment combinations are finished here. A no-datetime booking always counts as
        // packageOrNoDateTime, the unpaid flag narrows unpaidWithPaymentData, bank transfer or
        // promptpay sets bankTransferOrPromptpay, and creditCardNoSubscription keeps only credit
        // card payments.
        if ((dirtyFlags & 0x1c2L) != 0) {
            if (isNoDateTimeBooking) {
                packageOrNoDateTime = true;
            }
            if (!isUnpaid) {
                unpaidWithPaymentData = false;
            }
            if (methodIsBankTransfer) {
                bankTransferOrPromptpay = true;
            }
            else {
                bankTransferOrPromptpay = methodIsPromptpay;
            }
            if (!methodIsCreditCard) {
                creditCardNoSubscription = false;
            }
            if ((dirtyFlags & 0x1c2L) != 0) {
                if (packageOrNoDateTime) {
                    dirtyFlags |= 0x1000000000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000000000L;
                }
            }
            if ((dirtyFlags & 0x1c2L) != 0) {
                if (unpaidWithPaymentData) {
                    dirtyFlags |= 0x1000000000L;
                    dirtyFlags |= 0x10000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags |= 0x8000000000L;
                }
            }
            if ((dirtyFlags & 0x1c2L) != 0) {
                if (bankTransferOrPromptpay) {
                    dirtyFlags |= 0x400000000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000000000L;
                }
            }
            if ((dirtyFlags & 0x1c2L) != 0) {
                if (creditCardNoSubscription) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        else {
            bankTransferOrPromptpay = false;
            unpaidWithPaymentData = false;
            creditCardNoSubscription = false;
            packageOrNoDateTime = false;
        }
        boolean showPurchaseService01;
        boolean showPurchaseCount;
        // Example: professional id 7, 2 purchases and parent service id 2 show both the first
        // purchase button and the purchase count. Any other parent service id hides both.
        if ((dirtyFlags & 0x160L) != 0) {
            showPurchaseService01 = hasProfessional ? isParentServiceTwo : false;
            showPurchaseCount = hasPurchases ? isParentServiceTwo : false;
        }
        else {
            showPurchaseService01 = false;
            showPurchaseCount = false;
        }
        boolean declinedWithSelectedProfessional;
        boolean paidStatusTwo;
        java.lang.String covidStatusText;
        if ((dirtyFlags & 0x140L) != 0) {
            // A null order cannot count as not received, and a received order always counts as
            // reported-or-received.
            if (!orderNotNull) {
                notReceivedOrder = false;
            }
            // Taken now, while professionalSelected still holds the selected-professional-id test
            // from the declined-order case. The variable is reassigned for orders without a
            // declined record just below.
            declinedWithSelectedProfessional = hasDeclinedOrder ? professionalSelected : false;
            if (receivedOrder) {
                reportedOrReceived = true;
            }
            if (!hasCovidValue) {
                hasCovidPatient = false;
            }
            paidStatusTwo = isPaid ? statusIsTwo : false;
            if ((dirtyFlags & 0x140L) != 0) {
                if (notReceivedOrder) {
                    dirtyFlags |= 0x4000000000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000000000L;
                }
            }
            if ((dirtyFlags & 0x140L) != 0) {
                if (declinedWithSelectedProfessional) {
                    dirtyFlags_1 |= 0x10000000L;
                }
                else {
                    dirtyFlags_1 |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x140L) != 0) {
                if (reportedOrReceived) {
                    dirtyFlags_1 |= 0x400L;
                }
                else {
                    dirtyFlags_1 |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x140L) != 0) {
                if (hasCovidPatient) {
                    dirtyFlags_1 |= 0x4000000L;
                }
                else {
                    dirtyFlags_1 |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x140L) != 0) {
                if (paidStatusTwo) {
                    dirtyFlags_1 |= 0x400000L;
                }
                else {
                    dirtyFlags_1 |= 0x200000L;
                }
            }
            // One of two strings is always chosen in an order pass, so a null hasCovid shows the
            // no-patient text rather than a blank.
            covidStatusText = textCovidStatus.getResources().getString(hasCovidPatient ? R.string.has_covid_patient : R.string.has_no_covid_patient);
        }
        else {
            covidStatusText = null;
            declinedWithSelectedProfessional = false;
            paidStatusTwo = false;
            notReceivedOrder = false;
            reportedOrReceived = false;
        }
        boolean showPetRemark;
        if ((dirtyFlags & 0x141L) != 0) {
            // Pet title and remark visibility need both a non-null user place and hasPet equal to
            // 1.
            showPetRemark = userPlaceNotNull ? hasPet : false;
        }
        else {
            showPetRemark = false;
        }
        // With no declined order, an assigned professional makes professionalSelected true;
        // otherwise it keeps the selected-professional-id result from above. Example: no declined
        // order, professional id 0 and selected id 4 still count as selected.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (hasProfessional) {
                professionalSelected = true;
            }
        }
        else {
            professionalSelected = false;
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Any declined order clears professionalSelected, so from here it means no declined
            // order plus an assigned or selected professional. It gates the professional group
            // read.
            if (!noDeclinedOrder) {
                professionalSelected = false;
            }
            if ((dirtyFlags & 0x140L) != 0) {
                if (professionalSelected) {
                    dirtyFlags |= 0x10000000000000L;
                }
                else {
                    dirtyFlags |= 0x8000000000000L;
                }
            }
        }
        else {
            professionalSelected = false;
        }
        if ((dirtyFlags & 0x10000000000L) != 0 && paymentMethod != null) {
            methodIsPromptpay = paymentMethod.equals("promptpay");
        }
        boolean unpaidBankTransfer;
        if ((dirtyFlags & 0x1c2L) != 0) {
            // Uses methodIsBankTransfer before it is widened further down to package and
            // subscription orders. This is therefore a true bank-transfer test: unpaid, payment
            // data present and method bank_transfer.
            unpaidBankTransfer = unpaidWithPaymentData ? methodIsBankTransfer : false;
            if ((dirtyFlags & 0x1c2L) != 0) {
                if (unpaidBankTransfer) {
                    dirtyFlags |= 0x100000000000000L;
                }
                else {
                    dirtyFlags |= 0x80000000000000L;
                }
            }
        }
        else {
            unpaidBankTransfer = false;
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Review is possible only when the order is not reviewed and either was received or
            // has a report issue. The second-word bit 0x10000 for this outcome gates the
            // review-day read.
            if (!reportedOrReceived) {
                canReview = false;
            }
            if ((dirtyFlags & 0x140L) != 0) {
                if (canReview) {
                    dirtyFlags_1 |= 0x10000L;
                }
                else {
                    dirtyFlags_1 |= 0x8000L;
                }
            }
        }
        else {
            canReview = false;
        }
        int orderCancel;
        boolean noReportIssue;
        boolean notCancelled;
        boolean extrasIsTwo;
        boolean professionalGroupIsOne;
        boolean hasTotalPrice;
        boolean statusIsZero;
        boolean packageIdNull;
        // Skipped unless a branch bit asks for one of these order fields. The triggers are: not
        // received, not a package or no-datetime booking, bank transfer or promptpay, professional
        // selected, credit card without subscription, or declined with a selected professional.
        // Paid with status 2, paid no-datetime booking, and an assigned professional with a parent
        // service id other than 2 also trigger it.
        if ((dirtyFlags & 0x4c10000000100000L) == 0 && (dirtyFlags_1 & 0x10400108L) == 0) {
            professionalGroupIsOne = false;
            packageIdNull = false;
            statusIsZero = false;
            orderCancel = 0;
            hasTotalPrice = false;
            noReportIssue = false;
            notCancelled = false;
            extrasIsTwo = false;
        }
        else {
            // Cancel is read only for paid orders with status 2, and notCancelled requires a
            // cancel value of exactly 0.
            if ((dirtyFlags_1 & 0x400000L) != 0) {
                if (order != null) {
                    orderCancel = order.getCancel();
                }
                else {
                    orderCancel = 0;
                }
                notCancelled = orderCancel == 0;
            }
            else {
                orderCancel = 0;
                notCancelled = false;
            }
            // When the parent service id is not 2, an extras value of exactly 2 alone can enable
            // the second purchase button.
            if ((dirtyFlags_1 & 0x8L) != 0) {
                int orderExtras;
                if (order != null) {
                    orderExtras = order.getExtras();
                }
                else {
                    orderExtras = 0;
                }
                extrasIsTwo = orderExtras == 2;
            }
            else {
                extrasIsTwo = false;
            }
            // The professional group id is read only when a professional counts as selected. Only
            // group 1 can later show the contact layout.
            if ((dirtyFlags & 0x10000000000000L) != 0) {
                int professionalGroupId;
                if (order != null) {
                    professionalGroupId = order.getProfessionalGroupId();
                }
                else {
                    professionalGroupId = 0;
                }
                professionalGroupIsOne = professionalGroupId == 1;
            }
            else {
                professionalGroupIsOne = false;
            }
            // A null package id is tested only for credit card payments without a subscription.
            // The result drives the cancel order button.
            if ((dirtyFlags & 0x100000L) != 0 && (order != null ? order.getPackageId() : orderPackageId) == null) {
                packageIdNull = true;
            }
            else {
                packageIdNull = false;
            }
            // hasSubscription is read again when the order is neither a package nor a no-datetime
            // booking, because a payment-only pass has not set it. Its bit pair is recorded only
            // in an order pass.
            if ((dirtyFlags & 0x800000000000000L) != 0) {
                hasSubscription = (order != null ? order.getSubscriptionId() : orderSubscriptionId) != null;
                if ((dirtyFlags & 0x140L) != 0) {
                    if (hasSubscription) {
                        dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
            }
            // Status 0 is tested for paid no-datetime bookings and for declined orders with a
            // selected professional. With a null order, the status value from the paid step is
            // reused.
            if ((dirtyFlags_1 & 0x10000100L) != 0) {
                if (order != null) {
                    orderStatus = order.getStatus();
                }
                statusIsZero = orderStatus == 0;
            }
            else {
                statusIsZero = false;
            }
            // The total price is read only for bank transfer or promptpay and must be above 0.0. A
            // null price unboxes to 0.0 and hides the payment layout.
            hasTotalPrice = (dirtyFlags & 0x400000000000000L) != 0
                    && ViewDataBinding.safeUnbox(order != null ? order.getTotalPrice() : null) > 0.0;
            // For a non-null order not received, a missing report issue sets noReportIssue. That
            // flag must hold before status 2 can show the bottom cancel layout.
            if ((dirtyFlags & 0x4000000000000000L) != 0
                    && (order != null ? order.getOrderReportIssue() : orderReportIssue) == null) {
                noReportIssue = true;
            }
            else {
                noReportIssue = false;
            }
        }
        boolean hasPackageOrSubscription;
        boolean showConfirmQrPayment;
        if ((dirtyFlags & 0x1c2L) != 0) {
            // packageIdNull keeps only credit card orders without a subscription. Example:
            // credit_card, subscription id null and package id null show the cancel order button;
            // a subscription id of 5 hides it.
            if (!creditCardNoSubscription) {
                packageIdNull = false;
            }
            // The QR confirm button needs unpaid status, payment data and method promptpay. Here
            // methodIsPromptpay still holds the plain string test, before it is widened further
            // down.
            showConfirmQrPayment = unpaidWithPaymentData ? methodIsPromptpay : false;
            if (!bankTransferOrPromptpay) {
                hasTotalPrice = false;
            }
            // True for a package id, a no-datetime booking or a subscription id. It later widens
            // the bank-transfer flag that feeds the optional cancel button.
            if (packageOrNoDateTime) {
                hasPackageOrSubscription = true;
            }
            else {
                hasPackageOrSubscription = hasSubscription;
            }
            if ((dirtyFlags & 0x1c2L) != 0) {
                if (hasPackageOrSubscription) {
                    dirtyFlags_1 |= 0x4L;
                }
                else {
                    dirtyFlags_1 |= 0x2L;
                }
            }
        }
        else {
            showConfirmQrPayment = false;
            packageIdNull = false;
            hasTotalPrice = false;
            hasPackageOrSubscription = false;
        }
        boolean paidStatusTwoNotCancelled;
        boolean showSelectServiceDatetime;
        if ((dirtyFlags & 0x140L) != 0) {
            // Without a selected professional, group 1 no longer counts. Without a non-received
            // order, noReportIssue is cleared.
            if (!professionalSelected) {
                professionalGroupIsOne = false;
            }
            if (!notReceivedOrder) {
                noReportIssue = false;
            }
            // showSelectServiceDatetime reads statusIsZero before it is narrowed to declined
            // orders on the next lines. Example: paid status 1, no-datetime booking 1 and status 0
            // show the select-datetime button even without a declined order.
            showSelectServiceDatetime = paidNoDateTime ? statusIsZero : false;
            // Paid, status 2 and cancel 0 together gate the professional tip check.
            paidStatusTwoNotCancelled = paidStatusTwo ? notCancelled : false;
            if (!declinedWithSelectedProfessional) {
                statusIsZero = false;
            }
            if ((dirtyFlags & 0x140L) != 0) {
                if (professionalGroupIsOne) {
                    dirtyFlags |= 0x100000000000L;
                }
                else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            if ((dirtyFlags & 0x140L) != 0) {
                if (noReportIssue) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x140L) != 0) {
                if (paidStatusTwoNotCancelled) {
                    dirtyFlags_1 |= 0x1L;
                }
                else {
                    // The false outcome uses the top bit of the first word (0x8000000000000000).
                    // The true outcome goes to bit 0x1 of the second word.
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
        }
        else {
            showSelectServiceDatetime = false;
            statusIsZero = false;
            professionalGroupIsOne = false;
            noReportIssue = false;
            paidStatusTwoNotCancelled = false;
        }
        // extrasIsTwo is forced true when a professional is assigned and the parent service id is
        // 2, and cleared when no professional is assigned. The second purchase button therefore
        // shows for parent service 2 or an extras value of 2.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (isParentServiceTwo) {
                extrasIsTwo = true;
            }
        }
        else {
            extrasIsTwo = false;
        }
        boolean showPurchaseService02;
        if ((dirtyFlags & 0x160L) != 0) {
            showPurchaseService02 = hasProfessional ? extrasIsTwo : false;
        }
        else {
            showPurchaseService02 = false;
        }
        boolean notExpiredBankTransfer;
        if ((dirtyFlags & 0x100000000000000L) != 0) {
            // For unpaid bank-transfer orders, the expiry flag is read and inverted. A null order
            // counts as not expired.
            notExpiredBankTransfer = !(order != null ? order.isExpiredBankTransfer() : false);
        }
        else {
            notExpiredBankTransfer = false;
        }
        boolean subscriptionNotCancelled;
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            Subscription subscription;
            if (order != null) {
                subscription = order.getSubscription();
            }
            else {
                subscription = null;
            }
            SubscriptionGroup subscriptionGroup;
            if (subscription != null) {
                subscriptionGroup = subscription.getSubscriptionGroup();
            }
            else {
                subscriptionGroup = null;
            }
            // A missing subscription or subscription group reads as cancel 0. With the
            // hasSubscription mask below, the unsubscribe button shows whenever a subscription id
            // exists and the group, if present, has cancel 0.
            subscriptionNotCancelled = (subscriptionGroup != null ? subscriptionGroup.getCancel() : 0) == 0;
        }
        else {
            subscriptionNotCancelled = false;
        }
        boolean showProfessionalContact;
        if ((dirtyFlags & 0x140L) != 0) {
            // Example: no declined order, professional id 9, group 1 and paid status 1 show the
            // contact layout. Group 2 or an unpaid order hides it.
            showProfessionalContact = professionalGroupIsOne ? isPaid : false;
        }
        else {
            showProfessionalContact = false;
        }
        int reviewDays;
        boolean hasReviewDays;
        // Review days are read only when review is possible. A positive count is needed to show
        // the review duration layout.
        if ((dirtyFlags_1 & 0x10000L) != 0) {
            if (order != null) {
                reviewDays = order.getReviewDays();
            }
            else {
                reviewDays = 0;
            }
            hasReviewDays = reviewDays > 0;
        }
        else {
            reviewDays = 0;
            hasReviewDays = false;
        }
        if ((dirtyFlags & 0x1c2L) != 0) {
            if (hasPackageOrSubscription) {
                // From here methodIsBankTransfer also covers package, no-datetime and subscription
                // orders. Its bit pair gates the promptpay test that follows.
                methodIsBankTransfer = true;
            }
            if ((dirtyFlags & 0x1c2L) != 0) {
                if (methodIsBankTransfer) {
                    dirtyFlags |= 0x40000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
        }
        else {
            methodIsBankTransfer = false;
        }
        boolean noProfessionalTip;
        // A missing professional tip is checked only for paid orders with status 2 and cancel
        // value 0.
        if ((dirtyFlags_1 & 0x1L) != 0 && (order != null ? order.getProfessionalTip() : null) == null) {
            noProfessionalTip = true;
        }
        else {
            noProfessionalTip = false;
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
            // Status 2 is read again for orders with no report issue, since the earlier read
            // covered only paid orders. With the mask below, statusIsTwo now means not received,
            // no report issue and status 2.
            statusIsTwo = (order != null ? order.getStatus() : orderStatus) == 2;
        }
        boolean showReviewDuration;
        if ((dirtyFlags & 0x140L) != 0) {
            if (!noReportIssue) {
                statusIsTwo = false;
            }
            if (!hasSubscription) {
                subscriptionNotCancelled = false;
            }
            if (!paidStatusTwoNotCancelled) {
                noProfessionalTip = false;
            }
            // Uses hasReviewDays before it is read again for the tip layout, so the review
            // duration shows only when review is possible and the review-day count is positive.
            showReviewDuration = canReview ? hasReviewDays : false;
            if ((dirtyFlags & 0x140L) != 0) {
                if (statusIsTwo) {
                    dirtyFlags_1 |= 0x4000L;
                }
                else {
                    dirtyFlags_1 |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x140L) != 0) {
                if (noProfessionalTip) {
                    dirtyFlags_1 |= 0x40000L;
                }
                else {
                    dirtyFlags_1 |= 0x20000L;
                }
            }
        }
        else {
            subscriptionNotCancelled = false;
            statusIsTwo = false;
            showReviewDuration = false;
            noProfessionalTip = false;
        }
        if ((dirtyFlags & 0x1c2L) != 0) {
            if (!unpaidBankTransfer) {
                // The bank-transfer confirm path requires an unpaid bank transfer that has not
                // expired.
                notExpiredBankTransfer = false;
            }
            if ((dirtyFlags & 0x1c2L) != 0) {
                if (notExpiredBankTransfer) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        }
        else {
            notExpiredBankTransfer = false;
        }
        if ((dirtyFlags_1 & 0x4000L) != 0) {
            // Cancel is read again for the bottom cancel layout, since the earlier read covered
            // only paid orders with status 2.
            notCancelled = (order != null ? order.getCancel() : orderCancel) == 0;
        }
        // When the widened bank-transfer flag is false, promptpay is tested again so the optional
        // cancel button can still appear for a promptpay order.
        if ((dirtyFlags & 0x20000000000L) != 0 && paymentMethod != null) {
            methodIsPromptpay = paymentMethod.equals("promptpay");
        }
        if ((dirtyFlags_1 & 0x40000L) != 0) {
            // Review days are read again for the tip layout, since the earlier read happened only
            // when review was possible.
            hasReviewDays = (order != null ? order.getReviewDays() : reviewDays) > 0;
        }
        // The bank transfer confirm button needs an unpaid, non-expired bank transfer whose order
        // holds no bank transfer data yet.
        boolean noBankTransferData = (dirtyFlags & 0x40000000L) != 0
                && (order != null ? order.getBankTransferData() : null) == null;
        java.lang.String cancelOptionalText;
        if ((dirtyFlags & 0x1c2L) != 0) {
            if (!notExpiredBankTransfer) {
                noBankTransferData = false;
            }
            // From here methodIsPromptpay means bank transfer, promptpay, or a package,
            // no-datetime or subscription order. It drives both the optional cancel button's
            // visibility and its text.
            if (methodIsBankTransfer) {
                methodIsPromptpay = true;
            }
            if ((dirtyFlags & 0x1c2L) != 0) {
                if (methodIsPromptpay) {
                    dirtyFlags |= 0x400000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
            // Both strings are resolved from the button's own resources. The contact-admin text
            // goes with the case in which the button is shown.
            if (methodIsPromptpay) {
                cancelOptionalText = buttonCancelOrderOptional.getResources().getString(R.string.order_button_contact_admin_to_cancel);
            }
            else {
                cancelOptionalText = buttonCancelOrderOptional.getResources().getString(R.string.order_button_cancel_this_order);
            }
        }
        else {
            cancelOptionalText = null;
            methodIsPromptpay = false;
            noBankTransferData = false;
        }
        boolean showTipLayout;
        boolean showCancelLayout;
        if ((dirtyFlags & 0x140L) != 0) {
            // Example: paid 1, status 2, cancel 0, no tip and 3 review days show the bottom edit
            // layout. A recorded tip or 0 review days hides it.
            showTipLayout = noProfessionalTip ? hasReviewDays : false;
            // Example: a non-null order not received, with no report issue, status 2 and cancel 0
            // shows the bottom cancel layout. A cancel value of 1 hides it.
            showCancelLayout = statusIsTwo ? notCancelled : false;
        }
        else {
            showTipLayout = false;
            showCancelLayout = false;
        }
        // batch finished
        if ((dirtyFlags & 0x140L) != 0) {
            // Order-driven views are written only in an order pass (0x140). Several of them
            // receive the whole order and leave the decision to a BindingUtil helper.
            BindingUtil.setDisplayOrderAdditionalHoursButton(this.buttonBookAdditionalHours, order);
            BindingUtil.setVisibleContactButton(this.buttonCall, order, "call");
            BindingUtil.setVisible(this.buttonCancelUserReviseDatetime, senderIsUser);
            BindingUtil.setVisibleContactButton(this.buttonChat, order, "chat");
            BindingUtil.setVisibleReviseDateTimeButton(this.buttonReviseDateTime, order);
            BindingUtil.setVisible(this.buttonSelectServiceDatetime, showSelectServiceDatetime);
            BindingUtil.setVisible(this.buttonUnsubscribe, subscriptionNotCancelled);
            BindingUtil.setProfessionalImage(this.imageProfessionalPicture, order);
            BindingUtil.setVisible(this.layoutConfirmReviseDatetime, senderIsProfessional);
            BindingUtil.setVisibleOrderManagement(this.layoutOrderManagement, order);
            BindingUtil.setVisible(this.layoutReviseDatetime, hasReviseDateTime);
            // Each nested binding receives the same order object. Their views update when
            // executeBindingsOn runs at the end of this method.
            this.photosBinding.setOrder(order);
            this.costBinding.setOrder(order);
            this.subscriptionBinding.setOrder(order);
            this.packageBinding.setOrder(order);
            TextViewBindingAdapter.setText(this.textPurchaseCount, purchaseCountText);
            this.forHostBinding.setOrder(order);
            this.transportationBinding.setOrder(order);
            BindingUtil.setVisible(this.layoutAdditionalHours, hasAdditionalHours);
            BindingUtil.setVisible(this.viewNoAdditionalHours, noAdditionalHours);
            this.checklistBinding.setOrder(order);
            TextViewBindingAdapter.setText(this.textPurchaseStatus, purchaseStatusText);
            BindingUtil.setVisible(this.textPurchaseStatus, hasPurchases);
            BindingUtil.setProfessionalExcellent(this.imageExcellent, order);
            BindingUtil.setVisible(this.layoutProfessionalContact, showProfessionalContact);
            BindingUtil.setVisibleContactButton(this.buttonProfessionalCall, order, "call");
            // Uses the narrowed statusIsZero: the declined reason shows only for a declined order
            // with a selected professional id above 0 and status 0.
            BindingUtil.setVisible(this.layoutDeclinedReason, statusIsZero);
            BindingUtil.setDeclinedOrderReason(this.textDeclinedReason, declinedOrderData);
            TextViewBindingAdapter.setText(this.textCustomerName, orderCustomerName);
            TextViewBindingAdapter.setText(this.textCovidStatus, covidStatusText);
            TextViewBindingAdapter.setText(this.textCovidRemark, orderCovidRemark);
            BindingUtil.setVisible(this.textCovidRemark, hasCovidRemark);
            BindingUtil.setVisible(this.textVaccinatedRequirement, requireVaccinated);
            BindingUtil.setVisible(this.textRemarkLabel, hasRemark);
            BindingUtil.setVisible(this.viewRemarkDivider, hasRemark);
            this.professionalPaymentBinding.setOrder(order);
            this.paymentFailureBinding.setOrder(order);
            BindingUtil.setVisible(this.layoutReviewDuration, showReviewDuration);
            BindingUtil.setReviewDuration(this.textReviewDuration, order);
            BindingUtil.setVisible(this.layoutBottomCancel, showCancelLayout);
            BindingUtil.setVisible(this.layoutBottomEdit, showTipLayout);
            // The divider follows notReviewed, which is not affected by the received-or-reported
            // narrowing applied to canReview.
            BindingUtil.setVisible(this.viewSafeDivider, notReviewed);
            BindingUtil.setBookingDate(this.textCleaningDate, order);
            TextViewBindingAdapter.setText(this.textCustomerAddress, orderAddress);
            BindingUtil.setServiceCategory(this.textDuration, orderServiceId);
            BindingUtil.setOrderId(this.textOrderId, order);
            BindingUtil.setOrderStatus(this.textOrderStatus, order);
            TextViewBindingAdapter.setText(this.textPlaceName, orderPlaceName);
            BindingUtil.setVisible(this.textPlaceName, hasPlaceName);
            BindingUtil.setPlaceSizeName(this.textPlaceSize, orderPlaceSizeId);
            BindingUtil.setProfessionalJobStatus(this.textProfessionalJobStatus, order);
            BindingUtil.setProfessionalName(this.textProfessionalName, order);
            BindingUtil.setProfessionalStatus(this.textProfessionalStatus, order);
            BindingUtil.setOrderRefund(this.textRefund, order);
            TextViewBindingAdapter.setText(this.textRemark, orderRemark);
            BindingUtil.setVisible(this.textRemark, hasRemark);
            BindingUtil.setDateTime(this.textReviseDatetime, reviseCleaningDate);
            TextViewBindingAdapter.setText(this.textReviseDatetimeSender, reviseSenderText);
            // The work-hour text receives the service id as well as the hour value, which may be
            // null.
            BindingUtil.setWorkHour(this.textWorkHour, orderServiceId, orderWorkHour);
        }
        // Payment views are written when the order, a full invalidation or the payment data
        // changed.
        if ((dirtyFlags & 0x1c2L) != 0) {
            BindingUtil.setVisible(this.buttonCancelOrder, packageIdNull);
            TextViewBindingAdapter.setText(this.buttonCancelOrderOptional, cancelOptionalText);
            BindingUtil.setVisible(this.buttonCancelOrderOptional, methodIsPromptpay);
            BindingUtil.setVisible(this.buttonConfirmBankTransfer, noBankTransferData);
            BindingUtil.setVisible(this.buttonConfirmQrPayment, showConfirmQrPayment);
            BindingUtil.setVisible(this.layoutPayment, hasTotalPrice);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // Visibility only changes here, in a pass for the order, a full invalidation or the
            // parent service id.
            BindingUtil.setVisible(this.buttonPurchaseService01, showPurchaseService01);
            BindingUtil.setVisible(this.buttonPurchaseService02, showPurchaseService02);
            BindingUtil.setVisible(this.textPurchaseCount, showPurchaseCount);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // A non-null extra shows the extras layout. The text helper receives the extra itself,
            // which may be null.
            BindingUtil.setVisible(this.layoutOrderExtras, hasExtra);
            BindingUtil.setExtraService(this.textExtraService, orderExtra);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // Forwarded only when its own bit or a full invalidation is set, so other changes
            // leave the cost binding's applied-credit value as it was.
            this.costBinding.setIsAppliedCredit(isAppliedCredit);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.costBinding.setOrderSummaryTotal(orderSummaryTotal);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // Pet title and remark share one visibility, and the remark text is set even when both
            // are hidden.
            BindingUtil.setVisible(this.textPetTitle, showPetRemark);
            TextViewBindingAdapter.setText(this.textPetRemark, petRemark);
            BindingUtil.setVisible(this.textPetRemark, showPetRemark);
        }
        // Nested bindings run last, after receiving their values above, so each pass ends with
        // every included layout up to date.
        executeBindingsOn(photosBinding);
        executeBindingsOn(subscriptionBinding);
        executeBindingsOn(packageBinding);
        executeBindingsOn(forHostBinding);
        executeBindingsOn(transportationBinding);
        executeBindingsOn(checklistBinding);
        executeBindingsOn(costBinding);
        executeBindingsOn(professionalPaymentBinding);
        executeBindingsOn(paymentFailureBinding);
    }
}
