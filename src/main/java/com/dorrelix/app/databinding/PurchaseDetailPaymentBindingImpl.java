/*
 * Shows a purchase's prices and its payment data. totalPriceWithVat, shippingCostWithVat and their
 * sum each go through BindingUtil.setCurrency, and the PaymentData object goes to
 * BindingUtil.setPayment. The binding watches the PaymentData as an observable object, so a change
 * it reports sets its own dirty bit and rebinds only the payment view. The bits are 0x1 for a
 * PaymentData change, 0x2 for setPurchaseDetail and 0x4 for invalidateAll.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.mResponses.ResponsePurchaseDetail;

public class PurchaseDetailPaymentBindingImpl extends PurchaseDetailPaymentBinding {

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

    public PurchaseDetailPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are mapped, and all of them stay in private fields of this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PurchaseDetailPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which holds the watched PaymentData.
        super(bindingComponent, root, 1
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
        setRootTag(root);
        // The first binding pass writes all five views, even with no purchase set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x6 and 0x7 masks, so a full invalidate refreshes the
                // prices and the payment view.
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
        boolean variableSet = true;
        if (101 == variableId) {
            setPurchaseDetail((ResponsePurchaseDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPurchaseDetail(@Nullable ResponsePurchaseDetail PurchaseDetail) {
        this.mPurchaseDetail = PurchaseDetail;
        synchronized(this) {
            // This setter uses 0x2 because 0x1 is reserved for changes reported by the watched
            // PaymentData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the PaymentData that executeBindings registers; other slots do not exist,
            // so they return false.
            case 0 :
                return onChangePurchaseDetailPurchasePaymentData((com.dorrelix.app.mModels.PaymentData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePurchaseDetailPurchasePaymentData(com.dorrelix.app.mModels.PaymentData PurchaseDetailPurchasePaymentData, int fieldId) {
        // fieldId 0 is the library's id for a change to the whole object; notifications for single
        // properties return false and do not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mResponses.ResponsePurchaseDetail purchaseDetail = mPurchaseDetail;
        double purchaseDetailPurchaseShippingCostWithVatJavaLangObjectNullDoubleZeroPurchaseDetailPurchaseTotalPriceWithVatJavaLangObjectNullDoubleZero = 0;
        com.dorrelix.app.mModels.PaymentData purchaseDetailPurchasePaymentData = null;
        java.lang.Double purchaseDetailPurchaseShippingCostWithVatJavaLangObjectNull = null;
        java.lang.Double purchaseDetailPurchaseTotalPriceWithVatJavaLangObjectNull = null;
        com.dorrelix.app.mModels.Purchase purchaseDetailPurchase = null;

        // Any of the three bits re-reads the purchase and re-registers its PaymentData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (purchaseDetail != null) {
                    // read purchaseDetail.purchase
                    purchaseDetailPurchase = purchaseDetail.getPurchase();
                }

            // Prices are recomputed only for 0x2 or 0x4; a change that only touches PaymentData
            // (0x1) skips this block, and the currency views keep their last values.
            if ((dirtyFlags & 0x6L) != 0) {

                        if (purchaseDetailPurchase != null) {
                            // read PurchaseDetail.purchase.shippingCostWithVat
                            purchaseDetailPurchaseShippingCostWithVatJavaLangObjectNull = purchaseDetailPurchase.getShippingCostWithVat();
                            // read PurchaseDetail.purchase.totalPriceWithVat
                            purchaseDetailPurchaseTotalPriceWithVatJavaLangObjectNull = purchaseDetailPurchase.getTotalPriceWithVat();
                        }


                        // read PurchaseDetail.purchase.shippingCostWithVat.JavaLangObjectNullDouble.ZERO
                        purchaseDetailPurchaseShippingCostWithVatJavaLangObjectNullDoubleZeroPurchaseDetailPurchaseTotalPriceWithVatJavaLangObjectNullDoubleZero = androidx.databinding.ViewDataBinding.safeUnbox(purchaseDetailPurchaseShippingCostWithVatJavaLangObjectNull);
                        // read PurchaseDetail.purchase.shippingCostWithVat.JavaLangObjectNullDouble.ZERO+PurchaseDetail.purchase.totalPriceWithVat.JavaLangObjectNullDouble.ZERO
                        purchaseDetailPurchaseShippingCostWithVatJavaLangObjectNullDoubleZeroPurchaseDetailPurchaseTotalPriceWithVatJavaLangObjectNullDoubleZero = purchaseDetailPurchaseShippingCostWithVatJavaLangObjectNullDoubleZeroPurchaseDetailPurchaseTotalPriceWithVatJavaLangObjectNullDoubleZero + androidx.databinding.ViewDataBinding.safeUnbox(purchaseDetailPurchaseTotalPriceWithVatJavaLangObjectNull);
                }


            // PaymentData is read again even for a 0x1 change, because the view reads the object's
            // current state.
            if (purchaseDetailPurchase != null) {
                // read PurchaseDetail.purchase.paymentData
                purchaseDetailPurchasePaymentData = purchaseDetailPurchase.getPaymentData();
            }
                // updateRegistration changes which object slot 0 watches: the previous PaymentData
                // is no longer watched, the new one is, and null only clears the slot.
                updateRegistration(0, purchaseDetailPurchasePaymentData);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView1, purchaseDetailPurchaseTotalPriceWithVatJavaLangObjectNull);
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView2, purchaseDetailPurchaseShippingCostWithVatJavaLangObjectNull);
            // Receives the sum after safeUnbox turns null into 0; for example, a total of 100.0
            // with null shipping gives 100.0 here, while mboundView2 receives the null itself.
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView3, purchaseDetailPurchaseShippingCostWithVatJavaLangObjectNullDoubleZeroPurchaseDetailPurchaseTotalPriceWithVatJavaLangObjectNullDoubleZero);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for all three bits, so a PaymentData change alone still refreshes this view.
            com.dorrelix.app.mUtilities.BindingUtil.setPayment(this.mboundView4, purchaseDetailPurchasePaymentData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
