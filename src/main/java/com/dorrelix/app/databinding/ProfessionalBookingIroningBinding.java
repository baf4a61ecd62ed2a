/*
 * Abstract binding for the professional_booking_ironing layout, with a single final view, the
 * cloth quantity selection card, and one bindable pre-booking response. The static inflate
 * overloads build the view tree from the layout resource and return the binding, while bind wraps
 * a view already inflated from it. The overloads without a component use DataBindingUtil's
 * default. The pre-booking value is written only through the abstract setPreBooking and read
 * through getPreBooking, which returns null until it is set.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mResponses.ResponsePreBooking;

public abstract class ProfessionalBookingIroningBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewSelectClothQty;

  @Bindable
  protected ResponsePreBooking mPreBooking;

  /**
   * The card reference comes from the inflated layout and is never reassigned after construction.
   */
  protected ProfessionalBookingIroningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardviewSelectClothQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewSelectClothQty = cardviewSelectClothQty;
  }

  /**
   * Implementations decide how a new pre-booking reaches the views.
   */
  public abstract void setPreBooking(@Nullable ResponsePreBooking preBooking);

  @Nullable
  public ResponsePreBooking getPreBooking() {
    return mPreBooking;
  }

  @NonNull
  public static ProfessionalBookingIroningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfessionalBookingIroningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; when false, root (if given) only
    // provides layout parameters.
    return ViewDataBinding.<ProfessionalBookingIroningBinding>inflateInternal(inflater, R.layout.professional_booking_ironing, root, attachToRoot, component);
  }

  @NonNull
  public static ProfessionalBookingIroningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfessionalBookingIroningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ProfessionalBookingIroningBinding>inflateInternal(inflater, R.layout.professional_booking_ironing, null, false, component);
  }

  public static ProfessionalBookingIroningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfessionalBookingIroningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from professional_booking_ironing, because the binding is looked up by
    // that layout id.
    return (ProfessionalBookingIroningBinding)bind(component, view, R.layout.professional_booking_ironing);
  }
}
