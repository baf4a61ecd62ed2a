/*
 * Maps an Integer flag and a booking-type String onto the visibility of views in a booking-type
 * layout. Each setter stores its value, sets its bit in mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings then snapshots and clears the bits and updates only the views
 * whose inputs changed. Bit 0x1 tracks the flag, 0x2 the booking type and 0x4 a full refresh,
 * which the constructor requests so the first pass sets every view.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class BookingTypeBindingImpl extends BookingTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with these ids land in binding slots 6 to 8; mapBindings fills slots 0 to 5 from
        // the layout's other bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_normal_booking_type, 6);
        sViewsWithIds.put(R.id.radio_normal_booking_type, 7);
        sViewsWithIds.put(R.id.radio_flexible_booking_type, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView1;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView2;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView4;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView5;

    public BookingTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BookingTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.layoutFlexibleBookingType.setTag(null);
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
        setRootTag(root);
        // Replaces the all-ones starting value with just 0x4, which matches both the 0x5 and the
        // 0x6 masks in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only ids 45 and 12, the ones the setters report through notifyPropertyChanged, return
        // true; a value of the wrong type throws ClassCastException at the cast.
        if (45 == variableId) {
            setFlagBlack((java.lang.Integer) variable);
        }
        else if (12 == variableId) {
            setBookingType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlagBlack(@Nullable java.lang.Integer FlagBlack) {
        this.mFlagBlack = FlagBlack;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setBookingType(@Nullable java.lang.String BookingType) {
        this.mBookingType = BookingType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
        java.lang.Integer flagBlack = mFlagBlack;
        java.lang.String bookingType = mBookingType;

        boolean flagBlackInverseboolean0 = false;
        boolean bookingTypeFlexibleString = false;
        boolean bookingTypeNormalString = false;

        // 0x5 is the flag bit plus the full-refresh bit. safeUnbox turns null into 0, so a null
        // flag acts like 0 and shows layoutFlexibleBookingType, while a value such as 1 hides it.
        if ((dirtyFlags & 0x5L) != 0) {
                // read ViewDataBinding.safeUnbox(flagBlack) == 0
                flagBlackInverseboolean0 = ViewDataBinding.safeUnbox(flagBlack) == 0;
        }
        // equals is called on the literals, so a null booking type gives false for both checks
        // rather than a NullPointerException.
        if ((dirtyFlags & 0x6L) != 0) {
                // read ("flexible").equals(bookingType)
                bookingTypeFlexibleString = ("flexible").equals(bookingType);

                // read ("normal").equals(bookingType)
                bookingTypeNormalString = ("normal").equals(bookingType);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutFlexibleBookingType, flagBlackInverseboolean0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each pair shows one view. For "normal", mboundView2 shows and mboundView1 hides,
            // while mboundView4 shows and mboundView5 hides; for null or any other text, both
            // FontAwesome views show and both FontAwesomeSolid views hide.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView1, !bookingTypeNormalString);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView2, bookingTypeNormalString);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView4, !bookingTypeFlexibleString);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView5, bookingTypeFlexibleString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
