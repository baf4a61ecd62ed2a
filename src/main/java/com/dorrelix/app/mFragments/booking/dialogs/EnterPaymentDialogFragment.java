/*
 * Collects card details in a bottom sheet, turns them into an Omise card token and registers the
 * card with the app's backend, then hands a summary of the saved card back to the parent fragment.
 * On the first save, the token goes to a backend check. The check's response carries a charge id
 * and an authorize URL, and that URL is opened in Omise's authorizing screen. When the screen
 * returns, the charge is refunded, and a successful refund runs the save again. Because
 * mOmiseChargeId is now set, the second pass tokenizes with the second key and adds the payment
 * instead of checking. The loader dialog stays up while each step is in flight.
 */
package com.dorrelix.app.mFragments.booking.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import co.omise.android.api.Client;
import co.omise.android.api.Request;
import co.omise.android.api.RequestListener;
import co.omise.android.models.CardParam;
import co.omise.android.models.Token;
import co.omise.android.ui.AuthorizingPaymentActivity;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mResponses.ResponseAddPayment;
import com.dorrelix.app.mResponses.ResponseCheckOmiseSecure;
import com.dorrelix.app.mResponses.ResponseRefundOmiseSecure;
import com.dorrelix.app.mUtilities.CardBrandWatcher;
import com.dorrelix.app.mUtilities.CustomerWatcher;
import com.dorrelix.app.mUtilities.FourDigitCardFormatWatcher;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnterPaymentDialogFragment extends BottomSheetDialogFragment {

    private static final String TAG = "EnterPaymentFragment";

    private Context context;
    private Activity activity;
    private UtilityFunctions utilFunction;
    private UserHelper userHelper;
    private LoaderDialog loaderDialog;
    private APIInterface apiInterface;

    private TextInputEditText edtCardNumber;
    private TextInputEditText edtExpireMonth;
    private TextInputEditText edtExpireYear;
    private TextInputEditText edtCVV;
    private TextInputEditText edtCardHolderName;

    private String mApiKey;
    /**
     * Charge id from the check step. Null sends the next token to the check, while a value sends
     * it to add payment and selects the second public key. It is cleared at the start of every
     * check and whenever a refund is refused or returns no body.
     */
    private String mOmiseChargeId;
    private int mUserId;

    ActivityResultLauncher<Intent> authorizingPaymentResultLauncher;

    {
        // Registered in an instance initializer so the launcher exists from construction, since
        // AndroidX requires result launchers to be registered before the fragment is created.
        authorizingPaymentResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // No data is returned when the authorization screen is closed without finishing
                        if (result.getData() != null) {
                            String returnedURL = result.getData().getStringExtra("AuthorizingPaymentURLVerifier.returnedURL");
                        }
                        // The refund is requested whether the user finished authorizing or closed
                        // the screen, and only its success restarts saveCreditCard.
                        performRefundOmiseSecure();
                    }
                });
    }

    public static EnterPaymentDialogFragment newInstance() {
        return new EnterPaymentDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Toasts use the application context, while the loader is built on the activity because a
        // dialog window needs an activity context.
        context = activity.getApplicationContext();
        utilFunction = new UtilityFunctions();
        userHelper = new UserHelper(context);

        // The user id and API key come from the stored session and go with every backend call
        // below.
        mUserId = userHelper.getIntSession("userId");
        mApiKey = userHelper.getSession("apiKey");
        loaderDialog = new LoaderDialog(activity);
        // Not cancelable, so the user cannot hide the loader mid-request; every callback below
        // dismisses it itself.
        loaderDialog.setCancelable(false);


        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View dialogView = View.inflate(getContext(), R.layout.bottom_sheet_enter_payment, null);
        // Resizes the window for the soft keyboard so the lower fields, such as holder name, stay
        // reachable while typing.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setContentView(dialogView);

        edtCardNumber = dialogView.findViewById(R.id.edittext_card_number);
        edtExpireMonth = dialogView.findViewById(R.id.edittext_expire_month);
        edtExpireYear = dialogView.findViewById(R.id.edittext_expire_year);
        edtCVV = dialogView.findViewById(R.id.edittext_cvv);
        edtCardHolderName = dialogView.findViewById(R.id.edittext_card_holder_name);

        // Each watcher is handed the field that follows it in the form: card number, then month,
        // year, CVV and holder name.
        edtCardNumber.addTextChangedListener(new FourDigitCardFormatWatcher(edtExpireMonth, 19));
        edtExpireMonth.addTextChangedListener(new CustomerWatcher(edtExpireYear, 2));
        edtExpireYear.addTextChangedListener(new CustomerWatcher(edtCVV, 2));
        edtCVV.addTextChangedListener(new CustomerWatcher(edtCardHolderName, 3));
        // The card number carries two watchers, and they are notified in the order they were
        // added.
        edtCardNumber.addTextChangedListener(new CardBrandWatcher(edtCardNumber));

        MaterialButton btnSubmit = (MaterialButton) dialogView.findViewById(R.id.button_submit);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCreditCard();
            }
        });

    }

    /**
     * Posts under the "formData" key, which both selection dialogs also use; the "enter_payment"
     * dataType lets the parent's listener tell this result apart. The sheet is dismissed only
     * after the result is set.
     */
    private void sendResult(String customerId, String lastDigits, String cardBrand, String expireMonth, String expireYear) {
        Bundle result = new Bundle();
        result.putString("dataType", "enter_payment");
        result.putString("omise_customer_id", customerId);
        result.putString("last_digits", lastDigits);
        result.putString("brand", cardBrand);
        result.putString("expire_month", expireMonth);
        result.putString("expire_year", expireYear);
        getParentFragmentManager().setFragmentResult("formData", result);
        getDialog().dismiss();
    }

    private void saveCreditCard() {
        // Everything below, including showing the loader, runs only when validateCreditCard
        // returns true.
        if (utilFunction.validateCreditCard(activity, edtCardNumber, edtExpireMonth, edtExpireYear, edtCVV, edtCardHolderName)) {
            loaderDialog.show();
            String cardNumber = edtCardNumber.getText().toString();
            String cardHolderName = edtCardHolderName.getText().toString();
            String expiredMonth = edtExpireMonth.getText().toString();
            String expiredYear = edtExpireYear.getText().toString();
            String cvv = edtCVV.getText().toString();

            int month = Integer.parseInt(expiredMonth);
            // The year field holds two digits, so adding 2000 gives a four-digit year: "27"
            // becomes 2027. A month of "07" parses to 7.
            int year = Integer.parseInt(expiredYear) + 2000;

            // Omise public key; a second key is used once a secure charge exists
            String mOmisePublicKey = "OMISE_PUBLIC_KEY_PLACEHOLDER";
            // The second key is used only on the pass that follows a check and a successful
            // refund, which is when a charge id is held.
            if (!TextUtils.isEmpty(mOmiseChargeId)) {
                mOmisePublicKey = "OMISE_SECURE_PUBLIC_KEY_PLACEHOLDER";
            }

            Client client;
            Token.CreateTokenRequestBuilder requestTokenBuilder;
            Request<Token> tokenRequest;

            client = new Client(mOmisePublicKey);
            CardParam card = new CardParam(cardHolderName, cardNumber, month, year, cvv, null, null);

            requestTokenBuilder = new Token.CreateTokenRequestBuilder(card, null);
            tokenRequest = requestTokenBuilder.build();
            // send completes asynchronously, and the loader shown above stays up until a listener
            // below, or a call it starts, dismisses it.
            client.send(tokenRequest, new RequestListener<Token>() {
                @Override
                public void onRequestSucceed(@NonNull Token model) {
                    String omiseToken = model.getId();
                    // With no charge id, the token goes to the check step. With one, this is the
                    // pass restarted after the refund, and the token is added as the payment.
                    if (mOmiseChargeId == null) {
                        // Initial Payment Transaction
                        performCheckOmiseSecure(omiseToken);
                    } else {
                        // Secure Payment Process
                        performAddPayment(omiseToken);
                    }
                }

                @Override
                public void onRequestFailed(@NonNull Throwable throwable) {
                    // When tokenization fails, the loader closes, the library's message is shown
                    // and mOmiseChargeId keeps its value.
                    loaderDialog.dismiss();
                    Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_LONG).show();
                }

            });
        }
    }

    // API - Check Omise Secure
    private Call<ResponseCheckOmiseSecure> checkOmiseSecure(String omiseCardToken) {
        return apiInterface.checkOmiseSecure(mApiKey, mUserId, omiseCardToken);
    }

    // API - Refund Omise Secure
    private Call<ResponseRefundOmiseSecure> refundOmiseSecure() {
        // Refunds the charge recorded by the check step, so it needs mOmiseChargeId to be set.
        return apiInterface.refundOmiseSecure(mApiKey, mUserId, mOmiseChargeId);
    }

    // API - Add Payment
    private Call<ResponseAddPayment> addPayment(String omiseCardToken) {
        JsonObject jsonRequest = generateJsonRequest(omiseCardToken);
        return apiInterface.addPayment(mApiKey, jsonRequest);
    }

    /**
     * Builds the body with org.json and reparses its text into the Gson JsonObject the API call
     * takes. For example, user 42 and token t give {"user_id":42,"omise_token":"t"}.
     */
    private JsonObject generateJsonRequest(String omiseToken) {
        JSONObject json = new JSONObject();
        try {
            json.put("user_id", mUserId);
            json.put("omise_token", omiseToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return (JsonObject) JsonParser.parseString(json.toString());
    }

    private void performAddPayment(String omiseCardToken) {
        // Shown again here, though it is normally still up from saveCreditCard; each outcome below
        // closes it.
        loaderDialog.show();
        addPayment(omiseCardToken).enqueue(new Callback<ResponseAddPayment>() {
            @Override
            public void onResponse(Call<ResponseAddPayment> call, Response<ResponseAddPayment> response) {
                loaderDialog.dismiss();
                // Only an HTTP 200 response is read. For any other code, the loader closes and the
                // sheet stays open.
                if (response.code() == 200) {
                    ResponseAddPayment responseAddPayment = response.body();
                    boolean error = responseAddPayment.getError();
                    if (!error) {
                        String responseJson = new Gson().toJson(responseAddPayment);
                        Log.d(TAG, "Check Json ResponseAddPayment:" + responseJson);
                        String omiseCustomerId = responseAddPayment.getOmiseCustomerId();
                        String lastDigits = responseAddPayment.getLastDigits();
                        String brandName = responseAddPayment.getBrand();
                        String expireMonth = responseAddPayment.getExpireMonth();
                        String expireYear = responseAddPayment.getExpireYear();
                        // Keeps the last two characters so the year matches the two-digit form
                        // field: "2027" becomes "27".
                        String modExpireYear = expireYear.substring(expireYear.length() - 2);
                        sendResult(omiseCustomerId, lastDigits, brandName, expireMonth, modExpireYear);
                    } else {
                        // On a backend error the sheet stays open and mOmiseChargeId stays set, so
                        // the next submit goes straight to add payment.
                        String errorMessage = responseAddPayment.getMessage();
                        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseAddPayment> call, Throwable t) {
                loaderDialog.dismiss();
                call.cancel();
                // A transport failure, not a backend error, so the generic offline message is
                // shown.
                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void performCheckOmiseSecure(String omiseCardToken) {
        loaderDialog.show();
        // Cleared first so that a failed or rejected check leaves the next save on the check path.
        mOmiseChargeId = null;
        checkOmiseSecure(omiseCardToken).enqueue(new Callback<ResponseCheckOmiseSecure>() {
            @Override
            public void onResponse(Call<ResponseCheckOmiseSecure> call, Response<ResponseCheckOmiseSecure> response) {
                loaderDialog.dismiss();
                ResponseCheckOmiseSecure responseCheckOmiseSecure = response.body();
                // Retrofit gives no body for an unsuccessful response, and that case ends with the
                // loader closed and no message.
                if (responseCheckOmiseSecure == null) {
                    return;
                }
                Boolean error = responseCheckOmiseSecure.getError();
                // A missing error flag counts as failure; only an explicit false continues.
                if ((error != null) && (!error)) {   // Continue Payment
                    mOmiseChargeId = responseCheckOmiseSecure.getOmiseChargeId();
                    String successUri = responseCheckOmiseSecure.getReturnUri();
                    String authorizeUri = responseCheckOmiseSecure.getAuthorizeUri();

                    // Start Omise Authorizing Payment Activity
                    Intent intent = new Intent(activity, AuthorizingPaymentActivity.class);
                    // Opens the authorize URL with successUri as the only expected return pattern.
                    // The screen's result comes back through authorizingPaymentResultLauncher.
                    intent.putExtra("AuthorizingPaymentURLVerifier.authorizedURL", authorizeUri);
                    intent.putExtra("AuthorizingPaymentURLVerifier.expectedReturnURLPatterns", new String[]{successUri});
                    authorizingPaymentResultLauncher.launch(intent);
                } else {
                    String errorMessage = responseCheckOmiseSecure.getMessage();
                    Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseCheckOmiseSecure> call, Throwable t) {
                loaderDialog.dismiss();
                call.cancel();
                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Refunds the check charge once the authorizing screen closes. On success the charge id stays
     * set and saveCreditCard runs again with the current field values, tokenizing afresh for the
     * add-payment pass.
     */
    private void performRefundOmiseSecure() {
        loaderDialog.show();
        refundOmiseSecure().enqueue(new Callback<ResponseRefundOmiseSecure>() {
            @Override
            public void onResponse(Call<ResponseRefundOmiseSecure> call, Response<ResponseRefundOmiseSecure> response) {
                loaderDialog.dismiss();
                ResponseRefundOmiseSecure responseRefundOmiseSecure = response.body();
                if (responseRefundOmiseSecure == null) {
                    // With no body, the id is cleared so the next save restarts at the check, and
                    // no message is shown.
                    mOmiseChargeId = null;
                    return;
                }
                Boolean error = responseRefundOmiseSecure.getError();
                if ((error != null) && (!error)) {   // Continue Process
                    saveCreditCard();
                } else {
                    // A refused refund clears the charge id, so the next save starts the check again.
                    mOmiseChargeId = null;
                    String errorMessage = responseRefundOmiseSecure.getMessage();
                    Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<ResponseRefundOmiseSecure> call, Throwable t) {
                loaderDialog.dismiss();
                call.cancel();
                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
            }
        });
    }

}
