/*
 * Lets the user pick a payment method for a booking and returns the choice to the calling activity
 * as JSON under "paymentData". onCreate reads any earlier choice and the cleaning date from the
 * host intent, works out whether that date is today, and listens for "formData" results from child
 * fragments, where an "enter_payment" result builds a credit-card PaymentData. onCreateView binds
 * isToday, the current choice and the card, then fetches the saved card from the API, which also
 * replaces mCreditCardPaymentData. Tapping a method row calls setPaymentData, which sets the
 * result and finishes the activity.
 */
package com.dorrelix.app.mFragments.booking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentSelectPaymentBinding;
import com.dorrelix.app.mFragments.booking.dialogs.EnterPaymentDialogFragment;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mResponses.ResponsePaymentDetail;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectPaymentFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "SelectPayment";

    private Activity activity;
    private Context context;
    private UtilityFunctions utilFunction;
    private UserHelper userHelper;
    private APIInterface apiInterface;

    private int mUserId;

    /**
     * Stays false unless the intent carries a cleaning date that falls on today. It is bound to
     * the layout once, in onCreateView.
     */
    private boolean isToday;
    private String mCleaningDate = null;

    private LinearLayout llMainLayout;
    private AVLoadingIndicatorView loadingIndicatorView;

    /**
     * The choice passed in by the caller; setPaymentData either changes its method or replaces it.
     */
    private PaymentData mPaymentData = null;
    /**
     * The card shown on screen. It is set either by the API answer or by the enter-payment sheet,
     * and whichever arrives last wins.
     */
    private PaymentData mCreditCardPaymentData = null;

    private FragmentSelectPaymentBinding mBinding;

    public SelectPaymentFragment() {
        isToday = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        context = activity.getApplicationContext();

        utilFunction = new UtilityFunctions();
        userHelper = new UserHelper(context);
        mUserId = userHelper.getIntSession("userId");
        apiInterface = APIClient.getClient().create(APIInterface.class);

        Bundle bundle = activity.getIntent().getExtras();
        // The cleaning date is read only when paymentData is present in the extras.
        if(bundle != null && bundle.containsKey("paymentData")){
            mCleaningDate = bundle.getString("cleaningDate");
            String paymentDataData = bundle.getString("paymentData");

            Gson gson = new Gson();
            mPaymentData = gson.fromJson(paymentDataData, PaymentData.class);

            if (!TextUtils.isEmpty(mCleaningDate)) {
                Calendar calendar = utilFunction.convertStringToCalendar(mCleaningDate);
                long milliseconds = calendar.getTimeInMillis();
                // DateUtils.isToday compares against the current day in the device's default time
                // zone.
                isToday = DateUtils.isToday(milliseconds);
            }
        }

        // Registered on the child fragment manager, the same manager the enter-payment sheet is
        // shown with in onClick, so that sheet's "formData" results arrive here. This fragment is
        // the lifecycle owner.
        getChildFragmentManager().setFragmentResultListener("formData", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String key, @NonNull Bundle bundle) {
                String dataType = bundle.getString("dataType");
                Log.d(TAG, "check data type:" + dataType);

                // Only the "enter_payment" data type is handled; any other value is ignored.
                switch (dataType) {
                    case "enter_payment":
                        mCreditCardPaymentData = new PaymentData();
                        mCreditCardPaymentData.setMethod("credit_card");
                        mCreditCardPaymentData.setOmiseCustomerId(bundle.getString("omise_customer_id"));
                        mCreditCardPaymentData.setLastDigits(bundle.getString("last_digits"));
                        mCreditCardPaymentData.setBrand(bundle.getString("brand"));
                        mCreditCardPaymentData.setExpireMonth(bundle.getString("expire_month"));
                        mCreditCardPaymentData.setExpireYear(bundle.getString("expire_year"));
                        // A freshly entered card is always marked as not expired.
                        mCreditCardPaymentData.setExpired(false);

                        mBinding.setCreditCardPayment(mCreditCardPaymentData);
                        break;
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_payment, container, false);
        // Values from the intent are bound before the API fetch starts, so they show first.
        mBinding.setIsToday(isToday);
        mBinding.setPayment(mPaymentData);
        mBinding.setCreditCardPayment(mCreditCardPaymentData);

        View view = initialView();
        // The saved-card fetch runs every time the view is created.
        loadPaymentDetail();
        return view;
    }

    private View initialView() {
        View view = mBinding.getRoot();

        llMainLayout = view.findViewById(R.id.layout_main);
        loadingIndicatorView = view.findViewById(R.id.loading_indicator);

        MaterialButton btnAddPayment = view.findViewById(R.id.button_add_payment);
        MaterialButton btnChangeNewCard = view.findViewById(R.id.button_change_new_card);

        RelativeLayout rlPaymentCreditCard = view.findViewById(R.id.layout_payment_credit_card);
        RelativeLayout rlPaymentBankTransfer = view.findViewById(R.id.layout_payment_bank_transfer);
        RelativeLayout rlPaymentPromptpay = view.findViewById(R.id.layout_payment_promptpay);
        LinearLayout llActiveCreditCard = view.findViewById(R.id.layout_active_credit_card);

        rlPaymentCreditCard.setOnClickListener(this);
        rlPaymentBankTransfer.setOnClickListener(this);
        rlPaymentPromptpay.setOnClickListener(this);

        btnAddPayment.setOnClickListener(this);
        btnChangeNewCard.setOnClickListener(this);
        llActiveCreditCard.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.button_add_payment:
            // Both buttons open the same sheet on the child manager, so its result reaches the
            // listener registered in onCreate.
            case R.id.button_change_new_card:
                BottomSheetDialogFragment dialogFragment = EnterPaymentDialogFragment.newInstance();
                dialogFragment.show(getChildFragmentManager(), dialogFragment.getTag());
                break;
            case R.id.layout_payment_credit_card:
            // Tapping either the card option or the active-card row selects the card.
            case R.id.layout_active_credit_card:
                setPaymentData("credit_card");
                break;
            case R.id.layout_payment_promptpay:
                setPaymentData("promptpay");
                break;
            case R.id.layout_payment_bank_transfer:
                setPaymentData("bank_transfer");
                break;
        }
    }

    private void setPaymentData(String paymentMethod) {
        // Creates an empty PaymentData when the intent brought none.
        if(mPaymentData == null) mPaymentData = new PaymentData();

        if(!TextUtils.isEmpty(paymentMethod) && paymentMethod.equals("credit_card")){
            // The credit-card choice replaces mPaymentData with the card object itself. If no card
            // has been loaded or entered yet, mPaymentData becomes null, and Gson writes that as
            // the string "null".
            mPaymentData = mCreditCardPaymentData;
        } else {
            // Other methods keep the existing fields and change only the method string. For
            // example, incoming card data followed by a bank-transfer tap returns the card fields
            // with method "bank_transfer".
            mPaymentData.setMethod(paymentMethod);
        }

        mBinding.setPayment(mPaymentData);

        Gson gson = new Gson();
        Intent intent = new Intent();
        intent.putExtra("paymentData", gson.toJson(mPaymentData));

        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        // Plays the slide-out animation after the activity finishes.
        activity.overridePendingTransition(R.anim.stay, R.anim.slide_out);
    }

    private Call<ResponsePaymentDetail> getPaymentDetail() {
        // The API key is read from the session each time the call is built.
        String mApiKey = userHelper.getSession("apiKey");
        return apiInterface.getPaymentDetail(mApiKey, mUserId);
    }

    private void loadPaymentDetail() {
        getPaymentDetail().enqueue(new Callback<ResponsePaymentDetail>() {
            @Override
            public void onResponse(Call<ResponsePaymentDetail> call, Response<ResponsePaymentDetail> response) {
                loadingIndicatorView.setVisibility(View.GONE);
                // The payment methods show whatever the answer; only HTTP 200 brings a saved card.
                llMainLayout.setVisibility(View.VISIBLE);

                // On a non-200 status, any card already set stays in place.
                if(response.code() == 200){
                    ResponsePaymentDetail mResponse = response.body();
                    if(!mResponse.getError()){
                        Gson gson = new Gson();
                        Log.d(TAG, "Check Json ResponsePaymentDetail:" + gson.toJson(mResponse));

                        // The new object replaces any card entered through the sheet before this
                        // answer arrived.
                        mCreditCardPaymentData = new PaymentData();
                        mCreditCardPaymentData.setMethod("credit_card");
                        mCreditCardPaymentData.setOmiseCustomerId(mResponse.getOmiseCustomerId());
                        mCreditCardPaymentData.setLastDigits(mResponse.getLastDigits());
                        mCreditCardPaymentData.setBrand(mResponse.getBrand());
                        mCreditCardPaymentData.setExpireMonth(mResponse.getExpireMonth());
                        mCreditCardPaymentData.setExpireYear(mResponse.getExpireYear());
                        mCreditCardPaymentData.setExpired(mResponse.isExpired());

                        mBinding.setCreditCardPayment(mCreditCardPaymentData);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponsePaymentDetail> call, Throwable t) {
                loadingIndicatorView.setVisibility(View.GONE);

                // On a network failure the call is cancelled and a long offline toast is shown;
                // the card is left unchanged.
                call.cancel();
                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
            }
        });
    }
}
