/*
 * Binds one ResponsePurchaseDetail to the purchase detail screen and passes it to five nested
 * section bindings. setPurchaseDetail stores the value in the inherited field, sets bit 0x1 and
 * asks for a rebind. executeBindings then derives two flags from the nested purchase and sets
 * three visibilities. It hands the same object to each section, then runs each section's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all fan out to the five
 * sections, so this binding and its includes stay in step.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.BR;
import com.dorrelix.app.R;

/**
 * Binds the purchase detail screen. The five purchase_detail sections are includes that receive
 * the same purchaseDetail. The content and footer show once a purchase is loaded, and the
 * bank-transfer confirmation button shows only while that purchase waits for a transfer.
 */
public class FragmentPurchaseDetailBindingImpl extends FragmentPurchaseDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the content LinearLayout, holds the five includes at slots 4 to 8. The three
        // arrays are parallel and must stay in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"purchase_detail_notification", "purchase_detail_date", "purchase_detail_product", "purchase_detail_address", "purchase_detail_payment"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {R.layout.purchase_detail_notification,
                R.layout.purchase_detail_date,
                R.layout.purchase_detail_product,
                R.layout.purchase_detail_address,
                R.layout.purchase_detail_payment});
        // The four views that have ids but no expressions take slots 9 to 12, after the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 9);
        sViewsWithIds.put(R.id.text_message, 10);
        sViewsWithIds.put(R.id.button_line_contact, 11);
        sViewsWithIds.put(R.id.loading_indicator, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dorrelix.app.databinding.PurchaseDetailNotificationBinding mboundView4;
    @NonNull
    private final com.dorrelix.app.databinding.PurchaseDetailDateBinding mboundView5;
    @NonNull
    private final com.dorrelix.app.databinding.PurchaseDetailProductBinding mboundView6;
    @NonNull
    private final com.dorrelix.app.databinding.PurchaseDetailAddressBinding mboundView7;
    @NonNull
    private final com.dorrelix.app.databinding.PurchaseDetailPaymentBinding mboundView8;

    public FragmentPurchaseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 to 3 for the root, the content, the footer and the confirm button, 4 to 8
        // for the includes, and 9 to 12 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes six views in its own parameter order, which is not slot order. Each
        // cast must match its position there, or the constructor fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The confirm button and the footer carry expressions, so their binding tags are cleared
        // like those of the root and the content.
        this.buttonConfirmBankTransfer.setTag(null);
        this.layoutFooter.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.dorrelix.app.databinding.PurchaseDetailNotificationBinding) bindings[4];
        // Registers this binding as the section's container, so a rebind the section requests is
        // scheduled through this binding.
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.dorrelix.app.databinding.PurchaseDetailDateBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.dorrelix.app.databinding.PurchaseDetailProductBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.dorrelix.app.databinding.PurchaseDetailAddressBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (com.dorrelix.app.databinding.PurchaseDetailPaymentBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the pass's 0x3 test.
                mDirtyFlags = 0x2L;
        }
        // The includes keep their own dirty state, so each one is invalidated as well.
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A section can have work pending even when this binding has none. Each one is checked in
        // turn, and the first true ends the search.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.purchaseDetail == variableId) {
            // A value of another type throws ClassCastException.
            setPurchaseDetail((com.dorrelix.app.mResponses.ResponsePurchaseDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurchaseDetail(@Nullable com.dorrelix.app.mResponses.ResponsePurchaseDetail PurchaseDetail) {
        this.mPurchaseDetail = PurchaseDetail;
        synchronized(this) {
            // OR keeps a pending full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.purchaseDetail);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each section gets the same owner as this screen, so all five follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a set made during the pass schedules another pass.
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mResponses.ResponsePurchaseDetail purchaseDetail = mPurchaseDetail;
        com.dorrelix.app.mModels.Purchase purchaseDetailPurchase = null;
        boolean purchaseDetailPurchaseNotNull = false;
        java.lang.String purchaseDetailPurchasePaymentMethod = null;
        boolean purchaseDetailPurchasePaymentMethodEqualsBankTransfer = false;
        boolean purchaseDetailPurchaseAwaitingTransfer = false;

        // A purchaseDetail change and a full rebind share the mask 0x3 and do the same work.
        if ((dirtyFlags & 0x3L) != 0) {

                if (purchaseDetail != null) {
                    // read purchaseDetail.purchase
                    purchaseDetailPurchase = purchaseDetail.getPurchase();
                }


                // read purchaseDetail.purchase != null
                purchaseDetailPurchaseNotNull = (purchaseDetailPurchase) != (null);
                if (purchaseDetailPurchase != null) {
                    // read purchaseDetail.purchase.paymentMethod
                    purchaseDetailPurchasePaymentMethod = purchaseDetailPurchase.getPaymentMethod();
                }
                // read purchaseDetail.purchase.paymentMethod.equals("bank_transfer")
                purchaseDetailPurchasePaymentMethodEqualsBankTransfer = ((purchaseDetailPurchasePaymentMethod) != (null)) ? (purchaseDetailPurchasePaymentMethod.equals("bank_transfer")) : (false);
                // A bank-transfer purchase waits for a transfer while it is unpaid, not canceled
                // and has no transfer recorded. For example, paidStatus 0 with a recorded
                // bankTransfer hides the button, because the slip is already being checked.
                if (purchaseDetailPurchasePaymentMethodEqualsBankTransfer) {
                    // read purchaseDetail.purchase.paidStatus == 0 && purchaseDetail.purchase.canceled == 0 && purchaseDetail.purchase.bankTransfer == null
                    purchaseDetailPurchaseAwaitingTransfer = (purchaseDetailPurchase.getPaidStatus() == 0) && (purchaseDetailPurchase.getCanceled() == 0) && (purchaseDetailPurchase.getBankTransfer() == null);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The awaiting flag can become true only after the method check passed, and that check
            // needs a non-null purchase. So the status getters never run on null.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.buttonConfirmBankTransfer, purchaseDetailPurchaseAwaitingTransfer);
            // The footer and the content share one flag, so they are shown or hidden together.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutFooter, purchaseDetailPurchaseNotNull);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView1, purchaseDetailPurchaseNotNull);
            // Each section receives the same reference, null included, whenever this pass
            // refreshes. This is what keeps the five sections consistent.
            this.mboundView4.setPurchaseDetail(purchaseDetail);
            this.mboundView5.setPurchaseDetail(purchaseDetail);
            this.mboundView6.setPurchaseDetail(purchaseDetail);
            this.mboundView7.setPurchaseDetail(purchaseDetail);
            this.mboundView8.setPurchaseDetail(purchaseDetail);
        }
        // The sections run after their variable is set above, so they bind with this pass's
        // value.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purchaseDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
