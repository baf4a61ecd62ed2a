/*
 * Binds one PackageType onto a selectable card: a highlight background when selected, one of two
 * sections chosen by the id, the name in two languages, and a formatted discount line.
 * setPackageType sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits under the lock, reads the package type once and
 * writes every view. The fixed just-once label is written only on a full invalidation.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class ListProfessionalPackageTypeBindingImpl extends ListProfessionalPackageTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no fixed slots, every view, the root card included, is located through its binding
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    private long mDirtyFlags = -1L;

    public ListProfessionalPackageTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: slot 0 is the root CardView, and slots 1 to 6 are the inner
        // layouts and texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListProfessionalPackageTypeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The root card is the superclass's cardview field, so its tag is cleared through that
        // field and not through a local one.
        this.cardview.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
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
        // Only variable id 74 is accepted; other ids return false and leave the binding unchanged.
        if (74 == variableId) {
            setPackageType((com.dorrelix.app.mModels.PackageType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackageType(@Nullable com.dorrelix.app.mModels.PackageType PackageType) {
        this.mPackageType = PackageType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 74 as setVariable, so observers of this binding see the new package
        // type.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter call during this pass
            // sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field packageType.nameTh
        java.lang.String packageTypeNameTh = null;
        // field packageType.nameEn
        java.lang.String packageTypeNameEn = null;
        // field packageType.selected
        boolean packageTypeSelected1 = false;
        // field packageType.discount
        int packageTypeDiscount = 0;
        // field packageType != null
        boolean packageTypeNull1 = false;
        com.dorrelix.app.mModels.PackageType packageType = mPackageType;
        // field String.format(@string/home_service_plan_save, packageType.discount)
        java.lang.String packageTypeDiscountPackageType = null;
        // field packageType.selected ? @drawable/bg_selected_service : null
        android.graphics.drawable.Drawable packageTypeSelectedAndroidDrawableBgSelectedServiceNull = null;
        // field packageType.getId()
        int packageTypeId = 0;
        // field packageType.getId() > 0
        boolean packageTypeIdGt0 = false;
        // field packageType.getId() == 0
        boolean packageTypeIdEqu0 = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // field packageType != null
            packageTypeNull1 = (packageType) != (null);
            // A null package type leaves id 0, discount 0, not selected and both names null, so
            // the id-0 section is the one chosen.
            if (packageTypeNull1) {
                packageTypeNameTh = packageType.getNameTh();
                packageTypeDiscount = packageType.getDiscount();
                packageTypeNameEn = packageType.getNameEn();
                packageTypeSelected1 = packageType.isSelected();
                packageTypeId = packageType.getId();
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(packageTypeSelected1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Formatted on every pass, even for a discount of 0; a discount of 15 fills
            // home_service_plan_save with 15.
            packageTypeDiscountPackageType = java.lang.String.format(mboundView6.getResources().getString(R.string.home_service_plan_save), packageTypeDiscount);
            if (packageTypeSelected1) {
                    // The highlight drawable is loaded only when the package type is selected;
                    // otherwise it stays null, and setBackground below clears the background.
                    packageTypeSelectedAndroidDrawableBgSelectedServiceNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_selected_service);
            }
            // An id of 0 passes true for mboundView2 and a positive id passes true for
            // mboundView4. For example, id 3 gives false and true, and a negative id gives false
            // for both.
            packageTypeIdGt0 = (packageTypeId) > 0;
            packageTypeIdEqu0 = (packageTypeId) == (0);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, packageTypeSelectedAndroidDrawableBgSelectedServiceNull);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView2, packageTypeIdEqu0);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView4, packageTypeIdGt0);
            // The name view's visibility follows whether the package type is non-null, and
            // setMultiLang receives both names, which are null for a null package type.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView5, packageTypeNull1);
            com.dorrelix.app.mUtilities.BindingUtil.setMultiLang(this.mboundView5, packageTypeNameEn, packageTypeNameTh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, packageTypeDiscountPackageType);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The just-once label does not depend on the package type, so it is written only on a
            // full invalidation: the booking_just_once string followed by a newline.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, this.mboundView3.getResources().getString(R.string.booking_just_once) + "\n");
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observable fields are tracked and there is never a change to
        // react to.
        return false;
    }
}
