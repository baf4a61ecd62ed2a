/*
 * Keeps a COVID section of a checkout screen in step with four inputs: an Integer hasCovid, a
 * Boolean requireVaccinatedProfessional, a PreBookingData and a remark String. Each setter stores
 * its value, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later reads and
 * clears those bits, then updates only the views whose inputs changed. The PreBookingData is also
 * observed, so a whole-object change or a change to its professional marks the views again. The
 * flags are read and written under the instance lock, so setters on another thread cannot lose a
 * bit while a pass snapshots them.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class CheckoutCustomerCovidBindingImpl extends CheckoutCustomerCovidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id take bindings slots 10 to 16; the views below without an id fill
        // slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_covid_remark, 10);
        sViewsWithIds.put(R.id.layout_has_covid, 11);
        sViewsWithIds.put(R.id.radio_has_covid, 12);
        sViewsWithIds.put(R.id.layout_has_no_covid, 13);
        sViewsWithIds.put(R.id.radio_has_no_covid, 14);
        sViewsWithIds.put(R.id.layout_require_vaccinated_professional, 15);
        sViewsWithIds.put(R.id.radio_require_vaccinated_professional, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView1;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView2;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView3;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView8;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView9;

    public CheckoutCustomerCovidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering slots 0 through 16, which must match the
        // highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CheckoutCustomerCovidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the one observer slot, 0, that setPreBooking passes
        // to updateRegistration.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        // Each bound view has its tag cleared once it has been picked out of the bindings array.
        this.edittextCovidRemark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first binding pass is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the "all" bit, and every mask tested in executeBindings includes it, so
                // the next pass recomputes every view even though no single input bit is set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a binding pass has consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one the matching setter passes to notifyPropertyChanged; an unknown
        // id returns false and stores nothing, and a value of the wrong type fails the cast.
        if (48 == variableId) {
            setHasCovid((java.lang.Integer) variable);
        }
        else if (111 == variableId) {
            setRequireVaccinatedProfessional((java.lang.Boolean) variable);
        }
        else if (85 == variableId) {
            setPreBooking((com.dorrelix.app.mModels.PreBookingData) variable);
        }
        else if (28 == variableId) {
            setCovidRemark((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasCovid(@Nullable java.lang.Integer HasCovid) {
        this.mHasCovid = HasCovid;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setRequireVaccinatedProfessional(@Nullable java.lang.Boolean RequireVaccinatedProfessional) {
        this.mRequireVaccinatedProfessional = RequireVaccinatedProfessional;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setPreBooking(@Nullable com.dorrelix.app.mModels.PreBookingData PreBooking) {
        // Moves the observer in slot 0 onto the new PreBookingData, so its change events arrive at
        // onFieldChange with localFieldId 0; null simply leaves nothing observed.
        updateRegistration(0, PreBooking);
        this.mPreBooking = PreBooking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setCovidRemark(@Nullable java.lang.String CovidRemark) {
        this.mCovidRemark = CovidRemark;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a flag was set and a rebind is needed; only
        // slot 0 is ever registered here.
        switch (localFieldId) {
            case 0 :
                return onChangePreBooking((com.dorrelix.app.mModels.PreBookingData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreBooking(com.dorrelix.app.mModels.PreBookingData PreBooking, int fieldId) {
        // 0: whole object changed, 89: professional changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other field id of PreBookingData returns false, so changes to its other properties
        // leave these views as they are.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter running during the pass sets
        // a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer hasCovid = mHasCovid;
        java.lang.Boolean requireVaccinatedProfessional = mRequireVaccinatedProfessional;
        com.dorrelix.app.mModels.PreBookingData preBooking = mPreBooking;
        java.lang.String covidRemark = mCovidRemark;
        boolean hasCovidNull = false;
        boolean hasCovidNotNull = false;
        boolean requireVaccinated = false;
        boolean notRequireVaccinated = false;
        boolean professionalNull = false;
        boolean hasCovidIsZero = false;
        boolean hasCovidIsOne = false;
        boolean hasCovidNullOrZero = false;
        boolean hasCovidOne = false;
        boolean hasCovidNullOrOne = false;
        boolean hasCovidZero = false;

        if ((dirtyFlags & 0x22L) != 0) {
            hasCovidNull = hasCovid == null;
            hasCovidNotNull = hasCovid != null;
            // mark which comparisons on hasCovid are needed below
            if (hasCovidNull) {
                dirtyFlags |= 0x200L | 0x800L;
            }
            else {
                dirtyFlags |= 0x100L | 0x400L;
            }
            if (hasCovidNotNull) {
                dirtyFlags |= 0x80L | 0x2000L;
            }
            else {
                dirtyFlags |= 0x40L | 0x1000L;
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset value behaves as "not
            // required".
            requireVaccinated = ViewDataBinding.safeUnbox(requireVaccinatedProfessional);
            notRequireVaccinated = !requireVaccinated;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The null test on preBooking comes first, so getProfessional is never called on null.
            professionalNull = preBooking == null || preBooking.getProfessional() == null;
        }
        // These bits are set only when hasCovid is non-null, so the Integer is unboxed only when
        // it holds a value. For example, with null none of 0x2580 is set and both comparisons stay
        // false.
        if ((dirtyFlags & 0x2580L) != 0) {
            int hasCovidValue = ViewDataBinding.safeUnbox(hasCovid);
            hasCovidIsZero = (dirtyFlags & 0x480L) != 0 && hasCovidValue == 0;
            hasCovidIsOne = (dirtyFlags & 0x2100L) != 0 && hasCovidValue == 1;
        }
        // Worked cases: null gives NullOrZero and NullOrOne true; 0 gives NullOrZero and Zero
        // true; 1 gives One and NullOrOne true; any other number, such as 2, leaves all four
        // false.
        if ((dirtyFlags & 0x22L) != 0) {
            hasCovidZero = hasCovidNotNull && hasCovidIsZero;
            hasCovidNullOrOne = hasCovidNull || hasCovidIsOne;
            hasCovidNullOrZero = hasCovidNull || hasCovidIsZero;
            hasCovidOne = hasCovidNotNull && hasCovidIsOne;
        }

        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextCovidRemark, covidRemark);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Views 1 and 3 use the FontAwesome type and views 2 and 4 the solid type. The remark
            // input layout in view 5 gets the same flag as view 2, true only when hasCovid is 1.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView1, hasCovidNullOrZero);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView2, hasCovidOne);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView3, hasCovidNullOrOne);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView4, hasCovidZero);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView5, hasCovidOne);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Recomputed when preBooking is replaced, when its professional changes, or on a full
            // invalidation.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView7, professionalNull);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // These two flags are always opposite, so exactly one of views 8 and 9 gets true.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView8, notRequireVaccinated);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView9, requireVaccinated);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x20
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: preBooking
        0x2L: hasCovid
        0x4L: requireVaccinatedProfessional
        0x8L: covidRemark
        0x10L: preBooking.professional
        0x20L: all
    */
}
