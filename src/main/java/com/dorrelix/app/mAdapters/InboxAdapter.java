/*
 * Shows the inbox as rows of conversation previews and draws a progress row wherever the list
 * holds null. onBindViewHolder does all the work for a conversation row. It builds a relative time
 * string, shortens the professional's name and rewrites the preview text according to the message
 * type. It also styles unread rows in bold with the title colour, loads the circular avatar with
 * Glide, and sets a click listener that passes the conversation and professional details to the
 * caller. InboxViewHolder only caches the row's views, and the language read once at construction
 * is passed to the time formatter.
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Inbox;
import com.dorrelix.app.mModels.ProfessionalChat;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class InboxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    private final Context mContext;
    private final ArrayList<Inbox> datas;
    private final OnItemClickListener listener;

    /**
     * Read once at construction and reused for every row's time string.
     */
    private final String currentLanguage;
    private final UtilityFunctions utilFunction = new UtilityFunctions();


    public InboxAdapter(Context ctx, ArrayList<Inbox> datas, OnItemClickListener listener) {
        this.mContext = ctx;
        this.datas = datas;
        this.listener = listener;

        // Resources.getSystem gives the device-wide configuration rather than this app's context,
        // and the value is not refreshed later.
        currentLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if(viewType == VIEW_ITEM) {
            View inflateView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_inbox, parent, false);
            vh = new InboxViewHolder(inflateView);
        } else {
            View inflateView = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            vh = new ProgressViewHolder(inflateView);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int itemPosition) {

        if (holder instanceof InboxViewHolder) {
            // Get Data
            final Inbox data = datas.get(itemPosition);
            // Every conversation row reads its name and picture from this object, so it must be
            // present for non-null entries.
            final ProfessionalChat professionalChat = data.getProfessionalChat();

            // Declare String
            final String timeSpan = utilFunction.getTimeSpanString(data.getCreateDate(), mContext, currentLanguage);
            // Starts as the raw text, which message types other than 1, 2 and 3 keep unchanged.
            String message = data.getMessage();
            final String professionalName = utilFunction.getFirstName(professionalChat.getName());

            // Build message preview by message type
            switch (data.getMessageTypeId()) {
                case 1:
                    // equals is called on the sender type, so it must not be null, and only the
                    // value "user" counts as the user's own message. For type 1, the user's own
                    // text is prefixed with the all_you string and a colon.
                    if(data.getSenderType().equals("user")) {
                        message = mContext.getString(R.string.all_you) + ": " + message;
                    }
                    break;
                case 2:
                    // For type 2, the preview uses one fixed string when the user sent the image.
                    // Otherwise it shows the professional's first name followed by a second
                    // string.
                    if(data.getSenderType().equals("user")) {
                        message = mContext.getResources().getString(R.string.chat_you_sent_image);
                    } else {
                        message = professionalName + " " + mContext.getResources().getString(R.string.chat_send_image);
                    }
                    break;
                case 3:
                    // Type 3 shows the same string whoever sent it.
                    message = mContext.getResources().getString(R.string.chat_send_location);
                    break;
            }

            // Any non-zero value counts as read.
            boolean isRead = data.getIsRead() != 0;
            int colorMessage = utilFunction.getColor(mContext, R.color.txt_grey_subtitle);

            int textStyle = Typeface.NORMAL;
            // Unread rows use bold text and the title colour; read rows keep normal weight and the
            // subtitle colour.
            if(!isRead) {
                textStyle = Typeface.BOLD;
                colorMessage = utilFunction.getColor(mContext, R.color.txt_grey_title);
            }

            // Set Avatar
            RequestOptions requestOptions = RequestOptions.circleCropTransform().placeholder(R.drawable.ic_unknown).error(R.drawable.ic_unknown);
            // The same drawable shows while the picture loads and if loading fails. The loaded
            // picture is cropped to a circle and faded in.
            Glide.with(mContext)
                    .setDefaultRequestOptions(requestOptions)
                    .load(professionalChat.getPicture())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(((InboxViewHolder) holder).professionalPicture);

            ((InboxViewHolder) holder).professionalName.setText(professionalName);
            ((InboxViewHolder) holder).professionalName.setTypeface(null, textStyle);
            ((InboxViewHolder) holder).createDate.setText(timeSpan);
            ((InboxViewHolder) holder).message.setText(message);
            ((InboxViewHolder) holder).message.setTypeface(null, textStyle);
            ((InboxViewHolder) holder).message.setTextColor(colorMessage);


            // Set Click Listener
            ((InboxViewHolder) holder).mainLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Ids and picture are read when the row is tapped, but the reported
                            // position is the one captured when the row was bound.
                            final int inboxId = data.getId();
                            final int professionalId = professionalChat.getId();
                            // The name is shortened again from the same source, so it matches the
                            // name shown in the row.
                            final String professionalName = utilFunction.getFirstName(professionalChat.getName());
                            final String professionalPicture = professionalChat.getPicture();
                            listener.onItemClick(inboxId, professionalId, professionalName, professionalPicture, itemPosition);
                        }
                    }
            );

        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        Inbox inbox = datas.get(position);
        if(inbox != null) {
            return VIEW_ITEM;
        } else {
            return VIEW_PROG;
        }
    }

    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Only looks up and keeps the row's views; onBindViewHolder sets their content and click
     * handling.
     */
    private static class InboxViewHolder extends RecyclerView.ViewHolder {

        final RelativeLayout mainLayout;
        final ImageView professionalPicture;
        final TextView professionalName;
        final TextView createDate;
        final TextView message;

        private InboxViewHolder(View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.layout_main);
            professionalPicture = itemView.findViewById(R.id.image_professional_picture);
            professionalName = itemView.findViewById(R.id.text_professional_name);
            createDate = itemView.findViewById(R.id.text_create_date);
            message = itemView.findViewById(R.id.text_message);
        }
    }

    /**
     * Receives the conversation id, professional id, first name, picture and the position the row
     * was bound at.
     */
    public interface OnItemClickListener {
        void onItemClick(int inboxId, int professionalId, String professionalName, String professionalPicture, int position);
    }

}
