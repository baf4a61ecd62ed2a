/*
 * Turns a Reward into the dialog's views. setReward stores the object, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later copies the bits out, reads the image URL and both
 * titles, and passes them to the image and title views through BindingUtil. The constructor maps
 * the inflated views into a four-slot array, then invalidates everything, so the first pass runs
 * with bit 0x2 even if no reward is ever set. mDirtyFlags is the state shared by the setter,
 * hasPendingBindings and the binding pass, and these methods touch it only inside synchronized
 * blocks.
 */
package com.dorrelix.app.databinding;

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
import com.dorrelix.app.mModels.Reward;

/**
 * Binding for R.layout.dialog_reward_success, the dialog shown once a reward's delivery info is
 * saved: the reward's picture and title in the device language, and an OK button. The layout is
 * not in the app's DataBinderMapperImpl; RewardBinderMapper creates this binding for
 * DataBindingUtil. Dirty bits: 0x1 reward, 0x2 full rebind.
 */
public class DialogRewardSuccessBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the mapping pass creates no nested bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The OK button has an id but no expression, so it takes slot 3 after the bound views.
        sViewsWithIds.put(R.id.button_ok, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    @Nullable
    private Reward mReward;

    public DialogRewardSuccessBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 to 2 for the views with expressions and 3 for the OK button. mapBindings
        // fills the array by walking the root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogRewardSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the layout's binding marker from the view. setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs the first pass even with no reward set, so the adapters receive null values instead
        // of the views keeping their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x2 alone already passes the
                // pass's 0x3 test, so a pending 0x1 adds nothing.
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
        // Any id other than BR.reward returns false, so the caller can tell this layout has no
        // such variable.
        if (BR.reward == variableId) {
            // A non-Reward object throws ClassCastException here.
            setReward((Reward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReward(@Nullable Reward Reward) {
        this.mReward = Reward;
        synchronized(this) {
            // OR keeps a pending 0x2 full rebind from being lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.reward);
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
            // Flags are copied and cleared under the lock, so a setter that runs during the pass
            // sets fresh bits and schedules another pass rather than being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the three getters below all use the same reward.
        Reward reward = mReward;
        java.lang.String rewardImageUrl = null;
        java.lang.String rewardTitleEn = null;
        java.lang.String rewardTitleTh = null;

        // Both bits share the mask 0x3, so a full rebind and a reward change do the same work. For
        // example, 0x2 & 0x3 = 2, which is nonzero, so the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (reward != null) {
                    // read reward.imageUrl
                    rewardImageUrl = reward.getImageUrl();
                    // read reward.titleEn
                    rewardTitleEn = reward.getTitleEn();
                    // read reward.titleTh
                    rewardTitleTh = reward.getTitleTh();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null reward, the URL and both titles reach the adapters as null. setMultiLang
            // receives both titles together.
            com.dorrelix.app.mUtilities.BindingUtil.setImageSquareUrl(this.mboundView1, rewardImageUrl);
            com.dorrelix.app.mUtilities.BindingUtil.setMultiLang(this.mboundView2, rewardTitleEn, rewardTitleTh);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reward
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static DialogRewardSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and returns the binding that DataBindingUtil creates for it. The
        // generic return type supplies the cast.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_reward_success, root, attachToRoot);
    }

    @NonNull
    public static DialogRewardSuccessBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
