/*
 * Declares the views and the single pre-booking variable of the promo-code screen, and offers
 * inflate and bind methods that return a binding for that layout. A subclass implements
 * setPreBooking and stores into mPreBooking, which the getter returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.PreBookingData;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentMyPromoCodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSearch;

  @NonNull
  public final TextInputEditText edittextPromoCode;

  @NonNull
  public final LinearLayout layoutEmptyState;

  @NonNull
  public final RecyclerView listPromoCode;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  /**
   * Stays null until a subclass setter stores a value.
   */
  @Bindable
  protected PreBookingData mPreBooking;

  protected FragmentMyPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonSearch, TextInputEditText edittextPromoCode,
      LinearLayout layoutEmptyState, RecyclerView listPromoCode,
      AVLoadingIndicatorView loadingIndicator) {
    // The superclass receives the observable slot count; each view field is final and set only
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSearch = buttonSearch;
    this.edittextPromoCode = edittextPromoCode;
    this.layoutEmptyState = layoutEmptyState;
    this.listPromoCode = listPromoCode;
    this.loadingIndicator = loadingIndicator;
  }

  public abstract void setPreBooking(@Nullable PreBookingData preBooking);

  @Nullable
  public PreBookingData getPreBooking() {
    return mPreBooking;
  }

  @NonNull
  public static FragmentMyPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no explicit component the default from DataBindingUtil is used; attachToRoot decides
    // whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPromoCodeBinding>inflateInternal(inflater, R.layout.fragment_my_promo_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentMyPromoCodeBinding>inflateInternal(inflater, R.layout.fragment_my_promo_code, null, false, component);
  }

  public static FragmentMyPromoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects the binding made for
    // fragment_my_promo_code.
    return (FragmentMyPromoCodeBinding)bind(component, view, R.layout.fragment_my_promo_code);
  }
}
