/*
 * Renders one chat message from the other party, plus the professional's avatar, into the
 * chat_item_other layout. Each of the two setters sets its own dirty bit and requests a rebind.
 * executeBindings then reads the message once, uses the message type id to decide which of the
 * text, image, map and card containers are visible, and loads images and text. The avatar depends
 * only on the URL and the message views only on the message, so one variable's change does not
 * redo the other's work except on a full invalidation.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Message;

public class ChatItemOtherBindingImpl extends ChatItemOtherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only layout_message gets a fixed slot (8), because it is
        // handed to the parent but bound to no expression. Slots 0–7 come from binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_message, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    /**
     * Bit 0x1 is the image URL, 0x2 the message and 0x4 a full invalidation. Bits 0x8 and 0x10 are
     * only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ChatItemOtherBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ChatItemOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.gms.maps.MapView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mapView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.messageImage.setTag(null);
        this.textMessageText.setTag(null);
        this.textMessageTimestamp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x4 is enough because that bit falls in both the 0x6 and the 0x5
                // masks, so every block reruns.
                mDirtyFlags = 0x4L;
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
        // 92: professionalImageUrl, 63: message
        if (92 == variableId) {
            // Ids 92 and 63 pick the setter. A value of the wrong type fails the cast, and an
            // unknown id returns false without changing anything.
            setProfessionalImageUrl((String) variable);
        }
        else if (63 == variableId) {
            setMessage((Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfessionalImageUrl(@Nullable String ProfessionalImageUrl) {
        this.mProfessionalImageUrl = ProfessionalImageUrl;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass reloads the avatar and leaves the message
            // views alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setMessage(@Nullable Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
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
        java.lang.String professionalImageUrl = mProfessionalImageUrl;
        com.dorrelix.app.mModels.Message message = mMessage;
        int messageMessageTypeId = 0;
        java.lang.String messageCreateDate = null;
        java.lang.String messageMessage = null;
        boolean messageNotNull = false;
        boolean messageMessageTypeIdGreaterThan1 = false;
        boolean messageMessageTypeIdEqualsMessageTypeMap = false;
        java.lang.String messageImageSm = null;
        boolean messageMessageTypeIdEqualsMessageTypeImage = false;
        boolean messageImageSmNotEmpty = false;
        boolean messageMessageTypeIdEqualsMessageTypeMap1 = false;

        // Mask 0x6 covers a message change or a full invalidation. A null message leaves the type
        // id at 0, so every type test is false and the row root itself is hidden.
        if ((dirtyFlags & 0x6L) != 0) {

                // read message != null
                messageNotNull = (message) != (null);
                if (message != null) {
                    // read message.createDate
                    messageCreateDate = message.getCreateDate();
                    // read message.message
                    messageMessage = message.getMessage();
                    // read message.messageTypeId
                    messageMessageTypeId = message.getMessageTypeId();
                    // read message.imageSm
                    messageImageSm = message.getImageSm();
                }

                // read message.messageTypeId > 1
                messageMessageTypeIdGreaterThan1 = (messageMessageTypeId) > (1);
                // read message.messageTypeId == 3
                messageMessageTypeIdEqualsMessageTypeMap1 = (messageMessageTypeId) == (3);
                // read message.messageTypeId == 1
                messageMessageTypeIdEqualsMessageTypeImage = (messageMessageTypeId) == (1);
                // read message.messageTypeId == 2
                messageMessageTypeIdEqualsMessageTypeMap = (messageMessageTypeId) == (2);
        // Local bit 0x10 marks type 2, so the emptiness test on the image path runs. Otherwise 0x8
        // is set, the test is skipped and its result stays false. These bits are never copied back
        // to mDirtyFlags.
        if((dirtyFlags & 0x6L) != 0) {
            if(messageMessageTypeIdEqualsMessageTypeMap) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // read !TextUtils.isEmpty(message.imageSm)
                messageImageSmNotEmpty = !android.text.TextUtils.isEmpty(messageImageSm);
        }

        // This must follow the 0x10 block. The type-2 flag is overwritten with its combined value:
        // true only for type 2 with a non-empty small image path.
        if ((dirtyFlags & 0x6L) != 0) {

                // read message.messageTypeId == 2 ? !TextUtils.isEmpty(message.imageSm) : false
                messageMessageTypeIdEqualsMessageTypeMap = messageMessageTypeIdEqualsMessageTypeMap ? messageImageSmNotEmpty : false;
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // Type 1 shows the frame at index 5 and hides the card. Type 2 shows the card, and
                // the image too if imageSm is non-empty. Type 3 shows the card and the map. The
                // image path is passed to setImageChatUrl even when the image stays hidden.
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mapView, messageMessageTypeIdEqualsMessageTypeMap1);
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView0, messageNotNull);
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView2, messageMessageTypeIdGreaterThan1);
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView5, messageMessageTypeIdEqualsMessageTypeImage);
                com.dorrelix.app.mUtilities.BindingUtil.setImageChatUrl(this.messageImage, messageImageSm);
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.messageImage, messageMessageTypeIdEqualsMessageTypeMap);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMessageText, messageMessage);
                com.dorrelix.app.mUtilities.BindingUtil.setTimeSpan(this.textMessageTimestamp, messageCreateDate);
        }
        // Mask 0x5 reloads the avatar only when the URL changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {

                com.dorrelix.app.mUtilities.BindingUtil.setImageUrl(this.mboundView1, professionalImageUrl);
        }
    }
}
