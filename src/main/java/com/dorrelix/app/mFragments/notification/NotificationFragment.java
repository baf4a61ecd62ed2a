/*
 * Shows the user's activity feed as a paged, pull-to-refresh list. onCreate reads the user id and
 * the device language; onCreateView resets the stored "notifications" count, builds the adapter
 * with an activity-type map and loads page 0. Scrolling near the end appends a null footer row,
 * waits 1.5 s, advances the page and fetches it; each response drops the footer and appends items,
 * while isLoading keeps requests from overlapping. A refresh waits 1.5 s, resets the page, clears
 * the list and reloads page 0. Tapping a row marks it entered and opens a credit, purchase,
 * service-request or order screen.
 */
package com.dorrelix.app.mFragments.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.CreditActivity;
import com.dorrelix.app.mActivities.OrderDetailActivity;
import com.dorrelix.app.mActivities.PurchaseDetailActivity;
import com.dorrelix.app.mActivities.ServiceRequestDetailActivity;
import com.dorrelix.app.mAdapters.NotificationAdapter;
import com.dorrelix.app.mModels.NotificationData;
import com.dorrelix.app.mModels.UserActivity;
import com.dorrelix.app.mResponses.ResponseUserActivity;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "NotificationFragment";

    private Activity activity;
    private Context context;
    private APIInterface apiInterface;
    private SwipeRefreshLayout swipeLayout;
    private AVLoadingIndicatorView loadingIndicatorView;
    private LinearLayout mEmptyStateLayout;
    private NotificationAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Backing list shared with the adapter; a null entry stands for the loading footer row.
     */
    private ArrayList<UserActivity> userActivityList;
    private UtilityFunctions utilFunction;
    private String currentLanguage;
    private UserHelper userHelper;

    /**
     * Zero-based page index sent with every request: loadMoreData raises it, a failed next page
     * lowers it again, and a refresh resets it to 0.
     */
    private int page=0;

    //pagination
    private Handler mHandler;
    /**
     * Starts true so scrolling cannot request a page before the first one arrives. Only setLoaded
     * clears it, after a successful page or a failed next-page fetch.
     */
    private boolean isLoading = true;
    private int lastVisibleItem, totalItemCount;
    /**
     * Rows from the end at which the next page is requested; the list must also hold more rows
     * than this.
     */
    private final int visibleThreshold = 5;

    private int mUserId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        context = activity.getApplicationContext();
        utilFunction = new UtilityFunctions();
        userHelper = new UserHelper(context);
        mHandler = new Handler();
        mUserId = userHelper.getIntSession("userId");
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // Language comes from the system resources, i.e. the device setting, and selects the names
        // used in the activity-type map.
        currentLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        // Opening this screen resets the stored "notifications" counter to 0.
        userHelper.setIntSession("notifications", 0);
        loadingIndicatorView = (AVLoadingIndicatorView) view.findViewById(R.id.loading_indicator);
        mEmptyStateLayout = (LinearLayout) view.findViewById(R.id.layout_empty_state);
        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.colorPrimary);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list_activity);
        mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        userActivityList = new ArrayList<>();
        String activityTypeList = userHelper.getSession("activityTypes");
        LinkedHashMap<Integer, String> activityTypeMap = utilFunction.getActivityTypes(activityTypeList, currentLanguage);
        mAdapter = new NotificationAdapter(activity, userActivityList, activityTypeMap, new NotificationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UserActivity userActivity) {
                NotificationData data = userActivity.getNotificationData();
                // isEnter is read before being set to 1, so only the first tap passes
                // userActivityId: first tap sees 0 and adds the extra, later taps see 1 and do
                // not.
                int isEnter = userActivity.getIsEnter();
                userActivity.setIsEnter(1);
                Integer orderId = data.getOrderId();
                Integer purchaseId = data.getPurchaseId();
                Integer serviceId = data.getServiceRequestId();
                Boolean isCredit = data.getCredit();
                int userActivityId = userActivity.getId();
                // With neither order nor service id, the credit flag wins over a purchase id; if
                // neither applies nothing opens, though the row is still marked entered. When both
                // service and order ids exist, the service screen is chosen.
                if (orderId == null && serviceId == null) {
                    if (isCredit!= null && isCredit) {
                        Intent intent = new Intent(context, CreditActivity.class);
                        if (isEnter == 0) {
                            intent.putExtra("userActivityId", userActivityId);
                        }
                        startActivity(intent);
                    } else if(purchaseId!=null){
                        Intent intent = new Intent(getActivity(), PurchaseDetailActivity.class);
                        intent.putExtra("purchaseId", purchaseId);
                        if (isEnter == 0) {
                            intent.putExtra("userActivityId", userActivityId);
                        }
                        startActivity(intent);
                    }
                } else {
                    Intent intent;
                    if (serviceId != null) {
                        intent = new Intent(context, ServiceRequestDetailActivity.class);
                        intent.putExtra("serviceRequestId", serviceId);
                    } else {
                        intent = new Intent(context, OrderDetailActivity.class);
                        intent.putExtra("orderId", orderId);
                    }
                    if (isEnter == 0) {
                        intent.putExtra("userActivityId", userActivityId);
                    }
                    startActivity(intent);
                }
            }
        });
        recyclerView.setAdapter(mAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = mLayoutManager.getItemCount();
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // Example: 20 rows, last visible position 15: 20 <= 15 + 5 and 20 > 5, so a page
                // is requested if none is pending. A first page of 5 or fewer rows never triggers
                // paging.
                if (!isLoading && (totalItemCount <= lastVisibleItem + visibleThreshold) && userActivityList.size()>visibleThreshold) {
                    loadMoreData();
                    // Set at once, not after the delay, so further scroll events during the 1.5 s
                    // wait cannot queue another page.
                    isLoading = true;
                }
            }
        });

        loadFirstPage();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws rows so ones marked entered on tap show their new state on return.
        mAdapter.notifyDataSetChanged();
    }

    private void setLoaded() {isLoading = false;}

    private void loadMoreData() {
        // Refresh is blocked while the footer waits out the delay; it is re-enabled once the
        // request is enqueued, not when it returns.
        swipeLayout.setEnabled(false);
        // removeFooter later locates this entry with indexOf(null).
        userActivityList.add(null);
        mAdapter.notifyItemInserted(userActivityList.size() - 1);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = page + 1;
                loadNextPage();
                swipeLayout.setEnabled(true);
            }
        }, 1500);
    }

    @Override
    public void onRefresh() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only page and the list are reset; isLoading is left as it was, and page 0 is
                // fetched again.
                page = 0;
                swipeLayout.setRefreshing(false);
                userActivityList.clear();
                mAdapter.notifyDataSetChanged();
                loadFirstPage();
            }
        }, 1500);
    }

    private void removeFooter() {
        // Drops the null footer, if it is still in the list (a refresh may have cleared it).
        int footerPosition = userActivityList.indexOf(null);
        if (mAdapter!=null && footerPosition >= 0) {
            userActivityList.remove(footerPosition);
            mAdapter.notifyItemRemoved(footerPosition);
        }
    }

    /**
     * Called only when the first page returns the error flag; a successful but empty page does not
     * show the empty layout.
     */
    private void performEmptyState() {
        if (userActivityList.size() > 0) {
            mEmptyStateLayout.setVisibility(View.GONE);
        } else {
            mEmptyStateLayout.setVisibility(View.VISIBLE);
        }
    }

    private Call<ResponseUserActivity> getUserActivities() {
        // The api key is re-read from the session for each request.
        String key = userHelper.getSession("apiKey");
        return apiInterface.getUserActivities(key, page, mUserId);
    }

    private void loadFirstPage() {
        getUserActivities().enqueue(new Callback<ResponseUserActivity>() {
            @Override
            public void onResponse(Call<ResponseUserActivity> call, Response<ResponseUserActivity> response) {
                // The spinner hides on any response, including non-200 codes.
                loadingIndicatorView.setVisibility(View.GONE);
                if (response.code() == 200) {
                    ResponseUserActivity userActivityResponse = response.body();
                    Boolean error = userActivityResponse.getError();
                    if (!error) {
                        Log.d(TAG, "Notification data:" + userActivityResponse.getUserActivities().size());
                        ArrayList<UserActivity> list = userActivityResponse.getUserActivities();
                        userActivityList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                        // Paging is enabled only after a successful first page; after an error
                        // flag or failure isLoading stays true until a refresh succeeds.
                        setLoaded();
                    } else {
                        performEmptyState();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserActivity> call, Throwable t) {
                loadingIndicatorView.setVisibility(View.GONE);
                call.cancel();
                Log.d(TAG, "Notification data:" + t.getMessage());
                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadNextPage() {
        getUserActivities().enqueue(new Callback<ResponseUserActivity>() {
            @Override
            public void onResponse(Call<ResponseUserActivity> call, Response<ResponseUserActivity> response) {
                if (response.code() == 200) {
                    ResponseUserActivity userActivityResponse = response.body();
                    Boolean error = userActivityResponse.getError();
                    // The footer is dropped before the error check, so it also goes when the
                    // server reports an error; isLoading then stays true.
                    removeFooter();
                    if (!error) {
                        ArrayList<UserActivity> userActivityRes = userActivityResponse.getUserActivities();
                        userActivityList.addAll(userActivityRes);
                        mAdapter.notifyDataSetChanged();
                        setLoaded();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserActivity> call, Throwable t) {
                call.cancel();
                removeFooter();
                // Steps back so the next attempt asks for the same page: page 2 fails, returns to
                // 1, and the next loadMoreData requests 2 again.
                page = page - 1;
                // Clears the flag so further scrolling can retry.
                setLoaded();
            }
        });
    }
}
