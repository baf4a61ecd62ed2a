/*
 * Keeps a topic card's image, title and subtitle in step with one PersonalTopic. setPersonalTopic
 * or invalidateAll sets a dirty bit and requests a rebind; executeBindings later swaps the bits
 * out under the lock, reads the five strings once if either bit is set and passes the image URL
 * and the two language pairs to BindingUtil. The topic is not observed, so edits to the same
 * object appear only after the setter or invalidateAll runs again.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.BR;
import com.dorrelix.app.R;

/**
 * Binds one privacy topic card: its picture, and the title and subtitle in the device language.
 */
public class ListPersonalTopicBindingImpl extends ListPersonalTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card has an id but no expression. It takes slot 4, after the bound views 0 to 3.
        sViewsWithIds.put(R.id.cardview, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListPersonalTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: views 0 to 3 are found through their binding tags and slot 4 is the card
        // named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListPersonalTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; this pairs with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit, replacing the all-ones initializer, so the first
        // pass binds the views with whatever topic is set by then, or nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the personalTopic id is accepted; any other id returns false so callers can tell
        // the variable is not part of this layout.
        if (BR.personalTopic == variableId) {
            setPersonalTopic((com.dorrelix.app.mModels.PersonalTopic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalTopic(@Nullable com.dorrelix.app.mModels.PersonalTopic PersonalTopic) {
        this.mPersonalTopic = PersonalTopic;
        synchronized(this) {
            // Setting the same topic again still marks it dirty and rebinds; there is no equality
            // check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.personalTopic);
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
            // Reading and clearing under the lock means a setter that runs during binding leaves
            // its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.PersonalTopic personalTopic = mPersonalTopic;
        java.lang.String personalTopicImageUrl = null;
        java.lang.String personalTopicTitleEn = null;
        java.lang.String personalTopicTitleTh = null;
        java.lang.String personalTopicSubtitleEn = null;
        java.lang.String personalTopicSubtitleTh = null;

        // 0x3 is the topic bit or the full-rebind bit; with a null topic all five strings stay
        // null and are still passed on below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (personalTopic != null) {
                    // read personalTopic.imageUrl
                    personalTopicImageUrl = personalTopic.getImageUrl();
                    // read personalTopic.titleEn
                    personalTopicTitleEn = personalTopic.getTitleEn();
                    // read personalTopic.titleTh
                    personalTopicTitleTh = personalTopic.getTitleTh();
                    // read personalTopic.subtitleEn
                    personalTopicSubtitleEn = personalTopic.getSubtitleEn();
                    // read personalTopic.subtitleTh
                    personalTopicSubtitleTh = personalTopic.getSubtitleTh();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setImageSquareUrl(this.mboundView1, personalTopicImageUrl);
            com.dorrelix.app.mUtilities.BindingUtil.setMultiLang(this.mboundView2, personalTopicTitleEn, personalTopicTitleTh);
            // The subtitle goes through the same language choice as the title, from its own En and
            // Th pair.
            com.dorrelix.app.mUtilities.BindingUtil.setMultiLang(this.mboundView3, personalTopicSubtitleEn, personalTopicSubtitleTh);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personalTopic
        flag 1 (0x2L): null
    flag mapping end*/
}
