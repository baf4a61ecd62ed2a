/*
 * Lets the user pick credit card or bank transfer for a checkout and returns the choice to the
 * host activity as a JSON "payment" result. Payment and pre-checkout data arrive as JSON extras on
 * the activity's intent and are bound to the layout. For a credit card with no stored customer, or
 * an expired one, confirming tokenizes the card with Omise and sends the token to a server check.
 * The check's authorize URL then runs in Omise's authorizing activity, and the server is asked to
 * refund the check charge. A second token then registers the card, and the held charge id decides
 * which server call each token goes to.
 */
package com.dorrelix.app.mFragments.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import co.omise.android.api.Client;
import co.omise.android.api.RequestListener;
import co.omise.android.models.CardParam;
import co.omise.android.models.Token;
import co.omise.android.ui.AuthorizingPaymentActivity;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentSelectPaymentMethodBinding;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mResponses.ResponseAddPayment;
import com.dorrelix.app.mResponses.ResponseCheckOmiseSecure;
import com.dorrelix.app.mResponses.ResponsePreCheckout;
import com.dorrelix.app.mResponses.ResponseRefundOmiseSecure;
import com.dorrelix.app.mUtilities.CardBrandWatcher;
import com.dorrelix.app.mUtilities.CustomerWatcher;
import com.dorrelix.app.mUtilities.FourDigitCardFormatWatcher;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The method rows and the three buttons all share this fragment as their click listener, so every
 * tap lands in onClick.
 */
