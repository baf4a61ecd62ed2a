/*
 * Binds a ResponseOrderDetail to the transportation row of the order's professional: the row shows
 * only when the professional has a transportation type, the icon comes from that type and the
 * label from its English and Thai names. Nothing inside the order is observed, so only setOrder or
 * invalidateAll mark the binding dirty. Changes made to the order's contents after that stay
 * unseen until one of them is called again.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderDetailProfessionalTransportationBindingImpl extends OrderDetailProfessionalTransportationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; all three come from bindings slots filled by mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutTransportation;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView1;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome textTransportationName;

    public OrderDetailProfessionalTransportationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size, one slot per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderDetailProfessionalTransportationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for observation, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.layoutTransportation = (android.widget.LinearLayout) bindings[0];
        this.layoutTransportation.setTag(null);
        this.mboundView1 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[1];
        this.mboundView1.setTag(null);
        this.textTransportationName = (com.dorrelix.app.mUtilities.FontAwesome) bindings[2];
        this.textTransportationName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind, so the first bind runs with a null order and hides
        // the row.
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
        // 68 is the order variable id, the same one setOrder passes to notifyPropertyChanged.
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
            // Bit 0x1 marks the order; with the full-refresh bit 0x2 it makes up mask 0x3, the
            // only mask executeBindings tests.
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
            // Clearing under the lock lets a setOrder arriving mid-bind set a new bit and cause
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mResponses.ResponseOrderDetail order = mOrder;
        boolean orderProfessionalTransportationTypeIsNotNull = false;
        java.lang.String orderProfessionalTransportationTypeNameEn = null;
        com.dorrelix.app.mModels.TransportationType orderProfessionalTransportationType = null;
        java.lang.String orderProfessionalTransportationTypeNameTh = null;
        com.dorrelix.app.mModels.Professional orderProfessional = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read order != null ? order.professional : null
                orderProfessional = ((order != null) ? (order.getProfessional()) : (null));


                if (orderProfessional != null) {
                    // read order.professional.transportationType
                    orderProfessionalTransportationType = orderProfessional.getTransportationType();
                }


                // read order != null ? order.professional.transportationType != null : false
                orderProfessionalTransportationTypeIsNotNull = ((order != null) ? ((orderProfessionalTransportationType) != (null)) : (false));


                if (orderProfessionalTransportationType != null) {
                    // read order.professional.transportationType.nameEn
                    orderProfessionalTransportationTypeNameEn = orderProfessionalTransportationType.getNameEn();
                    // read order.professional.transportationType.nameTh
                    orderProfessionalTransportationTypeNameTh = orderProfessionalTransportationType.getNameTh();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon and label setters still run when the row is hidden, receiving a null type
            // and null names.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutTransportation, orderProfessionalTransportationTypeIsNotNull);
            com.dorrelix.app.mUtilities.BindingUtil.setTransportationTypeIcon(this.mboundView1, orderProfessionalTransportationType);
            com.dorrelix.app.mUtilities.BindingUtil.setMultiLang(this.textTransportationName, orderProfessionalTransportationTypeNameEn, orderProfessionalTransportationTypeNameTh);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
