/*
 * Binds one company row of a list. Three text views get the company text, phone and address, and a
 * frame layout and a delete icon toggle their visibility by comparing the row's company id with
 * the selected id. Setters and observable-field callbacks only record what changed, as bits in
 * mDirtyFlags, and then request a rebind. executeBindings later takes and clears those bits under
 * the lock, reads the model once, and updates only the views whose mask overlaps the bits it took.
 * Bit 0x1 is the company object, 0x2 the selected id, 0x4 to 0x20 single company fields, and 0x40
 * a full refresh.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class ListUserCompanyBindingImpl extends ListUserCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only text_edit is found by id, and it lands in slot 6 of the seven-slot array that
        // mapBindings builds. Slots 0 to 5 hold the root and the views this binding writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_edit, 6);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public ListUserCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, one slot per mapped view, matching the highest
        // index 6 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListUserCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local field slots. Slot 0 holds the UserCompany
        // registered in setUserCompany.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.dorrelix.app.mUtilities.FontAwesome) bindings[5]
            , (com.dorrelix.app.mUtilities.FontAwesome) bindings[6]
            );
        this.layoutMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.textDelete.setTag(null);
        // The root tag links this binding to its root view. invalidateAll then schedules the first
        // full bind with bit 0x40.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x40 alone is inside every mask (0x45,
                // 0x49, 0x51, 0x63), so one bit refreshes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 115 and 144 route to the two setters. Any other id returns false, so the
        // caller learns this layout has no such variable. A value of the wrong type fails with
        // ClassCastException at the cast.
        if (115 == variableId) {
            setSelectedId((Integer) variable);
        }
        else if (144 == variableId) {
            setUserCompany((com.dorrelix.app.mModels.UserCompany) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedId(@Nullable Integer SelectedId) {
        this.mSelectedId = SelectedId;
        synchronized(this) {
            // Bit 0x2 feeds only the 0x63 mask, so a new selection recomputes only the frame and
            // delete-icon visibility and leaves the texts untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setUserCompany(@Nullable com.dorrelix.app.mModels.UserCompany UserCompany) {
        // Observing the company in local slot 0 makes its property changes arrive through
        // onFieldChange. Registering a new company replaces the one previously observed in that
        // slot.
        updateRegistration(0, UserCompany);
        this.mUserCompany = UserCompany;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot reports no change and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserCompany((com.dorrelix.app.mModels.UserCompany) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserCompany(com.dorrelix.app.mModels.UserCompany UserCompany, int fieldId) {
        // Field id 0 means the whole object changed and is marked like a new company (0x1). Each
        // other id sets one bit that reaches one output: 25 the company text (0x45), 131 the phone
        // (0x49), 3 the address (0x51), and 54 the visibility pair (0x63). Unknown ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change made during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer selectedId = mSelectedId;
        com.dorrelix.app.mModels.UserCompany userCompany = mUserCompany;
        java.lang.String userCompanyCompany = null;
        int selectedIdInt = 0;
        boolean selectedIdNonEmpty = false;
        int userCompanyId = 0;
        java.lang.String userCompanyAddress = null;
        java.lang.String userCompanyTel = null;
        boolean doneEdit = false;
        boolean selectedIdEmpty = false;
        boolean selectedIdNotNull = false;
        boolean textDeleteVisible = false;

        // Bits from 0x80 upward are added only to the local copy. They record which side of each
        // null test was taken, so later steps compute only the values they use, and they never
        // reach mDirtyFlags.
        if ((dirtyFlags & 0x63L) != 0) {
              selectedIdEmpty = (selectedId) == (null);
              selectedIdNotNull = (selectedId) != (null);
            if ((dirtyFlags & 0x63L) != 0) {
                if (selectedIdEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (selectedIdNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x63L) != 0) {
                if (selectedIdNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x5dL) != 0) {


            if (((dirtyFlags & 0x45L) != 0)) {
                    if (userCompany != null) {
                        // read userCompany.company
                        userCompanyCompany = userCompany.getCompany();
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {
                    if (userCompany != null) {
                        // read userCompany.address
                        userCompanyAddress = userCompany.getAddress();
                    }
            }
            if (((dirtyFlags & 0x49L) != 0)) {
                    if (userCompany != null) {
                        // read userCompany.tel
                        userCompanyTel = userCompany.getTel();
                    }
            }
        }
            // The id comparison runs only for a non-null selection, so safeUnbox never sees null
            // here, and a null company reads as id 0. With selected 5 and company 5, doneEdit is
            // false and selectedIdNonEmpty is true, so the frame shows and the delete icon hides.
            // With selected 5 and company 7, both reverse. A null selection skips this block,
            // hides the frame and shows the delete icon.
            if (((dirtyFlags & 0x500L) != 0)) {

                    selectedIdInt = androidx.databinding.ViewDataBinding.safeUnbox(selectedId);
                    if (userCompany != null) {
                        // read userCompany.id
                        userCompanyId = userCompany.getId();
                    }

                    if (((dirtyFlags & 0x100L) != 0)) {

                            doneEdit = (selectedIdInt) != (userCompanyId);
                    }
                    if (((dirtyFlags & 0x400L) != 0)) {

                            selectedIdNonEmpty = (selectedIdInt) == (userCompanyId);
                    }
            }

        if ((dirtyFlags & 0x63L) != 0) {
            // delete is shown when nothing is selected or another company is selected
            textDeleteVisible = selectedIdEmpty || doneEdit;
        }
        // Each text is written only when its own field bit, the company bit or the full-refresh
        // bit is set. With a null company, null text is passed for all three.
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userCompanyCompany);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userCompanyTel);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userCompanyAddress);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView4, selectedIdNonEmpty);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.textDelete, textDeleteVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
