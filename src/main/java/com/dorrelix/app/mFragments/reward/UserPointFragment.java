/*
 * Shows the user's point history as a paged list: page 0 is loaded when the view is created and
 * further pages are loaded as the user scrolls near the end. The isLoading flag gates the scroll
 * listener. loadMoreData appends a null footer row, waits, increments page and requests, and
 * loadNextPage then removes the footer and appends the results, rolling page back on an HTTP or
 * network failure. Swipe refresh resets page to 0, clears the list and loads the first page again.
 * The points list is shared with the adapter, and a null entry in it stands for the loading
 * footer.
 */
package com.dorrelix.app.mFragments.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mAdapters.UserPointAdapter;
import com.dorrelix.app.mModels.UserPoint;
import com.dorrelix.app.mResponses.ResponseUserPoint;
import com.dorrelix.app.mUtilities.UserHelper;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * User Point Fragment Class.
 */
public class UserPointFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = UserPointFragment.class.getSimpleName();

    private Context context;
    private Activity activity;
    private APIInterface apiInterface;
    /**
     * Page index sent with each request; getUserPoints reads it when the Call is built, so it must
     * be set first.
     */
    private int page = 0;
    /**
     * This starts true so scrolling cannot request another page before the first page arrives.
     * A successful page load or a failed next-page request clears it.
     */
    private boolean isLoading = true;
    /**
     * More is requested once the last visible row is within 5 of the end, and only when the list
     * holds more than 5 entries.
     */
    private final int visibleThreshold = 5;
    private String mApiKey;
    private UserPointAdapter mAdapter;
    private Handler mHandler;
    private ArrayList<UserPoint> userPoints;
    private SwipeRefreshLayout swipeLayout;
    private int mUserId;
    private AVLoadingIndicatorView loadingIndicatorView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = getActivity();
        this.context = activity.getApplicationContext();
        UserHelper userHelper = new UserHelper(context);
        mApiKey = userHelper.getSession("apiKey");
        mHandler = new Handler();
        mUserId = userHelper.getIntSession("userId");
        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    /**
     * On Create View Fragment for attaching layout and initializing components and objects.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user_point, container, false);
        setUserPointsView(rootView);
        return rootView;
    }

    /**
     * Configure user points recyclerview.
     * @param rootView View
     */
    private void setUserPointsView(View rootView) {
        loadingIndicatorView =  rootView.findViewById(R.id.loading_indicator);
        swipeLayout = rootView.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        // Configure the refreshing colors
        swipeLayout.setColorSchemeResources(R.color.colorPrimary);
        userPoints = new ArrayList<>();
        // The adapter holds this same list; loadMoreData adds a null entry as its loading footer,
        // which removeFooter later takes out.
        mAdapter = new UserPointAdapter(userPoints);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, mLayoutManager.getOrientation());
        RecyclerView mListUserPoint = rootView.findViewById(R.id.list_user_point);
        mListUserPoint.setLayoutManager(mLayoutManager);
        mListUserPoint.setItemAnimator(new DefaultItemAnimator());
        mListUserPoint.addItemDecoration(itemDecoration);
        mListUserPoint.setAdapter(mAdapter);
        // Event scroll for recyclerView
        mListUserPoint.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = mLayoutManager.getItemCount();
                int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // Example: 20 items with row 15 last visible gives 20 <= 15 + 5, so the next page
                // is requested; a first page of 5 or fewer entries never triggers a next page.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)
                        && userPoints.size() > visibleThreshold) {
                    // Set before the delayed request so further scroll events during the wait
                    // cannot start a second one.
                    isLoading = true;
                    loadMoreData();
                }
            }
        });
        // The loading indicator stays visible until this first request answers.
        loadFirstPage();
    }

    /**
     * Get Retrofit Call for user points.
     * @return Retrofit Call
     */
    private Call<ResponseUserPoint> getUserPoints() {
        return apiInterface.getUserPoints(mApiKey, mUserId, page);
    }

    /**
     * Load first page.
     */
    private void loadFirstPage() {
        getUserPoints().enqueue(new Callback<ResponseUserPoint>() {
            @Override
            public void onResponse(Call<ResponseUserPoint> call, Response<ResponseUserPoint> response) {
                loadingIndicatorView.setVisibility(View.GONE);
                // On a non-200 status or a set error flag, setLoaded is not called, so isLoading
                // stays true and scrolling requests no more pages.
                if (response.code() == 200) {
                    ResponseUserPoint pointResponse = response.body();
                    if(!pointResponse.getError()) {
                        ArrayList<UserPoint> results = pointResponse.getUserPoints();
                        // Appended; on refresh the list was already cleared before this call.
                        userPoints.addAll(results);
                        mAdapter.notifyDataSetChanged();
                        setLoaded();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserPoint> call, Throwable t) {
                // A failed first page also leaves isLoading true.
                loadingIndicatorView.setVisibility(View.GONE);
                call.cancel();
            }
        });
    }

    /**
     * Load next page.
     */
    private void loadNextPage() {
        getUserPoints().enqueue(new Callback<ResponseUserPoint>() {
            @Override
            public void onResponse(Call<ResponseUserPoint> call, Response<ResponseUserPoint> response) {
                if (response.code() == 200) {
                    ResponseUserPoint pointResponse = response.body();
                    Boolean isError = pointResponse.getError();
                    // The footer is removed before results are appended so the null entry never
                    // ends up mid-list.
                    removeFooter();
                    // With the error flag set the footer is gone, but page is not rolled back and
                    // isLoading stays true.
                    if(!isError) {
                        ArrayList<UserPoint> results = pointResponse.getUserPoints();
                        userPoints.addAll(results);
                        mAdapter.notifyDataSetChanged();
                        setLoaded();
                    }
                } else {
                    removeFooter();
                    // Rolled back so the next scroll retries the same page; e.g. a failed page 2
                    // returns page to 1, and loadMoreData raises it to 2 again.
                    page--;
                    setLoaded();
                }
            }

            @Override
            public void onFailure(Call<ResponseUserPoint> call, Throwable t) {
                removeFooter();
                // Same rollback on a network failure.
                page--;
                setLoaded();
                call.cancel();
            }
        });
    }

    /**
     * Set loading status to be false.
     */
    private void setLoaded() {
        isLoading = false;
    }

    /**
     * Load more data.
     */
    private void loadMoreData() {
        // Refresh is disabled while the footer is pending; it is re-enabled right after the
        // request is enqueued, not when the reply arrives.
        swipeLayout.setEnabled(false);
        userPoints.add(null);
        // The footer's index is size - 1 after the add, e.g. 10 items plus the footer gives
        // position 10.
        mAdapter.notifyItemInserted(userPoints.size() - 1);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // page is raised only after the 1500 ms delay, just before getUserPoints reads it.
                page++;
                loadNextPage();
                swipeLayout.setEnabled(true);
            }
        }, 1500);
    }

    /**
     * OnRefresh Listener for swipe layout.
     */
    @Override
    public void onRefresh() {
        // A new Handler is used here, with a 2000 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // page must be reset before loadFirstPage builds its Call.
                page = 0;
                swipeLayout.setRefreshing(false);
                // Cleared in place because the adapter shares this list; this also drops a pending
                // footer.
                userPoints.clear();
                mAdapter.notifyDataSetChanged();
                loadFirstPage();
            }
        }, 2000);
    }

    /**
     * Remove footer with loading effect of recyclerview.
     */
    private void removeFooter() {
        // Removes only a trailing null, so it is harmless on an empty list (e.g. after a refresh)
        // or when called twice.
        if(mAdapter != null && !userPoints.isEmpty() && userPoints.get(userPoints.size() - 1) == null) {
            userPoints.remove(userPoints.size() - 1);
            // After removal size equals the removed index: 11 entries with the footer at 10 become
            // 10, so position 10 is reported.
            mAdapter.notifyItemRemoved(userPoints.size());
        }
    }
}
