/*
 * Shows one chat room as a list of messages, loads older history from the server one page at a
 * time, and sends text, location and image messages. onCreate reads the session and the intent
 * extras. onCreateView binds the views, subscribes to RxBus for pushed messages and requests page
 * 0. The list is laid out in reverse, so index 0 is the newest message at the bottom, and older
 * pages are appended at the end. A null row at the end marks a page that is loading. A null row at
 * index 0 marks a message that is still being sent. Pushed messages and successful sends both
 * raise newMessageCount and pass the raw JSON to ChatRoomActivity.
 */
package com.dorrelix.app.mFragments.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.RxBus;
import com.dorrelix.app.databinding.FragmentChatRoomBinding;
import com.dorrelix.app.mActivities.ChatRoomActivity;
import com.dorrelix.app.mActivities.FullscreenImageActivity;
import com.dorrelix.app.mActivities.PickLocationActivity;
import com.dorrelix.app.mAdapters.MessageAdapter;
import com.dorrelix.app.mEvents.NewMessageEvent;
import com.dorrelix.app.mModels.ChatRoomNotification;
import com.dorrelix.app.mModels.Message;
import com.dorrelix.app.mModels.ProfessionalChat;
import com.dorrelix.app.mResponses.ResponseMessage;
import com.dorrelix.app.mUtilities.ChatEditText;
import com.dorrelix.app.mUtilities.ImagePicker;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;

import id.zelory.compressor.Compressor;

