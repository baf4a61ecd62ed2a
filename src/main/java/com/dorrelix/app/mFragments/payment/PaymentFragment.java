/*
 * Shows the credit cards fetched with the session API key in a RecyclerView, with an empty-state
 * panel, a loading indicator and pull-to-refresh. onCreateView builds the list and adapter around
 * one ArrayList. Each load appends to that list, so onResume and onRefresh clear it before
 * fetching again. Tapping a card opens CreditCardDetailActivity with the card as Gson JSON. The
 * add button opens ManagePaymentActivity, and returning from it resumes this fragment and reloads
 * the list.
 */
package com.dorrelix.app.mFragments.payment;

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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.CreditCardDetailActivity;
import com.dorrelix.app.mActivities.ManagePaymentActivity;
import com.dorrelix.app.mAdapters.UserCreditCardAdapter;
import com.dorrelix.app.mModels.UserCreditCard;
import com.dorrelix.app.mResponses.ResponseUserCreditCard;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private final static String TAG = "PaymentFragment";

    private Activity activity;
    private Context context;
    private UserHelper userHelper;

    private APIInterface apiInterface;
    private int mUserId;
    private String mApiKey;

    private SwipeRefreshLayout swipeLayout;
    private AVLoadingIndicatorView loadingIndicatorView;
    private LinearLayout llEmptyState;

    private UserCreditCardAdapter mAdapter;
    /**
     * The adapter's backing list. It is changed in place and the adapter is notified, but the list
     * is never replaced.
     */
    private ArrayList<UserCreditCard> userCreditCards;

    private Gson gson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        context = activity.getApplicationContext();
        userHelper = new UserHelper(context);

        mUserId = userHelper.getIntSession("userId");
        mApiKey = userHelper.getSession("apiKey");
        gson = new Gson();

        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_payment, container, false);
        initialView(rootView);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resume runs on first display and on each return from the detail or add-card screens. The
        // list is emptied first because loadUserCreditCards appends, so skipping the clear would
        // show each card twice.
        if (userCreditCards.size() > 0) {
            userCreditCards.clear();
            mAdapter.notifyDataSetChanged();
        }

        loadUserCreditCards();
    }

    private void initialView(View rootView) {
        llEmptyState = rootView.findViewById(R.id.layout_empty_state);

        loadingIndicatorView = rootView.findViewById(R.id.loading_indicator);
        swipeLayout = rootView.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.colorPrimary);

        MaterialButton btnAddCard = rootView.findViewById(R.id.button_add_card);
        btnAddCard.setOnClickListener(this);

        setUserCreditCardsView(rootView);
    }

    private void setUserCreditCardsView(View rootView) {
        // Created in onCreateView, which runs before onResume, so the list and adapter exist by
        // the time onResume uses them.
        userCreditCards = new ArrayList<>();
        mAdapter = new UserCreditCardAdapter(userCreditCards, new UserCreditCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UserCreditCard item, int position) {
                Intent intent = new Intent(activity, CreditCardDetailActivity.class);
                // The tapped card is passed as a Gson JSON string under "userCreditCard" for the
                // detail screen to read.
                intent.putExtra("userCreditCard", gson.toJson(item));
                Log.d(TAG, "User credit card detail: " + gson.toJson(item));
                startActivity(intent);
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        RecyclerView mRecyclerView = rootView.findViewById(R.id.list_user_credit_card);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);

        // add divider between each item
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context,
                mLayoutManager.getOrientation());
        mRecyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_add_card:
                // Started without a result callback. The list catches up through onResume when
                // this screen comes back.
                Intent intent = new Intent(activity, ManagePaymentActivity.class);
                activity.startActivity(intent);
                break;
        }
    }

    private Call<ResponseUserCreditCard> getUserCreditCards() {
        return apiInterface.getUserCreditCards(mApiKey);
    }

    /**
     * Appends the server's cards to the existing list instead of replacing them, so callers must
     * clear it first. The loading indicator is hidden on the first reply, and nothing in this
     * class shows it again.
     */
    private void loadUserCreditCards() {
        getUserCreditCards().enqueue(new Callback<ResponseUserCreditCard>() {
            @Override
            public void onResponse(@NonNull Call<ResponseUserCreditCard> call, @NonNull Response<ResponseUserCreditCard> response) {
                loadingIndicatorView.setVisibility(View.GONE);
                // A non-200 code only hides the indicator. On failure the indicator is hidden and the empty state shown.
                if (response.code() == 200) {
                    ResponseUserCreditCard responseUserCreditCard = response.body();
                    // An error flag from the server is treated as having no cards, so the empty
                    // state is shown.
                    if (responseUserCreditCard.isError()) {
                        llEmptyState.setVisibility(View.VISIBLE);
                    } else {
                        llEmptyState.setVisibility(View.GONE);
                        // Cards are added and the adapter told to redraw. The empty state is
                        // hidden even when the returned list is empty.
                        userCreditCards.addAll(responseUserCreditCard.getUserCreditCards());
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseUserCreditCard> call, @NonNull Throwable t) {
                loadingIndicatorView.setVisibility(View.GONE);
                llEmptyState.setVisibility(View.VISIBLE);
                call.cancel();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Fetching data from server
        userCreditCards.clear();
        mAdapter.notifyDataSetChanged();
        // Handler() binds to the calling thread's looper, which is the main thread for a refresh
        // callback, so the delayed Runnable may touch views. The list is cleared at once, but the
        // fetch waits for the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stop animation (This will be after 1.5 seconds)
                swipeLayout.setRefreshing(false);
                loadUserCreditCards();
            }
        }, 1500);
    }
}
