/*
 * Fills the purchase address layout with the buyer's name, phone and address, and hides the inner
 * address block when the shipping type is pickup. setPurchaseDetail stores the response and sets
 * dirty bit 0x1, invalidateAll sets 0x2, and both request a rebind. executeBindings clears the
 * flags under the lock; if either bit was set, it reads each purchase field behind null checks and
 * pushes the values to the three TextViews.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Purchase;
import com.dorrelix.app.mResponses.ResponsePurchaseDetail;
import com.dorrelix.app.mUtilities.BindingUtil;

public class PurchaseDetailAddressBindingImpl extends PurchaseDetailAddressBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers text_post_address at slot 5, so mapBindings finds it by id and the constructor
     * passes it to the superclass field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_post_address, 5);
    }
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;

    public PurchaseDetailAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: root layout 0, address block 1, name 2, phone 3, address 4, and the id-mapped
        // view 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PurchaseDetailAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the texts and block visibility match the current data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 reaches every update, since all of them test the 0x3 mask.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the id that setPurchaseDetail notifies with is handled; other ids return false.
        if (101 == variableId) {
            setPurchaseDetail((ResponsePurchaseDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores and flags the response; the views change only when the pending rebind runs.
     */
    public void setPurchaseDetail(ResponsePurchaseDetail PurchaseDetail) {
        this.mPurchaseDetail = PurchaseDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock keeps bits set by a concurrent
        // setter for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String purchaseDetailPurchaseTel = null;
        // These strings stay null unless a purchase is present, in which case
        // TextViewBindingAdapter.setText receives null.
        String purchaseDetailPurchaseAddress = null;
        String purchaseDetailPurchaseShippingType = null;
        // purchaseDetail
        ResponsePurchaseDetail purchaseDetail = mPurchaseDetail;
        // purchaseDetail.purchase
        Purchase purchaseDetailPurchase = null;
        String purchaseDetailPurchaseName = null;
        // purchaseDetail.purchase.shippingType.equals("pickup")
        boolean purchaseDetailPurchaseShippingTypePickup = false;
        // the address block is shown unless the purchase is picked up
        boolean purchaseDetailPurchaseShippingTypeNotPickup = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (purchaseDetail != null) {
                    // read purchaseDetail.purchase
                    purchaseDetailPurchase = purchaseDetail.getPurchase();
                }

                // A null response or purchase skips every read, so all texts are null and the
                // shipping type counts as not pickup.
                if (purchaseDetailPurchase != null) {
                    // read purchaseDetail.purchase.tel
                    purchaseDetailPurchaseTel = purchaseDetailPurchase.getTel();
                    // read purchaseDetail.purchase.name
                    purchaseDetailPurchaseName = purchaseDetailPurchase.getName();
                    // read purchaseDetail.purchase.address
                    purchaseDetailPurchaseAddress = purchaseDetailPurchase.getAddress();
                    // read purchaseDetail.purchase.shippingType
                    purchaseDetailPurchaseShippingType = purchaseDetailPurchase.getShippingType();
                }

                // The comparison is exact and case-sensitive: "pickup" hides the block, while
                // "Pickup", any other value, or null shows it. Example: "delivery" gives false
                // here, so the not-pickup flag is true.
                if (purchaseDetailPurchaseShippingType != null) {
                    purchaseDetailPurchaseShippingTypePickup = purchaseDetailPurchaseShippingType.equals("pickup");
                }

                purchaseDetailPurchaseShippingTypeNotPickup = !purchaseDetailPurchaseShippingTypePickup;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: shippingType "pickup" makes the flag false, so setVisible gets false for
            // the inner block while the name, phone and address are still set.
            BindingUtil.setVisible(this.mboundView1, purchaseDetailPurchaseShippingTypeNotPickup);
            TextViewBindingAdapter.setText(this.mboundView2, purchaseDetailPurchaseName);
            TextViewBindingAdapter.setText(this.mboundView3, purchaseDetailPurchaseTel);
            TextViewBindingAdapter.setText(this.mboundView4, purchaseDetailPurchaseAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
