/*
 * Declares the binding for a reward list row. It exposes the icon view and the expired-label view,
 * holds the bindable UserReward model, and offers static factories that inflate list_user_reward
 * or bind an existing view. The setter is abstract, and the getter returns whatever model was last
 * stored in mUserReward.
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
import com.dorrelix.app.mModels.UserReward;
import com.dorrelix.app.mUtilities.FontAwesomeSolid;

public abstract class ListUserRewardBinding extends ViewDataBinding {
  @NonNull
  public final FontAwesomeSolid icon;

  @NonNull
  public final TextView textExpired;

  @Bindable
  protected UserReward mUserReward;

  /**
   * icon and textExpired arrive already located by the caller's view mapping; _localFieldCount is
   * handed straight to ViewDataBinding.
   */
  protected ListUserRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontAwesomeSolid icon, TextView textExpired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.textExpired = textExpired;
  }

  public abstract void setUserReward(@Nullable UserReward UserReward);

  @Nullable
  public UserReward getUserReward() {
    return mUserReward;
  }

  @NonNull
  public static ListUserRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit binding component, which the non-deprecated
   * variants fill with the default.
   */
  @NonNull
  @Deprecated
  public static ListUserRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListUserRewardBinding>inflateInternal(inflater, R.layout.list_user_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ListUserRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListUserRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListUserRewardBinding>inflateInternal(inflater, R.layout.list_user_reward, null, false, component);
  }

  /**
   * Binds a view already inflated from list_user_reward using the default component.
   */
  public static ListUserRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListUserRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_user_reward, the layout id passed
    // to ViewDataBinding.bind.
    return (ListUserRewardBinding)bind(component, view, R.layout.list_user_reward);
  }
}
