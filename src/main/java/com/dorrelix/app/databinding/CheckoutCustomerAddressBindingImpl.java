/*
 * Keeps the checkout contact, address and receipt views in step with four variables: a company, a
 * place, a pre-checkout response and checkout data. Setters and observed property changes only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, reads only the values whose bits are set, and pushes text and visibility to the
 * views. Bit 7 forces every branch, which is why the constructor and invalidateAll start from
 * 0x80. The company and the place are registered as observable local fields 0 and 1, so their
 * property changes arrive through onFieldChange.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class CheckoutCustomerAddressBindingImpl extends CheckoutCustomerAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are placed in slots 12 to 17 of the bindings
        // array; the constructor reads the remaining views from slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_contact_information, 12);
        sViewsWithIds.put(R.id.text_edit_contact, 13);
        sViewsWithIds.put(R.id.text_alert_address, 14);
        sViewsWithIds.put(R.id.checkbox_request_receipt, 15);
        sViewsWithIds.put(R.id.layout_receipt_info, 16);
        sViewsWithIds.put(R.id.text_edit_receipt_address, 17);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;

    public CheckoutCustomerAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array, matching the indices 0 to 17 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CheckoutCustomerAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching cases 0 to 2 of onFieldChange;
        // each cast picks a view from the array by its slot number.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Tags are cleared on each view taken from slots 0 to 11 once mapBindings has located it;
        // setRootTag then ties the root view back to this binding.
        this.layoutAddNewAddress.setTag(null);
        this.layoutAddNewCompany.setTag(null);
        this.layoutTaxInvoice.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textEditCustomerAddress.setTag(null);
        this.textReceiptAddress.setTag(null);
        this.textReceiptName.setTag(null);
        this.textReceiptTel.setTag(null);
        setRootTag(root);
        // Without this first invalidation nothing would be drawn until a variable changed, because
        // executeBindings skips every branch whose bit is clear.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them; 0x80 alone is enough because
                // every mask in executeBindings includes bit 7.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use, so a bit set on another thread
        // is seen.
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
        // Each id is checked against a known variable; an unknown id returns false so the caller
        // can tell that the variable does not belong to this layout, and a value of the wrong type
        // throws ClassCastException.
        if (144 == variableId) {
            setUserCompany((com.dorrelix.app.mModels.UserCompany) variable);
        }
        else if (148 == variableId) {
            setUserPlace((com.dorrelix.app.mModels.UserPlace) variable);
        }
        else if (86 == variableId) {
            setPreCheckout((com.dorrelix.app.mResponses.ResponsePreCheckout) variable);
        }
        else if (20 == variableId) {
            setCheckout((com.dorrelix.app.mModels.CheckoutData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserCompany(@Nullable com.dorrelix.app.mModels.UserCompany UserCompany) {
        // Registering the company as local field 0 moves the change listener to the new object, so
        // its later property changes reach onChangeUserCompany.
        updateRegistration(0, UserCompany);
        this.mUserCompany = UserCompany;
        synchronized(this) {
            // Bit 0 alone reaches every company branch in executeBindings, because masks 0x81,
            // 0x91, 0xa1 and 0xc1 all include it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setUserPlace(@Nullable com.dorrelix.app.mModels.UserPlace UserPlace) {
        // The place is local field 1; only its fieldId 0 is handled, and that refreshes the whole
        // place block.
        updateRegistration(1, UserPlace);
        this.mUserPlace = UserPlace;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setPreCheckout(@Nullable com.dorrelix.app.mResponses.ResponsePreCheckout PreCheckout) {
        // The response is stored without a change listener, so changes inside it appear only after
        // this setter runs again or the binding is invalidated.
        this.mPreCheckout = PreCheckout;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setCheckout(@Nullable com.dorrelix.app.mModels.CheckoutData Checkout) {
        this.mCheckout = Checkout;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the caller
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUserCompany((com.dorrelix.app.mModels.UserCompany) object, fieldId);
            case 1 :
                return onChangeUserPlace((com.dorrelix.app.mModels.UserPlace) object, fieldId);
            case 2 :
                return onChangeCheckout((com.dorrelix.app.mModels.CheckoutData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserCompany(com.dorrelix.app.mModels.UserCompany UserCompany, int fieldId) {
        // fieldId 0 means all properties changed, so it sets the same bit as replacing the
        // company; the other ids each set one bit, so only one receipt text view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Example: fieldId 25 sets 0x10. At the next executeBindings, 0x10 & 0xf1 and 0x10 & 0x91
        // are non-zero while 0x81, 0xa1 and 0xc1 give zero, so only getCompany is read and only
        // textReceiptName is updated.
        if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserPlace(com.dorrelix.app.mModels.UserPlace UserPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckout(com.dorrelix.app.mModels.CheckoutData Checkout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means that a change arriving during the
        // view updates sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass uses one consistent set of
        // values even if a setter runs meanwhile.
        com.dorrelix.app.mModels.UserCompany userCompany = mUserCompany;
        java.lang.String userPlaceAddress = null;
        com.dorrelix.app.mModels.UserPlace userPlace = mUserPlace;
        java.lang.String userCompanyTel = null;
        java.lang.String userCompanyCompany = null;
        java.lang.String userCompanyAddress = null;
        com.dorrelix.app.mResponses.ResponsePreCheckout preCheckout = mPreCheckout;
        boolean userCompanyJavaLangObjectNull = false;
        boolean userCompanyEqualsNull = false;
        java.lang.String preCheckoutName = null;
        java.lang.String userPlacePlaceNameAddress = null;
        boolean userPlaceJavaLangObjectNull = false;
        boolean userPlaceEqualsNull = false;
        boolean preCheckoutTelEmpty = false;
        java.lang.String preCheckoutTel = null;
        java.lang.String userPlacePlaceName = null;

        // 0xf1 combines every company bit (0, 4, 5 and 6) with bit 7, so all the inner company
        // checks are skipped together when no company data changed.
        if ((dirtyFlags & 0xf1L) != 0) {

                // The null checks depend only on which object is set, so they are redone only for
                // bit 0 or bit 7, not for single property changes.
                if ((dirtyFlags & 0x81L) != 0) {

                        // read userCompany != null
                        userCompanyJavaLangObjectNull = (userCompany) != (null);
                        // read userCompany == null
                        userCompanyEqualsNull = (userCompany) == (null);
                }
                if ((dirtyFlags & 0x91L) != 0) {

                        if (userCompany != null) {
                            // read userCompany.getCompany()
                            userCompanyCompany = userCompany.getCompany();
                        }
                }
                if ((dirtyFlags & 0xa1L) != 0) {

                        if (userCompany != null) {
                            // read userCompany.getTel()
                            userCompanyTel = userCompany.getTel();
                        }
                }
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (userCompany != null) {
                            // read userCompany.getAddress()
                            userCompanyAddress = userCompany.getAddress();
                        }
                }
        }
        // When userPlace is null, both parts stay null and the concatenation gives the text "null
        // - null"; the view showing that text is then passed false for visibility, because
        // userPlaceJavaLangObjectNull is false.
        if ((dirtyFlags & 0x82L) != 0) {

                if (userPlace != null) {
                    // read userPlace.getAddress()
                    userPlaceAddress = userPlace.getAddress();
                    // read userPlace.getPlaceName()
                    userPlacePlaceName = userPlace.getPlaceName();
                }

                // read userPlace == null
                userPlaceEqualsNull = (userPlace) == (null);
                // read userPlace != null
                userPlaceJavaLangObjectNull = (userPlace) != (null);
                // read (userPlace.getPlaceName() + " - ") + userPlace.getAddress()
                userPlacePlaceNameAddress = ((userPlacePlaceName) + (" - ")) + (userPlaceAddress);
        }
        // TextUtils.isEmpty is true for a null or empty phone, including when preCheckout itself
        // is null; mboundView3 receives that flag while mboundView2 shows the phone.
        if ((dirtyFlags & 0x88L) != 0) {

                if (preCheckout != null) {
                    // read preCheckout.getName()
                    preCheckoutName = preCheckout.getName();
                    // read preCheckout.getTel()
                    preCheckoutTel = preCheckout.getTel();
                }

                // read TextUtils.isEmpty(preCheckout.getTel())
                preCheckoutTelEmpty = android.text.TextUtils.isEmpty(preCheckoutTel);
        }
        // The add-address layout gets the opposite flag from the place text and its edit link, so
        // for any place value exactly one of these sides is passed true.
        if ((dirtyFlags & 0x82L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutAddNewAddress, userPlaceEqualsNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userPlacePlaceNameAddress);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView6, userPlaceJavaLangObjectNull);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.textEditCustomerAddress, userPlaceJavaLangObjectNull);
        }
        // The company follows the same pairing: the add-company layout is passed true only when no
        // company is set, and the tax invoice layout only when one is.
        if ((dirtyFlags & 0x81L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutAddNewCompany, userCompanyEqualsNull);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutTaxInvoice, userCompanyJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, preCheckoutName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, preCheckoutTel);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView3, preCheckoutTelEmpty);
        }
        // Each receipt text is set under its own property bit, matching the reads above, so a
        // phone change does not rewrite the name or the address.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReceiptAddress, userCompanyAddress);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReceiptName, userCompanyCompany);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReceiptTel, userCompanyTel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userCompany
        flag 1 (0x2L): userPlace
        flag 2 (0x4L): checkout
        flag 3 (0x8L): preCheckout
        flag 4 (0x10L): userCompany.company
        flag 5 (0x20L): userCompany.tel
        flag 6 (0x40L): userCompany.address
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
