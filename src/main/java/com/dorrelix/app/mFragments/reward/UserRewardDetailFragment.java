/*
 * Shows one reward the user holds, fetched by the "userRewardId" extra of the host activity's
 * intent. The detail is bound into the layout and, when it carries a page URL, loaded into a
 * WebView that stays hidden otherwise. The book button opens the booking screen as an express
 * booking for the promo code's service, and only does so once the detail has loaded and carries a
 * promo code.
 */
package com.dorrelix.app.mFragments.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentUserRewardDetailBinding;
import com.dorrelix.app.mActivities.BookingActivity;
import com.dorrelix.app.mModels.PromoCode;
import com.dorrelix.app.mModels.UserReward;
import com.dorrelix.app.mResponses.ResponseUserRewardDetail;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.android.material.button.MaterialButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * User Reward Detail Fragment Class
 */
public class UserRewardDetailFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "RewardDetailFragment";

    private Activity activity;
    private Context context;
    private APIInterface apiInterface;
    private View mRootView;
    private String mApiKey;
    private int mUserId;
    private int mUserRewardId;
    private LoaderDialog loaderDialog;
    private FragmentUserRewardDetailBinding mBinding;
    /**
     * Stays null until a successful response; onClick checks it before use.
     */
    private UserReward mUserReward = null;
    private WebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = getActivity();
        this.context = activity.getApplicationContext();
        UserHelper userHelper = new UserHelper(context);
        mUserId = userHelper.getIntSession("userId");
        mApiKey = userHelper.getSession("apiKey");
        this.apiInterface = APIClient.getClient().create(APIInterface.class);
        this.loaderDialog = new LoaderDialog(activity);
        this.loaderDialog.setCancelable(false);
        // Read from the host activity's intent rather than the fragment's arguments; without
        // extras mUserRewardId stays 0.
        Bundle bundle = activity.getIntent().getExtras();
        if(bundle != null) {
            mUserRewardId = bundle.getInt("userRewardId");
        }
    }

    /**
     * OnCreateView fragment for initializing layout and components, objects
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_reward_detail, container, false);
        // Views are set up before the request because its callback uses mWebView and mBinding.
        mRootView = initialView();
        loadRewardDetail();
        return mRootView;
    }

    /**
     * Initialize all components views.
     * @return View
     */
    private View initialView() {
        View rootView = mBinding.getRoot();
        mWebView = rootView.findViewById(R.id.web_view);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // With a WebViewClient set, links open inside this WebView rather than in an external
        // browser.
        mWebView.setWebViewClient(new WebViewClient());
        // Hidden until a response supplies a non-empty page URL.
        mWebView.setVisibility(View.GONE);
        MaterialButton buttonBook = rootView.findViewById(R.id.button_book);
        buttonBook.setOnClickListener(this);
        return rootView;
    }

    /**
     * Get Retrofit Call for user reward detail with user reward ID.
     * @return Retrofit Call
     */
    private Call<ResponseUserRewardDetail> getUserRewardDetail() {
        return apiInterface.getUserRewardDetail(mApiKey, mUserRewardId);
    }

    /**
     * Get reward detail from API.
     */
    private void loadRewardDetail() {
        getUserRewardDetail().enqueue(new Callback<ResponseUserRewardDetail>() {
            @Override
            public void onResponse(Call<ResponseUserRewardDetail> call, Response<ResponseUserRewardDetail> response) {
                ResponseUserRewardDetail detailResponse = response.body();
                // The request counts as successful only with a 2xx status, a non-null body and the
                // error flag clear; otherwise nothing is bound.
                if (response.isSuccessful() && detailResponse != null && !detailResponse.getError()) {
                    mUserReward = detailResponse.getUserReward();
                    mBinding.setUserReward(mUserReward);
                    String pageUrl = mUserReward.getPageUrl();
                    // TextUtils.isEmpty is true for null and "", and in both cases the WebView
                    // stays hidden.
                    if(!TextUtils.isEmpty(pageUrl)) {
                        mWebView.setVisibility(View.VISIBLE);
                        mWebView.loadUrl(pageUrl);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserRewardDetail> call, Throwable t) {
                // On failure nothing is bound and the book button does nothing.
                call.cancel();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.button_book:
                // The reward detail may not have loaded yet
                if(mUserReward != null && mUserReward.getPromoCode() != null) {
                    PromoCode promoCode = mUserReward.getPromoCode();
                    // Defaults to 1 when the promo code has no service id; e.g. a null id gives 1
                    // and an id of 5 gives 5.
                    int serviceId = 1;
                    if(promoCode.getServiceId() != null) {
                        serviceId = promoCode.getServiceId();
                    }
                    Intent intent = new Intent(activity, BookingActivity.class);
                    intent.putExtra("serviceId", serviceId);
                    // Always sent as an express booking.
                    intent.putExtra("isExpressBooking", true);
                    startActivity(intent);
                }
                break;
        }
    }
}
