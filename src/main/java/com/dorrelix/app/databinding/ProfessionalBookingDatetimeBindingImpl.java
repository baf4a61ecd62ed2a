/*
 * Concrete binding for professional_booking_datetime that feeds a package type, a service date and
 * a service time into the layout. Each setter stores its value, ORs a bit into mDirtyFlags under
 * the lock and requests a rebind; invalidateAll sets 0x8, which lies in all three masks.
 * executeBindings takes and clears the bits, then computes one boolean for the root layout. That
 * boolean is true when there is no package type or when its id is 0; the date and time strings go
 * on to BindingUtil unchanged. Bits 0x10 and 0x20 only live in the local copy, where they pick a
 * branch.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;

public class ProfessionalBookingDatetimeBindingImpl extends ProfessionalBookingDatetimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two cards have ids but no bound expression, so they take slots 3 and 4 of the
        // five-slot bindings array.
        sViewsWithIds.put(R.id.cardview_select_date, 3);
        sViewsWithIds.put(R.id.cardview_select_time, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProfessionalBookingDatetimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfessionalBookingDatetimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are the date and time text views; slot 0 is the root layout.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDate.setTag(null);
        this.textTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; pending bits are lost, but 0x8 alone re-runs every
                // binding from the current fields.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 122, 117 and 74 are the variable ids for serviceTime, serviceDate and packageType; other
        // ids return false and change nothing.
        if (122 == variableId) {
            setServiceTime((java.lang.String) variable);
        }
        else if (117 == variableId) {
            setServiceDate((java.lang.String) variable);
        }
        else if (74 == variableId) {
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
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setServiceDate(@Nullable java.lang.String ServiceDate) {
        this.mServiceDate = ServiceDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setServiceTime(@Nullable java.lang.String ServiceTime) {
        this.mServiceTime = ServiceTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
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
            // Bits are read and cleared together under the lock, so a setter running during
            // binding leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.PackageType packageType = mPackageType;
        java.lang.String serviceDate = mServiceDate;
        java.lang.String serviceTime = mServiceTime;
        boolean packageTypeNullMPackageTypeInvisible = false;
        boolean packageTypeIdEqualZeroPackageTypeNullMPackageTypeInvisibleMPackageTypeVisible = false;
        int packageTypeId = 0;
        boolean packageTypeNull = false;

        // Mask 0x9 means packageType changed (0x1) or a full refresh is due (0x8). The null test
        // sets 0x20 for null and 0x10 otherwise, so the id below is read only for a non-null
        // package type.
        if ((dirtyFlags & 0x9L) != 0) {


                // read (packageType) == (null)
                packageTypeNull = (packageType) == (null);


                if (packageTypeNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
        }
        // Reached only when the package type is non-null. For example, id 3 gives false here, and
        // id 0 gives true.
        if ((dirtyFlags & 0x10L) != 0) {

                // read packageType.id
                packageTypeId = ((packageType) != (null))?(packageType.getId()):(0);


                // read (packageTypeId) == (0)
                packageTypeIdEqualZeroPackageTypeNullMPackageTypeInvisibleMPackageTypeVisible = (packageTypeId) == (0);
        }
        // A null packageType yields true without reading the id, so null and id 0 both lead to
        // true, and any other id leads to false.
        if ((dirtyFlags & 0x9L) != 0) {

                // read (packageTypeNull) ? (true) : ((packageTypeId) == (0))
                packageTypeNullMPackageTypeInvisible = ((packageTypeNull) ? (true) : (packageTypeIdEqualZeroPackageTypeNullMPackageTypeInvisibleMPackageTypeVisible));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView0, packageTypeNullMPackageTypeInvisible);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa means serviceDate changed (0x2) or a full refresh is due; the string,
            // possibly null, goes to BindingUtil unchanged.
            com.dorrelix.app.mUtilities.BindingUtil.setSelectedDate(this.textDate, serviceDate);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc means serviceTime changed (0x4) or a full refresh is due.
            com.dorrelix.app.mUtilities.BindingUtil.setSelectedTime(this.textTime, serviceTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageType
        flag 1 (0x2L): serviceDate
        flag 2 (0x4L): serviceTime
        flag 3 (0x8L): null
        flag 4 (0x10L): (packageType) == (null) ? (true) : ((packageType.id) == (0))
        flag 5 (0x20L): (packageType) == (null) ? (true) : ((packageType.id) == (0))
    flag mapping end*/
}
