/*
 * Binds a Service to the list_home_service views. The constructor maps three tagged views, and
 * setService or invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, reads nameEn, nameTh and picture, and passes them to
 * BindingUtil helpers for the image and the name text.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListHomeServiceBindingImpl extends ListHomeServiceBinding {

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
    private final android.widget.ImageView imageServicePicture;
    /**
     * Starts with all bits set, so the first pass binds everything. 0x1 marks a new service and
     * 0x2 a full invalidation; either one passes the 0x3 checks.
     */
    private long mDirtyFlags = -1L;

    public ListHomeServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root CardView, 1 the picture and 2 the name text. Both
        // lookup tables are null because every view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListHomeServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.cardview.setTag(null);
        this.imageServicePicture = (android.widget.ImageView) bindings[1];
        this.imageServicePicture.setTag(null);
        this.textServiceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 instead of OR-ing drops any pending 0x1 bit, but 0x2 alone still passes
            // every 0x3 check, so nothing is skipped.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so callers can tell this layout has no such variable. A
        // non-Service value passed with id 116 fails the cast.
        boolean variableSet = true;
        // 116 is the data binding id of the "service" variable
        if (116 == variableId) {
            setService((com.dorrelix.app.mModels.Service) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setService(@Nullable com.dorrelix.app.mModels.Service Service) {
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The views change only later, in executeBindings; this step just notifies observers of
        // the binding and schedules that pass.
        notifyPropertyChanged(116);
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
            // The bits are taken and cleared in one locked step. A setService that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameEn = null;
        java.lang.String nameTh = null;
        com.dorrelix.app.mModels.Service service = mService;
        java.lang.String picture = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null service leaves all three values null, and those nulls are still passed to the
            // helpers below.
            if (service != null) {
                // read Service.nameEn
                nameEn = service.getNameEn();
                // read Service.nameTh
                nameTh = service.getNameTh();
                // read Service.picture
                picture = service.getPicture();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setImageSquareUrl(this.imageServicePicture, picture);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setMultiLang(this.textServiceName, nameEn, nameTh);
        }
    }

    /* flag mapping
        flag 0 (0x1L): service
        flag mapping end*/
}
