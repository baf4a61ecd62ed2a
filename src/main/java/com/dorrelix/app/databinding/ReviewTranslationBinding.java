/*
 * Declares the bindable view holder for the review_translation layout. It exposes two
 * MaterialButtons, a FrameLayout and a bindable Review, and it leaves setReview to its
 * implementing subclass. Every static inflate and bind overload funnels into ViewDataBinding with
 * R.layout.review_translation, and the overloads without a component supply DataBindingUtil's
 * default component.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Review;
import com.google.android.material.button.MaterialButton;

public abstract class ReviewTranslationBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonShowOriginalReviews;
    @NonNull
    public final MaterialButton buttonTranslateReviews;
    @NonNull
    public final FrameLayout layoutProgress;
    /**
     * Holds the last Review passed to setReview; getReview returns it, and it is null until one is
     * set.
     */
    @Bindable
    protected Review mReview;

    /**
     * The view arguments are resolved by the subclass from the inflated tree, and _localFieldCount
     * sizes the base class's table of observed fields.
     */
    protected ReviewTranslationBinding(Object _bindingComponent, View _root, int _localFieldCount,
         MaterialButton buttonShowOriginalReviews,  MaterialButton buttonTranslateReviews,
         FrameLayout layoutProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonShowOriginalReviews = buttonShowOriginalReviews;
        this.buttonTranslateReviews = buttonTranslateReviews;
        this.layoutProgress = layoutProgress;
    }
    public abstract void setReview( Review Review);
    @Nullable
    public Review getReview() {
        return mReview;
    }
    @NonNull
    public static ReviewTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root is used only for layout parameters unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReviewTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the layout's binding class for this id is a
        // ReviewTranslationBinding.
        return (ReviewTranslationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_translation, root, attachToRoot, component);
    }
    @NonNull
    public static ReviewTranslationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReviewTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view gets no parent layout parameters and is not attached.
        return (ReviewTranslationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_translation, null, false, component);
    }
    public static ReviewTranslationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReviewTranslationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of review_translation rather than inflating a new one.
        return (ReviewTranslationBinding)bind(component, view, R.layout.review_translation);
    }
}
