/*
 * Declares the handles for the professional filters layout: a show-results button, a bottom
 * container, three switches and one bindable ProfessionalFilters value. Instances come from
 * inflate, which builds a new tree from fragment_professional_filters, or from bind on a view
 * already built from it. A concrete subclass fills the final fields and implements
 * setProfessionalFilters, while the getter only returns what was stored.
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
import com.dorrelix.app.mModels.ProfessionalFilters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentProfessionalFiltersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonShowResults;

  @NonNull
  public final FrameLayout layoutBottomViews;

  @NonNull
  public final SwitchMaterial switchExcellentProvider;

  @NonNull
  public final SwitchMaterial switchVaccinatedProvider;

  @NonNull
  public final SwitchMaterial switchVacuumCleaner;

  /**
   * Starts out null and holds whatever setProfessionalFilters last stored. The getter returns it
   * unchanged.
   */
  @Bindable
  protected ProfessionalFilters mProfessionalFilters;

  /**
   * Stores each view in the field of the same name, without checks. The local field count goes to
   * the base class for change tracking.
   */
  protected FragmentProfessionalFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonShowResults, FrameLayout layoutBottomViews,
      SwitchMaterial switchExcellentProvider, SwitchMaterial switchVaccinatedProvider,
      SwitchMaterial switchVacuumCleaner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonShowResults = buttonShowResults;
    this.layoutBottomViews = layoutBottomViews;
    this.switchExcellentProvider = switchExcellentProvider;
    this.switchVaccinatedProvider = switchVaccinatedProvider;
    this.switchVacuumCleaner = switchVacuumCleaner;
  }

  /**
   * Concrete bindings store the value and update the switches from it. The parameter may be null.
   */
  public abstract void setProfessionalFilters(@Nullable ProfessionalFilters professionalFilters);

  @Nullable
  public ProfessionalFilters getProfessionalFilters() {
    return mProfessionalFilters;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated tree is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentProfessionalFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but the given component is passed to inflateInternal together
   * with the layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentProfessionalFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfessionalFiltersBinding>inflateInternal(inflater, R.layout.fragment_professional_filters, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached to any container yet.
   */
  @NonNull
  public static FragmentProfessionalFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfessionalFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfessionalFiltersBinding>inflateInternal(inflater, R.layout.fragment_professional_filters, null, false, component);
  }

  /**
   * Builds a binding around an existing view instead of inflating, using the default component.
   */
  public static FragmentProfessionalFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_professional_filters, because the fixed layout id passed to
   * the base bind decides which binding is built around it.
   */
  @Deprecated
  public static FragmentProfessionalFiltersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfessionalFiltersBinding)bind(component, view, R.layout.fragment_professional_filters);
  }
}
