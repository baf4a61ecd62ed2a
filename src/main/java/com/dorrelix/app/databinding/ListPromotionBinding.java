/*
 * Declares the typed view holder for the list_promotion layout. The card and image views are
 * public final fields, and the current Promotion sits in a bindable field that getPromotion reads.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.list_promotion; the overloads without a component argument pass DataBindingUtil's
 * default component. A subclass supplies setPromotion and the work of pushing the promotion into
 * the views.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Promotion;

public abstract class ListPromotionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imageGallery;

  @Bindable
  protected Promotion mPromotion;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected ListPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, ImageView imageGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.imageGallery = imageGallery;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than inside this call; null is accepted.
   */
  public abstract void setPromotion(@Nullable Promotion promotion);

  @Nullable
  public Promotion getPromotion() {
    return mPromotion;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the row is not added
   * to it, per LayoutInflater's contract.
   */
  @NonNull
  public static ListPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListPromotionBinding>inflateInternal(inflater, R.layout.list_promotion, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added somewhere.
   */
  @NonNull
  public static ListPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListPromotionBinding>inflateInternal(inflater, R.layout.list_promotion, null, false, component);
  }

  /**
   * The view must have been inflated from list_promotion, because the overload below casts the
   * result to this type.
   */
  public static ListPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListPromotionBinding)bind(component, view, R.layout.list_promotion);
  }
}
