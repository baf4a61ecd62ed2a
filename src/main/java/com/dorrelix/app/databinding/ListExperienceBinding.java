/*
 * Declares the binding contract for the list_experience layout: it holds the rating bar and
 * review-count text view taken from the inflated tree, plus Service and Experience variables whose
 * setters a subclass supplies. Every inflate and bind variant resolves to R.layout.list_experience
 * through ViewDataBinding.inflateInternal or bind. The result is an instance whose views are
 * already resolved, and the concrete class later pushes Experience values onto them on rebind. The
 * getters return the last value stored, which may be null.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Experience;
import com.dorrelix.app.mModels.Service;

public abstract class ListExperienceBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView textReviewQty;

  @Bindable
  protected Service mService;

  @Bindable
  protected Experience mExperience;

  /**
   * Receives views that the subclass has already pulled out of its mapped bindings array.
   * _localFieldCount tells the base class how many observable fields it tracks; the
   * list-experience implementation passes 0.
   */
  protected ListExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar ratingbar, TextView textReviewQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingbar = ratingbar;
    this.textReviewQty = textReviewQty;
  }

  public abstract void setService(@Nullable Service service);

  @Nullable
  public Service getService() {
    return mService;
  }

  public abstract void setExperience(@Nullable Experience experience);

  @Nullable
  public Experience getExperience() {
    return mExperience;
  }

  @NonNull
  public static ListExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so no custom binding component applies unless one
    // was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given; with false, root only supplies layout params and the
    // view is not added to it.
    return ViewDataBinding.<ListExperienceBinding>inflateInternal(inflater, R.layout.list_experience, root, attachToRoot, component);
  }

  @NonNull
  public static ListExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ListExperienceBinding>inflateInternal(inflater, R.layout.list_experience, null, false, component);
  }

  public static ListExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from list_experience instead of inflating a new one.
    return (ListExperienceBinding)bind(component, view, R.layout.list_experience);
  }
}
