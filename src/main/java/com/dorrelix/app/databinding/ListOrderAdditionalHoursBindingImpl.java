/*
 * Keeps the views of one additional-hours list row in step with a bound OrderAdditionalHours
 * model. Setting the model or calling invalidateAll sets bits in mDirtyFlags under a lock and asks
 * for a rebind. executeBindings later takes and clears those bits, reads the model's fields once,
 * and derives display strings, a status colour and visibility flags. It then pushes them to the
 * views through BindingUtil and TextViewBindingAdapter. The model is kept in the inherited
 * mOrderAdditionalHours, and none of its fields is observed, so changes inside the same object
 * show only after another set or invalidateAll.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.OrderAdditionalHours;
import com.dorrelix.app.mUtilities.BindingUtil;

public class ListOrderAdditionalHoursBindingImpl extends ListOrderAdditionalHoursBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps three button view ids to fixed slots 11, 12 and 13 of the array that mapBindings
        // fills, so the constructor can fetch those buttons by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_cancel_professional_additional_hours, 11);
        sViewsWithIds.put(R.id.button_accept_professional_additional_hours, 12);
        sViewsWithIds.put(R.id.button_qr_payment, 13);
    }
    /**
     * Apart from the starting -1, which the constructor's invalidateAll overwrites with 0x2, only
     * bit 0x1 (model set) and bit 0x2 (invalidate all) are written here. The higher bits exist
     * only in executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public ListOrderAdditionalHoursBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 passed to mapBindings is the size of the bindings array, slots 0 to 13, which the
        // private constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListOrderAdditionalHoursBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, matching onFieldChange always
        // returning false. Slots 12, 11, 9 and 13 go to the base class's four MaterialButton
        // parameters in that order; slots 11 to 13 are the ones filled through sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            );
        // Each bound view has its layout tag cleared once it is captured, while the root gets the
        // binding tag through setRootTag below.
        this.buttonCancelUserAdditionalHours.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so a fresh binding fills its views even before a model is
        // set; with no model, the null-model defaults traced in executeBindings apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced; executeBindings
                // treats 0x1 and 0x2 alike through its 0x3 mask, so the result is the same full
                // recompute.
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
        // Returns false for any other id, so a caller can tell the variable was not taken; a
        // non-null value of the wrong type for id 69 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 69: orderAdditionalHours
        if (69 == variableId) {
            setOrderAdditionalHours((com.dorrelix.app.mModels.OrderAdditionalHours) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderAdditionalHours(@Nullable com.dorrelix.app.mModels.OrderAdditionalHours OrderAdditionalHours) {
        // The model is stored before bit 0x1 is raised, so the executeBindings pass that
        // requestRebind schedules reads the new object; notifyPropertyChanged(69) then informs
        // property-change listeners on this binding.
        this.mOrderAdditionalHours = OrderAdditionalHours;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change inside the model never triggers a rebind on its own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the same lock the setters use, so a set that arrives
        // during binding raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model reference is read once here, and the rest of the pass works on this local
        // copy.
        OrderAdditionalHours orderAdditionalHours = mOrderAdditionalHours;
        java.lang.Double orderAdditionalHoursWorkHour = null;
        int orderAdditionalHoursCancel = 0;
        java.lang.String orderAdditionalHoursCreatedAt = null;
        java.lang.String orderAdditionalHoursPaymentMethod = null;
        java.lang.String orderAdditionalHoursIdText = null;
        boolean orderAdditionalHoursCancelGtZero = false;
        boolean orderAdditionalHoursPaidStatus1 = false;
        boolean orderAdditionalHoursPaidStatus0 = false;
        boolean orderAdditionalHoursStatus0 = false;
        boolean orderAdditionalHoursPaymentMethodEqualsNull = false;
        boolean orderAdditionalHoursIsDeclined1 = false;
        boolean orderAdditionalHoursSenderTypeEqualsProfessional = false;
        boolean orderAdditionalHoursSenderTypeEqualsUser = false;
        int orderAdditionalHoursStatusColor = 0;
        java.lang.String orderAdditionalHoursStatusText = null;
        java.lang.String orderAdditionalHoursPaymentText = null;
        java.lang.String orderAdditionalHoursCancelText = null;

        // Every model-derived value is computed only when bit 0x1 or 0x2 is set; otherwise the
        // locals keep their defaults and the view update at the end is skipped too.
        if ((dirtyFlags & 0x3L) != 0) {
            int orderAdditionalHoursPaidStatus = 0;
            int orderAdditionalHoursStatus = 0;
            int orderAdditionalHoursId = 0;
            java.lang.String orderAdditionalHoursSenderType = null;
            int orderAdditionalHoursIsDeclined = 0;

                // With a null model every read is skipped: cancel, paidStatus, status, id and
                // isDeclined stay 0, and the String and Double values stay null. Traced through,
                // status 0 picks the orange pending text, a null paymentMethod picks the request
                // text, paidStatus 0 with cancel 0 makes that payment text visible, and the id
                // line is formatted with 0.
                if (orderAdditionalHours != null) {
                    // read orderAdditionalHours.workHour
                    orderAdditionalHoursWorkHour = orderAdditionalHours.getWorkHour();
                    // read orderAdditionalHours.cancel
                    orderAdditionalHoursCancel = orderAdditionalHours.getCancel();
                    // read orderAdditionalHours.createdAt
                    orderAdditionalHoursCreatedAt = orderAdditionalHours.getCreatedAt();
                    // read orderAdditionalHours.paidStatus
                    orderAdditionalHoursPaidStatus = orderAdditionalHours.getPaidStatus();
                    // read orderAdditionalHours.status
                    orderAdditionalHoursStatus = orderAdditionalHours.getStatus();
                    // read orderAdditionalHours.paymentMethod
                    orderAdditionalHoursPaymentMethod = orderAdditionalHours.getPaymentMethod();
                    // read orderAdditionalHours.id
                    orderAdditionalHoursId = orderAdditionalHours.getId();
                    // read orderAdditionalHours.senderType
                    orderAdditionalHoursSenderType = orderAdditionalHours.getSenderType();
                    // read orderAdditionalHours.isDeclined
                    orderAdditionalHoursIsDeclined = orderAdditionalHours.getIsDeclined();
                }


                // read orderAdditionalHours.cancel > 0
                orderAdditionalHoursCancelGtZero = (orderAdditionalHoursCancel) > (0);


                // read orderAdditionalHours.paidStatus == 1
                orderAdditionalHoursPaidStatus1 = (orderAdditionalHoursPaidStatus) == (1);


                // read orderAdditionalHours.paidStatus == 0
                orderAdditionalHoursPaidStatus0 = (orderAdditionalHoursPaidStatus) == (0);


                // read orderAdditionalHours.status == 0
                orderAdditionalHoursStatus0 = (orderAdditionalHoursStatus) == (0);


                // read orderAdditionalHours.paymentMethod == null
                orderAdditionalHoursPaymentMethodEqualsNull = (orderAdditionalHoursPaymentMethod) == (null);


                // read String.format(mboundView1.getResources().getString(R.string.order_additional_hours_id), orderAdditionalHours.id)
                orderAdditionalHoursIdText = java.lang.String.format(mboundView1.getResources().getString(R.string.order_additional_hours_id), orderAdditionalHoursId);


                // read orderAdditionalHours.isDeclined == 1
                orderAdditionalHoursIsDeclined1 = (orderAdditionalHoursIsDeclined) == (1);
            // Each condition records the branch it took as a bit in the local dirtyFlags, for
            // example 0x80000 for paidStatus 1 and 0x40000 otherwise. Later steps test these bits
            // to decide whether a dependent comparison needs evaluating.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderAdditionalHoursPaidStatus1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderAdditionalHoursPaidStatus0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderAdditionalHoursStatus0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderAdditionalHoursPaymentMethodEqualsNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // isDeclined 1 sets 0x8000, which later gates the bank-transfer check; any other value
            // sets 0x4000 instead.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderAdditionalHoursIsDeclined1) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                }
            }

                // A null senderType leaves both sender flags false; equals is exact and
                // case-sensitive, so "User" would match neither.
                if (orderAdditionalHoursSenderType != null) {
                    // read orderAdditionalHours.senderType.equals("professional")
                    orderAdditionalHoursSenderTypeEqualsProfessional = orderAdditionalHoursSenderType.equals("professional");
                    // read orderAdditionalHours.senderType.equals("user")
                    orderAdditionalHoursSenderTypeEqualsUser = orderAdditionalHoursSenderType.equals("user");
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(orderAdditionalHoursSenderTypeEqualsProfessional) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderAdditionalHoursSenderTypeEqualsUser) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read orderAdditionalHours.status == 0 ? @color/orange : @color/green
                orderAdditionalHoursStatusColor = ((orderAdditionalHoursStatus0) ? (getColorFromResource(mboundView4, R.color.orange)) : (getColorFromResource(mboundView4, R.color.green)));


                // read orderAdditionalHours.status == 0 ? order_request_pending_professional : all_confirmed
                orderAdditionalHoursStatusText = ((orderAdditionalHoursStatus0) ? (mboundView4.getResources().getString(R.string.order_request_pending_professional)) : (mboundView4.getResources().getString(R.string.all_confirmed)));


                // read orderAdditionalHours.paymentMethod == null ? order_notification_provider_request_additional_hours : order_request_pending_payment
                orderAdditionalHoursPaymentText = ((orderAdditionalHoursPaymentMethodEqualsNull) ? (mboundView5.getResources().getString(R.string.order_notification_provider_request_additional_hours)) : (mboundView5.getResources().getString(R.string.order_request_pending_payment)));


                // read orderAdditionalHours.isDeclined == 1 ? order_additional_hours_declined : order_additional_hours_canceled
                orderAdditionalHoursCancelText = mboundView6.getResources().getString((orderAdditionalHoursIsDeclined1) ? (R.string.order_additional_hours_declined) : (R.string.order_additional_hours_canceled));

        }

        boolean orderAdditionalHoursProfessionalPending = false;
        boolean orderAdditionalHoursUserPending = false;
        if ((dirtyFlags & 0x3L) != 0) {

                // read senderType == "professional" && status == 0
                orderAdditionalHoursProfessionalPending = orderAdditionalHoursSenderTypeEqualsProfessional && orderAdditionalHoursStatus0;
                // read senderType == "user" && status == 0
                orderAdditionalHoursUserPending = orderAdditionalHoursSenderTypeEqualsUser && orderAdditionalHoursStatus0;
            if((dirtyFlags & 0x3L) != 0) {
                if(orderAdditionalHoursProfessionalPending) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderAdditionalHoursUserPending) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        boolean orderAdditionalHoursPaymentMethodEqualsBankTransfer = false;
        // Runs only when isDeclined is 1 (bit 0x8000), fetching paymentMethod from the model
        // again; for items that are not declined, the bank-transfer flag stays false.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (orderAdditionalHours != null) {
                    // read orderAdditionalHours.paymentMethod
                    orderAdditionalHoursPaymentMethod = orderAdditionalHours.getPaymentMethod();
                }

                if (orderAdditionalHoursPaymentMethod != null) {
                    // read orderAdditionalHours.paymentMethod.equals("bank_transfer")
                    orderAdditionalHoursPaymentMethodEqualsBankTransfer = orderAdditionalHoursPaymentMethod.equals("bank_transfer");
                }
            if((dirtyFlags & 0x8000L) != 0) {
                if(orderAdditionalHoursPaymentMethodEqualsBankTransfer) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }

        // cancel is only compared when one of the paidStatus branches needs it
        boolean orderAdditionalHoursCancelEqualsZero = (dirtyFlags & 0x80200L) != 0 && orderAdditionalHoursCancel == 0;
        // Example: paidStatus 2 sets neither 0x80000 nor 0x200, so cancelEqualsZero is false and
        // both payment-status views below stay hidden.
        boolean orderAdditionalHoursShowPendingPayment = false;
        boolean orderAdditionalHoursShowStatus = false;
        if ((dirtyFlags & 0x3L) != 0) {

                // read paidStatus == 0 && cancel == 0
                orderAdditionalHoursShowPendingPayment = orderAdditionalHoursPaidStatus0 && orderAdditionalHoursCancelEqualsZero;
                // read paidStatus == 1 && cancel == 0
                orderAdditionalHoursShowStatus = orderAdditionalHoursPaidStatus1 && orderAdditionalHoursCancelEqualsZero;
            if((dirtyFlags & 0x3L) != 0) {
                if(orderAdditionalHoursShowPendingPayment) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        boolean orderAdditionalHoursShowProfessionalActions = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // The professional action row appears only for a request the professional sent that is
            // still at status 0 and has no payment method.
            orderAdditionalHoursShowProfessionalActions = orderAdditionalHoursProfessionalPending && orderAdditionalHoursPaymentMethodEqualsNull;
        }

        boolean orderAdditionalHoursPaymentMethodEqualsCreditCard = false;
        // credit_card is compared only for a pending user request (bit 0x800); otherwise the flag
        // stays false.
        if ((dirtyFlags & 0x800L) != 0 && orderAdditionalHoursPaymentMethod != null) {
            orderAdditionalHoursPaymentMethodEqualsCreditCard = orderAdditionalHoursPaymentMethod.equals("credit_card");
        }

        boolean orderAdditionalHoursPaymentMethodEqualsPromptpay = false;
        // 0x4000020 joins bit 0x20 (pending payment shown) and bit 0x4000000 (declined, not bank
        // transfer). Example: isDeclined 1 with paymentMethod "promptpay" sets 0x8000, the
        // bank-transfer check fails and sets 0x4000000, promptpay then matches, and the
        // declined-payment view becomes visible.
        if ((dirtyFlags & 0x4000020L) != 0 && orderAdditionalHoursPaymentMethod != null) {
            orderAdditionalHoursPaymentMethodEqualsPromptpay = orderAdditionalHoursPaymentMethod.equals("promptpay");
        }

        boolean orderAdditionalHoursShowQrPayment = false;
        boolean orderAdditionalHoursShowCancelUser = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // The QR container shows only for an unpaid, uncanceled item paid by promptpay, and
            // the user cancel button only for a pending user request paid by credit card.
            orderAdditionalHoursShowQrPayment = orderAdditionalHoursShowPendingPayment && orderAdditionalHoursPaymentMethodEqualsPromptpay;
            orderAdditionalHoursShowCancelUser = orderAdditionalHoursUserPending && orderAdditionalHoursPaymentMethodEqualsCreditCard;
        }

        boolean orderAdditionalHoursPromptpayOrBankTransfer = false;
        if ((dirtyFlags & 0x8000L) != 0) {
            // Computed only for declined items (0x8000); otherwise it stays false even if
            // promptpay matched.
            orderAdditionalHoursPromptpayOrBankTransfer = orderAdditionalHoursPaymentMethodEqualsBankTransfer || orderAdditionalHoursPaymentMethodEqualsPromptpay;
        }

        boolean orderAdditionalHoursShowDeclinedPayment = false;
        if ((dirtyFlags & 0x3L) != 0) {
            orderAdditionalHoursShowDeclinedPayment = orderAdditionalHoursIsDeclined1 && orderAdditionalHoursPromptpayOrBankTransfer;
        }

        // All view writes happen together and only on a pass with bit 0x1 or 0x2 set, so a pass
        // with nothing pending changes no view.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtil.setVisible(this.buttonCancelUserAdditionalHours, orderAdditionalHoursShowCancelUser);
            TextViewBindingAdapter.setText(this.mboundView1, orderAdditionalHoursIdText);
            BindingUtil.setVisible(this.mboundView10, orderAdditionalHoursShowQrPayment);
            BindingUtil.setWorkHour(this.mboundView2, 1, orderAdditionalHoursWorkHour);
            BindingUtil.setDateTime(this.mboundView3, orderAdditionalHoursCreatedAt);
            TextViewBindingAdapter.setText(this.mboundView4, orderAdditionalHoursStatusText);
            this.mboundView4.setTextColor(orderAdditionalHoursStatusColor);
            // The status text is visible only when paidStatus is 1 and cancel is 0.
            BindingUtil.setVisible(this.mboundView4, orderAdditionalHoursShowStatus);
            TextViewBindingAdapter.setText(this.mboundView5, orderAdditionalHoursPaymentText);
            BindingUtil.setVisible(this.mboundView5, orderAdditionalHoursShowPendingPayment);
            TextViewBindingAdapter.setText(this.mboundView6, orderAdditionalHoursCancelText);
            // The canceled or declined text shows for any cancel above 0, whatever the paidStatus.
            BindingUtil.setVisible(this.mboundView6, orderAdditionalHoursCancelGtZero);
            BindingUtil.setVisible(this.mboundView7, orderAdditionalHoursShowDeclinedPayment);
            BindingUtil.setVisible(this.mboundView8, orderAdditionalHoursShowProfessionalActions);
        }
    }
}
