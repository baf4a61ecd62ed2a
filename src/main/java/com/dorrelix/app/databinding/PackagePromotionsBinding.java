/*
 * Abstract binding for the package_promotions layout. It keeps final references to the contact
 * button, two text views and the icon text view found in that layout. It also holds two bindable
 * values, a contact handler and a nullable visibility flag. The static inflate overloads build the
 * view tree from R.layout.package_promotions and return the binding, while bind wraps a view that
 * was already inflated; the overloads without a component pass DataBindingUtil's default one.
 * Subclasses supply the two setters, which turn changes to the two values into view updates.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mUtilities.ContactHandler;
import com.dorrelix.app.mUtilities.FontAwesomeSolid;
import com.google.android.material.button.MaterialButton;

public abstract class PackagePromotionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonContactAdmin;

  @NonNull
  public final TextView textContact;

  @NonNull
  public final TextView textPackagePromotion;

  @NonNull
  public final FontAwesomeSolid textPackagePromotionTitle;

  /**
   * Read by getHandler and by the subclass's click callback; only the abstract setter writes it.
   */
  @Bindable
  protected ContactHandler mHandler;

  /**
   * Boxed so callers may pass null; the subclass unboxes it with safeUnbox, which turns null into
   * false.
   */
  @Bindable
  protected Boolean mIsVisible;

  /**
   * The view references come from the inflated layout and never change afterwards; the subclass
   * passes 0 as the local field count because it observes no fields.
   */
  protected PackagePromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonContactAdmin, TextView textContact, TextView textPackagePromotion,
      FontAwesomeSolid textPackagePromotionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContactAdmin = buttonContactAdmin;
    this.textContact = textContact;
    this.textPackagePromotion = textPackagePromotion;
    this.textPackagePromotionTitle = textPackagePromotionTitle;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than touching
   * views at once.
   */
  public abstract void setHandler(@Nullable ContactHandler handler);

  @Nullable
  public ContactHandler getHandler() {
    return mHandler;
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static PackagePromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackagePromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; when false, root (if given) only
    // supplies layout parameters.
    return ViewDataBinding.<PackagePromotionsBinding>inflateInternal(inflater, R.layout.package_promotions, root, attachToRoot, component);
  }

  @NonNull
  public static PackagePromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackagePromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created without parent layout parameters.
    return ViewDataBinding.<PackagePromotionsBinding>inflateInternal(inflater, R.layout.package_promotions, null, false, component);
  }

  public static PackagePromotionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PackagePromotionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the package_promotions layout, because the binding is looked up by
    // that layout id.
    return (PackagePromotionsBinding)bind(component, view, R.layout.package_promotions);
  }
}
