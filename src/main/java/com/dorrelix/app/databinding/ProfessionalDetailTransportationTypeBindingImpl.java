/*
 * Shows the professional's transportation type as an icon and a bilingual name, and hides the
 * whole row when there is no type. setProfessionalDetail stores the response and sets dirty bit
 * 0x1, invalidateAll sets 0x2, and both request a rebind. executeBindings swaps mDirtyFlags to
 * zero under the lock; when either bit is set, it walks response, professional and transportation
 * type in turn and stops at the first null.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mModels.TransportationType;
import com.dorrelix.app.mResponses.ResponseProfessionalDetail;
import com.dorrelix.app.mUtilities.BindingUtil;
import com.dorrelix.app.mUtilities.FontAwesome;

public class ProfessionalDetailTransportationTypeBindingImpl extends ProfessionalDetailTransportationTypeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; all three slots come from the layout's bound views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final FontAwesome mboundView1;
    private final FontAwesome mboundView2;

    public ProfessionalDetailTransportationTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the LinearLayout row at 0, the icon view at 1 and the name view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfessionalDetailTransportationTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are declared, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FontAwesome) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FontAwesome) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the row starts in the state the current data gives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because each update block tests the 0x3 mask.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the id that setProfessionalDetail notifies with is handled; any other id returns
        // false.
        if (90 == variableId) {
            setProfessionalDetail((ResponseProfessionalDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only records the value and marks it dirty; the views change in the next executeBindings
     * pass.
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
        // Reading and zeroing the flags together under the lock keeps a concurrent setter's bits
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // professionalDetail.professional.transportationType.nameTh
        String professionalDetailProfessionalTransportationTypeNameTh = null;
        // professionalDetail != null
        boolean professionalDetailJavaLangObjectNull = false;
        // professionalDetail.professional.transportationType.nameEn
        String professionalDetailProfessionalTransportationTypeNameEn = null;
        // professionalDetail.professional.transportationType != null
        boolean professionalDetailProfessionalTransportationTypeJavaLangObjectNull = false;
        // professionalDetail
        ResponseProfessionalDetail professionalDetail = mProfessionalDetail;
        // professionalDetail.professional.transportationType
        TransportationType professionalDetailProfessionalTransportationType = null;
        // professionalDetail.professional
        Professional professionalDetailProfessional = null;

        // The professional is read before the null test that sets 0x8 or 0x4, so it stays null
        // whenever the response is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (professionalDetail != null) {
                // read professionalDetail.professional
                professionalDetailProfessional = professionalDetail.getProfessional();
            }


            professionalDetailJavaLangObjectNull = (professionalDetail) != (null);
            if (professionalDetailJavaLangObjectNull) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }

        // Reached only with a non-null response. A null professional or a null transportation type
        // leaves both names null.
        if ((dirtyFlags & 0x8L) != 0) {



                if (professionalDetailProfessional != null) {
                    // read professionalDetail.professional.transportationType
                    professionalDetailProfessionalTransportationType = professionalDetailProfessional.getTransportationType();
                }


                // This result decides the row's visibility, but only after it is combined with the
                // response check below.
                professionalDetailProfessionalTransportationTypeJavaLangObjectNull = (professionalDetailProfessionalTransportationType) != (null);
                if (professionalDetailProfessionalTransportationTypeJavaLangObjectNull) {




                    // read professionalDetail.professional.transportationType.nameTh
                    professionalDetailProfessionalTransportationTypeNameTh = professionalDetailProfessionalTransportationType.getNameTh();
                    // read professionalDetail.professional.transportationType.nameEn
                    professionalDetailProfessionalTransportationTypeNameEn = professionalDetailProfessionalTransportationType.getNameEn();
                }
        }

        // Example: when both the response and the type are present this becomes true and the row
        // shows; a null response keeps the default false whatever the type test held.
        boolean professionalDetailJavaLangObjectNull_professionalDetailProfessionalTransportationTypeJavaLangObjectNull = false;
        if ((dirtyFlags & 0x3L) != 0) {

                if (professionalDetailJavaLangObjectNull) {
                    professionalDetailJavaLangObjectNull_professionalDetailProfessionalTransportationTypeJavaLangObjectNull = professionalDetailProfessionalTransportationTypeJavaLangObjectNull;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtil.setVisible(this.mboundView0, professionalDetailJavaLangObjectNull_professionalDetailProfessionalTransportationTypeJavaLangObjectNull);
            // The type object itself, possibly null, goes to setTransportationTypeIcon, and nameEn
            // is passed to setMultiLang before nameTh.
            BindingUtil.setTransportationTypeIcon(this.mboundView1, professionalDetailProfessionalTransportationType);
            BindingUtil.setMultiLang(this.mboundView2, professionalDetailProfessionalTransportationTypeNameEn, professionalDetailProfessionalTransportationTypeNameTh);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
