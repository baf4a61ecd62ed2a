/*
 * Collects payment for an existing order. It loads the order, then the pre-checkout prices and the
 * user's saved cards, and lets the user pick credit_card, bank_transfer, promptpay or wallet. The
 * user may also apply a promo code or account credits and attach a transfer slip, and the screen
 * then posts a multipart booking confirmation. The fields mPaymentData, mPromoCodeUsage, mIsCredit
 * and mPreCheckout are shared state: getOrderCosts derives the totals from them and the confirm
 * request copies them. Most handlers read mResponseOrderDetail, mPreCheckout or mPaymentData, so
 * they rely on the load chain started in onCreateView having set these.
 */
package com.dorrelix.app.mFragments.order;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentPaymentDetailBinding;
import com.dorrelix.app.mActivities.InviteFriendsActivity;
import com.dorrelix.app.mActivities.ManagePaymentActivity;
import com.dorrelix.app.mActivities.MyPromoCodeActivity;
import com.dorrelix.app.mActivities.QrPaymentActivity;
import com.dorrelix.app.mAdapters.UserCreditCardAdapter;
import com.dorrelix.app.mFragments.order.dialogs.CancelPromoCodeDialogFragment;
import com.dorrelix.app.mFragments.order.dialogs.PromoCodeDetailDialogFragment;
import com.dorrelix.app.mModels.BankAccountData;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mModels.PreBookingData;
import com.dorrelix.app.mModels.PromoCode;
import com.dorrelix.app.mModels.PromoCodeUsage;
import com.dorrelix.app.mModels.UploadPhoto;
import com.dorrelix.app.mModels.UserCreditCard;
import com.dorrelix.app.mModels.Wallet;
import com.dorrelix.app.mResponses.ResponseApplyPromoCode;
import com.dorrelix.app.mResponses.ResponseBasic;
import com.dorrelix.app.mResponses.ResponseOrderDetail;
import com.dorrelix.app.mResponses.ResponsePreCheckout;
import com.dorrelix.app.mResponses.ResponseUserCreditCard;
import com.dorrelix.app.mUtilities.FontAwesomeSolid;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every view click set up in initialView goes to the single onClick switch by view id, so a new
 * clickable view needs both a setOnClickListener call and a case there.
 */
