/*
 * Binds one OrderPhoto to a two-view layout: the root CardView and an ImageView whose small-image
 * URL comes from the photo. setOrderPhoto sets bit 0x1 and invalidateAll sets bit 0x2, both under
 * the instance lock. executeBindings copies and clears those flags before passing the URL to
 * BindingUtil.setImageSquareUrl. Nothing inside the photo is observed, so a changed photo shows
 * only after setOrderPhoto or invalidateAll runs again.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListOrderPhotoBindingImpl extends ListOrderPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id-only views, mapBindings fills just the two bound
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ListOrderPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListOrderPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.cardview.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind.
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
        // Any id other than 71 returns false without changing state.
        boolean variableSet = true;
        // 71 is the id of the "orderPhoto" variable
        if (71 == variableId) {
            setOrderPhoto((com.dorrelix.app.mModels.OrderPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderPhoto(@Nullable com.dorrelix.app.mModels.OrderPhoto OrderPhoto) {
        this.mOrderPhoto = OrderPhoto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String orderPhotoImageSm = null;
        com.dorrelix.app.mModels.OrderPhoto orderPhoto = mOrderPhoto;

        synchronized(this) {
            // Load a copy of the state for consistency throughout execution
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }


        // Either flag leads to the URL read. A null photo leaves the URL null, and that null is
        // passed on to setImageSquareUrl.
        if ((dirtyFlags & 0x3L) != 0) {


                if (orderPhoto != null) {
                    // read orderPhoto.imageSm
                    orderPhotoImageSm = orderPhoto.getImageSm();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setImageSquareUrl(this.mboundView1, orderPhotoImageSm);
        }
    }
    // dirty flag: 0x1 orderPhoto, 0x2 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
