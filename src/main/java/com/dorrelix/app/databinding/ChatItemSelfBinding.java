/*
 * Holds the view fields and the bindable Message for the chat_item_self layout. setMessage is left
 * to the concrete subclass that turns a change into a rebind. Every inflate and bind overload
 * resolves to ViewDataBinding with this layout's resource id, and the shorter ones supply
 * DataBindingUtil's default component.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Message;
import com.dorrelix.app.mUtilities.FontAwesome;
import com.google.android.gms.maps.MapView;

public abstract class ChatItemSelfBinding extends ViewDataBinding {
  /**
   * A FontAwesome view that serves as the read indicator; the subclass toggles its visibility from
   * the message's isRead value.
   */
  @NonNull
  public final FontAwesome iconIsRead;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView textMessageText;

  @NonNull
  public final TextView textMessageTimestamp;

  /**
   * Only the subclass's setMessage writes this field, so getMessage returns null until a message
   * is set.
   */
  @Bindable
  protected Message mMessage;

  /**
   * The views arrive already resolved and are kept in final fields, and the local field count goes
   * straight to ViewDataBinding.
   */
  protected ChatItemSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontAwesome iconIsRead, MapView mapView, ImageView messageImage, TextView textMessageText,
      TextView textMessageTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIsRead = iconIsRead;
    this.mapView = mapView;
    this.messageImage = messageImage;
    this.textMessageText = textMessageText;
    this.textMessageTimestamp = textMessageTimestamp;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static ChatItemSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemSelfBinding>inflateInternal(inflater, R.layout.chat_item_self, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated against a null root and not attached, so the caller
    // must add the returned root view itself.
    return ViewDataBinding.<ChatItemSelfBinding>inflateInternal(inflater, R.layout.chat_item_self, null, false, component);
  }

  public static ChatItemSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemSelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from the chat_item_self layout.
    return (ChatItemSelfBinding)bind(component, view, R.layout.chat_item_self);
  }
}
