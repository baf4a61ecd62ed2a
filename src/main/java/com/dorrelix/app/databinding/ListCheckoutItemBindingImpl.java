/*
 * Binds a CartItem to the list_checkout_item row. The constructor maps eight tagged views and
 * schedules a full bind; setCartItem sets a dirty bit and requests a rebind. executeBindings
 * follows CartItem to Product to the first photo, formats the quantity through a string resource
 * and a plurals resource, and writes price, quantity, total cost, name and image into the row,
 * passing a zero-stock flag to BindingUtil.setVisible for mboundView7.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class ListCheckoutItemBindingImpl extends ListCheckoutItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;

    public ListCheckoutItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, all tagged: 0 root FrameLayout, 1 image, 2 name, 3 to 6 text views, 7
        // FrameLayout; there are no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListCheckoutItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 become imageProduct and textProductName in the base class; the other views
        // stay private here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageProduct.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.textProductName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation; either this bit or setCartItem's 0x1 matches the 0x3 test in
                // executeBindings.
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
        // 18 maps to cartItem, matching notifyPropertyChanged(18) in the setter; other ids return
        // false.
        if (18 == variableId) {
            setCartItem((com.dorrelix.app.mModels.CartItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartItem(@Nullable com.dorrelix.app.mModels.CartItem CartItem) {
        this.mCartItem = CartItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the CartItem is observed, so quantity or stock changes on the same object
        // show only after setCartItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot then clear under the lock, so bits set by a setter running meanwhile start
            // a new pass.
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.CartItem cartItem = mCartItem;
        com.dorrelix.app.mModels.Product product = null;
        int quantity = 0;
        int productStockQty = 0;
        boolean productStockQtyIsZero = false;
        java.lang.Double productProductPriceWithVat = null;
        java.lang.String productProductName = null;
        java.util.ArrayList<com.dorrelix.app.mModels.ProductPhoto> productProductProductPhotos = null;
        java.lang.String pluralsFormattedText = null;
        java.lang.String stringFormatProductQuantityStringValueOfQuantity = null;
        com.dorrelix.app.mModels.ProductPhoto productPhoto = null;
        java.lang.String imageSm = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cartItem, quantity stays 0 and product null, and both values still
                // go through the formatting below.
                if (cartItem != null) {
                    // read cartItem.product
                    product = cartItem.getProduct();
                    // read cartItem.quantity
                    quantity = cartItem.getQuantity();
                }


                // stockQty keeps its default 0 when product is null, so a missing product is
                // treated the same as zero stock.
                if (product != null) {
                    // read cartItem.product.priceWithVat
                    productProductPriceWithVat = product.getPriceWithVat();
                    // read cartItem.product.name
                    productProductName = product.getName();
                    // read cartItem.product.productPhotos
                    productProductProductPhotos = product.getProductPhotos();
                    // read cartItem.product.stockQty
                    productStockQty = product.getStockQty();
                }


                // read String.format(product_quantity, quantity)
                stringFormatProductQuantityStringValueOfQuantity = java.lang.String.format(mboundView4.getResources().getString(R.string.product_quantity), quantity);
                // read plurals.checkout_total_products, quantity, quantity
                pluralsFormattedText = mboundView5.getResources().getQuantityString(R.plurals.checkout_total_products, quantity, quantity);


                // getFromList returns null for an out-of-range index, so a product with an empty
                // photo list gives a null imageSm.
                if (productProductProductPhotos != null) {
                    // read cartItem.product.productPhotos[0]
                    productPhoto = getFromList(productProductProductPhotos, 0);
                }
                // read cartItem.product.stockQty == 0
                productStockQtyIsZero = (productStockQty == 0);


                if (productPhoto != null) {
                    // read cartItem.product.productPhotos[0].imageSm
                    imageSm = productPhoto.getImageSm();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The content description is set only at API level 4 or above, where
            // View.setContentDescription exists.
            if(getBuildSdkInt() >= 4) {
                this.imageProduct.setContentDescription(productProductName);
            }
            com.dorrelix.app.mUtilities.BindingUtil.setImageSquareUrl(this.imageProduct, imageSm);
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView3, productProductPriceWithVat);
            // The text is the product_quantity string formatted with the int quantity by
            // String.format in the default locale.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatProductQuantityStringValueOfQuantity);
            // getQuantityString picks the checkout_total_products form for quantity under the
            // locale's plural rules and also passes quantity as the format argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, pluralsFormattedText);
            // Total cost takes the whole cartItem, possibly null.
            com.dorrelix.app.mUtilities.BindingUtil.setTotalCost(this.mboundView6, cartItem);
            // Example: stockQty 0, or no product at all, passes true; stockQty 5 passes false.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView7, productStockQtyIsZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProductName, productProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartItem
        flag 1 (0x2L): null
    flag mapping end*/
}
