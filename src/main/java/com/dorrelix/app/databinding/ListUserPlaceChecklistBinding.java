/*
 * Declares the binding for a checklist row: a CheckBox, the FrameLayout around it, and a bindable
 * String that is shown as the checkbox label. The static inflate and bind factories load or attach
 * R.layout.list_user_place_checklist through ViewDataBinding and return the subclass it creates.
 * That subclass's setChecklist stores the text and schedules a rebind.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public abstract class ListUserPlaceChecklistBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxChecklist;

  @NonNull
  public final FrameLayout layoutMain;

  /**
   * This stays null until setChecklist runs, and getChecklist returns it unchanged.
   */
  @Bindable
  protected String mChecklist;

  protected ListUserPlaceChecklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkboxChecklist, FrameLayout layoutMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxChecklist = checkboxChecklist;
    this.layoutMain = layoutMain;
  }

  public abstract void setChecklist(@Nullable String checklist);

  @Nullable
  public String getChecklist() {
    return mChecklist;
  }

  @NonNull
  public static ListUserPlaceChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component held by DataBindingUtil. With attachToRoot
    // false, the view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListUserPlaceChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListUserPlaceChecklistBinding>inflateInternal(inflater, R.layout.list_user_place_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static ListUserPlaceChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListUserPlaceChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root element's layout parameters are not applied until
    // the caller adds the view somewhere.
    return ViewDataBinding.<ListUserPlaceChecklistBinding>inflateInternal(inflater, R.layout.list_user_place_checklist, null, false, component);
  }

  public static ListUserPlaceChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListUserPlaceChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_user_place_checklist layout for this cast to hold.
    return (ListUserPlaceChecklistBinding)bind(component, view, R.layout.list_user_place_checklist);
  }
}
