/*
 * Runs the screen where a customer tips the professional on an order. The customer either picks a
 * preset amount chip or types a custom amount, which is capped by a maximum stored in the session.
 * They then choose card or QR payment and confirm. The tip amount, payment data and computed total
 * sit in fields shared by the text watcher, the chip listener, the click handler and the network
 * callbacks, and changes to the amount or method call setTotalAmount to refresh the bound total.
 * On submit the form is validated, a confirm dialog appears and the tip is posted; a card payment
 * ends in a completion sheet, while the other method opens the QR screen, whose OK result shows
 * that sheet.
 */
package com.dorrelix.app.mFragments.order;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentProfessionalTipBinding;
import com.dorrelix.app.mActivities.ManagePaymentActivity;
import com.dorrelix.app.mActivities.QrPaymentActivity;
import com.dorrelix.app.mAdapters.UserCreditCardAdapter;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mModels.ProfessionalTip;
import com.dorrelix.app.mModels.ProfessionalTipData;
import com.dorrelix.app.mModels.UserCreditCard;
import com.dorrelix.app.mResponses.ResponseOrderDetail;
import com.dorrelix.app.mResponses.ResponseProfessionalTip;
import com.dorrelix.app.mResponses.ResponseUserCreditCard;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for the payment-method rows, the add-card button, the submit button
 * and the completion sheet's close button, and dispatches on view id in onClick.
 */
