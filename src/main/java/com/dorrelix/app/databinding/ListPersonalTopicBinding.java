/*
 * Gives callers typed ways to obtain a privacy topic card binding: the inflate overloads load
 * list_personal_topic through ViewDataBinding.inflateInternal, the bind overloads attach to an
 * already inflated view, and the subclass keeps the views in step with the topic.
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
import com.dorrelix.app.mModels.PersonalTopic;

/**
 * Base binding for R.layout.list_personal_topic, one privacy topic card. It exposes the card and
 * holds the bound PersonalTopic; the concrete subclass implements setPersonalTopic.
 */
public abstract class ListPersonalTopicBinding extends ViewDataBinding {
  /**
   * Set once from the mapped layout by the subclass constructor and final afterwards.
   */
  @NonNull
  public final CardView cardview;

  @Bindable
  protected PersonalTopic mPersonalTopic;

  protected ListPersonalTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
  }

  /**
   * Implementations store the topic, mark it dirty and request a rebind; null is accepted and
   * feeds null values to the bindings.
   */
  public abstract void setPersonalTopic(@Nullable PersonalTopic personalTopic);

  @Nullable
  public PersonalTopic getPersonalTopic() {
    return mPersonalTopic;
  }

  @NonNull
  public static ListPersonalTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPersonalTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with false, root only supplies layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<ListPersonalTopicBinding>inflateInternal(inflater, R.layout.list_personal_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ListPersonalTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPersonalTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListPersonalTopicBinding>inflateInternal(inflater, R.layout.list_personal_topic, null, false, component);
  }

  public static ListPersonalTopicBinding bind(@NonNull View view) {
    // Delegates with the default component from DataBindingUtil, null unless the app set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPersonalTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_personal_topic layout, because the cast assumes that layout.
    return (ListPersonalTopicBinding)bind(component, view, R.layout.list_personal_topic);
  }
}