public class SelectPaymentMethodFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = SelectPaymentMethodFragment.class.getSimpleName();

    private FragmentSelectPaymentMethodBinding mBinding;
    private Gson gson;
    private Activity activity;
    private Context context;
    private View mRootView;
    private String mApiKey;
    private int mUserId;
    private LoaderDialog loaderDialog;
    private APIInterface apiInterface;
    private UtilityFunctions utilityFunctions;
    /**
     * Current selection, null until the intent extras supply it or a method row is tapped. It is
     * changed in place, rebound, and finally serialized as the result.
     */
    private PaymentData mPaymentData;
    /**
     * Pre-checkout data from the intent; its customer id is what cancelling a card change puts
     * back.
     */
    private ResponsePreCheckout mPreCheckout;
    private TextInputEditText edtCardNumber, edtCardHolderName, edtExpireMonth, edtExpireYear, edtCVV;
    /**
     * Set from a successful secure check and held through authorization and refund; while it is
     * non-null, the next card token goes to add payment instead of to the check.
     */
    private String mOmiseChargeId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Toasts and resource strings use the application context, while the loader dialog and the
        // Omise activity launch use the activity itself.
        context = activity.getApplicationContext();

        UserHelper userHelper = new UserHelper(context);
        // The API key and user id read here are sent with every server call below.
        mApiKey = userHelper.getSession("apiKey");
        mUserId = userHelper.getIntSession("userId");

        utilityFunctions = new UtilityFunctions();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        gson = new Gson();

        loaderDialog = new LoaderDialog(activity);
        // Not cancelable, so back cannot hide the loader while a request is still pending; each
        // callback dismisses it.
        loaderDialog.setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_payment_method, container, false);

        // Extras come from the host activity's intent rather than from fragment arguments.
        Intent intent = activity.getIntent();
        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            String strPayment = bundle.getString("payment");
            String strPreCheckout = bundle.getString("preCheckout");

            // Gson returns null for a missing extra, so either field can stay null even when a
            // bundle exists.
            mPaymentData = gson.fromJson(strPayment, PaymentData.class);
            mPreCheckout = gson.fromJson(strPreCheckout, ResponsePreCheckout.class);

            mBinding.setPayment(mPaymentData);
            mBinding.setPreCheckout(mPreCheckout);
        }

        mRootView = mBinding.getRoot();

        initialView(mRootView);

        return mRootView;
    }

    /**
     * Looks up the card fields and wires clicks and text watchers; it must run after inflation
     * because it searches the inflated root.
     */
    private void initialView(View rootView) {
        edtCardNumber = rootView.findViewById(R.id.edittext_card_number);
        edtCardHolderName = rootView.findViewById(R.id.edittext_card_holder_name);
        edtExpireMonth = rootView.findViewById(R.id.edittext_expire_month);
        edtExpireYear = rootView.findViewById(R.id.edittext_expire_year);
        edtCVV = rootView.findViewById(R.id.edittext_cvv);

        RelativeLayout rlCreditCard = rootView.findViewById(R.id.layout_payment_credit_card);
        RelativeLayout rlBankTransfer = rootView.findViewById(R.id.layout_payment_bank_transfer);
        MaterialButton buttonChangeNewCard = rootView.findViewById(R.id.button_change_new_card);
        MaterialButton buttonCancelChangeNewCard = rootView.findViewById(R.id.button_cancel_change_new_card);
        MaterialButton buttonConfirm = rootView.findViewById(R.id.button_confirm);

        rlCreditCard.setOnClickListener(this);
        rlBankTransfer.setOnClickListener(this);
        buttonChangeNewCard.setOnClickListener(this);
        buttonCancelChangeNewCard.setOnClickListener(this);
        buttonConfirm.setOnClickListener(this);

        // Each field's watcher is given the next field in entry order: number, month, year, CVV,
        // then holder name.
        edtCardNumber.addTextChangedListener(new FourDigitCardFormatWatcher(edtExpireMonth, 19));
        edtExpireMonth.addTextChangedListener(new CustomerWatcher(edtExpireYear, 2));
        edtExpireYear.addTextChangedListener(new CustomerWatcher(edtCVV, 2));
        edtCVV.addTextChangedListener(new CustomerWatcher(edtCardHolderName, 3));
        // A second watcher on the card number, separate from the formatting one above; both run on
        // each edit.
        edtCardNumber.addTextChangedListener(new CardBrandWatcher(edtCardNumber));
    }

    /**
     * Creates the payment data only when none exists, so a stored customer id or brand survives a
     * method switch; rebinding refreshes the layout.
     */
    private void setPaymentData(String method) {
        if (mPaymentData == null) {
            mPaymentData = new PaymentData();
        }

        mPaymentData.setMethod(method);

        mBinding.setPayment(mPaymentData);
    }

    private boolean creditCardValidation() {
        // Passes every card field to the shared validator, which receives the activity as well;
        // saving stops when this returns false.
        return utilityFunctions.validateCreditCard(activity, edtCardNumber, edtExpireMonth, edtExpireYear, edtCVV, edtCardHolderName);
    }

    /**
     * Runs twice for a new card: first with no charge id to start the secure check, then again
     * from the refund callback to register the card. Each run rereads the fields and makes a fresh
     * token.
     */
    private void saveCreditCard() {
        if (creditCardValidation()) {
            String cardNumber = edtCardNumber.getText().toString();
            String cardHolderName = edtCardHolderName.getText().toString();
            String expireMonth = edtExpireMonth.getText().toString();
            String expireYear = edtExpireYear.getText().toString();
            String cvv = edtCVV.getText().toString();

            int monthInt = Integer.parseInt(expireMonth);
            // The year field holds two digits, so "27" becomes 2027; month "07" parses to 7.
            int yearInt = Integer.parseInt(expireYear) + 2000;

            // A different Omise public key is used once a charge id is held
            String omiseToken = TextUtils.isEmpty(mOmiseChargeId) ? "pkey_placeholder_1" : "pkey_placeholder_2";
            Client client = new Client(omiseToken);

            // The card is tokenized from holder name, number, expiry and CVV, with the last two
            // card parameters left null.
            CardParam cardParam = new CardParam(
                    cardHolderName, cardNumber, monthInt, yearInt,
                    cvv, null, null
            );

            client.send(new Token.CreateTokenRequestBuilder(cardParam, null).build(), new RequestListener<Token>() {
                @Override
                public void onRequestSucceed(@NonNull Token omiseToken) {
                    String tokenKey = omiseToken.getId();

                    // No charge id yet means this token is for the secure check; otherwise the
                    // check has already been authorized and refunded, and the token registers the
                    // card.
                    if (mOmiseChargeId == null) {
                        performCheckOmiseSecure(tokenKey);
                    } else {
                        performAddPayment(tokenKey);
                    }
                }

                @Override
                public void onRequestFailed(@NonNull Throwable throwable) {
                    // Token creation failures are shown in the snackbar, which stays until closed.
                    loaderDialog.dismiss();
                    displaySnackbar(throwable.getMessage());
                }
            });
        }
    }

    private Call<ResponseCheckOmiseSecure> checkOmiseSecure(String omiseToken) {
        return apiInterface.checkOmiseSecure(mApiKey, mUserId, omiseToken);
    }

    private void performCheckOmiseSecure(String omiseToken) {
        loaderDialog.show();

        // Cleared before the request, so any failed or refused check leaves no charge id and the
        // next save starts over.
        mOmiseChargeId = null;

        checkOmiseSecure(omiseToken).enqueue(new Callback<ResponseCheckOmiseSecure>() {
            @Override
            public void onResponse(@NonNull Call<ResponseCheckOmiseSecure> call, @NonNull Response<ResponseCheckOmiseSecure> response) {
                loaderDialog.dismiss();

                ResponseCheckOmiseSecure responseClass = response.body();

                // A missing body, for example from a non-success HTTP status, is shown as the
                // offline message.
                if (responseClass == null) {
                    Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
                    return;
                }

                Boolean error = responseClass.getError();

                // A null error flag is treated the same as true, so only an explicit false
                // continues.
                if (error == null || error) {
                    String message = responseClass.getMessage();
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();

                } else {
                    // Held here so the result callback and refund know which charge to act on.
                    mOmiseChargeId = responseClass.getOmiseChargeId();

                    String returnUri = responseClass.getReturnUri();
                    String authorizeUri = responseClass.getAuthorizeUri();

                    Intent authorizingPaymentIntent = new Intent(activity, AuthorizingPaymentActivity.class);
                    // These extra keys are read by Omise's authorizing activity: the URL to open
                    // and the return URL patterns that end it.
                    authorizingPaymentIntent.putExtra("AuthorizingPaymentURLVerifier.authorizedURL", authorizeUri);
                    authorizingPaymentIntent.putExtra("AuthorizingPaymentURLVerifier.expectedReturnURLPatterns", new String[]{returnUri});

                    // The outcome arrives in the launcher callback below, not here.
                    authorizingPaymentResultLauncher.launch(authorizingPaymentIntent);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseCheckOmiseSecure> call, @NonNull Throwable t) {
                loaderDialog.dismiss();
                call.cancel();

                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Registered in a field initializer, so registration happens while the fragment is
     * constructed, as AndroidX requires before the fragment is created.
     */
    ActivityResultLauncher<Intent> authorizingPaymentResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only an OK result moves on to the refund; a cancelled or failed
                    // authorization clears the charge id so the next confirm checks again.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();

                        data.getStringExtra("AuthorizingPaymentURLVerifier.returnedURL");
                        performRefundOmiseSecure();
                    } else {
                        mOmiseChargeId = null;
                    }
                }
            });

    private Call<ResponseRefundOmiseSecure> refundOmiseSecure() {
        // Sends the charge id held from the check, so this must run before that id is cleared.
        return apiInterface.refundOmiseSecure(mApiKey, mUserId, mOmiseChargeId);
    }

    private void performRefundOmiseSecure() {
        loaderDialog.show();

        refundOmiseSecure().enqueue(new Callback<ResponseRefundOmiseSecure>() {
            @Override
            public void onResponse(@NonNull Call<ResponseRefundOmiseSecure> call, @NonNull Response<ResponseRefundOmiseSecure> response) {
                loaderDialog.dismiss();

                ResponseRefundOmiseSecure responseClass = response.body();

                // A missing body also clears the charge id, as a refused refund does below.
                if (responseClass == null) {
                    mOmiseChargeId = null;
                    Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
                    return;
                }

                Boolean error = responseClass.getError();
                if (error == null || error) {
                    // A refused refund clears the charge id, so the next save starts the check again.
                    mOmiseChargeId = null;
                    String message = responseClass.getMessage();
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();

                } else {
                    // With the refund done and the charge id still held, this second save routes
                    // its new token to add payment.
                    saveCreditCard();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseRefundOmiseSecure> call, @NonNull Throwable t) {
                loaderDialog.dismiss();
                call.cancel();

                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Unlike the check and refund calls, the user id travels inside the JSON body rather than as a
     * separate argument.
     */
    private Call<ResponseAddPayment> addPayment(String omiseToken) {
        JsonObject json = generateJsonRequest(omiseToken);

        return apiInterface.addPayment(mApiKey, json);
    }

    /**
     * The body has two keys, user_id and omise_token; a JSONException is only printed, and
     * whatever was put so far is still sent.
     */
    private JsonObject generateJsonRequest(String omiseToken) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("user_id", mUserId);
            jsonRequest.put("omise_token", omiseToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Builds with org.json, then reparses the text into the Gson JsonObject type that the API
        // interface accepts.
        return (JsonObject) JsonParser.parseString(jsonRequest.toString());
    }

    private void performAddPayment(String omiseToken) {
        loaderDialog.show();

        addPayment(omiseToken).enqueue(new Callback<ResponseAddPayment>() {
            @Override
            public void onResponse(@NonNull Call<ResponseAddPayment> call, @NonNull Response<ResponseAddPayment> response) {
                loaderDialog.dismiss();

                // Only status 200 is handled; any other code just hides the loader and leaves the
                // screen as it is.
                if (response.code() == 200) {
                    ResponseAddPayment responseClass = response.body();

                    if (!responseClass.getError()) {
                        String omiseCustomerId = responseClass.getOmiseCustomerId();
                        String lastDigits = responseClass.getLastDigits();
                        String brand = responseClass.getBrand();

                        // The server's customer id, brand and last digits replace the card fields,
                        // and expired is reset, so the returned payment describes the new card.
                        mPaymentData.setOmiseCustomerId(omiseCustomerId);
                        mPaymentData.setBrand(brand);
                        mPaymentData.setLastDigits(lastDigits);
                        mPaymentData.setExpired(false);

                        mBinding.setPayment(mPaymentData);

                        // Success ends the flow by returning the updated payment to the caller.
                        confirmPaymentMethodSelection();

                    } else {
                        String message = responseClass.getMessage();
                        displaySnackbar(message);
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

    private void confirmPaymentMethodSelection() {
        // The caller reads the "payment" extra as JSON of the current payment data.
        Intent intent = new Intent();
        intent.putExtra("payment", gson.toJson(mPaymentData));

        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    private void displaySnackbar(String message) {
        String btnClose = getResources().getString(R.string.all_close);

        // Indefinite length keeps the message until Close is tapped; the empty action still lets
        // the Snackbar dismiss on its own when clicked.
        Snackbar snackbar = Snackbar.make(mRootView, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(btnClose, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

        TextView tvSnackbar = snackbar.getView().findViewById(R.id.snackbar_text);
        // Allows up to three lines so longer server or Omise messages are not cut to the default.
        tvSnackbar.setMaxLines(3);

        snackbar.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_payment_credit_card:
                setPaymentData("credit_card");
                break;

            case R.id.layout_payment_bank_transfer:
                setPaymentData("bank_transfer");
                break;

            case R.id.button_change_new_card:
                // Clearing the customer id makes the layout switch to new-card entry and makes
                // confirm save a card.
                mPaymentData.setOmiseCustomerId(null);
                mBinding.setPayment(mPaymentData);
                break;

            case R.id.button_cancel_change_new_card:
                // Restores the customer id from pre-checkout, returning to the previously stored
                // card.
                mPaymentData.setOmiseCustomerId(mPreCheckout.getOmiseCustomerId());
                mBinding.setPayment(mPaymentData);
                break;

            case R.id.button_confirm:
                // A card is saved only for credit_card with no customer id or an expired card; for
                // example, bank_transfer or a valid stored card returns the selection at once.
                if (mPaymentData != null && !TextUtils.isEmpty(mPaymentData.getMethod()) && mPaymentData.getMethod().equals("credit_card") && (TextUtils.isEmpty(mPaymentData.getOmiseCustomerId()) || mPaymentData.isExpired())) {
                    saveCreditCard();

                } else {
                    confirmPaymentMethodSelection();
                }
                break;
        }
    }

}
