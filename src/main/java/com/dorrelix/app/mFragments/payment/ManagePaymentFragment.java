/*
 * Collects card details, turns them into a payment-provider token and registers the card with the
 * app's server in two passes. On the first button press it tokenizes with one public key and asks
 * the server to check the card. That check returns a charge id and an authorize URI, which are
 * shown in the provider's AuthorizingPaymentActivity. When that screen returns, the server is
 * asked to refund the charge. If the refund succeeds, saveCreditCard runs again, and because
 * mOmiseChargeId is now set it tokenizes with the other key and posts the token to addPayment.
 * mOmiseChargeId is the shared state that picks the pass, and the loader dialog stays up across
 * each network chain until a callback dismisses it.
 */
package com.dorrelix.app.mFragments.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import co.omise.android.api.Client;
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener, and only the save button is wired to it.
 */
public class ManagePaymentFragment extends Fragment implements View.OnClickListener {

    private final static String TAG = "ManagePaymentFragment";

    private Activity activity;
    private Context context;
    private View mRootView;

    private UtilityFunctions utilFunction;
    private UserHelper userHelper;
    private LoaderDialog loaderDialog;

    private APIInterface apiInterface;
    /**
     * Session values are read once in onCreate. Every server call sends mApiKey, and the check,
     * refund and add-payment requests also carry mUserId.
     */
    private int mUserId;
    private String mApiKey;
    /**
     * Holds the charge id from a successful check. While it is set, saveCreditCard uses the second
     * key and sends the token to performAddPayment instead of the check. It is cleared at the
     * start of each check and when a refund response is missing or reports an error.
     */
    private String mOmiseChargeId;

    private TextInputEditText edtCardNumber;
    private TextInputEditText edtExpireMonth;
    private TextInputEditText edtExpireYear;
    private TextInputEditText edtCVV;
    private TextInputEditText edtCardHolderName;
    private SwitchMaterial switchMaterial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // The application context serves the session helper and the add-payment offline toast,
        // while the activity itself is kept for the loader, intents, toasts and the result.
        context = activity.getApplicationContext();
        utilFunction = new UtilityFunctions();
        userHelper = new UserHelper(context);

        mUserId = userHelper.getIntSession("userId");
        mApiKey = userHelper.getSession("apiKey");

