/*
 * Shows the signed-in user's rewards in a paged list, filtered by the isExpired extra on the host
 * activity's intent. onCreate reads the session key and user id. initialView builds the list and
 * starts loadFirstPage. Scrolling near the end calls loadMoreData, which adds a null footer row
 * and, 1.5 seconds later, raises page and calls loadNextPage. Both loaders share mUserRewards,
 * page, isLoading and mPendingCall, and a pull to refresh cancels pending work, resets page to 0
 * and reloads from the start.
 */
package com.dorrelix.app.mFragments.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.UserRewardDetailActivity;
import com.dorrelix.app.mAdapters.UserRewardAdapter;
import com.dorrelix.app.mModels.UserReward;
import com.dorrelix.app.mResponses.ResponseUserReward;
import com.dorrelix.app.mUtilities.UserHelper;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserRewardFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private final String TAG = "UserRewardFragment";

    private Activity activity;
    private Context context;

    private AVLoadingIndicatorView loadingIndicatorView;
    private SwipeRefreshLayout swipeLayout;

    private ArrayList<UserReward> mUserRewards;
    private UserRewardAdapter mAdapter;
    private Handler mHandler;

    private APIInterface apiInterface;
    /**
     * Holds whichever first-page or next-page call was made last, so onRefresh can cancel it; each
     * loader overwrites it.
     */
    private Call<ResponseUserReward> mPendingCall;
    private String mApiKey;
    private int mUserId;
    /**
     * Zero-based page index sent with every request; loadMoreData's task raises it, a failed next
     * page lowers it back, and onRefresh resets it to 0.
     */
    private int page = 0;
    /**
     * Stays 0 when the intent has no extras, and Bundle.getInt also gives 0 when the key is
     * absent.
     */
    private int mIsExpired = 0;

    /**
     * Starts true so scrolling cannot request page 1 before the first page has arrived. A
     * successful page response or a failed next-page request clears it, through setLoaded.
     */
    private boolean isLoading = true;
    /**
     * Distance from the end, in rows, at which scrolling asks for more: with 20 rows, the request
     * fires once the last visible position reaches 15, since 20 <= 15 + 5.
     */
    private final int visibleThreshold = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        context = activity.getApplicationContext();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        mHandler = new Handler();

        UserHelper userHelper = new UserHelper(getActivity());
        mApiKey = userHelper.getSession("apiKey");
        mUserId = userHelper.getIntSession("userId");

        // The filter comes from the launch intent of the hosting activity, so it is read once and
        // kept for every page request.
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null){
            mIsExpired = extras.getInt("isExpired");
        }

        Log.d(TAG,"Check is expired:"+mIsExpired);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_user_reward, container, false);
        initialView(v);
        return v;
    }

    private void initialView(View v){
        loadingIndicatorView = v.findViewById(R.id.loading_indicator);
        swipeLayout = v.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.colorPrimary);

        mUserRewards = new ArrayList<>();
        mAdapter = new UserRewardAdapter(mUserRewards, new UserRewardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UserReward userReward) {
                int userRewardId = userReward.getId();
                Intent intent = new Intent(activity, UserRewardDetailActivity.class);
                intent.putExtra("userRewardId", userRewardId);
                startActivity(intent);
            }
        });

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);

        RecyclerView recycler = v.findViewById(R.id.list_user_reward);
        recycler.setLayoutManager(mLayoutManager);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(mAdapter);

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int totalItemCount = mLayoutManager.getItemCount();
                int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    // Paging stays off while the list holds 5 rows or fewer.
                    if (mUserRewards.size() > visibleThreshold){
                        // Set before loading so later scroll events in the same gesture cannot add
                        // a second footer or a second request.
                        isLoading = true;
                        loadMoreData();
                    }
                }
            }
        });

        // The first request starts as soon as the view exists, and the layout's spinner is hidden
        // only by its callback.
        loadFirstPage();
    }

    private Call<ResponseUserReward> getUserRewards(){
        // Sends the session key, user id, expiry filter and the current page.
        return apiInterface.getUserRewards(mApiKey, mUserId, mIsExpired, page);
    }

    private void loadFirstPage(){
        mPendingCall = getUserRewards();
        mPendingCall.enqueue(new Callback<ResponseUserReward>() {
            @Override
            public void onResponse(Call<ResponseUserReward> call, Response<ResponseUserReward> response) {
                // The spinner is hidden whatever the outcome.
                loadingIndicatorView.setVisibility(View.GONE);

                // Only a 200 with error false adds rows and clears isLoading; any other reply
                // leaves isLoading true, so scroll paging stays off until a refresh.
                if (response.code() == 200){
                    ResponseUserReward r = response.body();
                    boolean e = r.getError();
                    if (!e){
                        ArrayList<UserReward> newDataUserRewards = r.getUserRewards();
                        mUserRewards.addAll(newDataUserRewards);
                        mAdapter.notifyDataSetChanged();
                        setLoaded();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserReward> call, Throwable t) {
                loadingIndicatorView.setVisibility(View.GONE);
                call.cancel();
            }
        });
    }

    private void loadNextPage(){
        mPendingCall = getUserRewards();
        mPendingCall.enqueue(new Callback<ResponseUserReward>() {
            @Override
            public void onResponse(Call<ResponseUserReward> call, Response<ResponseUserReward> response) {
                if (response.code() == 200){
                    ResponseUserReward r = response.body();
                    boolean e = r.getError();
                    // The footer is removed before the error check, so it also goes when the
                    // server reports an error.
                    removeFooter();
                    if (!e){
                        ArrayList<UserReward> userRewards = r.getUserRewards();
                        mUserRewards.addAll(userRewards);
                        mAdapter.notifyDataSetChanged();
                        setLoaded();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserReward> call, Throwable t) {
                // A call cancelled by onRefresh also arrives here; the guard keeps it from
                // touching page or the list, which onRefresh has already reset.
                if (!call.isCanceled()){
                    removeFooter();
                    // Undoes the raise from loadMoreData so the next scroll asks for the same page
                    // again: page 3 fails, goes back to 2, and the retry raises it to 3.
                    page -= 1;
                    setLoaded();
                }
                call.cancel();
            }
        });
    }

    private void setLoaded(){
        isLoading = false;
    }

    private void loadMoreData(){
        // Pull to refresh is off while the footer is pending, and the delayed task turns it back
        // on once the request is sent.
        swipeLayout.setEnabled(false);
        // null item acts as the loading footer
        mUserRewards.add(null);
        mAdapter.notifyItemInserted(mUserRewards.size() - 1);

        // Posted on mHandler so onRefresh can drop it with removeCallbacksAndMessages before page
        // changes.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                page += 1;
                loadNextPage();

                swipeLayout.setEnabled(true);
            }
        },1500);
    }

    @Override
    public void onRefresh() {
        // The refresh runs after 2 seconds on its own Handler, which mHandler's
        // removeCallbacksAndMessages does not clear.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 0;
                swipeLayout.setRefreshing(false);

                // The pending footer task is dropped and the call in flight cancelled before the
                // list is cleared, so no old page lands in the emptied list.
                mHandler.removeCallbacksAndMessages(null);
                if (mPendingCall != null){
                    mPendingCall.cancel();
                }
                // loadMoreData may have turned refresh off, and its task, which would turn it back
                // on, was just dropped.
                swipeLayout.setEnabled(true);
                mUserRewards.clear();
                mAdapter.notifyDataSetChanged();
                loadFirstPage();
            }
        },2000);

    }

    private void removeFooter(){
        if (mAdapter != null && !mUserRewards.isEmpty() && mUserRewards.get(mUserRewards.size() - 1) == null){
            // Removes only the null footer added by loadMoreData. After removal,
            // size equals the footer's old index: 11 items, remove index 10, size 10, notify
            // position 10.
            mUserRewards.remove(mUserRewards.size() - 1);
            mAdapter.notifyItemRemoved(mUserRewards.size());
        }
    }
}
