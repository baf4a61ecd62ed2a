/*
 * Shows the signed-in user's service requests as a paged list, fetched through Retrofit with the
 * API key and user id read from the stored session. onCreateView builds the list and starts the
 * first-page request, and scrolling near the end asks for further pages. Each further page first
 * shows a null footer row, then fetches the next page number after a delay and appends the
 * results. A swipe refresh clears the list, resets the page to zero and reloads the first page.
 * The isLoading flag, the page counter and refreshCount are shared by these callbacks and decide
 * when paging may run and which responses still count.
 */
package com.dorrelix.app.mFragments.serviceRequest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.ServiceRequestDetailActivity;
import com.dorrelix.app.mAdapters.ServiceRequestAdapter;
import com.dorrelix.app.mModels.ServiceRequest;
import com.dorrelix.app.mResponses.ResponseServiceRequest;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceRequestFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    // TAG
    private static final String TAG = "ServiceReqFragment";

    // Widgets
    private AVLoadingIndicatorView loadingIndicatorView;
    private SwipeRefreshLayout swipeLayout;
    private LinearLayout llEmptyState;

    // Variables
    private int page = 0;
    /**
     * Updated on every scroll event and compared against visibleThreshold to decide when to fetch
     * the next page.
     */
    private int lastVisibleItem, totalItemCount;
    private final int visibleThreshold = 5;
    /**
     * Starts true, so scrolling cannot start paging until the first page has loaded without error.
     */
    private boolean isLoading = true;
    /**
     * Incremented by each refresh so that next-page callbacks started before the refresh can tell
     * they are stale.
     */
    private int refreshCount = 0;

    // Context & Activity
    private Context context;
    private Activity activity;

    // Adapter
    private ServiceRequestAdapter mAdapter;

    // Models
    private ArrayList<ServiceRequest> serviceRequests;
    private Gson gson;
    private Handler mHandler;

    // API
    private UserHelper userHelper;
    private APIInterface apiInterface;
    private String mApiKey;
    private int mUserId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        // The application context is used for session access, while activity is kept for starting
        // the detail screen.
        context = activity.getApplicationContext();

        userHelper = new UserHelper(context);
        mApiKey = userHelper.getSession("apiKey");
        mUserId = userHelper.getIntSession("userId");

        mHandler = new Handler();
        gson = new Gson();
        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_request, container, false);

        initialView(view);

        return view;
    }

    private void initialView(View view){
        loadingIndicatorView = view.findViewById(R.id.loading_indicator);
        swipeLayout = view.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.colorPrimary);
        llEmptyState = view.findViewById(R.id.layout_empty_state);

        setServiceRequestView(view);
    }

    private void setServiceRequestView(View view) {
        serviceRequests = new ArrayList<>();

        // Each tap opens the detail screen with the tapped request's id as an extra.
        mAdapter = new ServiceRequestAdapter(serviceRequests, new ServiceRequestAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ServiceRequest serviceRequest, int position) {
                Intent i = new Intent(activity, ServiceRequestDetailActivity.class);
                i.putExtra("serviceRequestId", serviceRequest.getId());
                activity.startActivity(i);
            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

        RecyclerView rvMain = view.findViewById(R.id.list_service_request);
        rvMain.setLayoutManager(layoutManager);
        rvMain.setItemAnimator(new DefaultItemAnimator());
        rvMain.setAdapter(mAdapter);
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // With the threshold of 5, a list of 20 items whose last visible position is 15
                // gives 20 <= 20, so the next page is requested.
                if (!isLoading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                    // Lists of five or fewer rows never page, which also keeps a just-cleared list
                    // from adding a footer.
                    if (serviceRequests.size() > 5) {
                        loadMoreData();
                        // Set right away so later scroll events cannot queue a second page while
                        // this one is pending.
                        isLoading = true;
                    }
                }

            }
        });

        loadFirstPage();
    }

    private void setLoaded() {
        isLoading = false;
    }

    /** API */
    private Call<ResponseServiceRequest> getServiceRequests() {
        // The page sent is whatever the field holds when the call is built, so loadMoreData must
        // increment it before loadNextPage runs.
        return apiInterface.getServiceRequests(mApiKey, page, mUserId);
    }

    private void loadFirstPage() {
        getServiceRequests().enqueue(new Callback<ResponseServiceRequest>() {
            @Override
            public void onResponse(Call<ResponseServiceRequest> call, Response<ResponseServiceRequest> response) {
                loadingIndicatorView.setVisibility(View.GONE);

                int statusCode = response.code();
                // Only a 200 reply is handled; any other status just leaves the loading indicator
                // hidden.
                if (statusCode == 200) {
                    ResponseServiceRequest serviceRequestResponse = response.body();

                    Boolean error = serviceRequestResponse.getError();
                    if (!error) {
                        ArrayList<ServiceRequest> serviceRequest = serviceRequestResponse.getServiceRequests();
                        mAdapter.setItemView(serviceRequest);

                        setLoaded();
                        performEmptyState();
                    } else {
                        // The empty state depends on the list's size at that moment.
                        performEmptyState();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseServiceRequest> call, Throwable t) {
                loadingIndicatorView.setVisibility(View.GONE);
                call.cancel();
                performEmptyState();
            }
        });
    }

    /**
     * The refresh count is captured at send time; a mismatch on return means a refresh happened
     * meanwhile, so the result is dropped.
     */
    private void loadNextPage() {
        final int requestRefreshCount = refreshCount;
        getServiceRequests().enqueue(new Callback<ResponseServiceRequest>() {
            @Override
            public void onResponse(Call<ResponseServiceRequest> call, Response<ResponseServiceRequest> response) {
                if (requestRefreshCount != refreshCount) {
                    return;
                }
                int statusCode = response.code();
                if (statusCode == 200) {
                    ResponseServiceRequest serviceRequestResponse = response.body();

                    Boolean error = serviceRequestResponse.getError();

                    // The footer is removed before the error flag is checked, so it disappears
                    // even when the server reports an error.
                    removeFooter();

                    if (!error) {
                        ArrayList<ServiceRequest> serviceRequest = serviceRequestResponse.getServiceRequests();

                        // Items are appended to the same list the adapter was built with, so a
                        // single full refresh notification redraws them.
                        List<ServiceRequest> messages = serviceRequest;
                        for (ServiceRequest message : messages) {
                            serviceRequests.add(message);
                        }
                        mAdapter.notifyDataSetChanged();
                        // On an error, isLoading stays true, so paging stops until a refresh
                        // loads the first page successfully.
                        setLoaded();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseServiceRequest> call, Throwable t) {
                call.cancel();
                if (requestRefreshCount != refreshCount) {
                    return;
                }
                removeFooter();
                // Steps the page back so the next scroll asks for the same page again rather than
                // skipping it.
                page--;
                setLoaded();
            }
        });
    }

    private void loadMoreData() {
        // Swipe refresh is disabled while the footer row is present and turned back on once the
        // delayed fetch has been sent.
        swipeLayout.setEnabled(false);

        //add null , so the adapter will check view_type and show progress bar at bottom
        serviceRequests.add(null);
        mAdapter.notifyItemInserted(serviceRequests.size() - 1);

        // After 1500 ms the page number goes up and the next-page request is sent.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                page++;
                loadNextPage();
                swipeLayout.setEnabled(true);
            }
        }, 1500);
    }

    /**
     * Assumes the last element is the null footer added by loadMoreData.
     */
    private void removeFooter() {
        if (mAdapter != null) {
            // remove loading item
            serviceRequests.remove(serviceRequests.size() - 1);
            // After removal the size equals the removed row's index: with 10 items plus the
            // footer, index 10 is removed and 10 is reported.
            mAdapter.notifyItemRemoved(serviceRequests.size());
        }
    }

    private void performEmptyState() {
        // A null footer row counts toward the size, so the empty state stays hidden while a footer
        // is shown.
        if (serviceRequests.size() > 0) {
            llEmptyState.setVisibility(View.GONE);
        } else {
            llEmptyState.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // Reset the page and adapter
        page = 0;
        // Bumping this makes any next-page response still pending from before the refresh return
        // without touching the list.
        refreshCount++;

        serviceRequests.clear();
        mAdapter.notifyDataSetChanged();

        // The spinner stays up for 1500 ms, and the first page is then fetched again from page
        // zero.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeLayout.setRefreshing(false);

                loadFirstPage();
            }
        }, 1500);
    }
}
