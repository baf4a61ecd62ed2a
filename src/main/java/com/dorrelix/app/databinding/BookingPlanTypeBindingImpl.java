/*
 * Binds the plan-type section of a booking screen. From a package type, a service id and two
 * booking flags, it decides which of two plan cards is highlighted, whether the whole section is
 * shown, and whether an included promotions layout is visible. Each setter stores its value, sets
 * a bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes
 * those bits, recomputes only the expressions whose inputs changed and pushes the results to the
 * views. The included PackagePromotionsBinding is driven by this binding, which forwards
 * invalidation, the lifecycle owner, pending-binding checks and execution to it.
 */
package com.dorrelix.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.PackageType;
import com.dorrelix.app.mUtilities.BindingUtil;
import com.dorrelix.app.mUtilities.ContactHandler;

public class BookingPlanTypeBindingImpl extends BookingPlanTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten view slots in all. Slot 0, the root LinearLayout, contains the package_promotions
        // layout, whose binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"package_promotions"},
            new int[] {4},
            new int[] {R.layout.package_promotions});
        // These views have ids but no bound expressions, so they are mapped by id to slots 5 to 9
        // for the superclass constructor. Slots 1 to 3 are found through binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_accommodation, 5);
        sViewsWithIds.put(R.id.cardview_basic, 6);
        sViewsWithIds.put(R.id.text_basic_plan_title, 7);
        sViewsWithIds.put(R.id.text_package_plan_title, 8);
        sViewsWithIds.put(R.id.text_package_plan_subtitle, 9);
    }
    /**
     * Root of the layout; its visibility is the visibility of the whole section.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included promotions layout. It receives the handler and a visibility flag,
     * and it is executed at the end of every pass.
     */
    @NonNull
    private final com.dorrelix.app.databinding.PackagePromotionsBinding mboundView01;
    /**
     * Text view in slot 3, written only on a full pass.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public BookingPlanTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 10-element array indexed by the slot numbers
        // declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BookingPlanTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable objects are watched. The casts
        // rely on the slot numbers above matching the layout.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The tags used to locate these views are cleared once the views are captured.
        this.layoutBasicPlan.setTag(null);
        this.layoutPackagePlan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dorrelix.app.databinding.PackagePromotionsBinding) bindings[4];
        // Links the included binding to this one so that rebind requests from it are routed
        // through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on root, so a later bind call on the same view can return it.
        setRootTag(root);
        // Marks everything dirty so the first pass computes every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the whole-binding bit. Every input mask tested in executeBindings
                // includes it, so a full pass evaluates every branch.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so its views are refreshed in the same pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set or if the included binding has changes of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the setter that notifies with the same id. An unknown id
        // changes nothing and returns false.
        boolean variableSet = true;
        if (74 == variableId) {
            setPackageType((com.dorrelix.app.mModels.PackageType) variable);
        }
        else if (47 == variableId) {
            setHandler((com.dorrelix.app.mUtilities.ContactHandler) variable);
        }
        else if (129 == variableId) {
            setSubscriptionTypeId((java.lang.Integer) variable);
        }
        else if (118 == variableId) {
            setServiceId((java.lang.Integer) variable);
        }
        else if (58 == variableId) {
            setIsSubscriptionBooking((java.lang.Boolean) variable);
        }
        else if (56 == variableId) {
            setIsExpressBooking((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 feeds the plan backgrounds and, when the service id is 1, the promotions visibility.
     */
    public void setPackageType(@Nullable com.dorrelix.app.mModels.PackageType PackageType) {
        this.mPackageType = PackageType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    /**
     * Bit 0x2; only the included layout's handler depends on it.
     */
    public void setHandler(@Nullable com.dorrelix.app.mUtilities.ContactHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setSubscriptionTypeId(@Nullable java.lang.Integer SubscriptionTypeId) {
        this.mSubscriptionTypeId = SubscriptionTypeId;
    }
    /**
     * Bit 0x8; the service id gates both the section visibility and the promotions visibility.
     */
    public void setServiceId(@Nullable java.lang.Integer ServiceId) {
        this.mServiceId = ServiceId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    /**
     * Bit 0x10; the value is read only when the booking is express.
     */
    public void setIsSubscriptionBooking(@Nullable java.lang.Boolean IsSubscriptionBooking) {
        this.mIsSubscriptionBooking = IsSubscriptionBooking;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Bit 0x20; an express booking is the first condition for showing the section.
     */
    public void setIsExpressBooking(@Nullable java.lang.Boolean IsExpressBooking) {
        this.mIsExpressBooking = IsExpressBooking;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the setters' lock. A value set during this pass
        // then raises a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PackageType packageType = mPackageType;
        ContactHandler handler = mHandler;
        java.lang.Integer serviceId = mServiceId;
        java.lang.Boolean isSubscriptionBooking = mIsSubscriptionBooking;
        java.lang.Boolean isExpressBooking = mIsExpressBooking;
        boolean promotionsVisible = false;
        boolean packageTypeNotNull;
        Drawable packagePlanBackground;
        Drawable basicPlanBackground;

        // the selected plan gets the highlighted background
        if ((dirtyFlags & 0x41L) != 0) {
            packageTypeNotNull = packageType != null;
            boolean packageTypeIsNull = packageType == null;
            // The high bits set here and below record which branch each condition took, so later
            // steps evaluate only what that branch needs.
            if ((dirtyFlags & 0x400L) != 0) {
                if (packageTypeNotNull) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (packageTypeNotNull) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {
                dirtyFlags |= packageTypeIsNull ? 0x10000L : 0x8000L;
            }
            packagePlanBackground = packageTypeNotNull
                    ? AppCompatResources.getDrawable(layoutPackagePlan.getContext(), R.drawable.bg_selected_service)
                    : null;
            // Exactly one of the two backgrounds is non-null, so the unselected card has its
            // background cleared.
            basicPlanBackground = packageTypeIsNull
                    ? AppCompatResources.getDrawable(layoutBasicPlan.getContext(), R.drawable.bg_selected_service)
                    : null;
        }
        else {
            // When the package type has not changed, packageTypeNotNull starts as false and is
            // filled in only if the service-id branch needs it.
            packagePlanBackground = null;
            basicPlanBackground = null;
            packageTypeNotNull = false;
        }

        boolean serviceIdIsOne;
        if ((dirtyFlags & 0x49L) != 0) {
            // safeUnbox turns a null service id into 0, so null counts as not service 1.
            serviceIdIsOne = ViewDataBinding.safeUnbox(serviceId) == 1;
            if (serviceIdIsOne) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
        else {
            serviceIdIsOne = false;
        }

        boolean expressBooking;
        if ((dirtyFlags & 0x78L) != 0) {
            // A null express flag unboxes to false.
            expressBooking = ViewDataBinding.safeUnbox(isExpressBooking);
            if (expressBooking) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        }
        else {
            expressBooking = false;
        }

        boolean expressWithoutSubscription;
        if ((dirtyFlags & 0x4000L) != 0) {
            // Reached only for express bookings. A null subscription flag unboxes to false, so it
            // counts as no subscription.
            expressWithoutSubscription = !ViewDataBinding.safeUnbox(isSubscriptionBooking);
        }
        else {
            expressWithoutSubscription = false;
        }
        if ((dirtyFlags & 0x78L) != 0) {
            // Clearing the value for non-express bookings makes it equal to "express and not
            // subscription" whenever any of these inputs changed.
            if (!expressBooking) {
                expressWithoutSubscription = false;
            }
            if (expressWithoutSubscription) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
        }
        else {
            expressWithoutSubscription = false;
        }

        // If only the booking flags changed, the service-id block above was skipped and
        // serviceIdIsOne is still false. It is therefore recomputed here for express bookings
        // without a subscription.
        if ((dirtyFlags & 0x1000L) != 0) {
            serviceIdIsOne = ViewDataBinding.safeUnbox(serviceId) == 1;
            if ((dirtyFlags & 0x49L) != 0) {
                if (serviceIdIsOne) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }

        // the plan chooser is shown only for express bookings without subscription on service 1
        boolean planTypeVisible = (dirtyFlags & 0x78L) != 0 && expressWithoutSubscription ? serviceIdIsOne : false;

        // Bit 0x400 means service 1, the only case where the package type matters for promotions.
        // The null check is redone here because the background block may not have run, for example
        // when only the service id changed.
        if ((dirtyFlags & 0x400L) != 0) {
            boolean hasPackageType = packageType != null;
            if (hasPackageType) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (hasPackageType) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            packageTypeNotNull = hasPackageType;
        }

        boolean categoryIsUnlimited;
        if ((dirtyFlags & 0x100L) != 0) {
            // A null package type or a null category both give false.
            java.lang.String category = packageType != null ? packageType.getCategory() : null;
            categoryIsUnlimited = category != null && category.equals("unlimited");
        }
        else {
            categoryIsUnlimited = false;
        }
        // Forced to false unless the service is 1 and a package type is present.
        if ((dirtyFlags & 0x400L) == 0 || !packageTypeNotNull) {
            categoryIsUnlimited = false;
        }

        // Example: on a full pass with service id 1 and category "unlimited", 0x400 and then 0x100
        // are set, categoryIsUnlimited becomes true and promotionsVisible becomes true. With
        // service id 2, promotionsVisible stays false.
        long serviceDirtyFlags = dirtyFlags & 0x49L;
        if (serviceDirtyFlags != 0 && serviceIdIsOne) {
            promotionsVisible = categoryIsUnlimited;
        }

        if ((dirtyFlags & 0x41L) != 0) {
            ViewBindingAdapter.setBackground(this.layoutBasicPlan, basicPlanBackground);
            ViewBindingAdapter.setBackground(this.layoutPackagePlan, packagePlanBackground);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            // Shows or hides the whole root view.
            BindingUtil.setVisible(this.mboundView0, planTypeVisible);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView01.setHandler(handler);
        }
        if (serviceDirtyFlags != 0) {
            // Written whenever the package type or service id changed, including the false case,
            // so the promotions hide again once the conditions stop holding.
            this.mboundView01.setIsVisible(promotionsVisible);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full pass, with a null argument.
            BindingUtil.setMaxUnlimitedPackageDiscount(this.mboundView3, null);
        }
        // Runs the included binding's pending work after its inputs have been set above.
        executeBindingsOn(mboundView01);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
