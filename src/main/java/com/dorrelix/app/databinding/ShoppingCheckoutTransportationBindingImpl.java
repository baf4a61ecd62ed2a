/*
 * Renders the shipping section from two plain values that are never observed, so only the setters
 * trigger an update. Each setter stores its value, ORs its bit (0x1 cost, 0x2 type) and requests a
 * rebind. executeBindings takes and clears the bits and derives the pick-up flag from the type
 * once. It uses that flag both to choose the method text and to hide the cost view.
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
 * Binds the shipping section of the shop checkout: the shipping method, pick-up for
 * shippingType "pickup" and delivery otherwise, and the shipping cost, shown for delivery only.
 */
public class ShoppingCheckoutTransportationBindingImpl extends ShoppingCheckoutTransportationBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ShoppingCheckoutTransportationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the three tagged views the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShoppingCheckoutTransportationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange has no slots to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks executeBindings tests, 0x6 and 0x5, so it alone
                // rewrites every view.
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
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.shippingCost == variableId) {
            setShippingCost((java.lang.Double) variable);
        }
        else if (BR.shippingType == variableId) {
            setShippingType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShippingCost(@Nullable java.lang.Double ShippingCost) {
        this.mShippingCost = ShippingCost;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shippingCost);
        super.requestRebind();
    }
    @Override
    public void setShippingType(@Nullable java.lang.String ShippingType) {
        this.mShippingType = ShippingType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shippingType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setter called during this pass set fresh bits for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.Double shippingCost = mShippingCost;
        java.lang.String shippingType = mShippingType;
        boolean shippingTypeEqualsPickup = false;
        java.lang.String shippingTypeText = null;

        // Mask 0x6: type changed or a full rebind. The match is exact and case-sensitive: "pickup"
        // picks the pick-up text and hides the cost, while null, "Pickup" or "courier" all pick
        // delivery and show it.
        if ((dirtyFlags & 0x6L) != 0) {

                // read shippingType.equals("pickup")
                shippingTypeEqualsPickup = ((shippingType) != (null)) ? (shippingType.equals("pickup")) : (false);
                // read shippingType.equals("pickup") ? @string/shopping_checkout_transportation_pickup : @string/shopping_checkout_transportation_delivery
                shippingTypeText = mboundView1.getResources().getString(shippingTypeEqualsPickup ? R.string.shopping_checkout_transportation_pickup : R.string.shopping_checkout_transportation_delivery);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shippingTypeText);
            // The cost view gets its visibility here and its amount below under separate masks, so
            // a new cost keeps the visibility and a new type does not rewrite the amount.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView2, !shippingTypeEqualsPickup);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5: cost changed or a full rebind; the amount is written even while the view
            // is hidden.
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView2, shippingCost);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shippingCost
        flag 1 (0x2L): shippingType
        flag 2 (0x4L): null
    flag mapping end*/
}
