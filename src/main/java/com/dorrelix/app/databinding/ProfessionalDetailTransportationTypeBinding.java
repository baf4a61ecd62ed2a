/*
 * Declares the binding type for the transportation-type layout. It holds the bound
 * ResponseProfessionalDetail in a @Bindable field that a concrete subclass fills through
 * setProfessionalDetail, and it offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.professional_detail_transportation_type,
 * using the default DataBindingComponent unless one is given.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mResponses.ResponseProfessionalDetail;

public abstract class ProfessionalDetailTransportationTypeBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this field; getProfessionalDetail returns it as last set, or
   * null before any set.
   */
  @Bindable
  protected ResponseProfessionalDetail mProfessionalDetail;

  /**
   * _localFieldCount tells the base class how many observable fields the layout watches.
   */
  protected ProfessionalDetailTransportationTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProfessionalDetail(ResponseProfessionalDetail professionalDetail);

  public ResponseProfessionalDetail getProfessionalDetail() {
    return mProfessionalDetail;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  public static ProfessionalDetailTransportationTypeBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfessionalDetailTransportationTypeBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ProfessionalDetailTransportationTypeBinding>inflateInternal(inflater, R.layout.professional_detail_transportation_type, root, attachToRoot, component);
  }

  public static ProfessionalDetailTransportationTypeBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfessionalDetailTransportationTypeBinding inflate(
      LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ProfessionalDetailTransportationTypeBinding>inflateInternal(inflater, R.layout.professional_detail_transportation_type, null, false, component);
  }

  public static ProfessionalDetailTransportationTypeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfessionalDetailTransportationTypeBinding bind(View view,
      Object component) {
    // Casts the looked-up binding to this type, so the view must come from the transportation-type
    // layout.
    return (ProfessionalDetailTransportationTypeBinding)bind(component, view, R.layout.professional_detail_transportation_type);
  }
}
