/*
 * Exposes the root card and the bound selection item of the list_big_cleaning_type layout, with
 * static factories that inflate or bind it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding's
 * inflateInternal or bind. The subclass implements setBigCleaningType and fills the item's views.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.BasicSelectionData;

public abstract class ListBigCleaningTypeBinding extends ViewDataBinding {
  /**
   * The card is the root view of the layout and the only view exposed publicly.
   */
  @NonNull
  public final CardView cardview;

  /**
   * Holds the last item passed to setBigCleaningType; its names and selected state drive the row's
   * text and background.
   */
  @Bindable
  protected BasicSelectionData mBigCleaningType;

  protected ListBigCleaningTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
  }

  /**
   * Implementations store the item and schedule a rebind of the name text and the selection
   * background.
   */
  public abstract void setBigCleaningType(@Nullable BasicSelectionData bigCleaningType);

  @Nullable
  public BasicSelectionData getBigCleaningType() {
    return mBigCleaningType;
  }

  @NonNull
  public static ListBigCleaningTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the new view is added to root or only takes layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBigCleaningTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListBigCleaningTypeBinding>inflateInternal(inflater, R.layout.list_big_cleaning_type, root, attachToRoot, component);
  }

  @NonNull
  public static ListBigCleaningTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBigCleaningTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the card.
    return ViewDataBinding.<ListBigCleaningTypeBinding>inflateInternal(inflater, R.layout.list_big_cleaning_type, null, false, component);
  }

  public static ListBigCleaningTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListBigCleaningTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a card that was inflated from list_big_cleaning_type.
    return (ListBigCleaningTypeBinding)bind(component, view, R.layout.list_big_cleaning_type);
  }
}
