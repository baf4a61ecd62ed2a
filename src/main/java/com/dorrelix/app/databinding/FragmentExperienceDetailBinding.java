/*
 * Declares the experience detail layout's binding: typed handles for its message button, picture,
 * scroll container, review list, two loading indicators and two review text views, plus one
 * bindable ResponseExperienceDetail. The setter is abstract, so a subclass decides how a new value
 * reaches the views, while the getter returns whatever was last stored. Static inflate and bind
 * methods build the binding from R.layout.fragment_experience_detail, using DataBindingUtil's
 * default component unless one is passed.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.dorrelix.app.R;

public abstract class FragmentExperienceDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonMessage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageProfessionalPicture;

  @NonNull
  public final androidx.core.widget.NestedScrollView layoutMain;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listReview;

  @NonNull
  public final com.wang.avi.AVLoadingIndicatorView loadingIndicatorMain;

  @NonNull
  public final com.wang.avi.AVLoadingIndicatorView loadingIndicatorReviews;

  @NonNull
  public final android.widget.TextView textNoReviews;

  @NonNull
  public final android.widget.TextView textReadAllReviews;

  /**
   * Holds the last value given to the subclass setter; getExperienceDetail returns it unchanged,
   * null included.
   */
  @Bindable
  protected com.dorrelix.app.mResponses.ResponseExperienceDetail mExperienceDetail;

  protected FragmentExperienceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.button.MaterialButton buttonMessage,
      androidx.appcompat.widget.AppCompatImageView imageProfessionalPicture,
      androidx.core.widget.NestedScrollView layoutMain,
      androidx.recyclerview.widget.RecyclerView listReview,
      com.wang.avi.AVLoadingIndicatorView loadingIndicatorMain,
      com.wang.avi.AVLoadingIndicatorView loadingIndicatorReviews, android.widget.TextView textNoReviews,
      android.widget.TextView textReadAllReviews) {
    // The constructor stores the views a subclass has located and passes _localFieldCount on, so
    // the base class knows how many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMessage = buttonMessage;
    this.imageProfessionalPicture = imageProfessionalPicture;
    this.layoutMain = layoutMain;
    this.listReview = listReview;
    this.loadingIndicatorMain = loadingIndicatorMain;
    this.loadingIndicatorReviews = loadingIndicatorReviews;
    this.textNoReviews = textNoReviews;
    this.textReadAllReviews = textReadAllReviews;
  }

  /**
   * The implementing subclass stores the value in mExperienceDetail and schedules the views to
   * refresh.
   */
  public abstract void setExperienceDetail(
      @Nullable com.dorrelix.app.mResponses.ResponseExperienceDetail experienceDetail);

  @Nullable
  public com.dorrelix.app.mResponses.ResponseExperienceDetail getExperienceDetail() {
    return mExperienceDetail;
  }

  @NonNull
  public static FragmentExperienceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so custom adapters come from
    // that global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root's layout params still come from the parent, but the caller
    // adds the view.
    return androidx.databinding.ViewDataBinding.<FragmentExperienceDetailBinding>inflateInternal(inflater, R.layout.fragment_experience_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExperienceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the returned root must be added to a
    // container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentExperienceDetailBinding>inflateInternal(inflater, R.layout.fragment_experience_detail, null, false, component);
  }

  @NonNull
  public static FragmentExperienceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build, and the cast assumes the view was inflated
    // from this layout.
    return (FragmentExperienceDetailBinding)bind(component, view, R.layout.fragment_experience_detail);
  }
}
