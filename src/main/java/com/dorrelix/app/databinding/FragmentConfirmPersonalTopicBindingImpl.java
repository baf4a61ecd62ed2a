/*
 * Binds a topic confirmation screen to five variables: a PersonalTopic, the current language, the
 * step and maxStep numbers, and an accept status. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits and
 * recomputes only the view properties that depend on them. The topic decides whether the image
 * card is shown, the language picks the switch-language label, and the steps pick the submit
 * label. The accept status, together with the topic's canDecline value, sets the four icon
 * visibilities and whether submit is enabled.
 */
package com.dorrelix.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.PersonalTopic;
import com.dorrelix.app.mUtilities.BindingUtil;
import com.dorrelix.app.mUtilities.FontAwesome;
import com.dorrelix.app.mUtilities.FontAwesomeSolid;

public class FragmentConfirmPersonalTopicBindingImpl extends FragmentConfirmPersonalTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to their slots 9 to 18 in the bindings array; slots 0 to 8 are filled from
        // the layout's tagged views, and the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 9);
        sViewsWithIds.put(R.id.layout_main, 10);
        sViewsWithIds.put(R.id.text_title, 11);
        sViewsWithIds.put(R.id.text_content, 12);
        sViewsWithIds.put(R.id.layout_footer, 13);
        sViewsWithIds.put(R.id.shadow, 14);
        sViewsWithIds.put(R.id.layout_decline, 15);
        sViewsWithIds.put(R.id.radio_decline, 16);
        sViewsWithIds.put(R.id.layout_accept, 17);
        sViewsWithIds.put(R.id.radio_accept, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slots 2 to 7 are written by executeBindings: slot 2 is the card whose visibility follows
     * showImage, slot 3 is the image given the topic's URL, and slots 4 to 7 are the icons toggled
     * by acceptStatus.
     */
    @NonNull
    private final CardView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final FontAwesome mboundView4;
    @NonNull
    private final FontAwesomeSolid mboundView5;
    @NonNull
    private final FontAwesome mboundView6;
    @NonNull
    private final FontAwesomeSolid mboundView7;

    /**
     * Maps the inflated tree into a 19-slot array, one slot for each index from 0 to 18, then
     * hands it to the private constructor.
     */
    public FragmentConfirmPersonalTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmPersonalTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets zero observable local fields, the two buttons at slots 8 and 1, and the
        // ID-only views at slots 9 to 18.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[16]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Tags on the bound views are cleared once the views have been placed in the array.
        this.buttonSubmit.setTag(null);
        this.buttonSwitchLanguage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then sets the full-refresh
        // bit, so the first pass writes every view property even if no setter has been called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every variable mask tested in executeBindings
                // includes it. Assigning it, rather than ORing it, replaces any pending bits,
                // because a full refresh covers them all.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until an executeBindings pass clears the flags, and true
        // again after any setter runs.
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
        if (82 == variableId) {
            setPersonalTopic((com.dorrelix.app.mModels.PersonalTopic) variable);
        }
        else if (32 == variableId) {
            setCurrentLanguage((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setMaxStep((java.lang.Integer) variable);
        }
        else if (127 == variableId) {
            setStep((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setAcceptStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its own dirty bit under the lock,
     * notify listeners with its variable ID, then ask for a rebind. Bits are ORed, so several
     * setter calls before one pass are handled by a single executeBindings run.
     */
    @Override
    public void setPersonalTopic(@Nullable com.dorrelix.app.mModels.PersonalTopic PersonalTopic) {
        this.mPersonalTopic = PersonalTopic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setCurrentLanguage(@Nullable java.lang.String CurrentLanguage) {
        this.mCurrentLanguage = CurrentLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setMaxStep(@Nullable java.lang.Integer MaxStep) {
        this.mMaxStep = MaxStep;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setStep(@Nullable java.lang.Integer Step) {
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setAcceptStatus(@Nullable java.lang.Integer AcceptStatus) {
        this.mAcceptStatus = AcceptStatus;
        synchronized(this) {
            // 0x10 is acceptStatus's bit; the 0x30 and 0x31 masks in executeBindings react to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count given to the parent is
        // 0, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // marks its bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values.
        PersonalTopic personalTopic = mPersonalTopic;
        java.lang.String currentLanguage = mCurrentLanguage;
        java.lang.Integer maxStep = mMaxStep;
        java.lang.Integer step = mStep;
        java.lang.Integer acceptStatus = mAcceptStatus;
        int personalTopicCanDecline = 0;
        boolean personalTopicCanDeclineInt0 = false;
        boolean personalTopicCanDeclineInt1 = false;
        java.lang.String personalTopicImageUrl = null;
        boolean personalTopicNotNull = false;
        boolean showImage = false;
        java.lang.String buttonSwitchLanguageText = null;
        java.lang.String buttonSubmitText = null;
        boolean acceptStatusNotNull = false;
        boolean acceptStatusNull = false;
        boolean acceptStatusInt1 = false;
        boolean acceptStatusInt0 = false;
        boolean acceptStatusNullOrInt1 = false;
        boolean acceptStatusNullOrInt0 = false;
        boolean acceptStatusNotNullAndInt1 = false;
        boolean acceptStatusNotNullAndInt0 = false;
        boolean canDeclineInt0AcceptStatusInt1 = false;
        boolean canDeclineInt1AcceptStatusNotNull = false;
        boolean submitEnabled = false;

        if ((dirtyFlags & 0x31L) != 0) {
            // With a null topic, canDecline stays 0, so a missing topic is handled like one with
            // canDecline 0.
            if (personalTopic != null) {
                // read personalTopic.canDecline
                personalTopicCanDecline = personalTopic.getCanDecline();
            }
            // read personalTopic.canDecline == 0
            personalTopicCanDeclineInt0 = personalTopicCanDecline == 0;
            // Bits above 0x20 are set only on the local dirtyFlags copy. They record which side of
            // each test was taken, so later steps compute just the values that side needs.
            if (personalTopicCanDeclineInt0) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            // The image values depend only on the topic, so they need the personalTopic or
            // full-refresh bits (0x21), not acceptStatus.
            if ((dirtyFlags & 0x21L) != 0) {
                if (personalTopic != null) {
                    // read personalTopic.imageUrl
                    personalTopicImageUrl = personalTopic.getImageUrl();
                }
                // read personalTopic != null
                personalTopicNotNull = personalTopic != null;
                if (personalTopicNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // Example: currentLanguage "th" gives the switch_to_english label, and any other value,
        // including null, gives switch_to_thai.
        if ((dirtyFlags & 0x22L) != 0) {
            boolean currentLanguageEqualsTh = false;
            if (currentLanguage != null) {
                // read currentLanguage.equals("th")
                currentLanguageEqualsTh = currentLanguage.equals("th");
            }
            if (currentLanguageEqualsTh) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            buttonSwitchLanguageText = currentLanguageEqualsTh ? buttonSwitchLanguage.getResources().getString(R.string.switch_to_english) : buttonSwitchLanguage.getResources().getString(R.string.switch_to_thai);
        }
        // 0x2c covers maxStep, step and full refresh. When step and maxStep match, the label is
        // all_save; otherwise it is all_next.
        if ((dirtyFlags & 0x2cL) != 0) {
            // boxed values are compared by reference
            boolean stepEqualsMaxStep = step == maxStep;
            if (stepEqualsMaxStep) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            buttonSubmitText = stepEqualsMaxStep ? buttonSubmit.getResources().getString(R.string.all_save) : buttonSubmit.getResources().getString(R.string.all_next);
        }
        // Records the null and non-null branches so the icon and submit steps below know which
        // comparisons to compute.
        if ((dirtyFlags & 0x30L) != 0) {
            acceptStatusNotNull = acceptStatus != null;
            acceptStatusNull = acceptStatus == null;
            if (acceptStatusNotNull) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000000L;
            }
            if (acceptStatusNull) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
            }
        }
        // 0x20000 is set only for a non-null topic, so showImage becomes true only for a topic
        // with a non-empty imageUrl.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read !TextUtils.isEmpty(personalTopic.imageUrl)
            showImage = !TextUtils.isEmpty(personalTopicImageUrl);
        }
        if ((dirtyFlags & 0x81040L) != 0) {
            // safeUnbox turns a null acceptStatus into 0. Here the == 1 test is needed on the
            // canDecline == 0 path (0x80000) or for a non-null status (0x40).
            int acceptStatusUnboxed = ViewDataBinding.safeUnbox(acceptStatus);
            if ((dirtyFlags & 0x80040L) != 0) {
                acceptStatusInt1 = acceptStatusUnboxed == 1;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                acceptStatusInt0 = acceptStatusUnboxed == 0;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null status counts as a match for both the 0 and 1 icon tests, so mboundView4 and
            // mboundView6 both show while nothing is chosen.
            acceptStatusNullOrInt0 = acceptStatusNull ? true : acceptStatusInt0;
            acceptStatusNullOrInt1 = acceptStatusNull ? true : acceptStatusInt1;
        }
        // Keeps showImage false unless the topic branch above ran with a non-null topic.
        if ((dirtyFlags & 0x21L) == 0 || !personalTopicNotNull) {
            showImage = false;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // read personalTopic.canDecline == 0 ? acceptStatus == 1 : false
            canDeclineInt0AcceptStatusInt1 = personalTopicCanDeclineInt0 ? acceptStatusInt1 : false;
            if (canDeclineInt0AcceptStatusInt1) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // 0x100 means the canDecline == 0 rule did not enable submit, so the canDecline == 1 rule
        // is tried next.
        if ((dirtyFlags & 0x100L) != 0) {
            // read personalTopic.canDecline == 1
            personalTopicCanDeclineInt1 = personalTopicCanDecline == 1;
            if (personalTopicCanDeclineInt1) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        if ((dirtyFlags & 0x800000L) != 0) {
            // acceptStatusNotNull is recomputed here because the 0x30 block runs only when
            // acceptStatus or full refresh is dirty. This path can also be reached from a change
            // to the topic alone.
            acceptStatusNotNull = acceptStatus != null;
            if ((dirtyFlags & 0x30L) != 0) {
                if (acceptStatusNotNull) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // read personalTopic.canDecline == 1 ? acceptStatus != null : false
            canDeclineInt1AcceptStatusNotNull = personalTopicCanDeclineInt1 ? acceptStatusNotNull : false;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Rule: canDecline 0 enables submit only for acceptStatus 1, and canDecline 1 enables
            // it for any non-null status. Any other canDecline value leaves submit disabled, and
            // so does a null status.
            submitEnabled = canDeclineInt0AcceptStatusInt1 ? true : canDeclineInt1AcceptStatusNotNull;
        }
        if ((dirtyFlags & 0x2000800L) != 0) {
            // Fills in the == 1 and == 0 results for a non-null status (0x800, 0x2000000) that the
            // earlier block skipped.
            int acceptStatusUnboxed = ViewDataBinding.safeUnbox(acceptStatus);
            if ((dirtyFlags & 0x800L) != 0) {
                acceptStatusInt1 = acceptStatusUnboxed == 1;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                acceptStatusInt0 = acceptStatusUnboxed == 0;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            acceptStatusNotNullAndInt1 = acceptStatusNotNull ? acceptStatusInt1 : false;
            acceptStatusNotNullAndInt0 = acceptStatusNotNull ? acceptStatusInt0 : false;
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
                // Views are written only after every value is computed, and each write is guarded
                // by the same mask that produced its value.
                this.buttonSubmit.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.buttonSubmit, buttonSubmitText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.buttonSwitchLanguage, buttonSwitchLanguageText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // With a null topic, the card is hidden and a null URL is passed to setImageSquareUrl.
            BindingUtil.setVisible(this.mboundView2, showImage);
            BindingUtil.setImageSquareUrl(this.mboundView3, personalTopicImageUrl);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Example: acceptStatus 1 shows mboundView4 and mboundView7 and hides 5 and 6. Status
            // 0 shows 5 and 6 and hides 4 and 7. A null status shows only 4 and 6.
            BindingUtil.setVisible(this.mboundView4, acceptStatusNullOrInt1);
            BindingUtil.setVisible(this.mboundView5, acceptStatusNotNullAndInt0);
            BindingUtil.setVisible(this.mboundView6, acceptStatusNullOrInt0);
            BindingUtil.setVisible(this.mboundView7, acceptStatusNotNullAndInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personalTopic
        flag 1 (0x2L): currentLanguage
        flag 2 (0x4L): maxStep
        flag 3 (0x8L): step
        flag 4 (0x10L): acceptStatus
        flag 5 (0x20L): null
    flag mapping end*/
}
