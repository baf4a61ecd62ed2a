/*
 * Shows a Promotion. setPromotion stores it, sets bit 0x1 and requests a rebind. executeBindings
 * then reads the XL image URL and the promo code, derives whether a code exists, and updates the
 * image, the code row's visibility and the code text in one pass. getPromotion returns the last
 * object set, so the fragment can read back what the views show. The constructor maps four views
 * and invalidates everything, so the first pass runs even before a promotion is set.
 */
package com.dorrelix.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.BR;
import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Promotion;

/**
 * Binding for R.layout.fragment_promotion_detail: the promotion's large image and, when it offers
 * one, its promo code row with the copy button. A null promotion shows an empty image and no code
 * row.
 *
 * The layout is not in the app's DataBinderMapperImpl; ReferralBinderMapper creates this binding
 * for DataBindingUtil. Dirty bits: 0x1 promotion, 0x2 full rebind.
 */
public class FragmentPromotionDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here has an id without an expression, so no extra slots follow the bound ones.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    @Nullable
    private Promotion mPromotion;

    public FragmentPromotionDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the image, the code row and the code text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPromotionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs the first pass with the promotion still null, which hides the code row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the pass's 0x3 test, so assignment loses nothing.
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
        // Returns false for any other id.
        if (BR.promotion == variableId) {
            setPromotion((Promotion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPromotion(@Nullable Promotion Promotion) {
        this.mPromotion = Promotion;
        synchronized(this) {
            // OR keeps a pending full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.promotion);
        super.requestRebind();
    }
    @Nullable
    public Promotion getPromotion() {
        // Returns the stored reference, which is null until a promotion is set.
        return mPromotion;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a set made during the pass triggers a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the image and the code come from the same promotion.
        Promotion promotion = mPromotion;
        java.lang.String promotionImageXl = null;
        java.lang.String promotionPromoCode = null;
        boolean hasPromoCode = false;

        // Bits 0x1 and 0x2 do the same work. For example, 0x1 & 0x3 = 1, so setting a promotion
        // refreshes all three views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (promotion != null) {
                    // read promotion.imageXl
                    promotionImageXl = promotion.getImageXl();
                    // read promotion.promoCode
                    promotionPromoCode = promotion.getPromoCode();
                }
                // read !TextUtils.isEmpty(promotion.promoCode)
                hasPromoCode = !TextUtils.isEmpty(promotionPromoCode);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The XL image goes through the same square-image adapter the other screens use.
            com.dorrelix.app.mUtilities.BindingUtil.setImageSquareUrl(this.mboundView1, promotionImageXl);
            // TextUtils.isEmpty treats both null and "" as empty. So a null promotion, a null code
            // and an empty code all hide the row, while a code such as "SAVE10" shows it.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView2, hasPromoCode);
            // The text is set even while the row is hidden, so a previous code is replaced by null
            // instead of lingering.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, promotionPromoCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promotion
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static FragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and returns its binding from DataBindingUtil.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_promotion_detail, root, attachToRoot);
    }

    @NonNull
    public static FragmentPromotionDetailBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout.
        return DataBindingUtil.bind(view);
    }
}
