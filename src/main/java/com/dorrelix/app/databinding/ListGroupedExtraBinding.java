/*
 * Binding contract for the list_grouped_extra layout. It exposes the root RelativeLayout plus the
 * radio-button frame, text column, button row and decrease/increase icons, and it holds three
 * variables: a list of Extras, an index into that list and a selected id. The implementation binds
 * one row to groupedExtras.get(childIndex), so a list must be set before the row shows any item.
 * Every inflate and bind variant resolves to R.layout.list_grouped_extra, either inflating a new
 * tree or wrapping one already inflated.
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

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Extra;
import com.dorrelix.app.mUtilities.FontAwesome;

import java.util.ArrayList;

public abstract class ListGroupedExtraBinding extends ViewDataBinding {
  /**
   * The decrease and increase icons are public so owning code can reach them directly; no binding
   * expression in the implementation writes to them.
   */
  @NonNull
  public final FontAwesome buttonDecrease;

  @NonNull
  public final FontAwesome buttonIncrease;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final FrameLayout layoutRadioButton;

  @NonNull
  public final LinearLayout layoutText;

  /**
   * The list is held as given. Edits made inside it later are not observed, and only a new
   * setGroupedExtras call marks it dirty.
   */
  @Bindable
  protected ArrayList<Extra> mGroupedExtras;

  /**
   * Index into mGroupedExtras; a null index is unboxed to 0 when binding, so element 0 is shown.
   */
  @Bindable
  protected Integer mChildIndex;

  @Bindable
  protected Integer mSelectedId;

  /**
   * Views arrive in the order the implementation's mapping supplies them; that implementation
   * passes 1 local field, for the Extra at the chosen index.
   */
  protected ListGroupedExtraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontAwesome buttonDecrease, FontAwesome buttonIncrease, LinearLayout layoutButton,
      RelativeLayout layoutMain, FrameLayout layoutRadioButton, LinearLayout layoutText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDecrease = buttonDecrease;
    this.buttonIncrease = buttonIncrease;
    this.layoutButton = layoutButton;
    this.layoutMain = layoutMain;
    this.layoutRadioButton = layoutRadioButton;
    this.layoutText = layoutText;
  }

  public abstract void setGroupedExtras(@Nullable ArrayList<Extra> groupedExtras);

  @Nullable
  public ArrayList<Extra> getGroupedExtras() {
    return mGroupedExtras;
  }

  public abstract void setChildIndex(@Nullable Integer childIndex);

  @Nullable
  public Integer getChildIndex() {
    return mChildIndex;
  }

  public abstract void setSelectedId(@Nullable Integer selectedId);

  @Nullable
  public Integer getSelectedId() {
    return mSelectedId;
  }

  @NonNull
  public static ListGroupedExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGroupedExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged; with false, root only supplies layout params.
    return ViewDataBinding.<ListGroupedExtraBinding>inflateInternal(inflater, R.layout.list_grouped_extra, root, attachToRoot, component);
  }

  @NonNull
  public static ListGroupedExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGroupedExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return ViewDataBinding.<ListGroupedExtraBinding>inflateInternal(inflater, R.layout.list_grouped_extra, null, false, component);
  }

  public static ListGroupedExtraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListGroupedExtraBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing list_grouped_extra view tree instead of inflating.
    return (ListGroupedExtraBinding)bind(component, view, R.layout.list_grouped_extra);
  }
}
