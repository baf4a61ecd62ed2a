/*
 * Renders one payment row. Unlike the other rows, it also observes the nested PaymentData, so a
 * change inside that child refreshes just the payment text. Three dirty bits drive
 * executeBindings: 0x1 for a PaymentData property change, 0x2 for a new payment object and 0x4 for
 * a full refresh. Fields of the payment are read and formatted only under 0x2 or 0x4. The
 * PaymentData is fetched and its listener moved to it under any of the bits, because it can change
 * on its own.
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
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mModels.ServiceRequestPayment;
import com.dorrelix.app.mUtilities.BindingUtil;

public class ListServiceRequestPaymentBindingImpl extends ListServiceRequestPaymentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;

  public ListServiceRequestPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 6 covers indexes 0 to 5. Here the root LinearLayout is index 0 and is kept as
      // mboundView0.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ListServiceRequestPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One local field slot, number 0, is reserved for the observable PaymentData registered in
      // executeBindings.
      super(bindingComponent, root, 1
          );
      this.mboundView0 = (LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (TextView) bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView2 = (TextView) bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView3 = (TextView) bindings[3];
      this.mboundView3.setTag(null);
      this.mboundView4 = (TextView) bindings[4];
      this.mboundView4.setTag(null);
      this.mboundView5 = (TextView) bindings[5];
      this.mboundView5.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 lies inside both the 0x6 and 0x7 masks, so every section of executeBindings
        // runs.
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
    // Returns false for any id other than the payment variable, so callers can tell the variable
    // is unknown here.
    boolean variableSet = true;
    // 120: id of the "serviceRequestPayment" binding variable
    if (120 == variableId) {
      setServiceRequestPayment((ServiceRequestPayment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setServiceRequestPayment(@Nullable ServiceRequestPayment serviceRequestPayment) {
    this.mServiceRequestPayment = serviceRequestPayment;
    synchronized(this) {
      // Bit 0x2 alone triggers the full read of the payment and reapplies every view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(120);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the PaymentData slot that updateRegistration fills. Changes from any other slot
    // are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeServiceRequestPaymentPaymentData((PaymentData) object, fieldId);
    }
    return false;
  }
  /**
   * Sets only bit 0x1. The next pass then skips the 0x6 work and redoes just the payment text
   * under the 0x7 mask. Returning true tells the base class to schedule that pass.
   */
  private boolean onChangeServiceRequestPaymentPaymentData(PaymentData serviceRequestPaymentPaymentData, int fieldId) {
    // 0: change of any property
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
    // The bits are snapshotted and cleared together, so changes arriving mid-pass get their own
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    double serviceRequestPaymentTotal = 0;
    ServiceRequestPayment serviceRequestPayment = mServiceRequestPayment;
    int statusTextColor = 0;
    PaymentData serviceRequestPaymentPaymentData = null;
    String serviceRequestPaymentCreatedAt = null;
    String statusText = null;

    if ((dirtyFlags & 0x7L) != 0) {

          // Skipped when only PaymentData changed. The locals keep their defaults, but the
          // matching 0x6 view updates below are skipped as well, so those views keep their earlier
          // values.
          if ((dirtyFlags & 0x6L) != 0) {
              Double serviceRequestPaymentServiceVat = null;
              Double serviceRequestPaymentTotalPrice = null;
              int serviceRequestPaymentStatus = 0;

              if (serviceRequestPayment != null) {
                  // read serviceRequestPayment.ServiceVat
                  serviceRequestPaymentServiceVat = serviceRequestPayment.getServiceVat();
                  // read serviceRequestPayment.CreatedAt
                  serviceRequestPaymentCreatedAt = serviceRequestPayment.getCreatedAt();
                  // read serviceRequestPayment.TotalPrice
                  serviceRequestPaymentTotalPrice = serviceRequestPayment.getTotalPrice();
                  // read serviceRequestPayment.Status
                  serviceRequestPaymentStatus = serviceRequestPayment.getStatus();
              }

              // read safeUnbox(serviceRequestPayment.ServiceVat)
              double serviceVat = ViewDataBinding.safeUnbox(serviceRequestPaymentServiceVat);
              // read safeUnbox(serviceRequestPayment.TotalPrice)
              double totalPrice = ViewDataBinding.safeUnbox(serviceRequestPaymentTotalPrice);
              // read serviceRequestPayment.Status == 0
              boolean waitingConfirm = serviceRequestPaymentStatus == 0;
              if (waitingConfirm) {
                  dirtyFlags |= 0x10L;
                  dirtyFlags |= 0x40L;
              } else {
                  dirtyFlags |= 0x8L;
                  dirtyFlags |= 0x20L;
              }

              // read safeUnbox(serviceRequestPayment.TotalPrice) + safeUnbox(serviceRequestPayment.ServiceVat)
              serviceRequestPaymentTotal = totalPrice + serviceVat;
              // read serviceRequestPayment.Status == 0 ? R.string.order_status_waiting_confirm : R.string.payment_detail_already_paid
              statusText = mboundView3.getResources().getString(waitingConfirm ? R.string.order_status_waiting_confirm : R.string.payment_detail_already_paid);
              // read serviceRequestPayment.Status == 0 ? R.color.orange : R.color.cyan
              statusTextColor = getColorFromResource(mboundView3, waitingConfirm ? R.color.orange : R.color.cyan);
          }

          // This read sits outside the 0x6 block because a PaymentData-only change must still pick
          // up the current child object.
          if (serviceRequestPayment != null) {
              // read com.dorrelix.app.mModels.PaymentData
              serviceRequestPaymentPaymentData = serviceRequestPayment.getPaymentData();
          }
          // Moves the slot-0 listener to the current PaymentData. With null, it only removes the
          // old listener, so a replaced PaymentData no longer dirties this row.
          updateRegistration(0, serviceRequestPaymentPaymentData);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // This adapter receives the whole payment object rather than a single field.
      BindingUtil.setServiceRequestPaymentType(this.mboundView1, serviceRequestPayment);
      BindingUtil.setDateTime(this.mboundView2, serviceRequestPaymentCreatedAt);
      TextViewBindingAdapter.setText(this.mboundView3, statusText);
      this.mboundView3.setTextColor(statusTextColor);
      BindingUtil.setCurrency(this.mboundView4, serviceRequestPaymentTotal);
    }
    // Runs for any of the three bits, including 0x1 alone, so a PaymentData change updates the
    // payment text.
    if ((dirtyFlags & 0x7L) != 0) {
      BindingUtil.setPayment(this.mboundView5, serviceRequestPaymentPaymentData);
    }
  }
  /**
   * All bits start set; the constructor's invalidateAll replaces them with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): serviceRequestPayment.paymentData
      flag 1 (0x2L): serviceRequestPayment
      flag 2 (0x4L): null
    flag mapping end*/
}
