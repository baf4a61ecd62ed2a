/*
 * Declares the typed binding for the review section layout. It holds the review button and the
 * shadow view from the inflated tree, plus two bindable values, an order and a service request.
 * Each value has a getter and an abstract setter that the subclass implements to schedule a
 * rebind. The static inflate and bind factories resolve the layout resource and pass the work to
 * ViewDataBinding, and the overloads without a component supply the default one.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.OrderData;
import com.dorrelix.app.mModels.ServiceRequest;
import com.google.android.material.button.MaterialButton;

public abstract class ServiceRequestDetailReviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonReview;

  /**
   * The subclass setters write both bindable fields and set their dirty bits. The subclass
   * visibility rule needs both values to be non-null before it shows the section.
   */
  @Bindable
  protected OrderData mOrder;

  @Bindable
  protected ServiceRequest mServiceRequest;

  @NonNull
  public final View shadow;

  /**
   * The views come already pulled from the subclass's mapped view array, so these fields are fixed
   * once the binding is built.
   */
  protected ServiceRequestDetailReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonReview, View shadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReview = buttonReview;
    this.shadow = shadow;
  }

  public abstract void setOrder(@Nullable OrderData order);

  @Nullable
  public OrderData getOrder() {
    return mOrder;
  }

  public abstract void setServiceRequest(@Nullable ServiceRequest serviceRequest);

  @Nullable
  public ServiceRequest getServiceRequest() {
    return mServiceRequest;
  }

  @NonNull
  public static ServiceRequestDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceRequestDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceRequestDetailReviewBinding>inflateInternal(inflater, R.layout.service_request_detail_review, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceRequestDetailReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceRequestDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ServiceRequestDetailReviewBinding>inflateInternal(inflater, R.layout.service_request_detail_review, null, false, component);
  }

  public static ServiceRequestDetailReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceRequestDetailReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding result for this layout to this type.
    return (ServiceRequestDetailReviewBinding)bind(component, view, R.layout.service_request_detail_review);
  }
}
