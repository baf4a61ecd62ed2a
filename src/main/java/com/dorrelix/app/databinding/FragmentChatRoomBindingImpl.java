/*
 * Implements the chat room binding: locates the layout's views once, then keeps three footer
 * buttons in step with displayOptions. Writes to displayOptions set a dirty bit and ask for a
 * rebind. executeBindings later takes and clears the dirty bits under a lock, then passes the
 * value and its negation to BindingUtil.setVisible. Only one variable is handled, and no
 * observable fields are tracked.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class FragmentChatRoomBindingImpl extends FragmentChatRoomBinding {

    /**
     * sIncludes is null because this layout includes no other binding layouts. sViewsWithIds maps
     * view ids to slots 4 to 9 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_message, 4);
        sViewsWithIds.put(R.id.layout_footer, 5);
        sViewsWithIds.put(R.id.layout_text, 6);
        sViewsWithIds.put(R.id.edittext_message, 7);
        sViewsWithIds.put(R.id.button_send, 8);
        sViewsWithIds.put(R.id.loading_indicator, 9);
    }
    /**
     * The layout's root FrameLayout, kept here because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * mapBindings fills a 10-slot array: slot 0 is the root, slots 1 to 3 are the tagged buttons,
     * and slots 4 to 9 are the id-mapped views listed above.
     */
    public FragmentChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices must match the parent constructor's parameter order. For example,
     * buttonCamera comes from slot 3 and buttonDisplayOptions from slot 1.
     */
    private FragmentChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (com.dorrelix.app.mUtilities.ChatEditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[9]
            );
        // Clears the tags that marked these views for mapBindings once they have been found.
        this.buttonCamera.setTag(null);
        this.buttonDisplayOptions.setTag(null);
        this.buttonLocation.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so later lookups on the root view find it.
        setRootTag(root);
        // Ends construction by setting the full-rebind bit and requesting a rebind, so the buttons
        // get their first state even if displayOptions is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind, and it replaces any bits already set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left, because this binding has no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id must match the one setDisplayOptions passes to notifyPropertyChanged. Any other
        // id returns false so the caller knows the value was not applied.
        if (35 == variableId) {
            setDisplayOptions((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisplayOptions(@Nullable Boolean DisplayOptions) {
        this.mDisplayOptions = DisplayOptions;
        synchronized(this) {
            // Bit 0x1 marks displayOptions as changed, and it is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter call during the
            // update sets its bit again, and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean displayOptions = mDisplayOptions;
        boolean androidxDatabindingViewDataBindingSafeUnboxDisplayOptions = false;
        java.lang.Boolean displayOptionsInverse = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDisplayOptionsInverse = false;

        // Mask 0x3 covers both the changed bit and the full-rebind bit. safeUnbox turns null into
        // false, so a null displayOptions works like false.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(displayOptions)
                    androidxDatabindingViewDataBindingSafeUnboxDisplayOptions = androidx.databinding.ViewDataBinding.safeUnbox(displayOptions);
                    // read !displayOptions
                    displayOptionsInverse = !androidxDatabindingViewDataBindingSafeUnboxDisplayOptions;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!displayOptions)
                    androidxDatabindingViewDataBindingSafeUnboxDisplayOptionsInverse = androidx.databinding.ViewDataBinding.safeUnbox(displayOptionsInverse);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With displayOptions true, the camera and location buttons get true and the options
            // button gets false. With null or false, it is the other way round.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.buttonCamera, androidxDatabindingViewDataBindingSafeUnboxDisplayOptions);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.buttonDisplayOptions, androidxDatabindingViewDataBindingSafeUnboxDisplayOptionsInverse);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.buttonLocation, androidxDatabindingViewDataBindingSafeUnboxDisplayOptions);
        }
    }
    // dirty flag: 0x1L displayOptions changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
