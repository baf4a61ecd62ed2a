/*
 * Shows the user's chat inbox as a paged list from the API, held in one ArrayList that the
 * fragment mutates and InboxAdapter displays. The first page is requested when the view is built,
 * and scrolling near the end adds a null footer row, waits, then requests the next page and
 * removes the footer. New-message events from RxBus and results from ChatRoomActivity update a row
 * or add one, then move it to the top. Swipe-to-refresh resets the page counter, clears the list
 * and loads page 0 again, while isLoading blocks paging until a page request has settled.
 */
package com.dorrelix.app.mFragments.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.RxBus;
import com.dorrelix.app.mActivities.ChatRoomActivity;
import com.dorrelix.app.mAdapters.InboxAdapter;
import com.dorrelix.app.mEvents.NewMessageEvent;
import com.dorrelix.app.mModels.Inbox;
import com.dorrelix.app.mModels.Message;
import com.dorrelix.app.mModels.ProfessionalChat;
import com.dorrelix.app.mResponses.ResponseInbox;
import com.dorrelix.app.mUtilities.UserHelper;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens for swipe-to-refresh itself, so onRefresh below is called by swipeLayout.
 */
public class InboxFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "InboxFragment";

    private LinearLayoutManager mLayoutManager;
    private InboxAdapter mAdapter;
    private Handler mHandler;
    private SwipeRefreshLayout swipeLayout;

    private LinearLayout llEmptyStateLayout;

    private AVLoadingIndicatorView loadingIndicatorView;

    /**
     * Read once in onCreate from the "userId" session value and sent with every inbox request.
     */
    private int mUserId;
    private Context context;
    private Activity activity;
    private APIInterface apiInterface;
    private UserHelper userHelper;

    /**
     * Zero-based page index read by getInboxes when a request is built; loadMoreData raises it and
     * a failed next-page request lowers it again.
     */
    private int page = 0;

    // Pagination
    private int totalItemCount;
    private int lastVisibleItem;
    /**
     * A page load starts when the last visible row is within 5 of the end, and only if the list
     * already holds more than 5 entries.
     */
    private static final int visibleThreshold = 5;
    /**
     * Starts true so scrolling cannot request more before the first page has arrived; setLoaded
     * clears it.
     */
    private boolean isLoading = true;

    /**
     * The same instance is handed to InboxAdapter, so every change here must be followed by an
     * adapter notify call; it may briefly hold one null entry as the loading footer.
     */
    private ArrayList<Inbox> inboxArrayList;

    /**
     * Set when a row is opened and used on return to find that row again by chat room id.
     */
    private int openedChatRoomId;

    /**
     * Subscription to RxBus for new-message events, replaced on each view creation and disposed in
     * onDestroy.
     */
    private DisposableObserver<Object> disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // The application context is kept for the helper, toasts and layout manager, so none of
        // them hold on to the activity.
        context = activity.getApplicationContext();
        userHelper = new UserHelper(context);
        mHandler = new Handler();
        mUserId = userHelper.getIntSession("userId");
        // Session data and the API client are set up once per fragment, before onCreateView needs
        // them.
        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inbox, container, false);

        loadingIndicatorView = view.findViewById(R.id.loading_indicator);
        llEmptyStateLayout = view.findViewById(R.id.layout_empty_state);

        swipeLayout = view.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.colorPrimary);

        final RecyclerView rvInbox = (RecyclerView) view.findViewById(R.id.list_inbox);

        mLayoutManager = new LinearLayoutManager(context);
        rvInbox.setLayoutManager(mLayoutManager);
        // A fresh list per view, so rows from an earlier view are not kept when the view is
        // rebuilt.
        inboxArrayList = new ArrayList<>();
        mAdapter = new InboxAdapter(activity, inboxArrayList, new InboxAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int chatRoomId, int professionalId, String professionalName, String professionalPicture,
                                    int itemPosition) {
                Intent intent = new Intent(activity, ChatRoomActivity.class);
                intent.putExtra("chatRoomId", chatRoomId);
                intent.putExtra("professionalId", professionalId);
                intent.putExtra("professionalName", professionalName);
                intent.putExtra("professionalPicture", professionalPicture);
                // The position also goes to the chat room; on return the row is found again by its
                // chat room id.
                intent.putExtra("itemPosition", itemPosition);
                // Stored before launching so the result callback knows which room was opened.
                openedChatRoomId = chatRoomId;
                chatRoomResultLauncher.launch(intent);
                // The row is marked read locally at once, without waiting for the chat room to
                // return.
                Inbox inbox = inboxArrayList.get(itemPosition);
                inbox.setIsRead(1); //Set to read
                mAdapter.notifyDataSetChanged();
            }
        });
        rvInbox.setItemAnimator(new DefaultItemAnimator());
        rvInbox.setAdapter(mAdapter);
        rvInbox.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = mLayoutManager.getItemCount();
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // Example: 20 rows with the last visible at index 15 gives 20 <= 20, so a load
                // starts when not already loading.
                if (!isLoading && (totalItemCount <= (lastVisibleItem + visibleThreshold)) && inboxArrayList.size() > visibleThreshold) {
                    loadMoreData();
                    // Set right after the call so further scroll events do nothing while the
                    // delayed load is pending.
                    isLoading = true;
                }
            }
        });

        // onCreateView can run again for the same fragment instance, so the previous subscription
        // is dropped first to avoid handling each event twice.
        if (disposable != null) disposable.dispose();
        disposable = RxBus.getSubject().subscribeWith(new DisposableObserver<Object>() {
            @Override
            public void onNext(Object o) {
                // Other event types on the bus are ignored.
                if (o instanceof NewMessageEvent) {
                    String socketData = ((NewMessageEvent) o).getData();
                    try {
                        JSONObject jsonObject = new JSONObject(socketData);
                        JSONObject professionalChatJsonObject = jsonObject.getJSONObject("professional_chat");
                        JSONObject messageJsonObject = jsonObject.getJSONObject("message");

                        ProfessionalChat professionalChat = new ProfessionalChat();
                        professionalChat.setId(professionalChatJsonObject.getInt("id"));
                        professionalChat.setName(professionalChatJsonObject.getString("name"));
                        professionalChat.setPicture(professionalChatJsonObject.getString("picture"));

                        Message message = new Message();
                        message.setId(messageJsonObject.getInt("message_id"));
                        message.setChatRoomId(messageJsonObject.getInt("chat_room_id"));
                        message.setSenderId(messageJsonObject.getInt("sender_id"));
                        message.setMessage(messageJsonObject.getString("message"));
                        message.setMessageTypeId(messageJsonObject.getInt("message_type_id"));
                        message.setCreateDate(messageJsonObject.getString("create_date"));
                        message.setSenderType(messageJsonObject.getString("sender_type"));

                        // The row is keyed by the top-level chat_room_id, not the one inside the
                        // message object.
                        int chatRoomId = jsonObject.getInt("chat_room_id");
                        updateRow(chatRoomId, professionalChat, message);
                    } catch (JSONException e) {
                        Log.e(TAG, "json parsing error: " + e.getMessage());
                        Toast.makeText(context, "Json parse error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });

        // Requests page 0 with the current page value; spinner and list fill in when the response
        // arrives.
        loadFirstPage();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposed here, not in onDestroyView, so the subscription lives on while the view is
        // gone.
        disposable.dispose();
    }

    // Launcher for ChatRoomActivity; moves the updated chat to the top on return
    ActivityResultLauncher<Intent> chatRoomResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if(result.getResultCode() == Activity.RESULT_OK){
                        Intent data = result.getData();
                        Log.d(TAG, "Return from ChatRoomFragment");
                        // Only a result carrying at least one new message changes the list; a
                        // plain back press with no message does nothing.
                        if (data.getIntExtra("newMessageCount", 0) > 0) {
                            Log.d(TAG, "New Message from ChatRoomFragment");
                            String messageJsonString = data.getStringExtra("newMessageData");
                            try {
                                JSONObject jsonObject = new JSONObject(messageJsonString);
                                JSONObject messageObject = jsonObject.getJSONObject("message");
                                // The row of the opened chat room is looked up again, since rows may
                                // have moved; it gets the latest message and moves to the top.
                                int itemPosition = findRowPosition(openedChatRoomId);
                                // If the room is no longer in the list, for example after a
                                // refresh, the result is dropped.
                                if (itemPosition < 0) {
                                    return;
                                }
                                inboxArrayList.get(itemPosition).setMessage(messageObject.getString("message"));
                                inboxArrayList.get(itemPosition).setMessageTypeId(messageObject.getInt("message_type_id"));
                                inboxArrayList.get(itemPosition).setSenderType(messageObject.getString("sender_type"));
                                inboxArrayList.get(itemPosition).setCreateDate(messageObject.getString("create_date"));
                                inboxArrayList.get(itemPosition).setIsRead(1);
                                Inbox inbox = inboxArrayList.get(itemPosition);
                                // Example: the row at index 3 is removed and reinserted at 0,
                                // shifting rows 0 to 2 down by one.
                                inboxArrayList.remove(itemPosition);
                                inboxArrayList.add(0, inbox);
                                mAdapter.notifyDataSetChanged();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });

    private void setLoaded() {
        isLoading = false;
    }

    /**
     * Linear scan that skips the null footer and returns the first row whose id matches, or -1
     * when none does.
     */
    private int findRowPosition(int chatRoomId) {
        for (int i = 0; i < inboxArrayList.size(); i++) {
            Inbox inbox = inboxArrayList.get(i);
            if (inbox != null && inbox.getId() == chatRoomId) {
                return i;
            }
        }
        return -1;
    }

    private void loadMoreData() {
        //Add the loading view
        swipeLayout.setEnabled(false);
        // The null entry is the loading footer row; removeFooter takes it out when the next page
        // answers.
        inboxArrayList.add(null);
        mAdapter.notifyItemInserted(inboxArrayList.size() - 1);

        //Load data
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                page++;
                loadNextPage();
                swipeLayout.setEnabled(true);
            }
        }, 1500);
    }

    @Override
    public void onRefresh() {
        // After a 2 second delay the page index, list and adapter are reset together and page 0 is
        // requested again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 0;
                swipeLayout.setRefreshing(false);
                inboxArrayList.clear();
                mAdapter.notifyDataSetChanged();
                loadFirstPage();
            }
        }, 2000);
    }

    //Remove footer view
    private void removeFooter() {
        // indexOf(null) finds the first null entry, which is the footer since real rows are never
        // null.
        if (mAdapter != null) {
            // Removes the null footer added by loadMoreData, if it is still in the list.
            int footerPosition = inboxArrayList.indexOf(null);
            if (footerPosition >= 0) {
                inboxArrayList.remove(footerPosition);
                mAdapter.notifyItemRemoved(footerPosition);
            }
        }
    }

    /**
     * Called only when the API flags an error, so the empty layout reflects whatever rows are
     * already loaded.
     */
    private void performEmptyState() {
        if (inboxArrayList.size() > 0) {
            llEmptyStateLayout.setVisibility(View.GONE);
        } else {
            llEmptyStateLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A known room is updated in place, marked unread and moved to the top; an unknown room gets a
     * new row at the top.
     */
    private void updateRow(int chatRoomId, ProfessionalChat professionalChat, Message message) {
        boolean row_found = false;

        for (Inbox inbox : inboxArrayList) {
            if (inbox != null && inbox.getId() == chatRoomId) {
                // The position is taken before the list is changed, so remove and insert use the
                // row's old index.
                int position = inboxArrayList.indexOf(inbox);
                inbox.setId(chatRoomId);
                inbox.setProfessionalChat(professionalChat);
                inbox.setMessage(message.getMessage());
                inbox.setMessageTypeId(message.getMessageTypeId());
                inbox.setSenderType(message.getSenderType());
                inbox.setCreateDate(message.getCreateDate());
                inbox.setIsRead(0);
                // A row already at the top stays there and the whole list is redrawn.
                if (position == 0) {
                    inboxArrayList.remove(position);
                    inboxArrayList.add(position, inbox);
                    mAdapter.notifyDataSetChanged();
                } else {
                    inboxArrayList.remove(position);
                    mAdapter.notifyItemRemoved(position);
                    inboxArrayList.add(0, inbox);
                    mAdapter.notifyItemInserted(0);
                    mAdapter.notifyItemRangeChanged(0, inboxArrayList.size());
                }
                row_found = true;
                // The loop must stop here because the list was changed during the for-each, and
                // continuing would throw ConcurrentModificationException.
                break;
            }
        }

        // A room that is not in the loaded pages appears as a new unread row built from the
        // event's chat and message data.
        if (!row_found) {
            Inbox inbox = new Inbox();
            inbox.setId(chatRoomId);
            inbox.setProfessionalChat(professionalChat);
            inbox.setMessage(message.getMessage());
            inbox.setMessageTypeId(message.getMessageTypeId());
            inbox.setSenderType(message.getSenderType());
            inbox.setCreateDate(message.getCreateDate());
            inbox.setIsRead(0);
            inboxArrayList.add(0, inbox);
            mAdapter.notifyItemInserted(0);
            mAdapter.notifyItemRangeChanged(0, inboxArrayList.size());
        }
    }

    /**
     * The page field is read when the call is built, so callers set page before calling this.
     */
    private Call<ResponseInbox> getInboxes() {
        String apiKey = userHelper.getSession("apiKey");
        return apiInterface.getInboxes(apiKey, page, mUserId);
    }

    private void loadFirstPage() {
        getInboxes().enqueue(new Callback<ResponseInbox>() {
            @Override
            public void onResponse(Call<ResponseInbox> call, Response<ResponseInbox> response) {
                // The spinner is hidden on any HTTP response but stays visible after a network
                // failure.
                loadingIndicatorView.setVisibility(View.GONE);
                // Non-200 responses are ignored and isLoading stays true, so paging stays off
                // until a refresh succeeds.
                if (response.code() == 200) {
                    ResponseInbox resp = response.body();
                    if (!resp.getError()) {
                        ArrayList<Inbox> inboxes = resp.getInboxes();
                        inboxArrayList.addAll(inboxes);
                        mAdapter.notifyDataSetChanged();
                        setLoaded();
                    } else {
                        // With an error flag isLoading is not cleared, so scrolling will not
                        // request further pages.
                        performEmptyState();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseInbox> call, Throwable t) {
                // On failure only the offline message is shown; the list and page stay as they
                // were.
                call.cancel();
                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void loadNextPage() {
        getInboxes().enqueue(new Callback<ResponseInbox>() {
            @Override
            public void onResponse(Call<ResponseInbox> call, Response<ResponseInbox> response) {
                if (response.code() == 200) {
                    ResponseInbox resp = response.body();
                    Boolean error = resp.getError();
                    // The footer is removed before new rows are appended, so they follow the real
                    // rows rather than the null entry.
                    removeFooter();
                    if (!error) {
                        ArrayList<Inbox> inboxes = resp.getInboxes();
                        inboxArrayList.addAll(inboxes);
                        mAdapter.notifyDataSetChanged();
                        setLoaded();
                    } else {
                        // An error flag leaves isLoading true, so no more pages are requested
                        // until a refresh loads page 0.
                        performEmptyState();
                    }
                } else {
                    removeFooter();
                    // Rolling the page back means the next scroll asks for the same page again;
                    // for example a failed page 2 returns to 1 and the next load raises it to 2.
                    page--;
                    setLoaded();
                }
            }

            @Override
            public void onFailure(Call<ResponseInbox> call, Throwable t) {
                // A network failure is handled like a non-200 response: footer removed, page
                // rolled back and paging unlocked.
                call.cancel();
                removeFooter();
                page--;
                setLoaded();
            }
        });
    }
}
