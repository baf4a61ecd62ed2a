/*
 * Binds one UserReward to a reward card, filling in its title, its expiry date, an expired label,
 * and the colors and status background. Calling setUserReward or invalidateAll sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes those bits, clears them under the
 * object lock, reads the model and pushes the values into the views. A single isExpired result
 * drives the icon color, the status text color, the status background and the visibility of the
 * expired label together, so all four always agree.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;

public class ListUserRewardBindingImpl extends ListUserRewardBinding {

    /**
     * Both lookup tables are null, so mapBindings finds all six views through their layout tags
     * rather than by view id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The numbers in these view names are positions in the bindings array: 2 is the status text
     * with expiry-dependent styling, 3 is the title and 4 is the date.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ListUserRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of binding slots, and the constructor below reads indices 0 through
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListUserRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, and onFieldChange always returns false, so
        // only setUserReward or invalidateAll trigger a refresh.
        super(bindingComponent, root, 0
            , (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The tags were needed only to locate the views, so each one is cleared once its reference
        // is held.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textExpired.setTag(null);
        setRootTag(root);
        // This leaves the flags at 0x2, so the first executeBindings fills every view even if no
        // reward has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full refresh bit, and the 0x3 mask in executeBindings covers it
                // together with the 0x1 set by setUserReward.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still waiting to be processed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only variable id accepted here; any other id returns false so the caller
        // knows the variable was not set.
        if (152 == variableId) {
            setUserReward((com.dorrelix.app.mModels.UserReward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserReward(@Nullable com.dorrelix.app.mModels.UserReward UserReward) {
        this.mUserReward = UserReward;
        synchronized(this) {
            // Bit 0x1 records a new reward, and it is set under the same monitor that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a set that arrives while the views are
            // being updated raises a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userRewardRewardTitleEn = null;
        android.graphics.drawable.Drawable mboundView2Background = null;
        java.lang.String userRewardRewardTitleTh = null;
        java.lang.String userRewardExpireDate = null;
        int iconTextColor = 0;
        com.dorrelix.app.mModels.Reward userRewardReward = null;
        // The reward is read once into a local so the whole pass works on one object, even if
        // setUserReward runs at the same time.
        com.dorrelix.app.mModels.UserReward userReward = mUserReward;
        boolean userRewardExpired = false;
        int mboundView2TextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null reward, both the expiry date and the nested reward stay null, so
                // isExpired receives null and the date view gets null.
                if (userReward != null) {
                    // read userReward.expireDate
                    userRewardExpireDate = userReward.getExpireDate();
                    // read userReward.reward
                    userRewardReward = userReward.getReward();
                }
                // read UtilityFunctions.isExpired(userReward.expireDate)
                userRewardExpired = com.dorrelix.app.mUtilities.UtilityFunctions.isExpired(userRewardExpireDate);
            if((dirtyFlags & 0x3L) != 0) {
                if(userRewardExpired) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                }
            }


                // The titles are read only when a nested Reward exists; otherwise both stay null
                // and setMultiLang receives two nulls.
                if (userRewardReward != null) {
                    // read userReward.reward.titleEn
                    userRewardRewardTitleEn = userRewardReward.getTitleEn();
                    // read userReward.reward.titleTh
                    userRewardRewardTitleTh = userRewardReward.getTitleTh();
                }


                // read UtilityFunctions.isExpired(userReward.expireDate) ? @color/bg_expired : @color/colorPrimary
                iconTextColor = getColorFromResource(icon, userRewardExpired ? R.color.bg_expired : R.color.colorPrimary);
                // read UtilityFunctions.isExpired(userReward.expireDate) ? @color/inactive_menu : @color/dark_green
                mboundView2TextColor = getColorFromResource(mboundView2, userRewardExpired ? R.color.inactive_menu : R.color.dark_green);
                // read UtilityFunctions.isExpired(userReward.expireDate) ? @drawable/bg_status_expired_light : @drawable/bg_status_completed_light
                mboundView2Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), userRewardExpired ? R.drawable.bg_status_expired_light : R.drawable.bg_status_completed_light);
        }
        // For example, after only setUserReward the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // every view below is rewritten; with no bit set, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.icon.setTextColor(iconTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
            this.mboundView2.setTextColor(mboundView2TextColor);
            com.dorrelix.app.mUtilities.BindingUtil.setMultiLang(this.mboundView3, userRewardRewardTitleEn, userRewardRewardTitleTh);
            com.dorrelix.app.mUtilities.BindingUtil.setOnlyDate(this.mboundView4, userRewardExpireDate);
            // The expired label uses the same isExpired result that chose the colors above.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.textExpired, userRewardExpired);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