        loaderDialog = new LoaderDialog(activity);
        loaderDialog.setCancelable(false);

        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_manage_payment, container, false);
        edtCardNumber = mRootView.findViewById(R.id.edittext_card_number);
        edtExpireMonth = mRootView.findViewById(R.id.edittext_expire_month);
        edtExpireYear = mRootView.findViewById(R.id.edittext_expire_year);
        edtCVV = mRootView.findViewById(R.id.edittext_cvv);
        edtCardHolderName = mRootView.findViewById(R.id.edittext_card_holder_name);
        switchMaterial = mRootView.findViewById(R.id.switch_default);

        MaterialButton btnSaveCard = mRootView.findViewById(R.id.button_save_card);
        btnSaveCard.setOnClickListener(this);

        // Each watcher is given the field that follows it and a count, chaining card number,
        // month, year, CVV and holder name in entry order. The card number also gets a
        // CardBrandWatcher on itself.
        edtCardNumber.addTextChangedListener(new FourDigitCardFormatWatcher(edtExpireMonth, 19));
        edtExpireMonth.addTextChangedListener(new CustomerWatcher(edtExpireYear, 2));
        edtExpireYear.addTextChangedListener(new CustomerWatcher(edtCVV, 2));
        edtCVV.addTextChangedListener(new CustomerWatcher(edtCardHolderName, 3));
        edtCardNumber.addTextChangedListener(new CardBrandWatcher(edtCardNumber));

        return mRootView;
    }

    /**
     * Stores param in the arguments bundle under the "action" key, so the value is kept when the
     * system recreates the fragment.
     */
    public static ManagePaymentFragment newInstance(String param) {
        ManagePaymentFragment managePaymentFragment = new ManagePaymentFragment();
        Bundle args = new Bundle();
        args.putString("action", param);
        managePaymentFragment.setArguments(args);
        return managePaymentFragment;
    }

    /**
     * Serves both passes. It does nothing when validateCreditCard returns false. Otherwise it
     * shows the loader, which stays up until a later callback in the chain dismisses it.
     */
    public void saveCreditCard() {
        Boolean validate = utilFunction.validateCreditCard(activity,
                edtCardNumber, edtExpireMonth, edtExpireYear, edtCVV, edtCardHolderName);
        if (validate) {
            // entered credit card is valid
            loaderDialog.show();
            final String cardNumber = edtCardNumber.getText().toString();
            final String cardHolderName = edtCardHolderName.getText().toString();
            final String expireMonthStr = edtExpireMonth.getText().toString();
            final String expireYearStr = edtExpireYear.getText().toString();
            final String securityCode = edtCVV.getText().toString();

            // The month parses directly, so "07" gives 7. The year field holds two digits, and
            // 2000 is added to form the four-digit year the card parameters take.
            final int expireMonth = Integer.parseInt(expireMonthStr);
            final int expireYear = Integer.parseInt(expireYearStr) + 2000;

            String pKey;
            // without a pending Omise charge id the first public key is used, otherwise the second
            if (TextUtils.isEmpty(mOmiseChargeId)) {
                pKey = "YOUR_OMISE_PUBLIC_KEY_A";
            } else {
                pKey = "YOUR_OMISE_PUBLIC_KEY_B";
            }

            // retrieve token id
            Client client = new Client(pKey);
            CardParam cardParam = new CardParam(cardHolderName, cardNumber, expireMonth, expireYear, securityCode, null, null);
            Token.CreateTokenRequestBuilder createTokenRequestBuilder = new Token.CreateTokenRequestBuilder(cardParam, null);
            client.send(createTokenRequestBuilder.build(), new RequestListener<Token>() {
                @Override
                public void onRequestSucceed(@NonNull Token model) {
                    String omiseToken = model.getId();

                    // This branches on null only, while the key was picked with isEmpty. A null id
                    // means the first pass, so the server check runs. Any other value means a
                    // check already succeeded, so the token is saved.
                    if (mOmiseChargeId == null) {
                        performCheckOmiseSecure(omiseToken);
                    } else {
                        performAddPayment(omiseToken);
                    }
                }

                @Override
                public void onRequestFailed(@NonNull Throwable throwable) {
                    // A token failure ends the chain here: the loader closes, the provider's
                    // message shows in a snackbar, and mOmiseChargeId keeps its value.
                    loaderDialog.dismiss();
                    displaySnackbar(throwable.getMessage());
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_save_card:
                saveCreditCard();
                break;
        }
    }

    /**
     * Returns an unsent call whose body comes from generateJsonRequest; performAddPayment enqueues
     * it.
     */
    private Call<ResponseAddPayment> addPayment(String omiseToken) {
        JsonObject requestedObj = generateJsonRequest(omiseToken);
        return apiInterface.addPayment(mApiKey, requestedObj);
    }

    /**
     * Puts the user id, the token and the default switch as 1 or 0. For example, user 12 with the
     * switch on gives {"user_id":12,"omise_token":<token>,"is_default":1}. The text is then
     * reparsed into the Gson JsonObject that the Retrofit method takes. A JSONException is only
     * printed, so the fields put before it are still sent.
     */
    private JsonObject generateJsonRequest(String omiseToken) {
        JSONObject jsonObject = new JSONObject();
        try {
            int boolDefaultValue = switchMaterial.isChecked() ? 1 : 0;
            jsonObject.put("user_id", mUserId);
            jsonObject.put("omise_token", omiseToken);
            jsonObject.put("is_default", boolDefaultValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return (JsonObject) JsonParser.parseString(jsonObject.toString());
    }

    private Call<ResponseCheckOmiseSecure> checkOmiseSecure(String omiseToken) {
        return apiInterface.checkOmiseSecure(mApiKey, mUserId, omiseToken);
    }

    /**
     * Targets the charge id stored by the check, so it only makes sense after a successful check.
     */
    private Call<ResponseRefundOmiseSecure> refundOmiseSecure() {
        return apiInterface.refundOmiseSecure(mApiKey, mUserId, mOmiseChargeId);
    }

    private void performCheckOmiseSecure(String omiseToken) {
        loaderDialog.show();
        // Clearing the id before the request means a failed or rejected check leaves the fragment
        // on the first pass.
        mOmiseChargeId = null;
        checkOmiseSecure(omiseToken).enqueue(new Callback<ResponseCheckOmiseSecure>() {
            @Override
            public void onResponse(@NonNull Call<ResponseCheckOmiseSecure> call, @NonNull Response<ResponseCheckOmiseSecure> response) {
                loaderDialog.dismiss();
                ResponseCheckOmiseSecure responseCheckOmiseSecure = response.body();
                // Retrofit leaves the body null for a non-2xx response, so such replies are
                // reported as offline.
                if (responseCheckOmiseSecure == null) {
                    Toast.makeText(activity, activity.getString(R.string.all_offline), Toast.LENGTH_LONG).show();
                    return;
                }

                Boolean isError = responseCheckOmiseSecure.getError();
                // A missing error flag is treated the same as an error.
                if (isError == null || isError) {
                    String errMessage = responseCheckOmiseSecure.getMessage();
                    Toast.makeText(activity, errMessage, Toast.LENGTH_LONG).show();
                    return;
                }

                // Storing the id here is what switches the next saveCreditCard to the second pass.
                mOmiseChargeId = responseCheckOmiseSecure.getOmiseChargeId();
                String returnUri = responseCheckOmiseSecure.getReturnUri();
                String authorizedUri = responseCheckOmiseSecure.getAuthorizeUri();

                Log.d(TAG, "Omise auth url:" + authorizedUri);
                Log.d(TAG, "Omise charge id:" + mOmiseChargeId);

                // Gives the provider's authorization screen the authorize URI and a one-element
                // array holding the return URI as the pattern it waits for. The outcome arrives in
                // authorizingPaymentResultLauncher.
                Intent authorizingIntent = new Intent(activity, AuthorizingPaymentActivity.class);
                authorizingIntent.putExtra("AuthorizingPaymentURLVerifier.authorizedURL", authorizedUri);
                authorizingIntent.putExtra("AuthorizingPaymentURLVerifier.expectedReturnURLPatterns", new String[]{returnUri});

                authorizingPaymentResultLauncher.launch(authorizingIntent);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseCheckOmiseSecure> call, @NonNull Throwable t) {
                // On network failure the loader closes with the offline message, and mOmiseChargeId
                // stays null.
                loaderDialog.dismiss();
                call.cancel();
                Toast.makeText(activity, activity.getString(R.string.all_offline), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Reached after the authorization screen closes. Only a successful refund leads on to saving
     * the card. A refused refund clears the charge id, so the next button press starts the check
     * again.
     */
    private void performRefundOmiseSecure() {
        loaderDialog.show();
        refundOmiseSecure().enqueue(new Callback<ResponseRefundOmiseSecure>() {
            @Override
            public void onResponse(@NonNull Call<ResponseRefundOmiseSecure> call, @NonNull Response<ResponseRefundOmiseSecure> response) {
                loaderDialog.dismiss();
                ResponseRefundOmiseSecure responseRefundOmiseSecure = response.body();
                if (responseRefundOmiseSecure == null) {
                    mOmiseChargeId = null;
                    Toast.makeText(activity, activity.getString(R.string.all_offline), Toast.LENGTH_LONG).show();
                    return;
                }

                Boolean isError = responseRefundOmiseSecure.getError();
                if (isError == null || isError) {
                    mOmiseChargeId = null;
                    String errMessage = responseRefundOmiseSecure.getMessage();
                    Toast.makeText(activity, errMessage, Toast.LENGTH_LONG).show();
                    return;
                }

                // Second pass: the charge id is still set, so this tokenizes the same field values
                // with the second key and ends in performAddPayment.
                saveCreditCard();
            }

            @Override
            public void onFailure(@NonNull Call<ResponseRefundOmiseSecure> call, @NonNull Throwable t) {
                // Unlike a refused refund, a network failure leaves mOmiseChargeId set. The next
                // button press then skips the check and goes straight to saving.
                loaderDialog.dismiss();
                call.cancel();
                Toast.makeText(activity, activity.getString(R.string.all_offline), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Relies on the loader shown by saveCreditCard, which stayed up through tokenizing. Both
     * callbacks here dismiss it.
     */
    private void performAddPayment(String omiseToken) {
        Log.d(TAG, "Check Omise1:" + omiseToken);
        addPayment(omiseToken).enqueue(new Callback<ResponseAddPayment>() {
            @Override
            public void onResponse(@NonNull Call<ResponseAddPayment> call, @NonNull Response<ResponseAddPayment> response) {
                loaderDialog.dismiss();
                Log.d(TAG, "Check Omise2:" + response.code());

                // Only code 200 is examined. Any other code just closes the loader with no
                // message.
                if (response.code() == 200) {
                    ResponseAddPayment responseAddPayment = response.body();
                    // A server-reported error leaves the charge id set, so a retry tokenizes with
                    // the second key and posts again without a new check.
                    if (responseAddPayment.getError()) {
                        String errMessage = responseAddPayment.getMessage();
                        displaySnackbar(errMessage);
                    } else {
                        // On success, the host activity returns RESULT_OK with an empty intent to
                        // its caller and closes.
                        Intent data = new Intent();
                        activity.setResult(Activity.RESULT_OK, data);
                        activity.finish();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseAddPayment> call, @NonNull Throwable t) {
                loaderDialog.dismiss();
                call.cancel();

                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
            }
        });
    }

    // Omise AuthorizingPaymentActivity.
    ActivityResultLauncher<Intent> authorizingPaymentResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    Intent data = result.getData();
                    // Every result, including a cancelled one or one with no data, goes on to the
                    // refund. The returned URL is read only for logging.
                    String url = data != null ? data.getStringExtra("AuthorizingPaymentURLVerifier.returnedURL") : null;
                    Log.d(TAG, "check authorizingPaymentResultLauncher:" + url);
                    performRefundOmiseSecure();
                }
            });

    /**
     * The empty listener only gives the snackbar a close label, since tapping an action already
     * dismisses the snackbar. The text may wrap to three lines so longer server messages are not
     * cut short.
     */
    private void displaySnackbar(String message) {
        String undo = getResources().getString(R.string.all_close);
        Snackbar snackbar = Snackbar.make(mRootView, message, Snackbar.LENGTH_LONG)
                .setAction(undo, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
        TextView snackbarTextView = snackbar.getView().findViewById(R.id.snackbar_text);
        snackbarTextView.setMaxLines(3);
        snackbar.show();
    }
}
