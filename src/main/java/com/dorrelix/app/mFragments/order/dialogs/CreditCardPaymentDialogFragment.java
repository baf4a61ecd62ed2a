/*
 * Lets the user pay for an order with one of their saved credit cards from a bottom sheet.
 * newInstance packs the order id, total price, payment purpose and a card-change flag into the
 * arguments. onCreate reads the API key and user id from the session and builds the API client,
 * and setupDialog shows the price, holds the sheet at a fixed height and loads the card list.
 * Tapping a card that has not expired makes it the only default and copies its customer id into
 * mOmiseCustomerId, which Submit needs before it posts the payment. A successful payment logs an
 * AppsFlyer purchase for "normal" payments, then posts a "formData" result with dataType
 * "credit_card_payment" to the parent. Adding a card opens ManagePaymentActivity and, on
 * RESULT_OK, reloads the list and adopts the server's default card.
 */
package com.dorrelix.app.mFragments.order.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.ManagePaymentActivity;
import com.dorrelix.app.mAdapters.UserCreditCardAdapter;
import com.dorrelix.app.mModels.OrderData;
import com.dorrelix.app.mModels.Service;
import com.dorrelix.app.mModels.UserCreditCard;
import com.dorrelix.app.mResponses.ResponseCreditCardPayment;
import com.dorrelix.app.mResponses.ResponseUserCreditCard;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditCardPaymentDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    private static final String TAG = "CreditCardPaymentDialog";
    private Activity activity;
    private Context context;
    private APIInterface apiInterface;
    private LoaderDialog loaderDialog;
    private UtilityFunctions utilityFunctions;
    private UserHelper userHelper;

    private TextView tvCreditCardLabel;
    private AVLoadingIndicatorView loadingIndicatorView;
    private UserCreditCardAdapter mUserCreditCardAdapter;

    /**
     * Customer id of the card chosen for payment. It stays null until a card is tapped or a reload
     * after adding a card finds a default, and Submit will not pay while it is empty.
     */
    private String mOmiseCustomerId = null;
    /**
     * Passed to the payment API unchanged; only the value "normal" triggers the AppsFlyer purchase
     * log.
     */
    private String mPaymentFor;
    /**
     * Created in setUserCreditCardsView and filled in place by loadUserCreditCards; the adapter
     * and the default-card search both read it.
     */
    private ArrayList<UserCreditCard> mUserCreditCards;

    private int mOrderId;
    private int mUserId;

    private String mApiKey;

    /**
     * totalPrice must be non-null, because putDouble takes a primitive and the Double is unboxed
     * here.
     */
    public static CreditCardPaymentDialogFragment newInstance(int orderId, Double totalPrice, String paymentFor, boolean isChangingNewCard) {
        CreditCardPaymentDialogFragment fragment = new CreditCardPaymentDialogFragment();

        Bundle args = new Bundle();
        args.putInt("orderId", orderId);
        args.putDouble("totalPrice", totalPrice);
        args.putString("paymentFor", paymentFor);
        args.putBoolean("isChangingNewCard", isChangingNewCard);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        // The application context is used for the session helper, resources and some toasts; the
        // activity is used for the loader, the intent and the analytics calls.
        context = activity.getApplicationContext();

        utilityFunctions = new UtilityFunctions();

        userHelper = new UserHelper(context);
        mApiKey = userHelper.getSession("apiKey");
        mUserId = userHelper.getIntSession("userId");

        loaderDialog = new LoaderDialog(activity);
        // The loader cannot be cancelled by the user, so it stays up until the payment callback
        // dismisses it.
        loaderDialog.setCancelable(false);

        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View view = View.inflate(getContext(), R.layout.bottom_sheet_credit_card_payment, null);
        dialog.setContentView(view);

        View bottomSheet = (View) view.getParent();
        // The sheet's behavior is taken from the parent container that setContentView placed the
        // view in, not from the inflated view itself.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);

        // Fixed peek height
        behavior.setPeekHeight(1500);
        // Set hideable to prevent user from dragging to close instantly
        behavior.setHideable(false);
        // Add callback to detect when dragging and set back to collapsed state
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Set bottom sheet back to collapsed whenever user drags the BottomSheet
                if (newState == BottomSheetBehavior.STATE_DRAGGING)
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        // Outside touch to dismiss dialog
        getDialog().getWindow().getDecorView().findViewById(R.id.touch_outside)
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Arguments are read after the view is inflated; the price is formatted by getCurrency
        // before it is shown.
        Bundle arguments = getArguments();
        mOrderId = arguments.getInt("orderId");
        Double totalPrice = arguments.getDouble("totalPrice");
        String price = utilityFunctions.getCurrency(totalPrice);
        mPaymentFor = arguments.getString("paymentFor");

        tvCreditCardLabel = view.findViewById(R.id.text_credit_card_label);
        loadingIndicatorView = view.findViewById(R.id.loading_indicator);
        TextView textTotalCost = view.findViewById(R.id.text_total_cost);
        textTotalCost.setText(price);

        MaterialButton btnAddNewCard = view.findViewById(R.id.button_add_new_card);
        MaterialButton btnCancel = view.findViewById(R.id.button_cancel);
        MaterialButton btnSubmit = view.findViewById(R.id.button_submit);

        btnAddNewCard.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        setUserCreditCardsView(view);
    }

    /**
     * Builds the list and starts the first load with auto-select off, so mOmiseCustomerId stays
     * null after the first load even if the server marks a card as default, until the user taps a
     * card.
     */
    private void setUserCreditCardsView(View view) {
        mUserCreditCards = new ArrayList<>();
        mUserCreditCardAdapter = new UserCreditCardAdapter(mUserCreditCards, new UserCreditCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UserCreditCard userCreditCard, int position) {
                // Expired cards ignore taps, so they never become the payment card. Otherwise
                // every flag is reset to 0 and the tapped card is set to 1, which keeps exactly
                // one default in the list; for example, tapping the third of three cards leaves
                // flags 0, 0, 1 and copies that card's customer id.
                if (!userCreditCard.getPaymentData().isExpired()) {
                    // Reset any error
                    tvCreditCardLabel.setError(null);

                    for (UserCreditCard data : mUserCreditCards) {
                        data.setIsDefault(0);
                    }

                    userCreditCard.setIsDefault(1);

                    mUserCreditCardAdapter.notifyDataSetChanged();
                    checkDefaultUserCreditCard();
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        RecyclerView listUserCreditCards = view.findViewById(R.id.list_user_credit_card);
        listUserCreditCards.setLayoutManager(layoutManager);
        listUserCreditCards.setItemAnimator(new DefaultItemAnimator());
        listUserCreditCards.setAdapter(mUserCreditCardAdapter);
        listUserCreditCards.addItemDecoration(new DividerItemDecoration(context, layoutManager.getOrientation()));

        loadUserCreditCards(false);
    }

    /**
     * Takes the customer id of the first card whose isDefault is 1. If no card is marked,
     * mOmiseCustomerId keeps its previous value rather than being cleared.
     */
    private void checkDefaultUserCreditCard() {
        if (mUserCreditCards.size() > 0) {
            for (UserCreditCard data : mUserCreditCards) {
                if (data.getIsDefault() == 1) {
                    mOmiseCustomerId = data.getOmiseCustomerId();
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        switch (id) {
            case R.id.button_add_new_card:
                Intent intent = new Intent(activity, ManagePaymentActivity.class);
                addNewCreditCardResultLauncher.launch(intent);
                break;
            case R.id.button_cancel:
                getDialog().dismiss();
                break;
            // The label error is cleared first, then set to an empty string when no card id is
            // known; the toast carries the actual message text.
            case R.id.button_submit:
                // Reset any error
                tvCreditCardLabel.setError(null);

                if (!TextUtils.isEmpty(mOmiseCustomerId)) {
                    performCreditCardPayment();
                } else {
                    tvCreditCardLabel.setError("");
                    String message = context.getResources().getString(R.string.payment_card_alert_select_card);
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Registered in a field initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. On RESULT_OK the list is emptied and reloaded with
     * auto-select on, so whichever card the server now marks as default becomes the payment card;
     * other result codes leave everything as it was.
     */
    ActivityResultLauncher<Intent> addNewCreditCardResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // Clear user credit cards data before reload
                        if (mUserCreditCards.size() > 0) {
                            mUserCreditCards.clear();
                            mUserCreditCardAdapter.notifyDataSetChanged();
                        }

                        loadUserCreditCards(true);
                    }
                }
            }
    );

    /**
     * Posts the result under the shared "formData" key, then dismisses; the parent tells this
     * payment outcome apart by its dataType.
     */
    private void sendResult() {
        Bundle result = new Bundle();
        result.putString("dataType", "credit_card_payment");

        getParentFragmentManager().setFragmentResult("formData", result);
        getDialog().dismiss();
    }

    /**
     * Builds the payment call without sending it, from the session key, both ids, the chosen
     * card's customer id and the payment purpose.
     */
    private Call<ResponseCreditCardPayment> addCreditCardPayment() {
        return apiInterface.addCreditCardPayment(
                mApiKey,
                mOrderId,
                mUserId,
                mOmiseCustomerId,
                mPaymentFor
        );
    }

    /**
     * The blocking loader stays up until a callback runs. Only a 200 reply with no error counts as
     * paid. An error body shows the server's message and keeps the sheet open for another try, a
     * transport failure shows the offline string, and any other status code only hides the loader.
     */
    private void performCreditCardPayment() {
        loaderDialog.show();

        addCreditCardPayment().enqueue(new Callback<ResponseCreditCardPayment>() {
            @Override
            public void onResponse(Call<ResponseCreditCardPayment> call, Response<ResponseCreditCardPayment> response) {
                loaderDialog.dismiss();

                String message;

                if (response.code() == 200) {
                    ResponseCreditCardPayment data = response.body();

                    if (!data.getError()) {
                        OrderData orderData = data.getOrder();

                        // Logging happens before sendResult dismisses the dialog, and exceptions
                        // inside it are caught there, so an analytics problem does not block the
                        // result.
                        keepAppsflyerLog(orderData);
                        sendResult();
                    } else {
                        message = data.getMessage();
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseCreditCardPayment> call, Throwable t) {
                loaderDialog.dismiss();
                call.cancel();

                String message = context.getResources().getString(R.string.all_offline);
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Looks up the name by province id with get(id) on what getProvinces builds from the cached
     * "provinces" session value.
     */
    private String getProvinceName(int id) {
        String provinceSession = userHelper.getSession("provinces");
        return utilityFunctions.getProvinces(activity, provinceSession).get(id);
    }

    /**
     * Sends an af_purchase event only for "normal" payments. The service is reported under its
     * parent service id, not the order's own id, and revenue is the total price plus
     * getServiceVat; for example, 1000 plus 70 logs 1070 as both af_price and af_revenue. The
     * coupon and extra fields are added only when the order carries them.
     */
    private void keepAppsflyerLog(OrderData orderData) {
        try {
            if (!TextUtils.isEmpty(mPaymentFor) && mPaymentFor.equals("normal")) {
                AppsFlyerLib afInit = AppsFlyerLib.getInstance();

                int provinceId = orderData.getProvinceId();
                String provinceName = getProvinceName(provinceId);
                String cleaningDate = orderData.getCleaningDate();

                int originalServiceId = orderData.getServiceId();
                int serviceId = utilityFunctions.getParentServiceId(activity, originalServiceId);
                Service serviceData = utilityFunctions.getServiceData(activity, serviceId);
                String serviceName = serviceData.getNameTh();

                String bookingType = "normal";
                Double totalPrice = orderData.getTotalPrice() + orderData.getServiceVat();

                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put("professional_id", String.valueOf(orderData.getProfessionalId()));
                eventValue.put("province_id", String.valueOf(provinceId));
                eventValue.put("service_id", String.valueOf(serviceId));
                eventValue.put("service_name", serviceName);
                eventValue.put("service_date", cleaningDate);
                eventValue.put("booking_type", bookingType);
                eventValue.put("af_city", provinceName);
                eventValue.put("af_content_id", String.valueOf(serviceId));
                eventValue.put("af_content_type", serviceName);
                eventValue.put("af_price", totalPrice);
                eventValue.put("af_currency", "THB");
                eventValue.put("payment_method", "credit_card");
                eventValue.put("af_revenue", totalPrice);

                if (orderData.getPromoCodeUsage() != null) {
                    eventValue.put("af_coupon_code", orderData.getPromoCodeUsage().getPromoCode().getCode());
                }

                if (orderData.getExtra() != null) {
                    eventValue.put("extra_id", orderData.getExtra().getId());
                    eventValue.put("extra_name", orderData.getExtra().getNameTh());
                }

                // The order id comes from the dialog's arguments, not from the returned order
                // data.
                eventValue.put("af_order_id", String.valueOf(mOrderId));
                afInit.logEvent(activity, "af_purchase", eventValue);
            }
        } catch (Exception e) {
            Log.d(TAG, "Keep log credit card payment: " + e.getMessage());
        }
    }

    private Call<ResponseUserCreditCard> getUserCreditCards() {
        return apiInterface.getUserCreditCards(mApiKey);
    }

    /**
     * Appends the server's cards to mUserCreditCards and refreshes the adapter. The loading
     * indicator is hidden on every outcome, so a failure or an error reply leaves an empty list.
     * When autoSelectNewDefaultCreditCard is true, the server's default card is then adopted as
     * the payment card.
     */
    private void loadUserCreditCards(boolean autoSelectNewDefaultCreditCard) {
        getUserCreditCards().enqueue(new Callback<ResponseUserCreditCard>() {
            @Override
            public void onResponse(Call<ResponseUserCreditCard> call, Response<ResponseUserCreditCard> response) {
                loadingIndicatorView.setVisibility(View.GONE);

                if (response.code() == 200) {
                    ResponseUserCreditCard data = response.body();

                    if (!data.isError()) {
                        ArrayList<UserCreditCard> userCreditCards = data.getUserCreditCards();
                        mUserCreditCards.addAll(userCreditCards);

                        mUserCreditCardAdapter.notifyDataSetChanged();

                        if (autoSelectNewDefaultCreditCard)
                            checkDefaultUserCreditCard();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserCreditCard> call, Throwable t) {
                loadingIndicatorView.setVisibility(View.GONE);
                call.cancel();
            }
        });
    }
}
