/*
 * Fills a purchase-summary row from one Purchase: order id, creation date, payment date, status,
 * total including shipping, and a preview of the first purchased product with a count of the
 * remaining ones. setPurchase and invalidateAll set bits in a shared dirty mask and request a
 * rebind. executeBindings clears the mask under the lock and, if either bit was set, derives every
 * display value from the purchase and its invoice, product list, first product and first photo,
 * then writes those values into views taken from a fourteen-slot array. Each nested read is
 * guarded, so a missing purchase, invoice, list, product or photo leaves its values at null, zero
 * or false.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Purchase;

public class ListPurchaseBindingImpl extends ListPurchaseBinding {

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
     * Its visibility flag is true only when the purchase has more than one product.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Receives the plural "see more" text built from the number of products after the first.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Given the whole purchase, possibly null, through BindingUtil.setTotalPurchasedItems.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows the formatted payment date and is flagged visible only when paidStatus equals 1.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Given the whole purchase through BindingUtil.setPurchaseStatus.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Its visibility flag follows whether the product list is non-null; an empty list still counts
     * as present.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * These three views show the first product's name, its price with VAT, and its formatted
     * quantity.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ListPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has fourteen slots, indexed by the binding positions in list_purchase; the
        // public views and the ten private ones fill all of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The public views come from slots 6, 2, 1 and 13, in the parameter order imageProduct,
        // textCreatedAt, textPurchaseId, textTotalPrice; changing that order would cast the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // Each view's tag is cleared after it is taken from the array, removing the markers
        // mapBindings used to find it.
        this.imageProduct.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textCreatedAt.setTag(null);
        this.textPurchaseId.setTag(null);
        this.textTotalPrice.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills the row even if no purchase is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of ORing into it; 0x1 and 0x2 lead to the same full
                // rebind, so a pending 0x1 is not lost in effect.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial 0x2, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 100: variable id of "purchase"
        if (100 == variableId) {
            setPurchase((Purchase) variable);
        }
        else {
            // Ids other than the purchase id leave the binding untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurchase(@Nullable Purchase Purchase) {
        this.mPurchase = Purchase;
        synchronized(this) {
            // Bit 0x1 marks the purchase as changed; notifyPropertyChanged then informs listeners
            // on this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setPurchase arriving during the pass re-marks
        // the mask and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.Purchase purchase = mPurchase;
        // These values are declared outside the block below because the write-out block uses them;
        // their defaults are what the views receive when the block leaves them unset.
        double purchaseTotalPrice = 0.0;
        boolean purchaseProductsSizeLargerThanOne = false;
        boolean purchasePaidStatusEqualsOne = false;
        boolean purchaseProductsNotNull = false;
        java.lang.String purchaseIdText = null;
        java.lang.String purchaseCreatedAtText = null;
        java.lang.String purchasePaymentDateText = null;
        java.lang.String purchaseSeeMoreProductsText = null;
        java.lang.String productQuantityText = null;
        java.lang.String productName = null;
        java.lang.String productPhotoImageSm = null;
        java.lang.Double productPriceWithVat = null;

        // Only bits 0x1 and 0x2 are ever set, so this test passes on every pass started by
        // setPurchase or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
                com.dorrelix.app.mModels.Invoice purchaseInvoice = null;
                java.util.ArrayList<com.dorrelix.app.mModels.PurchaseProduct> purchaseProducts = null;
                java.lang.Double purchaseTotalPriceWithVat = null;
                int purchaseId = 0;
                int purchasePaidStatus = 0;
                java.lang.String purchaseCreatedAt = null;
                java.lang.Double purchaseShippingCostWithVat = null;
                java.lang.String purchaseInvoiceReconcileDate = null;
                int purchaseProductsSize = 0;
                com.dorrelix.app.mModels.PurchaseProduct purchaseProductsFirst = null;
                com.dorrelix.app.mModels.Product product = null;
                int productQty = 0;
                java.util.ArrayList<com.dorrelix.app.mModels.ProductPhoto> productPhotos = null;
                com.dorrelix.app.mModels.ProductPhoto productPhotosFirst = null;

                // With a null purchase, every raw field keeps its default (null or 0), and those
                // defaults flow into the formatted strings; for example, the id text formats 0.
                if (purchase != null) {
                    // read purchase.invoice
                    purchaseInvoice = purchase.getInvoice();
                    // read purchase.purchaseProducts
                    purchaseProducts = purchase.getPurchaseProducts();
                    // read purchase.totalPriceWithVat
                    purchaseTotalPriceWithVat = purchase.getTotalPriceWithVat();
                    // read purchase.id
                    purchaseId = purchase.getId();
                    // read purchase.paidStatus
                    purchasePaidStatus = purchase.getPaidStatus();
                    // read purchase.createdAt
                    purchaseCreatedAt = purchase.getCreatedAt();
                    // read purchase.shippingCostWithVat
                    purchaseShippingCostWithVat = purchase.getShippingCostWithVat();
                }


                // The payment date comes from the invoice's reconcile date; without an invoice it
                // stays null, and getDateTime receives null.
                if (purchaseInvoice != null) {
                    // read purchase.invoice.reconcileDate
                    purchaseInvoiceReconcileDate = purchaseInvoice.getReconcileDate();
                }
                // A null list leaves the size at 0 and the first item null; getFromList also gives
                // null for an index outside the list, so an empty list has no first item either.
                if (purchaseProducts != null) {
                    // read purchase.purchaseProducts.size()
                    purchaseProductsSize = purchaseProducts.size();
                    // read getFromList(purchase.purchaseProducts, 0)
                    purchaseProductsFirst = getFromList(purchaseProducts, 0);
                }


                // read purchase.purchaseProducts != null
                purchaseProductsNotNull = (purchaseProducts) != (null);
                // read purchase.totalPriceWithVat, unboxed
                double purchaseTotalPriceWithVatUnboxed = ViewDataBinding.safeUnbox(purchaseTotalPriceWithVat);
                // read String.format(@string/purchase_id, purchase.id)
                purchaseIdText = java.lang.String.format(textPurchaseId.getResources().getString(R.string.purchase_id), purchaseId);
                // read purchase.paidStatus == 1
                purchasePaidStatusEqualsOne = (purchasePaidStatus) == (1);
                // read UtilityFunctions.getDateTime(purchase.createdAt)
                java.lang.String purchaseCreatedAtDateTime = com.dorrelix.app.mUtilities.UtilityFunctions.getDateTime(purchaseCreatedAt);
                // read purchase.shippingCostWithVat, unboxed
                double purchaseShippingCostWithVatUnboxed = ViewDataBinding.safeUnbox(purchaseShippingCostWithVat);
                // read UtilityFunctions.getDateTime(purchase.invoice.reconcileDate)
                java.lang.String purchaseInvoiceReconcileDateDateTime = com.dorrelix.app.mUtilities.UtilityFunctions.getDateTime(purchaseInvoiceReconcileDate);
                // read purchase.purchaseProducts.size() > 1
                purchaseProductsSizeLargerThanOne = (purchaseProductsSize) > (1);
                // read purchase.purchaseProducts.size() - 1
                int purchaseProductsSizeMinusOne = (purchaseProductsSize) - (1);
                // read String.format(@string/purchase_date, createdAt date)
                purchaseCreatedAtText = java.lang.String.format(textCreatedAt.getResources().getString(R.string.purchase_date), purchaseCreatedAtDateTime);
                // read purchase.totalPriceWithVat + purchase.shippingCostWithVat
                purchaseTotalPrice = (purchaseTotalPriceWithVatUnboxed) + (purchaseShippingCostWithVatUnboxed);

                // Only the first purchased product feeds the preview; without one, the quantity
                // stays 0 and the price stays null.
                if (purchaseProductsFirst != null) {
                    // read getFromList(purchase.purchaseProducts, 0).product
                    product = purchaseProductsFirst.getProduct();
                    // read getFromList(purchase.purchaseProducts, 0).productQty
                    productQty = purchaseProductsFirst.getProductQty();
                    // read getFromList(purchase.purchaseProducts, 0).productPriceWithVat
                    productPriceWithVat = purchaseProductsFirst.getProductPriceWithVat();
                }


                // read String.format(@string/purchase_payment_date, reconcile date)
                purchasePaymentDateText = java.lang.String.format(mboundView3.getResources().getString(R.string.purchase_payment_date), purchaseInvoiceReconcileDateDateTime);
                // The plural count is the number of products after the first, so 4 products give
                // 3. With no products the count is -1, but the container's visibility flag is then
                // false, because the size is not greater than 1.
                mboundView11.getResources().getQuantityString(R.plurals.purchase_see_more_products, purchaseProductsSizeMinusOne, purchaseProductsSizeMinusOne);
                // read @plurals/purchase_see_more_products for purchase.purchaseProducts.size() - 1
                purchaseSeeMoreProductsText = mboundView11.getResources().getQuantityString(R.plurals.purchase_see_more_products, purchaseProductsSizeMinusOne, purchaseProductsSizeMinusOne);
                // read String.format(@string/product_quantity, productQty)
                productQuantityText = java.lang.String.format(mboundView9.getResources().getString(R.string.product_quantity), productQty);

                // The name and photo list come from the first item's Product; a null Product
                // leaves both null.
                if (product != null) {
                    // read product.name
                    productName = product.getName();
                    // read product.productPhotos
                    productPhotos = product.getProductPhotos();
                }
                // The preview image is the first photo's small URL; a null or empty photo list
                // yields a null URL.
                if (productPhotos != null) {
                    // read getFromList(product.productPhotos, 0)
                    productPhotosFirst = getFromList(productPhotos, 0);
                }
                if (productPhotosFirst != null) {
                    // read getFromList(product.productPhotos, 0).imageSm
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
            // True only when there are more than 1 products, which is exactly when the see-more
            // count is 1 or more.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView10, purchaseProductsSizeLargerThanOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, purchaseSeeMoreProductsText);
            // The whole purchase, possibly null, goes to these two setters, which work out their
            // own text from it.
            com.dorrelix.app.mUtilities.BindingUtil.setTotalPurchasedItems(this.mboundView12, purchase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, purchasePaymentDateText);
            // The payment-date text is always set, but its visibility flag is true only when
            // paidStatus equals 1, so other statuses pass false.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView3, purchasePaidStatusEqualsOne);
            com.dorrelix.app.mUtilities.BindingUtil.setPurchaseStatus(this.mboundView4, purchase);
            // True for a non-null list even when it is empty; in that case the name, price and
            // quantity are null, null and 0.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView5, purchaseProductsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, productName);
            // Passes the boxed Double, which is null when there is no first product.
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView8, productPriceWithVat);
            // Formats productQty into the product_quantity string, using 0 when there is no first
            // product.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, productQuantityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCreatedAt, purchaseCreatedAtText);
            // A null purchase formats id 0 into the purchase_id string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPurchaseId, purchaseIdText);
            // The total is totalPriceWithVat plus shippingCostWithVat, each unboxed with null read
            // as 0.0; for example, 49.90 and 4.10 give 54.0, and a null shipping cost shows 49.90
            // alone.
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.textTotalPrice, purchaseTotalPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purchase
        flag 1 (0x2L): null
    flag mapping end*/
}
