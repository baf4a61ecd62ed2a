/*
 * Declares the abstract binding for the manage-user-company layout. It exposes the save button,
 * six company text inputs and the footer as final fields, and holds the bindable UserCompany that
 * a subclass sets and observes. Every static inflate and bind method resolves to the
 * fragment_manage_user_company layout; the overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.UserCompany;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentManageUserCompanyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final TextInputEditText edittextCompanyAddress;

  @NonNull
  public final TextInputEditText edittextCompanyEmail;

  @NonNull
  public final TextInputEditText edittextCompanyName;

  @NonNull
  public final TextInputEditText edittextCompanyTaxId;

  @NonNull
  public final TextInputEditText edittextCompanyTel;

  @NonNull
  public final TextInputEditText edittextCompanyTinNumber;

  @NonNull
  public final FrameLayout layoutFooter;

  @Bindable
  protected UserCompany mUserCompany;

  /**
   * A subclass passes in views it has already located. _localFieldCount tells the base class how
   * many observable objects it may register.
   */
  protected FragmentManageUserCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonSave, TextInputEditText edittextCompanyAddress,
      TextInputEditText edittextCompanyEmail, TextInputEditText edittextCompanyName,
      TextInputEditText edittextCompanyTaxId, TextInputEditText edittextCompanyTel,
      TextInputEditText edittextCompanyTinNumber, FrameLayout layoutFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.edittextCompanyAddress = edittextCompanyAddress;
    this.edittextCompanyEmail = edittextCompanyEmail;
    this.edittextCompanyName = edittextCompanyName;
    this.edittextCompanyTaxId = edittextCompanyTaxId;
    this.edittextCompanyTel = edittextCompanyTel;
    this.edittextCompanyTinNumber = edittextCompanyTinNumber;
    this.layoutFooter = layoutFooter;
  }

  /**
   * The subclass also registers the object for change tracking; getUserCompany only returns the
   * last value set.
   */
  public abstract void setUserCompany(@Nullable UserCompany userCompany);

  @Nullable
  public UserCompany getUserCompany() {
    return mUserCompany;
  }

  @NonNull
  public static FragmentManageUserCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the inflater take layout params from root even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManageUserCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the layout id fixed, so the binding always matches this
    // layout's views.
    return ViewDataBinding.<FragmentManageUserCompanyBinding>inflateInternal(inflater, R.layout.fragment_manage_user_company, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageUserCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManageUserCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentManageUserCompanyBinding>inflateInternal(inflater, R.layout.fragment_manage_user_company, null, false, component);
  }

  public static FragmentManageUserCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageUserCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the layout id tells the binding machinery which
    // binding class to build for it.
    return (FragmentManageUserCompanyBinding)bind(component, view, R.layout.fragment_manage_user_company);
  }
}
