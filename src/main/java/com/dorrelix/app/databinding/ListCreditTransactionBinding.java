/*
 * Exposes the user picture ImageView and the textCredit LinearLayout of list_credit_transaction,
 * keeps the bound CreditTransaction, and offers inflate and bind factories keyed on
 * R.layout.list_credit_transaction. Callers inflate or bind, then hand a transaction to
 * setCreditTransaction, which a concrete subclass implements to store it and schedule the view
 * update.
 */
package com.dorrelix.app.databinding;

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

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.CreditTransaction;

public abstract class ListCreditTransactionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageUserPicture;

  @NonNull
  public final LinearLayout textCredit;

  /**
   * Null until setCreditTransaction runs; getCreditTransaction returns it as is.
   */
  @Bindable
  protected CreditTransaction mCreditTransaction;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the two
   * views are stored once and never change.
   */
  protected ListCreditTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageUserPicture, LinearLayout textCredit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageUserPicture = imageUserPicture;
    this.textCredit = textCredit;
  }

  /**
   * The subclass must store the transaction in mCreditTransaction, since getCreditTransaction
   * reads only that field.
   */
  public abstract void setCreditTransaction(@Nullable CreditTransaction creditTransaction);

  @Nullable
  public CreditTransaction getCreditTransaction() {
    return mCreditTransaction;
  }

  /**
   * Uses the default DataBindingUtil component; with attachToRoot true the row is added to root,
   * and the binding is returned either way.
   */
  @NonNull
  public static ListCreditTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument reaches inflateInternal unchanged and may be null.
   */
  @NonNull
  @Deprecated
  public static ListCreditTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListCreditTransactionBinding>inflateInternal(inflater, R.layout.list_credit_transaction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ListCreditTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCreditTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListCreditTransactionBinding>inflateInternal(inflater, R.layout.list_credit_transaction, null, false, component);
  }

  /**
   * For a view already inflated from list_credit_transaction, returns its binding using the
   * default component.
   */
  @NonNull
  public static ListCreditTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCreditTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListCreditTransactionBinding)bind(component, view, R.layout.list_credit_transaction);
  }
}
