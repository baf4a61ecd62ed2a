/*
 * Declares the typed view holder for the list_service_request_photo layout. It exposes the root
 * card and keeps the bound ServiceRequestPhoto for a concrete subclass to render. The static
 * inflate and bind overloads all end in ViewDataBinding calls with this layout's id, and those
 * without a component argument pass DataBindingUtil's default component.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.ServiceRequestPhoto;

public abstract class ListServiceRequestPhotoBinding extends ViewDataBinding {

  /**
   * The card view passed in by the subclass constructor, kept so callers can reach it without a
   * lookup.
   */
  public final CardView cardview;

  /**
   * The photo most recently set through setServiceRequestPhoto, possibly null. The getter returns
   * it unchanged.
   */
  @Bindable
  protected ServiceRequestPhoto mServiceRequestPhoto;

  protected ListServiceRequestPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
  }

  /**
   * Implementations record the photo and schedule a binding pass, so the views update afterwards.
   */
  public abstract void setServiceRequestPhoto(ServiceRequestPhoto serviceRequestPhoto);

  public ServiceRequestPhoto getServiceRequestPhoto() {
    return mServiceRequestPhoto;
  }

  /**
   * Pass false for attachToRoot when an adapter attaches the row. The parent then only shapes the
   * layout parameters.
   */
  public static ListServiceRequestPhotoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListServiceRequestPhotoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListServiceRequestPhotoBinding>inflateInternal(inflater, R.layout.list_service_request_photo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters that depend on one are not applied.
   */
  public static ListServiceRequestPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListServiceRequestPhotoBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ListServiceRequestPhotoBinding>inflateInternal(inflater, R.layout.list_service_request_photo, null, false, component);
  }

  /**
   * For a view already inflated from list_service_request_photo. The layout id chooses the binding
   * class that is created.
   */
  public static ListServiceRequestPhotoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListServiceRequestPhotoBinding bind(View view, Object component) {
    return (ListServiceRequestPhotoBinding)bind(component, view, R.layout.list_service_request_photo);
  }
}
