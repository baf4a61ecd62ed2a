/*
 * Binds the service information layout: it locates the views, keeps a dirty-flag word of pending
 * work, and copies the Service's names and picture into the views when the binding executes.
 * setService and invalidateAll set bits and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and pushes the values through BindingUtil. Bit 0x1 means
 * the service changed and bit 0x2 means a full refresh, so the 0x3 mask reacts to either.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class ActivityServiceInformationBindingImpl extends ActivityServiceInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views found by resource id to their slots in the bindings array; slots 0 to 3 are
        // not listed here and are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.layout_footer, 7);
        sViewsWithIds.put(R.id.button_ok, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityServiceInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, which the private constructor reads; a smaller count
        // would leave the higher indices out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityServiceInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the Service is never registered as an observable, so
        // changes inside a Service object reach the views only when setService is called again.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.textServiceName.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views reach their initial state even if setService is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them, because the full-refresh bit
                // already covers a pending service bit.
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
        // 116 is the same id that setService reports through notifyPropertyChanged; any other id
        // returns false, so a caller can tell that the variable does not belong to this layout.
        if (116 == variableId) {
            setService((com.dorrelix.app.mModels.Service) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable com.dorrelix.app.mModels.Service Service) {
        this.mService = Service;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which reads and zeroes the
            // flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means that a setService call
            // arriving during binding sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceNameTh = null;
        java.lang.String serviceNameEn = null;
        com.dorrelix.app.mModels.Service service = mService;
        java.lang.String servicePicture = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null service, all three values stay null and are still passed to
                // BindingUtil, so the views are bound with nulls rather than keeping their old
                // content.
                if (service != null) {
                    // read Service.nameTh
                    serviceNameTh = service.getNameTh();
                    // read Service.nameEn
                    serviceNameEn = service.getNameEn();
                    // read Service.picture
                    servicePicture = service.getPicture();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setImageSquareUrl(this.mboundView2, servicePicture);
            // Both the English and the Thai name are passed on; BindingUtil.setMultiLang decides
            // which one is shown.
            com.dorrelix.app.mUtilities.BindingUtil.setMultiLang(this.textServiceName, serviceNameEn, serviceNameTh);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): null
    flag mapping end*/
}
