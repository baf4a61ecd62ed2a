/*
 * Declares the typed binding for the booking_plan_type layout: seven view references and six
 * bindable variables. The variables are a ContactHandler, two booking-mode flags, a service id, a
 * subscription type id and a package type. Each variable has an abstract setter that the
 * implementing subclass provides, and a getter that returns the protected field that setter
 * writes, which is null until set. The inflate methods build the tree from the layout and bind it,
 * and bind wraps a tree already inflated. Overloads without a component supply DataBindingUtil's
 * default one.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.PackageType;
import com.dorrelix.app.mUtilities.ContactHandler;

public abstract class BookingPlanTypeBinding extends ViewDataBinding {
  /**
   * View references located in the inflated tree; final and non-null for the life of the binding.
   */
  @NonNull
  public final CardView cardviewBasic;

  @NonNull
  public final ConstraintLayout layoutBasicPlan;

  @NonNull
  public final ConstraintLayout layoutPackagePlan;

  @NonNull
  public final TextView textAccommodation;

  @NonNull
  public final TextView textBasicPlanTitle;

  @NonNull
  public final TextView textPackagePlanSubtitle;

  @NonNull
  public final TextView textPackagePlanTitle;

  /**
   * Handler object made available to the layout's expressions; this class only holds the reference
   * and returns it.
   */
  @Bindable
  protected ContactHandler mHandler;

  /**
   * Boxed flags, so each can be null, a state distinct from false until something converts it.
   */
  @Bindable
  protected Boolean mIsExpressBooking;

  @Bindable
  protected Boolean mIsSubscriptionBooking;

  /**
   * Boxed ids, null before their setters run.
   */
  @Bindable
  protected Integer mServiceId;

  @Bindable
  protected Integer mSubscriptionTypeId;

  /**
   * Backing field for the package type variable; its getter returns whatever the subclass setter
   * last stored.
   */
  @Bindable
  protected PackageType mPackageType;

  /**
   * The views are assigned by position, so the subclass must pass them in exactly this parameter
   * order.
   */
  protected BookingPlanTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewBasic, ConstraintLayout layoutBasicPlan,
      ConstraintLayout layoutPackagePlan, TextView textAccommodation,
      TextView textBasicPlanTitle, TextView textPackagePlanSubtitle,
      TextView textPackagePlanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewBasic = cardviewBasic;
    this.layoutBasicPlan = layoutBasicPlan;
    this.layoutPackagePlan = layoutPackagePlan;
    this.textAccommodation = textAccommodation;
    this.textBasicPlanTitle = textBasicPlanTitle;
    this.textPackagePlanSubtitle = textPackagePlanSubtitle;
    this.textPackagePlanTitle = textPackagePlanTitle;
  }

  /**
   * Abstract, so storing the handler and any rebind it triggers are left to the subclass.
   */
  public abstract void setHandler(@Nullable ContactHandler handler);

  @Nullable
  public ContactHandler getHandler() {
    return mHandler;
  }

  public abstract void setIsExpressBooking(@Nullable Boolean isExpressBooking);

  @Nullable
  public Boolean getIsExpressBooking() {
    return mIsExpressBooking;
  }

  public abstract void setIsSubscriptionBooking(@Nullable Boolean isSubscriptionBooking);

  @Nullable
  public Boolean getIsSubscriptionBooking() {
    return mIsSubscriptionBooking;
  }

  public abstract void setServiceId(@Nullable Integer serviceId);

  @Nullable
  public Integer getServiceId() {
    return mServiceId;
  }

  public abstract void setSubscriptionTypeId(@Nullable Integer subscriptionTypeId);

  @Nullable
  public Integer getSubscriptionTypeId() {
    return mSubscriptionTypeId;
  }

  public abstract void setPackageType(@Nullable PackageType packageType);

  @Nullable
  public PackageType getPackageType() {
    return mPackageType;
  }

  /**
   * When root is non-null but attachToRoot is false, root only supplies layout parameters and the
   * tree is not added to it.
   */
  @NonNull
  public static BookingPlanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingPlanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingPlanTypeBinding>inflateInternal(inflater, R.layout.booking_plan_type, root, attachToRoot, component);
  }

  @NonNull
  public static BookingPlanTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingPlanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the new tree is neither attached nor given a container's layout parameters.
    return ViewDataBinding.<BookingPlanTypeBinding>inflateInternal(inflater, R.layout.booking_plan_type, null, false, component);
  }

  /**
   * The view must be the root of a booking_plan_type tree, not a view inside it.
   */
  public static BookingPlanTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingPlanTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookingPlanTypeBinding)bind(component, view, R.layout.booking_plan_type);
  }
}
