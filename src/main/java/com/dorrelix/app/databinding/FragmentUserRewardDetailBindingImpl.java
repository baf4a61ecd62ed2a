/*
 * Binds a user reward to a reward detail screen: the reward title, a formatted promo code line, an
 * expiry date, and whether the booking button shows. Calling setUserReward or setVariable stores
 * the reward, sets a dirty bit and asks for a rebind. executeBindings then copies and clears the
 * dirty bits under the object's lock, reads the nested promo code and reward fields with null
 * checks, and pushes the values into the views through BindingUtil helpers. After construction,
 * the dirty-flag field shared by the setters, invalidateAll and executeBindings is only touched
 * inside synchronized(this).
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mUtilities.BindingUtil;

public class FragmentUserRewardDetailBindingImpl extends FragmentUserRewardDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The web view is looked up by resource id into slot 5, because no expression binds it and
        // it carries no binding tag.
        sViewsWithIds.put(R.id.web_view, 5);
    }
    /**
     * Slots 1 to 3 of the bindings array hold the title, promo code and expiry date text views,
     * which have no public field.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public FragmentUserRewardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 6 covers slots 0 to 5: the root scroll view, three text views, the
        // button and the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUserRewardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.webkit.WebView) bindings[5]
            );
        // Clearing the tags on the bound views drops the markers that mapBindings used to find
        // them.
        this.buttonBook.setTag(null);
        this.layoutMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with a full bind: invalidateAll replaces the all-ones initial flag value with 0x2
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It is assigned rather than ORed, and any
                // pending 0x1 can be dropped because 0x2 alone already triggers every view update.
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
        // 152 is the variable id this layout uses for the user reward; any other id returns false
        // so the caller knows this binding has no such variable.
        if (152 == variableId) {
            setUserReward((com.dorrelix.app.mModels.UserReward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserReward(@Nullable com.dorrelix.app.mModels.UserReward UserReward) {
        this.mUserReward = UserReward;
        synchronized(this) {
            // Bit 0x1 records that the reward changed. It is set under the lock before notifying,
            // so a bind pass that already cleared the flags is followed by another one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The reward is not observed field by field, so changes inside it reach the views only
        // when setUserReward or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter called during this
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringExpireDate = null;
        com.dorrelix.app.mModels.UserReward userReward = mUserReward;
        java.lang.String javaLangStringFormatPromoCodePromoCodeCode = null;
        boolean userRewardPromoCodeNull = false;
        java.lang.String rewardTitleEn = null;
        com.dorrelix.app.mModels.PromoCode userRewardPromoCode = null;
        java.lang.String rewardTitleTh = null;
        java.lang.String userRewardPromoCodeCode = null;
        com.dorrelix.app.mModels.Reward userRewardReward = null;

        // Both the variable bit 0x1 and the full-rebind bit 0x2 fall inside mask 0x3, so either
        // one recomputes every value; with a null reward every value stays null or false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userReward != null) {
                    // read userReward.promoCode
                    userRewardPromoCode = userReward.getPromoCode();
                    // read userReward.expireDate
                    javaLangStringExpireDate = userReward.getExpireDate();
                    // read userReward.reward
                    userRewardReward = userReward.getReward();
                }


                if (userRewardPromoCode != null) {
                    // read userReward.promoCode.code
                    userRewardPromoCodeCode = userRewardPromoCode.getCode();
                }
                // read (userReward.promoCode) != (null)
                userRewardPromoCodeNull = (userRewardPromoCode) != (null);
                if (userRewardReward != null) {
                    // read userReward.reward.titleEn
                    rewardTitleEn = userRewardReward.getTitleEn();
                    // read userReward.reward.titleTh
                    rewardTitleTh = userRewardReward.getTitleTh();
                }


                // format @string/promo_code_code with the promo code
                javaLangStringFormatPromoCodePromoCodeCode = java.lang.String.format(mboundView2.getResources().getString(R.string.promo_code_code), userRewardPromoCodeCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtil.setVisible(this.buttonBook, userRewardPromoCodeNull);
            // Both the English and the Thai title are handed over, and setMultiLang chooses
            // between them.
            com.dorrelix.app.mUtilities.BindingUtil.setMultiLang(this.mboundView1, rewardTitleEn, rewardTitleTh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringFormatPromoCodePromoCodeCode);
            BindingUtil.setVisible(this.mboundView2, userRewardPromoCodeNull);
            // The raw expiry date string goes to setOnlyDate, which decides how it appears in this
            // text view.
            com.dorrelix.app.mUtilities.BindingUtil.setOnlyDate(this.mboundView3, javaLangStringExpireDate);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
