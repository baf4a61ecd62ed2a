/*
 * Concrete list_extra binding that observes its Extra. setExtra registers the Extra as local field
 * 0, so property changes on it (active state, English name or Thai name) set their own dirty bits
 * through onChangeExtra and trigger a rebind. executeBindings takes and clears the bitmask under
 * the lock and reads only the Extra values whose bits are set. It then updates the two state
 * icons, the bilingual name and the cost text through BindingUtil. selectedId is only stored.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListExtraBindingImpl extends ListExtraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null because there are no includes and no id-only views; mapBindings finds all
        // five views by binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView1;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ListExtraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layoutMain, 1–2 are the two icon views, and 3–4 are the name
        // and cost texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListExtraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the Extra that setExtra registers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.layoutMain.setTag(null);
        this.mboundView1 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the "null" flag. Every mask tested in executeBindings (0x3d, 0x39, 0x25,
                // 0x21) includes it, so a full invalidate refreshes all four bound views.
                mDirtyFlags = 0x20L;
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
        // 44 is the id setExtra announces and 115 routes to setSelectedId; any other id is
        // rejected with false.
        if (44 == variableId) {
            setExtra((com.dorrelix.app.mModels.Extra) variable);
        }
        else if (115 == variableId) {
            setSelectedId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedId(@Nullable Integer SelectedId) {
        this.mSelectedId = SelectedId;
    }
    public void setExtra(@Nullable com.dorrelix.app.mModels.Extra Extra) {
        // updateRegistration drops the listener on any previous Extra and listens to the new one,
        // or to nothing for null. As a result, changes on a replaced Extra no longer dirty this
        // row.
        updateRegistration(0, Extra);
        this.mExtra = Extra;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field slot 0 is the Extra, so its property ids are decoded in onChangeExtra.
                return onChangeExtra((com.dorrelix.app.mModels.Extra) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExtra(com.dorrelix.app.mModels.Extra Extra, int fieldId) {
        // fieldId 0 means the whole Extra changed and raises 0x1. Per the flag mapping, 2, 65 and
        // 66 raise the isActive (0x4), nameEn (0x8) and nameTh (0x10) bits. Any other id returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.Extra extra = mExtra;
        java.lang.String extraNameEn = null;
        boolean extraIsActive = false;
        boolean extraIsActiveNot = false;
        java.lang.String extraNameTh = null;

        // 0x3d covers every bit except selectedId (0x2), so a change to selectedId alone reads and
        // writes nothing.
        if ((dirtyFlags & 0x3dL) != 0) {

            // 0x39 = extra | nameEn | nameTh | full invalidate, so a change to isActive alone
            // skips the name reads.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (extra != null) {
                        // read extra.nameEn
                        extraNameEn = extra.getNameEn();
                        // read extra.nameTh
                        extraNameTh = extra.getNameTh();
                    }
            }
            // 0x25 = extra | isActive | full invalidate. With a null Extra, isActive stays false
            // and its negation true.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (extra != null) {
                        // read extra.isActive
                        extraIsActive = extra.isActive();
                    }


                    // read !extra.isActive
                    extraIsActiveNot = !extraIsActive;
            }
        }

        // The two icons always receive opposite flags: the FontAwesome view gets !isActive and the
        // FontAwesomeSolid view gets isActive.
        if ((dirtyFlags & 0x25L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView1, extraIsActiveNot);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView2, extraIsActive);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setMultiLang(this.mboundView3, extraNameEn, extraNameTh);
        }
        // 0x21 = extra | full invalidate only, so the cost text, which receives the whole Extra,
        // is refreshed when the Extra object is replaced or fully invalidated but not on isActive
        // or name changes.
        if ((dirtyFlags & 0x21L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setExtraCost(this.mboundView4, extra);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): extra
        flag 1 (0x2L): selectedId
        flag 2 (0x4L): extra.isActive
        flag 3 (0x8L): extra.nameEn
        flag 4 (0x10L): extra.nameTh
        flag 5 (0x20L): null
    flag mapping end*/
}
