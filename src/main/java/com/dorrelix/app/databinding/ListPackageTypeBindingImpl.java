/*
 * Turns one PackageType into four card views. A setter or invalidateAll sets dirty bits and asks
 * for a rebind; executeBindings later takes and clears those bits under the instance lock, reads
 * the package fields once and pushes the picture, both names, the formatted saving and its
 * visibility to the views. Nothing is observed, so a change inside the same PackageType object
 * shows only after setPackageType or invalidateAll is called again.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.BR;
import com.dorrelix.app.R;

/**
 * Binds one package card: picture, name in the device language and the saving, which shows only
 * for a package with a discount.
 */
public class ListPackageTypeBindingImpl extends ListPackageTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card has an id but no expression. It takes slot 4, after the bound views 0 to 3.
        sViewsWithIds.put(R.id.cardview, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListPackageTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the view tree: slots 0 to 3 for the bound views
        // and slot 4 for the card listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListPackageTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange can simply return
        // false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The binding tags are cleared once each view is mapped; the root instead gets this
        // binding stored through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every view even before a
        // PackageType is set; this also replaces the all-ones initial value of mDirtyFlags.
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
        if (BR.packageType == variableId) {
            // A variable of another type fails this cast with a ClassCastException rather than
            // returning false.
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
            // OR-ing keeps any bit already pending, so several setter calls before the bindings
            // run collapse into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.packageType);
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
        com.dorrelix.app.mModels.PackageType packageType = mPackageType;
        java.lang.String packageTypePicture = null;
        java.lang.String packageTypeNameEn = null;
        java.lang.String packageTypeNameTh = null;
        int packageTypeDiscount = 0;
        boolean packageTypeDiscountGt0 = false;
        java.lang.String packageTypeDiscountPackageType = null;

        // 0x3 covers both the packageType bit and the full-rebind bit, so either one recomputes
        // everything; a null packageType leaves every value at its default, with discount 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (packageType != null) {
                    // read packageType.picture
                    packageTypePicture = packageType.getPicture();
                    // read packageType.nameEn
                    packageTypeNameEn = packageType.getNameEn();
                    // read packageType.nameTh
                    packageTypeNameTh = packageType.getNameTh();
                    // read packageType.discount
                    packageTypeDiscount = packageType.getDiscount();
                }


                // read packageType.discount > 0
                packageTypeDiscountGt0 = (packageTypeDiscount) > (0);
                // read String.format(@string/home_service_plan_save, packageType.discount)
                packageTypeDiscountPackageType = java.lang.String.format(mboundView3.getResources().getString(R.string.home_service_plan_save), packageTypeDiscount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setImageSquareUrl(this.mboundView1, packageTypePicture);
            com.dorrelix.app.mUtilities.BindingUtil.setMultiLang(this.mboundView2, packageTypeNameEn, packageTypeNameTh);
            // The saving text is formatted even when it will be hidden: a discount of 15 yields
            // the resource string formatted with 15 and is shown, while a discount of 0 or a null
            // package formats 0 and setVisible below gets false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, packageTypeDiscountPackageType);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView3, packageTypeDiscountGt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageType
        flag 1 (0x2L): null
    flag mapping end*/
}
