/*
 * Declares the typed binding for the checkout address block. It exposes the marker and arrow
 * icons, the add-address and posted-address layouts and the address text view from the inflated
 * tree, plus bindable user and user place values. The subclass constructor supplies the views and
 * implements the abstract setters. The static inflate and bind factories resolve the layout
 * resource and pass the work to ViewDataBinding, filling in the default component when none is
 * given.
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
import com.dorrelix.app.mModels.User;
import com.dorrelix.app.mModels.UserPlace;
import com.dorrelix.app.mUtilities.FontAwesome;
import com.dorrelix.app.mUtilities.FontAwesomeSolid;

public abstract class ShoppingCheckoutAddressBinding extends ViewDataBinding {
  @NonNull
  public final FontAwesomeSolid iconArrow;

  @NonNull
  public final FontAwesome iconMarker;

  @NonNull
  public final LinearLayout layoutAddNewAddress;

  @NonNull
  public final LinearLayout layoutPostAddress;

  @Bindable
  protected User mUser;

  /**
   * The user place drives the subclass binding pass: a null place sets the add-address layout
   * visible, and a non-null place sets the contact row visible and fills in the shipping address.
   */
  @Bindable
  protected UserPlace mUserPlace;

  @NonNull
  public final TextView textPostAddress;

  /**
   * The view arguments come from the subclass's mapped view array and are fixed once assigned.
   */
  protected ShoppingCheckoutAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontAwesomeSolid iconArrow, FontAwesome iconMarker,
      LinearLayout layoutAddNewAddress, LinearLayout layoutPostAddress, TextView textPostAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconArrow = iconArrow;
    this.iconMarker = iconMarker;
    this.layoutAddNewAddress = layoutAddNewAddress;
    this.layoutPostAddress = layoutPostAddress;
    this.textPostAddress = textPostAddress;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setUserPlace(@Nullable UserPlace userPlace);

  @Nullable
  public UserPlace getUserPlace() {
    return mUserPlace;
  }

  @NonNull
  public static ShoppingCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoppingCheckoutAddressBinding>inflateInternal(inflater, R.layout.shopping_checkout_address, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ShoppingCheckoutAddressBinding>inflateInternal(inflater, R.layout.shopping_checkout_address, null, false, component);
  }

  public static ShoppingCheckoutAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingCheckoutAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding result for this layout to this type.
    return (ShoppingCheckoutAddressBinding)bind(component, view, R.layout.shopping_checkout_address);
  }
}
