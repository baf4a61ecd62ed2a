/*
 * Gives typed access to the views of the fragment_chat_room layout plus one bindable flag,
 * displayOptions, that controls how its footer buttons are shown. Callers get an instance from
 * inflate or bind, both of which pass R.layout.fragment_chat_room to ViewDataBinding. A subclass
 * implements setDisplayOptions and refreshes the views, while getDisplayOptions returns the stored
 * value.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mUtilities.ChatEditText;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Abstract because setDisplayOptions is left to a subclass. The view fields are final and set once
 * in the constructor.
 */
public abstract class FragmentChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonCamera;

  @NonNull
  public final FrameLayout buttonDisplayOptions;

  @NonNull
  public final FrameLayout buttonLocation;

  @NonNull
  public final FrameLayout buttonSend;

  /**
   * The message input is the project's own ChatEditText, so its extra members are available here
   * without a cast.
   */
  @NonNull
  public final ChatEditText edittextMessage;

  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final RecyclerView listMessage;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  /**
   * Null until setDisplayOptions runs, and null is kept apart from false.
   */
  @Bindable
  protected Boolean mDisplayOptions;

  /**
   * The views must arrive in this exact parameter order, and the first three arguments go
   * unchanged to ViewDataBinding.
   */
  protected FragmentChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonCamera, FrameLayout buttonDisplayOptions, FrameLayout buttonLocation,
      FrameLayout buttonSend, ChatEditText edittextMessage, RelativeLayout layoutFooter,
      LinearLayout layoutText, RecyclerView listMessage,
      AVLoadingIndicatorView loadingIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCamera = buttonCamera;
    this.buttonDisplayOptions = buttonDisplayOptions;
    this.buttonLocation = buttonLocation;
    this.buttonSend = buttonSend;
    this.edittextMessage = edittextMessage;
    this.layoutFooter = layoutFooter;
    this.layoutText = layoutText;
    this.listMessage = listMessage;
    this.loadingIndicator = loadingIndicator;
  }

  /**
   * The implementation must write mDisplayOptions, or getDisplayOptions keeps returning the old
   * value.
   */
  public abstract void setDisplayOptions(@Nullable Boolean DisplayOptions);

  @Nullable
  public Boolean getDisplayOptions() {
    return mDisplayOptions;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated hierarchy is added to root,
   * following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatRoomBinding>inflateInternal(inflater, R.layout.fragment_chat_room, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatRoomBinding>inflateInternal(inflater, R.layout.fragment_chat_room, null, false, component);
  }

  /**
   * Wraps an existing fragment_chat_room hierarchy rather than inflating a new one.
   */
  public static FragmentChatRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatRoomBinding)bind(component, view, R.layout.fragment_chat_room);
  }
}
