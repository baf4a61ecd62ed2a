/*
 * Binds the host part of the order detail: the root layout shows only when the order carries a
 * host id, and its text shows a contract-number label followed by the host's contract number.
 * setOrder and invalidateAll set bits 0x1 and 0x2 in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, derives both values from the order and writes them.
 * No nested object is observed, so only a new order or a full refresh redraws the views.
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
import com.dorrelix.app.mModels.Host;
import com.dorrelix.app.mResponses.ResponseOrderDetail;
import com.dorrelix.app.mUtilities.BindingUtil;

public class OrderDetailForHostBindingImpl extends OrderDetailForHostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are kept by id alone, so only the two tagged views are mapped.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  // dirty flag
  private long mDirtyFlags = -1L;

  public OrderDetailForHostBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private OrderDetailForHostBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed slots, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit and falls inside the 0x3 mask that executeBindings tests.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (68 == variableId) {
          setOrder((com.dorrelix.app.mResponses.ResponseOrderDetail) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setOrder(@Nullable ResponseOrderDetail Order) {
    this.mOrder = Order;
    synchronized(this) {
      // Bit 0x1 marks a new order, and the views are updated on the next pass.
      mDirtyFlags |= 0x1L;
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
    // Copies and clears the bits under the lock so that changes during the pass schedule a fresh
    // pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ResponseOrderDetail order = mOrder;
    boolean orderHasHostId = false;
    String orderHostContractNumber = null;

    if ((dirtyFlags & 0x3L) != 0) {
        Host orderHost;
        Integer orderHostId;
        if (order != null) {
            orderHost = order.getHost();
            orderHostId = order.getHostId();
        } else {
            orderHost = null;
            orderHostId = null;
        }
        if (orderHost != null) {
            orderHostContractNumber = orderHost.getContractNumber();
        }
        // Visibility depends only on whether a host id exists. With a host id of null, the whole
        // root is hidden even if the host has a contract number.
        if (orderHostId != null) {
            orderHasHostId = true;
        }
        // A missing host or contract number appends "", so the text becomes the label resource
        // alone.
        orderHostContractNumber = this.mboundView1.getResources().getString(R.string.order_contract_number) + (orderHostContractNumber != null ? orderHostContractNumber : "");
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingUtil.setVisible(this.mboundView0, orderHasHostId);
        TextViewBindingAdapter.setText(this.mboundView1, orderHostContractNumber);
    }
  }
}
