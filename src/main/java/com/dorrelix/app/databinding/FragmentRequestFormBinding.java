/*
 * Provides the typed handle for the request form layout. Each public final field holds one view
 * from that layout, and nine bindable variables (contact data, place,
 * province/district/sub-district lists, service id, building type, date and time) hold the values
 * the layout reads. Static inflate and bind methods build an instance tied to
 * R.layout.fragment_request_form. A concrete subclass supplies the setters and decides which views
 * refresh when a variable changes. The getters only return the last value a setter stored, so each
 * is null until its setter has run.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.AddressProvince;
import com.dorrelix.app.mModels.ContactData;
import com.dorrelix.app.mModels.District;
import com.dorrelix.app.mModels.SubDistrict;
import com.dorrelix.app.mModels.UserPlace;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

/**
 * The class is abstract so that the setters live in a subclass, because each setter must also flag
 * the value for rebinding. Callers should go through the setters, not write the protected fields,
 * or no view update is scheduled.
 */
public abstract class FragmentRequestFormBinding extends ViewDataBinding {
  /**
   * The constructor's caller hands in views that are already found, so these fields are non-null
   * and are never reassigned for the binding's life.
   */
  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final CardView cardviewBuildingType;

  @NonNull
  public final CardView cardviewPlaceAddress;

  @NonNull
  public final CardView cardviewPlaceSize;

  @NonNull
  public final CardView cardviewRemark;

  @NonNull
  public final CardView cardviewSelectDate;

  @NonNull
  public final CardView cardviewSelectTime;

  @NonNull
  public final TextInputEditText edittextBuildingAddress;

  @NonNull
  public final TextInputEditText edittextBuildingSize;

  @NonNull
  public final TextInputEditText edittextRemark;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final NestedScrollView layoutMain;

  @NonNull
  public final RecyclerView listBigCleaningType;

  @NonNull
  public final RecyclerView listPhoto;

  @NonNull
  public final TextView textBuildingType;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textEditContact;

  @NonNull
  public final TextView textItemSizeLabel;

  @NonNull
  public final TextView textItemTypeLabel;

  @NonNull
  public final TextView textTime;

  /**
   * The setters write these m-prefixed fields, and the getters hand them back unchanged. Nothing
   * is read back from the views, so text a user types into an edit field does not appear here.
   */
  @Bindable
  protected ArrayList<AddressProvince> mAddressProvinces;

  @Bindable
  protected ContactData mContactData;

  @Bindable
  protected String mServiceTime;

  @Bindable
  protected UserPlace mUserPlace;

  @Bindable
  protected ArrayList<SubDistrict> mSubDistricts;

  @Bindable
  protected Integer mServiceId;

  @Bindable
  protected Integer mBuildingTypeId;

  @Bindable
  protected String mServiceDate;

  @Bindable
  protected ArrayList<District> mDistricts;

  /**
   * _localFieldCount tells the base class how many observable objects it may watch at once. The
   * views are stored in argument order, so swapping two arguments of the same type would compile
   * but point fields at the wrong views.
   */
  protected FragmentRequestFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonSubmit, CardView cardviewBuildingType, CardView cardviewPlaceAddress,
      CardView cardviewPlaceSize, CardView cardviewRemark, CardView cardviewSelectDate,
      CardView cardviewSelectTime, TextInputEditText edittextBuildingAddress,
      TextInputEditText edittextBuildingSize, TextInputEditText edittextRemark,
      LinearLayout layoutFooter, NestedScrollView layoutMain, RecyclerView listBigCleaningType,
      RecyclerView listPhoto, TextView textBuildingType, TextView textDate, TextView textEditContact,
      TextView textItemSizeLabel, TextView textItemTypeLabel, TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.cardviewBuildingType = cardviewBuildingType;
    this.cardviewPlaceAddress = cardviewPlaceAddress;
    this.cardviewPlaceSize = cardviewPlaceSize;
    this.cardviewRemark = cardviewRemark;
    this.cardviewSelectDate = cardviewSelectDate;
    this.cardviewSelectTime = cardviewSelectTime;
    this.edittextBuildingAddress = edittextBuildingAddress;
    this.edittextBuildingSize = edittextBuildingSize;
    this.edittextRemark = edittextRemark;
    this.layoutFooter = layoutFooter;
    this.layoutMain = layoutMain;
    this.listBigCleaningType = listBigCleaningType;
    this.listPhoto = listPhoto;
    this.textBuildingType = textBuildingType;
    this.textDate = textDate;
    this.textEditContact = textEditContact;
    this.textItemSizeLabel = textItemSizeLabel;
    this.textItemTypeLabel = textItemTypeLabel;
    this.textTime = textTime;
  }

  /**
   * An implementation is expected to store the value, mark it dirty, notify property listeners and
   * request a rebind, as the concrete class does for all nine setters.
   */
  public abstract void setAddressProvinces(@Nullable ArrayList<AddressProvince> addressProvinces);

  @Nullable
  public ArrayList<AddressProvince> getAddressProvinces() {
    return mAddressProvinces;
  }

  public abstract void setContactData(@Nullable ContactData contactData);

  @Nullable
  public ContactData getContactData() {
    return mContactData;
  }

  public abstract void setServiceTime(@Nullable String serviceTime);

  @Nullable
  public String getServiceTime() {
    return mServiceTime;
  }

  public abstract void setUserPlace(@Nullable UserPlace userPlace);

  @Nullable
  public UserPlace getUserPlace() {
    return mUserPlace;
  }

  public abstract void setSubDistricts(@Nullable ArrayList<SubDistrict> subDistricts);

  @Nullable
  public ArrayList<SubDistrict> getSubDistricts() {
    return mSubDistricts;
  }

  public abstract void setServiceId(@Nullable Integer serviceId);

  @Nullable
  public Integer getServiceId() {
    return mServiceId;
  }

  public abstract void setBuildingTypeId(@Nullable Integer buildingTypeId);

  @Nullable
  public Integer getBuildingTypeId() {
    return mBuildingTypeId;
  }

  public abstract void setServiceDate(@Nullable String serviceDate);

  @Nullable
  public String getServiceDate() {
    return mServiceDate;
  }

  public abstract void setDistricts(@Nullable ArrayList<District> districts);

  @Nullable
  public ArrayList<District> getDistricts() {
    return mDistricts;
  }

  /**
   * This overload uses the default binding component. root and attachToRoot behave as in
   * LayoutInflater.inflate: root supplies layout params, and the new view is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentRequestFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant lets the caller pass its own binding component. The layout id is fixed, so this
   * class can never be used to inflate any other layout.
   */
  @NonNull
  @Deprecated
  public static FragmentRequestFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestFormBinding>inflateInternal(inflater, R.layout.fragment_request_form, root, attachToRoot, component);
  }

  /**
   * The view is inflated with no parent, so the returned root is detached and gets no parent
   * layout params until it is added somewhere.
   */
  @NonNull
  public static FragmentRequestFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestFormBinding>inflateInternal(inflater, R.layout.fragment_request_form, null, false, component);
  }

  /**
   * Use this to wrap a view that was already inflated from the request form layout instead of
   * inflating a new one.
   */
  public static FragmentRequestFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_request_form; the layout id is passed along
    // so the binding matching that layout is used.
    return (FragmentRequestFormBinding)bind(component, view, R.layout.fragment_request_form);
  }
}
