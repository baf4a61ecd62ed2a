/*
 * Concrete list_grouped_extra binding that shows one Extra picked from a list by index. Setting
 * the list or the index raises a dirty bit and requests a rebind. executeBindings then resolves
 * groupedExtras.get(childIndex) and re-registers that element as observed field 0, so its isActive
 * and nameTh changes raise their own bits through the change handler. It writes the icons, name
 * and cost through BindingUtil. The dirty mask is taken and cleared under the instance lock, so
 * updates made during a pass schedule another one. selectedId is stored only.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Extra;

import java.util.ArrayList;

public class ListGroupedExtraBindingImpl extends ListGroupedExtraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 5–9 are located by android:id rather than by binding tags: the radio frame, text
        // column, button row, decrease icon and increase icon, in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_radio_button, 5);
        sViewsWithIds.put(R.id.layout_text, 6);
        sViewsWithIds.put(R.id.layout_button, 7);
        sViewsWithIds.put(R.id.button_decrease, 8);
        sViewsWithIds.put(R.id.button_increase, 9);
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

    public ListGroupedExtraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0–4 are tagged views (the root and four bound children), and 5–9 come from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListGroupedExtraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the currently resolved list element, which is registered during
        // executeBindings rather than in a setter.
        super(bindingComponent, root, 1
            , (com.dorrelix.app.mUtilities.FontAwesome) bindings[8]
            , (com.dorrelix.app.mUtilities.FontAwesome) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Only the tagged views have their tags cleared; the id-located views in slots 5–9 are
        // left as found.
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
                // 0x40 is the "null" flag; all masks in executeBindings (0x7d, 0x5d, 0x6d, 0x4d)
                // contain it, so a full invalidate refreshes every bound view.
                mDirtyFlags = 0x40L;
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
        // 115, 21 and 46 route to the selected-id, index and list setters; 21 and 46 are also the
        // ids those setters announce. Any other id returns false.
        if (115 == variableId) {
            setSelectedId((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setChildIndex((java.lang.Integer) variable);
        }
        else if (46 == variableId) {
            // The cast is unchecked, so the element type is only enforced when executeBindings
            // reads an element as Extra.
            setGroupedExtras((java.util.ArrayList<com.dorrelix.app.mModels.Extra>) variable);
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
    @Override
    public void setChildIndex(@Nullable Integer ChildIndex) {
        this.mChildIndex = ChildIndex;
        synchronized(this) {
            // 0x4 is part of every mask in executeBindings, because a new index means the element
            // must be looked up and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setGroupedExtras(@Nullable ArrayList<Extra> GroupedExtras) {
        this.mGroupedExtras = GroupedExtras;
        synchronized(this) {
            // 0x8 likewise forces the element to be looked up again; mutating the same list in
            // place does not raise it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whichever element was last resolved, so these callbacks concern the
                // row's current Extra.
                return onChangeGroupedExtrasGetChildIndex((com.dorrelix.app.mModels.Extra) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupedExtrasGetChildIndex(Extra GroupedExtrasGetChildIndex, int fieldId) {
        // fieldId 0 marks the element as a whole (0x1); 2 maps to isActive (0x10) and 66 to nameTh
        // (0x20). Any other property id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 66) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer childIndex = mChildIndex;
        java.util.ArrayList<com.dorrelix.app.mModels.Extra> groupedExtras = mGroupedExtras;
        int androidXDatabindingViewDataBindingSafeUnboxChildIndex = 0;
        com.dorrelix.app.mModels.Extra groupedExtrasGetChildIndex = null;
        java.lang.String groupedExtrasGetChildIndexNameTh = null;
        boolean groupedExtrasGetChildIndexIsActiveNot = false;
        boolean groupedExtrasGetChildIndexIsActive = false;

        // 0x7d is every bit except selectedId (0x2). For example, a null childIndex unboxes to 0,
        // so with a list of three Extras the row shows element 0. With a null list the element
        // stays null and the views get inactive flags, a null name and a null Extra for cost. An
        // index outside the list's range makes get throw IndexOutOfBoundsException.
        if ((dirtyFlags & 0x7dL) != 0) {



                // read (childIndex)
                androidXDatabindingViewDataBindingSafeUnboxChildIndex = androidx.databinding.ViewDataBinding.safeUnbox(childIndex);

                if (groupedExtras != null) {
                    // read groupedExtras.get(childIndex)
                    groupedExtrasGetChildIndex = groupedExtras.get(androidXDatabindingViewDataBindingSafeUnboxChildIndex);
                }
                // Registration runs on every such pass, even for a null element, moving the
                // listener from the previous element to the current one or removing it.
                updateRegistration(0, groupedExtrasGetChildIndex);
            // 0x5d = element | index | list | isActive | full invalidate, so a nameTh change alone
            // skips the icon update.
            if ((dirtyFlags & 0x5dL) != 0) {

                    if (groupedExtrasGetChildIndex != null) {
                        // read groupedExtras.get(childIndex).isActive
                        groupedExtrasGetChildIndexIsActive = groupedExtrasGetChildIndex.isActive();
                    }


                    // read !groupedExtras.get(childIndex).isActive
                    groupedExtrasGetChildIndexIsActiveNot = !groupedExtrasGetChildIndexIsActive;
            }
            // 0x6d = element | index | list | nameTh | full invalidate, so an isActive change
            // alone skips the name read.
            if ((dirtyFlags & 0x6dL) != 0) {

                    if (groupedExtrasGetChildIndex != null) {
                        // read groupedExtras.get(childIndex).nameTh
                        groupedExtrasGetChildIndexNameTh = groupedExtrasGetChildIndex.getNameTh();
                    }
            }
        }
        if ((dirtyFlags & 0x5dL) != 0) {

            // The two icons always receive opposite flags: FontAwesome gets !isActive and
            // FontAwesomeSolid gets isActive.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView1, groupedExtrasGetChildIndexIsActiveNot);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView2, groupedExtrasGetChildIndexIsActive);
        }
        if ((dirtyFlags & 0x6dL) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setMultiLang(this.mboundView3, groupedExtrasGetChildIndexNameTh, groupedExtrasGetChildIndexNameTh);
        }
        // 0x4d excludes the isActive and nameTh bits, so the cost is recomputed only when the
        // element itself, the index or the list changes, or on a full invalidate.
        if ((dirtyFlags & 0x4dL) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setExtraCost(this.mboundView4, groupedExtrasGetChildIndex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupedExtras.get(childIndex)
        flag 1 (0x2L): selectedId
        flag 2 (0x4L): childIndex
        flag 3 (0x8L): groupedExtras
        flag 4 (0x10L): groupedExtras.get(childIndex).isActive
        flag 5 (0x20L): groupedExtras.get(childIndex).nameTh
        flag 6 (0x40L): null
    flag mapping end*/
}
