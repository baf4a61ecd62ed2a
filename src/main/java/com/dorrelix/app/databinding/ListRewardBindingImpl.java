/*
 * Shows a Reward in the list_reward views. setReward stores the reward, marks dirty bit 0x1 and
 * requests a rebind, while invalidateAll marks 0x2. executeBindings takes and clears the bits
 * under the object lock; if either bit is set, it reads the image URL, end date, points and both
 * titles and hands them to BindingUtil helpers for display. No field is observed, so these two
 * calls are the only triggers for a refresh.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class ListRewardBindingImpl extends ListRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // cardview_image is found by its id and placed at slot 5, after slots 0 to 4 used by the
        // bound views; it is the only mapped view here whose tag is not cleared.
        sViewsWithIds.put(R.id.cardview_image, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    private long mDirtyFlags = -1L;

    public ListRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: 0 to 4 for views with bound values and 5 for the id-only card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes cardviewImage and slot 2 becomes textTitle in the parent class; slots 0,
        // 1, 3 and 4 are kept privately below.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with only the full-refresh bit; executeBindings treats
                // 0x2 and 0x1 alike.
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
        // Only id 113 is accepted; other ids return false without touching the reward.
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
            // OR keeps a pending full refresh from being dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them in one locked step, so a setReward during
        // binding leaves new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double field$RewardPoints = null;
        java.lang.String field$RewardImageUrl = null;
        java.lang.String field$RewardEndDate = null;
        com.dorrelix.app.mModels.Reward field$Reward = mReward;
        java.lang.String field$RewardTitleTh = null;
        java.lang.String field$RewardTitleEn = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null reward leaves every value null, and those nulls are still passed to the
                // helpers below.
                if (field$Reward != null) {
                    // read reward.titleTh
                    field$RewardTitleTh = field$Reward.getTitleTh();
                    // read reward.titleEn
                    field$RewardTitleEn = field$Reward.getTitleEn();
                    // read reward.endDate
                    field$RewardEndDate = field$Reward.getEndDate();
                    // read reward.imageUrl
                    field$RewardImageUrl = field$Reward.getImageUrl();
                    // read reward.points
                    field$RewardPoints = field$Reward.getPoints();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setImageSquareUrl(this.mboundView1, field$RewardImageUrl);
            com.dorrelix.app.mUtilities.BindingUtil.setOnlyDate(this.mboundView3, field$RewardEndDate);
            com.dorrelix.app.mUtilities.BindingUtil.setPrettyNumber(this.mboundView4, field$RewardPoints);
            // Both titles are passed, and setMultiLang chooses between them inside BindingUtil.
            com.dorrelix.app.mUtilities.BindingUtil.setMultiLang(this.textTitle, field$RewardTitleEn, field$RewardTitleTh);
        }
    }
}
