/*
 * Concrete binding for package_promotions that keeps the layout in step with a ContactHandler and
 * a visibility flag. Each setter stores a value, sets a bit in mDirtyFlags under the object lock
 * and asks for a rebind. Later, executeBindings takes and clears those bits and updates only the
 * views whose bits are set. The bit set by invalidateAll, which the constructor calls, drives
 * one-time work: it installs the button's click listener and fills the promotion text. Button
 * clicks reach _internalCallbackOnClick through mCallback3, which forwards to whatever handler is
 * set at that moment.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;

public class PackagePromotionsBindingImpl extends PackagePromotionsBinding implements com.dorrelix.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_package_promotion_title, 4);
        sViewsWithIds.put(R.id.text_contact, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public PackagePromotionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: slots 0 to 3 hold the root, the card, the promotion
        // text and the button, and slots 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PackagePromotionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[4]
            );
        // Bound views have their tags cleared once mapped; setRootTag then stores this binding on
        // the root so bind can find it later.
        this.buttonContactAdmin.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.textPackagePromotion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dorrelix.app.generated.callback.OnClickListener(this, 1);
        // This makes the first executeBindings run every binding, since 0x4 lies inside both masks
        // it tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: pending handler or visibility bits are dropped. That is
                // harmless, because 0x4 alone re-applies every binding from the current fields.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call until the next executeBindings clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 47 and 60 are the variable ids for handler and isVisible; any other id returns false and
        // changes nothing, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (47 == variableId) {
            setHandler((com.dorrelix.app.mUtilities.ContactHandler) variable);
        }
        else if (60 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.dorrelix.app.mUtilities.ContactHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is in neither mask that executeBindings tests, so a new handler redraws
            // nothing; clicks still use it because the callback reads mHandler at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setIsVisible(@Nullable java.lang.Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass re-applies the visibility value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding tracks no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits together under the lock means a setter that runs during
        // binding leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mUtilities.ContactHandler handler = mHandler;
        java.lang.Boolean isVisible = mIsVisible;
        boolean isVisibleGetValueBoolean = false;

        // Mask 0x6 means the flag changed (0x2) or a full refresh is due (0x4). For example,
        // setIsVisible(null) sets 0x2, safeUnbox gives false, and false is passed to
        // BindingUtil.setVisible for the card.
        if ((dirtyFlags & 0x6L) != 0) {
                // read isVisible as a primitive, null becomes false
                isVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isVisible);
        }
        // Only the 0x4 pass from invalidateAll runs this, so the listener and the promotion text
        // are set once, not on each setter call.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonContactAdmin.setOnClickListener(mCallback3);
            // Called with a literal null as the value.
            com.dorrelix.app.mUtilities.BindingUtil.setPackagePromotions(this.textPackagePromotion, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView1 is the card in slot 1 of the bindings array.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView1, isVisibleGetValueBoolean);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.dorrelix.app.mUtilities.ContactHandler handler = mHandler;



        // With no handler set, a click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): isVisible
        flag 2 (0x4L): null
    flag mapping end*/
}
