/*
 * Implements the home binding: it maps 21 views of fragment_home into the base class fields and
 * writes totalCredits and totalPoints into two text views through BindingUtil.setPrettyNumber.
 * Each setter ORs its own dirty bit (0x1 for credits, 0x2 for points) and requests a rebind.
 * executeBindings later swaps the flags for zero under the instance lock and updates only the text
 * views whose own bit, or the full-rebind bit 0x4, is set.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 20 hold views found by id alone; slots 0 to 2 are the root and the two text
        // views that show the numbers.
        sViewsWithIds.put(R.id.layout_main, 3);
        sViewsWithIds.put(R.id.layout_coins, 4);
        sViewsWithIds.put(R.id.layout_rewards, 5);
        sViewsWithIds.put(R.id.list_promotion, 6);
        sViewsWithIds.put(R.id.layout_my_providers, 7);
        sViewsWithIds.put(R.id.button_view_all_my_providers, 8);
        sViewsWithIds.put(R.id.list_my_professional, 9);
        sViewsWithIds.put(R.id.loading_indicator_my_providers, 10);
        sViewsWithIds.put(R.id.list_popular_service, 11);
        sViewsWithIds.put(R.id.list_subscription_service, 12);
        sViewsWithIds.put(R.id.list_package_type, 13);
        sViewsWithIds.put(R.id.list_special_service, 14);
        sViewsWithIds.put(R.id.cardview_book_now, 15);
        sViewsWithIds.put(R.id.image_cleaning, 16);
        sViewsWithIds.put(R.id.cardview_search_providers, 17);
        sViewsWithIds.put(R.id.cardview_select_therapists, 18);
        sViewsWithIds.put(R.id.loading_indicator, 19);
        sViewsWithIds.put(R.id.image_customer_service, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: three bound views plus eighteen id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields; views are passed by the base constructor's parameter
        // order, which differs from their slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[19]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[10]
            );
        // Tags are cleared on the three bound views once they have been found.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so both numbers are drawn on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x5 and 0x6, so a full invalidation refreshes credits and
                // points.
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
        // 138 pairs with credits and 139 with points, the same ids given to notifyPropertyChanged.
        // A value that is not a Double throws ClassCastException, and an unknown id returns false.
        if (138 == variableId) {
            setTotalCredits((java.lang.Double) variable);
        }
        else if (139 == variableId) {
            setTotalPoints((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTotalCredits(@Nullable java.lang.Double TotalCredits) {
        this.mTotalCredits = TotalCredits;
        synchronized(this) {
            // The OR leaves the points bit and the full-rebind bit as they are, so changes made
            // before the next pass add up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    public void setTotalPoints(@Nullable java.lang.Double TotalPoints) {
        this.mTotalPoints = TotalPoints;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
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
            // The flags are copied and zeroed under the lock, so a setter that runs mid-pass sets
            // a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double totalCredits = mTotalCredits;
        java.lang.Double totalPoints = mTotalPoints;

        // 0x5 is the credits bit plus the full bit. After only setTotalCredits the flags are 0x1:
        // 0x1 & 0x5 = 1 rewrites credits, while 0x1 & 0x6 = 0 leaves points untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null total is passed straight to setPrettyNumber.
            com.dorrelix.app.mUtilities.BindingUtil.setPrettyNumber(this.mboundView1, totalCredits);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setPrettyNumber(this.mboundView2, totalPoints);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalCredits
        flag 1 (0x2L): totalPoints
        flag 2 (0x4L): null
    flag mapping end*/
}
