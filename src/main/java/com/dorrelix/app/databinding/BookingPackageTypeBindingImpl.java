/*
 * Drives the package-type selector from three inputs. A package type's category picks which icon
 * of each pair and which extra row receive true; an integer flag makes the flexible layout true
 * only when it is 0 or null; a discount is handed to a text view. Each setter sets its own bit in
 * mDirtyFlags, notifies listeners and requests a rebind. executeBindings takes and clears the bits
 * under the lock and adds derived bits 0x10 to 0x800 from the package type's null test. It
 * computes the category tests only for an existing package type and updates only the views whose
 * inputs changed.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.PackageType;
import com.dorrelix.app.mModels.PackageTypeDiscount;

public class BookingPackageTypeBindingImpl extends BookingPackageTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids of views without expressions map to slots 8 to 11; slots 0 to 7 hold the root and
        // the views found by binding tag, 12 slots in all.
        sViewsWithIds.put(R.id.layout_package_unlimited, 8);
        sViewsWithIds.put(R.id.radio_package_unlimited, 9);
        sViewsWithIds.put(R.id.radio_package_flexible, 10);
        sViewsWithIds.put(R.id.cardview_select_package_type_discount, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and 2, and mboundView4 and 5, are the icon pairs set by category; mboundView6
     * receives the flexible result and mboundView7 the discount.
     */
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView1;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView2;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView4;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public BookingPackageTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BookingPackageTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the flexible layout, is found by its binding tag rather than by id, which is why
        // its tag is cleared below with the others.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            );
        // Clears the binding tags from every view that has an expression so none remain on the
        // views.
        this.layoutPackageFlexible.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Starts with only the 0x8 full-refresh bit, which lies in masks 0xa, 0xc and 0x9, so the
        // first pass sets every view from the still-null inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 75: packageTypeDiscount
        if (75 == variableId) {
            setPackageTypeDiscount((PackageTypeDiscount) variable);
        }
        // 74: packageType
        else if (74 == variableId) {
            setPackageType((PackageType) variable);
        }
        // 45: flagBlack
        else if (45 == variableId) {
            setFlagBlack((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackageTypeDiscount(@Nullable PackageTypeDiscount PackageTypeDiscount) {
        this.mPackageTypeDiscount = PackageTypeDiscount;
        synchronized(this) {
            // 0x1 marks the discount changed; only the 0x9 path for mboundView7 reacts to it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setPackageType(@Nullable PackageType PackageType) {
        this.mPackageType = PackageType;
        synchronized(this) {
            // 0x2 marks the package type changed; it feeds mask 0xa, which recomputes every
            // category-driven visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setFlagBlack(@Nullable Integer FlagBlack) {
        this.mFlagBlack = FlagBlack;
        synchronized(this) {
            // 0x4 marks the flag changed; it feeds mask 0xc, which touches only the flexible
            // layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set by setters during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.PackageTypeDiscount packageTypeDiscount = mPackageTypeDiscount;
        com.dorrelix.app.mModels.PackageType packageType = mPackageType;
        Integer flagBlack = mFlagBlack;
        String packageTypeCategory = null;
        boolean packageTypeNotNull = false;
        boolean packageTypeIsNull = false;
        int androidxDatabindingViewDataBindingSafeUnboxFlagBlack0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxFlagBlackEquals0 = false;
        boolean packageTypeCategoryEqualsUnlimited = false;
        boolean packageTypeCategoryEqualsFlexible = false;
        boolean packageTypeCategoryNotUnlimited = false;
        boolean packageTypeCategoryNotFlexible = false;
        boolean packageTypeNotNullCategoryEqualsUnlimited = false;
        boolean packageTypeNotNullCategoryEqualsFlexible = false;
        boolean packageTypeIsNullCategoryNotUnlimited = false;
        boolean packageTypeIsNullCategoryNotFlexible = false;

        // Both null tests are made once here and reused, and the derived bits below record which
        // branch of each conditional will need the category.
        if ((dirtyFlags & 0xaL) != 0) {
                // read packageType != null
                packageTypeNotNull = packageType != null;
                // read packageType == null
                packageTypeIsNull = packageType == null;
            if((dirtyFlags & 0xaL) != 0) {
                // Non-null sets 0x20 and 0x80, the bits that later request the unlimited and
                // flexible equality tests; null sets 0x10 and 0x40, which no later mask reads, so
                // getCategory is not called.
                if(packageTypeNotNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                // Non-null sets 0x100 and 0x400, which request the negated tests; the null
                // branch's 0x200 and 0x800 need no category.
                if(packageTypeIsNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // safeUnbox maps null to 0. Example: flag 0 or null gives true, flag 1 gives false.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(flagBlack)
                    androidxDatabindingViewDataBindingSafeUnboxFlagBlack0 = androidx.databinding.ViewDataBinding.safeUnbox(flagBlack);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(flagBlack)) == (0)
                androidxDatabindingViewDataBindingSafeUnboxFlagBlackEquals0 = (androidxDatabindingViewDataBindingSafeUnboxFlagBlack0) == (0);
        }

        // 0x5a0 is the union of the four non-null bits 0x20, 0x80, 0x100 and 0x400, so the
        // category is read only for an existing package type, and the inner null check guards it
        // again.
        if ((dirtyFlags & 0x5a0L) != 0) {

                if (packageType != null) {
                    // read packageType.getCategory()
                    packageTypeCategory = packageType.getCategory();
                }
            // A null category compares as false rather than throwing; 0x120 means either the
            // unlimited test or its negation is needed.
            if ((dirtyFlags & 0x120L) != 0) {

                    // read packageType.getCategory() == null ? false : packageType.getCategory().equals("unlimited")
                    packageTypeCategoryEqualsUnlimited = ((packageTypeCategory) == (null)) ? false : (packageTypeCategory.equals("unlimited"));
                if ((dirtyFlags & 0x100L) != 0) {
                    // read !(packageType.getCategory() == null ? false : packageType.getCategory().equals("unlimited"))
                    packageTypeCategoryNotUnlimited = !packageTypeCategoryEqualsUnlimited;
                }
            }
            // Same pattern for "flexible": 0x480 requests the test, and 0x400 alone its negation.
            if ((dirtyFlags & 0x480L) != 0) {

                    // read packageType.getCategory() == null ? false : packageType.getCategory().equals("flexible")
                    packageTypeCategoryEqualsFlexible = ((packageTypeCategory) == (null)) ? false : (packageTypeCategory.equals("flexible"));
                if ((dirtyFlags & 0x400L) != 0) {
                    // read !(packageType.getCategory() == null ? false : packageType.getCategory().equals("flexible"))
                    packageTypeCategoryNotFlexible = !packageTypeCategoryEqualsFlexible;
                }
            }
        }
        // Example: category "flexible" gives equals-unlimited false, equals-flexible true,
        // not-unlimited true, not-flexible false; a null package type gives false, false, true,
        // true.
        if ((dirtyFlags & 0xaL) != 0) {

                // read packageType != null ? packageType.getCategory().equals("unlimited") : false
                packageTypeNotNullCategoryEqualsUnlimited = (packageTypeNotNull) ? (packageTypeCategoryEqualsUnlimited) : (false);
                // read packageType != null ? packageType.getCategory().equals("flexible") : false
                packageTypeNotNullCategoryEqualsFlexible = (packageTypeNotNull) ? (packageTypeCategoryEqualsFlexible) : (false);
                // read packageType == null ? true : !packageType.getCategory().equals("unlimited")
                packageTypeIsNullCategoryNotUnlimited = (packageTypeIsNull) ? (true) : (packageTypeCategoryNotUnlimited);
                // read packageType == null ? true : !packageType.getCategory().equals("flexible")
                packageTypeIsNullCategoryNotFlexible = (packageTypeIsNull) ? (true) : (packageTypeCategoryNotFlexible);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutPackageFlexible, androidxDatabindingViewDataBindingSafeUnboxFlagBlackEquals0);
        }
        // Each icon pair gets complementary values, so exactly one of mboundView1 and mboundView2,
        // and one of mboundView4 and mboundView5, receives true; for "flexible", mboundView1, 5
        // and 6 get true, and for null only mboundView1 and 4 do.
        if ((dirtyFlags & 0xaL) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView0, packageTypeNotNull);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView1, packageTypeIsNullCategoryNotUnlimited);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView2, packageTypeNotNullCategoryEqualsUnlimited);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView4, packageTypeIsNullCategoryNotFlexible);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView5, packageTypeNotNullCategoryEqualsFlexible);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView6, packageTypeNotNullCategoryEqualsFlexible);
        }
        // Runs when the discount changes or on a full refresh; a null discount is passed on
        // unchanged.
        if ((dirtyFlags & 0x9L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setSelectedPackageTypeDiscount(this.mboundView7, packageTypeDiscount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageTypeDiscount
        flag 1 (0x2L): packageType
        flag 2 (0x4L): flagBlack
        flag 3 (0x8L): null
        flag 4 (0x10L): packageType != null ? packageType.getCategory().equals("unlimited") : false
        flag 5 (0x20L): packageType != null ? packageType.getCategory().equals("unlimited") : false
        flag 6 (0x40L): packageType != null ? packageType.getCategory().equals("flexible") : false
        flag 7 (0x80L): packageType != null ? packageType.getCategory().equals("flexible") : false
        flag 8 (0x100L): packageType == null ? true : !packageType.getCategory().equals("unlimited")
        flag 9 (0x200L): packageType == null ? true : !packageType.getCategory().equals("unlimited")
        flag 10 (0x400L): packageType == null ? true : !packageType.getCategory().equals("flexible")
        flag 11 (0x800L): packageType == null ? true : !packageType.getCategory().equals("flexible")
    flag mapping end*/
}
