/*
 * Drives the reward layout from total points and a points-expiry string. Each setter stores its
 * value, sets dirty bit 0x1 or 0x2 under the lock and requests a rebind, while invalidateAll sets
 * 0x4. executeBindings takes a snapshot of the bits and clears them. It refreshes the points text
 * and the visibility of one layout when 0x1 or 0x4 is set, and the date text when 0x2 or 0x4 is
 * set. The constructor maps the views and then calls invalidateAll, so the first pass fills every
 * output.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class FragmentRewardBindingImpl extends FragmentRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 12 are views with an id but no expression. Slots 0 to 3 are the root and the
        // three views the constructor keeps.
        sViewsWithIds.put(R.id.cardview_view_my_rewards, 4);
        sViewsWithIds.put(R.id.icon_trophy, 5);
        sViewsWithIds.put(R.id.button_user_point_history, 6);
        sViewsWithIds.put(R.id.headerIndicator, 7);
        sViewsWithIds.put(R.id.expansionLayout, 8);
        sViewsWithIds.put(R.id.icon_star, 9);
        sViewsWithIds.put(R.id.icon_gift, 10);
        sViewsWithIds.put(R.id.list_reward, 11);
        sViewsWithIds.put(R.id.loading_indicator, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots, just enough for the highest index used, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // swipeContainer comes from slot 0, the root of the layout, which is why its tag is also
        // cleared below.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 alone, which is enough because both masks checked in executeBindings
                // include it.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false. A value that does not match the setter's type throws
        // ClassCastException.
        if (139 == variableId) {
            setTotalPoints((java.lang.Double) variable);
        }
        else if (84 == variableId) {
            setPointsExpireDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalPoints(@Nullable java.lang.Double TotalPoints) {
        this.mTotalPoints = TotalPoints;
        synchronized(this) {
            // OR keeps the other pending bit, so both setters called before one rebind are applied
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setPointsExpireDate(@Nullable java.lang.String PointsExpireDate) {
        this.mPointsExpireDate = PointsExpireDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock keeps a concurrent setter's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double totalPoints = mTotalPoints;
        java.lang.String pointsExpireDate = mPointsExpireDate;
        boolean doubleGt0nBooleanFalseTrue = false;
        double doubleGt0n = 0.0;

        // A null total unboxes to 0.0 and gives false. For example, 250.0 gives true, while 0.0
        // and -5.0 give false.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read totalPoints > 0.0d
                    doubleGt0n = ViewDataBinding.safeUnbox(totalPoints);
                    doubleGt0nBooleanFalseTrue = (doubleGt0n>0.0d);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // setPrettyNumber gets the original boxed value, which may be null, not the unboxed
            // one.
            com.dorrelix.app.mUtilities.BindingUtil.setPrettyNumber(this.mboundView1, totalPoints);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView2, doubleGt0nBooleanFalseTrue);
        }
        // The date text is refreshed only for the expiry bit or a full refresh, not when the
        // points alone change.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setOnlyDate(this.mboundView3, pointsExpireDate);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
