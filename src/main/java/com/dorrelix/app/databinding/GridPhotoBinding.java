/*
 * Declares the view fields and the bound photo variable for the grid_photo layout, plus static
 * factories that inflate or bind that layout. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.grid_photo, and the concrete subclass
 * supplies setBigCleaningPhoto and the view updates.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.BigCleaningPhoto;

/**
 * The view references are assigned once, in the constructor, from the views the subclass finds in
 * the inflated layout.
 */
public abstract class GridPhotoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final AppCompatImageView imagePhoto;

  @NonNull
  public final AppCompatImageView imageRemove;

  @NonNull
  public final LinearLayout layoutMain;

  /**
   * Holds the last photo passed to setBigCleaningPhoto and is read back by getBigCleaningPhoto; it
   * is null until a photo is set.
   */
  @Bindable
  protected BigCleaningPhoto mBigCleaningPhoto;

  protected GridPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, AppCompatImageView imagePhoto, AppCompatImageView imageRemove,
      LinearLayout layoutMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.imagePhoto = imagePhoto;
    this.imageRemove = imageRemove;
    this.layoutMain = layoutMain;
  }

  /**
   * Implementations store the photo and schedule a rebind so imagePhoto shows its bitmap.
   */
  public abstract void setBigCleaningPhoto(@Nullable BigCleaningPhoto bigCleaningPhoto);

  @Nullable
  public BigCleaningPhoto getBigCleaningPhoto() {
    return mBigCleaningPhoto;
  }

  @NonNull
  public static GridPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GridPhotoBinding>inflateInternal(inflater, R.layout.grid_photo, root, attachToRoot, component);
  }

  @NonNull
  public static GridPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<GridPhotoBinding>inflateInternal(inflater, R.layout.grid_photo, null, false, component);
  }

  public static GridPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that was already inflated from R.layout.grid_photo.
    return (GridPhotoBinding)bind(component, view, R.layout.grid_photo);
  }
}
