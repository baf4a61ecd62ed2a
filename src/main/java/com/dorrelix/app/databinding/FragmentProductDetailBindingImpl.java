/*
 * Implements the product detail binding by keeping a set of dirty bits and, on each rebind,
 * reading the current ResponseProductDetail to fill the views and show or hide them.
 * setProductDetail stores the value, sets bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the object's lock and derives every
 * displayed value. It writes views only when bit 0x1 or 0x2 was set. Branch bits 0x4 to 0x20 are
 * added only inside executeBindings, to record which side of each conditional applies. A null
 * detail makes the loading indicator visible and hides view 1 and the out-of-stock frame.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Product;
import com.dorrelix.app.mModels.Warehouse;
import com.dorrelix.app.mResponses.ResponseProductDetail;
import com.dorrelix.app.mUtilities.BindingUtil;

/**
 * Reads the detail, its product and its warehouse directly; none of them is observed, so the views
 * change only when setProductDetail or invalidateAll runs.
 */
public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12 to 20 of the bindings array. Views written by expressions take
        // slots 0 to 11, which is why mapBindings is asked for 21 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 12);
        sViewsWithIds.put(R.id.layout_main, 13);
        sViewsWithIds.put(R.id.layout_gallery, 14);
        sViewsWithIds.put(R.id.viewpager, 15);
        sViewsWithIds.put(R.id.pageIndicatorView, 16);
        sViewsWithIds.put(R.id.button_read_more, 17);
        sViewsWithIds.put(R.id.layout_bottom, 18);
        sViewsWithIds.put(R.id.button_cart, 19);
        sViewsWithIds.put(R.id.button_buy, 20);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public FragmentProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects root's views into a 21-slot array, each at the index that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is watched, which is also why
        // onFieldChange returns false. Each cast must match the view type declared in the layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.dorrelix.app.mUtilities.FontAwesome) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.dorrelix.app.mUtilities.SquareRelativeLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[11]
            , (com.rd.PageIndicatorView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.asksira.loopingviewpager.LoopingViewPager) bindings[15]
            );
        // Resets the tags on the views located through binding tags, once the lookup is done.
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textProductDescription.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first bind, so until a detail is set the views show the null-detail state:
        // loading indicator visible, content hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the initial all-ones value rather than OR-ing it. Bit 0x2 alone is enough
        // because executeBindings only tests the mask 0x3.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a 0x1 from a setter not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 88 is the id of the productDetail variable
        if (88 == variableId) {
            setProductDetail((com.dorrelix.app.mResponses.ResponseProductDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductDetail(@Nullable ResponseProductDetail ProductDetail) {
        // Assigned before the bit is set and the rebind is requested, so the scheduled bind reads
        // the new value.
        this.mProductDetail = ProductDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on property 88 that the value changed, in addition to
        // rebinding this layout's own views.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step. A setter that runs during this bind
        // then sets fresh bits and asks for another rebind, instead of having its change wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every value below comes from the same detail even if the setter
        // runs meanwhile.
        com.dorrelix.app.mResponses.ResponseProductDetail productDetail = mProductDetail;
        // These defaults stay in place when the detail, product or warehouse is null. Province,
        // stock and sold counts become 0 and the text fields null.
        int productDetailWarehouseProvinceId = 0;
        boolean productDetailIsNull = false;
        boolean productDetailIsNotNull = false;
        Product productProduct = null;
        java.lang.String productProductDescription = null;
        java.lang.Double productProductPriceWithVat = null;
        java.lang.Double productProductFullPriceWithVat = null;
        int productProductStockQty = 0;
        java.lang.String productProductBrand = null;
        int productProductSoldQty = 0;
        java.lang.String productProductName = null;
        boolean productProductFullPriceWithVatNotNull = false;
        java.lang.String productProductStockQtyToString = null;
        boolean productProductSoldQtyIsZero = false;

        // Bit 0x1 (detail changed) or 0x2 (all invalidated) gates all reads. With neither bit set,
        // none of the derivations below runs.
        if ((dirtyFlags & 0x3L) != 0) {
                    Warehouse productDetailWarehouse = null;
                    if (productDetail != null) {
                        // read productDetail.warehouse
                        productDetailWarehouse = productDetail.getWarehouse();
                        // read productDetail.product
                        productProduct = productDetail.getProduct();
                    }


                    // read productDetail != null
                    productDetailIsNotNull = (productDetail) != (null);
                    // read productDetail == null
                    productDetailIsNull = (productDetail) == (null);
                // Records which branch the out-of-stock expression takes: 0x20 when a detail
                // exists, 0x10 when it is null.
                if((dirtyFlags & 0x3L) != 0) {
                    if(productDetailIsNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // The warehouse is only read from a non-null detail, so a missing detail or
                // warehouse leaves provinceId at 0.
                if (productDetailWarehouse != null) {
                    // read productDetail.warehouse.provinceId
                    productDetailWarehouseProvinceId = productDetailWarehouse.getProvinceId();
                }
            // Product getters run only for a non-null product; otherwise priceWithVat,
            // fullPriceWithVat and the strings stay null and the quantities stay 0.
            if (productProduct != null) {
                // read productDetail.product.priceWithVat
                productProductPriceWithVat = productProduct.getPriceWithVat();
                // read productDetail.product.description
                productProductDescription = productProduct.getDescription();
                // read productDetail.product.brand
                productProductBrand = productProduct.getBrand();
                // read productDetail.product.fullPriceWithVat
                productProductFullPriceWithVat = productProduct.getFullPriceWithVat();
                // read productDetail.product.stockQty
                productProductStockQty = productProduct.getStockQty();
                // read productDetail.product.soldQty
                productProductSoldQty = productProduct.getSoldQty();
                // read productDetail.product.name
                productProductName = productProduct.getName();
            }


            // read productDetail.product.fullPriceWithVat != null
            productProductFullPriceWithVatNotNull = (productProductFullPriceWithVat) != (null);
            // read productDetail.product.stockQty.toString()
            productProductStockQtyToString = java.lang.String.valueOf(productProductStockQty);
            // read productDetail.product.soldQty == 0
            productProductSoldQtyIsZero = (productProductSoldQty) == (0);

            // Picks the sold-count branch. For example, soldQty 5 sets 0x4 so the text below is
            // formatted with 5, while soldQty 0, including the case of no product, sets 0x8.
            if((dirtyFlags & 0x3L) != 0) {
                if(productProductSoldQtyIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // read productDetail.product.stockQty <= 0, only needed when productDetail != null
        boolean productOutOfStock = ((dirtyFlags & 0x20L) != 0) && ((productProductStockQty) <= (0));
        java.lang.String productSoldQty = null;
        // Formats only on the 0x4 branch, so the product_sold_qty string is loaded from
        // mboundView6's resources only when soldQty is nonzero.
        if ((dirtyFlags & 0x4L) != 0) {
                    // read String.format(@string/product_sold_qty, productDetail.product.soldQty)
                    productSoldQty = java.lang.String.format(mboundView6.getResources().getString(R.string.product_sold_qty), productProductSoldQty);
        }

        boolean productShowOutOfStock = false;
        java.lang.String productOnSold = null;
        // productSoldQty is still null when soldQty is 0, but the conditional then picks the empty
        // string, so view 6 never receives null here.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read productDetail.product.soldQty == 0 ? "" : String.format(@string/product_sold_qty, productDetail.product.soldQty)
                    productOnSold = productProductSoldQtyIsZero ? "" : productSoldQty;
                    // read productDetail != null ? productDetail.product.stockQty <= 0 : false
                    productShowOutOfStock = productDetailIsNotNull ? productOutOfStock : false;
        }
        // All view writes sit under the same 0x3 guard, so a bind with neither bit set leaves
        // every view as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            // The loading indicator and the content container use opposite null tests, so exactly
            // one of them is visible.
            BindingUtil.setVisible(this.loadingIndicator, productDetailIsNull);
            BindingUtil.setVisible(this.mboundView1, productDetailIsNotNull);
            // The out-of-stock frame is visible only for a present detail whose stockQty is 0 or
            // below.
            BindingUtil.setVisible(this.mboundView2, productShowOutOfStock);
            TextViewBindingAdapter.setText(this.mboundView3, productProductName);
            BindingUtil.setCurrency(this.mboundView4, productProductPriceWithVat);
            // setFullPrice receives the whole product, which may be null. The next line then shows
            // view 5 only when fullPriceWithVat is not null.
            BindingUtil.setFullPrice(this.mboundView5, productProduct);
            BindingUtil.setVisible(this.mboundView5, productProductFullPriceWithVatNotNull);
            TextViewBindingAdapter.setText(this.mboundView6, productOnSold);
            // String.valueOf always yields text, so a missing product displays 0 rather than an
            // empty view.
            TextViewBindingAdapter.setText(this.mboundView7, productProductStockQtyToString);
            TextViewBindingAdapter.setText(this.mboundView8, productProductBrand);
            // Receives provinceId 0 when there is no detail or warehouse.
            BindingUtil.setProvince(this.mboundView9, productDetailWarehouseProvinceId);
            // Receives a null description when there is no product.
            BindingUtil.setHtmlText(this.textProductDescription, productProductDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productDetail
        flag 1 (0x2L): null
        flag 2 (0x4L): productDetail.product.soldQty == 0 ? "" : String.format(@string/product_sold_qty, productDetail.product.soldQty) false branch
        flag 3 (0x8L): productDetail.product.soldQty == 0 ? "" : String.format(@string/product_sold_qty, productDetail.product.soldQty) true branch
        flag 4 (0x10L): productDetail != null ? productDetail.product.stockQty <= 0 : false false branch
        flag 5 (0x20L): productDetail != null ? productDetail.product.stockQty <= 0 : false true branch
    flag mapping end*/
}
