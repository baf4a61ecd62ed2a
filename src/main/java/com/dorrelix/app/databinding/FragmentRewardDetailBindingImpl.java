/*
 * Shows one Reward on the detail screen. setReward stores it, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings clears the bits under the lock, reads each
 * field shown from the reward and pushes them to the redeem button and seven views. A single mask,
 * 0x3, guards all outputs, so any change redraws the whole screen.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class FragmentRewardDetailBindingImpl extends FragmentRewardDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only layout_bottom is an id-only view, in slot 9. Slots 0 to 8 are views the constructor
        // uses directly.
        sViewsWithIds.put(R.id.layout_bottom, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentRewardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, just enough for the highest index used, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRewardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.buttonRedeem.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding has only one variable, so the full-refresh bit is 0x2, not 0x4, and
                // mask 0x3 covers both bits.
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
        // Only this id is accepted. A non-Reward value throws ClassCastException at the cast.
        if (113 == variableId) {
            setReward((com.dorrelix.app.mModels.Reward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReward(@Nullable com.dorrelix.app.mModels.Reward Reward) {
        this.mReward = Reward;
        synchronized(this) {
            // OR keeps the full-refresh bit if it is still pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock keeps a concurrent setReward's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.Reward reward = mReward;
        java.lang.String rewardTitleTh = null;
        java.lang.String rewardContentTh = null;
        java.lang.String rewardTitleEn = null;
        java.lang.String rewardContentEn = null;
        java.lang.String rewardEndDate = null;
        boolean rewardNotNull = false;
        java.lang.Double rewardPoints = null;
        int remainingCountNuint0 = 0;
        java.lang.String remainingCountText = null;
        java.lang.Integer rewardRemainingCount = null;
        java.lang.String rewardImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null reward every field stays null, rewardNotNull is false, and safeUnbox
                // turns the null count into 0, so the text becomes "0". A count of 12 gives "12".
                if (reward != null) {
                    // read reward.titleTh
                    rewardTitleTh = reward.getTitleTh();
                    // read reward.contentTh
                    rewardContentTh = reward.getContentTh();
                    // read reward.remainingCount
                    rewardRemainingCount = reward.getRemainingCount();
                    // read reward.titleEn
                    rewardTitleEn = reward.getTitleEn();
                    // read reward.contentEn
                    rewardContentEn = reward.getContentEn();
                    // read reward.imageUrl
                    rewardImageUrl = reward.getImageUrl();
                    // read reward.points
                    rewardPoints = reward.getPoints();
                    // read reward.endDate
                    rewardEndDate = reward.getEndDate();
                }


                // read reward != null
                rewardNotNull = (reward) != (null);


                // read safeUnbox(reward.remainingCount)
                remainingCountNuint0 = ViewDataBinding.safeUnbox(rewardRemainingCount);


                // read String.valueOf(safeUnbox(reward.remainingCount))
                remainingCountText = java.lang.String.valueOf(remainingCountNuint0);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // setCanRedeem gets the whole reward, which may be null, not a derived flag.
            com.dorrelix.app.mUtilities.BindingUtil.setCanRedeem(this.buttonRedeem, reward);
            // mboundView1 depends only on whether a reward is set, not on any of its fields.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView1, rewardNotNull);
            com.dorrelix.app.mUtilities.BindingUtil.setImageSquareUrl(this.mboundView2, rewardImageUrl);
            // Both the En and Th variants of the title are passed in, and either may be null.
            com.dorrelix.app.mUtilities.BindingUtil.setMultiLang(this.mboundView3, rewardTitleEn, rewardTitleTh);
            com.dorrelix.app.mUtilities.BindingUtil.setPrettyNumber(this.mboundView4, rewardPoints);
            com.dorrelix.app.mUtilities.BindingUtil.setOnlyDate(this.mboundView5, rewardEndDate);
            // remainingCountText comes from String.valueOf of an int, so it is never null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, remainingCountText);
            com.dorrelix.app.mUtilities.BindingUtil.setMultiLang(this.mboundView7, rewardContentEn, rewardContentTh);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change needs to be handled.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
