/*
 * Declares the typed handles and the single bindable value for the professional detail layout,
 * along with the static ways to obtain them. A caller either inflates fragment_professional_detail
 * into a new view tree or binds a view already built from it. Every public final field is filled
 * once in the constructor. Two of them are the bindings of included layouts rather than plain
 * views. Views are not updated here: a concrete subclass implements setProfessionalDetail, and the
 * getter only returns the stored value.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mResponses.ResponseProfessionalDetail;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.google.android.material.button.MaterialButton;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentProfessionalDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonChat;

  @NonNull
  public final MaterialButton buttonReadAllReviews;

  @NonNull
  public final ImageView imageBadgeExcellent;

  @NonNull
  public final ImageView imageBadgeVacuumCleaner;

  @NonNull
  public final ImageView imageProfessionalPicture;

  @NonNull
  public final LinearLayout layoutCleaningService;

  @NonNull
  public final LinearLayout layoutExcellentProvider;

  @NonNull
  public final LinearLayout layoutIroningService;

  @NonNull
  public final NestedScrollView layoutMain;

  /**
   * The districts section is an included layout, so it is held as its own binding rather than a
   * view. The subclass hands it the same ResponseProfessionalDetail it receives.
   */
  @NonNull
  public final ProfessionalDetailDistrictsBinding layoutProfessionalDistricts;

  @NonNull
  public final FrameLayout layoutProfessionalPicture;

  /**
   * Also an included layout held as a binding. It receives the whole detail object, not only the
   * professional.
   */
  @NonNull
  public final ProfessionalDetailTransportationTypeBinding layoutProfessionalTransportationType;

  @NonNull
  public final LinearLayout layoutVacuumCleaner;

  @NonNull
  public final RecyclerView listReview;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorMain;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorReviews;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView textAbout;

  @NonNull
  public final ReadMoreTextView textDescription;

  @NonNull
  public final TextView textLanguages;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textNoReviews;

  @NonNull
  public final TextView textNumJobs;

  @NonNull
  public final TextView textNumReviews;

  @NonNull
  public final TextView textProfessionalCity;

  @NonNull
  public final TextView textProfessionalId;

  @NonNull
  public final TextView textProfessionalName;

  @NonNull
  public final TextView textRepeatBookingRate;

  @NonNull
  public final TextView textResponseRate;

  @NonNull
  public final TextView textResponseTime;

  /**
   * Holds whatever setProfessionalDetail last stored and starts out null, so null is a state the
   * views have to cope with.
   */
  @Bindable
  protected ResponseProfessionalDetail mProfessionalDetail;

  protected FragmentProfessionalDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonChat, MaterialButton buttonReadAllReviews,
      ImageView imageBadgeExcellent, ImageView imageBadgeVacuumCleaner,
      ImageView imageProfessionalPicture, LinearLayout layoutCleaningService,
      LinearLayout layoutExcellentProvider, LinearLayout layoutIroningService,
      NestedScrollView layoutMain, ProfessionalDetailDistrictsBinding layoutProfessionalDistricts,
      FrameLayout layoutProfessionalPicture,
      ProfessionalDetailTransportationTypeBinding layoutProfessionalTransportationType,
      LinearLayout layoutVacuumCleaner, RecyclerView listReview,
      AVLoadingIndicatorView loadingIndicatorMain, AVLoadingIndicatorView loadingIndicatorReviews,
      RatingBar ratingbar, TextView textAbout, ReadMoreTextView textDescription,
      TextView textLanguages, TextView textLocation, TextView textNoReviews, TextView textNumJobs,
      TextView textNumReviews, TextView textProfessionalCity, TextView textProfessionalId,
      TextView textProfessionalName, TextView textRepeatBookingRate, TextView textResponseRate,
      TextView textResponseTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChat = buttonChat;
    this.buttonReadAllReviews = buttonReadAllReviews;
    this.imageBadgeExcellent = imageBadgeExcellent;
    this.imageBadgeVacuumCleaner = imageBadgeVacuumCleaner;
    this.imageProfessionalPicture = imageProfessionalPicture;
    this.layoutCleaningService = layoutCleaningService;
    this.layoutExcellentProvider = layoutExcellentProvider;
    this.layoutIroningService = layoutIroningService;
    this.layoutMain = layoutMain;
    this.layoutProfessionalDistricts = layoutProfessionalDistricts;
    this.layoutProfessionalPicture = layoutProfessionalPicture;
    this.layoutProfessionalTransportationType = layoutProfessionalTransportationType;
    this.layoutVacuumCleaner = layoutVacuumCleaner;
    this.listReview = listReview;
    this.loadingIndicatorMain = loadingIndicatorMain;
    this.loadingIndicatorReviews = loadingIndicatorReviews;
    this.ratingbar = ratingbar;
    this.textAbout = textAbout;
    this.textDescription = textDescription;
    this.textLanguages = textLanguages;
    this.textLocation = textLocation;
    this.textNoReviews = textNoReviews;
    this.textNumJobs = textNumJobs;
    this.textNumReviews = textNumReviews;
    this.textProfessionalCity = textProfessionalCity;
    this.textProfessionalId = textProfessionalId;
    this.textProfessionalName = textProfessionalName;
    this.textRepeatBookingRate = textRepeatBookingRate;
    this.textResponseRate = textResponseRate;
    this.textResponseTime = textResponseTime;
  }

  /**
   * Implementations store the value, mark it changed and request a rebind. Null is accepted and
   * clears the detail.
   */
  public abstract void setProfessionalDetail(@Nullable ResponseProfessionalDetail professionalDetail);

  @Nullable
  public ResponseProfessionalDetail getProfessionalDetail() {
    return mProfessionalDetail;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, attachToRoot decides whether the
   * new tree is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentProfessionalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but the given component is passed through to inflateInternal
   * together with the layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentProfessionalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfessionalDetailBinding>inflateInternal(inflater, R.layout.fragment_professional_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentProfessionalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfessionalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfessionalDetailBinding>inflateInternal(inflater, R.layout.fragment_professional_detail, null, false, component);
  }

  /**
   * Builds a binding around an existing view instead of inflating, using the default component.
   */
  public static FragmentProfessionalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_professional_detail, because the fixed layout id passed to
   * the base bind decides which binding is built around it.
   */
  @Deprecated
  public static FragmentProfessionalDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfessionalDetailBinding)bind(component, view, R.layout.fragment_professional_detail);
  }
}
