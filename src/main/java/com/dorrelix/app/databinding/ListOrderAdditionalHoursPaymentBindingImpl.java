/*
 * Binds one OrderAdditionalHours record to a row of views: an id label, unit price, VAT, total
 * with VAT, created and paid dates, payment details and three status lines of which at most one is
 * shown. Setting the record or calling invalidateAll raises bits in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits, reads every getter once, and
 * derives strings, colours and visibility from status, paidStatus, cancel, isDeclined and
 * paymentMethod. It then pushes the results through BindingUtil and TextViewBindingAdapter. The
 * record's PaymentData is observed as local field 0, so a change there alone sets bit 0x1 and
 * refreshes only the payment view.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.OrderAdditionalHours;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mUtilities.BindingUtil;

public class ListOrderAdditionalHoursPaymentBindingImpl extends ListOrderAdditionalHoursPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null because the layout has no included bindings and no views looked up by id
        // only, so mapBindings has nothing extra to resolve.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views without an id are kept here, each named by its slot in the bindings array; slot 3 is
     * absent because that view is textServiceVat, held by the base class.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // variables
    private long mDirtyFlags = -1L;

    public ListOrderAdditionalHoursPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-slot array by the positions assigned in the
        // layout; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListOrderAdditionalHoursPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that updateRegistration(0,
        // ...) later uses for PaymentData.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has used it to place the view in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textServiceVat.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L (every bit set) with 0x4, so the first executeBindings takes
        // every branch and fills all views.
        invalidateAll();
    }

    /**
     * Bit 0x4 means full invalidation. Assigning it rather than OR-ing drops other pending bits,
     * and 0x4 alone still passes every 0x6 and 0x7 test in executeBindings.
     */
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
            // After construction only bits 0x1, 0x2 and 0x4 are ever stored here, since
            // executeBindings adds its branch bits to a local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 69 is the id this binding answers to, the same one sent by notifyPropertyChanged; any
        // other id returns false to tell the caller the variable is not part of this layout.
        boolean variableSet = true;
        if (69 == variableId) {
            setOrderAdditionalHours((OrderAdditionalHours) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderAdditionalHours(@Nullable OrderAdditionalHours orderAdditionalHours) {
        // Bit 0x2 marks a new record and makes executeBindings re-read every getter; requestRebind
        // then schedules that pass.
        this.mOrderAdditionalHours = orderAdditionalHours;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderAdditionalHoursPaymentData((PaymentData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderAdditionalHoursPaymentData(PaymentData OrderAdditionalHoursPaymentData, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to trigger a rebind; any other field id
        // reported by PaymentData is ignored.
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
        // Flags are copied and zeroed under the lock, so a setter running during this pass sets
        // fresh bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        OrderAdditionalHours orderAdditionalHours = mOrderAdditionalHours;
        // These defaults reach the views when the record is null. Price and VAT unbox to 0.0, id 0
        // is formatted, and status and paidStatus read as 0. paymentMethod is null, so the row
        // shows as unpaid, with mboundView6 and the provider-request line in mboundView10 visible.
        double d_OrderAdditionalHoursTotalPrice = 0.0;
        java.lang.Double OrderAdditionalHoursTotalPrice = null;
        double d_OrderAdditionalHoursServiceVat = 0.0;
        boolean OrderAdditionalHoursCancelGreaterThan0 = false;
        java.lang.String orderAdditionalHoursCreatedAt = null;
        java.lang.String orderAdditionalHoursPaidAt = null;
        PaymentData OrderAdditionalHoursPaymentData = null;
        java.lang.Double OrderAdditionalHoursServiceVat = null;
        boolean OrderAdditionalHoursPaidStatusEq1 = false;
        int OrderAdditionalHoursCancel = 0;
        int OrderAdditionalHoursPaidStatus = 0;
        boolean orderAdditionalHoursPaidStatusUnpaid = false;
        java.lang.String mboundView9AndroidStringOrderRequestPendingProfessionalMboundView9AndroidStringAllConfirmed = null;
        int mboundView9AndroidColorOrangeMboundView9AndroidColorGreen = 0;
        java.lang.String mboundView1AndroidStringOrderAdditionalHoursId = null;
        java.lang.String orderAdditionalHoursPaymentMethod = null;
        boolean orderAdditionalHoursPaymentMethodNull = false;
        boolean OrderAdditionalHoursIsDeclinedEq1 = false;
        java.lang.String mboundView11AndroidStringOrderAdditionalHoursDeclined = null;
        int OrderAdditionalHoursId = 0;
        int OrderAdditionalHoursStatus = 0;
        boolean OrderAdditionalHoursStatusEq0 = false;
        double d_OrderAdditionalHoursTotalPriceTextServiceVat = 0;
        java.lang.String mboundView10AndroidStringOrderNotificationProviderRequestAdditionalHoursMboundView10AndroidStringOrderRequestPendingPayment = null;
        int OrderAdditionalHoursIsDeclined = 0;
        boolean OrderAdditionalHoursCancelEq0 = false;
        boolean mboundView9Visible = false;
        boolean mboundView10Visible = false;

        // 0x7 matches any stored bit. A PaymentData-only change (0x1) skips the getters below and
        // only refreshes the payment registration and view.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (orderAdditionalHours != null) {
                    // read orderAdditionalHours.totalPrice
                    OrderAdditionalHoursTotalPrice = orderAdditionalHours.getTotalPrice();
                    // read orderAdditionalHours.cancel
                    OrderAdditionalHoursCancel = orderAdditionalHours.getCancel();
                    // read orderAdditionalHours.createdAt
                    orderAdditionalHoursCreatedAt = orderAdditionalHours.getCreatedAt();
                    // read orderAdditionalHours.paidStatus
                    OrderAdditionalHoursPaidStatus = orderAdditionalHours.getPaidStatus();
                    // read orderAdditionalHours.status
                    OrderAdditionalHoursStatus = orderAdditionalHours.getStatus();
                    // read orderAdditionalHours.paymentMethod
                    orderAdditionalHoursPaymentMethod = orderAdditionalHours.getPaymentMethod();
                    // read orderAdditionalHours.paidAt
                    orderAdditionalHoursPaidAt = orderAdditionalHours.getPaidAt();
                    // read orderAdditionalHours.serviceVat
                    OrderAdditionalHoursServiceVat = orderAdditionalHours.getServiceVat();
                    // read orderAdditionalHours.id
                    OrderAdditionalHoursId = orderAdditionalHours.getId();
                    // read orderAdditionalHours.isDeclined
                    OrderAdditionalHoursIsDeclined = orderAdditionalHours.getIsDeclined();
                }


                // read safeUnbox(orderAdditionalHours.totalPrice)
                d_OrderAdditionalHoursTotalPrice = ViewDataBinding.safeUnbox(OrderAdditionalHoursTotalPrice);
                // read orderAdditionalHours.cancel > 0
                OrderAdditionalHoursCancelGreaterThan0 = (OrderAdditionalHoursCancel) > (0);
                // read (orderAdditionalHours.paidStatus) == (1)
                OrderAdditionalHoursPaidStatusEq1 = (OrderAdditionalHoursPaidStatus) == (1);
                // read (orderAdditionalHours.paidStatus) == (0)
                orderAdditionalHoursPaidStatusUnpaid = (OrderAdditionalHoursPaidStatus) == (0);
                // read (orderAdditionalHours.status) == (0)
                OrderAdditionalHoursStatusEq0 = (OrderAdditionalHoursStatus) == (0);
                // read orderAdditionalHours.paymentMethod == null
                orderAdditionalHoursPaymentMethodNull = (orderAdditionalHoursPaymentMethod) == (null);
                // read safeUnbox(orderAdditionalHours.serviceVat)
                d_OrderAdditionalHoursServiceVat = ViewDataBinding.safeUnbox(OrderAdditionalHoursServiceVat);
                // read String.format(R.string.order_additional_hours_id, orderAdditionalHours.id)
                mboundView1AndroidStringOrderAdditionalHoursId = java.lang.String.format(mboundView1.getResources().getString(R.string.order_additional_hours_id), java.lang.Integer.valueOf(OrderAdditionalHoursId));
                // read orderAdditionalHours.isDeclined == 1
                OrderAdditionalHoursIsDeclinedEq1 = (OrderAdditionalHoursIsDeclined) == (1);

                // From here, branch bits go only into the local copy; 0x400 (paidStatus 1) and
                // 0x10 (paidStatus 0) later gate the cancel == 0 check.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (OrderAdditionalHoursPaidStatusEq1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (orderAdditionalHoursPaidStatusUnpaid) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // status 0 selects the pending string and orange; any other status selects the
                // confirmed string and green.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (OrderAdditionalHoursStatusEq0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // A null paymentMethod picks the provider-request text for mboundView10; a set one
                // picks the pending-payment text.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (orderAdditionalHoursPaymentMethodNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // isDeclined 1 labels the cancellation line as declined; any other value, 0
                // included, labels it as cancelled.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (OrderAdditionalHoursIsDeclinedEq1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read orderAdditionalHours.status == 0 ? R.string.order_request_pending_professional : R.string.all_confirmed
                mboundView9AndroidStringOrderRequestPendingProfessionalMboundView9AndroidStringAllConfirmed = (mboundView9.getResources()).getString(OrderAdditionalHoursStatusEq0 ? R.string.order_request_pending_professional : R.string.all_confirmed);
                // read orderAdditionalHours.status == 0 ? R.color.orange : R.color.green
                mboundView9AndroidColorOrangeMboundView9AndroidColorGreen = getColorFromResource(mboundView9, OrderAdditionalHoursStatusEq0 ? R.color.orange : R.color.green);
                // read orderAdditionalHours.paymentMethod == null ? R.string.order_notification_provider_request_additional_hours : R.string.order_request_pending_payment
                mboundView10AndroidStringOrderNotificationProviderRequestAdditionalHoursMboundView10AndroidStringOrderRequestPendingPayment = orderAdditionalHoursPaymentMethodNull ? ((mboundView10.getResources()).getString(R.string.order_notification_provider_request_additional_hours)) : ((mboundView10.getResources()).getString(R.string.order_request_pending_payment));
                // read orderAdditionalHours.totalPrice + orderAdditionalHours.serviceVat
                d_OrderAdditionalHoursTotalPriceTextServiceVat = d_OrderAdditionalHoursTotalPrice + d_OrderAdditionalHoursServiceVat;
                // read orderAdditionalHours.isDeclined == 1 ? R.string.order_additional_hours_declined : R.string.order_additional_hours_canceled
                mboundView11AndroidStringOrderAdditionalHoursDeclined = OrderAdditionalHoursIsDeclinedEq1 ? (((mboundView11.getResources()).getString(R.string.order_additional_hours_declined))) : (((mboundView11.getResources()).getString(R.string.order_additional_hours_canceled)));
            }

            // Read on every dirty bit, so a 0x1 change fetches the payment data again from the
            // current record.
            if (orderAdditionalHours != null) {
                // read orderAdditionalHours.paymentData
                OrderAdditionalHoursPaymentData = orderAdditionalHours.getPaymentData();
            }
            // Moves observer slot 0 to the current PaymentData so its changes reach onFieldChange;
            // with a null record or null payment data the slot holds nothing.
            updateRegistration(0, OrderAdditionalHoursPaymentData);
        }
        // cancel == 0 is computed only when paidStatus is 0 or 1. For any other paidStatus it
        // stays false, and both status lines it feeds are hidden then anyway.
        if ((dirtyFlags & 0x410L) != 0) {
            // read orderAdditionalHours.cancel == 0
            OrderAdditionalHoursCancelEq0 = (OrderAdditionalHoursCancel) == (0);
        }

        // With paidStatus 1 and cancel 0, mboundView9 shows and mboundView10 hides; with
        // paidStatus 0 and cancel 0 the reverse holds. With cancel above 0 both hide and
        // mboundView11 shows instead.
        if ((dirtyFlags & 0x6L) != 0) {
            // read orderAdditionalHours.paidStatus == 1 ? orderAdditionalHours.cancel == 0 : false
            mboundView9Visible = OrderAdditionalHoursPaidStatusEq1 ? OrderAdditionalHoursCancelEq0 : false;
            // read orderAdditionalHours.paidStatus == 0 ? orderAdditionalHours.cancel == 0 : false
            mboundView10Visible = orderAdditionalHoursPaidStatusUnpaid ? OrderAdditionalHoursCancelEq0 : false;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // These views depend only on the record's own getters, so they refresh on bits 0x2 or
            // 0x4 but not on a PaymentData change.
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringOrderAdditionalHoursId);
            TextViewBindingAdapter.setText(this.mboundView10, mboundView10AndroidStringOrderNotificationProviderRequestAdditionalHoursMboundView10AndroidStringOrderRequestPendingPayment);
            BindingUtil.setVisible(this.mboundView10, mboundView10Visible);
            TextViewBindingAdapter.setText(this.mboundView11, mboundView11AndroidStringOrderAdditionalHoursDeclined);
            BindingUtil.setVisible(this.mboundView11, OrderAdditionalHoursCancelGreaterThan0);
            // The unit price goes in boxed and may be null, while the total below uses unboxed
            // values in which null counts as 0.0.
            BindingUtil.setCurrency(this.mboundView2, OrderAdditionalHoursTotalPrice);
            // The total is price plus VAT, e.g. 100.0 + 15.0 gives 115.0; a null VAT leaves the
            // price alone.
            BindingUtil.setCurrency(this.mboundView4, d_OrderAdditionalHoursTotalPriceTextServiceVat);
            // mboundView6 shows only when paidStatus is exactly 0, whatever the value of cancel.
            BindingUtil.setVisible(this.mboundView6, orderAdditionalHoursPaidStatusUnpaid);
            BindingUtil.setDateTime(this.mboundView7, orderAdditionalHoursCreatedAt);
            BindingUtil.setDateTime(this.mboundView8, orderAdditionalHoursPaidAt);
            TextViewBindingAdapter.setText(this.mboundView9, mboundView9AndroidStringOrderRequestPendingProfessionalMboundView9AndroidStringAllConfirmed);
            this.mboundView9.setTextColor(mboundView9AndroidColorOrangeMboundView9AndroidColorGreen);
            BindingUtil.setVisible(this.mboundView9, mboundView9Visible);
            BindingUtil.setCurrency(this.textServiceVat, OrderAdditionalHoursServiceVat);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any dirty bit, 0x1 alone included, so an update inside PaymentData refreshes
            // this view without touching the others.
            BindingUtil.setPayment(this.mboundView5, OrderAdditionalHoursPaymentData);
        }
    }
}
