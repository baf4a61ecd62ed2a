/*
 * Binds a professional-detail response to a layout made of a root LinearLayout and a TextView, and
 * shows the root only when the professional has at least one district. setProfessionalDetail (or
 * setVariable) stores the response and raises dirty bit 0x1, invalidateAll raises 0x2, and both
 * request a rebind. executeBindings later takes and clears mDirtyFlags under the object lock and
 * recomputes every view whenever either bit is set. The warning icon found by id is handed to the
 * superclass and is not touched during binding.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mModels.ProfessionalDistrict;
import com.dorrelix.app.mResponses.ResponseProfessionalDetail;
import com.dorrelix.app.mUtilities.BindingUtil;
import com.dorrelix.app.mUtilities.FontAwesomeSolid;

import java.util.ArrayList;

public class ProfessionalDetailDistrictsBindingImpl extends ProfessionalDetailDistrictsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the icon_warning view id to slot 2, so mapBindings places that view in slot 2 and the
     * private constructor can pass it to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_warning, 2);
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    public ProfessionalDetailDistrictsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array: slots 0 and 1 hold the root layout and the
        // TextView, and slot 2 holds the icon registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfessionalDetailDistrictsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, which is why onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0
            , (FontAwesomeSolid) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once the views are captured; the root is then tagged with this binding
        // and a first full bind is scheduled through invalidateAll.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x2 alone covers every expression, because
                // each binding block tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the id that setProfessionalDetail also notifies with is accepted; any other id
        // returns false, so the caller knows the variable does not belong to this layout.
        if (90 == variableId) {
            setProfessionalDetail((ResponseProfessionalDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the response, marks bit 0x1, notifies property observers and requests a rebind; the
     * views change later in executeBindings, not here.
     */
    public void setProfessionalDetail(ResponseProfessionalDetail ProfessionalDetail) {
        this.mProfessionalDetail = ProfessionalDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // professionalDetail
        ResponseProfessionalDetail professionalDetail = mProfessionalDetail;
        // professionalDetail != null
        boolean professionalDetailJavaLangObjectNull = false;
        // professionalDetail.professional == null
        boolean professionalDetailProfessionalJavaLangObjectNull = false;
        // professionalDetail.professional.professionalDistricts.size() > 0
        boolean professionalDetailProfessionalProfessionalDistrictsSize0 = false;
        // professionalDetail.professional
        Professional professionalDetailProfessional = null;
        // professionalDetail.professional.professionalDistricts
        ArrayList<ProfessionalDistrict> professionalDetailProfessionalProfessionalDistricts = null;
        // professionalDetail.professional.professionalDistricts.size()
        int professionalDetailProfessionalProfessionalDistrictsSize = 0;


        // For a changed or invalidated binding, bit 0x8 records a non-null response and 0x4 a null
        // one; only 0x8 leads to reading nested values.
        if ((dirtyFlags & 0x3L) != 0) {
            professionalDetailJavaLangObjectNull = (professionalDetail) != (null);



                if (professionalDetailJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (professionalDetail != null) {
                    // read professionalDetail.professional
                    professionalDetailProfessional = professionalDetail.getProfessional();
                }


                // Each level is checked before it is read, so a null professional or a null
                // district list leaves the size at 0 and the flag false. Example: 3 districts give
                // size 3 and true; an empty list gives false.
                professionalDetailProfessionalJavaLangObjectNull = (professionalDetailProfessional) == (null);
                if (!professionalDetailProfessionalJavaLangObjectNull) {

                    // read professionalDetail.professional.professionalDistricts
                    professionalDetailProfessionalProfessionalDistricts = professionalDetailProfessional.getProfessionalDistricts();
                if (professionalDetailProfessionalProfessionalDistricts != null) {
                    // read professionalDetail.professional.professionalDistricts.size()
                    professionalDetailProfessionalProfessionalDistrictsSize = professionalDetailProfessionalProfessionalDistricts.size();
                }


                    professionalDetailProfessionalProfessionalDistrictsSize0 = (professionalDetailProfessionalProfessionalDistrictsSize) > (0);
                }
        }

        // True only when the response is non-null and the district test held; this is the
        // visibility passed for the root.
        boolean professionalDetailJavaLangObjectNull_professionalDetailProfessionalProfessionalDistrictsSize0 = false;
        if ((dirtyFlags & 0x3L) != 0) {

                if (professionalDetailJavaLangObjectNull) {
                    professionalDetailJavaLangObjectNull_professionalDetailProfessionalProfessionalDistrictsSize0 = professionalDetailProfessionalProfessionalDistrictsSize0;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtil.setVisible(this.mboundView0, professionalDetailJavaLangObjectNull_professionalDetailProfessionalProfessionalDistrictsSize0);
            // The whole response, even when null, goes to BindingUtil.setProfessionalDistricts,
            // which builds the TextView content itself.
            BindingUtil.setProfessionalDistricts(this.mboundView1, professionalDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
