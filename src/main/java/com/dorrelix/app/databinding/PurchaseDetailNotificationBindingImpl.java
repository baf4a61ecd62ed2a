/*
 * Decides whether to show a bank-transfer notice for a purchase and fills its text. The root
 * layout is shown only when the payment method equals "bank_transfer", paidStatus is 0 and no
 * BankTransfer is attached. mboundView1 always receives the creation date through
 * BindingUtil.setBankTransferDuration. setPurchaseDetail and invalidateAll set bits in mDirtyFlags
 * and request a rebind; executeBindings then uses extra local bits so that paidStatus and
 * bankTransfer are read only on the branches that need them.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.BankTransfer;
import com.dorrelix.app.mModels.Purchase;
import com.dorrelix.app.mResponses.ResponsePurchaseDetail;
import com.dorrelix.app.mUtilities.BindingUtil;

public class PurchaseDetailNotificationBindingImpl extends PurchaseDetailNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // text_post_address is found by its id rather than by a binding tag and goes into slot 2,
        // which becomes textPostAddress; no expression writes to it, so its tag is never cleared.
        sViewsWithIds.put(R.id.text_post_address, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Gets the createdAt string on every binding pass, whether the root is visible or not.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public PurchaseDetailNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root, 1 is the text view, and 2 is the view
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PurchaseDetailNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first binding pass hides the root before any purchase is supplied, because every
        // condition starts out false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks invalidate-all and falls inside the 0x3 mask that executeBindings
                // checks.
                mDirtyFlags = 0x2L;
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
        // 101 is the same id that setPurchaseDetail reports through notifyPropertyChanged; any
        // other id returns false.
        if (101 == variableId) {
            setPurchaseDetail((ResponsePurchaseDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPurchaseDetail(@Nullable ResponsePurchaseDetail PurchaseDetail) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mPurchaseDetail = PurchaseDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so a change inside the purchase needs another
        // setPurchaseDetail or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock keeps any change made during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResponsePurchaseDetail purchaseDetail = mPurchaseDetail;
        String purchaseDetailPurchasePaymentMethod = null;
        BankTransfer purchaseDetailPurchaseBankTransfer = null;
        Purchase purchaseDetailPurchase = null;
        String purchaseDetailPurchaseCreatedAt = null;
        boolean purchaseDetailPurchasePaymentMethodEqualsBankTransfer = false;
        int purchaseDetailPurchasePaidStatus = 0;
        boolean purchaseDetailPurchasePaidStatusInt0 = false;
        boolean purchaseDetailPurchaseUnpaidBankTransfer = false;
        boolean purchaseDetailPurchaseBankTransferJavaLangObjectNull = false;
        boolean purchaseDetailNotificationVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (purchaseDetail != null) {
                    // read purchaseDetail.purchase
                    purchaseDetailPurchase = purchaseDetail.getPurchase();
                }

                if (purchaseDetailPurchase != null) {
                    // read purchaseDetail.purchase.paymentMethod
                    purchaseDetailPurchasePaymentMethod = purchaseDetailPurchase.getPaymentMethod();
                    // read purchaseDetail.purchase.createdAt
                    purchaseDetailPurchaseCreatedAt = purchaseDetailPurchase.getCreatedAt();
                }

                // A null paymentMethod leaves the comparison false, so a purchase with no method
                // never shows the notice.
                if (purchaseDetailPurchasePaymentMethod != null) {
                    // read purchaseDetail.purchase.paymentMethod.equals("bank_transfer")
                    purchaseDetailPurchasePaymentMethodEqualsBankTransfer = purchaseDetailPurchasePaymentMethod.equals("bank_transfer");
                }
                // Bits 0x10 and 0x20 exist only in the local copy, not in mDirtyFlags; 0x20
                // records the bank-transfer branch so that paidStatus is read below only when it
                // matters.
                if((dirtyFlags & 0x3L) != 0) {
                    if(purchaseDetailPurchasePaymentMethodEqualsBankTransfer) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // This block is skipped for other methods, which leaves paidStatusInt0 false; a method of
        // "cash", for example, never reads paidStatus.
        if ((dirtyFlags & 0x20L) != 0) {
                if (purchaseDetailPurchase != null) {
                    // read purchaseDetail.purchase.paidStatus
                    purchaseDetailPurchasePaidStatus = purchaseDetailPurchase.getPaidStatus();
                }
                // read purchaseDetail.purchase.paidStatus == 0
                purchaseDetailPurchasePaidStatusInt0 = purchaseDetailPurchasePaidStatus == 0;
        }
        // True only for a bank transfer whose paidStatus is 0.
        if ((dirtyFlags & 0x3L) != 0) {
                // read bank transfer payment that is not paid yet
                purchaseDetailPurchaseUnpaidBankTransfer = (purchaseDetailPurchasePaymentMethodEqualsBankTransfer) ? (purchaseDetailPurchasePaidStatusInt0) : (false);
                // 0x8 records the unpaid bank-transfer branch and is the only bit that makes the
                // bankTransfer read below happen.
                if((dirtyFlags & 0x3L) != 0) {
                    if(purchaseDetailPurchaseUnpaidBankTransfer) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // Worked trace: method "bank_transfer", paidStatus 0 and bankTransfer null set 0x20, then
        // the unpaid flag is true, 0x8 is set and the null check is true, so the notice shows.
        // With paidStatus 1 the unpaid flag is false, bankTransfer is never read and the root
        // stays hidden.
        if ((dirtyFlags & 0x8L) != 0) {
                if (purchaseDetailPurchase != null) {
                    // read purchaseDetail.purchase.bankTransfer
                    purchaseDetailPurchaseBankTransfer = purchaseDetailPurchase.getBankTransfer();
                }
                // read purchaseDetail.purchase.bankTransfer == null
                purchaseDetailPurchaseBankTransferJavaLangObjectNull = purchaseDetailPurchaseBankTransfer == null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // shown while an unpaid bank transfer has no transfer recorded
                purchaseDetailNotificationVisible = (purchaseDetailPurchaseUnpaidBankTransfer) ? (purchaseDetailPurchaseBankTransferJavaLangObjectNull) : (false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtil.setVisible(this.mboundView0, purchaseDetailNotificationVisible);
            // The literal 2 is passed unchanged together with createdAt, which stays null when
            // there is no purchase.
            BindingUtil.setBankTransferDuration(this.mboundView1, 2, purchaseDetailPurchaseCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
