/*
 * Declares the view handles for the fragment_service_request_detail layout along with two bindable
 * variables, an OrderData and a ServiceRequest. Each variable has a getter here, while its setter
 * is abstract and left to a concrete subclass. The inflate and bind factories all pass the layout
 * id to ViewDataBinding and fall back to DataBindingUtil's default component when none is
 * supplied. The base constructor takes the subclass's observable field count, and the views handed
 * over are kept as final public fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.OrderData;
import com.dorrelix.app.mModels.ServiceRequest;
import com.google.android.material.button.MaterialButton;
import com.shuhart.stepview.StepView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentServiceRequestDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCall;

  @NonNull
  public final MaterialButton buttonChat;

  @NonNull
  public final ImageView imageProfessional;

  @NonNull
  public final FrameLayout layoutFooter;

  @NonNull
  public final NestedScrollView layoutMain;

  @NonNull
  public final LinearLayout layoutPhotos;

  @NonNull
  public final RecyclerView listPhoto;

  @NonNull
  public final RecyclerView listServiceRequestPayment;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textProfessionalName;

  /**
   * Read by getOrder and assigned only by the subclass's setOrder.
   */
  @Bindable
  protected OrderData mOrder;

  /**
   * Read by getServiceRequest and assigned only by the subclass's setServiceRequest.
   */
  @Bindable
  protected ServiceRequest mServiceRequest;

  /**
   * A subclass must pass the views in exactly this order. Several parameters share a type (two
   * MaterialButtons, two RecyclerViews), so a swapped pair would still compile.
   */
  protected FragmentServiceRequestDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonCall, MaterialButton buttonChat,
      ImageView imageProfessional, FrameLayout layoutFooter, NestedScrollView layoutMain,
      LinearLayout layoutPhotos, RecyclerView listPhoto, RecyclerView listServiceRequestPayment,
      AVLoadingIndicatorView loadingIndicator, StepView stepView, SwipeRefreshLayout swipeContainer,
      TextView textProfessionalName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCall = buttonCall;
    this.buttonChat = buttonChat;
    this.imageProfessional = imageProfessional;
    this.layoutFooter = layoutFooter;
    this.layoutMain = layoutMain;
    this.layoutPhotos = layoutPhotos;
    this.listPhoto = listPhoto;
    this.listServiceRequestPayment = listServiceRequestPayment;
    this.loadingIndicator = loadingIndicator;
    this.stepView = stepView;
    this.swipeContainer = swipeContainer;
    this.textProfessionalName = textProfessionalName;
  }

  /**
   * Abstract, so the subclass decides how a new order is stored and when the views are refreshed.
   */
  public abstract void setOrder(@Nullable OrderData order);

  @Nullable
  public OrderData getOrder() {
    return mOrder;
  }

  /**
   * Abstract like setOrder; the stored value is what getServiceRequest returns.
   */
  public abstract void setServiceRequest(@Nullable ServiceRequest serviceRequest);

  @Nullable
  public ServiceRequest getServiceRequest() {
    return mServiceRequest;
  }

  @NonNull
  public static FragmentServiceRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component to the three-argument call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, cast to this class through the
    // type argument.
    return ViewDataBinding.<FragmentServiceRequestDetailBinding>inflateInternal(inflater, R.layout.fragment_service_request_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentServiceRequestDetailBinding>inflateInternal(inflater, R.layout.fragment_service_request_detail, null, false, component);
  }

  public static FragmentServiceRequestDetailBinding bind(@NonNull View view) {
    // Uses the default binding component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceRequestDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from this layout, so the returned binding is of this class.
    return (FragmentServiceRequestDetailBinding)bind(component, view, R.layout.fragment_service_request_detail);
  }
}
