/*
 * Binds a Professional and a text size to the vaccine layout. The root is shown only when the
 * professional's vaccine list is non-empty, and the TextView gets both the vaccination text and
 * the size. setProfessional sets dirty bit 0x1, setTextSize 0x2 and invalidateAll 0x4, so
 * executeBindings can redo the professional-based updates (mask 0x5) and the size update (mask
 * 0x6) independently.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mModels.ProfessionalVaccine;
import com.dorrelix.app.mUtilities.BindingUtil;

import java.util.ArrayList;

public class ProfessionalVaccineBindingImpl extends ProfessionalVaccineBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: both views are found through the layout's bound views, not by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView mboundView1;

    public ProfessionalVaccineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root LinearLayout at 0, which goes to the superclass as
        // professionalVaccine, and the TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProfessionalVaccineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.professionalVaccine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x5 and 0x6, so a full invalidation reapplies every
                // view update.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each accepted id matches the one its setter notifies; other ids return false. A
        // non-Integer value for the size id fails the cast.
        if (89 == variableId) {
            setProfessional((Professional) variable);
        }
        else if (132 == variableId) {
            setTextSize((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfessional(Professional Professional) {
        this.mProfessional = Professional;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    /**
     * Only bit 0x2 is raised, so changing the size alone skips the vaccine lookups.
     */
    public void setTextSize(Integer TextSize) {
        this.mTextSize = TextSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps bits set by a setter during
        // binding for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // professional.professionalVaccines.size() > 0
        boolean professionalProfessionalVaccinesSize0 = false;
        // textSize
        Integer textSize = mTextSize;
        // professional.professionalVaccines.size()
        int professionalProfessionalVaccinesSize = 0;
        // professional.professionalVaccines
        ArrayList<ProfessionalVaccine> professionalProfessionalVaccines = null;
        // professional
        Professional professional = mProfessional;



        // A null professional or a null list leaves the size at 0. Example: two vaccines give size
        // 2 and a visible root; none, or null, gives a hidden root.
        if ((dirtyFlags & 0x5L) != 0) {

                if (professional != null) {
                    // read professional.professionalVaccines
                    professionalProfessionalVaccines = professional.getProfessionalVaccines();
                }

                if (professionalProfessionalVaccines != null) {
                    // read professional.professionalVaccines.size()
                    professionalProfessionalVaccinesSize = professionalProfessionalVaccines.size();
                }


                professionalProfessionalVaccinesSize0 = (professionalProfessionalVaccinesSize) > (0);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // setCovidVaccinated receives the Professional itself, possibly null.
            BindingUtil.setCovidVaccinated(this.mboundView1, professional);
            BindingUtil.setVisible(this.professionalVaccine, professionalProfessionalVaccinesSize0);
        }
        // Example: after setTextSize alone the flags are 0x2, so the 0x5 test fails and only this
        // block runs.
        if ((dirtyFlags & 0x6L) != 0) {

            // safeUnbox turns a null size into 0 before it reaches BindingUtil.setTextSize.
            BindingUtil.setTextSize(this.mboundView1, ViewDataBinding.safeUnbox(textSize));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
