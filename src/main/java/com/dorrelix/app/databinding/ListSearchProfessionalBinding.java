/*
 * Gives typed access to the ten named views of the list_search_professional layout, from the card
 * and images to the name, city, rating and instant-book texts, and holds the Professional they
 * show. A subclass does the binding through the abstract setProfessional. The static inflate and
 * bind overloads all reach ViewDataBinding's inflateInternal or bind with
 * R.layout.list_search_professional. When the caller gives no component, they add
 * DataBindingUtil's default component.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Professional;

public abstract class ListSearchProfessionalBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imageActiveStatus;

  @NonNull
  public final ImageView imageFavorite;

  @NonNull
  public final ImageView imageProfessionalPicture;

  @NonNull
  public final FrameLayout layoutImage;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView textInstantBook;

  @NonNull
  public final TextView textProfessionalCity;

  @NonNull
  public final TextView textProfessionalName;

  @NonNull
  public final TextView textRating;

  /**
   * Holds the last value passed to setProfessional, which may be null; getProfessional returns it
   * as is.
   */
  @Bindable
  protected Professional mProfessional;

  /**
   * Stores the views in the order received: the subclass supplies them from its mapped bindings
   * array, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ListSearchProfessionalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview, ImageView imageActiveStatus, ImageView imageFavorite,
      ImageView imageProfessionalPicture, FrameLayout layoutImage, RelativeLayout layoutMain,
      TextView textInstantBook, TextView textProfessionalCity, TextView textProfessionalName,
      TextView textRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.imageActiveStatus = imageActiveStatus;
    this.imageFavorite = imageFavorite;
    this.imageProfessionalPicture = imageProfessionalPicture;
    this.layoutImage = layoutImage;
    this.layoutMain = layoutMain;
    this.textInstantBook = textInstantBook;
    this.textProfessionalCity = textProfessionalCity;
    this.textProfessionalName = textProfessionalName;
    this.textRating = textRating;
  }

  /**
   * This method is abstract: the subclass stores the value and schedules the rebind.
   */
  public abstract void setProfessional(@Nullable Professional professional);

  @Nullable
  public Professional getProfessional() {
    return mProfessional;
  }

  @NonNull
  public static ListSearchProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment follows attachToRoot as with LayoutInflater, and the result is cast to this
    // binding type.
    return ViewDataBinding.<ListSearchProfessionalBinding>inflateInternal(inflater, R.layout.list_search_professional, root, attachToRoot, component);
  }

  @NonNull
  public static ListSearchProfessionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root view comes back unattached.
    return ViewDataBinding.<ListSearchProfessionalBinding>inflateInternal(inflater, R.layout.list_search_professional, null, false, component);
  }

  public static ListSearchProfessionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSearchProfessionalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from list_search_professional.
    return (ListSearchProfessionalBinding)bind(component, view, R.layout.list_search_professional);
  }
}
