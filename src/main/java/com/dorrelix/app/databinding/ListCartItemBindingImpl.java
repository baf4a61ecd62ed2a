/*
 * Binds a CartItem to the list_cart_item row. The constructor maps eleven views, seven tagged for
 * expressions and four found by id, then schedules a full bind; setCartItem sets a dirty bit and
 * requests a rebind. executeBindings walks CartItem to Product to the first ProductPhoto,
 * null-checking each link, and writes the name, small image URL, full price, VAT price, quantity
 * and stock label into the row. The buttons and the adjust layout are only located here; nothing
 * in this class sets their content or listeners.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class ListCartItemBindingImpl extends ListCartItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression get fixed slots after the tagged views 0 to 6:
        // button_remove 7, layout_adjust_number 8, button_decrease 9, button_increase 10. The
        // array size 11 passed to mapBindings must cover the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_remove, 7);
        sViewsWithIds.put(R.id.layout_adjust_number, 8);
        sViewsWithIds.put(R.id.button_decrease, 9);
        sViewsWithIds.put(R.id.button_increase, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView5;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView6;

    public ListCartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListCartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order, not index order: 9 decrease, 10
        // increase, 7 remove, 1 image, 8 adjust layout; swapping them would wire the wrong view to
        // each field.
        super(bindingComponent, root, 0
            , (com.dorrelix.app.mUtilities.FontAwesome) bindings[9]
            , (com.dorrelix.app.mUtilities.FontAwesome) bindings[10]
            , (com.dorrelix.app.mUtilities.FontAwesome) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Only views that carried binding tags are cleared here; the id-only views 7 to 10 are
        // left alone.
        this.imageProduct.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 marks everything for rebinding; since executeBindings tests 0x3,
                // this and setCartItem's 0x1 lead to the same full pass.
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
        // false, and a value that is not a CartItem throws ClassCastException.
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
        // With no local observable fields, changes made inside the same CartItem, such as a new
        // quantity, show only after setCartItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a setter that runs after this point sets fresh
            // bits and another rebind follows.
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.CartItem cartItem = mCartItem;
        com.dorrelix.app.mModels.Product product = null;
        int quantity = 0;
        java.lang.String stringValueOfQuantity = null;
        java.lang.Double productProductPriceWithVat = null;
        java.lang.String productProductName = null;
        java.util.ArrayList<com.dorrelix.app.mModels.ProductPhoto> productProductProductPhotos = null;
        java.lang.Double productProductFullPriceWithVat = null;
        boolean productProductFullPriceWithVatBoolOperatorsNotOperatorNull = false;
        com.dorrelix.app.mModels.ProductPhoto productPhoto = null;
        java.lang.String imageSm = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null cartItem leaves product null and quantity 0, so the row shows "0", a null
                // name and image URL, and false goes to the full-price visibility. Example:
                // quantity 3 becomes "3" in mboundView5.
                if (cartItem != null) {
                    // read cartItem.product
                    product = cartItem.getProduct();
                    // read cartItem.quantity
                    quantity = cartItem.getQuantity();
                }


                // read String.valueOf(quantity)
                stringValueOfQuantity = java.lang.String.valueOf(quantity);


                // These four reads happen only when product exists; whether fullPriceWithVat is
                // non-null then decides the flag passed to BindingUtil.setVisible for mboundView3,
                // whose text setFullPrice gets from the whole product.
                if (product != null) {
                    // read cartItem.product.priceWithVat
                    productProductPriceWithVat = product.getPriceWithVat();
                    // read cartItem.product.name
                    productProductName = product.getName();
                    // read cartItem.product.fullPriceWithVat
                    productProductFullPriceWithVat = product.getFullPriceWithVat();
                    // read cartItem.product.productPhotos
                    productProductProductPhotos = product.getProductPhotos();
                }
                // read cartItem.product.fullPriceWithVat != null
                productProductFullPriceWithVatBoolOperatorsNotOperatorNull = productProductFullPriceWithVat != null;



                // getFromList returns null for an out-of-range index, so an empty photo list
                // yields a null imageSm just as a null list does.
                if (productProductProductPhotos != null) {
                    // read cartItem.product.productPhotos[0]
                    productPhoto = getFromList(productProductProductPhotos, 0);
                }


                if (productPhoto != null) {
                    // read cartItem.product.productPhotos[0].imageSm
                    imageSm = productPhoto.getImageSm();
                }
        }
        // Every view is rewritten whenever either flag is set; the item is the only input, so no
        // per-view bits exist.
        if ((dirtyFlags & 0x3L) != 0) {

            // setContentDescription is called only at API level 4 or later, where View has that
            // method; the product name also serves as the image's accessibility text.
            if(getBuildSdkInt() >= 4) {
                this.imageProduct.setContentDescription(productProductName);
            }
            // imageSm may be null here; that case is handled inside BindingUtil.setImageSquareUrl.
            com.dorrelix.app.mUtilities.BindingUtil.setImageSquareUrl(this.imageProduct, imageSm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productProductName);
            com.dorrelix.app.mUtilities.BindingUtil.setFullPrice(this.mboundView3, product);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView3, productProductFullPriceWithVatBoolOperatorsNotOperatorNull);
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView4, productProductPriceWithVat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfQuantity);
            // The stock label takes the whole cartItem, possibly null, not a value derived from
            // it.
            com.dorrelix.app.mUtilities.BindingUtil.setStockLabel(this.mboundView6, cartItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartItem
        flag 1 (0x2L): null
    flag mapping end*/
}
