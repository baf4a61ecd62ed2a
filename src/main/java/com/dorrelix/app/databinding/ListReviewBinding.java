/*
 * Gives typed access to the views of the list_review layout and holds the Review they display,
 * while a subclass does the binding work through the abstract setReview. The three inflate
 * overloads and two bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.list_review. When the caller gives no component, they fill in
 * DataBindingUtil's default component, so callers get an instance without naming the concrete
 * class.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Review;

public abstract class ListReviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView textCreateDate;

  @NonNull
  public final TextView textReplyComment;

  /**
   * Holds the last value given to setReview, which may be null; getReview returns it as is.
   */
  @Bindable
  protected Review mReview;

  /**
   * Only stores references: the subclass looks the views up and passes them in, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ListReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMain, RatingBar ratingbar, TextView textCreateDate,
      TextView textReplyComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.ratingbar = ratingbar;
    this.textCreateDate = textCreateDate;
    this.textReplyComment = textReplyComment;
  }

  public abstract void setReview(@Nullable Review review);

  @Nullable
  public Review getReview() {
    return mReview;
  }

  @NonNull
  public static ListReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_review under root; whether the view is attached follows attachToRoot, as with
    // LayoutInflater.
    return ViewDataBinding.<ListReviewBinding>inflateInternal(inflater, R.layout.list_review, root, attachToRoot, component);
  }

  @NonNull
  public static ListReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view comes back detached.
    return ViewDataBinding.<ListReviewBinding>inflateInternal(inflater, R.layout.list_review, null, false, component);
  }

  public static ListReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_review.
    return (ListReviewBinding)bind(component, view, R.layout.list_review);
  }
}
