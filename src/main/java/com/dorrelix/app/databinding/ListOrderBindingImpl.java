/*
 * Binds one Order to the views of a list row. The public constructor fills a 26-slot view array,
 * the private one keeps each view, and setOrder or invalidateAll set dirty bits and request a
 * rebind. executeBindings then turns the Order's fields into text and visibility through
 * BindingUtil helpers. The Order's userPlace is observed as local field 0, so a whole-object
 * notification on it refreshes only the place-name view. The dirty-flag word is shared between the
 * setters and executeBindings and is guarded by synchronizing on this.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class ListOrderBindingImpl extends ListOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression still get a slot: the FrameLayout goes
        // to slot 24 and the please-read TextView to slot 25, and the private constructor casts
        // them into the base-class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_professional_picture, 24);
        sViewsWithIds.put(R.id.text_please_read, 25);
    }
    // views
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView10;
    /**
     * Gets true from setVisible only when packageId is null and isNoDateTimeBooking is 1.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Its visibility flag follows hostId != null.
     */
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView12;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Its visibility flag is true only when sentPhotoStatus is 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Holds the userPlace name; it is the only view that a userPlace-only change updates.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Its visibility flag follows subscriptionId != null.
     */
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView9;

    public ListOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 26-element array, one entry per bound or id-listed
        // view, which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ListOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is order.userPlace, registered
        // as id 0 in executeBindings. Each cast index must match the slot mapBindings filled, for
        // example slot 0 is the root CardView.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // Each bound view's tag is cleared once its slot has been read.
        this.buttonReceivedOrder.setTag(null);
        this.buttonReview.setTag(null);
        this.cardview.setTag(null);
        this.imageProfessionalPicture.setTag(null);
        this.layoutNotification.setTag(null);
        this.layoutReview.setTag(null);
        this.mboundView10 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[9];
        this.mboundView9.setTag(null);
        this.textBookingAdditionalHours.setTag(null);
        this.textCleaningDate.setTag(null);
        this.textCleaningDuration.setTag(null);
        this.textDeclinedBooking.setTag(null);
        this.textIsReviewed.setTag(null);
        this.textOrderId.setTag(null);
        this.textOrderStatus.setTag(null);
        this.textProfessionalJobStatus.setTag(null);
        this.textReviseDatetime.setTag(null);
        // invalidateAll replaces the all-ones initial flag value with 0x4 and schedules the first
        // bind, which sets every view even when no Order has been given.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and the 0x6 tests in executeBindings, so every
                // view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits left by a setter since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false without touching state; a non-Order object passed with id 68
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        // 68 is the id of the "order" variable
        if (68 == variableId) {
            setOrder((com.dorrelix.app.mModels.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.dorrelix.app.mModels.Order Order) {
        // The field is written first, then 0x2 marks it dirty. Views change only when
        // executeBindings runs after requestRebind, not during this call.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of the binding's own order property (id 68) are told before the rebind is
        // requested.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the order.userPlace registered in executeBindings; reports for any
        // other local id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderUserPlace((com.dorrelix.app.mModels.UserPlace) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) sets 0x1 and returns true. A change reported
     * for one named property returns false, so the place name waits for the next order or full
     * bind.
     */
    private boolean onChangeOrderUserPlace(com.dorrelix.app.mModels.UserPlace OrderUserPlace, int fieldId) {
        // 0 means any property of the observed object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            // Load a copy of the state for consistency throughout execution
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs during this pass adds its bit to
            // the fresh word and causes another pass, rather than being lost.
            mDirtyFlags = 0x0L;
        }

        // Bits above 0x4 never reach mDirtyFlags. They are set only on the local copy below to
        // record which side of each condition applies, so only the Order getters that a result
        // depends on are called.
        com.dorrelix.app.mModels.Order order = mOrder;
        int orderStatus = 0;
        java.lang.Integer orderSubscriptionId = null;
        java.lang.Integer orderHostId = null;
        java.lang.Integer orderPackageId = null;
        int orderSentPhotoStatus = 0;
        boolean orderReceivedOrder = false;
        boolean orderStatusEqual2 = false;
        boolean orderSubscriptionIdNotNull = false;
        boolean orderHostIdNotNull = false;
        boolean orderReceivedOrderBooleanFalse = false;
        boolean orderSentPhotoStatusEqual1 = false;
        boolean orderPackageIdNull = false;
        boolean orderPackageIdNotNull = false;
        com.dorrelix.app.mModels.UserPlace orderUserPlace = null;
        java.lang.String orderUserPlacePlaceName = null;
        boolean orderUserPlaceNotNull = false;
        boolean orderStatusEqual2OrderCancelEqual0 = false;
        java.lang.Boolean orderReviewed = null;
        boolean orderReceivedOrderOrderReviewed = false;
        boolean orderPackageIdNullOrderNoDateTimeBooking = false;
        com.dorrelix.app.mModels.OrderReportIssue orderOrderReportIssue = null;
        boolean orderReceivedOrderBooleanFalseOrderReportIssueNull = false;
        boolean orderReceivedOrderOrderReportIssueNotNull = false;
        boolean orderReviewableNotReviewed = false;
        boolean orderReviewDaysGreater0 = false;
        boolean orderReviewableNotReviewedOrderReviewDaysGreater0 = false;

        // Any of 0x1, 0x2 or 0x4 leads here. The inner 0x6 part re-reads Order fields only on an
        // order or full change, while a userPlace-only change (0x1) goes straight to the
        // place-name reads.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {

                        // With a null order every read keeps its default: status 0, ids null,
                        // flags false. For example receivedOrder false with no report issue later
                        // gives buttonReceivedOrder and mboundView21 a true visibility flag.
                        if (order != null) {
                            // read order.status
                            orderStatus = order.getStatus();
                            // read order.subscriptionId
                            orderSubscriptionId = order.getSubscriptionId();
                            // read order.hostId
                            orderHostId = order.getHostId();
                            // read order.receivedOrder
                            orderReceivedOrder = order.isReceivedOrder();
                            // read order.sentPhotoStatus
                            orderSentPhotoStatus = order.getSentPhotoStatus();
                            // read order.packageId
                            orderPackageId = order.getPackageId();
                        }
                        // true selects 0x100 (read reviewed for the is-reviewed label); false
                        // selects 0x800 (test whether a report issue exists).
                        if ((dirtyFlags & 0x6L) != 0) {
                            if (orderReceivedOrder) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                            }
                            else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                            }
                        }

                        // read order.status == 2
                        orderStatusEqual2 = (orderStatus) == (2);
                        // read order.subscriptionId != null
                        orderSubscriptionIdNotNull = (orderSubscriptionId != null);
                        // read order.hostId != null
                        orderHostIdNotNull = (orderHostId != null);
                        // read !order.receivedOrder
                        orderReceivedOrderBooleanFalse = !orderReceivedOrder;
                        // read order.sentPhotoStatus == 1
                        orderSentPhotoStatusEqual1 = (orderSentPhotoStatus) == (1);
                        // read order.packageId == null
                        orderPackageIdNull = (orderPackageId == null);
                        // read order.packageId != null
                        orderPackageIdNotNull = (orderPackageId != null);

                        // 0x10 means status is 2, so cancel must be read. With 0x8 the
                        // review-layout condition stays false and getCancel is not called.
                        if ((dirtyFlags & 0x6L) != 0) {
                            if (orderStatusEqual2) {
                                dirtyFlags |= 0x10L;
                            }
                            else {
                                dirtyFlags |= 0x8L;
                            }
                        }
                        // 0x10000 asks for the report-issue-is-null test used by the
                        // received-order button.
                        if ((dirtyFlags & 0x6L) != 0) {
                            if (orderReceivedOrderBooleanFalse) {
                                dirtyFlags |= 0x10000L;
                            }
                            else {
                                dirtyFlags |= 0x8000L;
                            }
                        }
                        // 0x400 asks for the isNoDateTimeBooking read, which matters only when
                        // packageId is null.
                        if ((dirtyFlags & 0x6L) != 0) {
                            if (orderPackageIdNull) {
                                dirtyFlags |= 0x400L;
                            }
                            else {
                                dirtyFlags |= 0x200L;
                            }
                        }
                }

                if (order != null) {
                    // read order.userPlace
                    orderUserPlace = order.getUserPlace();
                }
                // Field 0 is re-registered on each pass so that onFieldChange follows the current
                // userPlace; passing null drops the previous registration.
                updateRegistration(0, orderUserPlace);

                if (orderUserPlace != null) {
                    // read order.userPlace.placeName
                    orderUserPlacePlaceName = orderUserPlace.getPlaceName();
                }
                // read order.userPlace != null
                orderUserPlaceNotNull = (orderUserPlace != null);
        }

        // Reached only when status is 2; a null order counts as cancel 0.
        if ((dirtyFlags & 0x10L) != 0) {
            // read order.cancel == 0
            orderStatusEqual2OrderCancelEqual0 = ((order != null) ? order.getCancel() : 0) == 0;
        }

        // Reached only when receivedOrder is true; safeUnbox turns a null reviewed into false.
        if ((dirtyFlags & 0x100L) != 0) {
            if (order != null) {
                // read order.reviewed
                orderReviewed = order.getReviewed();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(order.reviewed)
            orderReceivedOrderOrderReviewed = androidx.databinding.ViewDataBinding.safeUnbox(orderReviewed);
        }

        if ((dirtyFlags & 0x400L) != 0) {
            // read order.isNoDateTimeBooking == 1
            orderPackageIdNullOrderNoDateTimeBooking = ((order != null) ? order.getIsNoDateTimeBooking() : 0) == 1;
        }

        // Entered when either report-issue test was requested, and each result is masked by its
        // own bit. For example, receivedOrder false with a null issue gives reportIssueNull true
        // and reportIssueNotNull false.
        if ((dirtyFlags & 0x10800L) != 0) {
            if (order != null) {
                // read order.orderReportIssue
                orderOrderReportIssue = order.getOrderReportIssue();
            }
            // read order.orderReportIssue == null
            orderReceivedOrderBooleanFalseOrderReportIssueNull = ((dirtyFlags & 0x10000L) != 0) && (orderOrderReportIssue == null);
            // read order.orderReportIssue != null
            orderReceivedOrderOrderReportIssueNotNull = ((dirtyFlags & 0x800L) != 0) && (orderOrderReportIssue != null);
        }

        // Each pre-read value is folded into its full condition. Values whose bit was not set stay
        // at their false defaults, and the ternary guards only pick values that were computed.
        if ((dirtyFlags & 0x6L) != 0) {
            // read order.status == 2 ? order.cancel == 0 : false
            orderStatusEqual2OrderCancelEqual0 = ((orderStatusEqual2) ? (orderStatusEqual2OrderCancelEqual0) : (false));
            // read order.receivedOrder ? safeUnbox(order.reviewed) : false
            orderReceivedOrderOrderReviewed = ((orderReceivedOrder) ? (orderReceivedOrderOrderReviewed) : (false));
            // read order.packageId == null ? order.isNoDateTimeBooking == 1 : false
            orderPackageIdNullOrderNoDateTimeBooking = ((orderPackageIdNull) ? (orderPackageIdNullOrderNoDateTimeBooking) : (false));
            // read order.receivedOrder ? true : order.orderReportIssue != null
            orderReceivedOrderOrderReportIssueNotNull = ((orderReceivedOrder) ? (true) : (orderReceivedOrderOrderReportIssueNotNull));
            // read !order.receivedOrder ? order.orderReportIssue == null : false
            orderReceivedOrderBooleanFalseOrderReportIssueNull = ((orderReceivedOrderBooleanFalse) ? (orderReceivedOrderBooleanFalseOrderReportIssueNull) : (false));

            // 0x40 marks the row as reviewable (received, or not received but with a report
            // issue), which needs reviewed to be read again below.
            if ((dirtyFlags & 0x6L) != 0) {
                if (orderReceivedOrderOrderReportIssueNotNull) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        // Example: reviewed null or false gives notReviewed true; reviewed true gives false.
        if ((dirtyFlags & 0x40L) != 0) {
            if (order != null) {
                // read order.reviewed
                orderReviewed = order.getReviewed();
            }
            // read !androidx.databinding.ViewDataBinding.safeUnbox(order.reviewed)
            orderReviewableNotReviewed = !androidx.databinding.ViewDataBinding.safeUnbox(orderReviewed);
        }

        // notReviewed counts only when the row is reviewable; the 0x4000 bit then asks for
        // reviewDays.
        if ((dirtyFlags & 0x6L) != 0) {
            // read (order.receivedOrder ? true : order.orderReportIssue != null) ? !order.reviewed : false
            orderReviewableNotReviewed = ((orderReceivedOrderOrderReportIssueNotNull) ? (orderReviewableNotReviewed) : (false));

            if ((dirtyFlags & 0x6L) != 0) {
                if (orderReviewableNotReviewed) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }

        // A null order counts as 0 days, so the review button's flag stays false.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read order.reviewDays > 0
            orderReviewDaysGreater0 = ((order != null) ? order.getReviewDays() : 0) > 0;
        }

        // Worked case: receivedOrder false, a report issue present, reviewed false and reviewDays
        // 3 give reviewable true, notReviewed true and days > 0. buttonReview then gets true while
        // buttonReceivedOrder gets false.
        if ((dirtyFlags & 0x6L) != 0) {
            orderReviewableNotReviewedOrderReviewDaysGreater0 = ((orderReviewableNotReviewed) ? (orderReviewDaysGreater0) : (false));
        }

        // This block runs only on an order or full change. Helpers that take order get it as it
        // is, including null.
        if ((dirtyFlags & 0x6L) != 0) {

            // buttonReceivedOrder and mboundView21 share one condition: not received and no report
            // issue.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.buttonReceivedOrder, orderReceivedOrderBooleanFalseOrderReportIssueNull);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.buttonReview, orderReviewableNotReviewedOrderReviewDaysGreater0);
            com.dorrelix.app.mUtilities.BindingUtil.setProfessionalImage(this.imageProfessionalPicture, order);
            com.dorrelix.app.mUtilities.BindingUtil.setDisplayOrderNotification(this.layoutNotification, order);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutReview, orderStatusEqual2OrderCancelEqual0);
            com.dorrelix.app.mUtilities.BindingUtil.setOrderPackageType(this.mboundView10, order);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView10, orderPackageIdNotNull);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView11, orderPackageIdNullOrderNoDateTimeBooking);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView12, orderHostIdNotNull);
            com.dorrelix.app.mUtilities.BindingUtil.setBankTransferPaymentNotification(this.mboundView19, order);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView2, orderSentPhotoStatusEqual1);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView21, orderReceivedOrderBooleanFalseOrderReportIssueNull);
            com.dorrelix.app.mUtilities.BindingUtil.setProfessionalExcellent(this.mboundView5, order);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView9, orderSubscriptionIdNotNull);
            com.dorrelix.app.mUtilities.BindingUtil.setAdditionalHoursNotification(this.textBookingAdditionalHours, order);
            com.dorrelix.app.mUtilities.BindingUtil.setBookingDate(this.textCleaningDate, order);
            com.dorrelix.app.mUtilities.BindingUtil.setBookingDuration(this.textCleaningDuration, order);
            com.dorrelix.app.mUtilities.BindingUtil.setDeclinedBooking(this.textDeclinedBooking, order);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.textIsReviewed, orderReceivedOrderOrderReviewed);
            com.dorrelix.app.mUtilities.BindingUtil.setOrderId(this.textOrderId, order);
            com.dorrelix.app.mUtilities.BindingUtil.setOrderStatus(this.textOrderStatus, order);
            com.dorrelix.app.mUtilities.BindingUtil.setProfessionalJobStatus(this.textProfessionalJobStatus, order);
            com.dorrelix.app.mUtilities.BindingUtil.setReviseDateTime(this.textReviseDatetime, order);
        }
        // This block also runs on a userPlace-only notification; a null userPlace gives null text
        // and a false visibility flag for mboundView6.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderUserPlacePlaceName);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView6, orderUserPlaceNotNull);
        }
    }
    // dirty flag: 0x1 order.userPlace, 0x2 order, 0x4 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
