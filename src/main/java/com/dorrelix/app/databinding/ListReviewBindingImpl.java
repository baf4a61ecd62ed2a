/*
 * Fills the list_review views from the current Review each time a rebind runs. setReview stores
 * the review, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the object's lock, reads the review's getters
 * once and picks original or translated text from displayType. It then pushes the values into the
 * views through BindingUtil and the androidx text and rating adapters, and it fetches translated
 * texts only on the path that uses them.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListReviewBindingImpl extends ListReviewBinding  {

    /**
     * Both are null: the layout has no included layouts and no id-only views for mapBindings to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    // Give it a default value
    private long mDirtyFlags = -1L;

    /**
     * Collects the layout's views into an eight-slot array; slots 0, 3, 4 and 7 become the
     * parent's public fields and slots 1, 2, 5 and 6 the private ones here.
     */
    public ListReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.layoutMain.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.ratingbar.setTag(null);
        this.textCreateDate.setTag(null);
        this.textReplyComment.setTag(null);
        // Ties the root view to this binding so a later bind on the same root can find it;
        // invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment rather than OR, replacing the initial -1 (all bits set)
                // with only the full-refresh bit, which the 0x3 tests in executeBindings still
                // accept.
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
        // Id 112 is the only id this binding accepts; any other id returns false and leaves the
        // review untouched.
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
            // Bit 0x1 marks a review change; OR keeps a pending full refresh (0x2) in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered here (the local field count is 0), so a field change
        // never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step, so a setReview that arrives while
        // bindings run sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean field$ReviewDisplayTypeEqualsOriginal = false;
        boolean field$ReviewCommentIsNotEmpty = false;
        boolean field$ReviewReplyCommentIsNotEmpty = false;
        boolean field$ReviewIdNotEquals0 = false;
        java.lang.String field$ReviewComment = null;
        java.lang.String field$ReviewCustomerPicture = null;
        com.dorrelix.app.mModels.Review field$Review = mReview;
        java.lang.String field$ReviewCompleteCleaningDate = null;
        java.lang.String field$ReviewReplyComment = null;
        java.lang.String field$ReviewDisplayType = null;
        java.lang.String field$ReviewTranslatedComment = null;
        java.lang.String field$ReviewTranslatedReplyComment = null;
        float field$ReviewRatingUnboxRatingbar = 0f;
        java.lang.Float field$ReviewRating = null;
        java.lang.String field$ReviewCustomerName = null;
        int field$ReviewId = 0;
        java.lang.String txtComment = null;
        java.lang.String txtReplyComment = null;

        // Either bit (0x1 review set, 0x2 full refresh) reruns every read; with a null review all
        // strings stay null, the id stays 0 and the rating Float stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (field$Review != null) {
                    // read review.completeCleaningDate
                    field$ReviewCompleteCleaningDate = field$Review.getCompleteCleaningDate();
                    // read review.customerName
                    field$ReviewCustomerName = field$Review.getCustomerName();
                    // read review.displayType
                    field$ReviewDisplayType = field$Review.getDisplayType();
                    // read review.rating
                    field$ReviewRating = field$Review.getRating();
                    // read review.replyComment
                    field$ReviewReplyComment = field$Review.getReplyComment();
                    // read review.comment
                    field$ReviewComment = field$Review.getComment();
                    // read review.id
                    field$ReviewId = field$Review.getId();
                    // read review.customerPicture
                    field$ReviewCustomerPicture = field$Review.getCustomerPicture();
                }

                // A null displayType leaves the flag false, so a review without a display type
                // shows its translated texts.
                if (field$ReviewDisplayType != null) {
                    // read review.displayType.equals("original")
                    field$ReviewDisplayTypeEqualsOriginal = field$ReviewDisplayType.equals("original");
                }
                // Bits 0x4 and 0x10 gate the translated-text reads below, while 0x8 and 0x20 are
                // set on the original path but tested nowhere in this method. For example, with
                // only setReview pending and displayType "original", dirtyFlags becomes
                // 0x1|0x8|0x20 = 0x29, so neither translated getter is called.
                if((dirtyFlags & 0x3L) != 0) {
                    if(field$ReviewDisplayTypeEqualsOriginal) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(review.rating)
                field$ReviewRatingUnboxRatingbar = androidx.databinding.ViewDataBinding.safeUnbox(field$ReviewRating);

                // read !review.replyComment.isEmpty()
                field$ReviewReplyCommentIsNotEmpty = !android.text.TextUtils.isEmpty(field$ReviewReplyComment);
                // read !review.comment.isEmpty()
                field$ReviewCommentIsNotEmpty = !android.text.TextUtils.isEmpty(field$ReviewComment);
                // read review.id != 0
                field$ReviewIdNotEquals0 = field$ReviewId != 0;
        }
        // translated texts are only read when the display type is not "original"
        if ((dirtyFlags & 0x4L) != 0) {
                // The review is checked for null again because this block runs on its own flag; a
                // null review still sets 0x4, and the translated comment then stays null.
                if (field$Review != null) {
                    // read review.translatedComment
                    field$ReviewTranslatedComment = field$Review.getTranslatedComment();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                if (field$Review != null) {
                    // read review.translatedReplyComment
                    field$ReviewTranslatedReplyComment = field$Review.getTranslatedReplyComment();
                }
        }

        // With displayType "original" the raw comment and reply are shown; with any other value or
        // null, the translated ones are shown, and they may be null.
        if ((dirtyFlags & 0x3L) != 0) {
                // review.displayType.equals("original") ? review.replyComment : review.translatedReplyComment
                txtReplyComment = field$ReviewDisplayTypeEqualsOriginal ? field$ReviewReplyComment : field$ReviewTranslatedReplyComment;
                // review.displayType.equals("original") ? review.comment : review.translatedComment
                txtComment = field$ReviewDisplayTypeEqualsOriginal ? field$ReviewComment : field$ReviewTranslatedComment;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A review whose id is 0, including a null review, passes false to setVisible for the
            // whole row. The comment view and the reply container mboundView6 get false when their
            // raw comment or reply is null or empty, even though the translated text may be what
            // is displayed.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutMain, field$ReviewIdNotEquals0);
            com.dorrelix.app.mUtilities.BindingUtil.setImageUrl(this.mboundView1, field$ReviewCustomerPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, field$ReviewCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, txtComment);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView5, field$ReviewCommentIsNotEmpty);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView6, field$ReviewReplyCommentIsNotEmpty);
            // safeUnbox turns a null rating into 0f, so the bar is given zero rather than a null
            // Float.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingbar, field$ReviewRatingUnboxRatingbar);
            com.dorrelix.app.mUtilities.BindingUtil.setTimeSpan(this.textCreateDate, field$ReviewCompleteCleaningDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReplyComment, txtReplyComment);
        }
    }
}