import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatRoomFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "ChatRoomFragment";
    /**
     * Used twice in the scroll check: as the distance from the oldest loaded row that starts the
     * next page request, and as the minimum number of rows before any paging happens.
     */
    private static final int visibleThreshold = 5;

    private FragmentChatRoomBinding mBinding;

    private AVLoadingIndicatorView loadingIndicatorView;
    private MessageAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    /**
     * The same list instance is handed to MessageAdapter in setMessagesView, and each change to it
     * here is followed by an adapter notify call. It may hold null rows: the loading footer at the
     * end or the pending-send placeholder at index 0.
     */
    private ArrayList<Message> messageArrayList;

    private Context context;
    private Activity activity;
    private Handler mHandler;
    /**
     * Subscription to RxBus made in onCreateView and disposed in onDestroy.
     */
    private DisposableObserver<Object> disposable;
    private UtilityFunctions utilFunction;
    private APIInterface apiInterface;

    private ChatEditText edtMessage;

    /**
     * Zero-based page index sent to getMessages. loadMoreData raises it before each next-page
     * request, and a failed request lowers it again so the next scroll asks for the same page.
     */
    private int page;
    /**
     * Counts messages added since this fragment was created, both pushed ones and ones sent from
     * here. It only grows and is forwarded to ChatRoomActivity after each increase.
     */
    private int newMessageCount = 0;

    /**
     * Starts true in the constructor, so scrolling cannot request a second page before the first
     * one has arrived. Only setLoaded clears it, after a page request succeeds or fails.
     */
    private boolean isLoading;
    /**
     * Both values are refreshed on every scroll event and read only by the paging check in the
     * scroll listener.
     */
    private int totalItemCount;
    private int lastVisibleItem;

    /**
     * Default to 0 when the intent carries no extras. mChatRoomId is later replaced by the id
     * returned with the first page.
     */
    private int mChatRoomId = 0, mUserId, mProfessionalId = 0;
    private String mApiKey, mProfessionalPicture;

    public ChatRoomFragment() {

        this.page = 0;
        // Required empty public constructor
        this.isLoading = true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        // Keeps the application context rather than the activity. It is used for toasts,
        // resources, UserHelper, the layout manager and image helpers, while activity is kept
        // separately for launching screens and running code on the UI thread.
        context = activity.getApplicationContext();

        final UserHelper userHelper = new UserHelper(context);

        mHandler = new Handler();
        utilFunction = new UtilityFunctions();
        // The user id and API key from the stored session go into every request made through
        // apiInterface.
        mUserId = userHelper.getIntSession("userId");
        mApiKey = userHelper.getSession("apiKey");

        // Plain extras give the room, the professional and their picture. If a "data" extra is
        // also present, it is parsed as a ChatRoomNotification JSON string and its values replace
        // the plain ones.
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            mChatRoomId = extras.getInt("chatRoomId");
            mProfessionalId = extras.getInt("professionalId");
            mProfessionalPicture = extras.getString("professionalPicture");

            if (extras.containsKey("data")) {
                Gson gson = new Gson();
                ChatRoomNotification chatRoomNotification = gson.fromJson(extras.get("data").toString(), ChatRoomNotification.class);
                ProfessionalChat professionalChat = chatRoomNotification.getProfessionalChat();
                mChatRoomId = chatRoomNotification.getChatRoomId();
                mProfessionalId = professionalChat.getId();
                mProfessionalPicture = professionalChat.getPicture();

                ((ChatRoomActivity) getActivity()).setTitle(professionalChat.getName());
            }
        }

        // Built after the ids are known, though requests only read the fields when each call is
        // created.
        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_room,
                container,
                false);

        // Starts with the option buttons shown, which matches an empty message box.
        mBinding.setDisplayOptions(true);

        View view = initialView();
        setMessagesView(view);

        // Gaining focus hides the option buttons. Losing focus does not bring them back; the text
        // watcher and the key callback below do that.
        edtMessage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    setDisplayOptions(false);
            }
        });

        edtMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                boolean isEmpty = (charSequence.length() <= 0);
                // Options show only while the box is empty. For example, typing "a" hides them and
                // deleting it shows them again.
                setDisplayOptions(isEmpty);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // ChatEditText's key callback restores the options and drops focus from the box, which
        // puts the screen back to its idle state.
        edtMessage.setOnKeyPreIme(new ChatEditText.OnKeyPreIme() {
            @Override
            public void onPressedKey() {
                setDisplayOptions(true);
                edtMessage.clearFocus();
            }
        });

        // RxBus may deliver events on another thread, so each NewMessageEvent is moved onto the UI
        // thread before the list and adapter are touched. Other event types are ignored, and
        // errors and completion are ignored too.
        disposable = RxBus.getSubject().subscribeWith(new DisposableObserver<Object>() {
            @Override
            public void onNext(final Object o) {
                if (o instanceof NewMessageEvent) {
                    final NewMessageEvent event = (NewMessageEvent) o;

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            displayNewMessage(event);
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        // Requested only after the adapter and list exist, because the callback appends to
        // messageArrayList and notifies mAdapter.
        loadFirstPage();

        return view;
    }

    /** View Initialisation **/
    private View initialView() {
        // The binding root is the fragment's whole view, and each button click goes to onClick
        // below.
        View v = mBinding.getRoot();

        loadingIndicatorView = v.findViewById(R.id.loading_indicator);
        edtMessage = v.findViewById(R.id.edittext_message);

        FrameLayout btnOptions, btnCamera, btnLocation, btnSend;

        btnOptions = v.findViewById(R.id.button_display_options);
        btnLocation = v.findViewById(R.id.button_location);
        btnCamera = v.findViewById(R.id.button_camera);
        btnSend = v.findViewById(R.id.button_send);

        btnOptions.setOnClickListener(this);
        btnLocation.setOnClickListener(this);
        btnCamera.setOnClickListener(this);
        btnSend.setOnClickListener(this);

        setMessagesView(v);

        return v;
    }

    private void setMessagesView(View v) {
        // Creates a new empty list and a new adapter each time it runs, so anything added earlier
        // is discarded.
        messageArrayList = new ArrayList<>();

        mRecyclerView = v.findViewById(R.id.list_message);
        mLayoutManager = new LinearLayoutManager(context);
        // With a reverse layout, position 0 is drawn at the bottom. Newer messages are inserted at
        // index 0, and older pages are appended at the end, which sits at the top of the screen.
        mLayoutManager.setReverseLayout(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Tapping an image row opens it in FullscreenImageActivity with a fade transition. The
        // picture passed here is whatever onCreate read, so it may be null.
        mAdapter = new MessageAdapter(activity, messageArrayList, mProfessionalPicture, new MessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String imageUrl) {
                Intent i = new Intent(activity, FullscreenImageActivity.class);
                i.putExtra("imageUrl" , imageUrl);
                startActivity(i);
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = mLayoutManager.getItemCount();
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();

                // Paging starts only when no load is running, the list holds more than 5 rows, and
                // the oldest rows are close to view. For example, with 20 rows and the last
                // visible position at 15, 20 <= 15 + 5 holds, so the next page is requested.
                // Setting isLoading right away stops further scroll events from queuing more
                // requests.
                if (!isLoading && (totalItemCount <= lastVisibleItem + visibleThreshold) && messageArrayList.size() > visibleThreshold) {
                    loadMoreData();
                    isLoading = true;
                }
            }
        });
    }

    /**
     * Expects a JSON string with a "message" object holding message_id, chat_room_id, sender_id,
     * message, image_sm, image_xl, message_type_id, create_date and sender_type. Any missing key
     * raises JSONException, which is logged and shown as a toast, and nothing is added.
     */
    private void displayNewMessage(NewMessageEvent event) {
        String data = event.getData();

        try {
            JSONObject jObj = new JSONObject(data);
            JSONObject jMessage = jObj.getJSONObject("message");
            boolean isNew = true;

            // Skips null footer and placeholder rows and compares ids, so a message already in the
            // list, such as one this fragment just sent, is not added a second time.
            for (Message message:messageArrayList) {
                if (message != null && message.getId() == jMessage.getInt("message_id")) {
                    isNew = false;
                    break;
                }
            }

            if (isNew) {
                newMessageCount++;
                // Hands the raw event JSON and the running count to the hosting ChatRoomActivity
                // before the row is built.
                ChatRoomActivity chatRoomActivity = (ChatRoomActivity) getActivity();
                chatRoomActivity.setNewMessageCount(newMessageCount);
                chatRoomActivity.setNewMessageData(data);

                Message message = new Message();
                message.setId(jMessage.getInt("message_id"));
                message.setChatRoomId(jMessage.getInt("chat_room_id"));
                message.setSenderId(jMessage.getInt("sender_id"));
                message.setMessage(jMessage.getString("message"));
                message.setImageSm(jMessage.getString("image_sm"));
                message.setImageXl(jMessage.getString("image_xl"));
                message.setMessageTypeId(jMessage.getInt("message_type_id"));
                message.setCreateDate(jMessage.getString("create_date"));
                message.setSenderType(jMessage.getString("sender_type"));

                // Index 0 is the bottom of the reversed list, so the scroll that follows brings
                // the new message into view.
                messageArrayList.add(0, message);

                mAdapter.notifyDataSetChanged();
                mRecyclerView.smoothScrollToPosition(0);
            }
        } catch (JSONException e) {
            Log.e(TAG, "json parsing error: " + e.getMessage());
            Toast.makeText(context, "Json parse error: " + e.getMessage(),
                    Toast.LENGTH_LONG).show();
        }

    }

    private void setDisplayOptions(boolean b) {
        // Writes the flag into the data binding, which the layout reads to show or hide the option
        // buttons.
        mBinding.setDisplayOptions(b);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds all visible rows when the fragment returns to the foreground.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops RxBus from delivering events to this fragment after it is destroyed.
        disposable.dispose();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_display_options:
                setDisplayOptions(true);
                break;
            case R.id.button_location:
                Intent intent = new Intent(activity, PickLocationActivity.class);
                locationPickerResultLauncher.launch(intent);
                activity.overridePendingTransition(R.anim.slide_in, R.anim.stay);
                break;
            case R.id.button_camera:
                onPickImage();
                break;
            case R.id.button_send:
                // The text is trimmed, so input made only of spaces becomes empty and is treated
                // as no message.
                String message = edtMessage.getText().toString().trim();

                if (!TextUtils.isEmpty(message) || message.equals(" ")) {
                    edtMessage.setText("");

                    // Type 1 is sent for typed text. The location callback sends type 3, and
                    // addMessageImage sends type 2.
                    int msgType = 1;
                    sendMessageText(message, msgType);
                } else {
                    // For empty input, focus returns to the box and a toast asks for a message.
                    // Nothing is sent.
                    edtMessage.requestFocus();
                    Toast.makeText(context, getResources().getString(R.string.chat_error_enter_a_message), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /** Add the selected image to view **/
    private void onPickImage() {
        // ImagePicker builds the chooser intent, and the result is handled by
        // imagePickerResultLauncher.
        Intent chooseImageIntent = ImagePicker.getPickImageIntent(getActivity(), context);
        imagePickerResultLauncher.launch(chooseImageIntent);
    }

    /**
     * Registered as a field initializer so that registration happens while the fragment is being
     * constructed, as the Activity Result API requires registering before the fragment is created.
     */
    ActivityResultLauncher<Intent> imagePickerResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    Intent resultData = result.getData();
                    Bitmap bitmap = ImagePicker.getImageFromResult(context, result.getResultCode(), resultData);

                    // A null bitmap, for example when the picker is cancelled, sends nothing.
                    if (bitmap != null) {
                        String imagePath = null;
                        try {
                            // Saving image to local
                            imagePath = utilFunction.persistImage(context,
                                    bitmap, "chat_photo");
                            // The bitmap is saved to a local file named from "chat_photo",
                            // compressed with Compressor, and sent as the "upload_image" form part
                            // with its file name URL-encoded in UTF-8. An IOException at any step
                            // is only printed, so no message is sent and no placeholder is added.
                            File imageFile = new File(imagePath);
                            RequestBody requestBody = RequestBody.create(new Compressor(activity).
                                    compressToFile(imageFile),
                                    MediaType.parse("image/*"));
                            MultipartBody.Part bodyPart = MultipartBody.Part.createFormData("upload_image",
                                    URLEncoder.encode(imageFile.getName(), "utf-8"),
                                    requestBody);

                            sendMessageImage(bodyPart);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

    ActivityResultLauncher<Intent> locationPickerResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Any result other than RESULT_OK, such as a cancel, is ignored.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent resultData = result.getData();
                        // Bundle.getDouble returns 0.0 when a key is absent, so a missing
                        // coordinate becomes 0.0.
                        Double latitude = resultData.getExtras().getDouble("latitude");
                        Double longitude = resultData.getExtras().getDouble("longitude");

                        try {
                            JSONObject jGeo = new JSONObject();
                            jGeo.put("latitude", latitude);
                            jGeo.put("longitude", longitude);

                            // The location is sent as a type 3 text message whose body is a small
                            // JSON string. For example, latitude 1.5 and longitude 2.5 give
                            // {"latitude":1.5,"longitude":2.5}.
                            String message = jGeo.toString();
                            int msgType = 3;
                            sendMessageText(message, msgType);
                        } catch (JSONException e) {
                            Log.e(TAG, "json parsing error: " + e.getMessage());
                        }
                    }
                }
            });

    private void setLoaded() {
        // Reopens paging for the scroll listener. It is called after a successful first or next
        // page, and after a failed next page.
        isLoading = false;
    }

    private void loadMoreData() {
        // Status 1 is set before the footer null is added. addPendingMessage uses status 0 for its
        // placeholder at index 0.
        mAdapter.setNullStatus(1);
        messageArrayList.add(null);

        // The footer goes at the end, which is the top of the reversed list, so it shows where
        // older messages will appear.
        mAdapter.notifyItemInserted(messageArrayList.size() - 1);

        // The page index is raised inside the delayed runnable, one second after the footer
        // appears, so page still holds the last loaded value until the request is actually made.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                page++;
                loadNextPage();
            }
        }, 1000);
    }

    private void removeFooter() {
        if (mAdapter != null) {
            // Removes whatever is last, which is expected to be the footer added by loadMoreData.
            // After removal the new size equals the old last index. For example, 21 rows become
            // 20, and notifyItemRemoved(20) is called.
            messageArrayList.remove(messageArrayList.size() - 1);
            mAdapter.notifyItemRemoved(messageArrayList.size());
        }
    }

    /** Get the messages from internet using retrofit **/
    private Call<ResponseMessage> getMessages() {
        // Reads page and the ids at the moment of the call, so the page number must be updated
        // before this runs.
        return apiInterface.getMessages(mApiKey, page, mChatRoomId, mUserId, mProfessionalId);
    }

    /** Add a new text message using retrofit **/
    private Call<ResponseBody> addMessageText(String msg, int msgType) {
        // Sends the text and its type along with the fixed sender type "user".
        return apiInterface.addMessageText(mApiKey, mChatRoomId, mUserId, mProfessionalId, msg, msgType, "user");
    }

    /** Add a new image message using retrofit **/
    private Call<ResponseBody> addMessageImage(MultipartBody.Part image) {
        int msgType = 2;
        // In the multipart request, the sender type goes as a plain-text part and the image as its
        // own part, always with type 2.
        RequestBody fromUserType = RequestBody.create("user", MediaType.parse("text/plain"));

        return apiInterface.addMessageImage(mApiKey, mChatRoomId, mUserId, mProfessionalId, image, msgType, fromUserType);
    }

    /** Load first page of messages using retrofit **/
    private void loadFirstPage() {
        // Hides the loading indicator whether the request succeeds or fails. On HTTP 200, the chat
        // room id from the response replaces mChatRoomId before the error flag is checked. Only
        // when the flag is false are messages appended and paging enabled. A network failure shows
        // the offline toast.
        getMessages().enqueue(new Callback<ResponseMessage>() {
            @Override
            public void onResponse(Call<ResponseMessage> call, Response<ResponseMessage> response) {
                loadingIndicatorView.setVisibility(View.GONE);

                if (response.code() == HttpURLConnection.HTTP_OK) {
                    ResponseMessage responseMessage = response.body();
                    Boolean error = responseMessage.getError();
                    mChatRoomId = responseMessage.getChatRoomId();

                    if (!error) {
                        ArrayList<Message> messages = responseMessage.getMessages();

                        // Setting arraylist to view
                        messageArrayList.addAll(messages);

                        mAdapter.notifyDataSetChanged();

                        setLoaded();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseMessage> call, Throwable t) {
                loadingIndicatorView.setVisibility(View.GONE);
                call.cancel();

                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Load the other page of messages using retrofit **/
    private void loadNextPage() {
        getMessages().enqueue(new Callback<ResponseMessage>() {
            @Override
            public void onResponse(Call<ResponseMessage> call, Response<ResponseMessage> response) {

                // On HTTP 200 the footer is removed before the error flag is read, so it
                // disappears even when the server reports an error. Messages are then appended
                // after the rows already loaded.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    ResponseMessage responseMessage = response.body();
                    Boolean error = responseMessage.getError();

                    removeFooter();

                    if (!error) {
                        ArrayList<Message> messages = responseMessage.getMessages();

                        // Setting arraylist to view
                        messageArrayList.addAll(messages);

                        mAdapter.notifyDataSetChanged();

                        setLoaded();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseMessage> call, Throwable t) {
                // A failed request removes the footer, steps page back by one and reopens paging,
                // so the next scroll retries the same page. For example, page 1 fails, falls back
                // to 0, and is raised to 1 again on the next try.
                call.cancel();
                removeFooter();
                page--;
                setLoaded();
            }
        });
    }

    /** Send message text using apiInterface **/
    private void sendMessageText(String msg, int msgType) {
        // A null placeholder at index 0 shows the send in progress. When the server accepts the
        // message, the row at index 0 is replaced by the message it returns. A server error, a
        // parse error, a non-200 status or a network failure removes the placeholder and shows the
        // send-error toast.
        addPendingMessage();

        addMessageText(msg, msgType).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.code() == HttpURLConnection.HTTP_OK) {
                    try {
                        String body = response.body().string();
                        JSONObject jObj = new JSONObject(body);

                        Boolean error = jObj.getBoolean("error");

                        if (!error) {
                            // The response body is forwarded to ChatRoomActivity in the same way
                            // as a pushed message, together with the raised count.
                            newMessageCount++;
                            ChatRoomActivity chatRoomActivity = (ChatRoomActivity) getActivity();
                            chatRoomActivity.setNewMessageCount(newMessageCount);
                            chatRoomActivity.setNewMessageData(body);

                            JSONObject jMessage = jObj.getJSONObject("message");

                            Message message = new Message();
                            message.setId(jMessage.getInt("message_id"));
                            message.setChatRoomId(jMessage.getInt("chat_room_id"));
                            message.setSenderId(jMessage.getInt("sender_id"));
                            message.setMessage(jMessage.getString("message"));
                            // A text or location message has no images, so both image fields are
                            // left null.
                            message.setImageSm(null);
                            message.setImageXl(null);
                            message.setMessageTypeId(jMessage.getInt("message_type_id"));
                            message.setCreateDate(jMessage.getString("create_date"));
                            message.setSenderType(jMessage.getString("sender_type"));

                            // Removing the pending message
                            messageArrayList.remove(0);
                            messageArrayList.add(0, message);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            String errorMessage = jObj.getString("error_message");
                            Log.d(TAG, "Error Msg" + errorMessage);
                            removePendingMessage();
                            Toast.makeText(context, context.getResources().getString(R.string.chat_error_send_message), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        Log.d(TAG, "Error Msg" + ex.getMessage());
                        ex.printStackTrace();
                        removePendingMessage();
                        Toast.makeText(context, context.getResources().getString(R.string.chat_error_send_message), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    removePendingMessage();
                    Toast.makeText(context, context.getResources().getString(R.string.chat_error_send_message), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                call.cancel();
                removePendingMessage();
                Toast.makeText(context, context.getResources().getString(R.string.chat_error_send_message), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Send message image using apiInterface **/
    private void sendMessageImage(MultipartBody.Part image) {
        // Works like sendMessageText: a placeholder at index 0 is replaced on success, and on any
        // failure it is removed and the send-error toast is shown.
        addPendingMessage();

        addMessageImage(image).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.code() == HttpURLConnection.HTTP_OK) {
                    try {
                        String jsonResponse = response.body().string();
                        JSONObject jObj = new JSONObject(jsonResponse);

                        Boolean error = jObj.getBoolean("error");

                        if (!error) {
                            newMessageCount++;
                            ChatRoomActivity chatRoomActivity = (ChatRoomActivity) getActivity();
                            chatRoomActivity.setNewMessageCount(newMessageCount);
                            chatRoomActivity.setNewMessageData(jsonResponse);

                            JSONObject jMessage = jObj.getJSONObject("message");

                            Message message = new Message();
                            message.setId(jMessage.getInt("message_id"));
                            message.setChatRoomId(jMessage.getInt("chat_room_id"));
                            message.setSenderId(jMessage.getInt("sender_id"));
                            // An image message has no text, so the text is null and the image URLs
                            // come from the response.
                            message.setMessage(null);
                            message.setImageSm(jMessage.getString("image_sm"));
                            message.setImageXl(jMessage.getString("image_xl"));
                            message.setMessageTypeId(jMessage.getInt("message_type_id"));
                            message.setCreateDate(jMessage.getString("create_date"));
                            message.setSenderType(jMessage.getString("sender_type"));

                            // Removing the pending message
                            messageArrayList.remove(0);
                            messageArrayList.add(0, message);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            removePendingMessage();
                            Toast.makeText(context, context.getResources().getString(R.string.chat_error_send_message), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        removePendingMessage();
                        Toast.makeText(context, context.getResources().getString(R.string.chat_error_send_message), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    removePendingMessage();
                    Toast.makeText(context, context.getResources().getString(R.string.chat_error_send_message), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                call.cancel();
                removePendingMessage();
                Toast.makeText(context, context.getResources().getString(R.string.chat_error_send_message), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void addPendingMessage() {
        // Status 0 is set before the placeholder null is inserted at index 0. The view then
        // scrolls down to it so the pending send is visible.
        mAdapter.setNullStatus(0);
        messageArrayList.add(0, null);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.smoothScrollToPosition(0);
    }

    /**
     * Removes the pending placeholder at index 0 after a send fails.
     */
    private void removePendingMessage() {
        // Assumes index 0 still holds the placeholder inserted by addPendingMessage.
        messageArrayList.remove(0);
        mAdapter.notifyDataSetChanged();
    }
}
