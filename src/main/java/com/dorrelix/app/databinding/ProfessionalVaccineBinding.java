/*
 * Declares the binding type for the vaccine layout. It keeps the root LinearLayout as the public
 * professionalVaccine field, plus two @Bindable values, the Professional and an Integer text size,
 * each set through an abstract setter. The static inflate and bind factories all resolve to
 * R.layout.professional_vaccine and pass the default DataBindingComponent unless one is supplied.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Professional;

public abstract class ProfessionalVaccineBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final afterwards; the subclass toggles its visibility
   * from the vaccine list.
   */
  public final LinearLayout professionalVaccine;

  @Bindable
  protected Professional mProfessional;

  /**
   * The size is boxed, so it can be null before any value is set; the subclass turns null into 0
   * when applying it.
   */
  @Bindable
  protected Integer mTextSize;

  protected ProfessionalVaccineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout professionalVaccine) {
    // _localFieldCount tells the base class how many observable fields the layout watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.professionalVaccine = professionalVaccine;
  }

  public abstract void setProfessional(Professional professional);

  public Professional getProfessional() {
    return mProfessional;
  }

  public abstract void setTextSize(Integer textSize);

  public Integer getTextSize() {
    return mTextSize;
  }

  public static ProfessionalVaccineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfessionalVaccineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ProfessionalVaccineBinding>inflateInternal(inflater, R.layout.professional_vaccine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root to a
   * hierarchy.
   */
  public static ProfessionalVaccineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfessionalVaccineBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ProfessionalVaccineBinding>inflateInternal(inflater, R.layout.professional_vaccine, null, false, component);
  }

  public static ProfessionalVaccineBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfessionalVaccineBinding bind(View view, Object component) {
    // Binds an already inflated view from the vaccine layout and casts the result to this type.
    return (ProfessionalVaccineBinding)bind(component, view, R.layout.professional_vaccine);
  }
}
