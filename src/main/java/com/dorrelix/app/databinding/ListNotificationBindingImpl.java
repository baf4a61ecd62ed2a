/*
 * Binds a UserActivity to the notification row. The picture comes from its NotificationData, the
 * detail text from the whole activity, the time from its time string, and the outer frame's
 * background from its isEnter value. setUserActivity and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings reads and clears those bits under the lock, then computes and
 * applies the values.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorrelix.app.R;

public class ListNotificationBindingImpl extends ListNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout_main has an id but no binding tag, so it is mapped by id into slot 4 of the five.
        sViewsWithIds.put(R.id.layout_main, 4);
    }
    private long mDirtyFlags = -1L;

    public ListNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are: 0 outer FrameLayout, 1 picture, 2 detail text, 3 time text and 4 the
        // inner RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageProfessionalPicture.setTag(null);
        this.layoutParent.setTag(null);
        this.textActivityDetail.setTag(null);
        // layoutMain keeps its tag because it was found by id rather than by a binding tag.
        this.textActivityTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending 0x1 bit, but 0x2 alone still passes the 0x3 checks, so
            // everything is rebound.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Other ids return false, so callers know this layout has no such variable. A
        // non-UserActivity value passed with id 143 fails the cast.
        boolean variableSet = true;
        // 143 is the data binding id of the "userActivity" variable
        if (143 == variableId) {
            setUserActivity((com.dorrelix.app.mModels.UserActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserActivity(@Nullable com.dorrelix.app.mModels.UserActivity UserActivity) {
        this.mUserActivity = UserActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        // The views are not touched here; they change only when executeBindings runs.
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
            // The bits are taken and cleared in one locked step, so a setUserActivity during the
            // pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int BooleanIsEnterEquals0Int1 = 0;
        com.dorrelix.app.mModels.UserActivity userActivity = mUserActivity;
        com.dorrelix.app.mModels.NotificationData notificationData = null;
        int IsEnter = 0;
        java.lang.String ProfessionalPicture = null;
        java.lang.String Time = null;
        int BackgroundColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null userActivity, IsEnter stays 0. The row therefore still gets the unread
            // background, while the picture and the time stay null.
            if (userActivity != null) {
                // read userActivity.isEnter
                IsEnter = userActivity.getIsEnter();
                // read userActivity.notificationData
                notificationData = userActivity.getNotificationData();
                // read userActivity.time
                Time = userActivity.getTime();
            }
            // An isEnter of 0 maps to 1 and picks bg_unread_notification. Any other value, for
            // example 1 or 2, maps to 0 and picks white.
            BooleanIsEnterEquals0Int1 = IsEnter == 0 ? 1 : 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (BooleanIsEnterEquals0Int1 != 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // A null notificationData leaves the picture null even when the activity itself is
            // set.
            if (notificationData != null) {
                // read notificationData.professionalPicture
                ProfessionalPicture = notificationData.getProfessionalPicture();
            }

                // unread notifications get a highlighted background
                BackgroundColor = getColorFromResource(layoutParent, BooleanIsEnterEquals0Int1 != 0 ? R.color.bg_unread_notification : R.color.white);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setImageUrl(this.imageProfessionalPicture, ProfessionalPicture);
            // The colour integer is wrapped into a ColorDrawable before it is set as the frame's
            // background.
            ViewBindingAdapter.setBackground(this.layoutParent, Converters.convertColorToDrawable(BackgroundColor));
            com.dorrelix.app.mUtilities.BindingUtil.setUserActivityDetail(this.textActivityDetail, userActivity);
            com.dorrelix.app.mUtilities.BindingUtil.setTimeSpan(this.textActivityTime, Time);
        }
    }

    /* flag mapping
        flag 0 (0x1L): userActivity
        flag mapping end*/
}
