/*
 * Declares the binding for the professional map card: public final fields expose its twelve views,
 * such as the book button, badges, picture, rating bar and text lines, along with a bindable
 * Professional. The inflate and bind overloads route to layout card_professional_map, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * implements setProfessional and does the binding work.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Professional;
import com.google.android.material.button.MaterialButton;

public abstract class CardProfessionalMapBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonBook;

  @NonNull
  public final ImageView imageBadgePhoto;

  @NonNull
  public final ImageView imageBadgeVacuumCleaner;

  @NonNull
  public final ImageView imageProfessionalPicture;

  @NonNull
  public final CardView layoutProfessional;

  @NonNull
  public final FrameLayout layoutProfessionalPicture;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textProfessionalName;

  @NonNull
  public final TextView textRatingQty;

  @NonNull
  public final TextView textSpecialOffer;

  @NonNull
  public final TextView textStatus;

  /**
   * Written by the subclass's setProfessional and read through getProfessional. It is null until
   * set.
   */
  @Bindable
  protected Professional mProfessional;

  /**
   * The views are stored unchanged in parameter order, and the subclass passes them in from its
   * mapped slots.
   */
  protected CardProfessionalMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonBook, ImageView imageBadgePhoto, ImageView imageBadgeVacuumCleaner,
      ImageView imageProfessionalPicture, CardView layoutProfessional,
      FrameLayout layoutProfessionalPicture, RatingBar ratingbar, TextView textDistance,
      TextView textProfessionalName, TextView textRatingQty, TextView textSpecialOffer,
      TextView textStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBook = buttonBook;
    this.imageBadgePhoto = imageBadgePhoto;
    this.imageBadgeVacuumCleaner = imageBadgeVacuumCleaner;
    this.imageProfessionalPicture = imageProfessionalPicture;
    this.layoutProfessional = layoutProfessional;
    this.layoutProfessionalPicture = layoutProfessionalPicture;
    this.ratingbar = ratingbar;
    this.textDistance = textDistance;
    this.textProfessionalName = textProfessionalName;
    this.textRatingQty = textRatingQty;
    this.textSpecialOffer = textSpecialOffer;
    this.textStatus = textStatus;
  }

  public abstract void setProfessional(@Nullable Professional professional);

  @Nullable
  public Professional getProfessional() {
    return mProfessional;
  }

  @NonNull
  public static CardProfessionalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default component, while the deprecated four-argument form
    // takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardProfessionalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the card.
    return ViewDataBinding.<CardProfessionalMapBinding>inflateInternal(inflater, R.layout.card_professional_map, root, attachToRoot, component);
  }

  @NonNull
  public static CardProfessionalMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardProfessionalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<CardProfessionalMapBinding>inflateInternal(inflater, R.layout.card_professional_map, null, false, component);
  }

  public static CardProfessionalMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardProfessionalMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from card_professional_map.
    return (CardProfessionalMapBinding)bind(component, view, R.layout.card_professional_map);
  }
}
