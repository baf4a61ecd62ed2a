/*
 * Lists the orders tied to an order detail that reaches the host activity as JSON under the
 * orderDetail extra. onCreate reads the session API key, builds the API client and parses that
 * extra. onCreateView inflates the layout, and setSubscriptionOrdersView wires an empty list to a
 * RecyclerView adapter, then fires one asynchronous request. The callback appends the returned
 * orders to that same list and notifies the adapter; the loading indicator is hidden on both
 * success and failure.
 */
package com.dorrelix.app.mFragments.subscription;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mAdapters.SubscriptionOrderAdapter;
import com.dorrelix.app.mModels.Order;
import com.dorrelix.app.mResponses.ResponseOrder;
import com.dorrelix.app.mResponses.ResponseOrderDetail;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionOrdersFragment extends Fragment {

    private static final String TAG = "SubOrdersFragment";

    private Activity activity;
    private Context context;

    // UI Components
    private AVLoadingIndicatorView loadingIndicatorView;
    private SubscriptionOrderAdapter mAdapter;
    /**
     * Shared with mAdapter by reference. The callback fills this list in place, so it must be the
     * same instance the adapter was built with.
     */
    private ArrayList<Order> orders;

    private APIInterface apiInterface;

    private UserHelper userHelper;
    private String mApiKey;

    private ResponseOrderDetail orderDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = getActivity();
        this.context = activity.getApplicationContext();

        this.userHelper = new UserHelper(this.context);
        // The API key is sent with every order request made below.
        this.mApiKey = this.userHelper.getSession("apiKey");

        // API Interface
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // Retrieve bundle data
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            // orderDetail stays null when the activity has no extras. loadSubscriptionOrders reads
            // it unconditionally, so the orderDetail extra is a precondition for this screen.
            this.orderDetail = new Gson().fromJson(bundle.getString("orderDetail"), ResponseOrderDetail.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this Fragment
        View view = inflater.inflate(R.layout.fragment_subscription_orders, container, false);

        // Get resources
        this.loadingIndicatorView = view.findViewById(R.id.loading_indicator);

        setSubscriptionOrdersView(view);

        return view;
    }

    private void setSubscriptionOrdersView(View view) {
        // A fresh list and adapter are made on each view creation, so a recreated view starts
        // empty and loads again.
        this.orders = new ArrayList<>();
        this.mAdapter = new SubscriptionOrderAdapter(this.context, this.orders);

        RecyclerView recyclerView = view.findViewById(R.id.list_order);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(this.mAdapter);

        loadSubscriptionOrders();
    }

    private Call<ResponseOrder> getSubscriptionOrders(int id) {
        return this.apiInterface.getSubscriptionOrders(this.mApiKey, id);
    }

    private Call<ResponseOrder> getPackageOrders(int id) {
        return this.apiInterface.getPackageOrders(this.mApiKey, id);
    }

    private void loadSubscriptionOrders() {
        // Check if it is normal package or subscription
        Call<ResponseOrder> call = orderDetail.getSubscriptionId() != null
                ? getSubscriptionOrders(orderDetail.getSubscriptionId()) : getPackageOrders(orderDetail.getPackageId());

        call.enqueue(new Callback<ResponseOrder>() {
            @Override
            public void onResponse(Call<ResponseOrder> call, Response<ResponseOrder> response) {
                // Hide loading indicator
                SubscriptionOrdersFragment.this.loadingIndicatorView.setVisibility(View.GONE);

                int statusCode = response.code();
                // Only status 200 with error false adds rows. Other codes and error replies just
                // hide the indicator, leaving the list empty without a message.
                if (statusCode == 200) {
                    ResponseOrder responseOrder = response.body();
                    if (!responseOrder.getError()) {
                        // load orders
                        ArrayList<Order> orders = responseOrder.getOrders();
                        // addAll appends to the shared list, and notifyDataSetChanged then redraws
                        // every row.
                        SubscriptionOrdersFragment.this.orders.addAll(orders);
                        SubscriptionOrdersFragment.this.mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseOrder> call, Throwable t) {
                // Hide loading indicator
                SubscriptionOrdersFragment.this.loadingIndicatorView.setVisibility(View.GONE);
                // Only transport failures reach here and show the toast; HTTP error codes arrive
                // in onResponse instead.
                Toast.makeText(SubscriptionOrdersFragment.this.context, "Unable to load orders. Please try again.", Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });

    }

}
