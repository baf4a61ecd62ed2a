/*
 * Defines the binding type for the address_information form. It exposes its EditTexts, switch and
 * TextViews as public final fields, and holds four bindable variables: a user place and lists of
 * provinces, districts and sub-districts. A subclass passes the views into the constructor and
 * implements the setters. The getters return the fields those setters fill. The static inflate and
 * bind overloads all end in ViewDataBinding calls keyed by this layout's resource id, and the
 * overloads without a component use DataBindingUtil's default one.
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
import com.dorrelix.app.mModels.District;
import com.dorrelix.app.mModels.SubDistrict;
import com.dorrelix.app.mModels.UserPlace;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;

public abstract class AddressInformationBinding extends ViewDataBinding {
  /**
   * These view fields are set once in the constructor, so callers can read input from them or
   * attach listeners directly.
   */
  @NonNull
  public final EditText edittextContactName;

  @NonNull
  public final EditText edittextContactTel;

  @NonNull
  public final EditText edittextPlaceAddress;

  @NonNull
  public final SwitchMaterial switchDefaultAddress;

  @NonNull
  public final TextView textAddressProvince;

  @NonNull
  public final TextView textDistrict;

  @NonNull
  public final TextView textSubDistrict;

  @NonNull
  public final TextView textZipCode;

  @Bindable
  protected UserPlace mUserPlace;

  /**
   * The lists are plain ArrayLists, which do not announce changes to their contents, so only a
   * setter call marks them as changed.
   */
  @Bindable
  protected ArrayList<AddressProvince> mAddressProvinces;

  @Bindable
  protected ArrayList<District> mDistricts;

  @Bindable
  protected ArrayList<SubDistrict> mSubDistricts;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and each view argument is stored in
   * the matching field.
   */
  protected AddressInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edittextContactName, EditText edittextContactTel, EditText edittextPlaceAddress,
      SwitchMaterial switchDefaultAddress, TextView textAddressProvince, TextView textDistrict,
      TextView textSubDistrict, TextView textZipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextContactName = edittextContactName;
    this.edittextContactTel = edittextContactTel;
    this.edittextPlaceAddress = edittextPlaceAddress;
    this.switchDefaultAddress = switchDefaultAddress;
    this.textAddressProvince = textAddressProvince;
    this.textDistrict = textDistrict;
    this.textSubDistrict = textSubDistrict;
    this.textZipCode = textZipCode;
  }

  public abstract void setUserPlace(@Nullable UserPlace userPlace);

  @Nullable
  public UserPlace getUserPlace() {
    return mUserPlace;
  }

  public abstract void setAddressProvinces(@Nullable ArrayList<AddressProvince> addressProvinces);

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
  public static AddressInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated form is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddressInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The address_information resource id selects the layout to inflate, and the result is cast to
    // this type.
    return ViewDataBinding.<AddressInformationBinding>inflateInternal(inflater, R.layout.address_information, root, attachToRoot, component);
  }

  @NonNull
  public static AddressInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddressInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The form is inflated without a parent and is not attached, so the caller must add its root.
    return ViewDataBinding.<AddressInformationBinding>inflateInternal(inflater, R.layout.address_information, null, false, component);
  }

  public static AddressInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AddressInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view that is the root of an inflated address_information layout.
    return (AddressInformationBinding)bind(component, view, R.layout.address_information);
  }
}
