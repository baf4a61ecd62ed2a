/*
 * Exposes the picture, the inner and outer layouts, the detail text and the time text of the
 * list_notification layout as typed fields, and holds the UserActivity they present. Every inflate
 * and bind overload funnels into the library's inflateInternal or bind with this layout id, and
 * uses the default binding component unless one is given. A subclass implements setUserActivity to
 * carry mUserActivity into the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.UserActivity;

public abstract class ListNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageProfessionalPicture;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final FrameLayout layoutParent;

  @NonNull
  public final TextView textActivityDetail;

  @NonNull
  public final TextView textActivityTime;

  /**
   * Null until setUserActivity runs; getUserActivity hands back the last stored value, null
   * included.
   */
  @Bindable
  protected UserActivity mUserActivity;

  /**
   * The views arrive in the order the subclass takes them from its mapped array. _localFieldCount
   * is how many observable fields it tracks.
   */
  protected ListNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageProfessionalPicture, RelativeLayout layoutMain, FrameLayout layoutParent,
      TextView textActivityDetail, TextView textActivityTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProfessionalPicture = imageProfessionalPicture;
    this.layoutMain = layoutMain;
    this.layoutParent = layoutParent;
    this.textActivityDetail = textActivityDetail;
    this.textActivityTime = textActivityTime;
  }

  public abstract void setUserActivity(@Nullable UserActivity userActivity);

  @Nullable
  public UserActivity getUserActivity() {
    return mUserActivity;
  }

  @NonNull
  public static ListNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only lends layout parameters, and the caller must add the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListNotificationBinding>inflateInternal(inflater, R.layout.list_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ListNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned view is detached and has no layout parameters from a
    // container.
    return ViewDataBinding.<ListNotificationBinding>inflateInternal(inflater, R.layout.list_notification, null, false, component);
  }

  public static ListNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from list_notification, and casts the binding found for it
    // to this type.
    return (ListNotificationBinding)bind(component, view, R.layout.list_notification);
  }
}
