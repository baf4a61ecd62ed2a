/*
 * Implements the subscription binding by recording changes in a bit mask and applying them in
 * executeBindings. Each setter stores its value, sets one bit (0x1 subscription type, 0x2 service
 * id, 0x4 subscription flag), announces the change and requests a rebind, while invalidateAll sets
 * 0x8, which every update group also checks. executeBindings then highlights the card for the
 * chosen type, shows or hides the root from the flag and service id, and on a full rebind passes
 * the constants 1 and 2 to BindingUtil.setSubscriptionTypeSave for the two plan text views.
 */
package com.dorrelix.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorrelix.app.R;
import com.dorrelix.app.mUtilities.BindingUtil;

public class BookingServiceSubscriptionBindingImpl extends BookingServiceSubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression take slots 5 to 9; slots 0 to 4 hold the root,
        // the two cards and the two text views that executeBindings sets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_accommodation, 5);
        sViewsWithIds.put(R.id.text_every_two_weeks_plan_title, 6);
        sViewsWithIds.put(R.id.text_every_two_weeks_plan_subtitle, 7);
        sViewsWithIds.put(R.id.text_weekly_plan_title, 8);
        sViewsWithIds.put(R.id.text_weekly_plan_subtitle, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;

    public BookingServiceSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, one slot per view indexed 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BookingServiceSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero means no observable objects are watched, which is why onFieldChange returns false.
        // The slot indices must match sViewsWithIds; for example, slot 7 is the every-two-weeks
        // subtitle and slot 6 its title.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.layoutEveryTwoWeeksPlan.setTag(null);
        this.layoutWeeklyPlan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, because the masks 0x9, 0xe and 0x8
                // all include it.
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
        // An unlisted id leaves all state untouched and returns false.
        if (129 == variableId) {
            setSubscriptionTypeId((Integer) variable);
        }
        else if (118 == variableId) {
            setServiceId((Integer) variable);
        }
        else if (58 == variableId) {
            setIsSubscriptionBooking((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubscriptionTypeId(@Nullable Integer SubscriptionTypeId) {
        this.mSubscriptionTypeId = SubscriptionTypeId;
        synchronized(this) {
            // Bit 0x1 feeds only the background group (mask 0x9); notifyPropertyChanged uses the
            // same id that setVariable matches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    public void setServiceId(@Nullable Integer ServiceId) {
        this.mServiceId = ServiceId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public void setIsSubscriptionBooking(@Nullable Boolean IsSubscriptionBooking) {
        this.mIsSubscriptionBooking = IsSubscriptionBooking;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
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
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer subscriptionTypeId = mSubscriptionTypeId;
        java.lang.Integer serviceId = mServiceId;
        java.lang.Boolean isSubscriptionBooking = mIsSubscriptionBooking;
        Drawable layoutEveryTwoWeeksPlanBackground = null;
        Drawable layoutWeeklyPlanBackground = null;
        boolean isSubscriptionBookingValue = false;
        boolean showLayout = false;

        // 0x9 is 0x1 plus 0x8, so the backgrounds are recomputed when the type changes or on a
        // full rebind. A null type unboxes to 0, so neither card gets the selected drawable.
        if ((dirtyFlags & 0x9L) != 0) {
            // type 2 highlights the weekly plan, type 1 the every-two-weeks plan
            int subscriptionTypeIdValue = ViewDataBinding.safeUnbox(subscriptionTypeId);
            boolean isWeeklyPlan = subscriptionTypeIdValue == 2;
            boolean isEveryTwoWeeksPlan = subscriptionTypeIdValue == 1;
        if((dirtyFlags & 0x9L) != 0) {
            if(isWeeklyPlan) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(isEveryTwoWeeksPlan) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // An unselected card gets null, which clears an earlier highlight; switching the type from
        // 2 to 1 moves the drawable from the weekly card to the other card.
        layoutWeeklyPlanBackground = isWeeklyPlan ? AppCompatResources.getDrawable(layoutWeeklyPlan.getContext(), R.drawable.bg_selected_service) : null;
        if (isEveryTwoWeeksPlan) {
            layoutEveryTwoWeeksPlanBackground = AppCompatResources.getDrawable(layoutEveryTwoWeeksPlan.getContext(), R.drawable.bg_selected_service);
        }
        }
        // 0xe combines service id, flag and full rebind, and a null flag unboxes to false.
        if ((dirtyFlags & 0xeL) != 0) {
                isSubscriptionBookingValue = ViewDataBinding.safeUnbox(isSubscriptionBooking);
            if((dirtyFlags & 0xeL) != 0) {
                if(isSubscriptionBookingValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // shown only for a subscription booking of service 1
        boolean isServiceOne = ((dirtyFlags & 0x20L) != 0) && ViewDataBinding.safeUnbox(serviceId) == 1;
        // For example, a flag of true with service id 1 makes showLayout true; a flag of true with
        // service id 2, or a flag of false, leaves it false.
        if (((dirtyFlags & 0xeL) != 0) && isSubscriptionBookingValue) {
            showLayout = isServiceOne;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.layoutEveryTwoWeeksPlan, layoutEveryTwoWeeksPlanBackground);
            ViewBindingAdapter.setBackground(this.layoutWeeklyPlan, layoutWeeklyPlanBackground);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingUtil.setVisible(this.mboundView0, showLayout);
        }
        // This runs only after invalidateAll, since no setter sets 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setSubscriptionTypeSave(this.mboundView2, 1);
            com.dorrelix.app.mUtilities.BindingUtil.setSubscriptionTypeSave(this.mboundView4, 2);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
