/*
 * Implements the photo section binding. The constructor maps the inflated tree into a two-slot
 * view array, keeps the root LinearLayout and forces a first pass through invalidateAll. Both
 * setOrder and setVariable set the order bit in mDirtyFlags and call requestRebind.
 * executeBindings later reads and clears the flags under the lock and, when the order bit or the
 * invalidate bit is set, shows the root only when the order's sentPhotoStatus equals 1. The order
 * is not observed, so changes made inside it reach the view only when setOrder is called again.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class ServiceRequestDetailPhotosBindingImpl extends ServiceRequestDetailPhotosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list view id maps to slot 1 of the bindings array, and slot 0 holds the root layout.
        sViewsWithIds.put(R.id.list_order_photo, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ServiceRequestDetailPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root at index 0 and the list at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ServiceRequestDetailPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate the view during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the visibility is set even if setOrder is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in, which leaves only the invalidate
                // bit 0x2; the 0x3 mask in executeBindings still catches that bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the same id that setOrder passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (68 == variableId) {
            setOrder((com.dorrelix.app.mModels.OrderData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.dorrelix.app.mModels.OrderData Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags there. A bit
            // set after that clear stays in place for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.OrderData order = mOrder;
        boolean orderSentPhotoStatusJavaLangIntegerInt1 = false;
        int orderSentPhotoStatus = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order the status stays 0, so the flag is false. For example, status
                // 1 gives true, while status 0 or 2 gives false.
                if (order != null) {
                    // read order.sentPhotoStatus
                    orderSentPhotoStatus = order.getSentPhotoStatus();
                }


                // read order.sentPhotoStatus == 1
                orderSentPhotoStatusJavaLangIntegerInt1 = (orderSentPhotoStatus) == (1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView0, orderSentPhotoStatusJavaLangIntegerInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
