/*
 * Declares the binding for the promotion popup dialog layout. It holds the close button and the
 * card view and keeps the Promotion variable for the concrete subclass. Static factories either
 * inflate R.layout.dialog_promotion_popup or bind a view that already exists.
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
import com.dorrelix.app.mModels.Promotion;
import com.dorrelix.app.mUtilities.FontAwesomeSolid;

@SuppressWarnings("unchecked")
public abstract class DialogPromotionPopupBinding extends ViewDataBinding {
  @NonNull
  public final FontAwesomeSolid buttonClosePopup;

  @NonNull
  public final CardView cardviewPromotion;

  /**
   * Stays null until the concrete setPromotion stores a value.
   */
  @Bindable
  protected Promotion mPromotion;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots.
   */
  protected DialogPromotionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontAwesomeSolid buttonClosePopup, CardView cardviewPromotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClosePopup = buttonClosePopup;
    this.cardviewPromotion = cardviewPromotion;
  }

  public abstract void setPromotion(@Nullable Promotion promotion);

  @Nullable
  public Promotion getPromotion() {
    return mPromotion;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static DialogPromotionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromotionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPromotionPopupBinding>inflateInternal(inflater, R.layout.dialog_promotion_popup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static DialogPromotionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromotionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPromotionPopupBinding>inflateInternal(inflater, R.layout.dialog_promotion_popup, null, false, component);
  }

  /**
   * Binds a view that was already inflated from dialog_promotion_popup, using the default
   * component.
   */
  @NonNull
  public static DialogPromotionPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPromotionPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result, so the view must come from this layout.
    return (DialogPromotionPopupBinding)bind(component, view, R.layout.dialog_promotion_popup);
  }
}
