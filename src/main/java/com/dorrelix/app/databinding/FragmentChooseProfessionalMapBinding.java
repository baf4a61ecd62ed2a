/*
 * Declares the views and the nullable Professional variable of the choose-professional map layout,
 * and offers static ways to inflate or bind it. Each inflate or bind overload that has no
 * component argument fills in DataBindingUtil.getDefaultComponent(). It then calls the overload
 * that takes a component, which hands the layout id to the base class. setProfessional is left to
 * a subclass.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Professional;
import com.google.android.material.button.MaterialButton;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentChooseProfessionalMapBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSearch;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  /**
   * Written only through setProfessional. getProfessional returns it as stored, which is null
   * until a value is set.
   */
  @Bindable
  protected Professional mProfessional;

  protected FragmentChooseProfessionalMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonSearch, AVLoadingIndicatorView loadingIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSearch = buttonSearch;
    this.loadingIndicator = loadingIndicator;
  }

  /**
   * FragmentChooseProfessionalMapBindingImpl stores the value, marks it dirty and requests a
   * rebind.
   */
  public abstract void setProfessional(@Nullable Professional professional);

  @Nullable
  public Professional getProfessional() {
    return mProfessional;
  }

  @NonNull
  public static FragmentChooseProfessionalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseProfessionalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go unchanged to inflateInternal, so the caller chooses whether the new
    // tree is added to root.
    return ViewDataBinding.<FragmentChooseProfessionalMapBinding>inflateInternal(inflater, R.layout.fragment_choose_professional_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseProfessionalMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseProfessionalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned tree is not attached
    // anywhere.
    return ViewDataBinding.<FragmentChooseProfessionalMapBinding>inflateInternal(inflater, R.layout.fragment_choose_professional_map, null, false, component);
  }

  public static FragmentChooseProfessionalMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseProfessionalMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view is expected to come from
    // fragment_choose_professional_map.
    return (FragmentChooseProfessionalMapBinding)bind(component, view, R.layout.fragment_choose_professional_map);
  }
}
