/*
 * Pushes a user credit card's data into the card detail layout: brand, masked last digits, expiry,
 * bank, expired state and the default switch. Setting the card, or an observed change on its
 * payment data, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, recomputes only the values whose mask is hit, and writes them
 * to their views. On each pass with a dirty bit, the payment data the card returns at that moment
 * is registered as the observed object, so the listener follows it.
 */
package com.dorrelix.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrelix.app.R;
import com.dorrelix.app.mUtilities.BindingUtil;

public class FragmentCreditCardDetailBindingImpl extends FragmentCreditCardDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only has to place views from this layout.
        sIncludes = null;
        // Views that have ids but no expressions; their numbers are slots 8 and 9 of the 10-entry
        // bindings array, after the expression-bearing views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_footer, 8);
        sViewsWithIds.put(R.id.button_delete, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;

    public FragmentCreditCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-slot array: tagged views at their
        // tag index, and the two id-only views at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the card's payment data, registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag drops the marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.switchDefault.setTag(null);
        setRootTag(root);
        // Sets the 0x80 bit, which every mask in executeBindings contains, so the first pass
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops other pending bits, which loses nothing
                // because 0x80 alone selects every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit still waits for executeBindings to consume it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the card variable id is accepted; any other id returns false, telling the caller
        // this layout has no such variable.
        if (146 == variableId) {
            setUserCreditCard((com.dorrelix.app.mModels.UserCreditCard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserCreditCard(@Nullable com.dorrelix.app.mModels.UserCreditCard UserCreditCard) {
        this.mUserCreditCard = UserCreditCard;
        synchronized(this) {
            // Bit 0x2 marks a new card; every mask includes it, so replacing the card refreshes
            // all views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the payment data registered in executeBindings; returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserCreditCardPaymentData((com.dorrelix.app.mModels.PaymentData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserCreditCardPaymentData(com.dorrelix.app.mModels.PaymentData UserCreditCardPaymentData, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // lastDigits
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // expireMonth
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // expireYear
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // expired
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // bank
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Other payment data properties leave the flags unchanged and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes made during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userCreditCardPaymentDataBankNotEmpty = false;
        java.lang.String userCreditCardPaymentDataBank = null;
        java.lang.String stringFormatLastFourDigitsUserCreditCardPaymentDataLastDigits = null;
        boolean userCreditCardIsDefaultInt1633501 = false;
        int userCreditCardIsDefaultInt1IsDefault = 0;
        boolean UserCreditCardPaymentDataIsExpired = false;
        boolean userCreditCardPaymentDataNotExpired = false;
        com.dorrelix.app.mModels.UserCreditCard UserCreditCard = mUserCreditCard;
        java.lang.String userCreditCardPaymentDataExpireYear = null;
        java.lang.String userCreditCardPaymentDataExpireMonthExpireYear = null;
        java.lang.String userCreditCardPaymentDataExpireMonth = null;
        java.lang.String userCreditCardPaymentDataLastDigits = null;
        com.dorrelix.app.mModels.PaymentData UserCreditCardPaymentData = null;

        // 0xff covers all eight bits, so any pending change rereads the payment data.
        if ((dirtyFlags & 0xffL) != 0) {

                    // A null card leaves the payment data null, and every derived value keeps its
                    // default.
                    if (UserCreditCard != null) {
                        // read userCreditCard.paymentData
                        UserCreditCardPaymentData = UserCreditCard.getPaymentData();
                    }
                    // Registering the current value, even null, at slot 0 removes the listener
                    // from any previous payment data.
                    updateRegistration(0, UserCreditCardPaymentData);


                // 0x9b is 0x80, 0x10, 0x8, 0x2 and 0x1, so the expiry text follows month and year
                // only; a lastDigits change (0x4) skips it. With no payment data both parts stay
                // null, and string concatenation yields "null/null".
                if ((dirtyFlags & 0x9bL) != 0) {

                        if (UserCreditCardPaymentData != null) {
                            // read userCreditCard.paymentData.expireYear
                            userCreditCardPaymentDataExpireYear = UserCreditCardPaymentData.getExpireYear();
                            // read userCreditCard.paymentData.expireMonth
                            userCreditCardPaymentDataExpireMonth = UserCreditCardPaymentData.getExpireMonth();
                        }

                        // read userCreditCard.paymentData.expireMonth + "/"
                        userCreditCardPaymentDataExpireMonthExpireYear = userCreditCardPaymentDataExpireMonth + "/";

                    // read userCreditCard.paymentData.expireMonth + "/" + userCreditCard.paymentData.expireYear
                    userCreditCardPaymentDataExpireMonthExpireYear = userCreditCardPaymentDataExpireMonthExpireYear + userCreditCardPaymentDataExpireYear;
                }
                // 0x87 adds the lastDigits bit 0x4 to the invalidate, card and object bits; the
                // format string is looked up through mboundView2's resources.
                if ((dirtyFlags & 0x87L) != 0) {

                        if (UserCreditCardPaymentData != null) {
                            // read userCreditCard.paymentData.lastDigits
                            userCreditCardPaymentDataLastDigits = UserCreditCardPaymentData.getLastDigits();
                        }

                        // read String.format(@string/payment_card_last_digits_full, userCreditCard.paymentData.lastDigits)
                        stringFormatLastFourDigitsUserCreditCardPaymentDataLastDigits = String.format(this.mboundView2.getResources().getString(R.string.payment_card_last_digits_full), userCreditCardPaymentDataLastDigits);
                }
                // 0xa3 keys on the expired bit 0x20; with no payment data isExpired stays false,
                // so its negation is true.
                if ((dirtyFlags & 0xa3L) != 0) {

                        if (UserCreditCardPaymentData != null) {
                            // read userCreditCard.paymentData.isExpired()
                            UserCreditCardPaymentDataIsExpired = UserCreditCardPaymentData.isExpired();
                        }


                        // read !userCreditCard.paymentData.isExpired()
                        userCreditCardPaymentDataNotExpired = !UserCreditCardPaymentDataIsExpired;
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing bank gives false.
                if ((dirtyFlags & 0xc3L) != 0) {

                        if (UserCreditCardPaymentData != null) {
                            // read userCreditCard.paymentData.bank
                            userCreditCardPaymentDataBank = UserCreditCardPaymentData.getBank();
                        }


                        // read !TextUtils.isEmpty(userCreditCard.paymentData.bank)
                        userCreditCardPaymentDataBankNotEmpty = !TextUtils.isEmpty(userCreditCardPaymentDataBank);
                }
                // 0x82 holds only the invalidate and card bits, because isDefault is read from the
                // card, which is never registered; a change to it shows only after the card is set
                // again or invalidateAll runs. Only the value 1 checks the switch, and 0, 2 or a
                // null card (read as 0) leave it unchecked.
                if ((dirtyFlags & 0x82L) != 0) {
                    if (UserCreditCard != null) {
                        // read userCreditCard.isDefault
                        userCreditCardIsDefaultInt1IsDefault = UserCreditCard.getIsDefault();
                    }


                    // read userCreditCard.isDefault == 1
                    userCreditCardIsDefaultInt1633501 = (userCreditCardIsDefaultInt1IsDefault) == (1);
                }
        }

        // 0x83: the brand depends on the payment data object as a whole, not on a single property,
        // and null is passed through when there is no card.
        if ((dirtyFlags & 0x83L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setCreditCardBrand(this.mboundView1, UserCreditCardPaymentData);
        }
        if ((dirtyFlags & 0x87L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, stringFormatLastFourDigitsUserCreditCardPaymentDataLastDigits);
        }
        if ((dirtyFlags & 0x9bL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, userCreditCardPaymentDataExpireMonthExpireYear);
        }
        if ((dirtyFlags & 0xa3L) != 0) {

            // The two views always receive opposite flags, so exactly one of them gets true.
            BindingUtil.setVisible(this.mboundView4, UserCreditCardPaymentDataIsExpired);
            BindingUtil.setVisible(this.mboundView6, userCreditCardPaymentDataNotExpired);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            // The bank text is set even when empty; the non-empty flag is then passed for the same
            // view.
            TextViewBindingAdapter.setText(this.mboundView5, userCreditCardPaymentDataBank);
            BindingUtil.setVisible(this.mboundView5, userCreditCardPaymentDataBankNotEmpty);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchDefault, userCreditCardIsDefaultInt1633501);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
