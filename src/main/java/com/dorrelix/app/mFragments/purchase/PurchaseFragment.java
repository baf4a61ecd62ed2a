/*
 * Lists the signed-in user's purchases in pages of 20, with infinite scroll and pull-to-refresh.
 * loadPurchases fetches the current page and appends it to the list that the adapter shares. Near
 * the end of the list, the scroll listener calls loadMoreData, which shows a footer, advances page
 * after a delay and fetches again. The isLoading flag keeps the scroll listener from requesting
 * more while a page is pending. Tapping a purchase opens the detail screen with its id.
 */
package com.dorrelix.app.mFragments.purchase;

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
import com.dorrelix.app.mActivities.PurchaseDetailActivity;
import com.dorrelix.app.mAdapters.PurchaseAdapter;
import com.dorrelix.app.mModels.Purchase;
import com.dorrelix.app.mResponses.ResponsePurchase;
import com.dorrelix.app.mUtilities.UserHelper;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PurchaseFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private Activity activity;
    private Context context;
    private LinearLayout llEmptyState;
    private AVLoadingIndicatorView loadingIndicatorView;
    private SwipeRefreshLayout swipeLayout;
    private Handler mHandler;

    private APIInterface apiInterface;
    private int mUserId, page;
    private String mApiKey;
    private ArrayList<Purchase> purchases;
    private final String TAG = "PurchaseFragment";
    private PurchaseAdapter mAdapter;
    private boolean isLoading;
    /**
     * Number of rows from the end of the list at which the next page is requested.
     */
    private final int VISIBLE_THRESHOLD = 5;

    /**
     * Paging starts at page 0, with isLoading true, so scroll events before the first response
     * cannot trigger loadMoreData.
     */
    public PurchaseFragment() {
        page = 0;
        isLoading = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        context = activity.getApplicationContext();
        mHandler = new Handler();
        apiInterface = APIClient.getClient().create(APIInterface.class);

        UserHelper helper = new UserHelper(activity);
        mApiKey = helper.getSession("apiKey");
        mUserId = helper.getIntSession("userId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase, container, false);
        initialView(view);
        return view;
    }

    private void initialView(View view) {
        llEmptyState = view.findViewById(R.id.layout_empty_state);
        loadingIndicatorView = view.findViewById(R.id.loading_indicator);
        swipeLayout = view.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.colorPrimary);

        setPurchasesView(view);
    }

    private void setPurchasesView(View view) {
        purchases = new ArrayList<>();

        mAdapter = new PurchaseAdapter(purchases, new PurchaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Purchase purchase, int position) {
                if (purchase != null) {
                    Intent intent = new Intent(activity, PurchaseDetailActivity.class);
                    // Only the id is passed on; PurchaseDetailFragment reads it from the
                    // "purchaseId" extra and fetches the rest itself.
                    intent.putExtra("purchaseId", purchase.getId());
                    startActivity(intent);
                }
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        RecyclerView recyclerView = view.findViewById(R.id.list_purchase);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = mLayoutManager.getItemCount();
                int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // Example: with 20 rows and the last visible position at 15, the check 20 <= 15 +
                // 5 holds, so the next page loads. The adapter-count check keeps a list of five or
                // fewer rows from asking for more.
                if (!isLoading && totalItemCount <= (lastVisibleItem + VISIBLE_THRESHOLD)
                        && mAdapter.getItemCount() > VISIBLE_THRESHOLD) {
                    loadMoreData();
                }
            }
        });

        loadPurchases();
    }

    //region API Command Methods
    private Call<ResponsePurchase> getPurchases() {
        // Sends the current page index with a fixed page size of 20.
        return apiInterface.getPurchases(mApiKey, mUserId, page, 20);
    }
    //endregion

    //region API Methods
    private void loadPurchases() {
        getPurchases().enqueue(new Callback<ResponsePurchase>() {
            @Override
            public void onResponse(Call<ResponsePurchase> call, Response<ResponsePurchase> response) {
                loadingIndicatorView.setVisibility(View.GONE);
                ResponsePurchase responsePurchase = response.body();
                if (responsePurchase != null && !responsePurchase.getError()) {
                    // loadMoreData adds a footer only for pages after the first, so it is removed
                    // only in that case before the new rows are appended.
                    if (page > 0) mAdapter.removeFooter();
                    purchases.addAll(responsePurchase.getPurchases());
                    mAdapter.notifyDataSetChanged();
                    // isLoading is cleared only after a successful page. After an error or a
                    // failure it stays true, and scrolling stops requesting pages until a refresh
                    // loads page 0 successfully.
                    isLoading = false;
                } else {
                    mAdapter.removeFooter();
                    // The empty state is shown only when the first page fails or reports an error;
                    // a later page ending this way just removes the footer.
                    if(page == 0) llEmptyState.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ResponsePurchase> call, Throwable t) {
                if (page > 0) mAdapter.removeFooter();
                call.cancel();
            }
        });
    }

    private void loadMoreData() {
        // The footer appears at once, while page is incremented inside the delayed runnable, so
        // the request after one second uses the next index.
        mAdapter.addFooter();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                page++;
                loadPurchases();
            }
        }, 1000);
        // Set synchronously so that further scroll events during the one-second delay do not
        // schedule more loads.
        isLoading = true;
    }
    //endregion

    @Override
    public void onRefresh() {
        loadingIndicatorView.setVisibility(View.VISIBLE);
        // Resets to the first page and empties the shared list, so the reloaded results are
        // appended to an empty list.
        page = 0;
        purchases.clear();
        mAdapter.notifyDataSetChanged();
        // After 1.5 seconds the pull spinner is cleared and page 0 is fetched; the loading
        // indicator shown above is hidden when the response arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeLayout.setRefreshing(false);
                loadPurchases();
            }
        }, 1500);
    }
}
