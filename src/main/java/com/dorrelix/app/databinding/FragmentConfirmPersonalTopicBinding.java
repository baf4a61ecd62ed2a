/*
 * Declares the views and five nullable variables of the confirm-personal-topic layout: a current
 * language string, a step and a maximum step, an accept status and a PersonalTopic. Each getter
 * returns its field as last stored. Each setter is abstract, so the concrete binding decides how a
 * new value marks the layout dirty. The static inflate and bind overloads fill in the default
 * component when none is given and load fragment_confirm_personal_topic.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.PersonalTopic;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentConfirmPersonalTopicBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final MaterialButton buttonSwitchLanguage;

  @NonNull
  public final RelativeLayout layoutAccept;

  @NonNull
  public final RelativeLayout layoutDecline;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final NestedScrollView layoutMain;

  @NonNull
  public final FrameLayout radioAccept;

  @NonNull
  public final FrameLayout radioDecline;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected String mCurrentLanguage;

  /**
   * The three Integer variables are boxed, so each can be null, and unboxing one without a null
   * check throws NullPointerException.
   */
  @Bindable
  protected Integer mMaxStep;

  @Bindable
  protected Integer mStep;

  @Bindable
  protected Integer mAcceptStatus;

  @Bindable
  protected PersonalTopic mPersonalTopic;

  /**
   * A subclass must pass the twelve views in exactly this order. Swapping two of the same type,
   * such as radioAccept and radioDecline, still compiles but wires the wrong view to the field.
   */
  protected FragmentConfirmPersonalTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonSubmit, MaterialButton buttonSwitchLanguage,
      RelativeLayout layoutAccept, RelativeLayout layoutDecline, LinearLayout layoutFooter,
      FrameLayout layoutHeader, NestedScrollView layoutMain, FrameLayout radioAccept,
      FrameLayout radioDecline, View shadow, TextView textContent, TextView textTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.buttonSwitchLanguage = buttonSwitchLanguage;
    this.layoutAccept = layoutAccept;
    this.layoutDecline = layoutDecline;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutMain = layoutMain;
    this.radioAccept = radioAccept;
    this.radioDecline = radioDecline;
    this.shadow = shadow;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  public abstract void setCurrentLanguage(@Nullable String currentLanguage);

  @Nullable
  public String getCurrentLanguage() {
    return mCurrentLanguage;
  }

  public abstract void setMaxStep(@Nullable Integer maxStep);

  @Nullable
  public Integer getMaxStep() {
    return mMaxStep;
  }

  public abstract void setStep(@Nullable Integer step);

  @Nullable
  public Integer getStep() {
    return mStep;
  }

  public abstract void setAcceptStatus(@Nullable Integer acceptStatus);

  @Nullable
  public Integer getAcceptStatus() {
    return mAcceptStatus;
  }

  public abstract void setPersonalTopic(@Nullable PersonalTopic personalTopic);

  @Nullable
  public PersonalTopic getPersonalTopic() {
    return mPersonalTopic;
  }

  @NonNull
  public static FragmentConfirmPersonalTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmPersonalTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id, parent and attach flag to inflateInternal and returns its result typed
    // as this binding.
    return ViewDataBinding.<FragmentConfirmPersonalTopicBinding>inflateInternal(inflater, R.layout.fragment_confirm_personal_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmPersonalTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmPersonalTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, which leaves the caller to add the returned root view to
    // a container.
    return ViewDataBinding.<FragmentConfirmPersonalTopicBinding>inflateInternal(inflater, R.layout.fragment_confirm_personal_topic, null, false, component);
  }

  public static FragmentConfirmPersonalTopicBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmPersonalTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view is expected to come from
    // fragment_confirm_personal_topic.
    return (FragmentConfirmPersonalTopicBinding)bind(component, view, R.layout.fragment_confirm_personal_topic);
  }
}
