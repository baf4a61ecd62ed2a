/*
 * Shows the order's checklist container only when the order's user place has a checklist. The
 * binding reacts to two sources: setOrder for a new order, and the UserPlace object itself through
 * local field 0, so a change notified by the place also refreshes the view. Each executeBindings
 * pass re-reads order.userPlace, registers the listener on whichever place it finds, and sets the
 * container's visibility.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

import java.util.ArrayList;

public class OrderDetailChecklistBindingImpl extends OrderDetailChecklistBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The chevron icon is found by its view id and placed in slot 1, while layoutChecklist is the
   * root at slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.icon_chevron_right, 1);
  }

  public OrderDetailChecklistBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private OrderDetailChecklistBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 means one observed local field, the user place at index 0.
    super(bindingComponent, root, 1
        , (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.layoutChecklist.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x4 is the full refresh bit, 0x2 marks a new order and 0x1 marks a change in the
            // user place, so the 0x7 mask in executeBindings covers all three.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only this id is accepted; any other id returns false.
    if (68 == variableId) {
      setOrder((com.dorrelix.app.mResponses.ResponseOrderDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOrder(@Nullable com.dorrelix.app.mResponses.ResponseOrderDetail Order) {
    this.mOrder = Order;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Index 0 is the only local field, namely the place registered in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeOrderUserPlace((com.dorrelix.app.mModels.UserPlace) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOrderUserPlace(com.dorrelix.app.mModels.UserPlace OrderUserPlace,
      int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks the binding dirty and returns true; changes reported under other ids
      // are ignored.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean orderUserPlaceChecklistNotNull = false;
    com.dorrelix.app.mResponses.ResponseOrderDetail order = mOrder;
    com.dorrelix.app.mModels.UserPlace orderUserPlace = null;
    ArrayList<?> orderUserPlaceChecklist = null;

    if ((dirtyFlags & 0x7L) != 0) {


                if (order != null) {
                    // read order.userPlace
                    orderUserPlace = order.getUserPlace();
                }
            // Registration is redone on every pass, so when a new order brings a different place,
            // the listener follows that place.
            updateRegistration(0, orderUserPlace);


                if (orderUserPlace != null) {
                    // read order.userPlace.checklist
                    orderUserPlaceChecklist = orderUserPlace.getChecklist();
                }


                // read (order.userPlace.checklist) != (null)
                orderUserPlaceChecklistNotNull = (orderUserPlaceChecklist) != (null);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // For example, a place whose checklist is an empty list still shows the container, because
      // only null hides it; a missing order or place also yields null and hides it.
      com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutChecklist, orderUserPlaceChecklistNotNull);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
