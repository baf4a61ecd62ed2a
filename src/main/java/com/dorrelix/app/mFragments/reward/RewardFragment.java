/*
 * Shows the logged-in user's point total, the date their points expire and a list of rewards. Both
 * are fetched with Retrofit using the API key and user id read from the session in onCreate.
 * onCreateView binds placeholder values, wires the views and builds the list, which starts the
 * rewards request, then starts the user detail request; the two responses can arrive in either
 * order. Tapping a reward opens the detail screen with the reward as JSON, and a RESULT_OK return
 * re-fetches the user detail so the total updates. Swipe refresh reloads both after a delay, and
 * the history button and my-rewards card open other screens.
 */
package com.dorrelix.app.mFragments.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentRewardBinding;
import com.dorrelix.app.mActivities.RewardDetailActivity;
import com.dorrelix.app.mActivities.UserPointActivity;
import com.dorrelix.app.mActivities.UserRewardActivity;
import com.dorrelix.app.mAdapters.RewardAdapter;
import com.dorrelix.app.mModels.Reward;
import com.dorrelix.app.mResponses.ResponseReward;
import com.dorrelix.app.mResponses.ResponseUserDetail;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reward Fragment Class
 */
public class RewardFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private final String TAG = RewardFragment.class.getSimpleName();
    private final int REWARD_DETAIL_REQUEST_CODE = 100;

    private Context context;
    private Activity activity;
    private APIInterface apiInterface;
    /**
     * Backing list shared with mAdapter; it is changed in place and the adapter only redraws after
     * a notify call.
     */
    private ArrayList<Reward> mRewards;
    private RewardAdapter mAdapter;
    private FragmentRewardBinding mBinding;
    /**
     * Read once in onCreate, so later session changes are not seen until the fragment is
     * recreated.
     */
    private String mApiKey;
    private Handler mHandler;
    private int mUserId;
    private UserHelper userHelper;
    private SwipeRefreshLayout swipeLayout;
    private AVLoadingIndicatorView loadingIndicatorView;
    private Gson gson;

    /**
     * Get Activity ResultLauncher for Reward Detail Activity.
     */
    ActivityResultLauncher<Intent> rewardDetailActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only RESULT_OK triggers a refresh; a cancelled or back-pressed return leaves
                    // the shown points as they were.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        loadUserDetail();
                    }
                }
            }
    );

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is only non-null once the fragment is attached, which holds by onCreate.
        this.activity = getActivity();
        this.context = activity.getApplicationContext();
        this.apiInterface = APIClient.getClient().create(APIInterface.class);
        this.gson = new Gson();
        this.mHandler = new Handler();
        // UserHelper gets the activity here, while the stored context field is the application
        // context.
        userHelper = new UserHelper(activity);
        mApiKey = userHelper.getSession("apiKey");
        mUserId = userHelper.getIntSession("userId");
    }

    /**
     * OnCreateView fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reward, container, false);
        // Placeholders so the bound views show 0.0 points and no expiry date until loadUserDetail
        // succeeds.
        mBinding.setTotalPoints(Double.valueOf(0));
        mBinding.setPointsExpireDate(null);
        View rootView = mBinding.getRoot();
        // initialView also creates the adapter and sends the rewards request, so that request is
        // enqueued before the user detail one.
        initialView(rootView);
        loadUserDetail();
        return rootView;
    }

    /**
     * Initial all components views and fields.
     * @param rootView View
     */
    private void initialView(View rootView) {
        // This indicator is hidden only by the rewards callbacks, not by the user detail request.
        loadingIndicatorView =  rootView.findViewById(R.id.loading_indicator);
        swipeLayout = rootView.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        // Configure the refreshing colors
        swipeLayout.setColorSchemeResources(R.color.colorPrimary);
        MaterialButton buttonPointHistory = rootView.findViewById(R.id.button_user_point_history);
        // Set on Click Listener
        buttonPointHistory.setOnClickListener(this);
        CardView cardViewMyReward = rootView.findViewById(R.id.cardview_view_my_rewards);
        cardViewMyReward.setOnClickListener(this);
        setRewardsView(rootView);
    }

    /**
     * Configure reward RecyclerView.
     * @param rootView View
     */
    private void setRewardsView(View rootView) {
        mRewards = new ArrayList<>();
        // The reward is serialised with Gson under the extra "reward" and started through the
        // launcher, so its result comes back to the callback above.
        mAdapter = new RewardAdapter(mRewards, new RewardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Reward reward) {
                Intent intent = new Intent(RewardFragment.this.activity, RewardDetailActivity.class);
                intent.putExtra("reward", gson.toJson(reward));
                rewardDetailActivityResultLauncher.launch(intent);
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        RecyclerView mListReward = rootView.findViewById(R.id.list_reward);
        mListReward.setLayoutManager(mLayoutManager);
        mListReward.setItemAnimator(new DefaultItemAnimator());
        mListReward.setAdapter(mAdapter);
        // The divider follows the layout manager's orientation, vertical by default.
        mListReward.addItemDecoration(new DividerItemDecoration(activity, mLayoutManager.getOrientation()));
        loadRewards();
    }

    /**
     * Get Retrofit Call for get user detail with user ID.
     * @return Retrofit Call
     */
    private Call<ResponseUserDetail> getUserDetail() {
        // A new Call is built for each request because a Retrofit Call can be enqueued only once.
        return apiInterface.getUserDetail(mApiKey, mUserId);
    }

    /**
     * Get Retrofit Call for get rewards.
     * @return Retrofit Call
     */
    private Call<ResponseReward> getRewards() {
        // Same credentials as getUserDetail; a fresh Call per request for the same reason.
        return apiInterface.getRewards(mApiKey, mUserId);
    }

    /**
     * Load user detail from API.
     */
    private void loadUserDetail() {
        // When not logged in no request is made and the binding keeps its placeholder values.
        if(userHelper.isLogin()) {
            getUserDetail().enqueue(new Callback<ResponseUserDetail>() {
                @Override
                public void onResponse(Call<ResponseUserDetail> call, Response<ResponseUserDetail> response) {
                    // Any status other than 200, or a body whose error flag is set, leaves the
                    // previously shown values unchanged.
                    if (response.code() == 200) {
                        ResponseUserDetail detailResponse = response.body();
                        if (!detailResponse.getError()) {
                            Double totalPoints = detailResponse.getTotalPoints();
                            String pointsExpireDate = detailResponse.getPointsExpireDate();
                            // The binding receives whatever the response holds, including a null
                            // expiry date.
                            mBinding.setTotalPoints(totalPoints);
                            mBinding.setPointsExpireDate(pointsExpireDate);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseUserDetail> call, Throwable t) {
                    // On failure nothing is shown to the user and the displayed values stay as
                    // they were.
                    call.cancel();
                }
            });
        }
    }

    /**
     * Load rewards from API.
     */
    private void loadRewards() {
        getRewards().enqueue(new Callback<ResponseReward>() {
            @Override
            public void onResponse(Call<ResponseReward> call, Response<ResponseReward> response) {
                // Hidden on every response, successful or not, so the spinner cannot stay up after
                // a reply.
                loadingIndicatorView.setVisibility(View.GONE);
                ResponseReward rewardResponse = response.body();
                // Retrofit gives a null body for non-2xx responses, so the null check also covers
                // HTTP errors.
                if (rewardResponse != null && !rewardResponse.getError()) {
                    // The list is emptied in place rather than replaced, because the adapter holds
                    // this same instance; e.g. 3 shown rewards and a reply of 2 leaves exactly 2.
                    if(mRewards.size() > 0) {
                        mRewards.clear();
                    }
                    mRewards.addAll(rewardResponse.getRewards());
                    // A full rebind, since the whole list may have changed.
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ResponseReward> call, Throwable t) {
                // On failure the list keeps whatever it showed before.
                loadingIndicatorView.setVisibility(View.GONE);
                call.cancel();
            }
        });
    }

    /**
     * OnRefresh Listener of swipe layout
     */
    @Override
    public void onRefresh() {
        // Waits 1500 ms before reloading; the spinner is stopped at the start of run, before the
        // new data arrives.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeLayout.setRefreshing(false);
                loadRewards();
                // Both requests are sent again, and as on first load their replies can arrive in
                // either order.
                loadUserDetail();
            }
        }, 1500);
    }

    @Override
    public void onClick(View view) {
        // One listener serves both clickable views, dispatched on view id.
        switch(view.getId()) {
            case R.id.button_user_point_history:
                Intent pointIntent = new Intent(activity, UserPointActivity.class);
                startActivity(pointIntent);
                break;
            case R.id.cardview_view_my_rewards:
                Intent myRewardIntent = new Intent(activity, UserRewardActivity.class);
                // The user rewards screen is opened with the int extra "isExpired" set to 0.
                myRewardIntent.putExtra("isExpired", 0);
                startActivity(myRewardIntent);
                break;
        }
    }
}
