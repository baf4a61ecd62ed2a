/*
 * Implements the multi-date sheet binding on a layout whose LinearLayout in slot 1 includes a
 * package_promotions layout and a package_discount layout. The constructor maps seven slots, hands
 * the button, calendar and chip group to the base class, and registers the two included bindings
 * as children. Setting the discount data marks bit 0x1, while invalidateAll marks 0x2 and
 * invalidates both children. executeBindings forwards the data to the discount child on either
 * bit, sets the promotions child visible only on 0x2, and then runs each child's pending bindings.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class BottomSheetSelectMultiDatesBindingImpl extends BottomSheetSelectMultiDatesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the scroll view root, 1 the container, 2 and 3 the included
        // layouts, and 4 to 6 the views found by id. setIncludes places both includes inside slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"package_promotions", "package_discount"},
            new int[] {2, 3},
            new int[] {R.layout.package_promotions,
                R.layout.package_discount});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendarView, 4);
        sViewsWithIds.put(R.id.cg_selected_dates, 5);
        sViewsWithIds.put(R.id.button_submit, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dorrelix.app.databinding.PackagePromotionsBinding mboundView11;
    @NonNull
    private final com.dorrelix.app.databinding.PackageDiscountBinding mboundView12;
    private long mDirtyFlags = -1L;

    public BottomSheetSelectMultiDatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 must equal the slot count declared in sIncludes, so that indexes 0 to 6 exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetSelectMultiDatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields: nothing is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorrelix.app.databinding.PackagePromotionsBinding) bindings[2];
        // Each included binding is registered as a child of this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.dorrelix.app.databinding.PackageDiscountBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so a full invalidation also refills the included
        // layouts.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here as well.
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
        if (73 == variableId) {
            setPackageDiscountData((com.dorrelix.app.mModels.PackageDiscountData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackageDiscountData(@Nullable com.dorrelix.app.mModels.PackageDiscountData PackageDiscountData) {
        this.mPackageDiscountData = PackageDiscountData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 73 is the same id that setVariable accepts.
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that both included bindings use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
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
        com.dorrelix.app.mModels.PackageDiscountData packageDiscountData = mPackageDiscountData;

        // 0x2 comes only from invalidateAll. The promotions block is therefore made visible on the
        // first pass and after each full invalidation, but not on a data change.
        if ((dirtyFlags & 0x2L) != 0) {

                mboundView11.setIsVisible(true);
        }
        // 0x3 covers both a new value and a full invalidation. A null value is passed on to the
        // child as null.
        if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView12.setPackageDiscountData(packageDiscountData);
        }
        // The children run after their inputs are set, so they bind the values from this pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
}
