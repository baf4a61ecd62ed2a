/*
 * Exposes the views of the address_checklist layout, namely a card and two linear layouts,
 * together with two bindable inputs: a checklist list and a UserPlace. The setters are abstract
 * and the getters return the last stored values. inflate creates the layout, optionally under a
 * parent, while bind wraps a view tree that already exists, and the overloads without a component
 * argument use the default binding component.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.UserPlace;

import java.util.ArrayList;

public abstract class AddressChecklistBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewChecklist;

  @NonNull
  public final LinearLayout layoutAddChecklist;

  @NonNull
  public final LinearLayout layoutChecklist;

  /**
   * Raw ArrayList, so the element type is unchecked at compile time; getChecklist returns the same
   * reference that was stored.
   */
  @Bindable
  protected ArrayList mChecklist;

  /**
   * Place shown alongside the checklist; it stays null until setUserPlace is called.
   */
  @Bindable
  protected UserPlace mUserPlace;

  /**
   * View references are final and set once; _localFieldCount is passed straight to the base class.
   */
  protected AddressChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewChecklist, LinearLayout layoutAddChecklist, LinearLayout layoutChecklist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewChecklist = cardviewChecklist;
    this.layoutAddChecklist = layoutAddChecklist;
    this.layoutChecklist = layoutChecklist;
  }

  /**
   * getChecklist reflects a new list only if the implementation stores it in mChecklist.
   */
  public abstract void setChecklist(@Nullable ArrayList checklist);

  @Nullable
  public ArrayList getChecklist() {
    return mChecklist;
  }

  public abstract void setUserPlace(@Nullable UserPlace userPlace);

  @Nullable
  public UserPlace getUserPlace() {
    return mUserPlace;
  }

  @NonNull
  public static AddressChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the layout is added to root at
    // once, and with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressChecklistBinding>inflateInternal(inflater, R.layout.address_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static AddressChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters come from a container.
    return ViewDataBinding.<AddressChecklistBinding>inflateInternal(inflater, R.layout.address_checklist, null, false, component);
  }

  public static AddressChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class bind result that is looked up by the address_checklist layout id.
    return (AddressChecklistBinding)bind(component, view, R.layout.address_checklist);
  }
}
