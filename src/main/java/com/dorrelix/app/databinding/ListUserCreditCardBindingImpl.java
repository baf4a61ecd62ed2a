/*
 * Binds one saved payment card row: bank text, a detail text, brand, an expired label and a
 * default-card icon, all taken from a UserCreditCard and its PaymentData. The card arrives through
 * setUserCreditCard as bit 0x2. The PaymentData is never set directly; executeBindings reads it
 * from the card and observes it in local slot 0, whose changes set bits 0x1, 0x4 and 0x8.
 * executeBindings consumes the dirty bits and updates each view only when its mask overlaps them,
 * and bit 0x10 forces all of them.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class ListUserCreditCardBindingImpl extends ListUserCreditCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only layout_credit_card_content is found by id, in slot 6. It is exposed to callers, but
        // nothing here writes to it.
        sViewsWithIds.put(R.id.layout_credit_card_content, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ListUserCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListUserCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the default icon, slot 6 the content layout and slot 1 the brand text. One
        // local field slot is reserved for the PaymentData.
        super(bindingComponent, root, 1
            , (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.iconDefault.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textBrand.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask used below (0x1f, 0x12, 0x13, 0x17, 0x1b), so a full
                // refresh rebuilds every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 146 is the only variable this layout accepts. Other ids return false, and a value of
        // the wrong type fails at the cast.
        if (146 == variableId) {
            setUserCreditCard((com.dorrelix.app.mModels.UserCreditCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserCreditCard(@Nullable com.dorrelix.app.mModels.UserCreditCard UserCreditCard) {
        // The card itself is not registered for observation. Changes to its isDefault or
        // paymentData reach the row only through another call here or through invalidateAll. Bit
        // 0x2 lies inside every mask.
        this.mUserCreditCard = UserCreditCard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserCreditCardPaymentData((com.dorrelix.app.mModels.PaymentData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserCreditCardPaymentData(com.dorrelix.app.mModels.PaymentData UserCreditCardPaymentData, int fieldId) {
        // Field id 0 means the whole PaymentData changed (0x1, inside masks 0x13, 0x17 and 0x1b).
        // Id 7 sets 0x4, which only the bank mask 0x17 includes. Id 43 sets 0x8, which only the
        // expiry mask 0x1b includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Consuming the flags under the lock means a change during the pass raises new bits
            // and another pass.
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.UserCreditCard userCreditCard = mUserCreditCard;
        boolean isDefaultCount1 = false;
        com.dorrelix.app.mModels.PaymentData userCreditCardPaymentData = null;
        int isDefaultCount0 = 0;
        boolean userCreditCardPaymentDataExpired = false;
        boolean bankNotEmpty = false;
        int textView2ColorValExpired = 0;
        java.lang.String userCreditCardPaymentDataBank = null;
        int textView3ColorValExpired = 0;
        java.lang.String bankText = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                    if (userCreditCard != null) {
                        // read userCreditCard.isDefault
                        isDefaultCount0 = userCreditCard.getIsDefault();
                    }


                    // Only an isDefault of exactly 1 shows the icon. Values 0 or 2, or a null card
                    // read as 0, hide it.
                    isDefaultCount1 = ((isDefaultCount0) == (1));
            }
            if (userCreditCard != null) {
                // read userCreditCard.paymentData
                userCreditCardPaymentData = userCreditCard.getPaymentData();
            }
        // Re-registers slot 0 on every pass that touches the card, so the listener follows
        // whichever PaymentData the card holds now, or none when the card or its payment data is
        // null.
        updateRegistration(0, userCreditCardPaymentData);


            // A null PaymentData reads as not expired. That gives txt_grey_body for the bank text,
            // dark_grey for the detail text and a hidden expired label, while an expired card uses
            // txt_hint for both texts.
            if ((dirtyFlags & 0x1bL) != 0) {
                        if (userCreditCardPaymentData != null) {
                            // read userCreditCard.paymentData.expired
                            userCreditCardPaymentDataExpired = userCreditCardPaymentData.isExpired();
                        }
                // Bits 0x20 to 0x400 live only in the local copy as branch markers and never reach
                // mDirtyFlags.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(userCreditCardPaymentDataExpired) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read userCreditCard.paymentData.expired ? @color/txt_hint : @color/txt_grey_body
                    if(userCreditCardPaymentDataExpired) {
                        textView2ColorValExpired = getColorFromResource(mboundView2, R.color.txt_hint);
                    }
                    else {
                        textView2ColorValExpired = getColorFromResource(mboundView2, R.color.txt_grey_body);
                    }
                    // read userCreditCard.paymentData.expired ? @color/txt_hint : @color/dark_grey
                    if(userCreditCardPaymentDataExpired) {
                        textView3ColorValExpired = getColorFromResource(mboundView3, R.color.txt_hint);
                    }
                    else {
                        textView3ColorValExpired = getColorFromResource(mboundView3, R.color.dark_grey);
                    }
            }

                // The bank is read when the card, the whole PaymentData, the bank field or a full
                // refresh changed. TextUtils.isEmpty treats null and empty alike.
                if (((dirtyFlags & 0x17L) != 0)) {
                    if (userCreditCardPaymentData != null) {
                        // read userCreditCard.paymentData.bank
                        userCreditCardPaymentDataBank = userCreditCardPaymentData.getBank();
                    }


                    // read !TextUtils.isEmpty(userCreditCard.paymentData.bank)
                    bankNotEmpty = !android.text.TextUtils.isEmpty(userCreditCardPaymentDataBank);
                    if((dirtyFlags & 0x17L) != 0) {
                        if(bankNotEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
        }

        if ((dirtyFlags & 0x17L) != 0) {
            // fall back to the "no bank" text when the card has no bank
            bankText = bankNotEmpty ? userCreditCardPaymentDataBank : mboundView2.getResources().getString(R.string.payment_card_no_bank);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // mboundView2 gets the bank or the fallback string, while mboundView3 gets the raw
            // bank value, which stays null when absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bankText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userCreditCardPaymentDataBank);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.mboundView2.setTextColor(textView2ColorValExpired);
            this.mboundView3.setTextColor(textView3ColorValExpired);
            // The expired label is visible only while isExpired returns true.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView4, userCreditCardPaymentDataExpired);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.iconDefault, isDefaultCount1);
        }
        // Detail and brand are redrawn only when the card or the whole PaymentData changed, not
        // when the bank or expiry field alone changes.
        if ((dirtyFlags & 0x13L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setCreditCardDetail(this.mboundView3, userCreditCardPaymentData);
            com.dorrelix.app.mUtilities.BindingUtil.setCreditCardBrand(this.textBrand, userCreditCardPaymentData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
