/*
 * Declares the view fields and two bindable variables, a Message and a professional image URL, for
 * the chat_item_other layout. The setters are left to a concrete subclass that decides how changes
 * reach the views. Every static inflate and bind method ends in ViewDataBinding with this layout's
 * resource id. The overloads without a component fill in DataBindingUtil's default one.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Message;
import com.google.android.gms.maps.MapView;

public abstract class ChatItemOtherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView textMessageText;

  @NonNull
  public final TextView textMessageTimestamp;

  /**
   * The subclass's setMessage sets this field, and the getter returns whatever was last stored,
   * which may be null.
   */
  @Bindable
  protected Message mMessage;

  /**
   * The subclass's setProfessionalImageUrl writes this field, so the getter may return null until
   * that setter runs.
   */
  @Bindable
  protected String mProfessionalImageUrl;

  /**
   * The local field count is passed straight to ViewDataBinding, and the views are kept in final
   * fields that are never reassigned.
   */
  protected ChatItemOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMessage, MapView mapView, ImageView messageImage, TextView textMessageText,
      TextView textMessageTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMessage = layoutMessage;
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

  public abstract void setProfessionalImageUrl(@Nullable String professionalImageUrl);

  @Nullable
  public String getProfessionalImageUrl() {
    return mProfessionalImageUrl;
  }

  @NonNull
  public static ChatItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemOtherBinding>inflateInternal(inflater, R.layout.chat_item_other, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated against a null root and not attached, so its root
   * layout parameters are not resolved against any container.
   */
  @NonNull
  public static ChatItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatItemOtherBinding>inflateInternal(inflater, R.layout.chat_item_other, null, false, component);
  }

  public static ChatItemOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the chat_item_other layout.
    return (ChatItemOtherBinding)bind(component, view, R.layout.chat_item_other);
  }
}
