/*
 * Declares the views and bindable values of the request_form_address layout: edit texts for
 * address and telephone, and text views for province, district and sub-district. Contact data, a
 * user place and three lists (provinces, districts, sub-districts) go in through abstract setters.
 * The getters return the stored fields as they are. The static inflate and bind methods create or
 * attach an instance for R.layout.request_form_address, and some overloads fall back to the
 * default DataBindingComponent.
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
import com.dorrelix.app.mModels.AddressProvince;
import com.dorrelix.app.mModels.ContactData;
import com.dorrelix.app.mModels.District;
import com.dorrelix.app.mModels.SubDistrict;
import com.dorrelix.app.mModels.UserPlace;

import java.util.ArrayList;

public abstract class RequestFormAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText edittextAddress;

  @NonNull
  public final EditText edittextTel;

  @NonNull
  public final TextView textAddressProvince;

  @NonNull
  public final TextView textDistrict;

  @NonNull
  public final TextView textSubDistrict;

  @Bindable
  protected ContactData mContactData;

  @Bindable
  protected UserPlace mUserPlace;

  /**
   * The getters return these lists themselves with no copy, so a caller changing a returned list
   * changes what the binding holds.
   */
  @Bindable
  protected ArrayList<AddressProvince> mAddressProvinces;

  @Bindable
  protected ArrayList<District> mDistricts;

  @Bindable
  protected ArrayList<SubDistrict> mSubDistricts;

  /**
   * The views arrive in the order address, telephone, province, district, sub-district, and each
   * is stored unchanged.
   */
  protected RequestFormAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edittextAddress, EditText edittextTel, TextView textAddressProvince,
      TextView textDistrict, TextView textSubDistrict) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextAddress = edittextAddress;
    this.edittextTel = edittextTel;
    this.textAddressProvince = textAddressProvince;
    this.textDistrict = textDistrict;
    this.textSubDistrict = textSubDistrict;
  }

  public abstract void setContactData(@Nullable ContactData contactData);

  @Nullable
  public ContactData getContactData() {
    // Returns null until a value has been placed in mContactData; the other getters behave the
    // same way for their fields.
    return mContactData;
  }

  public abstract void setUserPlace(@Nullable UserPlace userPlace);

  @Nullable
  public UserPlace getUserPlace() {
    return mUserPlace;
  }

  public abstract void setAddressProvinces(
      @Nullable ArrayList<AddressProvince> addressProvinces);

  @Nullable
  public ArrayList<AddressProvince> getAddressProvinces() {
    return mAddressProvinces;
  }

  public abstract void setDistricts(@Nullable ArrayList<District> districts);

  @Nullable
  public ArrayList<District> getDistricts() {
    return mDistricts;
  }

  public abstract void setSubDistricts(@Nullable ArrayList<SubDistrict> subDistricts);

  @Nullable
  public ArrayList<SubDistrict> getSubDistricts() {
    return mSubDistricts;
  }

  @NonNull
  public static RequestFormAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
    // parameters and the result is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestFormAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is always R.layout.request_form_address; only the component varies between
    // overloads.
    return ViewDataBinding.<RequestFormAddressBinding>inflateInternal(inflater, R.layout.request_form_address, root, attachToRoot, component);
  }

  @NonNull
  public static RequestFormAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestFormAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RequestFormAddressBinding>inflateInternal(inflater, R.layout.request_form_address, null, false, component);
  }

  public static RequestFormAddressBinding bind(@NonNull View view) {
    // view must be the root of an already inflated request_form_address layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestFormAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by ViewDataBinding.bind to this binding class.
    return (RequestFormAddressBinding)bind(component, view, R.layout.request_form_address);
  }
}
