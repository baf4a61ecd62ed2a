/*
 * Fills the purchase-detail product view from a ResponsePurchaseDetail. The constructor maps the
 * inflated views into the bindings array. setPurchaseDetail stores the value, marks dirty bit 0x1
 * and requests a rebind, which later runs executeBindings. executeBindings takes and clears the
 * dirty bits under the instance lock, then walks purchaseDetail to its purchase and tracking
 * number with a null check at each step. It writes the shipping-duration text, the tracking text
 * and the tracking row's visibility; invalidateAll (bit 0x2) forces the same pass with no new
 * value, which is how the constructor triggers the first bind.
 */
package com.dorrelix.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Purchase;
import com.dorrelix.app.mResponses.ResponsePurchaseDetail;
import com.dorrelix.app.mUtilities.BindingUtil;
import com.dorrelix.app.mUtilities.FontAwesome;

public class PurchaseDetailProductBindingImpl extends PurchaseDetailProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids get fixed slots 4 to 6 of the seven-entry bindings array; slots 0 to 3
        // hold the remaining bound views cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_purchase_product, 4);
        sViewsWithIds.put(R.id.icon_truck, 5);
        sViewsWithIds.put(R.id.text_copy, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;

    public PurchaseDetailProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array, one more than the highest index 6 used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PurchaseDetailProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontAwesome) bindings[5]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[6]
            );
        this.layoutTracking.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run at this point, so invalidateAll replaces its
        // all-ones start value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside mask 0x3, so a full invalidation refreshes all three views
                // even when purchaseDetail is null.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 101: purchaseDetail
        if (101 == variableId) {
            // 101 is the id of purchaseDetail; any other id returns false and leaves the binding
            // unchanged, and a value of another type throws ClassCastException at the cast.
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
            // Sets bit 0x1 under the same lock executeBindings uses to take the flags, so a change
            // made during a pass is kept for the next one.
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
        synchronized(this) {
            // Copying then zeroing the flags lets setters called while views are being updated
            // mark a fresh pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean purchaseTrackingNumberIsEmpty = false;
        Purchase purchasePurchase = null;
        ResponsePurchaseDetail purchaseDetail = mPurchaseDetail;
        String purchaseTrackingNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (purchaseDetail != null) {
                    // read PurchaseDetail.purchase
                    purchasePurchase = purchaseDetail.getPurchase();
                }


                if (purchasePurchase != null) {
                    // read Purchase.trackingNumber
                    purchaseTrackingNumber = purchasePurchase.getTrackingNumber();
                }


                // read !TextUtils.isEmpty(Purchase.trackingNumber)
                purchaseTrackingNumberIsEmpty = !TextUtils.isEmpty(purchaseTrackingNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtil.setVisible(this.layoutTracking, purchaseTrackingNumberIsEmpty);
            BindingUtil.setShippingDuration(this.mboundView1, purchasePurchase);
            TextViewBindingAdapter.setText(this.mboundView3, purchaseTrackingNumber);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purchaseDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
