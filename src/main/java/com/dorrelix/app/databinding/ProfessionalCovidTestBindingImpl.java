/*
 * Passes a Professional to BindingUtil.setCovidTest for one TextView and hides the root
 * LinearLayout when the professional's covid test value is null. It also applies an optional text
 * size to that TextView. setProfessional and setTextSize set dirty bits 0x1 and 0x2 and request a
 * rebind. executeBindings takes and clears the bits under a lock and runs only the updates each
 * bit covers. Neither variable is observed, so changes inside a Professional appear only after its
 * setter is called again.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfessionalCovidTestBindingImpl extends ProfessionalCovidTestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by resource id; both slots are filled from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ProfessionalCovidTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: index 0 is the LinearLayout and index 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProfessionalCovidTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.professionalCovidTest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable but falls inside both the 0x5 and 0x6 masks, so
                // the first pass runs every update.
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
        boolean variableSet = true;
        // 89 and 132 match the ids the two setters pass to notifyPropertyChanged. Unknown ids
        // return false.
        if (89 == variableId) {
            setProfessional((com.dorrelix.app.mModels.Professional) variable);
        }
        else if (132 == variableId) {
            setTextSize((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setProfessional(@Nullable com.dorrelix.app.mModels.Professional Professional) {
        this.mProfessional = Professional;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setTextSize(@Nullable Integer TextSize) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // professional.professionalCovidTest != null
        boolean professionalCovidTestVisible = false;
        // professional
        com.dorrelix.app.mModels.Professional professional = mProfessional;
        // safeUnbox(textSize)
        int textSizeInt = 0;
        // textSize
        java.lang.Integer textSize = mTextSize;



        // A null professional counts as having no test value, which hides the layout.
        if ((dirtyFlags & 0x5L) != 0) {

                // read professional.professionalCovidTest != null
                professionalCovidTestVisible = (professional != null ? professional.getProfessionalCovidTest() : null) != (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(textSize)
                textSizeInt = androidx.databinding.ViewDataBinding.safeUnbox(textSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // setCovidTest receives the professional itself, which may be null.
            com.dorrelix.app.mUtilities.BindingUtil.setCovidTest(this.mboundView1, professional);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.professionalCovidTest, professionalCovidTestVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: calling only setTextSize(14) sets bit 0x2, so only this line runs and the
            // visibility is left as it was.
            com.dorrelix.app.mUtilities.BindingUtil.setTextSize(this.mboundView1, textSizeInt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): professional
        flag 1 (0x2L): textSize
        flag 2 (0x4L): null
    flag mapping end*/
}
