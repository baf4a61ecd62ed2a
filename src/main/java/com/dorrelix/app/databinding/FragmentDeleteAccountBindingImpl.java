/*
 * Shows one of two mutually exclusive views on the delete-account layout, depending on whether the
 * bound DeleteAccountConditions allows deletion. Setting the conditions ORs bit 0x1 into
 * mDirtyFlags and requests a rebind, and invalidateAll sets 0x2. executeBindings takes and clears
 * the bits under the lock and, when either is set, asks canDeleteAccount once and passes the
 * result and its negation to the two views. Nothing inside the conditions object is observed.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;

public class FragmentDeleteAccountBindingImpl extends FragmentDeleteAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 of the 7-entry bindings array hold id-only views; slots 0 to 2 are the
        // views with expressions or the root.
        sViewsWithIds.put(R.id.text_detail, 3);
        sViewsWithIds.put(R.id.layout_footer, 4);
        sViewsWithIds.put(R.id.button_contact_admin, 5);
        sViewsWithIds.put(R.id.button_cancel, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.buttonDeleteAccount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Together with 0x1 this fills the only mask, 0x3, so the constructor's call
                // writes both views.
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
        // Only the conditions variable id is accepted; any other id returns false.
        if (33 == variableId) {
            setDeleteAccountConditions((com.dorrelix.app.mModels.DeleteAccountConditions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDeleteAccountConditions(@Nullable com.dorrelix.app.mModels.DeleteAccountConditions DeleteAccountConditions) {
        this.mDeleteAccountConditions = DeleteAccountConditions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false since no field is registered; a change inside the conditions object reaches
        // the views only through a new setDeleteAccountConditions call or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean deleteAccountConditionsCanDeleteAccountDeleteAccountConditionsCanDeleteAccountBoolean1633501 = false;
        com.dorrelix.app.mModels.DeleteAccountConditions deleteAccountConditions = mDeleteAccountConditions;
        boolean deleteAccountConditionsCanDeleteAccountBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {

                    // Null conditions leave the flag false, so the delete button gets false and
                    // mboundView2 gets true.
                    if (deleteAccountConditions != null) {
                        // read deleteAccountConditions.canDeleteAccount()
                        deleteAccountConditionsCanDeleteAccountBoolean = deleteAccountConditions.canDeleteAccount();
                    }

                    // read !deleteAccountConditions.canDeleteAccount()
                    deleteAccountConditionsCanDeleteAccountDeleteAccountConditionsCanDeleteAccountBoolean1633501 = !(deleteAccountConditionsCanDeleteAccountBoolean);
        }
        // The same 0x3 mask guards both the computation and the writes, so the two views always
        // receive a matching pair.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.buttonDeleteAccount, deleteAccountConditionsCanDeleteAccountBoolean);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView2, deleteAccountConditionsCanDeleteAccountDeleteAccountConditionsCanDeleteAccountBoolean1633501);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