public class ProfessionalTipFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "ProfTipPayment";
    /**
     * Host activity captured in onCreate, used for dialogs, intents and inflation; context holds
     * the application context, which is used for resources and the session helper.
     */
    private Activity activity;
    private Context context;

    private UserHelper userHelper;
    /**
     * Session values read once in onCreate: the API key goes with each request and the user id
     * goes into the tip payload.
     */
    private String mApiKey;
    private int mUserId;

    private UtilityFunctions utilityFunctions;
    private LoaderDialog loaderDialog;
    private Gson gson;

    /**
     * The binding exposes payment data and the total amount to the layout; mRootView is the anchor
     * for snackbars.
     */
    private FragmentProfessionalTipBinding mBinding;
    private View mRootView;

    /**
     * Parsed from the host activity's orderDetail extra and left null when there are no extras; it
     * supplies the order and professional ids for the payload.
     */
    private ResponseOrderDetail mOrderDetail;
    /**
     * Created on the first payment-method click, so it is null until then; validation treats null
     * as no method chosen.
     */
    private PaymentData mPaymentData;
    /**
     * Upper bound for a typed amount, read from the session in initialView; chip amounts are not
     * compared with it.
     */
    private Double mMaxTipAmount;
    /**
     * Tip chosen by chip or typed text; null when nothing is selected or the text does not parse.
     */
    private Double mTipAmount;
    /**
     * Tip plus any card fee, recomputed by setTotalAmount and sent as the charged amount.
     */
    private Double mTotalAmount;

    /**
     * Kept as fields because validation, setPaymentData and the chip and watcher callbacks use
     * them after initialView returns.
     */
    private TextView tvSelectTip;
    private TextView tvPaymentMethod;
    private TextInputEditText edtAmount;
    private ChipGroup chipGroup;

    /**
     * Backing list held by the adapter; it is cleared and refilled in place rather than replaced,
     * so the adapter keeps seeing the same list.
     */
    private ArrayList<UserCreditCard> mUserCreditCards;
    private UserCreditCardAdapter mUserCreditCardAdapter;

    private APIInterface apiInterface;

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * created, as the Activity Result API requires. Only an OK result from the QR screen shows the
     * completion sheet; any other result leaves the form unchanged.
     */
    ActivityResultLauncher<Intent> qrPaymentResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        displayCompleteDialog();
                    }
                }
            });

    /**
     * After the card-management screen returns OK, the list is emptied and reloaded with
     * auto-select on, so the current default card is copied into the payment data. Clearing first
     * stops the addAll in loadUserCreditCards from duplicating cards.
     */
    ActivityResultLauncher<Intent> addNewCreditCardResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (mUserCreditCards.size() > 0) mUserCreditCards.clear();
                        mUserCreditCardAdapter.notifyDataSetChanged();
                        loadUserCreditCards(true);
                    }
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        context = activity.getApplicationContext();

        userHelper = new UserHelper(context);
        mApiKey = userHelper.getSession("apiKey");
        mUserId = userHelper.getIntSession("userId");

        utilityFunctions = new UtilityFunctions();
        gson = new Gson();
        loaderDialog = new LoaderDialog(activity);
        // Made non-cancelable so the loader stays up while the tip request is in flight.
        loaderDialog.setCancelable(false);

        // A single Retrofit service instance handles both the tip post and the card fetch.
        apiInterface = APIClient.getClient().create(APIInterface.class);

        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            mOrderDetail = gson.fromJson(extras.getString("orderDetail"), ResponseOrderDetail.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // On first creation mPaymentData is still null, so the binding starts with no payment
        // data.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_professional_tip, container, false);
        mBinding.setPayment(mPaymentData);

        mRootView = initialView();
        return mRootView;
    }

    /**
     * Wires up the method rows, the amount field, the tip chips and the card list. The watcher and
     * chip listener read mMaxTipAmount and chipGroup, which are assigned further down, but they
     * only run after this method has returned.
     */
    private View initialView() {
        View view = mBinding.getRoot();

        RelativeLayout layoutPaymentCreditCard = view.findViewById(R.id.layout_payment_credit_card);
        RelativeLayout layoutPaymentPromptpay = view.findViewById(R.id.layout_payment_promptpay);
        TextView tvCustomAmountRemark = view.findViewById(R.id.text_custom_amount_remark);
        tvPaymentMethod = view.findViewById(R.id.text_payment_method);
        tvSelectTip = view.findViewById(R.id.text_select_tip);
        TextInputLayout input_layout_amount = view.findViewById(R.id.input_layout_amount);
        RelativeLayout layoutPaymentBankTransfer = view.findViewById(R.id.layout_payment_bank_transfer);
        TextView tvCreditCardFeeRemark = view.findViewById(R.id.text_credit_card_fee_remark);

        MaterialButton buttonAddNewCard = view.findViewById(R.id.button_add_new_card);
        MaterialButton buttonSubmit = view.findViewById(R.id.button_submit);

        layoutPaymentCreditCard.setOnClickListener(this);
        layoutPaymentPromptpay.setOnClickListener(this);
        buttonAddNewCard.setOnClickListener(this);
        buttonSubmit.setOnClickListener(this);
        // Bank transfer is hidden on this screen, and the card fee remark is shown because a card
        // payment adds a fee in setTotalAmount.
        layoutPaymentBankTransfer.setVisibility(View.GONE);
        tvCreditCardFeeRemark.setVisibility(View.VISIBLE);

        edtAmount = view.findViewById(R.id.edittext_amount);
        edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing unchecks the chips first, so a chip and a typed amount are not both
                // active; the typed value is then parsed into mTipAmount.
                if (!TextUtils.isEmpty(s)) {
                    uncheckAllTips();
                    try {
                        // A partial entry such as "." fails to parse and leaves mTipAmount null;
                        // "150" gives 150.0.
                        mTipAmount = Double.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        mTipAmount = null;
                    }
                    input_layout_amount.setError(null);
                    // An amount over the limit only shows an inline error here, and mTipAmount
                    // keeps the value. For example, with a max of 500, typing 600 shows the error,
                    // mTipAmount becomes 600.0, and formValidation then blocks the submit.
                    if (mTipAmount != null && mTipAmount > mMaxTipAmount) {
                        String alertMessage = String.format(context.getResources().getString(R.string.professional_tip_over_amount_alert), utilityFunctions.formatNumber(mMaxTipAmount));
                        input_layout_amount.setError(alertMessage);
                    }
                } else {
                    // Cleared text means there is no typed tip, so setTotalAmount below binds a
                    // null total.
                    mTipAmount = null;
                }
                setTotalAmount();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Set custom amount remark
        String sessionProfTipData = userHelper.getSession("professionalTipData");
        // The maximum and the preset tips come from a JSON string stored in the session, not from
        // a call made by this screen.
        ProfessionalTipData professionalTipPaymentData = gson.fromJson(sessionProfTipData, ProfessionalTipData.class);
        mMaxTipAmount = professionalTipPaymentData.getMaxAmount();
        String customAmountRemark = String.format(
                context.getResources().getString(R.string.professional_tip_custom_amount_remark),
                utilityFunctions.formatNumber(mMaxTipAmount));
        tvCustomAmountRemark.setText(customAmountRemark);

        // Set chip component for tip selection
        ArrayList<Integer> professionTips = professionalTipPaymentData.getProfessionalTips();
        chipGroup = view.findViewById(R.id.cg_selected_tips);
        int selectedChipIndex = 0;
        // Each chip's id is its position in professionTips and its tag is the amount; the chip
        // listener relies on the id matching the list index. For example, tips [20, 50, 100] give
        // chips with ids 0, 1 and 2.
        for (Integer amount : professionTips) {
            View chipLayout = LayoutInflater.from(activity).inflate(R.layout.item_professional_tip_chips, chipGroup, false);
            String chipText = "\u0e3f" + amount;
            Chip chip = chipLayout.findViewById(R.id.chips_item);
            chip.setId(selectedChipIndex);
            chip.setTag(amount);
            chip.setText(chipText);
            chip.setClickable(true);
            chipGroup.addView(chip);
            selectedChipIndex += 1;
        }
        chipGroup.setOnCheckedChangeListener(new ChipGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(ChipGroup chipGroup, int selectedChipIndex) {
                // -1 means no chip is checked, so the tip is cleared. When the text watcher calls
                // uncheckAllTips, it does so before parsing, so any null set here is then
                // overwritten by the typed value.
                if (selectedChipIndex == -1) {
                    mTipAmount = null;
                } else {
                    // Emptying the field fires the text watcher, whose empty branch nulls
                    // mTipAmount and the total. The chip amount must therefore be assigned after
                    // this call, as it is below.
                    edtAmount.setText(null);
                    edtAmount.clearFocus();
                    input_layout_amount.setError(null);
                    Chip selectedChip = chipGroup.findViewById(selectedChipIndex);
                    int selectedChipId = selectedChip.getId();
                    // Because the id equals the list index, with tips [20, 50, 100] the chip with
                    // id 1 yields 50.
                    int selectedAmount = professionTips.get(selectedChipId);
                    mTipAmount = (double) selectedAmount;
                }
                setTotalAmount();
            }
        });

        setUserCreditCardsView(view);

        return view;
    }

    /**
     * Builds the saved-card list and starts the first fetch without auto-selecting, so no card
     * reaches the payment data until the user picks the card method or taps a card.
     */
    private void setUserCreditCardsView(View view) {
        mUserCreditCards = new ArrayList<UserCreditCard>();
        mUserCreditCardAdapter = new UserCreditCardAdapter(mUserCreditCards, new UserCreditCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UserCreditCard item, int position) {
                PaymentData paymentData = item.getPaymentData();
                // Taps on expired cards are ignored. A valid tap makes that card the only default
                // (isDefault 1, all others 0) and copies its details into the payment data if a
                // method has been chosen.
                if (!paymentData.isExpired()) {
                    for (UserCreditCard userCreditCard : mUserCreditCards) {
                        userCreditCard.setIsDefault(0);
                    }
                    item.setIsDefault(1);
                    mUserCreditCardAdapter.notifyDataSetChanged();
                    checkDefaultUserCreditCard();
                    tvPaymentMethod.setError(null);
                }
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        RecyclerView recyclerView = view.findViewById(R.id.list_user_credit_card);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mUserCreditCardAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                context, mLayoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        loadUserCreditCards(false);
    }

    /**
     * Unchecks the chips one at a time, and each uncheck can trigger the group's checked-change
     * listener.
     */
    private void uncheckAllTips() {
        for (int i = 0; i < chipGroup.getChildCount(); i++) {
            Chip chip = (Chip) chipGroup.getChildAt(i);
            chip.setChecked(false);
        }
    }

    /**
     * The total is the tip plus a 4% fee when the method is credit_card, and the tip itself
     * otherwise. For example, a 200 tip by card gives 200 + 8 = 208, while the other method keeps
     * 200. A null tip binds a null total.
     */
    private void setTotalAmount() {
        if (mTipAmount != null) {
            mTotalAmount = mTipAmount;
            if (mPaymentData != null) {
                String paymentMethod = mPaymentData.getMethod();
                if (!TextUtils.isEmpty(paymentMethod) && paymentMethod.equals("credit_card")) {
                    Double creditCardFee = mTotalAmount * 0.04;
                    mTotalAmount += creditCardFee;
                }
            }
            mBinding.setTotalAmount(mTotalAmount);
        } else {
            mBinding.setTotalAmount(null);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_payment_credit_card:
                setPaymentData("credit_card");
                break;
            case R.id.layout_payment_promptpay:
                setPaymentData("promptpay");
                break;
            case R.id.button_add_new_card:
                Intent addNewCardIntent = new Intent(activity, ManagePaymentActivity.class);
                addNewCreditCardResultLauncher.launch(addNewCardIntent);
                break;
            case R.id.button_submit:
                confirmPayment();
                break;
            // This is the completion sheet's button, which registers this fragment as its
            // listener; closing it finishes the host activity.
            case R.id.button_close_dialog:
                activity.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Shows a long snackbar with a close action that does nothing. The bar is shifted up by the
     * pixel value getPixelValue returns for 54, and its text may take up to three lines.
     */
    private void displaySnackbar(String message) {
        String textActionClose = getResources().getString(R.string.all_close);
        Snackbar snackbar = Snackbar.make(mRootView, message, Snackbar.LENGTH_LONG)
                .setAction(textActionClose, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Handle nothing
                    }
                });

        View snackbarView = snackbar.getView();

        float yPosition = utilityFunctions.getPixelValue(activity, 54);
        snackbarView.setTranslationY(-yPosition);
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setMaxLines(3);

        snackbar.show();
    }

    /**
     * Runs its checks in order: a tip exists, a typed tip is within the max, a method is chosen,
     * and a card method has a card. The first failure flags the matching label, shows a snackbar
     * and returns false. Errors are cleared first so that a retry which passes leaves no stale
     * marks.
     */
    private boolean formValidation() {
        tvSelectTip.setError(null);
        tvPaymentMethod.setError(null);

        if (mTipAmount == null) {
            // An empty error string still flags the label, while the wording goes to the snackbar.
            tvSelectTip.setError("");
            String alertMessage = context.getResources().getString(R.string.professional_tip_alert_select_tip_amount);
            displaySnackbar(alertMessage);
            return false;
        }

        // Only a typed amount is compared with the max; chip amounts skip this check.
        if (!TextUtils.isEmpty(edtAmount.getText()) && mTipAmount > mMaxTipAmount) {
            tvSelectTip.setError("");
            String alertMessage = String.format(context.getResources().getString(R.string.professional_tip_over_amount_alert), utilityFunctions.formatNumber(mMaxTipAmount));
            displaySnackbar(alertMessage);
            return false;
        }

        if (mPaymentData == null || TextUtils.isEmpty(mPaymentData.getMethod())) {
            tvPaymentMethod.setError("");
            String alertMessage = context.getResources().getString(R.string.additional_hours_error_no_payment);
            displaySnackbar(alertMessage);
            return false;
        }

        switch (mPaymentData.getMethod()) {
            case "credit_card":
                // The card method needs a customer id, which is filled only by
                // checkDefaultUserCreditCard from the default card.
                if (TextUtils.isEmpty(mPaymentData.getOmiseCustomerId())) {
                    tvPaymentMethod.setError("");
                    String alertMessage = context.getResources().getString(R.string.payment_card_alert_select_card);
                    displaySnackbar(alertMessage);
                    return false;
                }
        }

        return true;
    }

    /**
     * The fee depends on the method, so the total is recomputed here. Choosing the card method
     * resets the customer id and then copies it from whichever loaded card is marked default.
     */
    private void setPaymentData(String type) {
        if (mPaymentData == null) {
            mPaymentData = new PaymentData();
        }
        mPaymentData.setMethod(type);
        if (!TextUtils.isEmpty(type) && type.equals("credit_card")) {
            mPaymentData.setOmiseCustomerId(null);
            checkDefaultUserCreditCard();
        }
        mBinding.setPayment(mPaymentData);
        tvPaymentMethod.setError(null);
        setTotalAmount();
    }

    /**
     * Copies the id, brand, last digits and expiry of the first card with isDefault 1. It does
     * nothing when the payment data is null, the list is empty or no card is default, and earlier
     * values are then left as they were.
     */
    private void checkDefaultUserCreditCard() {
        if (mPaymentData != null && mUserCreditCards.size() > 0) {
            for (UserCreditCard userCreditCard : mUserCreditCards) {
                if (userCreditCard.getIsDefault() == 1) {
                    PaymentData paymentData = userCreditCard.getPaymentData();
                    mPaymentData.setOmiseCustomerId(userCreditCard.getOmiseCustomerId());
                    mPaymentData.setBrand(paymentData.getBrand());
                    mPaymentData.setLastDigits(paymentData.getLastDigits());
                    mPaymentData.setExpired(paymentData.isExpired());
                    break;
                }
            }
        }
    }

    /**
     * Only the two known method strings lead to the confirm dialog; any other value does nothing.
     */
    private void confirmPayment() {
        if (formValidation()) {
            String paymentMethod = mPaymentData.getMethod();
            switch (paymentMethod) {
                case "promptpay":
                case "credit_card":
                    displayConfirmDialog();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Passes the created tip record as JSON, together with a fixed paymentFor value, to the QR
     * screen; its result arrives in qrPaymentResultLauncher.
     */
    private void goToQrPayment(ProfessionalTip professionalTip) {
        Intent intent = new Intent(activity, QrPaymentActivity.class);
        intent.putExtra("professionalTip", gson.toJson(professionalTip));
        intent.putExtra("paymentFor", "normal");
        qrPaymentResultLauncher.launch(intent);
    }

    private Call<ResponseProfessionalTip> addProfessionalTip() {
        JsonObject dataJson = getProfessionalTipData();
        return apiInterface.addProfessionalTip(mApiKey, dataJson);
    }

    /**
     * Builds the body with org.json and re-parses it into a Gson JsonObject for the Retrofit call.
     * professional_income is the bare tip and amount is the total with any fee, for example 200
     * and 208 for a card. JSONObject.put with a null value removes the key, so a missing customer
     * id is left out instead of being sent as null.
     */
    private JsonObject getProfessionalTipData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("order_id", mOrderDetail.getId());
            jsonObject.put("user_id", mUserId);
            jsonObject.put("professional_id", mOrderDetail.getProfessionalId());
            jsonObject.put("professional_income", mTipAmount);
            jsonObject.put("amount", mTotalAmount);
            jsonObject.put("payment_method", mPaymentData.getMethod());
            jsonObject.put("omise_customer_id", mPaymentData.getOmiseCustomerId());
        } catch (JSONException e) {
            // A JSONException is only printed, and the body then holds whatever keys were added
            // before it.
            e.printStackTrace();
        }
        return (JsonObject) JsonParser.parseString(jsonObject.toString());
    }

    private void displayConfirmDialog() {
        // Nothing is sent until the positive button is pressed; cancel just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(context.getResources().getString(R.string.professional_tip_confirm_dialog_title))
                .setMessage(context.getResources().getString(R.string.professional_tip_confirm_dialog_message))
                .setCancelable(true)
                .setPositiveButton(getResources().getString(R.string.all_confirm),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                performAddProfessionalTipPayment();
                            }
                        })
                .setNegativeButton(getResources().getString(R.string.all_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The sheet cannot be cancelled; its close button routes to onClick, which finishes the
     * activity, so the user leaves through that button.
     */
    private void displayCompleteDialog() {
        BottomSheetDialog bsDialog = new BottomSheetDialog(activity);
        bsDialog.setContentView(R.layout.dialog_tip_complete);
        bsDialog.setCancelable(false);

        MaterialButton closeButton = bsDialog.findViewById(R.id.button_close_dialog);
        closeButton.setOnClickListener(this);

        bsDialog.show();
    }

    /**
     * Shows the loader and posts the tip; the loader is dismissed on both response and failure.
     * After success, a card payment shows the completion sheet at once, while the other method
     * first opens the QR screen with the returned tip record.
     */
    private void performAddProfessionalTipPayment() {
        loaderDialog.show();
        Call<ResponseProfessionalTip> call = addProfessionalTip();
        call.enqueue(new Callback<ResponseProfessionalTip>() {
            @Override
            public void onResponse(Call<ResponseProfessionalTip> call, Response<ResponseProfessionalTip> response) {
                loaderDialog.dismiss();
                ResponseProfessionalTip apiResponse = response.body();
                // Non-successful responses carry no body
                if (apiResponse == null) {
                    // Shows the HTTP code and its reason text, for example 500 followed by the
                    // server's message.
                    displaySnackbar(response.code() + " " + response.message());
                    return;
                }
                if (!apiResponse.getError()) {
                    if (mPaymentData.getMethod().equals("credit_card")) {
                        displayCompleteDialog();
                    } else {
                        ProfessionalTip professionalTip = apiResponse.getProfessionalTip();
                        goToQrPayment(professionalTip);
                    }
                } else {
                    // The server reported an error inside a normal body, and its message is shown
                    // as is.
                    String errorMessage = apiResponse.getMessage();
                    displaySnackbar(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<ResponseProfessionalTip> call, Throwable t) {
                loaderDialog.dismiss();
                // String.valueOf turns a null message into the text "null" instead of throwing.
                displaySnackbar(String.valueOf(t.getLocalizedMessage()));
                call.cancel();
            }
        });
    }

    private Call<ResponseUserCreditCard> getUserCreditCards() {
        return apiInterface.getUserCreditCards(mApiKey);
    }

    /**
     * Appends the fetched cards to the shared list, so callers that reload must clear it first.
     * With the flag true, the default card's details are copied into the payment data. Failures
     * and non-200 responses change nothing on screen.
     */
    private void loadUserCreditCards(boolean autoSelectDefaultUserCreditCard) {
        Call<ResponseUserCreditCard> call = getUserCreditCards();
        call.enqueue(new Callback<ResponseUserCreditCard>() {
            @Override
            public void onResponse(Call<ResponseUserCreditCard> call, Response<ResponseUserCreditCard> response) {
                if (response.code() == 200) {
                    ResponseUserCreditCard apiResponse = response.body();
                    if (!apiResponse.isError()) {
                        ArrayList<UserCreditCard> userCreditCards = apiResponse.getUserCreditCards();
                        mUserCreditCards.addAll(userCreditCards);
                        mUserCreditCardAdapter.notifyDataSetChanged();
                        if (autoSelectDefaultUserCreditCard) {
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
}
