/*
 * Declares the row, edit and delete handles for the list_user_company layout, along with two
 * variables: the UserCompany shown and the currently selected id. Static factories inflate the
 * layout or bind an existing view. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.list_user_company, and every bind overload ends in the framework bind lookup, with
 * DataBindingUtil's default component used when none is given. Both setters are abstract, so the
 * returned binding is a concrete subclass that stores each value.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.UserCompany;
import com.dorrelix.app.mUtilities.FontAwesome;

public abstract class ListUserCompanyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMain;

  /**
   * textDelete and textEdit are FontAwesome views, exposed as public so that callers can attach
   * handlers to them.
   */
  @NonNull
  public final FontAwesome textDelete;

  @NonNull
  public final FontAwesome textEdit;

  @Bindable
  protected UserCompany mUserCompany;

  /**
   * A boxed Integer, so it can be null as well as any id value.
   */
  @Bindable
  protected Integer mSelectedId;

  /**
   * The subclass passes in views it has already resolved, and each one is kept in a final field.
   */
  protected ListUserCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMain, FontAwesome textDelete, FontAwesome textEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.textDelete = textDelete;
    this.textEdit = textEdit;
  }

  public abstract void setUserCompany(@Nullable UserCompany userCompany);

  @Nullable
  public UserCompany getUserCompany() {
    return mUserCompany;
  }

  /**
   * Declared separately from setUserCompany, so the selected id can change without setting the
   * company again.
   */
  public abstract void setSelectedId(@Nullable Integer selectedId);

  @Nullable
  public Integer getSelectedId() {
    return mSelectedId;
  }

  @NonNull
  public static ListUserCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListUserCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListUserCompanyBinding>inflateInternal(inflater, R.layout.list_user_company, root, attachToRoot, component);
  }

  @NonNull
  public static ListUserCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListUserCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated row starts detached.
    return ViewDataBinding.<ListUserCompanyBinding>inflateInternal(inflater, R.layout.list_user_company, null, false, component);
  }

  public static ListUserCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListUserCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from list_user_company.
    return (ListUserCompanyBinding)bind(component, view, R.layout.list_user_company);
  }
}
