/*
 * Renders one service-request row: a formatted request id, the service name, the status name and
 * an optional date row. setServiceRequest sets bit 0x1 and invalidateAll sets bit 0x2; both
 * schedule executeBindings. That method snapshots and clears the bits under the object lock, then
 * reads the request together with its nested status and service. Each of those may be null, and
 * every null leaves its text inputs null. The collected values go to BindingUtil and
 * TextViewBindingAdapter so each text or visibility is set from one snapshot.
 */
package com.dorrelix.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Service;
import com.dorrelix.app.mModels.ServiceRequest;
import com.dorrelix.app.mModels.ServiceRequestStatus;
import com.dorrelix.app.mUtilities.BindingUtil;

public class ListServiceRequestBindingImpl extends ListServiceRequestBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = null;
  }
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final LinearLayout mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;

  public ListServiceRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 6 covers the view indexes 0 to 5 cast in the private constructor.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ListServiceRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // There are no observable child fields, so the local field count is 0. Index 0, the root, is
      // the card.
      super(bindingComponent, root, 0
          , (CardView) bindings[0]
          );
      this.cardview.setTag(null);
      this.mboundView1 = (TextView) bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView2 = (TextView) bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView3 = (LinearLayout) bindings[3];
      this.mboundView3.setTag(null);
      this.mboundView4 = (TextView) bindings[4];
      this.mboundView4.setTag(null);
      this.mboundView5 = (TextView) bindings[5];
      this.mboundView5.setTag(null);
      setRootTag(root);
      // Binds immediately so the row shows null-model defaults, including the id text for 0,
      // before any request is set.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 lies inside the 0x3 mask, so every view is rebound.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Synchronised so bits set by a setter on another thread are visible here.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 119: id of the "serviceRequest" binding variable
    if (119 == variableId) {
      setServiceRequest((ServiceRequest) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setServiceRequest(@Nullable ServiceRequest serviceRequest) {
    this.mServiceRequest = serviceRequest;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners, then schedules the binding pass that applies the new request.
    notifyPropertyChanged(119);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed at field level here, so a field change never dirties this row.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the bits together means a change made during this pass schedules a new
    // pass instead of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ServiceRequest serviceRequest = mServiceRequest;
    String serviceRequestIdText = null;
    String serviceNameTh = null;
    String serviceNameEn = null;
    String statusNameTh = null;
    String statusNameEn = null;
    boolean serviceDateNotEmpty = false;
    int id = 0;
    ServiceRequestStatus serviceRequestStatus = null;
    Service serviceRequestService = null;
    String serviceRequestServiceDate = null;

    if ((dirtyFlags & 0x3L) != 0) {

          // A null request leaves the id at 0 and the status, service and date at null.
          if (serviceRequest != null) {
              // read serviceRequest.Id
              id = serviceRequest.getId();
              // read com.dorrelix.app.mModels.ServiceRequestStatus
              serviceRequestStatus = serviceRequest.getServiceRequestStatus();
              // read com.dorrelix.app.mModels.Service
              serviceRequestService = serviceRequest.getService();
              // read serviceRequest.ServiceDate
              serviceRequestServiceDate = serviceRequest.getServiceDate();
          }
          // Runs even when the request is null, so the row then shows the pattern filled with 0.
          // String.format fills the service_request_id pattern using the default locale.
          serviceRequestIdText = String.format(mboundView1.getResources().getString(R.string.service_request_id), id);
          // read com.dorrelix.app.mModels.ServiceRequestStatus != null ? com.dorrelix.app.mModels.ServiceRequestStatus.NameTh / NameEn : null
          if (serviceRequestStatus != null) {
              statusNameTh = serviceRequestStatus.getNameTh();
              statusNameEn = serviceRequestStatus.getNameEn();
          }
          // read com.dorrelix.app.mModels.Service != null ? com.dorrelix.app.mModels.Service.NameEn / NameTh : null
          if (serviceRequestService != null) {
              serviceNameEn = serviceRequestService.getNameEn();
              serviceNameTh = serviceRequestService.getNameTh();
          }
          // read !TextUtils.isEmpty(serviceRequest.ServiceDate)
          serviceDateNotEmpty = !TextUtils.isEmpty(serviceRequestServiceDate);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, serviceRequestIdText);
      BindingUtil.setMultiLang(this.mboundView2, serviceNameEn, serviceNameTh);
      BindingUtil.setVisible(this.mboundView3, serviceDateNotEmpty);
      BindingUtil.setDateTime(this.mboundView4, serviceRequestServiceDate);
      BindingUtil.setMultiLang(this.mboundView5, statusNameEn, statusNameTh);
    }
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): serviceRequest
      flag 1 (0x2L): null
    flag mapping end*/
}
