/*
 * Base binding for the bank_transfer_upload layout. It exposes four views as final fields: two
 * buttons, the add-slip layout and the attachment text. It holds three bindable values: a payment,
 * a slip image and a bank account. Values reach views only through the abstract setters, which a
 * subclass implements; the getters simply return the last value stored. All factories resolve to
 * inflateInternal or bind with R.layout.bank_transfer_upload and cast the result to this type. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.BankAccountData;
import com.dorrelix.app.mModels.BigCleaningPhoto;
import com.dorrelix.app.mModels.PaymentData;

public abstract class BankTransferUploadBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonChangeSlip;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonCopy;
    @NonNull
    public final android.widget.LinearLayout layoutAddSlip;
    @NonNull
    public final android.widget.TextView textSlipAttachment;
    /**
     * These three fields are written by the subclass setters and stay null until set.
     */
    @Bindable
    protected PaymentData mPayment;
    @Bindable
    protected BigCleaningPhoto mSlipImage;
    @Bindable
    protected BankAccountData mBankAccountData;

    /**
     * _localFieldCount is the number of observable slots the subclass may register. The view
     * arguments come from the subclass's bindings array.
     */
    protected BankTransferUploadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonChangeSlip
        , com.google.android.material.button.MaterialButton buttonCopy
        , android.widget.LinearLayout layoutAddSlip
        , android.widget.TextView textSlipAttachment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonChangeSlip = buttonChangeSlip;
        this.buttonCopy = buttonCopy;
        this.layoutAddSlip = layoutAddSlip;
        this.textSlipAttachment = textSlipAttachment;
    }
    /**
     * Each abstract setter is where an implementation stores its value and schedules a rebind. The
     * matching getter only reads the stored field.
     */
    public abstract void setPayment(@Nullable PaymentData payment);
    @Nullable
    public PaymentData getPayment() {
        return mPayment;
    }
    public abstract void setSlipImage(@Nullable BigCleaningPhoto slipImage);
    @Nullable
    public BigCleaningPhoto getSlipImage() {
        return mSlipImage;
    }
    public abstract void setBankAccountData(@Nullable BankAccountData bankAccountData);
    @Nullable
    public BankAccountData getBankAccountData() {
        return mBankAccountData;
    }

    @NonNull
    public static BankTransferUploadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BankTransferUploadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to inflateInternal; with attachToRoot true the new
        // view is added to root.
        return (BankTransferUploadBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bank_transfer_upload, root, attachToRoot, component);
    }
    @NonNull
    public static BankTransferUploadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BankTransferUploadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the inflated view is returned without being attached
        // anywhere.
        return (BankTransferUploadBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bank_transfer_upload, null, false, component);
    }
    public static BankTransferUploadBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BankTransferUploadBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Used when the layout is already inflated; the result is cast to this type.
        return (BankTransferUploadBinding)bind(component, view, R.layout.bank_transfer_upload);
    }
}
