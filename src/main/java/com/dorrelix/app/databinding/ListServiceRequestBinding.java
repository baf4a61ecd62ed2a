/*
 * Declares the typed view holder for the list_service_request layout. It exposes the root card and
 * keeps the bound ServiceRequest for a concrete subclass to render. The inflate and bind overloads
 * all reach ViewDataBinding with this layout's id, and those without a component argument pass
 * DataBindingUtil's default component.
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
import com.dorrelix.app.mModels.ServiceRequest;

public abstract class ListServiceRequestBinding extends ViewDataBinding {

  public final CardView cardview;

  /**
   * The last ServiceRequest handed to setServiceRequest, possibly null. The subclass reads it
   * during each binding pass.
   */
  @Bindable
  protected ServiceRequest mServiceRequest;

  protected ListServiceRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
  }

  /**
   * Subclasses store the model, set its dirty bit and schedule a rebind rather than updating views
   * at once.
   */
  public abstract void setServiceRequest(ServiceRequest serviceRequest);

  public ServiceRequest getServiceRequest() {
    return mServiceRequest;
  }

  /**
   * Pass false for attachToRoot when a list adapter will attach the row itself. The root then only
   * supplies layout parameters.
   */
  public static ListServiceRequestBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListServiceRequestBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListServiceRequestBinding>inflateInternal(inflater, R.layout.list_service_request, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so parent-dependent layout parameters are dropped.
   */
  public static ListServiceRequestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListServiceRequestBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ListServiceRequestBinding>inflateInternal(inflater, R.layout.list_service_request, null, false, component);
  }

  /**
   * Use this on a view that was already inflated from list_service_request. The layout id selects
   * the binding class to build.
   */
  public static ListServiceRequestBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListServiceRequestBinding bind(View view, Object component) {
    return (ListServiceRequestBinding)bind(component, view, R.layout.list_service_request);
  }
}
