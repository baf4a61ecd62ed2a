/*
 * Declares the delete-account layout's binding: typed handles for its three buttons, footer and
 * detail text, plus one bindable DeleteAccountConditions whose setter a subclass supplies. The
 * static inflate and bind methods build an instance from R.layout.fragment_delete_account, either
 * by inflating that layout or by wrapping a view already inflated from it. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.dorrelix.app.R;

public abstract class FragmentDeleteAccountBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonCancel;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonContactAdmin;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonDeleteAccount;

  @NonNull
  public final android.widget.LinearLayout layoutFooter;

  @NonNull
  public final android.widget.TextView textDetail;

  /**
   * Read by getDeleteAccountConditions and written by the subclass setter, which also schedules
   * the rebind.
   */
  @Bindable
  protected com.dorrelix.app.mModels.DeleteAccountConditions mDeleteAccountConditions;

  /**
   * Only stores the views a subclass has already located; _localFieldCount tells the base class
   * how many observable slots to track.
   */
  protected FragmentDeleteAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.button.MaterialButton buttonCancel,
      com.google.android.material.button.MaterialButton buttonContactAdmin,
      com.google.android.material.button.MaterialButton buttonDeleteAccount,
      android.widget.LinearLayout layoutFooter, android.widget.TextView textDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonContactAdmin = buttonContactAdmin;
    this.buttonDeleteAccount = buttonDeleteAccount;
    this.layoutFooter = layoutFooter;
    this.textDetail = textDetail;
  }

  public abstract void setDeleteAccountConditions(
      @Nullable com.dorrelix.app.mModels.DeleteAccountConditions deleteAccountConditions);

  @Nullable
  public com.dorrelix.app.mModels.DeleteAccountConditions getDeleteAccountConditions() {
    return mDeleteAccountConditions;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, null, false, component);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding class to build, and the cast assumes the
    // view was inflated from this layout.
    return (FragmentDeleteAccountBinding)bind(component, view, R.layout.fragment_delete_account);
  }
}
