/*
 * Binds a review screen to two inputs, a Float rating and an Order, and redraws only the views
 * that depend on whichever input changed. Each setter stores its value, ORs its bit into
 * mDirtyFlags under the object's lock and requests a rebind: 0x1 is the rating, 0x2 is the order
 * and 0x4 is a full refresh. executeBindings takes a snapshot of those bits and clears them, then
 * works out chip-group, text and layout visibility from the rating and the picture URL from the
 * order. The masks 0x5 and 0x6 each include 0x4, so invalidateAll, which the constructor calls
 * last, refreshes every output once.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class FragmentReviewBindingImpl extends FragmentReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view that has an id but no expression its slot in the bindings array (slots 6
        // to 14). The constructor reads slots 0 to 5 for the views it drives directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 6);
        sViewsWithIds.put(R.id.ratingbar, 7);
        sViewsWithIds.put(R.id.input_layout_comment, 8);
        sViewsWithIds.put(R.id.edittext_comment, 9);
        sViewsWithIds.put(R.id.input_layout_private_comment, 10);
        sViewsWithIds.put(R.id.edittext_private_comment, 11);
        sViewsWithIds.put(R.id.layout_footer, 12);
        sViewsWithIds.put(R.id.button_submit, 13);
        sViewsWithIds.put(R.id.loading_indicator, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 15 slots from root, so the size must stay above the
        // highest slot index used, which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable local fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[14]
            , (android.widget.RatingBar) bindings[7]
            );
        // Clears the tags that mapping used to find these views, so they do not stay on the views
        // once they are bound.
        this.cgNegativeTypes.setTag(null);
        this.cgPositiveTypes.setTag(null);
        this.imageProfessionalPicture.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the lone 0x4 that invalidateAll leaves.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing. A known id with a value of the wrong type
        // throws ClassCastException at the cast.
        if (105 == variableId) {
            setRating((java.lang.Float) variable);
        }
        else if (68 == variableId) {
            setOrder((com.dorrelix.app.mModels.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRating(@Nullable java.lang.Float Rating) {
        this.mRating = Rating;
        synchronized(this) {
            // OR keeps bits that are already pending, so setting the rating and the order before
            // one rebind still redraws the views for both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.dorrelix.app.mModels.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the setters' lock means a setter running at the same time
            // either lands in this pass or leaves a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float rating = mRating;
        com.dorrelix.app.mModels.Order order = mOrder;
        float rating_n4 = 0;
        boolean ratingGreaterThan3 = false;
        java.lang.String orderProfessionalPicture = null;
        boolean ratingRatingLevel1 = false;
        boolean negativeTypesVisible = false;

        // safeUnbox turns a null rating into 0, so both comparisons come out false and every
        // rating-driven view is shown as hidden.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read rating
                    rating_n4 = ViewDataBinding.safeUnbox(rating);
                    // read rating > 3f
                    ratingGreaterThan3 = (rating_n4) > (3f);
                    // read rating > 0f
                    ratingRatingLevel1 = (rating_n4) > (0f);
                // This is the same test as the enclosing one. It only records in the local copy
                // which side of the rating > 0 choice was taken, as 0x10 or 0x8.
                if((dirtyFlags & 0x5L) != 0) {
                    if(ratingRatingLevel1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
        // A null order leaves the picture URL null, and that null is still passed to setImageUrl.
        if ((dirtyFlags & 0x6L) != 0) {

                if (order != null) {
                    // read order.professionalPicture
                    orderProfessionalPicture = order.getProfessionalPicture();
                }
        }

        // True only for 0 < rating < 4. For example, 3.5 makes both this and ratingGreaterThan3
        // true, 2 sets only this one, 4 sets only the positive one, and 0 sets neither.
        if ((dirtyFlags & 0x5L) != 0) {
            // read rating > 0f ? rating < 4f : false
            negativeTypesVisible = ratingRatingLevel1 ? (((dirtyFlags & 0x10L) != 0) && (rating_n4 < 4f)) : false;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.cgNegativeTypes, negativeTypesVisible);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.cgPositiveTypes, ratingGreaterThan3);
            // setRatingLevel gets the boxed rating, which may be null, not the unboxed value.
            com.dorrelix.app.mUtilities.BindingUtil.setRatingLevel(this.mboundView2, rating);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView2, ratingRatingLevel1);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView3, ratingRatingLevel1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only when the order bit or the full-refresh bit was set, so a rating change
            // never reloads the image.
            com.dorrelix.app.mUtilities.BindingUtil.setImageUrl(this.imageProfessionalPicture, orderProfessionalPicture);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
