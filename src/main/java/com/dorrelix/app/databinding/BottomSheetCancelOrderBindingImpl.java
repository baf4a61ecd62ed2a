/*
 * Drives the cancel-order bottom sheet from four variables: a step number, a selected cancel type,
 * a list of cancel types and a title. Each setter stores its value, sets one dirty bit under the
 * instance lock and requests a rebind. executeBindings snapshots and clears the bits, derives
 * booleans only for the inputs that changed and passes them to visibility setters and the title
 * text. Bits 0x1, 0x2, 0x4 and 0x8 track step, selection, list and title, and 0x10 forces a full
 * refresh. Bits 0x20 to 0x100 are set within one pass to choose which side of a null check is
 * evaluated.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class BottomSheetCancelOrderBindingImpl extends BottomSheetCancelOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with these ids fill binding slots 11 to 17; slots 0 to 10 are the layout's other
        // bound views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_cancel_type, 11);
        sViewsWithIds.put(R.id.edittext_remark, 12);
        sViewsWithIds.put(R.id.cardview_customer_service, 13);
        sViewsWithIds.put(R.id.image_customer_service, 14);
        sViewsWithIds.put(R.id.button_contact2, 15);
        sViewsWithIds.put(R.id.button_later, 16);
        sViewsWithIds.put(R.id.button_confirm, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public BottomSheetCancelOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 18 covers indices 0 to 17. The superclass takes the slots in its own
        // parameter order, so slot 17 becomes buttonConfirm and slot 3 becomes buttonContact1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BottomSheetCancelOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.buttonContact1.setTag(null);
        this.buttonNext.setTag(null);
        this.inputLayoutRemark.setTag(null);
        this.layoutFooter.setTag(null);
        this.layoutMain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.wang.avi.AVLoadingIndicatorView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is kept, and every mask in executeBindings (0x11, 0x12, 0x14, 0x18)
                // includes it. Construction and any later full refresh therefore recompute every
                // view.
                mDirtyFlags = 0x10L;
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
        // Ids 127, 114, 17 and 135 match the ids each setter reports to notifyPropertyChanged; any
        // other id changes nothing and returns false.
        if (127 == variableId) {
            setStep((java.lang.Integer) variable);
        }
        else if (114 == variableId) {
            setSelectedCancelType((com.dorrelix.app.mModels.CancelType) variable);
        }
        else if (17 == variableId) {
            setCancelTypes((java.util.ArrayList) variable);
        }
        else if (135 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStep(@Nullable java.lang.Integer Step) {
        this.mStep = Step;
        synchronized(this) {
            // The bit is set under the same lock executeBindings clears it under, so a change made
            // during a pass survives into the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setSelectedCancelType(@Nullable com.dorrelix.app.mModels.CancelType SelectedCancelType) {
        this.mSelectedCancelType = SelectedCancelType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setCancelTypes(@Nullable java.util.ArrayList CancelTypes) {
        this.mCancelTypes = CancelTypes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(135);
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
        java.lang.Integer step = mStep;
        com.dorrelix.app.mModels.CancelType selectedCancelType = mSelectedCancelType;
        java.util.ArrayList cancelTypes = mCancelTypes;
        java.lang.String title = mTitle;

        boolean stepIsStep1 = false;
        boolean stepIsStep2 = false;
        boolean hasSelectedCancelType = false;
        boolean selectedCancelTypeId1 = false;
        boolean selectedCancelTypeGetAllowContactInt1 = false;
        boolean showContact = false;
        boolean loading = false;
        boolean hasCancelTypes = false;
        boolean cancelTypesNotEmpty = false;
        boolean showList = false;
        boolean titleNotEmpty = false;

        // 0x11 is the step bit plus the full-refresh bit. safeUnbox maps a null step to 0, so a
        // step of null, 0 or 3 shows none of the step views. Step 1 shows buttonNext and
        // mboundView5, and step 2 shows mboundView2 and mboundView9.
        if ((dirtyFlags & 0x11L) != 0) {
                // read ViewDataBinding.safeUnbox(step)
                int stepValue = ViewDataBinding.safeUnbox(step);

                stepIsStep1 = stepValue == 1;
                stepIsStep2 = stepValue == 2;
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // read selectedCancelType != null
                hasSelectedCancelType = selectedCancelType != null;
            // 0x40: selectedCancelType is set, 0x20: it is not
            if((dirtyFlags & 0x12L) != 0) {
                // The branch bits exist only in the local copy and decide below whether
                // getAllowContact is read; they are never written back to mDirtyFlags.
                if(hasSelectedCancelType) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read selectedCancelType.getId() == 1
                selectedCancelTypeId1 = ((selectedCancelType != null) ? selectedCancelType.getId() : 0) == 1;
        }
        // A null list sets loading true and adds 0x80. Any list, empty or not, sets loading false
        // and adds 0x100, so its size is read below.
        if ((dirtyFlags & 0x14L) != 0) {
                // read cancelTypes == null
                loading = cancelTypes == null;

                // read cancelTypes != null
                hasCancelTypes = cancelTypes != null;
            // 0x100: cancelTypes is set, 0x80: it is not
            if((dirtyFlags & 0x14L) != 0) {
                if(hasCancelTypes) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read !TextUtils.isEmpty(title)
                titleNotEmpty = !android.text.TextUtils.isEmpty(title);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // read cancelTypes.size() > 0
                cancelTypesNotEmpty = ((cancelTypes != null) ? cancelTypes.size() : 0) > 0;
        }
        // Reached only for a non-null selection. Its getAllowContact must equal 1 for
        // buttonContact1 to show, while a null selection leaves showContact false.
        if ((dirtyFlags & 0x40L) != 0) {
                // read selectedCancelType.getAllowContact() == 1
                selectedCancelTypeGetAllowContactInt1 = ((selectedCancelType != null) ? selectedCancelType.getAllowContact() : 0) == 1;
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // read (selectedCancelType != null) && (selectedCancelType.getAllowContact() == 1)
                showContact = hasSelectedCancelType ? selectedCancelTypeGetAllowContactInt1 : false;
        }
        // Example: an empty list gives size 0, so showList is false, and with loading also false
        // the footer, main layout and mboundView10 all hide. A list of three gives showList true
        // with mboundView10 hidden.
        if ((dirtyFlags & 0x14L) != 0) {
                // read (cancelTypes != null) && (cancelTypes.size() > 0)
                showList = hasCancelTypes ? cancelTypesNotEmpty : false;
        }

        if ((dirtyFlags & 0x12L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.buttonContact1, showContact);
            // The remark input shows only when the selected type's getId() is 1; a null selection
            // compares 0 and hides it.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.inputLayoutRemark, selectedCancelTypeId1);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.buttonNext, stepIsStep1);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView2, stepIsStep2);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView5, stepIsStep1);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView9, stepIsStep2);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutFooter, showList);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutMain, showList);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView10, loading);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The text is set before visibility. A null or empty title is still passed to setText
            // and then hidden, since TextUtils.isEmpty treats both as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, title);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.textTitle, titleNotEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
