/*
 * Defines the abstract binding type for the choose-professional layout, which holds its buttons,
 * panels, list, loading indicator and text views and a bindable ProfessionalFilters value. The
 * static inflate and bind methods return a concrete binding for that layout, and the subclass
 * supplies the setter for the filters.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.ProfessionalFilters;
import com.google.android.material.button.MaterialButton;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Callers hold this abstract type; the view fields are final and set once in the constructor.
 */
public abstract class FragmentChooseProfessionalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonApplyNextAvailable;

  @NonNull
  public final MaterialButton buttonClearFilters;

  @NonNull
  public final MaterialButton buttonContact;

  @NonNull
  public final MaterialButton buttonFilters;

  @NonNull
  public final NestedScrollView layoutEmptyState;

  @NonNull
  public final LinearLayout layoutNextAvailable;

  @NonNull
  public final LinearLayout layoutSummary;

  @NonNull
  public final RecyclerView listProfessional;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final TextView textNextAvailableProfessional;

  @NonNull
  public final TextView textSummaryDetail;

  @NonNull
  public final TextView textTotalCost;

  /**
   * Holds the filters last set through setProfessionalFilters; it stays null until then.
   */
  @Bindable
  protected ProfessionalFilters mProfessionalFilters;

  /**
   * Stores the views the subclass found in the inflated tree; _localFieldCount is passed on
   * unchanged to the base class.
   */
  protected FragmentChooseProfessionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonApplyNextAvailable, MaterialButton buttonClearFilters,
      MaterialButton buttonContact, MaterialButton buttonFilters,
      NestedScrollView layoutEmptyState, LinearLayout layoutNextAvailable,
      LinearLayout layoutSummary, RecyclerView listProfessional,
      AVLoadingIndicatorView loadingIndicator, TextView textNextAvailableProfessional,
      TextView textSummaryDetail, TextView textTotalCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApplyNextAvailable = buttonApplyNextAvailable;
    this.buttonClearFilters = buttonClearFilters;
    this.buttonContact = buttonContact;
    this.buttonFilters = buttonFilters;
    this.layoutEmptyState = layoutEmptyState;
    this.layoutNextAvailable = layoutNextAvailable;
    this.layoutSummary = layoutSummary;
    this.listProfessional = listProfessional;
    this.loadingIndicator = loadingIndicator;
    this.textNextAvailableProfessional = textNextAvailableProfessional;
    this.textSummaryDetail = textSummaryDetail;
    this.textTotalCost = textTotalCost;
  }

  /**
   * The subclass implements this to store the filters and schedule a rebind.
   */
  public abstract void setProfessionalFilters(@Nullable ProfessionalFilters professionalFilters);

  @Nullable
  public ProfessionalFilters getProfessionalFilters() {
    return mProfessionalFilters;
  }

  /**
   * Inflates the layout with the default binding component; attachToRoot decides whether the new
   * view is added to root.
   */
  @NonNull
  public static FragmentChooseProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseProfessionalBinding>inflateInternal(inflater, R.layout.fragment_choose_professional, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new view is not attached to any view group.
   */
  @NonNull
  public static FragmentChooseProfessionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseProfessionalBinding>inflateInternal(inflater, R.layout.fragment_choose_professional, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  @NonNull
  public static FragmentChooseProfessionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseProfessionalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from the choose-professional layout, because the layout
    // id passed here selects which binding class is created.
    return (FragmentChooseProfessionalBinding)bind(component, view, R.layout.fragment_choose_professional);
  }
}
