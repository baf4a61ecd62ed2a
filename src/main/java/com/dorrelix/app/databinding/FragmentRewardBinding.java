/*
 * Abstract binding for the reward layout: it holds ten views as final fields and two bindable
 * inputs, total points and a points-expiry string, and leaves their setters to a subclass. Every
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_reward. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The getters return whatever the last setter stored, which
 * is null before the first call.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrelix.app.R;
import com.dorrelix.app.mUtilities.FontAwesomeSolid;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.button.MaterialButton;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentRewardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonUserPointHistory;

  @NonNull
  public final CardView cardviewViewMyRewards;

  @NonNull
  public final ExpansionLayout expansionLayout;

  @NonNull
  public final ImageView headerIndicator;

  @NonNull
  public final FrameLayout iconGift;

  @NonNull
  public final FrameLayout iconStar;

  @NonNull
  public final FontAwesomeSolid iconTrophy;

  @NonNull
  public final RecyclerView listReward;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Nullable on purpose: FragmentRewardBindingImpl unboxes it with safeUnbox, so null is treated
   * as 0.0 points.
   */
  @Bindable
  protected Double mTotalPoints;

  @Bindable
  protected String mPointsExpireDate;

  /**
   * Views are stored in parameter order, so a subclass must pass them in exactly this order.
   * iconGift and iconStar are both FrameLayout, so swapping them would compile without error.
   */
  protected FragmentRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonUserPointHistory, CardView cardviewViewMyRewards,
      ExpansionLayout expansionLayout, ImageView headerIndicator, FrameLayout iconGift,
      FrameLayout iconStar, FontAwesomeSolid iconTrophy, RecyclerView listReward,
      AVLoadingIndicatorView loadingIndicator, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUserPointHistory = buttonUserPointHistory;
    this.cardviewViewMyRewards = cardviewViewMyRewards;
    this.expansionLayout = expansionLayout;
    this.headerIndicator = headerIndicator;
    this.iconGift = iconGift;
    this.iconStar = iconStar;
    this.iconTrophy = iconTrophy;
    this.listReward = listReward;
    this.loadingIndicator = loadingIndicator;
    this.swipeContainer = swipeContainer;
  }

  /**
   * In FragmentRewardBindingImpl the setter stores the value, marks dirty bit 0x1 and requests a
   * rebind.
   */
  public abstract void setTotalPoints(@Nullable Double totalPoints);

  @Nullable
  public Double getTotalPoints() {
    return mTotalPoints;
  }

  public abstract void setPointsExpireDate(@Nullable String pointsExpireDate);

  @Nullable
  public String getPointsExpireDate() {
    return mPointsExpireDate;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, LayoutInflater adds the inflated root to parent; when it is
    // false, parent is used only to resolve the root's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The explicit type argument lets inflateInternal return the binding without a cast at the
    // call site.
    return ViewDataBinding.<FragmentRewardBinding>inflateInternal(inflater, R.layout.fragment_reward, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root's layout params are not resolved against a container until a caller
    // attaches the view.
    return ViewDataBinding.<FragmentRewardBinding>inflateInternal(inflater, R.layout.fragment_reward, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from R.layout.fragment_reward.
    return (FragmentRewardBinding)bind(bindingComponent, view, R.layout.fragment_reward);
  }
}
