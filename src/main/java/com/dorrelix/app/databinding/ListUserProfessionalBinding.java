/*
 * Declares the binding contract for a professional list card. Public final fields hold the card's
 * views, and two bindable fields hold a status string and a Professional model. Static factories
 * create an instance either by inflating the list_user_professional layout or by binding a view
 * already inflated from it. The setters are abstract; the getters only return what the
 * implementation last stored in mStatus and mProfessional.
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
import com.dorrelix.app.mUtilities.FontAwesomeSolid;

public abstract class ListUserProfessionalBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final FontAwesomeSolid iconBlacklist;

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
  public final TextView textProfessionalBookingQty;

  @NonNull
  public final TextView textProfessionalCity;

  @NonNull
  public final TextView textProfessionalName;

  @Bindable
  protected String mStatus;

  @Bindable
  protected Professional mProfessional;

  /**
   * _localFieldCount is the number of observable fields the implementation tracks. The view
   * arguments arrive already located by the implementation's view mapping.
   */
  protected ListUserProfessionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, FontAwesomeSolid iconBlacklist, ImageView imageActiveStatus,
      ImageView imageFavorite, ImageView imageProfessionalPicture, FrameLayout layoutImage,
      RelativeLayout layoutMain, TextView textInstantBook, TextView textProfessionalBookingQty,
      TextView textProfessionalCity, TextView textProfessionalName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.iconBlacklist = iconBlacklist;
    this.imageActiveStatus = imageActiveStatus;
    this.imageFavorite = imageFavorite;
    this.imageProfessionalPicture = imageProfessionalPicture;
    this.layoutImage = layoutImage;
    this.layoutMain = layoutMain;
    this.textInstantBook = textInstantBook;
    this.textProfessionalBookingQty = textProfessionalBookingQty;
    this.textProfessionalCity = textProfessionalCity;
    this.textProfessionalName = textProfessionalName;
  }

  /**
   * The implementation is expected to store the value and schedule a rebind rather than update
   * views immediately.
   */
  public abstract void setStatus(@Nullable String Status);

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  public abstract void setProfessional(@Nullable Professional Professional);

  @Nullable
  public Professional getProfessional() {
    return mProfessional;
  }

  /**
   * Delegates with DataBindingUtil's default component. root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ListUserProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListUserProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id, so every instance returned here is backed by
    // list_user_professional.
    return ViewDataBinding.<ListUserProfessionalBinding>inflateInternal(inflater, R.layout.list_user_professional, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ListUserProfessionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListUserProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListUserProfessionalBinding>inflateInternal(inflater, R.layout.list_user_professional, null, false, component);
  }

  /**
   * Binds a view already inflated from list_user_professional using the default component.
   */
  public static ListUserProfessionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListUserProfessionalBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is asked for this layout id, and the cast relies on the view having
    // come from that layout.
    return (ListUserProfessionalBinding)bind(component, view, R.layout.list_user_professional);
  }
}
