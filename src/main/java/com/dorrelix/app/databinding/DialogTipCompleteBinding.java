/*
 * Gives typed access to the close button and cover image of the dialog_tip_complete layout and
 * declares no bindable variables. Each inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component
 * argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogTipCompleteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCloseDialog;

  @NonNull
  public final ImageView imageCover;

  /**
   * The subclass passes the views found in the layout in this parameter order, and the fields are
   * final, so they are fixed for the binding's lifetime.
   */
  protected DialogTipCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCloseDialog, ImageView imageCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCloseDialog = buttonCloseDialog;
    this.imageCover = imageCover;
  }

  @NonNull
  public static DialogTipCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id into root, attaching the result only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogTipCompleteBinding>inflateInternal(inflater, R.layout.dialog_tip_complete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attachToRoot leaves adding the returned root to a view
    // hierarchy up to the caller.
    return ViewDataBinding.<DialogTipCompleteBinding>inflateInternal(inflater, R.layout.dialog_tip_complete, null, false, component);
  }

  public static DialogTipCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the binding found for the view is of this type, so the view
    // should come from dialog_tip_complete.
    return (DialogTipCompleteBinding)bind(component, view, R.layout.dialog_tip_complete);
  }
}
