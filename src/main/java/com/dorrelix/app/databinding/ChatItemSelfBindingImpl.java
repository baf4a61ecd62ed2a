/*
 * Renders one chat message sent by the user into the chat_item_self layout. It uses the same
 * type-driven visibility rules as the other party's row, plus a read indicator. setMessage sets a
 * dirty bit and requests a rebind. executeBindings reads every message field once under a single
 * null check, then sets visibility, image, text and timestamp. Views are found only by their
 * binding tags, since there are no included layouts and no id-only views.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.mModels.Message;

public class ChatItemSelfBindingImpl extends ChatItemSelfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    /**
     * Bit 0x1 marks a message change and 0x2 a full invalidation. Bits 0x4 and 0x8 appear only in
     * the local copy during executeBindings, to choose whether the image-path test runs.
     */
    private long mDirtyFlags = -1L;

    public ChatItemSelfBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The eight slots, indices 0–7, cover every view with a binding expression, and the
        // constructor casts by those same indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChatItemSelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorrelix.app.mUtilities.FontAwesome) bindings[7]
            , (com.google.android.gms.maps.MapView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.iconIsRead.setTag(null);
        this.mapView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.messageImage.setTag(null);
        this.textMessageText.setTag(null);
        this.textMessageTimestamp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation reruns every binding block.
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
        // 63: message
        if (63 == variableId) {
            // A value that is not a Message fails the cast. Any id other than 63 returns false and
            // changes nothing.
            setMessage((Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Apart from invalidateAll, only this setter adds a bit, so a pass either runs every
            // view update or none.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a Message never reach this binding.
        // To refresh the row, setMessage or invalidateAll has to be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setMessage during view updates leaves a new
        // bit for another pass rather than being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageCreateDate = null;
        com.dorrelix.app.mModels.Message message = mMessage;
        int messageIsRead = 0;
        boolean messageNotNull = false;
        boolean messageIsReadEqualsMessageTypeMap = false;
        java.lang.String messageMessage = null;
        boolean messageMessageTypeIdEqualsMessageTypeMap1 = false;
        int messageMessageTypeId = 0;
        boolean messageMessageTypeIdEqualsMessageTypeImage = false;
        boolean messageMessageTypeIdGreaterThan1 = false;
        boolean messageImageSmNotEmpty = false;
        java.lang.String messageImageSm = null;
        boolean messageMessageTypeIdEqualsMessageTypeMap = false;

        // A null message leaves isRead and the type id at 0, so the read icon, every type-specific
        // container and the row root are all hidden. With isRead 1 the icon shows; any other value
        // hides it.
        if ((dirtyFlags & 0x3L) != 0) {

                // read message != null
                messageNotNull = (message) != (null);
                if (message != null) {
                    // read message.isRead
                    messageIsRead = message.getIsRead();
                    // read message.createDate
                    messageCreateDate = message.getCreateDate();
                    // read message.message
                    messageMessage = message.getMessage();
                    // read message.imageSm
                    messageImageSm = message.getImageSm();
                    // read message.messageTypeId
                    messageMessageTypeId = message.getMessageTypeId();
                }

                // read message.isRead == 1
                messageIsReadEqualsMessageTypeMap = (messageIsRead) == (1);
                // read message.messageTypeId > 1
                messageMessageTypeIdGreaterThan1 = (messageMessageTypeId) > (1);
                // read message.messageTypeId == 3
                messageMessageTypeIdEqualsMessageTypeMap1 = (messageMessageTypeId) == (3);
                // read message.messageTypeId == 1
                messageMessageTypeIdEqualsMessageTypeImage = (messageMessageTypeId) == (1);
                // read message.messageTypeId == 2
                messageMessageTypeIdEqualsMessageTypeMap = (messageMessageTypeId) == (2);
        // Type 2 sets local bit 0x8, so the non-empty test on imageSm runs. Other types set 0x4
        // and skip the test.
        if((dirtyFlags & 0x3L) != 0) {
            if(messageMessageTypeIdEqualsMessageTypeMap) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                // read !TextUtils.isEmpty(message.imageSm)
                messageImageSmNotEmpty = !android.text.TextUtils.isEmpty(messageImageSm);
        }

        // This runs after the 0x8 block so the combined flag can use its result: true only for
        // type 2 with a non-empty imageSm.
        if ((dirtyFlags & 0x3L) != 0) {

                // read message.messageTypeId == 2 ? !TextUtils.isEmpty(message.imageSm) : false
                messageMessageTypeIdEqualsMessageTypeMap = messageMessageTypeIdEqualsMessageTypeMap ? messageImageSmNotEmpty : false;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // A read message of type 3 shows the icon, the card (3 > 1) and the map. The frame
                // at index 4 (type 1 only) and the image (type 2 only) stay hidden.
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.iconIsRead, messageIsReadEqualsMessageTypeMap);
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mapView, messageMessageTypeIdEqualsMessageTypeMap1);
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView0, messageNotNull);
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView1, messageMessageTypeIdGreaterThan1);
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView4, messageMessageTypeIdEqualsMessageTypeImage);
                com.dorrelix.app.mUtilities.BindingUtil.setImageChatUrl(this.messageImage, messageImageSm);
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.messageImage, messageMessageTypeIdEqualsMessageTypeMap);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMessageText, messageMessage);
                com.dorrelix.app.mUtilities.BindingUtil.setTimeSpan(this.textMessageTimestamp, messageCreateDate);
        }
    }
}
