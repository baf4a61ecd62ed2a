/*
 * Declares the view references and bindable state for the QR payment layout, along with the static
 * methods that inflate or attach it. Callers get an instance through inflate or bind, which return
 * a concrete subclass with the layout's views already mapped. The public final fields then expose
 * those views directly. The setters are abstract, so updating views when a value changes is left
 * to that subclass; the getters here only return the stored fields.
 */
package com.dorrelix.app.databinding;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.OrderAdditionalHours;
import com.dorrelix.app.mModels.ProfessionalTip;
import com.dorrelix.app.mModels.Purchase;
import com.dorrelix.app.mResponses.ResponseOrderDetail;
import com.google.android.material.button.MaterialButton;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentQrPaymentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonContactAdmin;

  @NonNull
  public final MaterialButton buttonDownload;

  @NonNull
  public final MaterialButton buttonSaveScreenshot;

  @NonNull
  public final CountdownView countdownTimer;

  @NonNull
  public final ImageView imageQrCode;

  @NonNull
  public final LinearLayout layoutQrPayment;

  @NonNull
  public final LinearLayout layoutRefresh;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  /**
   * The bindable fields are protected so the subclass's setters can write them; each stays null
   * until its setter is called.
   */
  @Bindable
  protected Boolean mIsQrExpired;

  @Bindable
  protected ResponseOrderDetail mOrder;

  @Bindable
  protected OrderAdditionalHours mOrderAdditionalHours;

  @Bindable
  protected Integer mPaidStatus;

  @Bindable
  protected String mPaymentFor;

  @Bindable
  protected ProfessionalTip mProfessionalTip;

  @Bindable
  protected Purchase mPurchase;

  @Bindable
  protected Bitmap mQrCodeBitmap;

  /**
   * The views arrive already resolved from the inflated layout. The local field count tells the
   * base class how many observed values a subclass may register.
   */
  protected FragmentQrPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonContactAdmin, MaterialButton buttonDownload,
      MaterialButton buttonSaveScreenshot, CountdownView countdownTimer, ImageView imageQrCode,
      LinearLayout layoutQrPayment, LinearLayout layoutRefresh,
      AVLoadingIndicatorView loadingIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContactAdmin = buttonContactAdmin;
    this.buttonDownload = buttonDownload;
    this.buttonSaveScreenshot = buttonSaveScreenshot;
    this.countdownTimer = countdownTimer;
    this.imageQrCode = imageQrCode;
    this.layoutQrPayment = layoutQrPayment;
    this.layoutRefresh = layoutRefresh;
    this.loadingIndicator = loadingIndicator;
  }

  /**
   * Implemented by the subclass, which decides which views depend on this value and when they are
   * refreshed.
   */
  public abstract void setIsQrExpired(@Nullable Boolean isQrExpired);

  @Nullable
  public Boolean getIsQrExpired() {
    return mIsQrExpired;
  }

  public abstract void setOrder(@Nullable ResponseOrderDetail order);

  @Nullable
  public ResponseOrderDetail getOrder() {
    return mOrder;
  }

  public abstract void setOrderAdditionalHours(@Nullable OrderAdditionalHours orderAdditionalHours);

  @Nullable
  public OrderAdditionalHours getOrderAdditionalHours() {
    return mOrderAdditionalHours;
  }

  public abstract void setPaidStatus(@Nullable Integer paidStatus);

  @Nullable
  public Integer getPaidStatus() {
    return mPaidStatus;
  }

  public abstract void setPaymentFor(@Nullable String paymentFor);

  @Nullable
  public String getPaymentFor() {
    return mPaymentFor;
  }

  public abstract void setProfessionalTip(@Nullable ProfessionalTip professionalTip);

  @Nullable
  public ProfessionalTip getProfessionalTip() {
    return mProfessionalTip;
  }

  public abstract void setPurchase(@Nullable Purchase purchase);

  @Nullable
  public Purchase getPurchase() {
    return mPurchase;
  }

  public abstract void setQrCodeBitmap(@Nullable Bitmap qrCodeBitmap);

  @Nullable
  public Bitmap getQrCodeBitmap() {
    return mQrCodeBitmap;
  }

  @NonNull
  public static FragmentQrPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component taken from DataBindingUtil, so callers need not
    // supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root with attachToRoot false lets the root supply layout parameters
    // without adding the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrPaymentBinding>inflateInternal(inflater, R.layout.fragment_qr_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQrPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached to any.
    return ViewDataBinding.<FragmentQrPaymentBinding>inflateInternal(inflater, R.layout.fragment_qr_payment, null, false, component);
  }

  public static FragmentQrPaymentBinding bind(@NonNull View view) {
    // Works on a view that is already inflated rather than creating a new one, again using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to build for the view; the result is then
    // cast to this class.
    return (FragmentQrPaymentBinding)bind(component, view, R.layout.fragment_qr_payment);
  }
}
