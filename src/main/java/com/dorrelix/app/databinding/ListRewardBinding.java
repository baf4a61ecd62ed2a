/*
 * Gives typed access to the card image and title views of the list_reward layout and holds the
 * Reward shown there, while a subclass does the binding through the abstract setReward. The static
 * inflate and bind overloads all resolve to ViewDataBinding's inflateInternal or bind with
 * R.layout.list_reward. They use DataBindingUtil's default component when none is passed.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Reward;

public abstract class ListRewardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewImage;

  @NonNull
  public final TextView textTitle;

  /**
   * Holds the value from the last setReward call, which may be null; getReward returns it
   * unchanged.
   */
  @Bindable
  protected Reward mReward;

  /**
   * Only stores the two views the subclass looked up; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ListRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewImage, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewImage = cardviewImage;
    this.textTitle = textTitle;
  }

  public abstract void setReward(@Nullable Reward reward);

  @Nullable
  public Reward getReward() {
    return mReward;
  }

  @NonNull
  public static ListRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRewardBinding>inflateInternal(inflater, R.layout.list_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ListRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated row comes back unattached.
    return ViewDataBinding.<ListRewardBinding>inflateInternal(inflater, R.layout.list_reward, null, false, component);
  }

  public static ListRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_reward.
    return (ListRewardBinding)bind(component, view, R.layout.list_reward);
  }
}
