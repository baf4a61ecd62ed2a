/*
 * Declares the views and bindable model fields of the additional-hours booking screen, plus static
 * factories that either inflate R.layout.fragment_book_additional_hours or bind a view tree
 * already inflated from it. The setters are abstract, so a subclass decides how each value reaches
 * the views. The getters only return the last value a setter stored. Factories without a component
 * argument pass DataBindingUtil's default component.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.BankAccountData;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mModels.UploadPhoto;

public abstract class FragmentBookAdditionalHoursBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonSubmit;
    @NonNull
    public final android.widget.ImageView imageDecrease;
    @NonNull
    public final android.widget.ImageView imageIncrease;
    @NonNull
    public final android.widget.FrameLayout layoutFooter;
    @NonNull
    public final android.widget.TextView textDuration;
    @NonNull
    public final android.widget.TextView textServiceVat;
    @NonNull
    public final android.widget.TextView textSubtotal;
    @NonNull
    public final android.widget.TextView textTotalCost;
    @Bindable
    protected Boolean mHasSavedCreditCard;
    @Bindable
    protected com.dorrelix.app.mModels.BankAccountData mBankAccountData;

    @Bindable
    protected com.dorrelix.app.mModels.PaymentData mPayment;
    @Bindable
    protected com.dorrelix.app.mModels.UploadPhoto mSlipImage;

    /**
     * Each view reference is assigned once and is final, so it names the same view for the life of
     * the binding. _localFieldCount tells the base class how many model slots may be observed for
     * changes.
     */
    protected FragmentBookAdditionalHoursBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonSubmit
        , android.widget.ImageView imageDecrease
        , android.widget.ImageView imageIncrease
        , android.widget.FrameLayout layoutFooter
        , android.widget.TextView textDuration
        , android.widget.TextView textServiceVat
        , android.widget.TextView textSubtotal
        , android.widget.TextView textTotalCost
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.imageDecrease = imageDecrease;
        this.imageIncrease = imageIncrease;
        this.layoutFooter = layoutFooter;
        this.textDuration = textDuration;
        this.textServiceVat = textServiceVat;
        this.textSubtotal = textSubtotal;
        this.textTotalCost = textTotalCost;
    }
    public abstract void setBankAccountData(@Nullable com.dorrelix.app.mModels.BankAccountData BankAccountData);
    public abstract void setHasSavedCreditCard(@Nullable Boolean HasSavedCreditCard);
    public abstract void setPayment(@Nullable com.dorrelix.app.mModels.PaymentData Payment);
    public abstract void setSlipImage(@Nullable com.dorrelix.app.mModels.UploadPhoto SlipImage);

    /**
     * Returns whatever setPayment last stored, so it is null before any call or after
     * setPayment(null).
     */
    @Nullable
    public PaymentData getPayment() {
        return mPayment;
    }

    @Nullable
    public Boolean getHasSavedCreditCard() {
        return mHasSavedCreditCard;
    }

    @Nullable
    public UploadPhoto getSlipImage() {
        return mSlipImage;
    }

    @Nullable
    public BankAccountData getBankAccountData() {
        return mBankAccountData;
    }

    @NonNull
    public static FragmentBookAdditionalHoursBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBookAdditionalHoursBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding created for it, cast to
        // this type.
        return ViewDataBinding.<FragmentBookAdditionalHoursBinding>inflateInternal(inflater, R.layout.fragment_book_additional_hours, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBookAdditionalHoursBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBookAdditionalHoursBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must place the returned root view itself.
        return ViewDataBinding.<FragmentBookAdditionalHoursBinding>inflateInternal(inflater, R.layout.fragment_book_additional_hours, null, false, component);
    }
    public static FragmentBookAdditionalHoursBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBookAdditionalHoursBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_book_additional_hours, since that
        // layout id selects which binding class is built.
        return (FragmentBookAdditionalHoursBinding)bind(component, view, R.layout.fragment_book_additional_hours);
    }
}
