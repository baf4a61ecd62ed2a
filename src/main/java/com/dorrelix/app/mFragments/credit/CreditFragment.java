/*
 * Shows the signed-in user's credit transactions as a paged list under a bound total-credits
 * value, with scroll-triggered paging and pull-to-refresh. onCreate reads the API key and user id
 * from the session and builds the API interface, then onCreateView inflates the binding, wires the
 * list and starts loadFirstPage. Near the end of the list, loadMoreData appends a null footer row
 * and, after a delay, increments page and calls loadNextPage, which removes the footer and appends
 * the results or steps page back on failure. The shared isLoading flag allows only one page
 * request at a time, and page is read by every getCreditTransactions call.
 */
package com.dorrelix.app.mFragments.credit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.dorrelix.app.databinding.FragmentCreditBinding;
import com.dorrelix.app.mAdapters.CreditTransactionAdapter;
import com.dorrelix.app.mModels.CreditTransaction;
import com.dorrelix.app.mResponses.ResponseCreditTransaction;
import com.dorrelix.app.mResponses.ResponseUpdateIsEnterActivity;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "CreditFragment";

    private CreditTransactionAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private AVLoadingIndicatorView loadingIndicatorView;
    /**
     * Zero-based page index sent with each transactions request; incremented just before a
     * next-page request, decremented when that request fails and reset to 0 on refresh.
     */
    private int page = 0;
    /**
     * Starts at 0.0 so the binding has a value before the first response; it is replaced only by a
     * page 0 response.
     */
    private Double mTotalCredits = 0.0;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Posts the delayed next-page request from loadMoreData.
     */
    private Handler mHandler;
    //Relative to scrolling
    private boolean isLoading = true;
    /**
     * isLoading above starts true, so scrolling cannot request a page until a first-page success
     * calls setLoaded.
     */
    private int totalItemCount = 0;
    private int lastVisibleItem = 0;
    /**
     * With 20 rows loaded, paging starts once the last visible position reaches 15, because 20 <=
     * 15 + 5.
     */
    private final int visibleThreshold = 5;
    /**
     * Backing list shared with the adapter; while a next page is pending it ends with a null
     * footer element.
     */
    private ArrayList<CreditTransaction> creditTransactions;
    private FragmentCreditBinding mBinding;

    private UtilityFunctions utilFunction;
    private UserHelper userHelper;
    private String mApiKey;
    private int mUserId;
    private Activity activity;
    private Context context;
    private APIInterface apiInterface;

    public CreditFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        context = activity.getApplicationContext();
        utilFunction = new UtilityFunctions();
        userHelper = new UserHelper(context);
        mApiKey = userHelper.getSession("apiKey");
        mHandler = new Handler();
        mUserId = userHelper.getIntSession("userId");
        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment's container adds the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_credit, container, false);
        // Binds the initial 0.0 so the total shows before the network answers.
        mBinding.setTotalCredits(mTotalCredits);

        final View rootView = mBinding.getRoot();

        loadingIndicatorView = rootView.findViewById(R.id.loading_indicator);

        // This also starts the first page load; the loading indicator stays visible until that
        // call answers.
        setCreditTransactionsView(rootView);

        //Check if there is userActivityId value in the intent extras
        Bundle extras = activity.getIntent().getExtras();
        // The user activity update is sent only when the launching intent carries a userActivityId
        // extra.
        if (extras != null && extras.containsKey("userActivityId"))
            performUpdateIsEnterActivity(extras.getInt("userActivityId"));

        return rootView;
    }

    private void setCreditTransactionsView(View rootView) {
        swipeLayout = rootView.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.colorPrimary);

        creditTransactions = new ArrayList<>();
        // Resetting to 0 makes the first response also set the total credits.
        page = 0;
        mAdapter = new CreditTransactionAdapter(context, creditTransactions);

        mLayoutManager = new LinearLayoutManager(context);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                context, mLayoutManager.getOrientation());

        RecyclerView recyclerView = rootView.findViewById(R.id.list_credit_transaction);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(mAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = mLayoutManager.getItemCount();
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();

                if (!isLoading && (totalItemCount <= (lastVisibleItem + visibleThreshold))
                        && creditTransactions.size() > visibleThreshold) {
                    // Set before loadMoreData so scroll events during the 1500 ms delay do not
                    // queue a second page.
                    isLoading = true;
                    loadMoreData();
                }
            }
        });

        loadFirstPage();
    }

    private Call<ResponseUpdateIsEnterActivity> updateIsEnterActivity(int userActivityId) {
        return apiInterface.updateIsEnterActivity(mApiKey, userActivityId);
    }

    private Call<ResponseCreditTransaction> getCreditTransactions() {
        // page is read when the call is built, so loadNextPage must run after page++ for the next
        // page to be requested.
        return apiInterface.getCreditTransactions(mApiKey, mUserId, page);
    }

    private void performUpdateIsEnterActivity(int userActivityId) {
        updateIsEnterActivity(userActivityId)
                .enqueue(new Callback<ResponseUpdateIsEnterActivity>() {
                    @Override
                    public void onResponse(Call<ResponseUpdateIsEnterActivity> call,
                                           Response<ResponseUpdateIsEnterActivity> response) {

                        // Only HTTP 200 is acted on; other codes are ignored.
                        switch (response.code()) {
                            case 200:
                                ResponseUpdateIsEnterActivity responseUpdateIsEnterActivity = response.body();

                                // The server message is logged only when the response reports no
                                // error.
                                if (!responseUpdateIsEnterActivity.getError())
                                    Log.d(TAG, responseUpdateIsEnterActivity.getMessage());

                                break;

                            default:
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseUpdateIsEnterActivity> call, Throwable t) {
                        call.cancel();
                    }
                });
    }

    private void loadFirstPage() {
        getCreditTransactions().enqueue(new Callback<ResponseCreditTransaction>() {
            @Override
            public void onResponse(Call<ResponseCreditTransaction> call,
                                   Response<ResponseCreditTransaction> response) {

                // Hidden on any HTTP answer, whatever its code.
                loadingIndicatorView.setVisibility(View.GONE);

                switch (response.code()) {
                    case 200:
                        ResponseCreditTransaction responseCreditTransaction = response.body();

                        if (!responseCreditTransaction.getError()) {

                            // The total is taken only from page 0, so later pages never overwrite
                            // it.
                            if (page == 0) {
                                mTotalCredits = responseCreditTransaction.getTotalCredits();
                                mBinding.setTotalCredits(mTotalCredits);
                            }

                            ArrayList<CreditTransaction> data = responseCreditTransaction.getCreditTransactions();
                            creditTransactions.addAll(data);
                            mAdapter.notifyDataSetChanged();
                            // isLoading is cleared only on a successful, error-free first page;
                            // otherwise scroll paging stays off until a refresh succeeds.
                            setLoaded();
                        }

                        break;

                    default:
                }
            }

            @Override
            public void onFailure(Call<ResponseCreditTransaction> call, Throwable t) {
                loadingIndicatorView.setVisibility(View.GONE);
                call.cancel();
            }
        });
    }

    private void loadNextPage() {
        getCreditTransactions().enqueue(new Callback<ResponseCreditTransaction>() {
            @Override
            public void onResponse(Call<ResponseCreditTransaction> call,
                                   Response<ResponseCreditTransaction> response) {

                // Re-enables the pull-to-refresh that loadMoreData turned off.
                swipeLayout.setEnabled(true);

                switch (response.code()) {
                    case 200:
                        ResponseCreditTransaction responseCreditTransaction = response.body();
                        Boolean error = responseCreditTransaction.getError();

                        // The footer is dropped before appending so the null row does not end up
                        // mid-list; with 21 elements, index 20 is removed and new rows follow the
                        // first 20.
                        removeFooter();

                        // On an error flag the footer is still removed, but page is not stepped
                        // back and isLoading stays true.
                        if (!error) {
                            ArrayList<CreditTransaction> data = responseCreditTransaction.getCreditTransactions();
                            creditTransactions.addAll(data);
                            mAdapter.notifyDataSetChanged();
                            setLoaded();
                        }

                        break;

                    default:
                        removeFooter();
                        // Stepping page back makes the next scroll retry the same page instead of
                        // skipping it.
                        page--;
                        setLoaded();
                }
            }

            @Override
            public void onFailure(Call<ResponseCreditTransaction> call, Throwable t) {
                swipeLayout.setEnabled(true);
                removeFooter();
                page--;
                setLoaded();
                call.cancel();
            }
        });
    }

    private void setLoaded() {
        isLoading = false;
    }

    private void loadMoreData() {
        // Refresh is off during the delay and until the next page answers, so a reset cannot
        // clear the list while a footer is pending.
        swipeLayout.setEnabled(false);
        // Appends a null placeholder and notifies the adapter of it at the last position, where it
        // acts as the footer until removeFooter.
        creditTransactions.add(null);
        mAdapter.notifyItemInserted(creditTransactions.size() - 1);

        // page is incremented only when this runs, 1500 ms later, so it changes just before the
        // request reads it.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //load the next page
                page++;
                loadNextPage();
            }
        }, 1500);
    }

    @Override
    public void onRefresh() {
        // After 2000 ms, page returns to 0, the spinner stops, the list is emptied and page 0 is
        // loaded again, which also refreshes the total.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 0;
                swipeLayout.setRefreshing(false);
                creditTransactions.clear();
                mAdapter.notifyDataSetChanged();
                loadFirstPage();
            }
        }, 2000);
    }

    private void removeFooter() {
        if (mAdapter != null) {
            // Removes the last element whether or not it is the null footer; notifyItemRemoved
            // with the new size gives the old last index, e.g. 21 elements → index 20.
            creditTransactions.remove(creditTransactions.size() - 1);
            mAdapter.notifyItemRemoved(creditTransactions.size());
        }
    }
}
