/*
 * Binds the booking date-and-time section to seven settable values. Each setter marks its own bit
 * in mDirtyFlags and schedules a rebind, and executeBindings later takes the bits once under the
 * lock and updates only the views whose inputs changed. Visibility of the two date cards and of
 * the root layout is derived from packageType and bookingType. The section in slot 6 shows only
 * when parentServiceId unboxes to 7, and the selected date, time and service go to BindingUtil
 * adapters. An included package-discount binding is owned here: invalidation, pending checks,
 * lifecycle owner and discount data flow to it, and it runs at the end of each pass.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;

/**
 * Dirty bits 0x1 to 0x40 stand for packageType, packageDiscountData, bookingType, serviceTime,
 * parentServiceId, availableService and serviceDate in that order, and 0x80 requests a full
 * rebind. Bits from 0x100 up are set only inside executeBindings, to record which branch of a
 * conditional was taken.
 */
public class BookingServiceDatetimeBindingImpl extends BookingServiceDatetimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the count passed to mapBindings. The include sits under the view at
        // slot 2, and its binding lands in slot 8, which is read into mboundView21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"package_discount"},
            new int[] {8},
            new int[] {R.layout.package_discount});
        // Views that carry an id but no binding expression are found by id and given slots 9 to
        // 11. Their tags are not cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cg_selected_dates, 9);
        sViewsWithIds.put(R.id.text_selected_dates, 10);
        sViewsWithIds.put(R.id.cardview_select_time, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.dorrelix.app.databinding.PackageDiscountBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView7;

    public BookingServiceDatetimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 12-entry array laid out by
        // sIncludes and sViewsWithIds; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BookingServiceDatetimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no bound value is observed for its own changes, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate bound views, leaving them free; the
        // views found only by id are not touched.
        this.cardviewSelectDate.setTag(null);
        this.cardviewSelectMultiDates.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.dorrelix.app.databinding.PackageDiscountBinding) bindings[8];
        // Registers the included binding as contained in this one; the overrides below forward
        // invalidation, pending checks and the lifecycle owner to it explicitly.
        setContainedBinding(this.mboundView21);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[7];
        this.mboundView7.setTag(null);
        this.textDate.setTag(null);
        this.textTime.setTag(null);
        // Stores this binding as the root view's tag so it can be fetched again from the view.
        setRootTag(root);
        // Schedules the first pass with every view updated, replacing the all-ones initial value
        // of mDirtyFlags with the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so the next pass refreshes
                // every bound view without needing the per-variable bits.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so its views are refreshed in the same rebind.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here or the included binding still has unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter. A value of the wrong type throws
        // ClassCastException at the cast, and unknown ids return false so callers can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (74 == variableId) {
            setPackageType((com.dorrelix.app.mModels.PackageType) variable);
        }
        else if (73 == variableId) {
            setPackageDiscountData((com.dorrelix.app.mModels.PackageDiscountData) variable);
        }
        else if (12 == variableId) {
            setBookingType((String) variable);
        }
        else if (122 == variableId) {
            setServiceTime((String) variable);
        }
        else if (77 == variableId) {
            setParentServiceId((Integer) variable);
        }
        else if (6 == variableId) {
            setAvailableService((com.dorrelix.app.mModels.AvailableService) variable);
        }
        else if (117 == variableId) {
            setServiceDate((String) variable);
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
            // Every setter keeps this order: store the value, set its own bit under the lock,
            // notify this binding's listeners with the same id setVariable uses, then schedule a
            // rebind. Several setter calls before the pass only OR their bits together, so the
            // views are updated once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setPackageDiscountData(@Nullable com.dorrelix.app.mModels.PackageDiscountData PackageDiscountData) {
        this.mPackageDiscountData = PackageDiscountData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setBookingType(@Nullable String BookingType) {
        this.mBookingType = BookingType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setServiceTime(@Nullable String ServiceTime) {
        this.mServiceTime = ServiceTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setParentServiceId(@Nullable Integer ParentServiceId) {
        this.mParentServiceId = ParentServiceId;
        synchronized(this) {
            // Only this bit, together with 0x80, drives the visibility of mboundView6 below.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setAvailableService(@Nullable com.dorrelix.app.mModels.AvailableService AvailableService) {
        this.mAvailableService = AvailableService;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setServiceDate(@Nullable String ServiceDate) {
        this.mServiceDate = ServiceDate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle as this one.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, no field change can ever need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a setter called while this pass
            // runs sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every derivation in this pass sees the same values.
        com.dorrelix.app.mModels.PackageType packageType = mPackageType;
        com.dorrelix.app.mModels.PackageDiscountData packageDiscountData = mPackageDiscountData;
        java.lang.String bookingType = mBookingType;
        java.lang.String serviceTime = mServiceTime;
        java.lang.Integer parentServiceId = mParentServiceId;
        com.dorrelix.app.mModels.AvailableService availableService = mAvailableService;
        java.lang.String serviceDate = mServiceDate;

        // Derived values start as false or null and are computed only when one of their input bits
        // is dirty.
        java.lang.String packageTypeCategory = null;
        boolean packageTypeNotNull = false;
        boolean packageTypeNull = false;
        boolean parentServiceIdEquals7 = false;
        boolean bookingTypeEqualsNormal = false;
        boolean packageTypeCategoryEqualsUnlimited = false;
        boolean mboundView0Visible = false;

        // Mask 0x85 covers packageType, bookingType and the full-rebind bit, the inputs of every
        // visibility rule below.
        if ((dirtyFlags & 0x85L) != 0) {
            if ((dirtyFlags & 0x81L) != 0) {
                    // read packageType != null
                    packageTypeNotNull = (packageType) != (null);
                // Bit 0x800 marks that packageType is non-null and its category must be read;
                // 0x400 records the other branch.
                if((dirtyFlags & 0x1081L) != 0) {
                    if(packageTypeNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
                // read packageType == null
                packageTypeNull = (packageType) == (null);
            if((dirtyFlags & 0x85L) != 0) {
                // Bit 0x200 means packageType is null, so bookingType must be compared; 0x100
                // records that it is not null.
                if(packageTypeNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // safeUnbox turns a null parentServiceId into 0, so null gives false here instead of a
        // NullPointerException.
        if ((dirtyFlags & 0x90L) != 0) {
                // read ViewDataBinding.safeUnbox(parentServiceId) == 7
                parentServiceIdEquals7 = (androidx.databinding.ViewDataBinding.safeUnbox(parentServiceId)) == (7);
        }
        // bookingType is compared only when packageType is null; a null bookingType leaves the
        // result false.
        if ((dirtyFlags & 0x200L) != 0) {
            if(bookingType != null) {
                // read bookingType.equals("normal")
                bookingTypeEqualsNormal = bookingType.equals("normal");
            }
        }
        // The result is forced to false whenever packageType is set. Bit 0x2000 means the root is
        // shown for a normal booking without a package; 0x1000 means the package category decides.
        // Example: packageType null with bookingType "normal" gives true and bit 0x2000, so the
        // category is never read.
        if ((dirtyFlags & 0x85L) != 0) {
                // read packageType == null ? bookingType.equals("normal") : false
                bookingTypeEqualsNormal = packageTypeNull ? bookingTypeEqualsNormal : false;
            if(bookingTypeEqualsNormal) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        // Recomputed because, when only bookingType changed, the block guarded by 0x81 did not run
        // and packageTypeNotNull would still hold its false default.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read packageType != null
                packageTypeNotNull = (packageType) != (null);
            if((dirtyFlags & 0x1081L) != 0) {
                if(packageTypeNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // The category is read only on the non-null branch; a null category leaves the unlimited
        // result false.
        if ((dirtyFlags & 0x800L) != 0) {
            if(packageType != null) {
                // read packageType.getCategory()
                packageTypeCategory = packageType.getCategory();
            }
            if(packageTypeCategory != null) {
                // read packageType.getCategory().equals("unlimited")
                packageTypeCategoryEqualsUnlimited = packageTypeCategory.equals("unlimited");
            }
        }
        // Keeps the unlimited result false whenever packageType is null or none of 0x1000, 0x80
        // and 0x1 is set, matching the null-guarded expression.
        if ((dirtyFlags & 0x1081L) == 0 || !packageTypeNotNull) {
                // read packageType != null ? packageType.getCategory().equals("unlimited") : false
                packageTypeCategoryEqualsUnlimited = false;
        }
        // Example: a packageType with category "unlimited" gives the normal flag false, then bits
        // 0x1000 and 0x800, then unlimited true, so the root stays visible. With packageType null
        // and any bookingType other than "normal", both inputs are false and the root is hidden.
        if ((dirtyFlags & 0x85L) != 0) {
                // read (packageType == null && bookingType.equals("normal")) ? true : packageType.getCategory().equals("unlimited")
                mboundView0Visible = bookingTypeEqualsNormal ? true : packageTypeCategoryEqualsUnlimited;
        }

        if ((dirtyFlags & 0x81L) != 0) {
            // The two date cards are refreshed only on packageType changes or a full rebind. The
            // single-date card shows when there is no package and the multi-date card when the
            // category is unlimited; a package of any other category hides both.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.cardviewSelectDate, packageTypeNull);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.cardviewSelectMultiDates, packageTypeCategoryEqualsUnlimited);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView0, mboundView0Visible);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Discount data is pushed into the included binding only when it changed; that
            // binding's views follow from executeBindingsOn below.
            this.mboundView21.setPackageDiscountData(packageDiscountData);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView6, parentServiceIdEquals7);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setAvailableService(this.mboundView7, availableService);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setSelectedDate(this.textDate, serviceDate);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setSelectedTime(this.textTime, serviceTime);
        }
        // Runs the included binding's pending work now, so it reflects the discount data set above
        // in the same pass.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
