/*
 * Exposes the views of the address_about_your_place layout, namely two text inputs for place name
 * and remark and two labels for place size and province, together with two bindable inputs: a
 * Boolean flag and a UserPlace. The setters are abstract, so the subclass controls how values
 * reach the views, and the getters return what the fields last held. Instances come from inflate,
 * which creates the layout, or from bind, which wraps an existing view.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.UserPlace;

public abstract class AddressAboutYourPlaceBinding extends ViewDataBinding {
  @NonNull
  public final EditText edittextPlaceName;

  @NonNull
  public final EditText edittextPlaceRemark;

  @NonNull
  public final TextView textPlaceSize;

  @NonNull
  public final TextView textProvince;

  /**
   * Boxed Boolean, so null is allowed alongside true and false; the concrete binding unboxes null
   * as false.
   */
  @Bindable
  protected Boolean mHasOriginalProvince;

  /**
   * Place whose fields fill the inputs and labels; it stays null until setUserPlace runs.
   */
  @Bindable
  protected UserPlace mUserPlace;

  /**
   * The EditText references are only written from the UserPlace; nothing in this class copies text
   * typed by the user back into the place.
   */
  protected AddressAboutYourPlaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edittextPlaceName, EditText edittextPlaceRemark,
      TextView textPlaceSize, TextView textProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextPlaceName = edittextPlaceName;
    this.edittextPlaceRemark = edittextPlaceRemark;
    this.textPlaceSize = textPlaceSize;
    this.textProvince = textProvince;
  }

  /**
   * getHasOriginalProvince reflects the new value only if the implementation stores it in
   * mHasOriginalProvince.
   */
  public abstract void setHasOriginalProvince(@Nullable Boolean hasOriginalProvince);

  @Nullable
  public Boolean getHasOriginalProvince() {
    return mHasOriginalProvince;
  }

  public abstract void setUserPlace(@Nullable UserPlace userPlace);

  @Nullable
  public UserPlace getUserPlace() {
    return mUserPlace;
  }

  @NonNull
  public static AddressAboutYourPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressAboutYourPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root at once; with false, root only
    // lends its layout parameters.
    return ViewDataBinding.<AddressAboutYourPlaceBinding>inflateInternal(inflater, R.layout.address_about_your_place, root, attachToRoot, component);
  }

  @NonNull
  public static AddressAboutYourPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressAboutYourPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Standalone inflation with no parent container.
    return ViewDataBinding.<AddressAboutYourPlaceBinding>inflateInternal(inflater, R.layout.address_about_your_place, null, false, component);
  }

  public static AddressAboutYourPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressAboutYourPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class bind result that is looked up by the address_about_your_place layout
    // id.
    return (AddressAboutYourPlaceBinding)bind(component, view, R.layout.address_about_your_place);
  }
}
