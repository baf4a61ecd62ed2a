/*
 * Keeps a date-selection screen's views in step with a pre-booking, a contact handler and package
 * discount data. It also drives two included layouts, promotions and discount, as child bindings.
 * Each setter stores its variable, sets its bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and pushes only the values whose bits are set.
 * The pre-booking is also observed through slot 0, so a property change on it sets bits without
 * any setter call, and the child bindings are invalidated, given the lifecycle owner and executed
 * alongside this one.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMultiDatesSelectionBindingImpl extends FragmentMultiDatesSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all, matching the count later passed to mapBindings; the two
        // included layouts are registered under the view in slot 1 and land in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"package_promotions", "package_discount"},
            new int[] {3, 4},
            new int[] {com.dorrelix.app.R.layout.package_promotions,
                com.dorrelix.app.R.layout.package_discount});
        // Views with ids go to slots 5 to 9, which the private constructor casts and hands to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrelix.app.R.id.calendarView, 5);
        sViewsWithIds.put(com.dorrelix.app.R.id.layout_time_selection, 6);
        sViewsWithIds.put(com.dorrelix.app.R.id.layout_footer, 7);
        sViewsWithIds.put(com.dorrelix.app.R.id.layout_total_price, 8);
        sViewsWithIds.put(com.dorrelix.app.R.id.button_submit, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dorrelix.app.databinding.PackagePromotionsBinding mboundView11;
    @NonNull
    private final com.dorrelix.app.databinding.PackageDiscountBinding mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentMultiDatesSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMultiDatesSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, the pre-booking, is used.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared once the view has been found in bindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorrelix.app.databinding.PackagePromotionsBinding) bindings[3];
        // Attaches the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.dorrelix.app.databinding.PackageDiscountBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is part of every mask in executeBindings:
                // 0x10 & 0x12, 0x10 & 0x14 and 0x10 & 0x19 are all non-zero, so this one bit
                // forces every value to be pushed.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, since this binding's flags do not cover their views.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the children are asked afterwards, so a pending
            // child change also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An id that matches none returns false, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (85 == variableId) {
            setPreBooking((com.dorrelix.app.mModels.PreBookingData) variable);
        }
        else if (47 == variableId) {
            setHandler((com.dorrelix.app.mUtilities.ContactHandler) variable);
        }
        else if (73 == variableId) {
            setPackageDiscountData((com.dorrelix.app.mModels.PackageDiscountData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreBooking(@Nullable com.dorrelix.app.mModels.PreBookingData PreBooking) {
        // Moves the observation in slot 0 to the new object, so property changes on the old
        // pre-booking no longer reach onFieldChange.
        updateRegistration(0, PreBooking);
        this.mPreBooking = PreBooking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        // Only requests a rebind; the views change later in executeBindings.
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.dorrelix.app.mUtilities.ContactHandler Handler) {
        // The handler is not observed, so changing its inner state without calling this setter
        // refreshes nothing.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setPackageDiscountData(@Nullable com.dorrelix.app.mModels.PackageDiscountData PackageDiscountData) {
        this.mPackageDiscountData = PackageDiscountData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included layouts under the same lifecycle owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot, so any other slot reports no change.
                return onChangePreBooking((com.dorrelix.app.mModels.PreBookingData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreBooking(com.dorrelix.app.mModels.PreBookingData PreBooking, int fieldId) {
        // A whole-object change sets 0x1, and field id 140 sets 0x8, which the flag mapping lists
        // as preBooking.totalPrice. Both refresh the price, since 0x1 & 0x19 and 0x8 & 0x19 are
        // non-zero. Any other field returns false and causes no rebind.
        if (fieldId == com.dorrelix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.PreBookingData preBooking = mPreBooking;
        java.lang.Double preBookingTotalPrice = null;
        com.dorrelix.app.mUtilities.ContactHandler handler = mHandler;
        com.dorrelix.app.mModels.PackageDiscountData packageDiscountData = mPackageDiscountData;

        // Mask 0x19 covers the pre-booking, its total price and the full-invalidate bit; a null
        // pre-booking leaves the price null.
        if ((dirtyFlags & 0x19L) != 0) {



                if (preBooking != null) {
                    // read preBooking.totalPrice
                    preBookingTotalPrice = preBooking.getTotalPrice();
                }
        }
        // Example: after only setHandler the flags are 0x2, so 0x2 & 0x12 passes here while 0x2 &
        // 0x14 and 0x2 & 0x19 are zero, and only the promotions child is updated.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView11.setHandler(handler);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when bit 0x10 is set, by invalidateAll.
            this.mboundView11.setIsVisible(true);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView12.setPackageDiscountData(packageDiscountData);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // The price text can be given null when no pre-booking is set.
                com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView2, preBookingTotalPrice);
        }
        // Children run their own pending bindings after the values above were handed to them.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): preBooking
        flag 1 (0x2L): handler
        flag 2 (0x4L): packageDiscountData
        flag 3 (0x8L): preBooking.totalPrice
        flag 4 (0x10L): null
    flag mapping end*/
}
