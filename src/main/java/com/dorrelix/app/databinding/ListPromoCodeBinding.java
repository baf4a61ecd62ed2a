/*
 * Declares the binding for list_promo_code. It exposes the card root, the brand icon and the
 * promo-code count text, and holds two bound values, a service id and a PromoCode, each with a
 * getter and an abstract setter that the subclass implements. Every inflate and bind factory
 * resolves to the ViewDataBinding base helpers with the list_promo_code layout id, and the short
 * overloads pass DataBindingUtil's default component.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.PromoCode;

public abstract class ListPromoCodeBinding extends ViewDataBinding {
  /**
   * The card is the layout root; the subclass takes it from slot 0, the icon from slot 1 and the
   * count text from slot 3.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView iconBrand;

  @NonNull
  public final TextView textCountPromoCode;

  /**
   * A boxed Integer, so it may be null; getServiceId returns whatever was last stored.
   */
  @Bindable
  protected Integer mServiceId;

  /**
   * Starts null; the subclass's setter stores it and schedules a rebind of the card.
   */
  @Bindable
  protected PromoCode mPromoCode;

  protected ListPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, ImageView iconBrand, TextView textCountPromoCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.iconBrand = iconBrand;
    this.textCountPromoCode = textCountPromoCode;
  }

  public abstract void setServiceId(@Nullable Integer serviceId);

  public abstract void setPromoCode(@Nullable PromoCode promoCode);

  @Nullable
  public Integer getServiceId() {
    return mServiceId;
  }

  @Nullable
  public PromoCode getPromoCode() {
    return mPromoCode;
  }

  @NonNull
  public static ListPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated card to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ListPromoCodeBinding>inflateInternal(inflater, R.layout.list_promo_code, root, attachToRoot, component);
  }

  @NonNull
  public static ListPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<ListPromoCodeBinding>inflateInternal(inflater, R.layout.list_promo_code, null, false, component);
  }

  public static ListPromoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from list_promo_code.
    return (ListPromoCodeBinding)bind(component, view, R.layout.list_promo_code);
  }
}
