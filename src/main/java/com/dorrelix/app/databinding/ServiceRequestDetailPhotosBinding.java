/*
 * Declares the typed binding for the service request photo layout. It holds a RecyclerView handle
 * taken from the inflated view tree and a bindable order. Callers create it through the static
 * inflate or bind factories, which resolve the layout resource and pass the work to
 * ViewDataBinding. They then assign the order through setOrder, which the concrete subclass
 * implements so that it also schedules a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.OrderData;

public abstract class ServiceRequestDetailPhotosBinding extends ViewDataBinding {
  /**
   * The subclass constructor hands this in from its mapped view array, and it then stays fixed for
   * the life of the binding.
   */
  @NonNull
  public final RecyclerView listOrderPhoto;

  /**
   * The subclass setOrder writes this field and also sets its dirty bit, so assigning the field
   * directly would not trigger a rebind.
   */
  @Bindable
  protected OrderData mOrder;

  protected ServiceRequestDetailPhotosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listOrderPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listOrderPhoto = listOrderPhoto;
  }

  public abstract void setOrder(@Nullable OrderData order);

  @Nullable
  public OrderData getOrder() {
    return mOrder;
  }

  @NonNull
  public static ServiceRequestDetailPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceRequestDetailPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot go to the layout inflation, so a false attachToRoot leaves the
    // view out of the given parent.
    return ViewDataBinding.<ServiceRequestDetailPhotosBinding>inflateInternal(inflater, R.layout.service_request_detail_photos, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceRequestDetailPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceRequestDetailPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated unattached.
    return ViewDataBinding.<ServiceRequestDetailPhotosBinding>inflateInternal(inflater, R.layout.service_request_detail_photos, null, false, component);
  }

  public static ServiceRequestDetailPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceRequestDetailPhotosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout and casts the general binding result
    // to this type.
    return (ServiceRequestDetailPhotosBinding)bind(component, view, R.layout.service_request_detail_photos);
  }
}
