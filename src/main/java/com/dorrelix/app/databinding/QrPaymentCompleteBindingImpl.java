/*
 * Drives the payment-complete screen from six values: an order, a purchase, additional hours, a
 * professional tip, a paid status and a payment-for string. Each setter stores its value, sets one
 * dirty bit (0x1 tip, 0x2 additional hours, 0x4 purchase, 0x8 paid status, 0x10 payment-for, 0x20
 * order) and requests a rebind. invalidateAll uses 0x40, which every mask in executeBindings
 * includes. executeBindings takes the bits under the lock and reads only the values whose bits are
 * set. It adds local branch bits 0x80 to 0x400 for derived conditions, then writes amounts, dates,
 * an order code and visibilities to the matching views.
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
import com.dorrelix.app.mModels.OrderSummaryTotal;
import com.dorrelix.app.mModels.ProfessionalTip;
import com.dorrelix.app.mModels.Purchase;
import com.dorrelix.app.mResponses.ResponseOrderDetail;
import com.dorrelix.app.mUtilities.BindingUtil;
import com.google.android.material.button.MaterialButton;

public class QrPaymentCompleteBindingImpl extends QrPaymentCompleteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the back button has a slot from an id, index 11; indexes 0 to 10 are the other bound
    // views, making an array of twelve.
    sViewsWithIds.put(R.id.button_back, 11);
  }

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView10;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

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
  private final LinearLayout mboundView9;

  // dirty flag
  private long mDirtyFlags = -1;

  public QrPaymentCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private QrPaymentCompleteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[11]
        , (LinearLayout) bindings[0]
        );
    // layoutComplete comes from slot 0 through the parent constructor and has its lookup tag
    // cleared like the views below.
    this.layoutComplete.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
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
    this.mboundView9 = (LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 alone gives a full pass because every mask tested in executeBindings (0x41, 0x42,
      // 0x44, 0x48, 0x60, 0x70) contains it.
      mDirtyFlags = 0x40L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 94: professionalTip, 69: orderAdditionalHours, 100: purchase,
    // 76: paidStatus, 80: paymentFor, 68: order
    if (94 == variableId) {
      setProfessionalTip((ProfessionalTip) variable);
    }
    else if (69 == variableId) {
      setOrderAdditionalHours((OrderAdditionalHours) variable);
    }
    else if (100 == variableId) {
      setPurchase((Purchase) variable);
    }
    else if (76 == variableId) {
      setPaidStatus((Integer) variable);
    }
    else if (80 == variableId) {
      setPaymentFor((String) variable);
    }
    else if (68 == variableId) {
      setOrder((ResponseOrderDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProfessionalTip(@Nullable ProfessionalTip ProfessionalTip) {
    this.mProfessionalTip = ProfessionalTip;
    synchronized(this) {
      // Each setter owns one bit, so setting only the tip later refreshes just the views under
      // mask 0x41.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  public void setOrderAdditionalHours(@Nullable OrderAdditionalHours OrderAdditionalHours) {
    this.mOrderAdditionalHours = OrderAdditionalHours;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  public void setPurchase(@Nullable Purchase Purchase) {
    this.mPurchase = Purchase;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(100);
    super.requestRebind();
  }

  @Override
  public void setPaidStatus(@Nullable Integer PaidStatus) {
    this.mPaidStatus = PaidStatus;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  @Override
  public void setPaymentFor(@Nullable String PaymentFor) {
    this.mPaymentFor = PaymentFor;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  public void setOrder(@Nullable ResponseOrderDetail Order) {
    this.mOrder = Order;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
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
      // Copying and clearing under the lock means a setter called during this pass marks a new
      // pass rather than being cleared.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProfessionalTip professionalTip = mProfessionalTip;
    OrderAdditionalHours orderAdditionalHours = mOrderAdditionalHours;
    Purchase purchase = mPurchase;
    Integer paidStatus = mPaidStatus;
    String paymentFor = mPaymentFor;
    ResponseOrderDetail order = mOrder;

    // These defaults only matter for sections whose bit is set; views of the other sections are
    // not written in this pass.
    Double professionalTipAmount = null;
    String professionalTipPaidAt = null;
    boolean professionalTipNotNull = false;
    boolean orderAdditionalHoursNotNull = false;
    boolean orderAdditionalHoursIsPaid = false;
    String orderAdditionalHoursPaidAt = null;
    double orderAdditionalHoursTotalWithVat = 0.0;
    boolean purchaseNotNull = false;
    String purchasePaidAt = null;
    Double purchaseTotalPriceWithVat = null;
    boolean paidStatusIsPaid = false;
    String orderCodeLabel = null;
    String orderSummaryTotalReconcileDate = null;
    Double orderSummaryTotalTotal = null;
    boolean orderNotNull = false;

    // A null tip leaves amount and paid-at null and its flag false, so the tip views are hidden.
    if ((dirtyFlags & 0x41L) != 0) {
      // read professionalTip != null
      professionalTipNotNull = professionalTip != null;
      if (professionalTip != null) {
        professionalTipAmount = professionalTip.getAmount();
        professionalTipPaidAt = professionalTip.getPaidAt();
      }
    }
    if ((dirtyFlags & 0x42L) != 0) {
      int orderAdditionalHoursPaidStatus = 0;
      Double orderAdditionalHoursServiceVat = null;
      Double orderAdditionalHoursTotalPrice = null;
      if (orderAdditionalHours != null) {
        // With no record, paid status stays 0 and the hours count as unpaid.
        orderAdditionalHoursPaidStatus = orderAdditionalHours.getPaidStatus();
        orderAdditionalHoursPaidAt = orderAdditionalHours.getPaidAt();
        orderAdditionalHoursServiceVat = orderAdditionalHours.getServiceVat();
        orderAdditionalHoursTotalPrice = orderAdditionalHours.getTotalPrice();
      }
      // read orderAdditionalHours != null
      orderAdditionalHoursNotNull = orderAdditionalHours != null;
      // read orderAdditionalHours.paidStatus == 1
      orderAdditionalHoursIsPaid = orderAdditionalHoursPaidStatus == 1;
      // Bits 0x100 (paid) and 0x80 (not paid) exist only in the local copy; 0x100 gates the
      // paid-at check further down.
      if (orderAdditionalHoursIsPaid) {
        dirtyFlags |= 0x100L;
      }
      else {
        dirtyFlags |= 0x80L;
      }
      // read orderAdditionalHours.totalPrice + orderAdditionalHours.serviceVat
      orderAdditionalHoursTotalWithVat = safeUnbox(orderAdditionalHoursTotalPrice) + safeUnbox(orderAdditionalHoursServiceVat);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      if (purchase != null) {
        purchasePaidAt = purchase.getPaidAt();
        purchaseTotalPriceWithVat = purchase.getTotalPriceWithVat();
      }
      // read purchase != null
      purchaseNotNull = purchase != null;
    }
    if ((dirtyFlags & 0x48L) != 0) {
      // read paidStatus == 1
      paidStatusIsPaid = safeUnbox(paidStatus) == 1;
    }
    // The outer mask includes paymentFor because the normal-payment visibility depends on it; the
    // order's own fields are reread only under 0x60.
    if ((dirtyFlags & 0x70L) != 0) {
      if ((dirtyFlags & 0x60L) != 0) {
        String orderCode = null;
        OrderSummaryTotal orderSummaryTotal = null;
        if (order != null) {
          orderCode = order.getOrderCode();
          orderSummaryTotal = order.getOrderSummaryTotal();
        }
        // read ("#") + (order.orderCode)
        orderCodeLabel = "#" + orderCode;
        if (orderSummaryTotal != null) {
          orderSummaryTotalReconcileDate = orderSummaryTotal.getReconcileDate();
          orderSummaryTotalTotal = orderSummaryTotal.getTotal();
        }
      }
      // read order != null
      orderNotNull = order != null;
      // Records the null check as 0x400 (order set) or 0x200 (no order), so paymentFor is compared
      // only when an order exists.
      if (orderNotNull) {
        dirtyFlags |= 0x400L;
      }
      else {
        dirtyFlags |= 0x200L;
      }
    }

    // read orderAdditionalHours.paidAt != null, only when the additional hours are paid
    boolean orderAdditionalHoursPaidAtNotNull = (dirtyFlags & 0x100L) != 0 && orderAdditionalHoursPaidAt != null;
    // read paymentFor.equals("normal"), only when an order is set
    boolean paymentForEqualsNormal = false;
    if ((dirtyFlags & 0x400L) != 0 && paymentFor != null) {
      // Exact, case-sensitive match; a null paymentFor leaves the result false.
      paymentForEqualsNormal = paymentFor.equals("normal");
    }
    boolean orderAdditionalHoursPaidAtVisible = false;
    if ((dirtyFlags & 0x42L) != 0) {
      // Hours paid-at shows only when paid status is 1 and paid-at is non-null; status 0 with a
      // paid-at still hides it.
      orderAdditionalHoursPaidAtVisible = orderAdditionalHoursIsPaid && orderAdditionalHoursPaidAtNotNull;
    }
    boolean orderNormalPaymentVisible = false;
    if ((dirtyFlags & 0x70L) != 0) {
      // With an order set but paymentFor "x", total and reconcile date stay hidden even though the
      // order row mboundView9 is shown.
      orderNormalPaymentVisible = orderNotNull && paymentForEqualsNormal;
    }

    if ((dirtyFlags & 0x48L) != 0) {
      BindingUtil.setVisible(layoutComplete, paidStatusIsPaid);
    }
    // When order is null these views receive null values and mboundView9 is hidden.
    if ((dirtyFlags & 0x60L) != 0) {
      BindingUtil.setCurrency(mboundView1, orderSummaryTotalTotal);
      TextViewBindingAdapter.setText(mboundView10, orderCodeLabel);
      BindingUtil.setDateTime(mboundView5, orderSummaryTotalReconcileDate);
      BindingUtil.setVisible(mboundView9, orderNotNull);
    }
    // Visibility is set under the wider 0x70 mask, so a paymentFor change alone shows or hides
    // these views without rereading the order.
    if ((dirtyFlags & 0x70L) != 0) {
      BindingUtil.setVisible(mboundView1, orderNormalPaymentVisible);
      BindingUtil.setVisible(mboundView5, orderNormalPaymentVisible);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      // The amount is written even with no record (0.0 after unboxing), but the view is then
      // hidden.
      BindingUtil.setCurrency(mboundView2, orderAdditionalHoursTotalWithVat);
      BindingUtil.setVisible(mboundView2, orderAdditionalHoursNotNull);
      BindingUtil.setDateTime(mboundView6, orderAdditionalHoursPaidAt);
      BindingUtil.setVisible(mboundView6, orderAdditionalHoursPaidAtVisible);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      // Purchase amount and paid date share one rule: shown whenever a purchase is set, with no
      // paid-state check.
      BindingUtil.setCurrency(mboundView3, purchaseTotalPriceWithVat);
      BindingUtil.setVisible(mboundView3, purchaseNotNull);
      BindingUtil.setDateTime(mboundView7, purchasePaidAt);
      BindingUtil.setVisible(mboundView7, purchaseNotNull);
    }
    if ((dirtyFlags & 0x41L) != 0) {
      // Tip amount and paid date show whenever a tip is set; unlike additional hours, no
      // paid-status check applies.
      BindingUtil.setCurrency(mboundView4, professionalTipAmount);
      BindingUtil.setVisible(mboundView4, professionalTipNotNull);
      BindingUtil.setDateTime(mboundView8, professionalTipPaidAt);
      BindingUtil.setVisible(mboundView8, professionalTipNotNull);
    }
  }
}
