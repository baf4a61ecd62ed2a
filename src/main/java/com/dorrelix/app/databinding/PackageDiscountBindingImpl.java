/*
 * Binds a PackageDiscountData to two lines: a booking-count line shown when numDates is above zero
 * and a discount line shown when discount is above zero, each text formatted from a string
 * resource. setPackageDiscountData sets bit 0x1 and invalidateAll sets bit 0x2, and any bind with
 * either bit recomputes all four views. Nothing inside the data object is observed, so its later
 * changes appear only after setPackageDiscountData is called again.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;

public class PackageDiscountBindingImpl extends PackageDiscountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four views come from bindings slots filled by mapBindings; none is found by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutBookings;
    @NonNull
    private final android.widget.TextView textBookings;
    @NonNull
    private final android.widget.LinearLayout layoutDiscount;
    @NonNull
    private final android.widget.TextView textDiscount;

    public PackageDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PackageDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never requests a rebind.
        super(bindingComponent, root, 0
            );
        this.layoutBookings = (android.widget.LinearLayout) bindings[0];
        this.layoutBookings.setTag(null);
        this.textBookings = (android.widget.TextView) bindings[1];
        this.textBookings.setTag(null);
        this.layoutDiscount = (android.widget.LinearLayout) bindings[2];
        this.layoutDiscount.setTag(null);
        this.textDiscount = (android.widget.TextView) bindings[3];
        this.textDiscount.setTag(null);
        setRootTag(root);
        // Schedules the first bind with null data: both counts read as 0, so both lines start
        // hidden.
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
        boolean variableSet = true;
        // 73 is the variable id that setPackageDiscountData also passes to notifyPropertyChanged;
        // other ids return false.
        if (73 == variableId) {
            setPackageDiscountData((com.dorrelix.app.mModels.PackageDiscountData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPackageDiscountData(@Nullable com.dorrelix.app.mModels.PackageDiscountData PackageDiscountData) {
        this.mPackageDiscountData = PackageDiscountData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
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
            // Clearing under the lock lets a setter call during the bind set a new bit and trigger
            // another pass.
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.PackageDiscountData packageDiscountData = mPackageDiscountData;
        int packageDiscountDataNumDates = 0;
        boolean packageDiscountDataNumDatesGtZero = false;
        int packageDiscountDataDiscount = 0;
        boolean packageDiscountDataDiscountGtZero = false;
        boolean layoutBookingsVisible = false;
        java.lang.String packageDiscountDataNumDatesResourcesGetStringBookingBookingNumberOfBookingPackageDiscountDataNumDates = null;
        java.lang.String packageDiscountDataDiscountResourcesGetStringBookingBookingPackageDiscountPackageDiscountDataDiscount = null;
        boolean layoutDiscountVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With null data both ints keep their default 0, which hides both layouts below.
            if (packageDiscountData != null) {
                // read packageDiscountData.numDates
                packageDiscountDataNumDates = packageDiscountData.getNumDates();
                // read packageDiscountData.discount
                packageDiscountDataDiscount = packageDiscountData.getDiscount();
            }


            // read packageDiscountData.numDates > 0
            packageDiscountDataNumDatesGtZero = (packageDiscountDataNumDates) > (0);
            // read Boolean.valueOf(packageDiscountData.numDates > 0)
            layoutBookingsVisible = (java.lang.Boolean.valueOf(packageDiscountDataNumDatesGtZero));
            if((dirtyFlags & 0x3L) != 0) {



                    // read @string/booking_number_of_booking
                    packageDiscountDataNumDatesResourcesGetStringBookingBookingNumberOfBookingPackageDiscountDataNumDates = java.lang.String.format(textBookings.getResources().getString(R.string.booking_number_of_booking), packageDiscountDataNumDates);
            }


            // read packageDiscountData.discount > 0
            packageDiscountDataDiscountGtZero = (packageDiscountDataDiscount) > (0);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read Boolean.valueOf(packageDiscountData.discount > 0)
                layoutDiscountVisible = (java.lang.Boolean.valueOf(packageDiscountDataDiscountGtZero));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read @string/booking_package_discount
                packageDiscountDataDiscountResourcesGetStringBookingBookingPackageDiscountPackageDiscountDataDiscount = java.lang.String.format(textDiscount.getResources().getString(R.string.booking_package_discount), packageDiscountDataDiscount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: numDates 3 and discount 0 show the bookings line with its count and hide
            // the discount line.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutBookings, layoutBookingsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBookings, packageDiscountDataNumDatesResourcesGetStringBookingBookingNumberOfBookingPackageDiscountDataNumDates);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutDiscount, layoutDiscountVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDiscount, packageDiscountDataDiscountResourcesGetStringBookingBookingPackageDiscountPackageDiscountDataDiscount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageDiscountData
        flag 1 (0x2L): null
    flag mapping end*/
}
