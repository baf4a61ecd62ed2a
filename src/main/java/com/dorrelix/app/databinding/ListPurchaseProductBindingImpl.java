/*
 * Binds one PurchaseProduct to a product row showing its name, price with VAT, formatted quantity
 * and first-photo thumbnail. setPurchaseProduct sets bit 0x1 and invalidateAll sets bit 0x2 in a
 * shared dirty mask, and each then requests a rebind. executeBindings reads and clears the mask
 * under the instance lock and, if either bit was set, follows PurchaseProduct to Product to its
 * photo list to the first photo, with a null check at each step, before writing to the views. The
 * row container's visibility flag follows whether an item is set at all.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.PurchaseProduct;

public class ListPurchaseProductBindingImpl extends ListPurchaseProductBinding {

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
    /**
     * Its visibility flag is true only when a PurchaseProduct is set.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * These three views show the product name, the price with VAT, and the formatted quantity.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ListPurchaseProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the image sits in slot 2, and the other five views take slots
        // 0, 1, 3, 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListPurchaseProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        // Each tag is cleared after the view is taken from the array, removing the markers
        // mapBindings used to find it.
        this.imageProduct.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs even if no item is ever set, which leaves the row's
        // visibility flag false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask; 0x1 and 0x2 trigger the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x2, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103: variable id of "purchaseProduct"
        if (103 == variableId) {
            setPurchaseProduct((PurchaseProduct) variable);
        }
        else {
            // Ids other than the purchaseProduct id leave the binding unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurchaseProduct(@Nullable PurchaseProduct PurchaseProduct) {
        this.mPurchaseProduct = PurchaseProduct;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; listeners are notified, and then a pass is
            // scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter call during the pass re-marks the mask
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.PurchaseProduct purchaseProduct = mPurchaseProduct;
        // These are declared outside the block because the write-out block uses them; their
        // defaults reach the views when nothing is set.
        boolean purchaseProductNotNull = false;
        java.lang.String productName = null;
        java.lang.String productPhotoImageSm = null;
        java.lang.String productQuantityText = null;
        java.lang.Double purchaseProductPriceWithVat = null;

        // Only bits 0x1 and 0x2 exist, so each pass started by the setter or by invalidateAll
        // recomputes everything.
        if ((dirtyFlags & 0x3L) != 0) {
                com.dorrelix.app.mModels.Product purchaseProductProduct = null;
                int purchaseProductQty = 0;
                java.util.ArrayList<com.dorrelix.app.mModels.ProductPhoto> productPhotos = null;
                com.dorrelix.app.mModels.ProductPhoto productPhotosFirst = null;

                // read purchaseProduct != null
                purchaseProductNotNull = (purchaseProduct) != (null);

                // Without an item, the quantity stays 0 and the price stays null; the quantity
                // text then formats 0.
                if (purchaseProduct != null) {
                    // read purchaseProduct.product
                    purchaseProductProduct = purchaseProduct.getProduct();
                    // read purchaseProduct.productQty
                    purchaseProductQty = purchaseProduct.getProductQty();
                    // read purchaseProduct.productPriceWithVat
                    purchaseProductPriceWithVat = purchaseProduct.getProductPriceWithVat();
                }


                // A PurchaseProduct with no Product leaves the name and photo list null.
                if (purchaseProductProduct != null) {
                    // read purchaseProduct.product.productPhotos
                    productPhotos = purchaseProductProduct.getProductPhotos();
                    // read purchaseProduct.product.name
                    productName = purchaseProductProduct.getName();
                }


                // read String.format(@string/product_quantity, purchaseProduct.productQty)
                productQuantityText = java.lang.String.format(mboundView5.getResources().getString(R.string.product_quantity), purchaseProductQty);

                // getFromList gives null for an index outside the list, so an empty photo list
                // yields no first photo and therefore a null image URL.
                if (productPhotos != null) {
                    // read getFromList(purchaseProduct.product.productPhotos, 0)
                    productPhotosFirst = getFromList(productPhotos, 0);
                }
                if (productPhotosFirst != null) {
                    // read getFromList(purchaseProduct.product.productPhotos, 0).imageSm
                    productPhotoImageSm = productPhotosFirst.getImageSm();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 4

                    if (getBuildSdkInt() >= 4) {
                        // Uses the product name, possibly null, as the image's content
                        // description.
                        imageProduct.setContentDescription(productName);
            }
            // api target 1

            com.dorrelix.app.mUtilities.BindingUtil.setImageSquareUrl(this.imageProduct, productPhotoImageSm);
            // The flag depends only on whether an item is set, not on whether it has a Product.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView1, purchaseProductNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productName);
            // Passes the boxed price, which is null when there is no item.
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView4, purchaseProductPriceWithVat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, productQuantityText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purchaseProduct
        flag 1 (0x2L): null
    flag mapping end*/
}
