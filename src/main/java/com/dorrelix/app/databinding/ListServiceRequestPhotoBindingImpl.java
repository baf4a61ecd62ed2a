/*
 * Binds one ServiceRequestPhoto to a card that holds a single image view. setServiceRequestPhoto
 * and invalidateAll each set a bit in mDirtyFlags under the object's lock and then ask for a
 * rebind. executeBindings later takes and clears those flags in one locked step, reads the photo's
 * imageXl and passes it to BindingUtil.setImageSquareUrl. onFieldChange always returns false, so
 * nothing inside the photo is watched for changes, and only a setter call or an invalidation
 * causes the image to be redrawn.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListServiceRequestPhotoBindingImpl extends ListServiceRequestPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView imagePhoto;
    // bit 0: serviceRequestPhoto changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public ListServiceRequestPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array with 2 slots, the card at index 0 and the image at index 1,
        // and the private constructor casts them by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListServiceRequestPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The tags are reset to null once the views have been captured from the bindings array.
        this.cardview.setTag(null);
        this.imagePhoto = (android.widget.ImageView) bindings[1];
        this.imagePhoto.setTag(null);
        setRootTag(root);
        // Begins with the full-rebind bit set, so the first executeBindings pass still runs
        // setImageSquareUrl even if no photo is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because executeBindings tests both bits with the
                // mask 0x3, so the full-rebind bit alone already causes a complete pass.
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
        // Only variable id 121 is accepted, and any other id returns false without changing state,
        // so the caller can see that this layout does not declare that variable.
        if (121 == variableId) {
            setServiceRequestPhoto((com.dorrelix.app.mModels.ServiceRequestPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceRequestPhoto(@Nullable com.dorrelix.app.mModels.ServiceRequestPhoto ServiceRequestPhoto) {
        this.mServiceRequestPhoto = ServiceRequestPhoto;
        synchronized(this) {
            // An OR keeps a full-rebind bit that is already pending, while adding the
            // photo-changed bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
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
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // a fresh bit and gets its own rebind, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageXl = null;
        com.dorrelix.app.mModels.ServiceRequestPhoto mServiceRequestPhoto = this.mServiceRequestPhoto;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null photo leaves imageXl null, and that null is still passed to
                // setImageSquareUrl, because the mask 0x3 matched.
                if (mServiceRequestPhoto != null) {
                    // read serviceRequestPhoto.imageXl
                    imageXl = mServiceRequestPhoto.getImageXl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setImageSquareUrl(this.imagePhoto, imageXl);
        }
    }
}
