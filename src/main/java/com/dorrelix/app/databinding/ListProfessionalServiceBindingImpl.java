/*
 * Implements the list_professional_service row: it captures the row's views once, tracks changed
 * inputs in a dirty-flag word, and on rebind writes the service's English and Thai names into the
 * first text view and its cost into the second through BindingUtil. setService and invalidateAll
 * raise a flag and request a rebind. executeBindings then takes and clears the flags under the
 * instance lock and pushes values when 0x1 or 0x2 is set. A null Service leaves all three values
 * null, and those nulls still reach the BindingUtil setters.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class ListProfessionalServiceBindingImpl extends ListProfessionalServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the book button is found by id; slot 3 places it after the three tagged views in
        // slots 0 to 2.
        sViewsWithIds.put(R.id.button_book, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListProfessionalServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the root, and the private constructor unpacks it
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListProfessionalServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view tags that mapBindings matched on, now that each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the row dirty so the first pass shows the current, possibly null, service.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone suffices because executeBindings tests the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 116 routes to setService; any other id returns false. A value that is not a Service
        // makes the cast throw ClassCastException.
        if (116 == variableId) {
            setService((com.dorrelix.app.mModels.Service) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable com.dorrelix.app.mModels.Service Service) {
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 116 are told first; requestRebind then schedules executeBindings
        // rather than running it inside this call.
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields (local field count 0), so no field change ever dirties it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setService that runs during the pass
            // raises a fresh flag instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.Service service = mService;
        java.lang.String serviceNameEnService = null;
        java.lang.String serviceNameThService = null;
        java.lang.Double serviceCost2 = null;

        // 0x3 covers a new service (0x1) or full invalidation (0x2); either one rereads all three
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (service != null) {
                    // read service.nameEn
                    serviceNameEnService = service.getNameEn();
                    // read service.nameTh
                    serviceNameThService = service.getNameTh();
                    // read service.cost
                    serviceCost2 = service.getCost();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setMultiLang(this.mboundView1, serviceNameEnService, serviceNameThService);
            // Example: a service with cost 150.0 passes that Double to setCurrency; with no
            // service both setters receive null.
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView2, serviceCost2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): null
    flag mapping end*/
}
