/*
 * Declares the public views of the grid_recommend_professional card and the bound professional,
 * with static factories to inflate or bind that layout. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding's
 * inflateInternal or bind. The concrete subclass implements setProfessional and writes the
 * professional's fields into these views.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Professional;

/**
 * The seven view fields are fixed at construction from the inflated layout; the name and province
 * text views are kept private in the subclass.
 */
public abstract class GridRecommendProfessionalBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final AppCompatImageView imageCoverPhoto;

  @NonNull
  public final AppCompatImageView imagePicture;

  @NonNull
  public final LinearLayout layoutMain;

  /**
   * The rating bar and the card are exposed for direct use by callers; the subclass binds no value
   * to them.
   */
  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView textCostPerHour;

  @NonNull
  public final TextView textReviewQty;

  /**
   * Holds the last professional given to setProfessional; it is null until one is set.
   */
  @Bindable
  protected Professional mProfessional;

  protected GridRecommendProfessionalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview, AppCompatImageView imageCoverPhoto,
      AppCompatImageView imagePicture, LinearLayout layoutMain, RatingBar ratingbar,
      TextView textCostPerHour, TextView textReviewQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.imageCoverPhoto = imageCoverPhoto;
    this.imagePicture = imagePicture;
    this.layoutMain = layoutMain;
    this.ratingbar = ratingbar;
    this.textCostPerHour = textCostPerHour;
    this.textReviewQty = textReviewQty;
  }

  /**
   * Implementations store the professional and schedule a rebind of the picture, cover photo,
   * name, province, cost and review count.
   */
  public abstract void setProfessional(@Nullable Professional professional);

  @Nullable
  public Professional getProfessional() {
    return mProfessional;
  }

  @NonNull
  public static GridRecommendProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridRecommendProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GridRecommendProfessionalBinding>inflateInternal(inflater, R.layout.grid_recommend_professional, root, attachToRoot, component);
  }

  @NonNull
  public static GridRecommendProfessionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridRecommendProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root gets no container layout parameters until it
    // is added to one.
    return ViewDataBinding.<GridRecommendProfessionalBinding>inflateInternal(inflater, R.layout.grid_recommend_professional, null, false, component);
  }

  public static GridRecommendProfessionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridRecommendProfessionalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that was inflated from grid_recommend_professional.
    return (GridRecommendProfessionalBinding)bind(component, view, R.layout.grid_recommend_professional);
  }
}
