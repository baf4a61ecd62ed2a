/*
 * Binds the massage-service layout so that its root layout's visibility depends only on whether
 * the parent service id equals 7. Setters record which inputs changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates the view only when the relevant bits are set. setVariable routes generic variable ids to
 * the typed setters.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class BookingMassageServiceBindingImpl extends BookingMassageServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views with no binding expression to their slots in the bindings array;
        // the root takes slot 0, so mapBindings is asked for 5 slots, 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_choose_massage_hours, 1);
        sViewsWithIds.put(R.id.cardview_ironing, 2);
        sViewsWithIds.put(R.id.segmented_group, 3);
        sViewsWithIds.put(R.id.text_thai_massage_info, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BookingMassageServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array using these ids and the binding
        // tags on bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BookingMassageServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3, 1 and 4 go to the parent's view fields in its parameter order; 0 means no
        // observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (info.hoang8f.android.segmented.SegmentedGroup) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the bound root layout so it does not remain on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass evaluates the still-null service id, which
        // safeUnbox turns into 0 and so yields false for the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it replaces the field's all-ones start value, and
                // executeBindings tests it through mask 0x5 together with the parentServiceId bit.
                mDirtyFlags = 0x4L;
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
        // 77: parentServiceId
        if (77 == variableId) {
            // A non-null value of another type throws ClassCastException at this cast.
            setParentServiceId((Integer) variable);
        }
        // 56: isExpressBooking
        else if (56 == variableId) {
            setIsExpressBooking((Boolean) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentServiceId(@Nullable Integer ParentServiceId) {
        this.mParentServiceId = ParentServiceId;
        synchronized(this) {
            // Bit 0x1 marks parentServiceId changed; the lock pairs with the read-and-clear in
            // executeBindings so a bit set during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding, then schedules a rebind rather than
        // updating the view at once.
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setIsExpressBooking(@Nullable Boolean IsExpressBooking) {
        this.mIsExpressBooking = IsExpressBooking;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so setters called meanwhile set bits for a later pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer parentServiceId = mParentServiceId;

        int androidxDatabindingViewDataBindingSafeUnboxParentServiceId0 = 0;
        boolean intParentServiceIdEquals7 = false;

        // safeUnbox turns a null id into 0. Example: id 7 gives true; id 3 or null gives false.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(parentServiceId)
                    androidxDatabindingViewDataBindingSafeUnboxParentServiceId0 = androidx.databinding.ViewDataBinding.safeUnbox(parentServiceId);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(parentServiceId)) == (7)
                intParentServiceIdEquals7 = (androidxDatabindingViewDataBindingSafeUnboxParentServiceId0) == (7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView0, intParentServiceIdEquals7);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentServiceId
        flag 1 (0x2L): isExpressBooking
        flag 2 (0x4L): null
    flag mapping end*/
}
