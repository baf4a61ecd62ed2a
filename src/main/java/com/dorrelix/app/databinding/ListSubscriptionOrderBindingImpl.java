/*
 * Shows one Order as a subscription card, with its order id, service duration, cleaning date split
 * into day and month, a status badge and an optional professional row. setOrder and invalidateAll
 * set a dirty bit under the lock and request a rebind. executeBindings then takes the flags in one
 * locked step and reads professional, cleaningDate and status once. From these it derives
 * completion, row visibility, picture, name, status drawable and label, and pushes each value to
 * its view. A null order gives status 0, so the card shows as upcoming and the professional row is
 * hidden.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;

public class ListSubscriptionOrderBindingImpl extends ListSubscriptionOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // layout_date and layout_info have no binding expressions, so mapBindings finds them by id
        // and places them at slots 9 and 10, after the tagged views at slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_date, 9);
        sViewsWithIds.put(R.id.layout_info, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView textOrderId;
    @NonNull
    private final android.widget.TextView textServiceDuration;
    @NonNull
    private final android.widget.LinearLayout layoutProfessional;
    @NonNull
    private final android.widget.ImageView imageProfessional;
    @NonNull
    private final android.widget.TextView textFirstName;
    @NonNull
    private final android.widget.TextView textStatus;
    // bit 0: order changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public ListSubscriptionOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: 0 is the card, 1 and 2 are the day and month text, 3 to 8 are the
        // private views below, and 9 and 10 are the two id-mapped layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListSubscriptionOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardview.setTag(null);
        this.textOrderId = (android.widget.TextView) bindings[3];
        this.textOrderId.setTag(null);
        this.textServiceDuration = (android.widget.TextView) bindings[4];
        this.textServiceDuration.setTag(null);
        this.layoutProfessional = (android.widget.LinearLayout) bindings[5];
        this.layoutProfessional.setTag(null);
        this.imageProfessional = (android.widget.ImageView) bindings[6];
        this.imageProfessional.setTag(null);
        this.textFirstName = (android.widget.TextView) bindings[7];
        this.textFirstName.setTag(null);
        this.textStatus = (android.widget.TextView) bindings[8];
        this.textStatus.setTag(null);
        // textDay and textMonth come from the base class, so their tags are cleared here together
        // with the private views.
        this.textDay.setTag(null);
        this.textMonth.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass fill every view, even before any order is set.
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
        // Only variable id 68 is accepted, and any other id returns false without changing state.
        if (68 == variableId) {
            setOrder((com.dorrelix.app.mModels.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.dorrelix.app.mModels.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            // An OR keeps a full-rebind bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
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
        boolean completed = false;
        boolean professionalVisible = false;
        java.lang.String fullPicture = null;
        java.lang.String cleaningDate = null;
        java.lang.String fullName = null;
        java.lang.String statusText = null;
        // Status defaults to 0, so a null order counts as not completed.
        int status = 0;
        com.dorrelix.app.mModels.Order mOrder = this.mOrder;
        android.graphics.drawable.Drawable statusBackground = null;
        com.dorrelix.app.mModels.Professional professional = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each field is read once here and reused below, so the getters run a single time
                // per pass.
                if (mOrder != null) {
                    // read order.professional
                    professional = mOrder.getProfessional();
                    // read order.cleaningDate
                    cleaningDate = mOrder.getCleaningDate();
                    // read order.status
                    status = mOrder.getStatus();
                }


                // read order.status == 2
                completed = (status) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(completed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read order.professional != null
                professionalVisible = (professional) != (null);


                // professionalVisible and the picture and name all depend on the same null test,
                // so with no professional the row is hidden and setImageUrl and setFirstName
                // receive null.
                if (professional != null) {
                    // read order.professional.fullPicture
                    fullPicture = professional.getFullPicture();
                    // read order.professional.fullName
                    fullName = professional.getFullName();
                }
            // For example, status 2 selects bg_status_completed_light, and status 0, 1, 3 or any
            // other value selects bg_status_upcoming_light. The drawable is loaded through
            // AppCompatResources from the status view's context.
            statusBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(textStatus.getContext(), completed?R.drawable.bg_status_completed_light:R.drawable.bg_status_upcoming_light);

                // The label uses the same two-way split as the background, so a status of 2 shows
                // order_status_completed and any other status shows order_status_upcoming.
                statusText = completed ? textStatus.getResources().getString(R.string.order_status_completed) : textStatus.getResources().getString(R.string.order_status_upcoming);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setOrderId and setServiceDuration receive the whole order, which may be null, rather
            // than single fields read from it.
            com.dorrelix.app.mUtilities.BindingUtil.setOrderId(this.textOrderId, mOrder);
            com.dorrelix.app.mUtilities.BindingUtil.setServiceDuration(this.textServiceDuration, mOrder);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutProfessional, professionalVisible);
            com.dorrelix.app.mUtilities.BindingUtil.setImageUrl(this.imageProfessional, fullPicture);
            com.dorrelix.app.mUtilities.BindingUtil.setFirstName(this.textFirstName, fullName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textStatus, statusBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStatus, statusText);
            // Both date views get the same cleaningDate and differ only in the mode string passed,
            // so textDay and textMonth always show parts of one date.
            com.dorrelix.app.mUtilities.BindingUtil.setUpcomingDate(this.textDay, cleaningDate, "REQUEST_ONLY_DAY");
            com.dorrelix.app.mUtilities.BindingUtil.setUpcomingDate(this.textMonth, cleaningDate, "REQUEST_ONLY_MONTH");
        }
    }
}