@SuppressWarnings("ConstantConditions")
public class PaymentDetailFragment extends Fragment
        implements View.OnClickListener {

    private final static String TAG = "PaymentDetailFragment";

    /**
     * The framework re-creates fragments through this no-argument constructor; the order id is
     * read from the host activity's intent rather than from constructor arguments.
     */
    public PaymentDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Binding for the layout. Order, pre-checkout, payment, promo code, slip image and credit
     * state reach the screen only through its setters, so a state change that skips them is not
     * shown.
     */
    private FragmentPaymentDetailBinding mBinding;
    private Activity activity;
    /**
     * Application context, used for resources and Toasts; the activity field is used wherever an
     * Activity is needed, such as intents, dialogs and the loader.
     */
    private Context context;
    /**
     * Root view, kept as the anchor for every Snackbar.
     */
    private View mRootView;

    private APIInterface apiInterface;
    private LoaderDialog loaderDialog;
    private UtilityFunctions utilityFunctions;
    private UserHelper userHelper;
    private UserCreditCardAdapter mUserCreditCardAdapter;
    private Gson gson;

    private int mUserId;
    private String mApiKey;
    private int mOrderId;
    /**
     * 1 while the credit switch is on and 0 otherwise; getOrderCosts and
     * confirmProfessionalBooking branch on it.
     */
    private int mIsCredit = 0;
    /**
     * Chosen method and card. It is null until setPaymentData creates it, and a successful
     * pre-checkout replaces it with the server's object, dropping any earlier choice.
     * checkDefaultUserCreditCard and checkWalletAvailable read it without a null check, so they
     * need one of those to have run first.
     */
    private PaymentData mPaymentData = null;
    /**
     * Compressed slip image for bank transfer; formValidation rejects bank_transfer while this is
     * null.
     */
    private UploadPhoto mSlipImage = null;

    private BankAccountData mBankAccountData;
    /**
     * Backing list of the card adapter. It is filled and cleared in place so the adapter keeps
     * seeing the same instance.
     */
    private ArrayList<UserCreditCard> mUserCreditCards;
    /**
     * Set by the first successful order response; promo code application and the pre-checkout
     * query read province, service and work hours from it.
     */
    private ResponseOrderDetail mResponseOrderDetail;
    private ResponsePreCheckout mPreCheckout;
    /**
     * Null while no code is held. When set, its applied flag can still be false, and then
     * getOrderCosts gives no discount and the confirm request carries no promo_code_id.
     */
    private PromoCodeUsage mPromoCodeUsage;
    /**
     * Booking context handed to the promo code screen and to the credit coverage check. It is
     * filled from the order detail, with package and subscription type left null.
     */
    private PreBookingData mPreBooking;
    /**
     * Multipart slip part for the confirm request. It stays null until an image is picked, and it
     * is passed as it stands whatever method is chosen.
     */
    private MultipartBody.Part mFileUpload;

    private TextView tvPaymentMethod;
    private TextView tvWalletBalanceAmount;
    private RelativeLayout rvPaymentWallet;
    private SwitchMaterial swtCredit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = getActivity();
        this.context = activity.getApplicationContext();

        utilityFunctions = new UtilityFunctions();
        userHelper = new UserHelper(context);
        // Session values read once here; every request uses this API key and user id.
        mUserId = userHelper.getIntSession("userId");
        mApiKey = userHelper.getSession("apiKey");

        gson = new Gson();
        String bankAccountDataJson = userHelper.getSession("bankAccountData");
        mBankAccountData = gson.fromJson(bankAccountDataJson, BankAccountData.class);

        apiInterface = APIClient.getClient().create(APIInterface.class);
        loaderDialog = new LoaderDialog(activity);
        // Not cancellable, so the spinner stays up until a callback dismisses it.
        loaderDialog.setCancelable(false);

        // The order id comes from the hosting activity's intent extras, not from fragment
        // arguments; it stays 0 when there are no extras.
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            mOrderId = bundle.getInt("orderId");
        }

        // Empty until the order detail arrives and copies service, province and work hours into
        // it.
        mPreBooking = new PreBookingData();

        // Child dialogs post results under the key formData. With this fragment as lifecycle
        // owner, a result is delivered only while the fragment is at least started.
        getChildFragmentManager().setFragmentResultListener("formData", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                String dataType = bundle.getString("dataType");
                switch (dataType) {
                    // Posted by the cancel promo code sheet. The code is dropped locally before
                    // the confirmation snackbar shows.
                    case "cancel_current_promo_code":
                        cancelSelectedPromoCode();
                        String alertMessage = context.getResources().getString(R.string.promo_code_cancel_current_promo_code_alert);
                        displaySnackbar(alertMessage);
                        break;
                }
            }
        });

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_detail, container, false);
        // Starting values before any data arrives: credit not applied, no slip, and the bank
        // account read from the session.
        mBinding.setIsAppliedCredit(false);
        mBinding.setSlipImage(mSlipImage);
        mBinding.setBankAccountData(mBankAccountData);
        mBinding.setExtra(null);

        // Listeners and the empty card list are set up before loading starts, so the responses
        // have something to fill.
        mRootView = initialView();

        // Starts the chain: order detail first, then pre-checkout and saved cards. The view is
        // returned at once and the binding fills in as the responses arrive.
        loadOrderDetail();

        return mRootView;
    }

    /**
     * Looks up the layout's views and keeps the ones needed later in fields. Every tap goes to
     * onClick except the credit switch, which has its own listener.
     */
    private View initialView() {
        View rootView = mBinding.getRoot();

        TextView tvPromoCode = rootView.findViewById(R.id.text_promo_code);
        RelativeLayout rvPaymentCreditCard = rootView.findViewById(R.id.layout_payment_credit_card);
        RelativeLayout rvPaymentBankTransfer = rootView.findViewById(R.id.layout_payment_bank_transfer);
        RelativeLayout rvPaymentPromptPay = rootView.findViewById(R.id.layout_payment_promptpay);
        rvPaymentWallet = rootView.findViewById(R.id.layout_payment_wallet);
        tvPaymentMethod = rootView.findViewById(R.id.text_payment_method);
        tvWalletBalanceAmount = rootView.findViewById(R.id.text_wallet_balance_amount);
        LinearLayout llSelectPromoCode = rootView.findViewById(R.id.layout_select_promo_code);
        FontAwesomeSolid btnDisplayCancelPromoCodeDialog = rootView.findViewById(R.id.button_display_cancel_promo_code_dialog);
        LinearLayout btnLayoutAddSlip = rootView.findViewById(R.id.layout_add_slip);
        MaterialButton btnChangeSlip = rootView.findViewById(R.id.button_change_slip);
        MaterialButton btnAddNewCard = rootView.findViewById(R.id.button_add_new_card);
        MaterialButton btnInviteFriends = rootView.findViewById(R.id.button_see_invite_friends_detail);
        MaterialButton btnCopy = rootView.findViewById(R.id.button_copy);
        MaterialButton btnSubmit = rootView.findViewById(R.id.button_submit);

        swtCredit = rootView.findViewById(R.id.credit_switch);
        // This fires for a programmatic setChecked too, so turning the switch off from code also
        // runs performCreditsUsage(false).
        swtCredit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                performCreditsUsage(isChecked);
            }
        });


        tvPromoCode.setOnClickListener(this);
        rvPaymentCreditCard.setOnClickListener(this);
        rvPaymentBankTransfer.setOnClickListener(this);
        rvPaymentPromptPay.setOnClickListener(this);
        rvPaymentWallet.setOnClickListener(this);
        llSelectPromoCode.setOnClickListener(this);
        btnInviteFriends.setOnClickListener(this);
        btnDisplayCancelPromoCodeDialog.setOnClickListener(this);
        btnAddNewCard.setOnClickListener(this);
        btnCopy.setOnClickListener(this);
        btnLayoutAddSlip.setOnClickListener(this);
        btnChangeSlip.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);


        setUserCreditCardsView(rootView);

        return rootView;
    }

    /**
     * Builds the adapter over mUserCreditCards. Tapping a card that is not expired makes it the
     * only default, copies it into the payment data and may re-send a promo code tied to a payment
     * method. Taps on expired cards do nothing.
     */
    private void setUserCreditCardsView(View rootView) {
        mUserCreditCards = new ArrayList<>();
        mUserCreditCardAdapter = new UserCreditCardAdapter(mUserCreditCards, new UserCreditCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UserCreditCard item, int currentPosition) {
                if (!item.getPaymentData().isExpired()) {
                    // Every flag is cleared first, so at most one card is marked default.
                    for (UserCreditCard userCreditCard : mUserCreditCards) {
                        userCreditCard.setIsDefault(0);
                    }

                    // Set new default credit card
                    item.setIsDefault(1);

                    // The whole list is refreshed because two rows change: the old default and the
                    // new one.
                    mUserCreditCardAdapter.notifyDataSetChanged();
                    // Copies the new default into mPaymentData. This needs mPaymentData to exist,
                    // which holds once pre-checkout has succeeded or a method has been picked.
                    checkDefaultUserCreditCard();
                    autoAppliedPromoCode();
                    // Clears the error mark left on the method label by a failed formValidation.
                    tvPaymentMethod.setError(null);
                }
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);

        RecyclerView rvUserCreditCard = rootView.findViewById(R.id.list_user_credit_card);
        rvUserCreditCard.setLayoutManager(mLayoutManager);
        rvUserCreditCard.setItemAnimator(new DefaultItemAnimator());
        rvUserCreditCard.setAdapter(mUserCreditCardAdapter);
        rvUserCreditCard.addItemDecoration(new DividerItemDecoration(context, mLayoutManager.getOrientation()));
    }

    /**
     * Re-sends the current code only when the promo code is tied to a payment method, because the
     * apply request carries the current method and card. Codes with no payment method are left
     * alone. This needs the order detail to have arrived.
     */
    private void autoAppliedPromoCode() {
        if (mPromoCodeUsage != null && !TextUtils.isEmpty(mPromoCodeUsage.getPromoCode().getPaymentMethod())) {
            int provinceId = mResponseOrderDetail.getProvinceId();
            int serviceId = mResponseOrderDetail.getServiceId();
            Double workHour = mResponseOrderDetail.getWorkHour();
            performApplyPromoCode(mPromoCodeUsage.getCode(), provinceId, serviceId, workHour);
        }
    }

    /**
     * Copies the customer id, brand, last digits and expiry of the first card flagged default into
     * mPaymentData, then re-applies a promo code tied to a payment method. With no cards or no
     * default, mPaymentData is left untouched. So after setPaymentData("credit_card") has cleared
     * the customer id, it stays empty and formValidation asks the user to pick a card.
     */
    private void checkDefaultUserCreditCard() {
        if (mUserCreditCards.size() > 0) {
            for (UserCreditCard userCreditCard : mUserCreditCards) {
                if (userCreditCard.getIsDefault() == 1) {
                    mPaymentData.setOmiseCustomerId(userCreditCard.getOmiseCustomerId());
                    mPaymentData.setBrand(userCreditCard.getPaymentData().getBrand());
                    mPaymentData.setLastDigits(userCreditCard.getPaymentData().getLastDigits());
                    mPaymentData.setExpired(userCreditCard.getPaymentData().isExpired());
                    autoAppliedPromoCode();
                    break;
                }
            }
        }
    }

    /**
     * Records the switch state. When turning credits on makes them cover the whole cost, as judged
     * by UtilityFunctions.isUserCreditCoverTotalCost, the method is switched to bank_transfer.
     * Turning credits off leaves the method as it is.
     */
    private void performCreditsUsage(boolean isChecked) {
        mIsCredit = isChecked ? 1 : 0;
        mBinding.setIsAppliedCredit(isChecked);

        // Check user credit cover total cost
        if (isChecked && utilityFunctions.isUserCreditCoverTotalCost(activity, mPreBooking,
                mPreCheckout, null, mPromoCodeUsage)) {
            setPaymentData("bank_transfer");
        }

    }

    /**
     * Creates the payment data on first use, sets the method, rebinds it and clears the method
     * error.
     */
    private void setPaymentData(String method) {
        if (mPaymentData == null) {
            mPaymentData = new PaymentData();
        }

        mPaymentData.setMethod(method);
        // For credit_card, the old customer id is cleared first so that a card from an earlier
        // selection is not sent; the default card, if there is one, then fills it again. Other
        // methods keep whatever card fields remain and only re-check a promo code tied to a
        // payment method.
        if (!TextUtils.isEmpty(method) && method.equals("credit_card")) {
            mPaymentData.setOmiseCustomerId(null);
            checkDefaultUserCreditCard();
        } else {
            autoAppliedPromoCode();
        }
        mBinding.setPayment(mPaymentData);
        tvPaymentMethod.setError(null);
    }

    // Set method to get data

    private Call<ResponseOrderDetail> getOrderDetail() {
        return apiInterface.getOrderDetail(mApiKey, mOrderId);
    }

    private Call<ResponseUserCreditCard> getUserCreditCards() {
        return apiInterface.getUserCreditCards(mApiKey);
    }

    /**
     * Sends the code with the order's province, service and hours so that the code's conditions
     * can be checked against this order.
     */
    private Call<ResponseApplyPromoCode> applyPromoCode(String promoCode, Integer provinceId, Integer serviceId, Double workHour) {
        JsonObject jsonObject = generateApplyPromoCodeJsonRequest(promoCode, provinceId, serviceId, workHour);
        return apiInterface.applyPromoCode(mApiKey, jsonObject);
    }

    /**
     * Builds the body with org.json, then converts it to the Gson JsonObject that the API method
     * takes.
     */
    private JsonObject generateApplyPromoCodeJsonRequest(String promoCode, Integer provinceId, Integer serviceId, Double workHour) {
        JSONObject paramObject;
        paramObject = new JSONObject();
        try {
            // JSONObject.put drops the key when the value is null, so a null code or work hour is
            // left out rather than sent as null.
            paramObject.put("user_id", mUserId);
            paramObject.put("promo_code", promoCode);
            paramObject.put("province_id", provinceId);
            paramObject.put("service_id", serviceId);
            paramObject.put("work_hour", workHour);


            // The payment method is sent only once one is chosen, and the card's customer id only
            // when it is set. A failed match comes back as the not_matched_payment_method status.
            if (mPaymentData != null && !TextUtils.isEmpty(mPaymentData.getMethod())) {
                paramObject.put("payment_method", mPaymentData.getMethod());
                if (!TextUtils.isEmpty(mPaymentData.getOmiseCustomerId())) {
                    paramObject.put("omise_customer_id", mPaymentData.getOmiseCustomerId());
                }
            }
        } catch (JSONException e) {
            // put throws only for non-finite numbers, such as a NaN work hour. The error is
            // logged, and the keys added so far are still sent.
            e.printStackTrace();
        }

        // Round-trips through a JSON string to turn the org.json object into a Gson JsonObject.
        return (JsonObject) JsonParser.parseString(paramObject.toString());
    }

    private Call<ResponsePreCheckout> getPreCheckout() {
        Map<String, String> preCheckoutQueryData = getPreCheckoutQueryData();
        return apiInterface.getPreCheckout(mApiKey, preCheckoutQueryData);
    }

    /**
     * Every value is sent as a string, and String.valueOf turns a null work hour into the text
     * null. This needs the order detail, including its user place, to be present.
     */
    private Map<String, String> getPreCheckoutQueryData() {
        int serviceId = mResponseOrderDetail.getServiceId();
        int provinceId = mResponseOrderDetail.getProvinceId();
        int placeId = mResponseOrderDetail.getUserPlace().getId();
        int professionalId = mResponseOrderDetail.getProfessionalId();
        Double workHour = mResponseOrderDetail.getWorkHour();

        Map<String, String> filters = new HashMap<>();
        filters.put("user_id", String.valueOf(mUserId));
        filters.put("province_id", String.valueOf(provinceId));
        filters.put("user_place_id", String.valueOf(placeId));
        filters.put("professional_id", String.valueOf(professionalId));
        filters.put("work_hour", String.valueOf(workHour));
        filters.put("service_id", String.valueOf(serviceId));

        return filters;
    }

    /**
     * Builds the multipart fields for the confirm call. User id, method and a fixed
     * is_new_cost_format of 1 are always sent; card, promo code and credit fields are added only
     * when they apply.
     */
    private Call<ResponseBasic> confirmProfessionalBooking() {
        RequestBody userId = utilityFunctions.createRequestBody(String.valueOf(mUserId));
        // The method is read before the null check below, so a chosen payment method is needed
        // here; formValidation ensures one.
        RequestBody paymentMethod = utilityFunctions.createRequestBody(mPaymentData.getMethod());
        RequestBody isNewCostFormat = utilityFunctions.createRequestBody("1");

        Map<String, RequestBody> filters = new HashMap<>();
        filters.put("user_id", userId);
        filters.put("payment_method", paymentMethod);
        filters.put("is_new_cost_format", isNewCostFormat);

        if (mPaymentData != null && mPaymentData.getMethod().equals("credit_card") && !TextUtils.isEmpty(mPaymentData.getOmiseCustomerId())) {
            RequestBody omiseCustomerId = utilityFunctions.createRequestBody(mPaymentData.getOmiseCustomerId());
            filters.put("omise_customer_id", omiseCustomerId);
        }

        if (mPromoCodeUsage != null && mPromoCodeUsage.getApplied()) {
            // Sends the id of the PromoCode itself, not the usage id, and only while the code is
            // applied.
            RequestBody promoCodeUsageId = utilityFunctions.createRequestBody(String.valueOf(mPromoCodeUsage.getPromoCode().getId()));
            filters.put("promo_code_id", promoCodeUsageId);
        }

        if (mIsCredit == 1) {
            // Index 3 of getOrderCosts is the credit amount actually used, capped at the total.
            // For example, with 1200 credits and a total of 963.0 after VAT, 963.0 is sent; with
            // 300 credits, the full 300.0 is sent.
            Double totalCost = getOrderCosts()[3];
            RequestBody creditDiscountCost = utilityFunctions.createRequestBody(String.valueOf(totalCost));
            filters.put("credit_discount_cost", creditDiscountCost);

            // Is credit
            RequestBody isCredit = utilityFunctions.createRequestBody("1");
            filters.put("is_credit", isCredit);
        }

        // The slip part may be null, for example when paying by card.
        return apiInterface.confirmProfessionalBooking(mApiKey, mOrderId, filters, mFileUpload);
    }

    /**
     * Writes the body into an in-memory okio Buffer and reads it back as UTF-8, so a file body is
     * read whole into memory.
     */
    public String requestBodyToString(RequestBody requestBody) throws IOException {
        Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);
        return buffer.readUtf8();
    }

    /**
     * Loads the order, and only a 200 reply without the error flag continues. It binds the order,
     * fills mPreBooking, then starts pre-checkout and the card list together, so their callbacks
     * can arrive in either order. Other status codes end the chain silently.
     */
    private void loadOrderDetail() {
        getOrderDetail().enqueue(new Callback<ResponseOrderDetail>() {
            @Override
            public void onResponse(Call<ResponseOrderDetail> call, Response<ResponseOrderDetail> response) {
                if (response.code() == 200) {
                    mResponseOrderDetail = response.body();

                    if (!mResponseOrderDetail.getError()) {
                        mBinding.setOrder(mResponseOrderDetail);
                        mBinding.setOrderSummaryTotal(mResponseOrderDetail.getOrderSummaryTotal());

                        mPreBooking.setServiceId(mResponseOrderDetail.getServiceId());
                        mPreBooking.setProvinceId(mResponseOrderDetail.getProvinceId());
                        mPreBooking.setWorkHour(mResponseOrderDetail.getWorkHour());
                        mPreBooking.setPackageType(null);
                        mPreBooking.setSubscriptionTypeId(null);

                        loadPreCheckout();
                        // With false, cards are listed but the default is not copied into the
                        // payment data until the credit card method is chosen or a card is tapped.
                        loadUserCreditCards(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseOrderDetail> call, Throwable t) {
                call.cancel();
                // A network failure ends the chain here; nothing is retried.
                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Appends the server's cards to the shared list. Because it appends, a reload must clear the
     * list first or the cards appear twice; the add-card result handler does this. With
     * autoSelectNewDefaultCreditCard true, the default card is copied into mPaymentData, which
     * must already exist.
     */
    private void loadUserCreditCards(boolean autoSelectNewDefaultCreditCard) {
        getUserCreditCards().enqueue(new Callback<ResponseUserCreditCard>() {
            @Override
            public void onResponse(Call<ResponseUserCreditCard> call, Response<ResponseUserCreditCard> response) {
                if (response.code() == 200) {
                    ResponseUserCreditCard responseUserCreditCard = response.body();

                    if (!responseUserCreditCard.isError()) {
                        ArrayList<UserCreditCard> userCreditCards = responseUserCreditCard.getUserCreditCards();

                        mUserCreditCards.addAll(userCreditCards);
                        mUserCreditCardAdapter.notifyDataSetChanged();

                        if (autoSelectNewDefaultCreditCard) {
                            checkDefaultUserCreditCard();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserCreditCard> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Fetches prices, credits, wallet and the server's payment data for this order, then updates
     * the wallet row and whether the credit switch can be used.
     */
    private void loadPreCheckout() {
        getPreCheckout().enqueue(new Callback<ResponsePreCheckout>() {
            @Override
            public void onResponse(@NonNull Call<ResponsePreCheckout> call, @NonNull Response<ResponsePreCheckout> response) {
                if (response.code() == 200) {
                    mPreCheckout = response.body();

                    if (!mPreCheckout.getError()) {
                        // Replaces any payment data chosen before this reply arrived.
                        mPaymentData = mPreCheckout.getPaymentData();

                        mBinding.setPreCheckout(mPreCheckout);
                        setPreCheckout();

                        checkWalletAvailable();
                        Double totalCredits = mPreCheckout.getTotalCredits();
                        // Credits can be switched on only when the total is above zero; a null
                        // total counts as zero. getOrderCosts reads the total credits only while
                        // the switch is on.
                        boolean isCreditsHigherThanZero = (totalCredits != null && totalCredits > 0);

                        // Set clickable
                        swtCredit.setEnabled(isCreditsHigherThanZero);

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponsePreCheckout> call, @NonNull Throwable t) {
                Log.d(TAG, "Error Data:" + t.getMessage());
                call.cancel();
                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Sends the booking with the loader shown, and both callbacks dismiss it first. A null body,
     * which Retrofit gives for non-2xx replies, is reported as offline. A body with the error flag
     * shows the server's message and leaves the screen open.
     */
    private void performConfirmProfessionalBooking() {
        loaderDialog.show();

        confirmProfessionalBooking().enqueue(new Callback<ResponseBasic>() {
            @Override
            public void onResponse(Call<ResponseBasic> call, Response<ResponseBasic> response) {
                loaderDialog.dismiss();
                ResponseBasic responseBasic = response.body();

                if (responseBasic == null) {
                    Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
                } else if (!responseBasic.getError()) {

                    // promptpay opens the QR screen; credit_card and bank_transfer show a success
                    // toast; wallet has no case and shows nothing.
                    switch (mPaymentData.getMethod()) {
                        case "promptpay":
                            goToQrPayment();
                            break;

                        case "credit_card":
                            String bookingSuccess = context.getResources().getString(R.string.all_success);
                            Toast.makeText(context, bookingSuccess, Toast.LENGTH_SHORT).show();
                            break;

                        case "bank_transfer":
                            String bookingSuccess2 = context.getResources().getString(R.string.all_success);
                            Toast.makeText(context, bookingSuccess2, Toast.LENGTH_SHORT).show();
                            break;
                    }

                    // Runs after the switch for every method, promptpay included, right after the
                    // QR screen is launched.
                    activity.finish();
                } else {
                    String message = responseBasic.getMessage();
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBasic> call, Throwable t) {
                loaderDialog.dismiss();
                call.cancel();
                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
            }


        });
    }

    // Go To Page

    private void goToQrPayment() {
        // Passes the order id and a paymentFor value of normal to the QR screen.
        Intent intent = new Intent(activity, QrPaymentActivity.class);
        intent.putExtra("orderId", mOrderId);
        intent.putExtra("paymentFor", "normal");
        qrPaymentResultLauncher.launch(intent);
    }
    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed, which the Activity Result API requires before the fragment starts. Either
     * result code finishes the host activity.
     */
    ActivityResultLauncher<Intent> qrPaymentResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Log.d(TAG, "check qrPaymentResultLauncher: OK");
                        activity.finish();
                    } else {
                        Log.d(TAG, "check qrPaymentResultLauncher: CANCELED");
                        // Handle CANCEL
                        activity.finish();
                    }
                }
            });

    /**
     * Compares the wallet balance with the final amount due and shows the balance text. It returns
     * false only when a wallet exists and its balance is too low; with no wallet, nothing is shown
     * and true is returned.
     */
    private boolean checkWalletAvailable() {
        boolean result = true;
        Wallet wallet = mPreCheckout.getWallet();
        if (wallet != null) {
            Double[] orderTotals = getOrderCosts();

            // Index 4 is the amount due after promo discount, VAT and credits, so applying a code
            // or credits can change the outcome. For example, a balance of 500.0 against a total
            // of 535.0 is insufficient, while against 480.0 it is enough.
            Double totalCost = orderTotals[4];
            Double balanceAmount = wallet.getBalanceAmount();

            String balanceTxt = utilityFunctions.getCurrency(balanceAmount);
            // A balance below the total counts as insufficient. A chosen wallet method is
            // cleared so the user has to pick again, and nothing here makes the wallet row
            // clickable again.
            if (balanceAmount < totalCost) {
                rvPaymentWallet.setClickable(false);
                balanceTxt = balanceTxt + " " + context.getResources().getString(R.string.checkout_wallet_insufficient_balance);
                if ("wallet".equals(mPaymentData.getMethod())) {
                    mPaymentData.setMethod(null);
                }
                mBinding.setPayment(mPaymentData);
                result = false;
            }

            // Shows the formatted balance, with the insufficient note appended when the balance is
            // below the total.
            tvWalletBalanceAmount.setText(balanceTxt);
        }

        return result;
    }

    private void setPreCheckout() {

    }

    /**
     * Returns {totalPrice, vat, discount, credits, total}. The discount is a percentage of the
     * price, rounded to two decimals and taken off before VAT. VAT is UtilityFunctions.SERVICE_VAT
     * times the discounted subtotal, and credits are then taken off the VAT-inclusive total. Only
     * total and vat get a final rounding, and no field is changed.
     */
    @NonNull
    private Double[] getOrderCosts() {
        Double totalPrice = mPreCheckout.getTotalPrice();
        Double subTotal = totalPrice;
        Double discount = 0.0;
        Double credits = 0.0;

        if (mPromoCodeUsage != null && mPromoCodeUsage.getApplied()) {
            double discountValue = mPromoCodeUsage.getDiscount();
            // For example, a price of 1000.0 with a 10 percent code gives a discount of 100.0 and
            // a subtotal of 900.0.
            discount = (subTotal * discountValue) / 100;
            discount = utilityFunctions.roundTwoDecimals(discount);
            subTotal -= discount;
        }

        Double serviceVat = UtilityFunctions.SERVICE_VAT;
        Double vat = subTotal * serviceVat;
        Double total = subTotal + vat;

        // Credit
        if (mIsCredit == 1) {
            credits = mPreCheckout.getTotalCredits();
            // Credits never exceed the total. With a total of 963.0 and 1200 credits, credits
            // becomes 963.0 and total becomes 0.0; with 300 credits, total becomes 663.0.
            if (credits >= total) {
                credits = total;
                total = 0.0;
            } else {
                total -= credits;
            }
        }

        total = utilityFunctions.roundTwoDecimals(total);
        vat = utilityFunctions.roundTwoDecimals(vat);
        return new Double[]{totalPrice, vat, discount, credits, total};
    }

    /**
     * Applies a code with the loader shown. On success it stores a new PromoCodeUsage and binds
     * it, locks the credit switch when the code forbids credits, re-checks the wallet and sets
     * bank_transfer at a 100 discount. On an error reply it drops the usage and maps the status to
     * a message.
     */
    private void performApplyPromoCode(String promoCode, Integer provinceId, Integer serviceId, Double workHour) {
        loaderDialog.show();

        applyPromoCode(promoCode, provinceId, serviceId, workHour).enqueue(new Callback<ResponseApplyPromoCode>() {
            @Override
            public void onResponse(@NonNull Call<ResponseApplyPromoCode> call, @NonNull Response<ResponseApplyPromoCode> response) {
                loaderDialog.dismiss();

                if (response.code() == 200) {
                    ResponseApplyPromoCode responseApplyPromoCode = response.body();

                    if (!responseApplyPromoCode.getError()) {

                        boolean applied;
                        // A missing applied flag is treated as applied.
                        if (responseApplyPromoCode.getApplied() != null) {
                            applied = responseApplyPromoCode.getApplied();
                        } else {
                            applied = true;
                        }
                        PromoCode appliedPromoCode = responseApplyPromoCode.getPromoCode();
                        // The discount is the percentage that getOrderCosts later takes off the
                        // price.
                        int discount = responseApplyPromoCode.getDiscount();


                        // A fresh object replaces any earlier usage, so only one code is held at a
                        // time.
                        mPromoCodeUsage = new PromoCodeUsage();
                        mPromoCodeUsage.setApplied(applied);
                        mPromoCodeUsage.setId(responseApplyPromoCode.getId());
                        mPromoCodeUsage.setCode(promoCode);
                        mPromoCodeUsage.setDiscount(discount);
                        mPromoCodeUsage.setPromoCode(appliedPromoCode);
                        mPromoCodeUsage.setStatus(responseApplyPromoCode.getStatus());

                        mBinding.setPromoCodeUsage(mPromoCodeUsage);
                        mBinding.setPromoCode(appliedPromoCode);

                        if (applied) {
                            String message = context.getResources().getString(R.string.promo_code_you_applied_promo_code);
                            displaySnackbar(message);
                        } else {
                            // When the code is not applied, the mismatch message appears only if a
                            // method is already chosen. With no method, the code is kept silently
                            // and can be re-sent by autoAppliedPromoCode once a method is set.
                            if (!applied && mPaymentData != null && !TextUtils.isEmpty(mPaymentData.getMethod())) {
                                String message = context.getResources().getString(R.string.promo_code_not_matched_payment_method);
                                displaySnackbar(message);
                            }
                        }

                        // Turning the switch off also calls performCreditsUsage(false) through its
                        // listener. The switch then stays locked until the promo code is cancelled.
                        if (appliedPromoCode.getIsCreditAvailable() == 0) {
                            swtCredit.setChecked(false);
                            swtCredit.setClickable(false);
                        }

                        // The amount due may have changed, so the wallet row is evaluated again.
                        checkWalletAvailable();

                        // With a 100 percent discount, getOrderCosts gives a subtotal, VAT and
                        // total of 0.0, and the method is set to bank_transfer.
                        if (discount == 100) {
                            setPaymentData("bank_transfer");
                        }

                    } else {
                        // A rejected code clears the held usage, so a previously applied code is
                        // dropped as well.
                        mPromoCodeUsage = null;
                        mBinding.setPromoCodeUsage(mPromoCodeUsage);

                        String status = responseApplyPromoCode.getStatus();
                        Log.d(TAG, "Check error status:" + status);
                        String message;

                        // not_matched_payment_method and not_matched_conditions show the same
                        // text, and any unknown status falls through to the no promo code message.
                        switch (status) {
                            case "promo_code_full":
                                message = context.getResources().getString(R.string.checkout_error_promo_code_full);
                                break;

                            case "promo_code_used":
                                message = context.getResources().getString(R.string.checkout_error_promo_code_used);
                                break;

                            case "referral_code_used":
                                message = context.getResources().getString(R.string.checkout_error_referral_code_used);
                                break;

                            case "not_matched_payment_method":
                                message = context.getResources().getString(R.string.checkout_error_not_matched_conditions);
                                break;

                            case "not_matched_conditions":
                                message = context.getResources().getString(R.string.checkout_error_not_matched_conditions);
                                break;

                            case "promo_code_location":
                                message = context.getResources().getString(R.string.checkout_error_promo_code_location);
                                break;

                            case "cannot_apply_your_own_code":
                                message = context.getResources().getString(R.string.checkout_error_cannot_apply_your_own_code);
                                break;

                            case "no_promo_code":
                            default:
                                message = context.getResources().getString(R.string.checkout_error_no_promo_code);
                                break;
                        }

                        displaySnackbar(message);
                    }

                } else if (response.code() == 429) {
                    // Only 429 gets its own message, a fixed English text; other non-200 codes
                    // show nothing.
                    displaySnackbar("Too many request, please wait for a while.");
                }
            }

            @Override
            public void onFailure(Call<ResponseApplyPromoCode> call, Throwable t) {
                loaderDialog.dismiss();
                call.cancel();
                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Shows a short Snackbar on the root view with a close action. The action listener can stay
     * empty because tapping a Snackbar action already dismisses it.
     */
    private void displaySnackbar(String message) {
        String buttonText = context.getResources().getString(R.string.all_close);

        Snackbar snackBar = Snackbar.make(mRootView, message, Snackbar.LENGTH_SHORT).setAction(buttonText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        View view = snackBar.getView();

        // Display snack above the button
        int bottomNav = 60;
        // 60 is converted to pixels by getPixelValue, and the Snackbar is shifted up by that
        // amount.
        int px = utilityFunctions.getPixelValue(activity, bottomNav);
        view.setTranslationY(-px);

        TextView txtv = snackBar.getView().findViewById(R.id.snackbar_text);
        txtv.setMinLines(1);
        snackBar.show();
    }

    /**
     * Checks the chosen method. Having none is an error, bank_transfer needs a slip, and
     * credit_card needs a card's customer id; promptpay and wallet pass once chosen. On failure it
     * marks the method label and shows the message.
     */
    private boolean formValidation() {
        String errorMessage = null;
        tvPaymentMethod.setError(null);

        if (mPaymentData == null || TextUtils.isEmpty(mPaymentData.getMethod())) {
            errorMessage = context.getResources().getString(R.string.additional_hours_error_no_payment);
        } else {
            switch (mPaymentData.getMethod()) {
                case "bank_transfer":
                    if (mSlipImage == null) {
                        errorMessage = context.getResources().getString(R.string.bank_transfer_error_no_slip);
                    }
                    break;

                case "credit_card":
                    if (TextUtils.isEmpty(mPaymentData.getOmiseCustomerId())) {
                        errorMessage = context.getResources().getString(R.string.payment_card_alert_select_card);
                    }
                    break;
            }
        }

        if (TextUtils.isEmpty(errorMessage)) {
            return true;
        } else {
            // An empty error string still shows the error icon on the label, while the text goes
            // to the snackbar.
            tvPaymentMethod.setError("");
            displaySnackbar(errorMessage);
        }

        return false;
    }

    /**
     * Result of the promo code list screen. The chosen code arrives as PromoCode JSON in the
     * promoCode extra and is applied with the order's province, service and hours, unless credits
     * are on and already cover the cost.
     */
    ActivityResultLauncher<Intent> selectPromoCodeResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {

                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // Check user credit cover total cost
                        boolean userCreditCoverTotalCost = utilityFunctions.isUserCreditCoverTotalCost(activity, mPreBooking,
                                mPreCheckout, null, mPromoCodeUsage);

                        if (mIsCredit == 1 && userCreditCoverTotalCost) {
                            // User can't redeem or apply promo code
                        } else {
                            String promoCodeJsonString = result.getData().getStringExtra("promoCode");
                            PromoCode promoCode = gson.fromJson(promoCodeJsonString, PromoCode.class);

                            int provinceId = mResponseOrderDetail.getProvinceId();
                            int serviceId = mResponseOrderDetail.getServiceId();
                            Double workHour = mResponseOrderDetail.getWorkHour();

                            performApplyPromoCode(promoCode.getCode(), provinceId, serviceId, workHour);
                        }
                    }
                }
            });
    /**
     * After a card is added, the list is emptied and reloaded with auto-select on, so the server's
     * default card is copied into the payment data.
     */
    ActivityResultLauncher<Intent> addNewCreditCardResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (mUserCreditCards.size() > 0        ) {
                            mUserCreditCards.clear();
                            mUserCreditCardAdapter.notifyDataSetChanged();
                        }
                        loadUserCreditCards(true);
                    }
                }
            });

    /**
     * Handles the picked slip. Each image is compressed to a file, decoded from that file into a
     * preview bitmap, and wrapped as the upload_image multipart part under its URL-encoded
     * original file name. The picker is limited to one image; if more arrive, the last one wins.
     */
    ActivityResultLauncher<Intent> imagePickerResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    try {

                        List<Image> images = ImagePicker.getImages(result.getData());

                        // A null or empty list leaves the current slip in place.
                        if (images != null && images.size() > 0) {

                            for (Image image : images) {
                                String compressedImagePath = image.getPath();
                                File originalSelectedFile = new File(compressedImagePath);

                                // Compress File
                                File compressedImageFile = new Compressor(activity).compressToFile(originalSelectedFile);
                                Bitmap bitmap = new Compressor(activity).compressToBitmap(compressedImageFile);

                                mSlipImage = new UploadPhoto(bitmap, compressedImageFile);
                                mBinding.setSlipImage(mSlipImage);


                                RequestBody requestBody = RequestBody.create(compressedImageFile, MediaType.parse("image/*"));
                                mFileUpload = MultipartBody.Part.createFormData("upload_image", URLEncoder.encode(originalSelectedFile.getName(), "utf-8"), requestBody);
                            }
                        }
                    } catch (IOException e) {
                        // A compression or encoding failure shows the no-slip message, and the
                        // slip held before stays.
                        e.printStackTrace();
                        displaySnackbar(context.getResources().getString(R.string.bank_transfer_error_no_slip));
                    }
                }
            });

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_select_promo_code:
                Intent myPromoCodeActivityIntent = new Intent(activity, MyPromoCodeActivity.class);
                // The promo code screen gets the booking context, and gets the payment data only
                // once a method is chosen.
                myPromoCodeActivityIntent.putExtra("preBookingData", gson.toJson(mPreBooking));

                if (mPaymentData != null && !TextUtils.isEmpty(mPaymentData.getMethod())) {
                    myPromoCodeActivityIntent.putExtra("paymentData", gson.toJson(mPaymentData));
                }

                selectPromoCodeResultLauncher.launch(myPromoCodeActivityIntent);
                break;

            case R.id.button_add_new_card:
                Intent intent1 = new Intent(activity, ManagePaymentActivity.class);
                addNewCreditCardResultLauncher.launch(intent1);
                break;

            case R.id.layout_payment_credit_card:
                setPaymentData("credit_card");
                break;

            case R.id.layout_payment_bank_transfer:
                setPaymentData("bank_transfer");
                break;

            case R.id.layout_payment_promptpay:
                setPaymentData("promptpay");
                break;

            case R.id.layout_payment_wallet:
                setPaymentData("wallet");
                break;

            case R.id.button_see_invite_friends_detail:
                startActivity(new Intent(activity, InviteFriendsActivity.class));
                break;

            case R.id.layout_add_slip:
            case R.id.button_change_slip:
                Intent intent = ImagePicker.create(this)
                        .limit(1)
                        .includeVideo(false)
                        .theme(R.style.AppTheme_PopupOverlay)
                        .getIntent(activity);
                imagePickerResultLauncher.launch(intent);
                break;

            case R.id.button_copy:
                // Copies the bank account number as plain text; this needs mBankAccountData from
                // the session.
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("bank account number", mBankAccountData.getAccountNumber());
                clipboard.setPrimaryClip(clip);

                String copiedMessage = context.getResources().getString(R.string.all_copied);
                Toast.makeText(activity, copiedMessage, Toast.LENGTH_SHORT).show();


                break;

            case R.id.button_submit:
                // Nothing is sent until validation passes and the user confirms in the dialog.
                if (formValidation()) {
                    displayConfirmPaymentDialog();
                }
                break;

            case R.id.button_display_cancel_promo_code_dialog:
                // The sheet's result comes back through the formData listener registered in
                // onCreate.
                BottomSheetDialogFragment cancelPromoCodeDialogFragment = CancelPromoCodeDialogFragment.newInstance();
                cancelPromoCodeDialogFragment.show(getChildFragmentManager(), cancelPromoCodeDialogFragment.getTag());
                break;

            case R.id.text_promo_code:
                displayPromoCodeDetailDialog();
                break;
        }
    }

    /**
     * Drops the held code and makes the credit switch clickable again after a no-credit code
     * locked it. The switch stays off until the user turns it on again.
     */
    private void cancelSelectedPromoCode() {
        mPromoCodeUsage = null;
        mBinding.setPromoCodeUsage(null);
        swtCredit.setClickable(true);
        getOrderCosts();
     }

    private void displayPromoCodeDetailDialog() {
        // The detail sheet receives the current usage, which is null when no code is held.
        BottomSheetDialogFragment paymentDiscountDetailDialogFragment = PromoCodeDetailDialogFragment.newInstance(mPromoCodeUsage);
        paymentDiscountDetailDialogFragment.show(getChildFragmentManager(), paymentDiscountDetailDialogFragment.getTag());
    }

    /**
     * Asks for confirmation; only the positive button sends the booking, and cancelling just
     * closes the dialog.
     */
    private void displayConfirmPaymentDialog() {
        String cancelBtnText = context.getResources().getString(R.string.all_cancel);
        String confirmBtnText = context.getResources().getString(R.string.all_confirm);
        String message = context.getResources().getString(R.string.service_request_payment_dialog_confirm_message);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        builder.setMessage(message);
        builder.setNegativeButton(cancelBtnText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        builder.setPositiveButton(confirmBtnText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                performConfirmProfessionalBooking();
            }
        });


        builder.show();
    }
}
