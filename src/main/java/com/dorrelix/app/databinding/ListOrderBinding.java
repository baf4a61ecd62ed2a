/*
 * Abstract base for the list_order layout binding: it exposes the views that have ids as public
 * final fields and keeps the bound Order in mOrder. Static inflate and bind factories pass the
 * layout id to ViewDataBinding and return the result typed as ListOrderBinding. Callers inflate or
 * bind first, then hand over an Order through setOrder, whose body lives in a subclass.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Order;
import com.dorrelix.app.mUtilities.FontAwesomeSolid;
import com.google.android.material.button.MaterialButton;

public abstract class ListOrderBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton buttonReceivedOrder;

  @NonNull
  public final MaterialButton buttonReview;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imageProfessionalPicture;

  @NonNull
  public final LinearLayout layoutNotification;

  @NonNull
  public final FrameLayout layoutProfessionalPicture;

  @NonNull
  public final LinearLayout layoutReview;

  @NonNull
  public final TextView textBookingAdditionalHours;

  @NonNull
  public final TextView textCleaningDate;

  @NonNull
  public final TextView textCleaningDuration;

  @NonNull
  public final TextView textDeclinedBooking;

  @NonNull
  public final FontAwesomeSolid textIsReviewed;

  @NonNull
  public final TextView textOrderId;

  @NonNull
  public final TextView textOrderStatus;

  @NonNull
  public final TextView textPleaseRead;

  @NonNull
  public final TextView textProfessionalJobStatus;

  @NonNull
  public final TextView textReviseDatetime;

  @Bindable
  protected Order mOrder;

  /**
   * _localFieldCount tells the base class how many observer slots to reserve; each view argument
   * is stored unchanged in its matching field.
   */
  protected ListOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonReceivedOrder, MaterialButton buttonReview, CardView cardview,
      ImageView imageProfessionalPicture, LinearLayout layoutNotification,
      FrameLayout layoutProfessionalPicture, LinearLayout layoutReview,
      TextView textBookingAdditionalHours, TextView textCleaningDate, TextView textCleaningDuration,
      TextView textDeclinedBooking, FontAwesomeSolid textIsReviewed, TextView textOrderId,
      TextView textOrderStatus, TextView textPleaseRead, TextView textProfessionalJobStatus,
      TextView textReviseDatetime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReceivedOrder = buttonReceivedOrder;
    this.buttonReview = buttonReview;
    this.cardview = cardview;
    this.imageProfessionalPicture = imageProfessionalPicture;
    this.layoutNotification = layoutNotification;
    this.layoutProfessionalPicture = layoutProfessionalPicture;
    this.layoutReview = layoutReview;
    this.textBookingAdditionalHours = textBookingAdditionalHours;
    this.textCleaningDate = textCleaningDate;
    this.textCleaningDuration = textCleaningDuration;
    this.textDeclinedBooking = textDeclinedBooking;
    this.textIsReviewed = textIsReviewed;
    this.textOrderId = textOrderId;
    this.textOrderStatus = textOrderStatus;
    this.textPleaseRead = textPleaseRead;
    this.textProfessionalJobStatus = textProfessionalJobStatus;
    this.textReviseDatetime = textReviseDatetime;
  }

  /**
   * The concrete binding supplies this setter, while getOrder below only reads back mOrder.
   */
  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    // Returns null unless mOrder has been assigned.
    return mOrder;
  }

  @NonNull
  public static ListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent; with attachToRoot true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with R.layout.list_order, so the returned binding
    // always belongs to that layout.
    return ViewDataBinding.<ListOrderBinding>inflateInternal(inflater, R.layout.list_order, root, attachToRoot, component);
  }

  @NonNull
  public static ListOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller has to add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ListOrderBinding>inflateInternal(inflater, R.layout.list_order, null, false, component);
  }

  public static ListOrderBinding bind(@NonNull View view) {
    // Binds an already inflated list_order view instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to ListOrderBinding; in these deprecated overloads the
    // component is typed only as Object.
    return (ListOrderBinding)bind(component, view, R.layout.list_order);
  }
}
