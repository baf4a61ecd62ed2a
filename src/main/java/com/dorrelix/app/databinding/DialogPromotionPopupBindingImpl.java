/*
 * Binds a Promotion to a popup dialog layout: the root LinearLayout's visibility follows whether a
 * promotion is set, and the ImageView receives the promotion's popup image URL through
 * BindingUtil. setPromotion and invalidateAll record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits under the lock, clears
 * them, and updates both views when either bit is set. The close button and card view are handed
 * to the superclass as fields and take no part in the bindings.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class DialogPromotionPopupBindingImpl extends DialogPromotionPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views with an id need an entry here, and each maps to a slot in the bindings array;
        // slots 0 (root) and 1 (image) are filled by mapBindings from the views' binding tags
        // instead.
        sViewsWithIds.put(R.id.button_close_popup, 2);
        sViewsWithIds.put(R.id.cardview_promotion, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public DialogPromotionPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 to 3, and must cover every slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPromotionPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tag has already done its job in mapBindings, so it is cleared from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass sees a null promotion, so setVisible gets false and setImageSquareUrl
        // gets a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for a full re-evaluation; the 0x3 mask in executeBindings
                // includes it, so every view is refreshed.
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
        // 97: binding id of the promotion variable
        if (97 == variableId) {
            setPromotion((com.dorrelix.app.mModels.Promotion) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromotion(@Nullable com.dorrelix.app.mModels.Promotion Promotion) {
        // The field is stored before the dirty bit and the rebind request, so the pass that
        // follows reads the new value.
        this.mPromotion = Promotion;
        synchronized(this) {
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
        // Copying and clearing in one locked block means bits set by a setter during the pass stay
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // promotion
        com.dorrelix.app.mModels.Promotion promotion = mPromotion;
        // promotion != null
        boolean promotionJavaLangObjectNull = false;
        // promotion.imagePopup
        java.lang.String promotionImagePopup = null;


        promotionJavaLangObjectNull = (promotion) != (null);
        // 0x3 is promotion (0x1) or full invalidation (0x2); a fresh binding that then gets
        // setPromotion has flags 0x3, so both views update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null promotion the URL stays null while the root's visibility argument is
                // false.
                if (promotion != null) {
                    // read promotion.imagePopup
                    promotionImagePopup = promotion.getImagePopup();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView0, promotionJavaLangObjectNull);
            com.dorrelix.app.mUtilities.BindingUtil.setImageSquareUrl(this.mboundView1, promotionImagePopup);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promotion
        flag 1 (0x2L): null
    flag mapping end*/
}
