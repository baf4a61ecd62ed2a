/*
 * Implements the payment fragment binding. A static table maps six view ids to array slots, and
 * mapBindings collects those views under the root into a seven-slot array. The private constructor
 * passes slots 1 to 6 to the parent and keeps slot 0 as the root layout. A dirty flag, read and
 * written while synchronized on the binding, marks pending work: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Order;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots start at 1 because slot 0 holds the root view, so the array size of 7 given to
    // mapBindings must stay one above the highest slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_container, 1);
    sViewsWithIds.put(R.id.list_user_credit_card, 2);
    sViewsWithIds.put(R.id.layout_footer, 3);
    sViewsWithIds.put(R.id.button_add_card, 4);
    sViewsWithIds.put(R.id.layout_empty_state, 5);
    sViewsWithIds.put(R.id.loading_indicator, 6);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.wang.avi.AVLoadingIndicatorView) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value keeps hasPendingBindings true until executeBindings resets the flag, and
        // 0x2 is the only bit set here.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 68 is accepted. Any other id returns false so the caller learns this layout
    // has no such variable.
    if (68 == variableId) {
      setOrder((Order) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOrder(@Nullable Order Order) {
    this.mOrder = Order;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting to zero makes hasPendingBindings false again, and no view is written in this
    // method.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
