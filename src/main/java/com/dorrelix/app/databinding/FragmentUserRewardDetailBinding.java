/*
 * Exposes the reward detail layout's book button, main scroll container and web view, plus one
 * bindable user reward. A subclass supplies the reward's setter, and the getter returns the stored
 * field. The inflate overloads build the view tree from the reward detail layout, optionally under
 * a parent. The bind overloads wrap a view already inflated from that layout, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.UserReward;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentUserRewardDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonBook;

  @NonNull
  public final NestedScrollView layoutMain;

  @NonNull
  public final WebView webView;

  @Bindable
  protected UserReward mUserReward;

  protected FragmentUserRewardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonBook, NestedScrollView layoutMain,
      WebView webView) {
    // The three view references are final and set once here, so they stay tied to the root this
    // object was inflated or bound with.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBook = buttonBook;
    this.layoutMain = layoutMain;
    this.webView = webView;
  }

  public abstract void setUserReward(@Nullable UserReward userReward);

  @Nullable
  public UserReward getUserReward() {
    return mUserReward;
  }

  @NonNull
  public static FragmentUserRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the new tree is added to parent; otherwise parent only provides
    // layout parameters.
    return ViewDataBinding.<FragmentUserRewardDetailBinding>inflateInternal(inflater, R.layout.fragment_user_reward_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUserRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserRewardDetailBinding>inflateInternal(inflater, R.layout.fragment_user_reward_detail, null, false, component);
  }

  @NonNull
  public static FragmentUserRewardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserRewardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from the reward detail layout.
    return (FragmentUserRewardDetailBinding)bind(component, view, R.layout.fragment_user_reward_detail);
  }
}
