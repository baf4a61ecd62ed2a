/*
 * Fills a recommended professional card with a cover photo, picture, first name, province, cost
 * per hour and review count. setProfessional stores the object, sets dirty bit 0x1 under the lock
 * and requests a rebind. executeBindings copies and clears the flags, reads all six values when
 * the professional is non-null, and hands each to a BindingUtil helper or the standard text
 * setter. After construction, the dirty-flag field shared by the setters and the bind pass is only
 * accessed inside synchronized(this).
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mUtilities.BindingUtil;

public class GridRecommendProfessionalBindingImpl extends GridRecommendProfessionalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 7);
        // The card and the rating bar sit in slots 7 and 8 by resource id; no expression updates
        // them, so their tags are left alone.
        sViewsWithIds.put(R.id.ratingbar, 8);
    }
    /**
     * Slots 3 and 4 hold the name and province text views, which are used only inside this class.
     */
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    public GridRecommendProfessionalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 cover image, 2 picture, 3 name, 4 province, 5 review count, 6 cost
        // per hour, 7 card and 8 rating bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GridRecommendProfessionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RatingBar) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.imageCoverPhoto.setTag(null);
        this.imagePicture.setTag(null);
        this.layoutMain.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textCostPerHour.setTag(null);
        this.textReviewQty.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views receive default values even before a
        // professional is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; assigning it discards the all-ones initial value.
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
        // 89 is this layout's id for the professional variable; unknown ids return false.
        if (89 == variableId) {
            setProfessional((com.dorrelix.app.mModels.Professional) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfessional(@Nullable com.dorrelix.app.mModels.Professional Professional) {
        this.mProfessional = Professional;
        synchronized(this) {
            // Bit 0x1 marks the professional as changed, and the lock keeps this write from being
            // lost when executeBindings clears the flags at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes inside Professional are not observed, so the card refreshes only on a new
        // setProfessional or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset together, so any setter that runs after this point
            // triggers another pass.
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.Professional professional = mProfessional;
        java.lang.String professionalCoverPhoto = null;
        java.lang.String professionalPicture = null;
        java.lang.String professionalName = null;
        java.lang.Double professionalCostPerHour = null;
        java.lang.String professionalRatingQty = null;
        // With a null professional these defaults are what gets bound: null strings, a null cost
        // and province id 0.
        int professionalProvinceId = 0;

        // Either bit 0x1 or bit 0x2 lies inside 0x3, so every change recomputes all six values
        // rather than only the changed one.
        if ((dirtyFlags & 0x3L) != 0) {



                if (professional != null) {
                    // read professional.name
                    professionalName = professional.getName();
                    // read professional.coverPhoto
                    professionalCoverPhoto = professional.getCoverPhoto();
                    // read professional.provinceId
                    professionalProvinceId = professional.getProvinceId();
                    // read professional.ratingQty
                    professionalRatingQty = professional.getRatingQty();
                    // read professional.picture
                    professionalPicture = professional.getPicture();
                    // read professional.costPerHour
                    professionalCostPerHour = professional.getCostPerHour();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtil.setImageSquareUrl(this.imageCoverPhoto, professionalCoverPhoto);
            BindingUtil.setImageUrl(this.imagePicture, professionalPicture);
            // The full name goes to setFirstName, which decides what part of it the view shows.
            com.dorrelix.app.mUtilities.BindingUtil.setFirstName(this.mboundView3, professionalName);
            // The province is bound by numeric id and setProvince turns that id into what the view
            // shows; with no professional it receives 0.
            com.dorrelix.app.mUtilities.BindingUtil.setProvince(this.mboundView4, professionalProvinceId);
            // The cost stays a Double that may be null, and setCostPerHour receives it
            // unformatted.
            com.dorrelix.app.mUtilities.BindingUtil.setCostPerHour(this.textCostPerHour, professionalCostPerHour);
            // ratingQty is already a String, so it goes straight into the standard text setter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReviewQty, professionalRatingQty);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
