/*
 * Binds one Product onto a list row of six views: a photo, an overlay frame, the name, the price
 * and a sold-count label. setProduct sets bit 0x1 in mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings then takes and clears those bits under the lock,
 * reads the product's fields once and pushes them into the views. A null product still binds, with
 * zero counts and null text, image and price.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class ListProductBindingImpl extends ListProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card view has an id but no binding expression, so it is registered here under slot 6
        // and handed to the superclass constructor as its cardview field.
        sViewsWithIds.put(R.id.cardview, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Bit 0x1 marks a new product and bit 0x2 a full invalidation; the starting value of all ones
     * is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ListProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array: slots 0 to 5 from the
        // views' binding tags and slot 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListProductBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the view is left untagged
        // once it is bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame shows the current product, even if setProduct
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 87 is accepted; any other id returns false and leaves the binding
        // unchanged, and a value under id 87 that is not a Product fails the cast.
        if (87 == variableId) {
            setProduct((com.dorrelix.app.mModels.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.dorrelix.app.mModels.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 87 as setVariable, so listeners on this binding hear of the new product
        // before the views are rebound.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setProduct that arrives during
        // this pass sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field product.productPhotos
        java.util.ArrayList<com.dorrelix.app.mModels.ProductPhoto> productProductPhotos = null;
        // field product.soldQty
        int productSoldQty = 0;
        // field product.name
        java.lang.String productName = null;
        // field product.priceWithVat
        java.lang.Double productPriceWithVat = null;
        // field product.stockQty
        int productStockQty = 0;
        // field product.stockQty <= 0
        boolean productStockQtyLtEq0 = false;
        // field product != null
        boolean productProtoNull = false;
        com.dorrelix.app.mModels.Product product = mProduct;
        // field product.productPhotos.getFromList(0)
        com.dorrelix.app.mModels.ProductPhoto productProductPhotosFromList0 = null;
        // field product.soldQty == 0
        boolean productSoldQtyEqu0 = false;
        // field product.productPhotos.getFromList(0).imageSm
        java.lang.String productProductPhotosFromList0ImageSm = null;
        // field String.format(@string/product_sold_qty, product.soldQty)
        java.lang.String soldSoldQty = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // field product != null
            productProtoNull = (product) != (null);
            if (productProtoNull) {
                productStockQty = product.getStockQty();
                productSoldQty = product.getSoldQty();
                productName = product.getName();
                productProductPhotos = product.getProductPhotos();
                productPriceWithVat = product.getPriceWithVat();
            }

            // With a null product stockQty stays 0, so the out-of-stock overlay flag is true; a
            // stock of 3 gives false.
            productStockQtyLtEq0 = productStockQty <= 0;
            productSoldQtyEqu0 = (productSoldQty) == (0);
            // Bit 0x8 records a zero sold count and 0x4 a nonzero one; only 0x4 is read below, to
            // decide whether the sold label needs formatting.
            if((dirtyFlags & 0x3L) != 0) {
                if(productSoldQtyEqu0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            if (productProductPhotos != null) {
                // getFromList returns null for an empty list, so a product without photos leaves
                // the image URL null.
                productProductPhotosFromList0 = getFromList(productProductPhotos, 0);
            }

            if (productProductPhotosFromList0 != null) {
                productProductPhotosFromList0ImageSm = productProductPhotosFromList0.getImageSm();
            }
        }
        // the sold text is only formatted when something was sold
        if ((dirtyFlags & 0x4L) != 0) {
                // For a sold count of 12 this fills the product_sold_qty format string with 12,
                // taking the resources from the label's own view.
                soldSoldQty = java.lang.String.format(mboundView5.getResources().getString(R.string.product_sold_qty), productSoldQty);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setImageSquareUrl(this.mboundView1, productProductPhotosFromList0ImageSm);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView2, productStockQtyLtEq0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productName);
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView4, productPriceWithVat);
            // A zero sold count writes an empty string instead of the still-null formatted text,
            // so the label is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ((productSoldQtyEqu0) ? "" : soldSoldQty));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to the superclass is 0, so no observable fields are registered
        // and no field change ever needs handling.
        return false;
    }
}
