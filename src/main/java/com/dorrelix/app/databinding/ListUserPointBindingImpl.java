/*
 * Binds one point-history row. It takes a UserPoint model and pushes its action, creation time,
 * transaction, expiry date and point count into the row's views through BindingUtil adapters, and
 * it toggles three views' visibility. Setting the model through setUserPoint or setVariable marks
 * a dirty bit and requests a rebind. executeBindings later reads and clears those bits under the
 * object lock and refreshes the views in one pass. The constructor must finish wiring the views
 * before calling invalidateAll, because that call schedules the first bind against them.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListUserPointBindingImpl extends ListUserPointBinding {

    /**
     * This layout has no included layouts and no id-only views, so both lookup tables passed to
     * mapBindings stay null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ListUserPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, one per tagged view. Slots 0 to 6 become the
        // private mboundView fields, and slot 7 becomes textPoints, which is handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListUserPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view; the same
        // is done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textPoints.setTag(null);
        setRootTag(root);
        // Schedules the initial bind; without it the row would show layout defaults until a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags rather than OR-ing into them. Bit 0x2 alone
                // means rebuild everything, and the 0x3 mask in executeBindings treats it the same
                // as a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, since the row contains no included bindings.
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
        // Only variable id 151 is accepted and routed to setUserPoint. Any other id returns false,
        // so the caller learns the variable does not belong to this layout.
        if (151 == variableId) {
            setUserPoint((com.dorrelix.app.mModels.UserPoint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserPoint(@Nullable com.dorrelix.app.mModels.UserPoint UserPoint) {
        this.mUserPoint = UserPoint;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. The view update is deferred to executeBindings,
            // so several sets before the next rebind cost one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    /**
     * Always false because no observable field is tracked. Changes inside an already-set UserPoint
     * only show after setUserPoint or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a set that arrives during the
            // bind marks new work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.UserPoint userPoint = mUserPoint;
        boolean userPointIsUsed0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserPointIsExpiredUserPointIsUsedJavaLangInteger0 = false;
        com.dorrelix.app.mModels.PointActionType userPointPointActionType = null;
        java.lang.String userPointPointType = null;
        boolean userPointPointTypeAcquired = false;
        java.lang.String userPointCreatedAt = null;
        java.lang.Boolean userPointIsExpired1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserPointIsExpired = false;
        boolean userPointPointActionTypeNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every read keeps its default (null strings, null isExpired,
                // null action type), so all three visibility toggles come out false.
                if (userPoint != null) {
                    // read userPoint.pointType
                    userPointPointType = userPoint.getPointType();
                    // read userPoint.createdAt
                    userPointCreatedAt = userPoint.getCreatedAt();
                    // read userPoint.isExpired
                    userPointIsExpired1 = userPoint.getIsExpired();
                    // read userPoint.pointActionType
                    userPointPointActionType = userPoint.getPointActionType();
                }


                // read userPoint.pointType.equals("acquired")
                userPointPointTypeAcquired = ((userPointPointType) != (null)) ? (userPointPointType.equals("acquired")) : (false);
                // read safeUnbox(userPoint.isExpired)
                androidxDatabindingViewDataBindingSafeUnboxUserPointIsExpired = androidx.databinding.ViewDataBinding.safeUnbox(userPointIsExpired1);
            // read userPoint.pointActionType != null
            userPointPointActionTypeNull = (userPointPointActionType) != (null);
            // The expiry branch is recorded as 0x8 when true or 0x4 when false, so isUsed is read
            // only when it can affect the result.
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxUserPointIsExpired) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // isUsed is compared with 0. For example, isExpired=true with isUsed=0 gives true, while
        // isUsed=2 gives false.
        if ((dirtyFlags & 0x8L) != 0) {

                // read userPoint.isUsed == 0
                userPointIsUsed0 = (((userPoint != null) ? ((userPoint.getIsUsed())) : (0)) == 0);
        }
        // The icon mboundView5 is shown only for an expired point that has not been used. A null
        // or false isExpired hides it whatever isUsed holds.
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(userPoint.isExpired) ? userPoint.isUsed == 0 : false
                androidxDatabindingViewDataBindingSafeUnboxUserPointIsExpiredUserPointIsUsedJavaLangInteger0 = ((androidxDatabindingViewDataBindingSafeUnboxUserPointIsExpired) ? (userPointIsUsed0) : (false));
        }
        // All eight views refresh together whenever the model changed or a full rebind was
        // requested. BindingUtil receives the whole UserPoint where it needs more than one field.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setPointAction(this.mboundView1, userPoint);
            // The action text is visible only when pointActionType is non-null.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView1, userPointPointActionTypeNull);
            com.dorrelix.app.mUtilities.BindingUtil.setDateTime(this.mboundView2, userPointCreatedAt);
            com.dorrelix.app.mUtilities.BindingUtil.setPointTransaction(this.mboundView3, userPoint);
            // mboundView4 is visible only when pointType equals "acquired" exactly; null or any
            // other value hides it.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView4, userPointPointTypeAcquired);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxUserPointIsExpiredUserPointIsUsedJavaLangInteger0);
            com.dorrelix.app.mUtilities.BindingUtil.setPointsExpireDate(this.mboundView6, userPoint);
            com.dorrelix.app.mUtilities.BindingUtil.setUserPoints(this.textPoints, userPoint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
