/*
 * Holds the views of an order-detail screen and four bindable inputs: a parent service id, an
 * order detail response, an order summary total and an applied-credit flag. A subclass implements
 * the four abstract setters and stores into the protected fields that the getters return. The
 * static inflate and bind methods produce a binding for the fragment_order_detail layout, using
 * DataBindingUtil's default component when none is given. Views arrive once through the
 * constructor and are kept in final public fields, so callers reach them straight from the
 * binding.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.OrderSummaryTotal;
import com.dorrelix.app.mResponses.ResponseOrderDetail;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.google.android.material.button.MaterialButton;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  /**
   * Buttons for order actions such as cancelling, contacting, paying, reviewing and revising the
   * date. Each is annotated non-null and is fixed for the binding's life, and this class sets no
   * click handling on any of them.
   */
  @NonNull
  public final MaterialButton buttonBookAdditionalHours;

  @NonNull
  public final MaterialButton buttonCall;

  @NonNull
  public final MaterialButton buttonCancelOrder;

  @NonNull
  public final MaterialButton buttonCancelOrderOptional;

  @NonNull
  public final MaterialButton buttonCancelProfessionalReviseDatetime;

  @NonNull
  public final MaterialButton buttonCancelUserReviseDatetime;

  @NonNull
  public final MaterialButton buttonChat;

  @NonNull
  public final MaterialButton buttonConfirmBankTransfer;

  @NonNull
  public final MaterialButton buttonConfirmProfessionalReviseDatetime;

  @NonNull
  public final MaterialButton buttonConfirmQrPayment;

  @NonNull
  public final MaterialButton buttonContactAdmin;

  @NonNull
  public final MaterialButton buttonContactAdminToCancel;

  @NonNull
  public final MaterialButton buttonFindNewCleaner;

  @NonNull
  public final MaterialButton buttonGiveTip;

  @NonNull
  public final MaterialButton buttonPurchaseService01;

  @NonNull
  public final MaterialButton buttonPurchaseService02;

  @NonNull
  public final MaterialButton buttonReceivedOrder;

  @NonNull
  public final MaterialButton buttonReportProblem;

  @NonNull
  public final MaterialButton buttonReview;

  @NonNull
  public final MaterialButton buttonReviseDateTime;

  @NonNull
  public final MaterialButton buttonSelectServiceDatetime;

  @NonNull
  public final MaterialButton buttonUnsubscribe;

  @NonNull
  public final MaterialButton buttonViewProfessionalLocation;

  /**
   * This class only keeps the reference and loads no image into it.
   */
  @NonNull
  public final ImageView imageProfessionalPicture;

  /**
   * Containers for sections of the screen; this class sets no visibility or content on them.
   */
  @NonNull
  public final LinearLayout layoutBottomViews;

  @NonNull
  public final LinearLayout layoutConfirmReviseDatetime;

  /**
   * Scroll container for the main content.
   */
  @NonNull
  public final NestedScrollView layoutMain;

  @NonNull
  public final LinearLayout layoutOrderExtras;

  @NonNull
  public final LinearLayout layoutOrderManagement;

  @NonNull
  public final FrameLayout layoutProfessionalPicture;

  @NonNull
  public final LinearLayout layoutReviseDatetime;

  /**
   * List for additional-hour entries; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView listOrderAdditionalHours;

  /**
   * The indicator is only referenced here, never started or stopped.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  /**
   * Pull-to-refresh container; any refresh listener has to be attached outside this class.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Text views for order and professional details; this class writes no text into any of them.
   */
  @NonNull
  public final TextView textCleaningDate;

  @NonNull
  public final TextView textCustomerAddress;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textOrderId;

  @NonNull
  public final TextView textOrderStatus;

  @NonNull
  public final TextView textPlaceName;

  @NonNull
  public final TextView textPlaceSize;

  @NonNull
  public final TextView textPleaseRead;

  @NonNull
  public final TextView textProfessionalJobStatus;

  @NonNull
  public final TextView textProfessionalName;

  @NonNull
  public final TextView textProfessionalStatus;

  @NonNull
  public final TextView textRefund;

  /**
   * Typed as ReadMoreTextView rather than TextView, unlike the text fields around it.
   */
  @NonNull
  public final ReadMoreTextView textRemark;

  @NonNull
  public final TextView textReviseDatetime;

  @NonNull
  public final TextView textReviseDatetimeSender;

  @NonNull
  public final TextView textWorkHour;

  /**
   * Boxed Integer that may be null; unboxing it without a check throws NullPointerException.
   */
  @Bindable
  protected Integer mParentServiceId;

  /**
   * Set by the subclass's setOrder; null until then.
   */
  @Bindable
  protected ResponseOrderDetail mOrder;

  @Bindable
  protected OrderSummaryTotal mOrderSummaryTotal;

  /**
   * Boxed Boolean with three states: true, false, or null before any set.
   */
  @Bindable
  protected Boolean mIsAppliedCredit;

  /**
   * Takes every view in one call, in the same order as the fields above, with the observable slot
   * count passed on to the superclass.
   */
  protected FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonBookAdditionalHours, MaterialButton buttonCall,
      MaterialButton buttonCancelOrder, MaterialButton buttonCancelOrderOptional,
      MaterialButton buttonCancelProfessionalReviseDatetime,
      MaterialButton buttonCancelUserReviseDatetime, MaterialButton buttonChat,
      MaterialButton buttonConfirmBankTransfer, MaterialButton buttonConfirmProfessionalReviseDatetime,
      MaterialButton buttonConfirmQrPayment, MaterialButton buttonContactAdmin,
      MaterialButton buttonContactAdminToCancel, MaterialButton buttonFindNewCleaner,
      MaterialButton buttonGiveTip, MaterialButton buttonPurchaseService01,
      MaterialButton buttonPurchaseService02, MaterialButton buttonReceivedOrder,
      MaterialButton buttonReportProblem, MaterialButton buttonReview,
      MaterialButton buttonReviseDateTime, MaterialButton buttonSelectServiceDatetime,
      MaterialButton buttonUnsubscribe, MaterialButton buttonViewProfessionalLocation,
      ImageView imageProfessionalPicture, LinearLayout layoutBottomViews,
      LinearLayout layoutConfirmReviseDatetime, NestedScrollView layoutMain,
      LinearLayout layoutOrderExtras, LinearLayout layoutOrderManagement,
      FrameLayout layoutProfessionalPicture, LinearLayout layoutReviseDatetime,
      RecyclerView listOrderAdditionalHours, AVLoadingIndicatorView loadingIndicator,
      SwipeRefreshLayout swipeContainer, TextView textCleaningDate, TextView textCustomerAddress,
      TextView textDuration, TextView textOrderId, TextView textOrderStatus, TextView textPlaceName,
      TextView textPlaceSize, TextView textPleaseRead, TextView textProfessionalJobStatus,
      TextView textProfessionalName, TextView textProfessionalStatus, TextView textRefund,
      ReadMoreTextView textRemark, TextView textReviseDatetime, TextView textReviseDatetimeSender,
      TextView textWorkHour) {
    // The superclass constructor must run first; the assignments after it only store references.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBookAdditionalHours = buttonBookAdditionalHours;
    this.buttonCall = buttonCall;
    this.buttonCancelOrder = buttonCancelOrder;
    this.buttonCancelOrderOptional = buttonCancelOrderOptional;
    this.buttonCancelProfessionalReviseDatetime = buttonCancelProfessionalReviseDatetime;
    this.buttonCancelUserReviseDatetime = buttonCancelUserReviseDatetime;
    this.buttonChat = buttonChat;
    this.buttonConfirmBankTransfer = buttonConfirmBankTransfer;
    this.buttonConfirmProfessionalReviseDatetime = buttonConfirmProfessionalReviseDatetime;
    this.buttonConfirmQrPayment = buttonConfirmQrPayment;
    this.buttonContactAdmin = buttonContactAdmin;
    this.buttonContactAdminToCancel = buttonContactAdminToCancel;
    this.buttonFindNewCleaner = buttonFindNewCleaner;
    this.buttonGiveTip = buttonGiveTip;
    this.buttonPurchaseService01 = buttonPurchaseService01;
    this.buttonPurchaseService02 = buttonPurchaseService02;
    this.buttonReceivedOrder = buttonReceivedOrder;
    this.buttonReportProblem = buttonReportProblem;
    this.buttonReview = buttonReview;
    this.buttonReviseDateTime = buttonReviseDateTime;
    this.buttonSelectServiceDatetime = buttonSelectServiceDatetime;
    this.buttonUnsubscribe = buttonUnsubscribe;
    this.buttonViewProfessionalLocation = buttonViewProfessionalLocation;
    this.imageProfessionalPicture = imageProfessionalPicture;
    this.layoutBottomViews = layoutBottomViews;
    this.layoutConfirmReviseDatetime = layoutConfirmReviseDatetime;
    this.layoutMain = layoutMain;
    this.layoutOrderExtras = layoutOrderExtras;
    this.layoutOrderManagement = layoutOrderManagement;
    this.layoutProfessionalPicture = layoutProfessionalPicture;
    this.layoutReviseDatetime = layoutReviseDatetime;
    this.listOrderAdditionalHours = listOrderAdditionalHours;
    this.loadingIndicator = loadingIndicator;
    this.swipeContainer = swipeContainer;
    this.textCleaningDate = textCleaningDate;
    this.textCustomerAddress = textCustomerAddress;
    this.textDuration = textDuration;
    this.textOrderId = textOrderId;
    this.textOrderStatus = textOrderStatus;
    this.textPlaceName = textPlaceName;
    this.textPlaceSize = textPlaceSize;
    this.textPleaseRead = textPleaseRead;
    this.textProfessionalJobStatus = textProfessionalJobStatus;
    this.textProfessionalName = textProfessionalName;
    this.textProfessionalStatus = textProfessionalStatus;
    this.textRefund = textRefund;
    this.textRemark = textRemark;
    this.textReviseDatetime = textReviseDatetime;
    this.textReviseDatetimeSender = textReviseDatetimeSender;
    this.textWorkHour = textWorkHour;
  }

  /**
   * Abstract: the subclass decides which views each value updates and when.
   */
  public abstract void setParentServiceId(@Nullable Integer parentServiceId);

  @Nullable
  public Integer getParentServiceId() {
    // Returns the last value stored by the subclass, or null if none was stored.
    return mParentServiceId;
  }

  public abstract void setOrder(@Nullable ResponseOrderDetail order);

  @Nullable
  public ResponseOrderDetail getOrder() {
    // Null until setOrder stores a response.
    return mOrder;
  }

  public abstract void setOrderSummaryTotal(@Nullable OrderSummaryTotal orderSummaryTotal);

  @Nullable
  public OrderSummaryTotal getOrderSummaryTotal() {
    // Null until setOrderSummaryTotal stores a value.
    return mOrderSummaryTotal;
  }

  public abstract void setIsAppliedCredit(@Nullable Boolean isAppliedCredit);

  @Nullable
  public Boolean getIsAppliedCredit() {
    // Returns null, not false, when nothing was stored, so unboxing needs a check.
    return mIsAppliedCredit;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot chooses whether the root view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Accepts an explicit component object and inflates fragment_order_detail through
    // ViewDataBinding.inflateInternal.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller adds the root view to a parent itself.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, null, false, component);
  }

  public static FragmentOrderDetailBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_order_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create for the view; the result is cast to this
    // type.
    return (FragmentOrderDetailBinding)bind(component, view, R.layout.fragment_order_detail);
  }
}
