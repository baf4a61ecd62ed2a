/*
 * Declares the credit-card row binding: the three views the layout exposes, the bindable
 * UserCreditCard it shows, and static factories that inflate R.layout.list_user_credit_card or
 * bind an existing view. Every factory goes through ViewDataBinding, which returns the concrete
 * subclass. setUserCreditCard is left to that subclass, which stores the card and schedules a
 * rebind.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.UserCreditCard;
import com.dorrelix.app.mUtilities.FontAwesomeSolid;

public abstract class ListUserCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final FontAwesomeSolid iconDefault;

  @NonNull
  public final LinearLayout layoutCreditCardContent;

  @NonNull
  public final TextView textBrand;

  /**
   * Only the subclass's setter writes this field, and getUserCreditCard only reads it, so it stays
   * null until a card is set.
   */
  @Bindable
  protected UserCreditCard mUserCreditCard;

  protected ListUserCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontAwesomeSolid iconDefault, LinearLayout layoutCreditCardContent, TextView textBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconDefault = iconDefault;
    this.layoutCreditCardContent = layoutCreditCardContent;
    this.textBrand = textBrand;
  }

  public abstract void setUserCreditCard(@Nullable UserCreditCard userCreditCard);

  @Nullable
  public UserCreditCard getUserCreditCard() {
    return mUserCreditCard;
  }

  @NonNull
  public static ListUserCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component. With attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListUserCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListUserCreditCardBinding>inflateInternal(inflater, R.layout.list_user_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListUserCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListUserCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ListUserCreditCardBinding>inflateInternal(inflater, R.layout.list_user_credit_card, null, false, component);
  }

  public static ListUserCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListUserCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_user_credit_card layout for this cast to hold.
    return (ListUserCreditCardBinding)bind(component, view, R.layout.list_user_credit_card);
  }
}
