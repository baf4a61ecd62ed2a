/*
 * Provides the typed handle for the review layout. Public fields give direct access to the rating
 * bar, the positive and negative chip groups, the two comment inputs with their layouts, the
 * picture, the loading indicator and the submit button. Two bindable variables hold the Order
 * being reviewed and the rating. A concrete subclass implements the setters and refreshes the
 * views, while the getters return only what was last set. Instances come from the static inflate
 * or bind methods, which are all tied to R.layout.fragment_review.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Order;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Callers should set order and rating through the setters, since only those are declared to
 * schedule a view update; writing the protected fields directly does not.
 */
public abstract class FragmentReviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final ChipGroup cgNegativeTypes;

  @NonNull
  public final ChipGroup cgPositiveTypes;

  @NonNull
  public final TextInputEditText edittextComment;

  @NonNull
  public final TextInputEditText edittextPrivateComment;

  @NonNull
  public final ImageView imageProfessionalPicture;

  @NonNull
  public final TextInputLayout inputLayoutComment;

  @NonNull
  public final TextInputLayout inputLayoutPrivateComment;

  @NonNull
  public final FrameLayout layoutFooter;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final RatingBar ratingbar;

  /**
   * Both are boxed types, so either can be null. Null is also what the getters return before the
   * first setter call.
   */
  @Bindable
  protected Order mOrder;

  @Bindable
  protected Float mRating;

  /**
   * Views are stored in argument order. Several arguments share a type (two chip groups, two edit
   * texts, two input layouts), so swapping them would compile but attach fields to the wrong
   * views.
   */
  protected FragmentReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonSubmit, ChipGroup cgNegativeTypes, ChipGroup cgPositiveTypes,
      TextInputEditText edittextComment, TextInputEditText edittextPrivateComment,
      ImageView imageProfessionalPicture, TextInputLayout inputLayoutComment,
      TextInputLayout inputLayoutPrivateComment, FrameLayout layoutFooter, RelativeLayout layoutMain,
      AVLoadingIndicatorView loadingIndicator, RatingBar ratingbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.cgNegativeTypes = cgNegativeTypes;
    this.cgPositiveTypes = cgPositiveTypes;
    this.edittextComment = edittextComment;
    this.edittextPrivateComment = edittextPrivateComment;
    this.imageProfessionalPicture = imageProfessionalPicture;
    this.inputLayoutComment = inputLayoutComment;
    this.inputLayoutPrivateComment = inputLayoutPrivateComment;
    this.layoutFooter = layoutFooter;
    this.layoutMain = layoutMain;
    this.loadingIndicator = loadingIndicator;
    this.ratingbar = ratingbar;
  }

  /**
   * The setter is abstract here; an implementation stores the value and decides which views depend
   * on it.
   */
  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  public abstract void setRating(@Nullable Float rating);

  @Nullable
  public Float getRating() {
    return mRating;
  }

  /**
   * This overload uses the default binding component, with root and attachToRoot behaving as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant accepts an explicit binding component; the layout id is fixed to fragment_review.
   */
  @NonNull
  @Deprecated
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewBinding>inflateInternal(inflater, R.layout.fragment_review, root, attachToRoot, component);
  }

  /**
   * The view is inflated without a parent, so the returned root is not attached to any container.
   */
  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewBinding>inflateInternal(inflater, R.layout.fragment_review, null, false, component);
  }

  /**
   * Use this to wrap a view already inflated from the review layout rather than creating a new
   * one.
   */
  public static FragmentReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_review, whose id is passed so the matching
    // binding is used.
    return (FragmentReviewBinding)bind(component, view, R.layout.fragment_review);
  }
}
