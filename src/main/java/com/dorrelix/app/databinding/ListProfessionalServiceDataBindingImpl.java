/*
 * Binds a ProfessionalService to one text view, choosing between the service's English and Thai
 * names and the experience title. setProfessionalService or invalidateAll raise a dirty flag and
 * request a rebind. executeBindings then adds derived bits to its local flags so that it reads
 * only the branch the text will use: the service names when a service is present, the experience
 * title otherwise. Both strings go to BindingUtil.setMultiLang in one call, and no observable
 * fields are watched.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListProfessionalServiceDataBindingImpl extends ListProfessionalServiceDataBinding {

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
    private final android.widget.TextView mboundView1;

    public ListProfessionalServiceDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListProfessionalServiceDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root reaches this class through the superclass field, so its tag is cleared through
        // layoutMain.
        this.layoutMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2; executeBindings handles it like a new professionalService through
                // the 0x3 mask.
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
        // Id 93 is the only one handled; other ids return false, and a value of another type fails
        // the cast.
        if (93 == variableId) {
            setProfessionalService((com.dorrelix.app.mModels.ProfessionalService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfessionalService(@Nullable com.dorrelix.app.mModels.ProfessionalService ProfessionalService) {
        this.mProfessionalService = ProfessionalService;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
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
            // Taking and zeroing the flags in one locked step means a setter running during the
            // pass raises a new flag rather than having it wiped.
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.ProfessionalService professionalService = mProfessionalService;
        boolean hasService = false;
        com.dorrelix.app.mModels.Service service = null;
        com.dorrelix.app.mModels.Experience experience = null;
        java.lang.String experienceTitle = null;
        java.lang.String serviceNameEn = null;
        java.lang.String serviceNameTh = null;
        java.lang.String textEn = null;
        java.lang.String textTh = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null professionalService leaves service null, so hasService is false and the
                // experience branch is chosen.
                if (professionalService != null) {
                    // read professionalService.service
                    service = professionalService.getService();
                }


                // read (professionalService.service != null)
                hasService = (service != null);
            // The derived bits mark which reads are needed: 0x8 and 0x20 for the Thai and English
            // service names, 0x4 and 0x10 for the experience title.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasService) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0x14 is 0x4 or 0x10, both set only without a service, so the experience is never read
        // when a service is present.
        if ((dirtyFlags & 0x14L) != 0) {

                if (professionalService != null) {
                    // read professionalService.experience
                    experience = professionalService.getExperience();
                }
                // A missing experience keeps experienceTitle null, and that null is then passed
                // for both languages.
                if (experience != null) {
                    // read professionalService.experience.title
                    experienceTitle = experience.getTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (service != null) {
                    // read professionalService.service.nameTh
                    serviceNameTh = service.getNameTh();
                }
        }
        // 0x20 is set alongside 0x8, so either both service names are read or neither is.
        if ((dirtyFlags & 0x20L) != 0) {

                if (service != null) {
                    // read professionalService.service.nameEn
                    serviceNameEn = service.getNameEn();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // without a service both languages show the experience title
                textEn = ((hasService) ? (serviceNameEn) : (experienceTitle));
                // With a service, its names pass through as they are: a null Thai name stays null
                // and does not fall back to the experience title.
                textTh = ((hasService) ? (serviceNameTh) : (experienceTitle));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: no service and experience title "Physiotherapy" send that same string as
            // both the English and the Thai text.
            com.dorrelix.app.mUtilities.BindingUtil.setMultiLang(this.mboundView1, textEn, textTh);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): professionalService
        flag 1 (0x2L): null
        flag 2 (0x4L): professionalService.service == null
        flag 3 (0x8L): professionalService.service != null
        flag 4 (0x10L): professionalService.service == null
        flag 5 (0x20L): professionalService.service != null
    flag mapping end*/
}
