/*
 * Abstract binding for the reward detail layout. It holds the redeem button and the bottom layout
 * as final fields and one bindable Reward whose setter a subclass supplies. Every factory passes
 * R.layout.fragment_reward_detail to inflateInternal or bind, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Reward;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentRewardDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonRedeem;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Null until setReward runs. FragmentRewardDetailBindingImpl treats null as "no reward" and
   * fills the views with null fields and a count of 0.
   */
  @Bindable
  protected Reward mReward;

  /**
   * buttonRedeem and layoutBottom must arrive in this order. The subclass takes them from slots 8
   * and 9.
   */
  protected FragmentRewardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonRedeem, LinearLayout layoutBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRedeem = buttonRedeem;
    this.layoutBottom = layoutBottom;
  }

  /**
   * In FragmentRewardDetailBindingImpl the setter marks dirty bit 0x1 and requests a rebind, so
   * every view is recomputed.
   */
  public abstract void setReward(@Nullable Reward reward);

  @Nullable
  public Reward getReward() {
    return mReward;
  }

  @NonNull
  public static FragmentRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // When attachToParent is true the root is added to parent; otherwise parent only supplies
    // layout params.
    return ViewDataBinding.<FragmentRewardDetailBinding>inflateInternal(inflater, R.layout.fragment_reward_detail, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root's layout params stay unresolved until a caller
    // attaches it.
    return ViewDataBinding.<FragmentRewardDetailBinding>inflateInternal(inflater, R.layout.fragment_reward_detail, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentRewardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from R.layout.fragment_reward_detail.
    return (FragmentRewardDetailBinding)bind(bindingComponent, view, R.layout.fragment_reward_detail);
  }
}
