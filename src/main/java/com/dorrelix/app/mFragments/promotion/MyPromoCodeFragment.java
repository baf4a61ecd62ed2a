/*
 * Lists the promo codes available to the user as a paged list, lets the user redeem a typed code,
 * and returns a tapped code to the calling activity as JSON. onCreate reads the session and the
 * optional pre-booking and payment JSON extras from the host activity's intent. onCreateView binds
 * the pre-booking, wires the search button and list, and loads page 0. The scroll listener and
 * loadMoreData share page and isLoading to fetch the next page near the end, with an adapter
 * footer shown while waiting. A redeemed code is prepended unless its id is already listed.
 */
package com.dorrelix.app.mFragments.promotion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentMyPromoCodeBinding;
import com.dorrelix.app.mAdapters.PromoCodeAdapter;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mModels.PreBookingData;
import com.dorrelix.app.mModels.PromoCode;
import com.dorrelix.app.mResponses.ResponseApplyPromoCode;
import com.dorrelix.app.mResponses.ResponsePromoCode;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPromoCodeFragment extends Fragment implements View.OnClickListener {

    private final String TAG = "PromoCodeFragment";

    private Activity activity;
    private Context context;
    private APIInterface apiInterface;
    private LoaderDialog loaderDialog;
    private Gson gson;

    private FragmentMyPromoCodeBinding mBinding;
    private TextInputEditText edtPromoCode;
    private LinearLayout llEmptyState;
    private AVLoadingIndicatorView loadingIndicatorView;
    private PromoCodeAdapter mAdapter;
    private ArrayList<PromoCode> mPromoCodes;
    private Handler mHandler;
    private String mApiKey, mKeyword;
    private int mUserId;

    // vars for recycler view paging
    private final int VISIBLE_THRESHOLD = 5;
    /**
     * Zero-based page number sent as the "page" query value; only loadMoreData increments it.
     */
    private int page = 0;
    /**
     * Starts true so scrolling before the first page arrives cannot trigger paging; a successful
     * page sets it false and loadMoreData sets it true again. After an error or failure it stays
     * true, so no further pages are requested.
     */
    private boolean isLoading = true;

    /**
     * Stays null when the extra is absent; a null pre-booking turns off both selecting and
     * redeeming codes and drops the province and service filters.
     */
    private PreBookingData mPreBooking = null;
    private PaymentData mPaymentData = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        context = activity.getApplicationContext();
        // Created in onCreate, so it posts to the main thread; loadMoreData uses it to delay the
        // next page by one second.
        mHandler = new Handler();

        // init object
        apiInterface = APIClient.getClient().create(APIInterface.class);
        gson = new Gson();

        loaderDialog = new LoaderDialog(activity);
        loaderDialog.setCancelable(false);

        // get user data
        UserHelper userHelper = new UserHelper(getActivity());
        mApiKey = userHelper.getSession("apiKey");
        mUserId = userHelper.getIntSession("userId");

        // get pre-booking and payment data
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("preBookingData")) {
                mPreBooking = gson.fromJson(bundle.getString("preBookingData"), PreBookingData.class);
            }
            if (bundle.containsKey("paymentData")) {
                mPaymentData = gson.fromJson(bundle.getString("paymentData"), PaymentData.class);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_promo_code, container, false);
        // May bind null when the activity was started without pre-booking data.
        mBinding.setPreBooking(mPreBooking);

        View rootView = mBinding.getRoot();
        initialView(rootView);
        return rootView;
    }

    private void initialView(View view) {
        loadingIndicatorView = view.findViewById(R.id.loading_indicator);
        llEmptyState = view.findViewById(R.id.layout_empty_state);

        edtPromoCode = view.findViewById(R.id.edittext_promo_code);
        MaterialButton btnSearch = view.findViewById(R.id.button_search);

        btnSearch.setOnClickListener(this);
        setPromoCodesView(view);
    }

    private void setPromoCodesView(View view) {
        mPromoCodes = new ArrayList<>();
        // The adapter holds the same mPromoCodes list, so later add and addAll calls followed by
        // notifyDataSetChanged show up in the list.
        mAdapter = new PromoCodeAdapter(mPromoCodes, new PromoCodeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PromoCode promoCode, int position) {
                // ignore disabled codes and calls without pre-booking data
                if (promoCode.isDisabled() || mPreBooking == null) {
                    return;
                }

                // convert promo code to json string
                final String promoCodeData = gson.toJson(promoCode);

                // pass a json string back to the calling activity
                Intent intent = new Intent();
                intent.putExtra("promoCode", promoCodeData);

                // The caller receives the code under the "promoCode" extra and must parse the JSON
                // itself.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        RecyclerView recyclerView = view.findViewById(R.id.list_promo_code);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // Loads when the last visible row is within five of the end, e.g. 20 items with
                // row 15 visible gives 20 <= 20. The adapter must hold more than five items, so a
                // first page of five or fewer never pages.
                if (!isLoading && (totalItemCount <= (lastVisibleItem + VISIBLE_THRESHOLD)) && mAdapter.getItemCount() > VISIBLE_THRESHOLD) {
                    loadMoreData();
                }
            }
        });

        loadPromoCodes();
    }

    private Call<ResponsePromoCode> getPromoCodes() {
        Map<String, String> queryData = getQueryData();
        return apiInterface.getPromoCodes(mApiKey, queryData);
    }

    /**
     * Builds the list query, e.g. user_id, page "2" and limit "20"; province and service are added
     * only with pre-booking data, and the customer id only when it is non-empty.
     */
    private Map<String, String> getQueryData() {
        Map<String, String> queryData = new HashMap<>();

        queryData.put("user_id", String.valueOf(mUserId));
        queryData.put("page", String.valueOf(page));
        queryData.put("limit", String.valueOf(20));

        if (mPreBooking != null) {
            queryData.put("province_id", String.valueOf(mPreBooking.getProvinceId()));
            queryData.put("service_id", String.valueOf(mPreBooking.getServiceId()));
        }
        if (mPaymentData != null) {
            queryData.put("payment_method", mPaymentData.getMethod());
            if (!TextUtils.isEmpty(mPaymentData.getOmiseCustomerId())) {
                queryData.put("omise_customer_id", mPaymentData.getOmiseCustomerId());
            }
        }

        return queryData;
    }

    /**
     * Needs mPreBooking to be non-null and uses the keyword stored by onClick; onClick only calls
     * the method that reaches it when both hold.
     */
    private Call<ResponseApplyPromoCode> applyPromoCode() {
        int provinceId = mPreBooking.getProvinceId();
        int serviceId = mPreBooking.getServiceId();
        double workHour = mPreBooking.getWorkHour();

        JsonObject requestBody = generateJsonRequest(mKeyword, provinceId, serviceId, workHour);
        return apiInterface.applyPromoCode(mApiKey, requestBody);
    }

    /**
     * Same org.json-to-Gson conversion as used for other bodies, e.g.
     * {"user_id":42,"promo_code":"X","province_id":1,"service_id":3,"work_hour":2.5}.
     */
    private JsonObject generateJsonRequest(final String promoCode, final Integer provinceId, final Integer serviceId, final Double workHour) {
        JSONObject requestData = new JSONObject();

        try {
            requestData.put("user_id", mUserId);
            requestData.put("promo_code", promoCode);
            requestData.put("province_id", provinceId);
            requestData.put("service_id", serviceId);
            requestData.put("work_hour", workHour);
        }
        catch(JSONException ex) {
            ex.printStackTrace();
        }

        return (JsonObject) JsonParser.parseString(requestData.toString());
    }

    private void performApplyPromoCode() {
        loaderDialog.show();

        applyPromoCode().enqueue(new Callback<ResponseApplyPromoCode>() {
            @Override
            public void onResponse(@NonNull Call<ResponseApplyPromoCode> call, @NonNull Response<ResponseApplyPromoCode> response) {
                loaderDialog.dismiss();

                if (response.code() == 200) {
                    ResponseApplyPromoCode res = response.body();
                    // An error flag means the code was not accepted, and a toast says so; non-200
                    // replies give no message.
                    if (!res.getError()) {
                        llEmptyState.setVisibility(View.GONE);
                        // The field is cleared only after a successful redeem, so a rejected code
                        // stays editable.
                        edtPromoCode.setText(null);

                        boolean addPromoCode = true;
                        PromoCode promoCode = res.getPromoCode();

                        // Compares ids so a code already in the list is not shown twice; it is
                        // left where it is.
                        if (mPromoCodes.size() > 0) {
                            for (PromoCode dataObj : mPromoCodes) {
                                if (dataObj.getId() == promoCode.getId()) {
                                    addPromoCode = false;
                                    break;
                                }
                            }
                        }

                        if (addPromoCode) {
                            // Inserted at index 0 so the newly redeemed code appears at the top.
                            mPromoCodes.add(0, promoCode);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    else {
                        String errorMessage = context.getResources().getString(R.string.checkout_error_no_promo_code);
                        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseApplyPromoCode> call, @NonNull Throwable t) {
                loaderDialog.dismiss();
                call.cancel();
            }
        });
    }

    private void loadPromoCodes() {
        getPromoCodes().enqueue(new Callback<ResponsePromoCode>() {
            @Override
            public void onResponse(@NonNull Call<ResponsePromoCode> call, @NonNull Response<ResponsePromoCode> response) {
                loadingIndicatorView.setVisibility(View.GONE);
                // Retrofit gives a null body for non-2xx replies, which sends them into the else
                // branch.
                ResponsePromoCode res = response.body();

                if (res != null && !res.getError()) {
                    // On later pages loadMoreData added a footer, which is removed before new rows
                    // are appended.
                    if (page > 0) {
                        mAdapter.removeFooter();
                    }

                    mPromoCodes.addAll(res.getPromoCodes());
                    mAdapter.notifyDataSetChanged();
                    // Only a successful page re-enables scroll-triggered loading.
                    isLoading = false;
                }
                else {
                    // The empty state shows only when the first page fails; later pages just drop
                    // the footer and keep the rows already loaded.
                    if (page == 0) {
                        llEmptyState.setVisibility(View.VISIBLE);
                    }
                    else {
                        mAdapter.removeFooter();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponsePromoCode> call, @NonNull Throwable t) {
                loadingIndicatorView.setVisibility(View.GONE);
                if (page > 0) {
                    mAdapter.removeFooter();
                }
                call.cancel();
            }
        });
    }

    private void loadMoreData() {
        // The footer appears at once, but page is incremented and the request sent only after the
        // 1000 ms delay.
        mAdapter.addFooter();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                page++;
                loadPromoCodes();
            }
        }, 1000);
        // Set synchronously so scroll events during the delay cannot schedule a second load.
        isLoading = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_search:
                // Input is trimmed; a blank keyword, or no pre-booking data, makes the button do
                // nothing.
                mKeyword = edtPromoCode.getText().toString().trim();
                if (!TextUtils.isEmpty(mKeyword)) {
                    // check for the pre-booking data
                    if (mPreBooking != null) {
                        performApplyPromoCode();
                    }
                }
                break;
        }
    }
}
