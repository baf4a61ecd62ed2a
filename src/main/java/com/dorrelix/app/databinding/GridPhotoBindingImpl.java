/*
 * Shows a photo's bitmap in the grid cell's image view. setBigCleaningPhoto stores the photo, sets
 * dirty bit 0x1 under the lock and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings copies and clears the flags, reads the bitmap when the photo is non-null, and
 * passes it, possibly null, to BindingUtil.loadImage.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mUtilities.BindingUtil;

public class GridPhotoBindingImpl extends GridPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 2);
        // The card and the remove icon are found by resource id, not by binding tag, because no
        // expression binds them; only slots 0 and 1 get their tags cleared below.
        sViewsWithIds.put(R.id.image_remove, 3);
    }

    public GridPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the photo image, 2 the card and 3 the remove
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GridPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.imagePhoto.setTag(null);
        this.layoutMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 requests a full rebind and replaces the all-ones starting value of
                // the flag field.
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
        // 10 is the variable id of the photo in this layout; other ids are rejected with false.
        if (10 == variableId) {
            setBigCleaningPhoto((com.dorrelix.app.mModels.BigCleaningPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBigCleaningPhoto(@Nullable com.dorrelix.app.mModels.BigCleaningPhoto BigCleaningPhoto) {
        this.mBigCleaningPhoto = BigCleaningPhoto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means changes inside the photo object are not tracked, so a new bitmap
        // shows only after setBigCleaningPhoto or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the flags together under the lock makes a setter that runs
            // during this pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Bitmap bigCleaningPhotoImageBitmap = null;
        com.dorrelix.app.mModels.BigCleaningPhoto bigCleaningPhoto = mBigCleaningPhoto;

        // Either bit inside 0x3 causes the bitmap to be re-read; with a null photo it stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bigCleaningPhoto != null) {
                    // read bigCleaningPhoto.imageBitmap
                    bigCleaningPhotoImageBitmap = bigCleaningPhoto.getImageBitmap();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no photo set, loadImage receives null, so how an empty cell looks is up to that
            // helper.
            BindingUtil.loadImage(this.imagePhoto, bigCleaningPhotoImageBitmap);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
