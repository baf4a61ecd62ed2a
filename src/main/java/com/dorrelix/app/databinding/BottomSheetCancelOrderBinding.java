/*
 * Declares the view fields and bindable variables for the cancel-order bottom sheet layout, plus
 * static factories that inflate or bind it. Subclasses implement the four abstract setters, and
 * the getters only return the protected fields those setters fill. Every factory ends in
 * inflateInternal or bind with R.layout.bottom_sheet_cancel_order. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.CancelType;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public abstract class BottomSheetCancelOrderBinding extends ViewDataBinding {
  /**
   * The public view references are final and are assigned once by the constructor from views the
   * subclass resolved in the inflated layout.
   */
  public final MaterialButton buttonConfirm;

  public final MaterialButton buttonContact1;

  public final MaterialButton buttonContact2;

  public final MaterialButton buttonLater;

  public final MaterialButton buttonNext;

  public final CardView cardviewCustomerService;

  public final TextInputEditText edittextRemark;

  public final ImageView imageCustomerService;

  public final TextInputLayout inputLayoutRemark;

  public final LinearLayout layoutFooter;

  public final NestedScrollView layoutMain;

  public final RecyclerView listCancelType;

  public final TextView textTitle;

  @Bindable
  protected CancelType mSelectedCancelType;

  @Bindable
  protected Integer mStep;

  @Bindable
  protected String mTitle;

  /**
   * mCancelTypes is a raw ArrayList, so its element type is not checked at compile time and
   * callers must cast the elements they read.
   */
  @Bindable
  protected ArrayList mCancelTypes;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments must arrive in exactly
   * this order, because subclasses pass them by position.
   */
  protected BottomSheetCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonConfirm, MaterialButton buttonContact1, MaterialButton buttonContact2,
      MaterialButton buttonLater, MaterialButton buttonNext, CardView cardviewCustomerService,
      TextInputEditText edittextRemark, ImageView imageCustomerService,
      TextInputLayout inputLayoutRemark, LinearLayout layoutFooter, NestedScrollView layoutMain,
      RecyclerView listCancelType, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.buttonContact1 = buttonContact1;
    this.buttonContact2 = buttonContact2;
    this.buttonLater = buttonLater;
    this.buttonNext = buttonNext;
    this.cardviewCustomerService = cardviewCustomerService;
    this.edittextRemark = edittextRemark;
    this.imageCustomerService = imageCustomerService;
    this.inputLayoutRemark = inputLayoutRemark;
    this.layoutFooter = layoutFooter;
    this.layoutMain = layoutMain;
    this.listCancelType = listCancelType;
    this.textTitle = textTitle;
  }

  public abstract void setSelectedCancelType(CancelType selectedCancelType);

  public CancelType getSelectedCancelType() {
    return mSelectedCancelType;
  }

  public abstract void setStep(Integer step);

  public Integer getStep() {
    return mStep;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setCancelTypes(ArrayList cancelTypes);

  public ArrayList getCancelTypes() {
    return mCancelTypes;
  }

  /**
   * With attachToRoot false, the returned root is not added to root, though root may still supply
   * its layout parameters.
   */
  public static BottomSheetCancelOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCancelOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<BottomSheetCancelOrderBinding>inflateInternal(inflater, R.layout.bottom_sheet_cancel_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a view hierarchy
   * itself.
   */
  public static BottomSheetCancelOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCancelOrderBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<BottomSheetCancelOrderBinding>inflateInternal(inflater, R.layout.bottom_sheet_cancel_order, null, false, component);
  }

  /**
   * view should be the root of a bottom_sheet_cancel_order layout for the binding to resolve.
   */
  public static BottomSheetCancelOrderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCancelOrderBinding bind(View view, Object component) {
    return (BottomSheetCancelOrderBinding)bind(component, view, R.layout.bottom_sheet_cancel_order);
  }
}
