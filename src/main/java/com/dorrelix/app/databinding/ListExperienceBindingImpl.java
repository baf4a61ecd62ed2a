/*
 * Concrete list_experience binding that maps eight views out of the inflated tree and tracks
 * changed variables as bits in mDirtyFlags. On rebind it copies the Experience's cover photo,
 * service/province, title, cost, rating and review count onto those views. Setters and
 * invalidateAll set bits under the instance lock and then request a rebind. executeBindings later
 * takes and clears the mask in one locked step, reads the Experience once, and pushes values
 * through BindingUtil and the androidx adapters.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListExperienceBindingImpl extends ListExperienceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ListExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 8-slot array: indexes 0–5 become the private views,
        // and 6–7 become the public rating bar and review-count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: no object is registered for field-change callbacks, so
        // only setter calls and invalidateAll mark this binding dirty.
        super(bindingComponent, root, 0
            , (android.widget.RatingBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is captured, since the binding tags only serve the
        // mapping; setRootTag then marks the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.ratingbar.setTag(null);
        this.textReviewQty.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views show the current, initially null, experience even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" flag from the mapping below. executeBindings tests it inside
                // mask 0x5, so a full invalidate refreshes every experience-driven view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work; the check uses the same lock that the setters
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the id setExperience announces through notifyPropertyChanged. Any id other than 39
        // or 116 returns false, telling the caller the variable does not belong to this layout.
        if (39 == variableId) {
            setExperience((com.dorrelix.app.mModels.Experience) variable);
        }
        else if (116 == variableId) {
            setService((com.dorrelix.app.mModels.Service) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExperience(@Nullable com.dorrelix.app.mModels.Experience Experience) {
        // The field is assigned before the flag is raised, so the later executeBindings pass,
        // which reads mExperience after taking the flags, sees the new value.
        this.mExperience = Experience;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row collapse into one binding pass.
        super.requestRebind();
    }
    public void setService(@Nullable com.dorrelix.app.mModels.Service Service) {
        this.mService = Service;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never dirties this binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the mask to zero under the lock means changes arriving during binding set fresh
        // bits and cause another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float experienceAvgRatingGetRatingAvg = null;
        com.dorrelix.app.mModels.Experience experience = mExperience;
        java.lang.String expImage = null;
        int expNumRating = 0;
        float androidXDatabindingViewDataBindingSafeUnboxExperienceAvgRating = 0f;
        java.lang.String stringValueOfExperienceNumRating = null;
        int experienceProvinceId = 0;
        boolean expNumRatingGt0 = false;
        int experienceServiceId = 0;
        java.lang.String expTitle = null;
        java.lang.Double expCost = null;

        // 0x5 = experience (0x1) | full invalidate (0x4). safeUnbox turns a null avgRating into
        // 0f, so the rating bar never receives null.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null experience every value keeps its default: ids 0, null title, photo
                // and cost, and numRating 0, so the count text becomes "0" and the rating row is
                // hidden.
                if (experience != null) {
                    // read experience.provinceId
                    experienceProvinceId = experience.getProvinceId();
                    // read experience.avgRating
                    experienceAvgRatingGetRatingAvg = experience.getAvgRating();
                    // read experience.serviceId
                    experienceServiceId = experience.getServiceId();
                    // read experience.title
                    expTitle = experience.getTitle();
                    // read experience.coverPhoto
                    expImage = experience.getCoverPhoto();
                    // read experience.numRating
                    expNumRating = experience.getNumRating();
                    // read experience.cost
                    expCost = experience.getCost();
                }


                // read (experience.avgRating)
                androidXDatabindingViewDataBindingSafeUnboxExperienceAvgRating = androidx.databinding.ViewDataBinding.safeUnbox(experienceAvgRatingGetRatingAvg);
                // read String.valueOf(experience.numRating)
                stringValueOfExperienceNumRating = java.lang.String.valueOf(expNumRating);
                // read (experience.numRating) > (0)
                expNumRatingGt0 = (expNumRating) > (0);
        }
        // Uses the same mask as the read block, so views are only written when the values above
        // were actually computed in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setImageSquareUrl(this.mboundView1, expImage);
            com.dorrelix.app.mUtilities.BindingUtil.setServiceAndProvince(this.mboundView2, experienceServiceId, experienceProvinceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, expTitle);
            com.dorrelix.app.mUtilities.BindingUtil.setStartingPrice(this.mboundView4, expCost);
            // The rating row shows only when numRating > 0. For example, 3 ratings show the row
            // with count text "3", while 0 ratings hide it.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView5, expNumRatingGt0);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingbar, androidXDatabindingViewDataBindingSafeUnboxExperienceAvgRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReviewQty, stringValueOfExperienceNumRating);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): experience
        flag 1 (0x2L): service
        flag 2 (0x4L): null
    flag mapping end*/
}
