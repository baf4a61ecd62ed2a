/*
 * Binds the choose-previous-professional screen. Its fields hold the root, heading, included
 * content and toolbar views, and on each rebind it shows or hides the heading by whether a service
 * id is found. Setters store a variable, mark its dirty bit under the lock and ask for a rebind.
 * executeBindings takes and clears the bits, works out the service id, updates the heading and
 * then runs the included binding. Invalidation, pending checks and the lifecycle owner are passed
 * on to the included binding too.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.PreBookingData;
import com.dorrelix.app.mResponses.ResponseOrderDetail;

/**
 * Binding for R.layout.activity_choose_previous_professional: the toolbar, a heading naming the
 * service the professional is chosen for (from preBookingData, else from orderDetail; hidden when
 * there is neither) and the included content_choose_previous_professional list.
 *
 * The layout is not in the app's DataBinderMapperImpl; ReferralBinderMapper creates this binding
 * for DataBindingUtil. Neither variable has an id in BR, so both are set through their setters.
 * Dirty bits: 0x1 preBookingData, 0x2 orderDetail, 0x4 full rebind.
 */
public class ActivityChoosePreviousProfessionalBinding extends ViewDataBinding {

    /**
     * Both tables are built once for the class and read by mapBindings in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 holds the content binding included by the root; the toolbar takes slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"content_choose_previous_professional"},
            new int[] {2},
            new int[] {R.layout.content_choose_previous_professional});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final ContentChoosePreviousProfessionalBinding content;
    @NonNull
    public final Toolbar toolbar;

    @Nullable
    private PreBookingData mPreBookingData;
    @Nullable
    private ResponseOrderDetail mOrderDetail;

    public ActivityChoosePreviousProfessionalBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of four slots from the view tree; the private constructor
        // then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChoosePreviousProfessionalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: the variables are plain objects, so changes inside them show
        // only after a setter is called again.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.content = (ContentChoosePreviousProfessionalBinding) bindings[2];
        // Makes the included binding a child of this one.
        setContainedBinding(this.content);
        this.toolbar = (Toolbar) bindings[3];
        // Tags the root with this binding, so DataBindingUtil.getBinding or bind on the same view
        // returns this instance.
        setRootTag(root);
        // Sets the full-rebind bit, so the heading is bound on the first pass even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit; 0x4 alone still passes the
                // 0x7 check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full rebind reaches its views.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has dirty bits or the included one does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    /**
     * The field is written before bit 0x1 is marked, so the pass the rebind triggers reads the new
     * value.
     */
    public void setPreBookingData(@Nullable PreBookingData PreBookingData) {
        this.mPreBookingData = PreBookingData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    @Nullable
    public PreBookingData getPreBookingData() {
        return mPreBookingData;
    }
    /**
     * Works like setPreBookingData with bit 0x2; orderDetail is read only when preBookingData is
     * null.
     */
    public void setOrderDetail(@Nullable ResponseOrderDetail OrderDetail) {
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    @Nullable
    public ResponseOrderDetail getOrderDetail() {
        return mOrderDetail;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock; a setter called during the pass marks new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreBookingData preBookingData = mPreBookingData;
        ResponseOrderDetail orderDetail = mOrderDetail;
        java.lang.Integer serviceId = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // preBookingData wins whenever it is non-null, even if its serviceId is null. For
                // example, preBookingData with a null serviceId and orderDetail with 12 leave
                // serviceId null, and false goes to setVisible.
                if (preBookingData != null) {
                    // read preBookingData.serviceId
                    serviceId = preBookingData.getServiceId();
                }
                else if (orderDetail != null) {
                    // read orderDetail.serviceId
                    serviceId = orderDetail.getServiceId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // With only orderDetail set and a serviceId of 12, setVisible gets true and
            // setServiceName gets 12.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView1, serviceId != null);
            // For a null id, setServiceName is skipped, so the heading keeps its last text while
            // hidden.
            if (serviceId != null) {
                com.dorrelix.app.mUtilities.BindingUtil.setServiceName(this.mboundView1, serviceId);
            }
        }
        // The included binding runs after the heading, in the same pass.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): preBookingData
        flag 1 (0x2L): orderDetail
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static ActivityChoosePreviousProfessionalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller adds the root where it belongs.
        return DataBindingUtil.inflate(inflater, R.layout.activity_choose_previous_professional, null, false);
    }

    @NonNull
    public static ActivityChoosePreviousProfessionalBinding bind(@NonNull View view) {
        // Returns the binding already tagged on the view or maps a new one through the mapper that
        // DataBinderMapperImpl merges.
        return DataBindingUtil.bind(view);
    }
}
