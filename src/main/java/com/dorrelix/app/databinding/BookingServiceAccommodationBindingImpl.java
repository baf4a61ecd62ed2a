/*
 * Turns four bound values (parent service id, service id, place size id and work hour) into view
 * updates for the accommodation section. Each setter stores its value, sets its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears the flags under the
 * lock and recomputes only the outputs whose mask overlaps them. The parent service id decides
 * three visibility flags, while place size, work hour and service id each feed one text view
 * through BindingUtil. mDirtyFlags is the state the setters and the rebind pass share, and every
 * access to it is synchronized on this.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.BR;
import com.dorrelix.app.R;

/**
 * Binds the accommodation step of a booking. Cleaning (parent service 1) shows the place size and
 * duration cards, ironing (parent service 2) shows the cloth quantity card, and any other parent
 * service hides the whole section.
 */
public class BookingServiceAccommodationBindingImpl extends BookingServiceAccommodationBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that mapBindings must find by id
     * rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two selector cards have ids but no expression, so they take slots 6 and 7, after
        // the bound views in slots 0 to 5.
        sViewsWithIds.put(R.id.cardview_select_place_size, 6);
        sViewsWithIds.put(R.id.cardview_select_work_hour, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, the inner layout whose visibility follows parentServiceId == 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 3 receives the work hour through setSelectedWorkHour.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 5 receives the unboxed service id through setSelectedServiceId.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks root and fills an array of 8 slots: bound views at 0 to 5 and the id-only
     * cards at 6 and 7. The private constructor then casts each slot to its view type, so a layout
     * whose view types differ fails here with ClassCastException.
     */
    public BookingServiceAccommodationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BookingServiceAccommodationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which is why onFieldChange just returns false, followed by
        // slots 4, 6, 7 and 2 for the superclass's view fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The tags on bound views held the markers mapBindings read; once each view is captured
        // its tag is set to null.
        this.cardviewSelectClothQty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textAccommodation.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Marks a full rebind so the first pass writes every view, even before any variable is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of OR-ing into them; single bits still pending can be dropped
        // because the full-rebind bit already covers every output.
        synchronized(this) {
                // 0x10 is the full-rebind bit and lies inside every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it at once.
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

    /**
     * Routes a generic BR id to the typed setter; unknown ids return false and change nothing. The
     * cast throws ClassCastException for an object of the wrong type, for example a Long passed
     * for serviceId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.parentServiceId == variableId) {
            setParentServiceId((java.lang.Integer) variable);
        }
        else if (BR.serviceId == variableId) {
            setServiceId((java.lang.Integer) variable);
        }
        else if (BR.placeSizeId == variableId) {
            setPlaceSizeId((java.lang.Integer) variable);
        }
        else if (BR.workHour == variableId) {
            setWorkHour((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, set its bit under the lock, notify
     * listeners, then request the rebind, so the later pass reads the new value and finds its bit
     * set.
     */
    @Override
    public void setParentServiceId(@Nullable java.lang.Integer ParentServiceId) {
        this.mParentServiceId = ParentServiceId;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0x11, which drives the three visibility calls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.parentServiceId);
        super.requestRebind();
    }
    @Override
    public void setServiceId(@Nullable java.lang.Integer ServiceId) {
        this.mServiceId = ServiceId;
        synchronized(this) {
            // Bit 0x2 reaches the service id text through mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.serviceId);
        super.requestRebind();
    }
    @Override
    public void setPlaceSizeId(@Nullable java.lang.Integer PlaceSizeId) {
        this.mPlaceSizeId = PlaceSizeId;
        synchronized(this) {
            // Bit 0x4 reaches textAccommodation through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.placeSizeId);
        super.requestRebind();
    }
    @Override
    public void setWorkHour(@Nullable java.lang.Double WorkHour) {
        this.mWorkHour = WorkHour;
        synchronized(this) {
            // Bit 0x8 reaches the work hour text through mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.workHour);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setWorkHour alone the flags are 0x8; only mask 0x18 overlaps it, so
     * mboundView3 is the one view updated on that pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter that runs during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals once makes every output of this pass come from the same set
        // of values.
        java.lang.Integer parentServiceId = mParentServiceId;
        java.lang.Integer serviceId = mServiceId;
        java.lang.Integer placeSizeId = mPlaceSizeId;
        java.lang.Double workHour = mWorkHour;
        int androidxDatabindingViewDataBindingSafeUnboxParentServiceId = 0;
        boolean parentServiceIdEquals1 = false;
        boolean parentServiceIdEquals2 = false;
        boolean parentServiceIdEquals1OrParentServiceIdEquals2 = false;
        int androidxDatabindingViewDataBindingSafeUnboxServiceId = 0;

        // 0x11 is parentServiceId or a full rebind. A null id unboxes to 0 and hides the section.
        if ((dirtyFlags & 0x11L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(parentServiceId)
                androidxDatabindingViewDataBindingSafeUnboxParentServiceId = androidx.databinding.ViewDataBinding.safeUnbox(parentServiceId);
                // read safeUnbox(parentServiceId) == 1
                parentServiceIdEquals1 = (androidxDatabindingViewDataBindingSafeUnboxParentServiceId) == (1);
                // read safeUnbox(parentServiceId) == 2
                parentServiceIdEquals2 = (androidxDatabindingViewDataBindingSafeUnboxParentServiceId) == (2);
                // read safeUnbox(parentServiceId) == 1 || safeUnbox(parentServiceId) == 2
                parentServiceIdEquals1OrParentServiceIdEquals2 = (parentServiceIdEquals1) || (parentServiceIdEquals2);
        }
        // A null serviceId unboxes to 0, and that 0 is what setSelectedServiceId receives.
        if ((dirtyFlags & 0x12L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(serviceId)
                androidxDatabindingViewDataBindingSafeUnboxServiceId = androidx.databinding.ViewDataBinding.safeUnbox(serviceId);
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // Example: parentServiceId 2 gives cloth card true, outer layout true, inner layout
            // false; 1 gives false, true, true; 3 or null gives false for all three.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.cardviewSelectClothQty, parentServiceIdEquals2);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView0, parentServiceIdEquals1OrParentServiceIdEquals2);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView1, parentServiceIdEquals1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The place size id goes through boxed, so a null id reaches setSelectedPlaceSize as
            // null.
            com.dorrelix.app.mUtilities.BindingUtil.setSelectedPlaceSize(this.textAccommodation, placeSizeId);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The work hour also goes through boxed and may be null.
            com.dorrelix.app.mUtilities.BindingUtil.setSelectedWorkHour(this.mboundView3, workHour);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs under the same mask 0x12 that computed the unboxed id, so it never receives the
            // untouched default.
            com.dorrelix.app.mUtilities.BindingUtil.setSelectedServiceId(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxServiceId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentServiceId
        flag 1 (0x2L): serviceId
        flag 2 (0x4L): placeSizeId
        flag 3 (0x8L): workHour
        flag 4 (0x10L): null
    flag mapping end*/
}
