/*
 * Turns a handler, a pre-booking and a chosen package type into the visibility of the whole plan
 * chooser, the highlight on one of two plan cards and the state of the nested promotions binding.
 * Each setter stores its value, ORs in its own dirty bit and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock and refreshes only the views whose
 * inputs changed. The promotions binding gets the handler, its visibility flag and the lifecycle
 * owner from here, and it runs at the end of each pass.
 */
package com.dorrelix.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorrelix.app.BR;
import com.dorrelix.app.R;
import com.dorrelix.app.mUtilities.BindingUtil;

/**
 * Binds the plan chooser of a booking with a chosen professional. It is shown for the cleaning
 * service (service id 1) only, highlights the basic plan while no package (or the package with id
 * 0) is chosen and the package plan otherwise, and drives the included promotions layout, which
 * shows for an unlimited package. Dirty bits: 0x1 handler, 0x2 preBooking, 0x4 packageType, 0x8
 * full rebind.
 */
public class ProfessionalBookingPackageBindingImpl extends ProfessionalBookingPackageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, 0 to 8. Slot 3 holds the package_promotions include inside the root at
        // index 0, and slots 4 to 8 are views looked up only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"package_promotions"},
            new int[] {3},
            new int[] {R.layout.package_promotions});
        // The slots given here go to the card, the list and the three text fields passed to the
        // superclass constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview_basic, 4);
        sViewsWithIds.put(R.id.text_basic_plan_title, 5);
        sViewsWithIds.put(R.id.text_package_plan_title, 6);
        sViewsWithIds.put(R.id.text_package_plan_subtitle, 7);
        sViewsWithIds.put(R.id.list_package_type, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included promotions layout. This class forwards invalidation, pending checks,
     * the lifecycle owner, the handler and visibility to it.
     */
    @NonNull
    private final com.dorrelix.app.databinding.PackagePromotionsBinding mboundView01;

    public ProfessionalBookingPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a nine-slot array by tag and by id; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProfessionalBookingPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no variable here is observed for field changes,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Slots 1 and 2, like the root at slot 0, are found through binding tags. Once mapping is
        // done, the tags are cleared so each view's tag is free for other use.
        this.layoutBasicPlan.setTag(null);
        this.layoutPackagePlan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dorrelix.app.databinding.PackagePromotionsBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // This first invalidation makes the first pass bind every view, even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 on its own is enough, because it lies inside every mask that
                // executeBindings tests: 0xa, 0xc and 0x9.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if either this binding or the include has dirty bits left.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids that do not belong to this layout return false so the caller can tell. A variable of
        // the wrong type fails in the cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.dorrelix.app.mUtilities.ContactHandler) variable);
        }
        else if (BR.preBooking == variableId) {
            setPreBooking((com.dorrelix.app.mResponses.ResponsePreBooking) variable);
        }
        else if (BR.packageType == variableId) {
            setPackageType((com.dorrelix.app.mModels.PackageType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dorrelix.app.mUtilities.ContactHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        // The bits build up until executeBindings clears them, so several setter calls made before
        // a pass are served by that one pass.
        super.requestRebind();
    }
    @Override
    public void setPreBooking(@Nullable com.dorrelix.app.mResponses.ResponsePreBooking PreBooking) {
        this.mPreBooking = PreBooking;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.preBooking);
        super.requestRebind();
    }
    @Override
    public void setPackageType(@Nullable com.dorrelix.app.mModels.PackageType PackageType) {
        this.mPackageType = PackageType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.packageType);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include has its own lifecycle owner, so the owner is passed on to it.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A setter that runs during
            // the pass then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mUtilities.ContactHandler handler = mHandler;
        com.dorrelix.app.mResponses.ResponsePreBooking preBooking = mPreBooking;
        com.dorrelix.app.mModels.PackageType packageType = mPackageType;
        int preBookingServiceId = 0;
        boolean preBookingServiceIdEquals1 = false;
        int packageTypeId = 0;
        java.lang.String packageTypeCategory = null;
        boolean packageTypeIdGt0 = false;
        boolean packageTypeCategoryEqualsUnlimited = false;
        Drawable packagePlanBackground = null;
        Drawable basicPlanBackground = null;

        // Example: with a null preBooking, serviceId stays 0, the flag is false and the chooser is
        // hidden. With serviceId 1, the flag is true.
        if ((dirtyFlags & 0xaL) != 0) {

                if (preBooking != null) {
                    // read preBooking.serviceId
                    preBookingServiceId = preBooking.getServiceId();
                }
                // read preBooking.serviceId == 1
                preBookingServiceIdEquals1 = (preBookingServiceId) == (1);
        }
        // Example: a package with id 0 gives packageTypeIdGt0 false, so the basic card is
        // highlighted and promotions are hidden. A package with id 5 and category "unlimited"
        // highlights the package card and shows promotions. The same id with a null category keeps
        // promotions hidden.
        if ((dirtyFlags & 0xcL) != 0) {

                if (packageType != null) {
                    // read packageType.id
                    packageTypeId = packageType.getId();
                    // read packageType.category
                    packageTypeCategory = packageType.getCategory();
                }
                // read packageType != null && packageType.id > 0
                packageTypeIdGt0 = (packageType != null) && ((packageTypeId) > (0));
                // read packageType.category.equals("unlimited")
                packageTypeCategoryEqualsUnlimited = packageTypeIdGt0 && ((packageTypeCategory) != (null)) && (packageTypeCategory.equals("unlimited"));
                // Exactly one card gets the highlight; the other gets a null background.
                packagePlanBackground = packageTypeIdGt0
                        ? AppCompatResources.getDrawable(layoutPackagePlan.getContext(), R.drawable.bg_selected_service)
                        : null;
                // Each card loads its drawable through its own context, so the two cards do not
                // share one Drawable instance.
                basicPlanBackground = !packageTypeIdGt0
                        ? AppCompatResources.getDrawable(layoutBasicPlan.getContext(), R.drawable.bg_selected_service)
                        : null;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Passing a null background clears the highlight left over from an earlier pass.
            ViewBindingAdapter.setBackground(this.layoutBasicPlan, basicPlanBackground);
            ViewBindingAdapter.setBackground(this.layoutPackagePlan, packagePlanBackground);
            this.mboundView01.setIsVisible(packageTypeCategoryEqualsUnlimited);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // BindingUtil decides how the root follows the service-id check. This only runs when
            // preBooking changed or on a full rebind.
            BindingUtil.setVisible(this.mboundView0, preBookingServiceIdEquals1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The handler is forwarded only when it changed or on a full rebind. The include keeps
            // the last handler it received.
            this.mboundView01.setHandler(handler);
        }
        // Runs last, so the handler and visibility set above take effect in this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): preBooking
        flag 2 (0x4L): packageType
        flag 3 (0x8L): null
    flag mapping end*/
}
