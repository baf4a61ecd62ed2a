/*
 * Reads an order's package data and package id and pushes three results to views: the bookings
 * button's visibility, the outer layout's visibility and the package text. setOrder and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and, if either bit is set, recomputes all three values
 * null-safely from the current mOrder. No observable fields are tracked, so only those two calls
 * cause a refresh.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.mUtilities.BindingUtil;

public class OrderDetailPackageBindingImpl extends OrderDetailPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id lookups, each of the three views is located through
        // its binding tag alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public OrderDetailPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array, indexes 0 to 2, which the private constructor
        // unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderDetailPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // Tags used to locate views are cleared once each view has been stored in its field.
        this.buttonViewPackageBookings.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass before any order is set; with mOrder null the outer layout gets
        // false, while the button gets true because a missing package type counts as isHiddenInfo
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is narrowed to the
                // single invalidate bit, which executeBindings' 0x3 mask still catches.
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
        // Any other id leaves the binding untouched and returns false, telling the caller this
        // layout has no such variable.
        if (68 == variableId) {
            setOrder((com.dorrelix.app.mResponses.ResponseOrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.dorrelix.app.mResponses.ResponseOrderDetail Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Example: after construction the flags are 0x2, and a setOrder before that rebind
            // runs makes them 0x3, so one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Fires a change for the same id setVariable accepts, then schedules executeBindings
        // instead of updating views directly here.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock means a setOrder arriving
            // during the view updates sets a fresh bit and triggers another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mResponses.ResponseOrderDetail order = mOrder;
        com.dorrelix.app.mModels.Package order_PackageData = null;
        java.lang.Integer order_PackageId = null;
        com.dorrelix.app.mModels.PackageType order_PackageDataPackageType = null;
        boolean order_PackageDataPackageTypeIsHiddenInfoInt0 = false;
        boolean order_PackageIdIsNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

            if (order != null) {
                // read order.packageData
                order_PackageData = order.getPackageData();
                // read order.packageId
                order_PackageId = order.getPackageId();
            }

            // A null package data or null package type is treated as isHiddenInfo 0, so the button
            // gets true in those cases and when the flag is 0; any other value gives false.
            if (order_PackageData != null) {
                // read order.packageData.packageType
                order_PackageDataPackageType = order_PackageData.getPackageType();
            }

            // read order.packageId != null
            order_PackageIdIsNotNull = (order_PackageId) != (null);
            // read order.packageData.packageType.isHiddenInfo == 0
            order_PackageDataPackageTypeIsHiddenInfoInt0 = (order_PackageDataPackageType != null ? order_PackageDataPackageType.getIsHiddenInfo() : 0) == 0;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtil.setVisible(this.buttonViewPackageBookings, order_PackageDataPackageTypeIsHiddenInfoInt0);
            // The outer layout follows packageId alone: an order with an id but null package data
            // gets true here while setPackageId below receives null.
            BindingUtil.setVisible(this.mboundView0, order_PackageIdIsNotNull);
            BindingUtil.setPackageId(this.mboundView1, order_PackageData);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observables are registered and there is never a field
        // change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
