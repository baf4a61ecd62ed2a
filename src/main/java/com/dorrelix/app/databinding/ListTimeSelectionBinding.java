/*
 * Declares the card and text handles and the TimeSelection variable for the list_time_selection
 * layout, together with static factories that inflate it or bind an existing view. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.list_time_selection, and every
 * bind overload ends in the framework bind lookup, with DataBindingUtil's default component used
 * when none is given. setTimeSelection is abstract, so the object returned is a concrete subclass
 * that stores the value and redraws.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.TimeSelection;

public abstract class ListTimeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView textItem;

  /**
   * Read by getTimeSelection and written by the subclass's setTimeSelection.
   */
  @Bindable
  protected TimeSelection mTimeSelection;

  protected ListTimeSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, TextView textItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.textItem = textItem;
  }

  public abstract void setTimeSelection(@Nullable TimeSelection timeSelection);

  @Nullable
  public TimeSelection getTimeSelection() {
    return mTimeSelection;
  }

  @NonNull
  public static ListTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, and is otherwise the same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListTimeSelectionBinding>inflateInternal(inflater, R.layout.list_time_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ListTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view starts detached.
    return ViewDataBinding.<ListTimeSelectionBinding>inflateInternal(inflater, R.layout.list_time_selection, null, false, component);
  }

  public static ListTimeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTimeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view came from list_time_selection.
    return (ListTimeSelectionBinding)bind(component, view, R.layout.list_time_selection);
  }
}
