/*
 * Binds one ResponseExperienceDetail onto the experience-detail screen: title, about, description,
 * remark, the professional's name and picture, a service-and-province label, a review-count link,
 * and whether the message button is visible. Setting the detail, directly or through setVariable,
 * sets a dirty bit and schedules a rebind. executeBindings later takes a snapshot of the bits and
 * clears them, reads every field null-safely, then pushes the values onto the views. mDirtyFlags
 * is guarded by locking on the instance: bit 0 marks a new detail and bit 1 marks a full
 * invalidation.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mResponses.ResponseExperienceDetail;

public class FragmentExperienceDetailBindingImpl extends FragmentExperienceDetailBinding {

    /**
     * A null value means the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no expression to their slot in the bindings array; slots
        // 10 to 14 follow the bound views in slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 10);
        sViewsWithIds.put(R.id.list_review, 11);
        sViewsWithIds.put(R.id.loading_indicator_reviews, 12);
        sViewsWithIds.put(R.id.text_no_reviews, 13);
        sViewsWithIds.put(R.id.loading_indicator_main, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.borjabravo.readmoretextview.ReadMoreTextView mboundView6;
    @NonNull
    private final com.borjabravo.readmoretextview.ReadMoreTextView mboundView7;
    @NonNull
    private final com.borjabravo.readmoretextview.ReadMoreTextView mboundView8;

    /**
     * mapBindings walks the root's view tree into a 15-slot array, one slot per bound or id-only
     * view, which the private constructor unpacks.
     */
    public FragmentExperienceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentExperienceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered. Views go to the base class in its parameter
        // order, not by slot, so slot 4 (the message button) comes first and slot 9 comes last.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[14]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared on bound views once they have been found; id-only views such as
        // layoutMain are not touched.
        this.buttonMessage.setTag(null);
        this.imageProfessionalPicture.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textReadAllReviews.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills the views even before any detail is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 1 alone passes every 0x3 mask test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work to do; the read takes the same lock the
            // setters write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the id this class pairs with the detail, the same id it passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows it was not
        // handled. A value of another type throws ClassCastException.
        if (40 == variableId) {
            setExperienceDetail((ResponseExperienceDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExperienceDetail(@Nullable ResponseExperienceDetail ExperienceDetail) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // value.
        this.mExperienceDetail = ExperienceDetail;
        synchronized(this) {
            // The OR keeps bits already pending: a pending full invalidation (0x2) plus this call
            // gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs while views are being
        // bound sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResponseExperienceDetail experienceDetail = mExperienceDetail;
        java.lang.String experienceDetailDescription = null;
        java.lang.String experienceDetailAbout = null;
        java.lang.String experienceDetailTitle = null;
        int experienceDetailNumRating = 0;
        boolean experienceDetailHasPaidOrder = false;
        java.lang.String experienceDetailProfessionalName = null;
        java.lang.String experienceDetailProfessionalPicture = null;
        java.lang.String textReadAllReviewsAndroidStringReadAllReviewsMNumRatingMNumRating = null;
        com.dorrelix.app.mModels.Professional experienceDetailProfessional = null;
        java.lang.String experienceDetailRemark = null;
        int experienceDetailProvinceId = 0;
        int experienceDetailServiceId = 0;
        java.lang.Boolean experienceDetailHasPaidOrder1 = null;
        java.lang.String textReadAllReviewsAndroidStringReadAllReviewsMNumRatingMNumRating1 = null;

        // Mask 0x3 covers the detail bit and the full-rebind bit; after setExperienceDetail alone
        // the flags are 0x1, and 0x1 & 0x3 = 1, so every value is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail, strings stay null, ints stay 0 and the paid flag stays
                // false, so the views are cleared rather than left showing stale values.
                if (experienceDetail != null) {
                    // read experienceDetail.title
                    experienceDetailTitle = experienceDetail.getTitle();
                    // read experienceDetail.about
                    experienceDetailAbout = experienceDetail.getAbout();
                    // read experienceDetail.professional
                    experienceDetailProfessional = experienceDetail.getProfessional();
                    // read experienceDetail.description
                    experienceDetailDescription = experienceDetail.getDescription();
                    // read experienceDetail.hasPaidOrder
                    experienceDetailHasPaidOrder1 = experienceDetail.getHasPaidOrder();
                    // read experienceDetail.serviceId
                    experienceDetailServiceId = experienceDetail.getServiceId();
                    // read experienceDetail.remark
                    experienceDetailRemark = experienceDetail.getRemark();
                    // read experienceDetail.provinceId
                    experienceDetailProvinceId = experienceDetail.getProvinceId();
                    // read experienceDetail.numRating
                    experienceDetailNumRating = experienceDetail.getNumRating();
                }


                // A detail without a professional still leaves the name and picture null.
                if (experienceDetailProfessional != null) {
                    // read experienceDetail.professional.name
                    experienceDetailProfessionalName = experienceDetailProfessional.getName();
                    // read experienceDetail.professional.picture
                    experienceDetailProfessionalPicture = experienceDetailProfessional.getPicture();
                }


                // read safeUnbox(experienceDetail.hasPaidOrder)
                experienceDetailHasPaidOrder = androidx.databinding.ViewDataBinding.safeUnbox(experienceDetailHasPaidOrder1);
                // read @plurals/read_all_reviews
                textReadAllReviewsAndroidStringReadAllReviewsMNumRatingMNumRating1 = textReadAllReviews.getResources().getQuantityString(R.plurals.read_all_reviews, experienceDetailNumRating, experienceDetailNumRating);
                // read @plurals/read_all_reviews
                textReadAllReviewsAndroidStringReadAllReviewsMNumRatingMNumRating = textReadAllReviews.getResources().getQuantityString(R.plurals.read_all_reviews, experienceDetailNumRating, experienceDetailNumRating);
        }
        // Views are written only after all values have been read, under the same mask, so one
        // change updates every view together.
        if ((dirtyFlags & 0x3L) != 0) {


            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.buttonMessage, experienceDetailHasPaidOrder);
            com.dorrelix.app.mUtilities.BindingUtil.setImageUrl(this.imageProfessionalPicture, experienceDetailProfessionalPicture);
            // Both ids are 0 when the detail is null; BindingUtil decides what that label shows.
            com.dorrelix.app.mUtilities.BindingUtil.setServiceAndProvince(this.mboundView1, experienceDetailServiceId, experienceDetailProvinceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, experienceDetailTitle);
            com.dorrelix.app.mUtilities.BindingUtil.setProvidedBy(this.mboundView3, experienceDetailProfessionalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, experienceDetailAbout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, experienceDetailDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, experienceDetailRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReadAllReviews, textReadAllReviewsAndroidStringReadAllReviewsMNumRatingMNumRating);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): experienceDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
