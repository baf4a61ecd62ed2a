/*
 * Declares the row binding for a professional. It holds public final references to each view in
 * the list_professional layout that has an id, the bindable Professional it displays, and static
 * factories. inflate inflates that layout and returns its binding, and bind attaches a binding to
 * a view that is already inflated. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one. Subclasses supply setProfessional,
 * which stores the value that getProfessional reads back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Professional;
import com.google.android.material.button.MaterialButton;

public abstract class ListProfessionalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonBook;

  @NonNull
  public final MaterialButton buttonInstantBook;

  @NonNull
  public final ImageView imageBadgePhoto;

  @NonNull
  public final ImageView imageBadgeVacuumCleaner;

  @NonNull
  public final ImageView imageProfessionalPicture;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final FrameLayout layoutProfessionalPicture;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView textAverageRating;

  @NonNull
  public final TextView textCostPerHour;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textRatingQty;

  @NonNull
  public final TextView textSpecialOffer;

  @NonNull
  public final TextView textSpokenLanguages;

  @NonNull
  public final TextView textStatus;

  @Bindable
  protected Professional mProfessional;

  /**
   * Receives views that were already located in the inflated layout, in the fixed parameter order
   * the subclass passes them; _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected ListProfessionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonBook, MaterialButton buttonInstantBook, ImageView imageBadgePhoto,
      ImageView imageBadgeVacuumCleaner, ImageView imageProfessionalPicture,
      LinearLayout layoutMain, FrameLayout layoutProfessionalPicture, RatingBar ratingbar,
      TextView textAverageRating, TextView textCostPerHour, TextView textDescription,
      TextView textDistance, TextView textName, TextView textRatingQty, TextView textSpecialOffer,
      TextView textSpokenLanguages, TextView textStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBook = buttonBook;
    this.buttonInstantBook = buttonInstantBook;
    this.imageBadgePhoto = imageBadgePhoto;
    this.imageBadgeVacuumCleaner = imageBadgeVacuumCleaner;
    this.imageProfessionalPicture = imageProfessionalPicture;
    this.layoutMain = layoutMain;
    this.layoutProfessionalPicture = layoutProfessionalPicture;
    this.ratingbar = ratingbar;
    this.textAverageRating = textAverageRating;
    this.textCostPerHour = textCostPerHour;
    this.textDescription = textDescription;
    this.textDistance = textDistance;
    this.textName = textName;
    this.textRatingQty = textRatingQty;
    this.textSpecialOffer = textSpecialOffer;
    this.textSpokenLanguages = textSpokenLanguages;
    this.textStatus = textStatus;
  }

  public abstract void setProfessional(@Nullable Professional professional);

  @Nullable
  public Professional getProfessional() {
    return mProfessional;
  }

  @NonNull
  public static ListProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_professional into root, attaching it only if attachToRoot is true,
    // and returns the binding created for the layout's root view.
    return ViewDataBinding.<ListProfessionalBinding>inflateInternal(inflater, R.layout.list_professional, root, attachToRoot, component);
  }

  @NonNull
  public static ListProfessionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the root element's layout params and returns the view
    // unattached.
    return ViewDataBinding.<ListProfessionalBinding>inflateInternal(inflater, R.layout.list_professional, null, false, component);
  }

  public static ListProfessionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListProfessionalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated; the cast assumes the view came from the
    // list_professional layout.
    return (ListProfessionalBinding)bind(component, view, R.layout.list_professional);
  }
}
