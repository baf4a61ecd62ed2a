/*
 * Fills one order-purchase row from a Purchase and keeps its payment text tied to the purchase's
 * PaymentData. setPurchase and invalidateAll mark dirty bits and request a rebind. executeBindings
 * then reads the purchase, rebinds the views whose bits are set, and re-registers a listener on
 * the current PaymentData in local field slot 0. When that PaymentData reports a change to all its
 * properties, onFieldChange sets bit 0x1, so the next pass updates only the payment view. Dirty
 * bits are read and cleared under the instance lock, so a change made during a pass triggers
 * another pass.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.BR;

/**
 * Binds one purchase made on an order: the purchased service and quantity, its status and date,
 * the price, VAT and total, and the payment used. Bit 0x1 means the purchase's PaymentData changed,
 * 0x2 a new purchase and 0x4 a full rebind.
 */
public class ListOrderPurchaseBindingImpl extends ListOrderPurchaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ListOrderPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root layout and 1 to 7 are the bound texts, with slot 5 being
        // textServiceVat.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListOrderPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: purchase.paymentData in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // textServiceVat is a field of the base class, but its tag is cleared here like the
        // others.
        this.textServiceVat.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the full-rebind bit 0x4 before the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone still passes both the 0x6 and 0x7 masks, so every view is
                // refreshed.
                mDirtyFlags = 0x4L;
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
        // Only the purchase id is accepted; any other id returns false, and a value that is not a
        // Purchase fails at the cast.
        boolean variableSet = true;
        if (BR.purchase == variableId) {
            setPurchase((com.dorrelix.app.mModels.Purchase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurchase(@Nullable com.dorrelix.app.mModels.Purchase Purchase) {
        this.mPurchase = Purchase;
        synchronized(this) {
            // Bit 0x2, not 0x1: a new purchase refreshes every field and reads its PaymentData
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.purchase);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePurchasePaymentData((com.dorrelix.app.mModels.PaymentData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePurchasePaymentData(com.dorrelix.app.mModels.PaymentData PurchasePaymentData, int fieldId) {
        // 0 means any property of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the binding became dirty; a change to one named
            // property (a nonzero fieldId) is ignored and returns false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.Purchase purchase = mPurchase;
        com.dorrelix.app.mModels.PaymentData purchasePaymentData = null;
        java.lang.String purchaseCreatedAt = null;
        java.lang.Double purchaseTotalPrice = null;
        java.lang.Double purchaseServiceVat = null;
        double purchaseTotalPricePurchaseServiceVat = 0.0;

        // Any of the three bits enters here, but within it the date and price fields are read only
        // for 0x2 or 0x4.
        if ((dirtyFlags & 0x7L) != 0) {

            // A change to PaymentData alone (0x1) skips this block and refreshes only the payment
            // text.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (purchase != null) {
                        // read purchase.createdAt
                        purchaseCreatedAt = purchase.getCreatedAt();
                        // read purchase.totalPrice
                        purchaseTotalPrice = purchase.getTotalPrice();
                        // read purchase.serviceVat
                        purchaseServiceVat = purchase.getServiceVat();
                    }


                    // Null prices unbox to 0.0, so a price of 500.0 with a null VAT totals 500.0.
                    // read safeUnbox(purchase.totalPrice) + safeUnbox(purchase.serviceVat)
                    purchaseTotalPricePurchaseServiceVat = (androidx.databinding.ViewDataBinding.safeUnbox(purchaseTotalPrice)) + (androidx.databinding.ViewDataBinding.safeUnbox(purchaseServiceVat));
            }

                // The PaymentData is read on every pass, so a purchase change also picks up a new
                // PaymentData object.
                if (purchase != null) {
                    // read purchase.paymentData
                    purchasePaymentData = purchase.getPaymentData();
                }
                // Re-registering on every pass moves the listener to the current PaymentData.
                updateRegistration(0, purchasePaymentData);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The service and status setters receive the whole Purchase, possibly null, while the
            // date and price setters receive single fields.
            com.dorrelix.app.mUtilities.BindingUtil.setOrderPurchase(this.mboundView1, purchase);
            com.dorrelix.app.mUtilities.BindingUtil.setPurchaseStatus(this.mboundView2, purchase);
            com.dorrelix.app.mUtilities.BindingUtil.setDateTime(this.mboundView3, purchaseCreatedAt);
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView4, purchaseTotalPrice);
            // With a price of 120.0 and a VAT of 24.0, the total passed here is 144.0; with a null
            // purchase both values unbox to 0.0 and the total is 0.0.
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView6, purchaseTotalPricePurchaseServiceVat);
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.textServiceVat, purchaseServiceVat);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for all three bits, so a PaymentData change, a new purchase or a full rebind
            // each refresh the payment text; a null PaymentData is passed on as null.
            com.dorrelix.app.mUtilities.BindingUtil.setPayment(this.mboundView7, purchasePaymentData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purchase.paymentData
        flag 1 (0x2L): purchase
        flag 2 (0x4L): null
    flag mapping end*/
}
