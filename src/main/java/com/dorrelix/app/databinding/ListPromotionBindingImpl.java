/*
 * Binds one Promotion to the list_promotion views through a two-bit dirty mask. setPromotion sets
 * bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. When executeBindings later runs,
 * it reads and clears the mask under the instance lock. If either bit was set, it passes the
 * promotion's small image URL to BindingUtil.setImageSquareUrl for imageGallery. The constructor
 * ends with invalidateAll, so the first pass binds even when no promotion has been set.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.mModels.Promotion;

public class ListPromotionBindingImpl extends ListPromotionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-slot array, with the CardView in slot 0 and
        // the ImageView in slot 1; this layout needs no includes and no extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so those markers do not stay
        // on them.
        this.cardview.setTag(null);
        this.imageGallery.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending 0x1 bit; nothing is lost, because
                // executeBindings treats 0x1 and 0x2 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the mask, and again
            // after each setPromotion.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 97: variable id of "promotion"
        if (97 == variableId) {
            setPromotion((Promotion) variable);
        }
        else {
            // Any other id is reported as not set, so a caller can tell that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromotion(@Nullable Promotion Promotion) {
        this.mPromotion = Promotion;
        synchronized(this) {
            // Example: right after construction the mask is 0x2. Setting a promotion makes it 0x3,
            // and the next executeBindings copies 0x3, resets the field to 0 and rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setPromotion that arrives mid-pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promotionImageSm = null;
        com.dorrelix.app.mModels.Promotion promotion = mPromotion;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null promotion leaves the URL null, and that null is still passed to the image
                // setter below.
                if (promotion != null) {
                    // read promotion.imageSm
                    promotionImageSm = promotion.getImageSm();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dorrelix.app.mUtilities.BindingUtil.setImageSquareUrl(this.imageGallery, promotionImageSm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promotion
        flag 1 (0x2L): null
    flag mapping end*/
}
