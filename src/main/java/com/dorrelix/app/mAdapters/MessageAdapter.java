/*
 * Renders a chat thread in a RecyclerView, picking one of four row kinds for each list entry.
 * getItemViewType turns a non-null message into a self or other bubble by its sender type, and
 * turns a null entry into a progress or pending row depending on NULL_STATUS. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills only the two bubble kinds. Messages
 * with type id 3 carry latitude and longitude in a JSON body. Their holders start a MapView whose
 * asynchronous callback looks the message up again by position and places a marker. Image taps are
 * forwarded to the caller's listener with the large image URL.
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ChatItemOtherBinding;
import com.dorrelix.app.databinding.ChatItemSelfBinding;
import com.dorrelix.app.mModels.Message;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; they only
     * need to differ from one another.
     */
    private final int SELF = 100;
    private final int OTHER = 200;
    private final int VIEW_PROG = 300;
    private final int VIEW_PENDING = 400;

    /**
     * Receives the large-image URL when an image in either kind of bubble is tapped.
     */
    private final OnItemClickListener listener;
    /**
     * Backing list read by position during binding, clicks and map callbacks; a null element
     * stands for a placeholder row rather than a message.
     */
    private ArrayList<Message> datas;
    private final Context context;
    /**
     * Passed into every other-party bubble so it can show that sender's picture; own bubbles do
     * not use it.
     */
    private final String professionalPicture;
    /**
     * Chooses which placeholder a null entry becomes: 1 gives the progress row, any other value
     * gives the pending row.
     */
    private int NULL_STATUS = 1;


    public interface OnItemClickListener
    {
        void onItemClick(String imageXl);
    }


    public MessageAdapter(Context context, ArrayList<Message> dataList, String professionalPicture, OnItemClickListener listener)
    {
        this.context = context;
        this.datas = dataList;
        this.professionalPicture = professionalPicture;
        this.listener = listener;
    }


    /**
     * Only affects rows whose view type is requested after the call; rows already laid out keep
     * their layout until the adapter is notified.
     */
    public void setNullStatus(int NULL_STATUS) {
        this.NULL_STATUS = NULL_STATUS;
    }


    private static class ProgressViewHolder extends RecyclerView.ViewHolder
    {
        private ProgressViewHolder(View view)
        {
            super(view);
        }
    }


    private static class MessagePendingViewHolder extends RecyclerView.ViewHolder
    {
        final LinearLayout layoutMessage;

        private MessagePendingViewHolder(View view)
        {
            super(view);
            layoutMessage = itemView.findViewById(R.id.layout_message);
        }
    }


    /**
     * Bubble for messages whose sender type is anything other than "user"; it is its own click
     * handler for the image and its own map callback.
     */
    private class MessageOtherViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, OnMapReadyCallback
    {
        private ChatItemOtherBinding chatItemOtherBinding;
        private GoogleMap map;
        private MapView mapView;



        private MessageOtherViewHolder(ChatItemOtherBinding chatItemOtherBinding)
        {
            super(chatItemOtherBinding.getRoot());

            this.chatItemOtherBinding = chatItemOtherBinding;

            //find view
            View view = chatItemOtherBinding.getRoot();
            // initializeMapView skips the map entirely when this lookup returns null.
            mapView = view.findViewById(R.id.map_view);
            ImageView imageMessage = view.findViewById(R.id.message_image);

            //initialize view
            imageMessage.setOnClickListener(this);
        }


        /**
         * Pushes the message and the picture URL into the generated binding and runs the bindings
         * at once, so the row is correct before it is drawn rather than on a later frame.
         */
        private void bind(Message message, String professionalImageUrl)
        {
            chatItemOtherBinding.setMessage(message);
            chatItemOtherBinding.setProfessionalImageUrl(professionalImageUrl);
            chatItemOtherBinding.executePendingBindings();
        }


        /**
         * Drives the MapView through onCreate and onResume by hand because it lives in a list row,
         * not in an Activity lifecycle. It runs again on every bind of a type 3 message, and
         * getMapAsync later calls onMapReady.
         */
        private void initializeMapView()
        {
            if (mapView != null)
            {
                // Initialise the MapView
                mapView.onCreate(null);
                mapView.onResume();
                mapView.getMapAsync(this);
            }
        }


        /**
         * Runs after the bind has finished, so it reads the current adapter position instead of a
         * captured message. If the holder was recycled to another message in the meantime, that
         * message is used, and a message that is not type 3 leaves the map as it was.
         */
        @Override
        public void onMapReady(GoogleMap googleMap)
        {
            MapsInitializer.initialize(context.getApplicationContext());

            map = googleMap;

            //disabled map interaction
            map.getUiSettings().setAllGesturesEnabled(false);

            //disabled map toolbar
            map.getUiSettings().setMapToolbarEnabled(false);

            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            Message mInfo = datas.get(position);

            // The body must be JSON with numeric latitude and longitude; for example
            // {"latitude":41.4,"longitude":2.17} centres the camera there at zoom 13 with one
            // marker.
            if (mInfo.getMessageTypeId() == 3)
            {
                try
                {
                    String message = mInfo.getMessage();
                    JSONObject jObject = new JSONObject(message);
                    Double latitude = jObject.getDouble("latitude");
                    Double longitude = jObject.getDouble("longitude");

                    //add marker
                    LatLng place = new LatLng(latitude, longitude);
                    // Removes the marker left from any message this recycled holder showed before,
                    // so the new position gets a single marker.
                    map.clear();
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 13));
                    map.addMarker(new MarkerOptions().position(place));
                }
                catch (JSONException e)
                {
                    // A body that is not valid JSON or lacks either key is only logged, and no
                    // marker is placed for it.
                    e.printStackTrace();
                }
            }
        }


        /**
         * Reports the tap only when the message has a non-empty large-image URL, and ignores it
         * while the row has no adapter position.
         */
        @Override
        public void onClick(View view)
        {
            if (view.getId() == R.id.message_image)
            {
                int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                Message mInfo = datas.get(position);

                if (!TextUtils.isEmpty(mInfo.getImageXl())) listener.onItemClick(mInfo.getImageXl());
            }
        }
    }


    /**
     * Bubble for messages whose sender type is exactly "user". Map and image handling match the
     * other-party bubble, but there is no sender picture.
     */
    private class MessageSelfViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, OnMapReadyCallback
    {
        private ChatItemSelfBinding chatItemSelfBinding;
        private GoogleMap map;
        private MapView mapView;


        private MessageSelfViewHolder(ChatItemSelfBinding chatItemSelfBinding)
        {
            super(chatItemSelfBinding.getRoot());
            this.chatItemSelfBinding = chatItemSelfBinding;

            //find view
            View view = chatItemSelfBinding.getRoot();
            mapView = view.findViewById(R.id.map_view);
            ImageView imageMessage = view.findViewById(R.id.message_image);

            //initialize view
            imageMessage.setOnClickListener(this);
        }


        private void bind(Message message)
        {
            chatItemSelfBinding.setMessage(message);
            chatItemSelfBinding.executePendingBindings();
        }


        private void initializeMapView()
        {
            if (mapView != null)
            {
                // Initialise the MapView
                mapView.onCreate(null);
                mapView.onResume();
                mapView.getMapAsync(this);
            }
        }


        @Override
        public void onMapReady(GoogleMap googleMap)
        {
            MapsInitializer.initialize(context.getApplicationContext());

            map = googleMap;

            //disabled map interaction
            map.getUiSettings().setAllGesturesEnabled(false);

            //disabled map toolbar
            map.getUiSettings().setMapToolbarEnabled(false);

            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            Message mInfo = datas.get(position);

            if (mInfo.getMessageTypeId() == 3)
            {
                try
                {
                    String message = mInfo.getMessage();
                    JSONObject jObject = new JSONObject(message);
                    Double latitude = jObject.getDouble("latitude");
                    Double longitude = jObject.getDouble("longitude");

                    //add marker
                    LatLng place = new LatLng(latitude, longitude);
                    map.clear();
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 13));
                    map.addMarker(new MarkerOptions().position(place));
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }


        @Override
        public void onClick(View view)
        {
            if (view.getId() == R.id.message_image)
            {
                int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                Message mInfo = datas.get(position);

                if (!TextUtils.isEmpty(mInfo.getImageXl())) listener.onItemClick(mInfo.getImageXl());
            }
        }
    }


    /**
     * Any code not matched above, including VIEW_PROG, falls through to the progress row.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == OTHER)
        {
            ChatItemOtherBinding binding = DataBindingUtil.inflate(inflater, R.layout.chat_item_other, parent, false);
            viewHolder = new MessageOtherViewHolder(binding);
        }
        else if (viewType == SELF)
        {
            ChatItemSelfBinding binding = DataBindingUtil.inflate(inflater, R.layout.chat_item_self, parent, false);
            viewHolder = new MessageSelfViewHolder(binding);
        }
        else if (viewType == VIEW_PENDING)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_pending, parent, false);
            viewHolder = new MessagePendingViewHolder(view);
        }
        else
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            viewHolder = new ProgressViewHolder(view);
        }

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // Placeholder holders carry no data, so only the two bubble kinds are bound; the map is
        // started only for type 3 messages.
        if (holder instanceof MessageOtherViewHolder)
        {
            Message mInfo = datas.get(position);
            MessageOtherViewHolder viewHolder = (MessageOtherViewHolder)holder;
            viewHolder.bind(mInfo, professionalPicture);
            if (mInfo.getMessageTypeId() == 3 ) viewHolder.initializeMapView();
        }
        else if (holder instanceof MessageSelfViewHolder)
        {
            Message mInfo = datas.get(position);
            MessageSelfViewHolder viewHolder = (MessageSelfViewHolder)holder;
            viewHolder.bind(mInfo);
            if (mInfo.getMessageTypeId() == 3 ) viewHolder.initializeMapView();
        }
    }


    @Override
    public int getItemCount()
    {
        return datas.size();
    }


    /**
     * A null entry is a placeholder; for example, with NULL_STATUS 1 a trailing null shows the
     * progress row, and with 2 it shows the pending row.
     */
    @Override
    public int getItemViewType(int position)
    {
        if (datas.get(position) != null)
        {
            if (datas.get(position).getSenderType().equals("user")) return SELF;
            else return OTHER;
        }
        else
        {
            return (NULL_STATUS == 1) ? VIEW_PROG : VIEW_PENDING;
        }
    }
}
