/*
 * Binds the fragment_product layout's banner image to a background image URL. setBgImage stores
 * the string and sets bit 0x1, while invalidateAll sets bit 0x2. executeBindings tests the mask
 * 0x3, so either bit loads the URL into imageBanner and shows the banner only when the string is
 * non-empty. No observable objects are watched, so onFieldChange never reports a change.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;

public class FragmentProductBindingImpl extends FragmentProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null include table tells mapBindings there are no child bindings to create.
        sIncludes = null;
        // Only the id-carrying views go here; slot 0, the root FrameLayout, and slot 1,
        // imageBanner, are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 2);
        sViewsWithIds.put(R.id.list_product, 3);
        sViewsWithIds.put(R.id.layout_shopping_cart, 4);
        sViewsWithIds.put(R.id.button_shopping_cart, 5);
        sViewsWithIds.put(R.id.cart_size, 6);
        sViewsWithIds.put(R.id.loading_indicator, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: tagged views 0 and 1 plus id-only views 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is ever registered.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // imageBanner is the only child view with a bound expression, so its tag is cleared like
        // the root's.
        this.imageBanner.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a bit that no setter uses; it forces a full pass because executeBindings
                // tests 0x3.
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
        // Id 9 is the only variable this binding accepts; any other id returns false.
        if (9 == variableId) {
            setBgImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBgImage(@Nullable java.lang.String BgImage) {
        this.mBgImage = BgImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false, because no local field is registered to call back here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bgImage = mBgImage;
        boolean androidTextTextUtilsIsEmptyBgImageBoolean0 = false;

        // Example: a null or "" bgImage gives false and any non-empty string gives true.
        if ((dirtyFlags & 0x3L) != 0) {



                // read !TextUtils.isEmpty(bgImage)
                androidTextTextUtilsIsEmptyBgImageBoolean0 = !android.text.TextUtils.isEmpty(bgImage);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL is passed to setImageSquareUrl even when it is empty; the visibility call
            // that follows uses the boolean computed above.
            com.dorrelix.app.mUtilities.BindingUtil.setImageSquareUrl(this.imageBanner, bgImage);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.imageBanner, androidTextTextUtilsIsEmptyBgImageBoolean0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bgImage
    flag mapping end*/
}
