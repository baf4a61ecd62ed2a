/*
 * Implements ReviewTranslationBinding by turning one Review into visibility inputs for three
 * views. setReview stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings then snapshots and clears the flags and recomputes everything
 * whenever either bit is present. The Review is not registered as an observed field, so its own
 * property changes never trigger a rebind.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReviewTranslationBindingImpl extends ReviewTranslationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found through layout tags, so no id map is needed.
        sViewsWithIds = null;
    }

    public ReviewTranslationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: index 0 is the progress FrameLayout, index 1 the translate
        // button and index 2 the show-original button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReviewTranslationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: the Review is held as a plain reference.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.buttonShowOriginalReviews.setTag(null);
        this.buttonTranslateReviews.setTag(null);
        this.layoutProgress.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 so the first pass binds all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (112 == variableId) {
            setReview((com.dorrelix.app.mModels.Review) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReview(@Nullable com.dorrelix.app.mModels.Review Review) {
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change event ever needs handling here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean reviewIdInt0 = false;
        boolean reviewDisplayTypeEqualsOriginal = false;
        com.dorrelix.app.mModels.Review review = mReview;
        java.lang.String reviewDisplayType = null;
        int reviewId = 0;
        boolean reviewDisplayTypeEqualsTranslated = false;

        // 0x3 covers both the Review bit and the full-refresh bit, so each pass recomputes all
        // three values together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (review != null) {
                    // read review.displayType
                    reviewDisplayType = review.getDisplayType();
                    // read review.id
                    reviewId = review.getId();
                }


                // read (review.id) == (0)
                reviewIdInt0 = (reviewId) == (0);


                // A null displayType leaves both equality flags false, and any value other than
                // "original" or "translated" does the same.
                if(reviewDisplayType != null) {

                    // read review.displayType.equals("original")
                    reviewDisplayTypeEqualsOriginal = reviewDisplayType.equals("original");
                    // read review.displayType.equals("translated")
                    reviewDisplayTypeEqualsTranslated = reviewDisplayType.equals("translated");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Each button's input is the opposite mode: "translated" feeds the show-original
            // button, and "original" feeds the translate button.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.buttonShowOriginalReviews, reviewDisplayTypeEqualsTranslated);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.buttonTranslateReviews, reviewDisplayTypeEqualsOriginal);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutProgress, reviewIdInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
