/*
 * Fills the purchase date layout from a ResponsePurchaseDetail. The purchase id and the creation
 * date go into formatted resource strings, the payment date comes from the invoice reconcile date,
 * and the whole purchase is passed to a status view. setPurchaseDetail and invalidateAll set bits
 * in mDirtyFlags and request a rebind; executeBindings later reads and clears those bits under the
 * object lock and writes all views. No observable objects are registered, so a change inside the
 * purchase appears only after setPurchaseDetail or invalidateAll is called again.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Invoice;
import com.dorrelix.app.mModels.Purchase;
import com.dorrelix.app.mResponses.ResponsePurchaseDetail;
import com.dorrelix.app.mUtilities.BindingUtil;
import com.dorrelix.app.mUtilities.UtilityFunctions;

public class PurchaseDetailDateBindingImpl extends PurchaseDetailDateBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views located by id, so
     * mapBindings finds every bound view by its binding tag.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The payment-date text; its visibility flag is true only when paidStatus is 1.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Gets the whole Purchase object through BindingUtil.setPurchaseStatus instead of a single
     * string.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public PurchaseDetailDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks up 5 tagged views and returns them by index; slots 2 and 1 become
        // textCreatedAt and textPurchaseId in the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PurchaseDetailDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed to find the views, so each is cleared; setRootTag then links
        // the root to this binding so that bind() on the same view returns it.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textCreatedAt.setTag(null);
        this.textPurchaseId.setTag(null);
        setRootTag(root);
        // Sets the first dirty bit, so the first binding pass writes the default text even before
        // setPurchaseDetail is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; assigning it instead of OR-ing drops 0x1, which
                // does no harm because executeBindings treats both bits the same through the 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, meaning executeBindings has not yet handled the
            // latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 101 is the id that setPurchaseDetail also reports through notifyPropertyChanged; any
        // other id returns false, which tells the caller the variable is not part of this layout.
        if (101 == variableId) {
            setPurchaseDetail((ResponsePurchaseDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPurchaseDetail(@Nullable ResponsePurchaseDetail PurchaseDetail) {
        // The field is written before the dirty bit is set and the rebind requested, so the next
        // executeBindings reads the new value.
        this.mPurchaseDetail = PurchaseDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable objects are registered; every field-change
        // callback returns false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means that a change arriving during
            // binding sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResponsePurchaseDetail purchaseDetail = mPurchaseDetail;
        boolean purchaseDetailPurchasePaidStatusInt1 = false;
        String textPurchaseIdAndroidStringPurchaseId = null;
        String textCreatedAtAndroidStringPurchaseDate = null;
        String mboundView3AndroidStringPurchasePaymentDate = null;
        Invoice purchaseDetailPurchaseInvoice = null;
        String purchaseDetailPurchaseInvoiceReconcileDate = null;
        int purchaseDetailPurchasePaidStatus = 0;
        Purchase purchaseDetailPurchase = null;
        String purchaseDetailPurchaseCreatedAt = null;
        int purchaseDetailPurchaseId = 0;

        // The 0x3 mask covers setPurchaseDetail (0x1) and invalidateAll (0x2), and the initial
        // all-ones value also passes it.
        if ((dirtyFlags & 0x3L) != 0) {

                if (purchaseDetail != null) {
                    // read purchaseDetail.purchase
                    purchaseDetailPurchase = purchaseDetail.getPurchase();
                }

                // If the detail or its purchase is null, id and paidStatus stay 0 and createdAt
                // stays null. For example, the id text becomes the purchase_id format applied to
                // 0, and the payment-date view gets a false visibility flag.
                if (purchaseDetailPurchase != null) {
                    // read purchaseDetail.purchase.paidStatus
                    purchaseDetailPurchasePaidStatus = purchaseDetailPurchase.getPaidStatus();
                    // read purchaseDetail.purchase.invoice
                    purchaseDetailPurchaseInvoice = purchaseDetailPurchase.getInvoice();
                    // read purchaseDetail.purchase.id
                    purchaseDetailPurchaseId = purchaseDetailPurchase.getId();
                    // read purchaseDetail.purchase.createdAt
                    purchaseDetailPurchaseCreatedAt = purchaseDetailPurchase.getCreatedAt();
                }

                // read purchaseDetail.purchase.paidStatus == 1
                purchaseDetailPurchasePaidStatusInt1 = purchaseDetailPurchasePaidStatus == 1;
                // read String.format(getResources().getString(R.string.purchase_id), purchaseDetail.purchase.id)
                textPurchaseIdAndroidStringPurchaseId = String.format(textPurchaseId.getResources().getString(R.string.purchase_id), purchaseDetailPurchaseId);
                // read UtilityFunctions.getDateTime(purchaseDetail.purchase.createdAt)
                purchaseDetailPurchaseCreatedAt = UtilityFunctions.getDateTime(purchaseDetailPurchaseCreatedAt);

                // The reconcile date is read only when an invoice exists; otherwise null goes
                // through getDateTime into the payment_date format.
                if (purchaseDetailPurchaseInvoice != null) {
                    // read purchaseDetail.purchase.invoice.reconcileDate
                    purchaseDetailPurchaseInvoiceReconcileDate = purchaseDetailPurchaseInvoice.getReconcileDate();
                }

                // read String.format(getResources().getString(R.string.purchase_date), UtilityFunctions.getDateTime(purchaseDetail.purchase.createdAt))
                textCreatedAtAndroidStringPurchaseDate = String.format(textCreatedAt.getResources().getString(R.string.purchase_date), purchaseDetailPurchaseCreatedAt);
                // read UtilityFunctions.getDateTime(purchaseDetail.purchase.invoice.reconcileDate)
                purchaseDetailPurchaseInvoiceReconcileDate = UtilityFunctions.getDateTime(purchaseDetailPurchaseInvoiceReconcileDate);
                // read String.format(getResources().getString(R.string.purchase_payment_date), UtilityFunctions.getDateTime(purchaseDetail.purchase.invoice.reconcileDate))
                mboundView3AndroidStringPurchasePaymentDate = String.format(mboundView3.getResources().getString(R.string.purchase_payment_date), purchaseDetailPurchaseInvoiceReconcileDate);
        }
        // All five outputs are written together; mboundView3 still gets its text when its
        // visibility flag is false, for example with paidStatus 2.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringPurchasePaymentDate);
            // True only when paidStatus is exactly 1; any other value, including the 0 default for
            // a missing purchase, gives false.
            BindingUtil.setVisible(this.mboundView3, purchaseDetailPurchasePaidStatusInt1);
            BindingUtil.setPurchaseStatus(this.mboundView4, purchaseDetailPurchase);
            TextViewBindingAdapter.setText(this.textCreatedAt, textCreatedAtAndroidStringPurchaseDate);
            TextViewBindingAdapter.setText(this.textPurchaseId, textPurchaseIdAndroidStringPurchaseId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
