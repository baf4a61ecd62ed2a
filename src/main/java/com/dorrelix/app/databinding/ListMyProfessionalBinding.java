/*
 * Exposes the book button, card, picture, rating, city and name views of the list_my_professional
 * layout as typed fields and holds the Professional they show. Every inflate and bind overload
 * ends in the library's inflateInternal or bind with this layout id, and falls back to the default
 * binding component. A subclass implements setProfessional to push mProfessional into the views.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ListMyProfessionalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonBook;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imageProfessionalPicture;

  @NonNull
  public final TextView textAverageRating;

  @NonNull
  public final TextView textProfessionalCity;

  @NonNull
  public final TextView textProfessionalName;

  /**
   * Null until setProfessional runs; getProfessional returns whatever was last stored, null
   * included.
   */
  @Bindable
  protected Professional mProfessional;

  /**
   * The six views are passed in the order the subclass pulls them from its mapped array.
   * _localFieldCount is how many observable fields that subclass tracks.
   */
  protected ListMyProfessionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonBook, CardView cardview, ImageView imageProfessionalPicture,
      TextView textAverageRating, TextView textProfessionalCity, TextView textProfessionalName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBook = buttonBook;
    this.cardview = cardview;
    this.imageProfessionalPicture = imageProfessionalPicture;
    this.textAverageRating = textAverageRating;
    this.textProfessionalCity = textProfessionalCity;
    this.textProfessionalName = textProfessionalName;
  }

  public abstract void setProfessional(@Nullable Professional professional);

  @Nullable
  public Professional getProfessional() {
    return mProfessional;
  }

  @NonNull
  public static ListMyProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters, and the caller must add
    // the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListMyProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListMyProfessionalBinding>inflateInternal(inflater, R.layout.list_my_professional, root, attachToRoot, component);
  }

  @NonNull
  public static ListMyProfessionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListMyProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ListMyProfessionalBinding>inflateInternal(inflater, R.layout.list_my_professional, null, false, component);
  }

  public static ListMyProfessionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListMyProfessionalBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from list_my_professional and casts it to
    // this type.
    return (ListMyProfessionalBinding)bind(component, view, R.layout.list_my_professional);
  }
}
