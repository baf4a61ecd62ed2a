/*
 * Runs the payment step for an existing service request: the user picks a payment type (full,
 * deposit or promotion) and a method (credit card or bank transfer), then either a saved card or a
 * photographed transfer slip. The order and service request arrive as JSON in the host activity's
 * intent extras, and a pre-checkout call supplies the initial PaymentData. Clicks, card-list
 * callbacks and activity results all write to the shared fields mPaymentType, mPaymentData,
 * mUserCreditCards and mSlipImage. Confirming opens a dialog, then validates, then sends a
 * multipart update. On success the fragment logs an AppsFlyer purchase event, returns RESULT_OK
 * and finishes the host activity.
 */
package com.dorrelix.app.mFragments.serviceRequest;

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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentServiceRequestPaymentBinding;
import com.dorrelix.app.mActivities.ManagePaymentActivity;
import com.dorrelix.app.mAdapters.UserCreditCardAdapter;
import com.dorrelix.app.mModels.BankAccountData;
import com.dorrelix.app.mModels.OrderData;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mModels.Service;
import com.dorrelix.app.mModels.ServiceRequest;
import com.dorrelix.app.mModels.ServiceRequestPayment;
import com.dorrelix.app.mModels.UploadPhoto;
import com.dorrelix.app.mModels.UserCreditCard;
import com.dorrelix.app.mResponses.ResponsePreCheckout;
import com.dorrelix.app.mResponses.ResponseServiceRequestPayment;
import com.dorrelix.app.mResponses.ResponseUserCreditCard;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the single click listener for every payment option, button and slip area wired in
 * initialView, and dispatches on view id.
 */
public class ServiceRequestPaymentFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "ServiceReqPayment";
    private View mRootView;
    private Activity activity;
    private Context context;
    private UserHelper userHelper;
    private UtilityFunctions utilityFunctions;
    private Gson gson;
    private int mUserId;
    private String mApiKey;
    private LoaderDialog loaderDialog;
    private APIInterface apiInterface;
    private FragmentServiceRequestPaymentBinding mBinding;
    private ResponsePreCheckout mPreCheckout;
    private PaymentData mPaymentData;
    private String mPaymentType = null;
    private TextView tvPaymentMethod;
    /**
     * Stays null until the image picker returns an image; formValidation requires it for bank
     * transfer, and updateServiceRequestPayment attaches the slip whenever it is set.
     */
    private UploadPhoto mSlipImage = null;

    /**
     * Kept as a field, so if building a new part fails, the part from an earlier submit is sent
     * again, or null if there was none.
     */
    private MultipartBody.Part mFileUpload;
    /**
     * The original file supplies the upload's file name, and the compressed file supplies the
     * uploaded bytes.
     */
    private File mActualImageFile, mCompressedImageFile;

    private ArrayList<UserCreditCard> mUserCreditCards;
    private UserCreditCardAdapter mUserCreditCardAdapter;

    private OrderData mOrder;
    private ServiceRequest mServiceRequest;
    private BankAccountData mBankAccountData;
    private CheckBox cbTermsAndConditions, cbCovidTermsAndConditions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        // The application context is used for resources, the session helper and the divider
        // decoration, while dialogs, toasts and the image picker use the activity.
        context = activity.getApplicationContext();
        userHelper = new UserHelper(context);
        mApiKey = userHelper.getSession("apiKey");
        mUserId = userHelper.getIntSession("userId");
        utilityFunctions = new UtilityFunctions();

        gson = new Gson();
        String strBankAccountData = userHelper.getSession("bankAccountData");
        // Gson returns null for a null string, so mBankAccountData is null when the session has no
        // saved bank account.
        mBankAccountData = gson.fromJson(strBankAccountData, BankAccountData.class);

        loaderDialog = new LoaderDialog(activity);
        // The loader cannot be dismissed by the user, so it blocks the screen while a payment
        // request runs and closes only in that request's callbacks.
        loaderDialog.setCancelable(false);

        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_request_payment, container, false);
        // On first creation mPaymentType and mPaymentData are still null, so the layout starts
        // with nothing selected until a click or the pre-checkout response sets them.
        mBinding.setPaymentType(mPaymentType);
        mBinding.setPayment(mPaymentData);
        mBinding.setBankAccountData(mBankAccountData);
        mRootView = initialView();

        // The data is read from the host activity's intent, not from fragment arguments, and
        // mServiceRequest must be non-null later because its id is the target of the payment
        // update.
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            Log.d(TAG, "Check order:" + bundle.getString("order"));
            mOrder = gson.fromJson(bundle.getString("order"), OrderData.class);
            mServiceRequest = gson.fromJson(bundle.getString("serviceRequest"), ServiceRequest.class);

            mBinding.setOrder(mOrder);
            mBinding.setServiceRequest(mServiceRequest);
        }

        // Started after the binding exists because the response writes into it; when it arrives it
        // replaces mPaymentData, including any method the user has already picked.
        loadPreCheckout();

        return mRootView;
    }

    private View initialView() {
        View view = mBinding.getRoot();

        RelativeLayout layoutPaymentPromotion = view.findViewById(R.id.layout_payment_promotion);
        RelativeLayout layoutPaymentFull = view.findViewById(R.id.layout_payment_full);
        RelativeLayout layoutPaymentFull2 = view.findViewById(R.id.layout_payment_full2);
        RelativeLayout layoutPaymentDeposit = view.findViewById(R.id.layout_payment_deposit);
        RelativeLayout layoutPaymentDeposit2 = view.findViewById(R.id.layout_payment_deposit2);
        RelativeLayout layoutPaymentCreditCard = view.findViewById(R.id.layout_payment_credit_card);
        RelativeLayout layoutPaymentBankTransfer = view.findViewById(R.id.layout_payment_bank_transfer);
        RelativeLayout layoutPaymentPromptPay = view.findViewById(R.id.layout_payment_promptpay);
        MaterialButton btnAddNewCard = view.findViewById(R.id.button_add_new_card);
        MaterialButton btnChangeSlip = view.findViewById(R.id.button_change_slip);
        tvPaymentMethod = view.findViewById(R.id.text_payment_method);
        LinearLayout layoutAddSlip = view.findViewById(R.id.layout_add_slip);
        MaterialButton btnConfirmPayment = view.findViewById(R.id.button_confirm_payment);
        MaterialButton btnCopy = view.findViewById(R.id.button_copy);

        // PromptPay is hidden and has no click listener here, so only credit card and bank
        // transfer can be chosen.
        layoutPaymentPromptPay.setVisibility(View.GONE);

        // setup checkbox terms & condition
        cbTermsAndConditions = view.findViewById(R.id.checkbox_terms_and_conditions);
        // Both checkboxes start checked; formValidation still rejects a submit if the user
        // unchecks either.
        cbTermsAndConditions.setChecked(true);
        cbCovidTermsAndConditions = view.findViewById(R.id.checkbox_covid_terms_and_conditions);
        cbCovidTermsAndConditions.setChecked(true);
        utilityFunctions.setCheckboxTermsAndConditions(activity, cbTermsAndConditions, cbCovidTermsAndConditions);

        layoutPaymentPromotion.setOnClickListener(this);
        layoutPaymentFull.setOnClickListener(this);
        layoutPaymentFull2.setOnClickListener(this);
        layoutPaymentDeposit.setOnClickListener(this);
        layoutPaymentDeposit2.setOnClickListener(this);
        layoutPaymentCreditCard.setOnClickListener(this);
        layoutPaymentBankTransfer.setOnClickListener(this);
        btnAddNewCard.setOnClickListener(this);
        layoutAddSlip.setOnClickListener(this);
        btnChangeSlip.setOnClickListener(this);
        btnConfirmPayment.setOnClickListener(this);
        btnCopy.setOnClickListener(this);

        // Must run during view setup so that mUserCreditCards exists before any click reaches
        // checkDefaultUserCreditCard, which reads its size.
        setUserCreditCardsView(view);

        return view;
    }

    /**
     * The parameter is the binding root passed in by initialView; the field of the same name is
     * not assigned until initialView returns.
     */
    private void setUserCreditCardsView(View mRootView) {
        mUserCreditCards = new ArrayList<>();
        mUserCreditCardAdapter = new UserCreditCardAdapter(mUserCreditCards, new UserCreditCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UserCreditCard obj, int position) {
                // Expired cards ignore taps. Otherwise exactly one card gets isDefault 1, for
                // example tapping the second of three cards gives 0,1,0. Its details are then
                // copied into mPaymentData, which does nothing while mPaymentData is still null.
                if (!obj.getPaymentData().isExpired()) {
                    for (UserCreditCard ucc : mUserCreditCards) {
                        ucc.setIsDefault(0);
                    }
                    obj.setIsDefault(1);
                    mUserCreditCardAdapter.notifyDataSetChanged();
                    checkDefaultUserCreditCard();
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        RecyclerView rvUserCreditCards  = mRootView.findViewById(R.id.list_user_credit_card);
        rvUserCreditCards.setLayoutManager(linearLayoutManager);
        rvUserCreditCards.setItemAnimator(new DefaultItemAnimator());
        rvUserCreditCards.setAdapter(mUserCreditCardAdapter);
        rvUserCreditCards.addItemDecoration(new DividerItemDecoration(context, linearLayoutManager.getOrientation()));

        // The first load does not copy the default card into mPaymentData; that happens when the
        // user picks the credit card method, or after a card is added.
        loadUserCreditCards(false);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.layout_payment_full:
            case R.id.layout_payment_full2:
                // These strings are sent unchanged as the payment_type field and logged to
                // AppsFlyer.
                mPaymentType = "full";
                mBinding.setPaymentType(mPaymentType);
                break;
            case R.id.layout_payment_deposit:
            case R.id.layout_payment_deposit2:
                mPaymentType = "deposit";
                mBinding.setPaymentType(mPaymentType);
                break;
            case R.id.layout_payment_promotion:
                mPaymentType = "promotion";
                mBinding.setPaymentType(mPaymentType);
                break;
            case R.id.layout_payment_credit_card:
                setPaymentData("credit_card");
                break;
            case R.id.layout_payment_bank_transfer:
                setPaymentData("bank_transfer");
                break;
            case R.id.button_add_new_card:
                Intent intentManagePaymentActivity = new Intent(activity, ManagePaymentActivity.class);
                // The result is handled in addNewCreditCardResultLauncher, which reloads the card
                // list only when the activity returns RESULT_OK.
                addNewCreditCardResultLauncher.launch(intentManagePaymentActivity);
                break;
            case R.id.layout_add_slip:
            case R.id.button_change_slip:
                // The picker is limited to a single image without video, so each new pick replaces
                // the current slip.
                Intent intentImagePickerActivity = ImagePicker.create(this)
                        .limit(1)
                        .includeVideo(false)
                        .theme(R.style.AppTheme_PopupOverlay)
                        .getIntent(activity);
                imagePickerResultLauncher.launch(intentImagePickerActivity);
                break;
            case R.id.button_confirm_payment:
                // Validation is not run here; it runs only after the user accepts the dialog.
                displayConfirmPaymentDialog();
                break;
            case R.id.button_copy:
                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies only the account number as plain text, labelled for the clipboard.
                ClipData clipData = ClipData.newPlainText("bank account number", mBankAccountData.getAccountNumber());
                clipboardManager.setPrimaryClip(clipData);

                String messageCopied = context.getResources().getString(R.string.all_copied);
                Toast.makeText(activity, messageCopied, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    /**
     * Only the positive button goes on to confirmPayment; cancel just closes the dialog and leaves
     * all selections unchanged.
     */
    private void displayConfirmPaymentDialog() {
        String strCancel = context.getResources().getString(R.string.all_cancel);
        String strConfirm = context.getResources().getString(R.string.all_confirm);
        String strMessage = context.getResources().getString(R.string.service_request_payment_dialog_confirm_message);

        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(activity);
        dialog.setMessage(strMessage);
        dialog.setNegativeButton(strCancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        dialog.setPositiveButton(strConfirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                confirmPayment();
            }
        });
        dialog.show();
    }

    /**
     * Sets the method on mPaymentData, creating it if the pre-checkout response has not supplied
     * one yet. Choosing credit card clears the customer id and then copies in the current default
     * card, so the id stays empty when no card is marked default. Choosing bank transfer keeps any
     * earlier card id, but the request sends that id only for credit card.
     */
    private void setPaymentData(String data) {
        if (mPaymentData == null) {
            mPaymentData = new PaymentData();
        }
        mPaymentData.setMethod(data);
        if (!TextUtils.isEmpty(data) && data.equals("credit_card")) {
            mPaymentData.setOmiseCustomerId(null);

            checkDefaultUserCreditCard();
        }
        mBinding.setPayment(mPaymentData);
        tvPaymentMethod.setError(null);
    }

    /**
     * Copies the first card with isDefault 1 into mPaymentData: customer id, brand, last digits
     * and expired flag. If no card is default, or the list is empty, mPaymentData keeps whatever
     * card fields it already held.
     */
    private void checkDefaultUserCreditCard() {
        if (mPaymentData != null && mUserCreditCards.size() > 0) {
            for (UserCreditCard ucc : mUserCreditCards) {
                if (ucc.getIsDefault() == 1) {
                    PaymentData paymentData = ucc.getPaymentData();
                    mPaymentData.setOmiseCustomerId(ucc.getOmiseCustomerId());
                    mPaymentData.setBrand(paymentData.getBrand());
                    mPaymentData.setLastDigits(paymentData.getLastDigits());
                    mPaymentData.setExpired(paymentData.isExpired());
                    break;
                }
            }
        }
    }

    private Call<ResponsePreCheckout> getPreCheckout() {
        Map<String, String> map = new HashMap<>();
        // The pre-checkout request sends only the user id, plus the API key from the session.
        map.put("user_id", String.valueOf(mUserId));

        return apiInterface.getPreCheckout(mApiKey, map);
    }

    private void loadPreCheckout() {
        Call<ResponsePreCheckout> callPreCheckout = getPreCheckout();
        callPreCheckout.enqueue(new Callback<ResponsePreCheckout>() {
            @Override
            public void onResponse(Call<ResponsePreCheckout> call, Response<ResponsePreCheckout> response) {
                // Only an HTTP 200 with error false updates the screen; any other response, and
                // any network failure, is dropped silently, and the user sees nothing.
                if (response.code() == 200) {
                    mPreCheckout = response.body();
                    if (!mPreCheckout.getError()) {
                        mPaymentData = mPreCheckout.getPaymentData();
                        mBinding.setPayment(mPaymentData);
                        mBinding.setPreCheckout(mPreCheckout);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponsePreCheckout> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Clears earlier errors, then stops at the first failure in this order: method chosen, slip or
     * card for that method, general terms, COVID terms. Each failure shows its own snackbar. For
     * example, a bank transfer with no slip fails before the checkboxes are looked at. The payment
     * type itself is not among the checks.
     */
    private boolean formValidation() {
        tvPaymentMethod.setError(null);
        cbTermsAndConditions.setError(null);
        cbCovidTermsAndConditions.setError(null);
        if (mPaymentData == null || TextUtils.isEmpty(mPaymentData.getMethod())) {
            displaySnackbar(getResources().getString(R.string.additional_hours_error_no_payment));
            return false;
        }
        else {
            switch(mPaymentData.getMethod()) {
                case "bank_transfer":
                    if (mSlipImage == null) {
                        displaySnackbar(context.getResources().getString(R.string.bank_transfer_error_no_slip));
                        return false;
                    }
                    break;
                case "credit_card":
                    // An empty customer id means no default card was copied in, either because
                    // none is marked default or because the list had not loaded when credit card
                    // was picked.
                    if (TextUtils.isEmpty(mPaymentData.getOmiseCustomerId())) {
                        displaySnackbar(context.getResources().getString(R.string.payment_card_alert_select_card));
                        return false;
                    }
                    break;
                default:
                    break;
            }
        }

        if (!cbTermsAndConditions.isChecked()) {
            // An empty error string shows the checkbox's error icon without any error text, and
            // the snackbar explains the problem.
            cbTermsAndConditions.setError("");
            displaySnackbar(getResources().getString(R.string.checkout_alert_accept_terms));
            return false;
        }
        if (!cbCovidTermsAndConditions.isChecked()) {
            cbCovidTermsAndConditions.setError("");
            displaySnackbar(getResources().getString(R.string.checkout_alert_accept_terms));
            return false;
        }
        return true;
    }

    private void confirmPayment() {
        // Runs only from the confirmation dialog's positive button; the network call is made only
        // when every check passes.
        boolean validation = formValidation();
        if (validation) {
            performUpdateServiceRequestPayment();
        }
    }

    /**
     * Anchored to the fragment's root view, which is assigned in onCreateView, so it must not be
     * called before that.
     */
    private void displaySnackbar(String message) {
        String strClose = getResources().getString(R.string.all_close);
        Snackbar snackbar = Snackbar.make(mRootView, message, Snackbar.LENGTH_LONG)
                .setAction(strClose, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // do nothing
                    }
                });

        View view = snackbar.getView();
        // Lifts the snackbar by the pixel value UtilityFunctions computes for 58, and allows up to
        // three lines of message text.
        view.setTranslationY(-utilityFunctions.getPixelValue(activity, 58));
        TextView textView = view.findViewById(com.dorrelix.app.R.id.snackbar_text);
        textView.setMaxLines(3);
        snackbar.show();
    }

    /**
     * Open photo
     */
    ActivityResultLauncher<Intent> imagePickerResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    try {
                        // When the result carries no images the slip is left unchanged. Each image
                        // is compressed to a file for upload and then to a bitmap for the preview,
                        // and the last image in the list becomes mSlipImage.
                        List<Image> images = ImagePicker.getImages(result.getData());
                        if (images != null && images.size() > 0) {
                            for (Image image : images) {
                                String imagePath = image.getPath();
                                mActualImageFile = new File(imagePath);
                                mCompressedImageFile = new Compressor(activity)
                                        .compressToFile(mActualImageFile);
                                Bitmap bitmap = new Compressor(activity)
                                        .compressToBitmap(mCompressedImageFile);
                                mSlipImage = new UploadPhoto(bitmap, mCompressedImageFile);
                                mBinding.setSlipImage(mSlipImage);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
    );

    /**
     * Card management
     */
    ActivityResultLauncher<Intent> addNewCreditCardResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // loadUserCreditCards appends to the list, so it is cleared first to avoid
                    // duplicate cards. Passing true makes the reload copy the default card, such
                    // as a newly added one, into mPaymentData.
                    if (result.getResultCode() == Activity.RESULT_OK) {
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
     * Requires mServiceRequest and mPaymentData with a method, which confirmPayment ensures by
     * calling formValidation first. It sends user id, payment type and method as text parts, adds
     * the customer id only for credit card, and adds a slip_image file part whenever a slip is
     * set, whatever the method.
     */
    private Call<ResponseServiceRequestPayment> updateServiceRequestPayment() {
        int serviceRequestId = mServiceRequest.getId();

        RequestBody userIdBody = utilityFunctions.createRequestBody(String.valueOf(mUserId));
        RequestBody paymentTypeBody = utilityFunctions.createRequestBody(mPaymentType);
        RequestBody paymentMethodBody = utilityFunctions.createRequestBody(mPaymentData.getMethod());
        Map<String, RequestBody> map = new HashMap<>();
        map.put("user_id", userIdBody);
        map.put("payment_type", paymentTypeBody);
        map.put("payment_method", paymentMethodBody);

        if (mPaymentData.getMethod().equals("credit_card")) {
            if (!TextUtils.isEmpty(mPaymentData.getOmiseCustomerId())) {
                map.put("omise_customer_id", utilityFunctions.createRequestBody(mPaymentData.getOmiseCustomerId()));
            }
        }

        if (mSlipImage != null) {
            RequestBody requestBody;
            try {
                requestBody = RequestBody.create(mCompressedImageFile, MediaType.parse("image/*"));
                // The file name comes from the original image and is URL-encoded as UTF-8, while
                // the bytes come from the compressed copy.
                mFileUpload = MultipartBody.Part.createFormData("slip_image", URLEncoder.encode(mActualImageFile.getName(), "utf-8"), requestBody);
            } catch (IOException e) {
                Log.d(TAG, "check errors01:" + e.getMessage());
                e.printStackTrace();
            }
        }

        // The service request id is passed separately from the form map, and mFileUpload may be
        // null when no slip was attached.
        return apiInterface.updateServiceRequestPayment(mApiKey, serviceRequestId, map, mFileUpload);
    }

    /**
     * Shows the blocking loader and closes it in both callbacks. On HTTP 200 with error false it
     * logs the purchase, if the response holds a payment, sets RESULT_OK and finishes the
     * activity. Any other response or a failure leaves the user on this screen with no message.
     */
    private void performUpdateServiceRequestPayment() {
        loaderDialog.show();

        Call<ResponseServiceRequestPayment> callUpdateServiceRequestPayment = updateServiceRequestPayment();
        callUpdateServiceRequestPayment.enqueue(new Callback<ResponseServiceRequestPayment>() {
            @Override
            public void onResponse(Call<ResponseServiceRequestPayment> call, Response<ResponseServiceRequestPayment> response) {
                loaderDialog.dismiss();
                if (response.code() == 200) {
                    ResponseServiceRequestPayment responseServiceRequestPayment = response.body();
                    if (!responseServiceRequestPayment.getError()) {
                        ServiceRequestPayment serviceRequestPayment = responseServiceRequestPayment.getServiceRequestPayment();
                        if (serviceRequestPayment != null) {
                            // Any problem inside the logging method is caught there, so it cannot
                            // prevent the activity from finishing below.
                            keepAppsflyerLog(serviceRequestPayment);
                        }

                        Intent intent = new Intent();
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseServiceRequestPayment> call, Throwable t) {
                Log.d(TAG, "check error response:" + t.getMessage());
                loaderDialog.dismiss();
                call.cancel();
            }
        });
    }

    /**
     * Looks up the name stored under provinceId in the collection that UtilityFunctions builds
     * from the provinces JSON kept in the session.
     */
    private String getProvinceName(int provinceId) {
        String strProvinces = userHelper.getSession("provinces");
        return utilityFunctions.getProvinces(activity, strProvinces).get(provinceId);
    }

    /**
     * Builds the AppsFlyer purchase event from the order, the service request and the confirmed
     * payment. af_price is the order total plus its VAT, and af_revenue is the paid amount plus
     * its VAT. For example, an order of 1000 + 70 VAT paid as a deposit of 500 + 35 gives af_price
     * 1070 and af_revenue 535. Any exception is logged and swallowed, so analytics never blocks
     * the payment flow.
     */
    private void keepAppsflyerLog(ServiceRequestPayment serviceRequestPayment) {
        try {
            String strProvince = getProvinceName(mOrder.getProvinceId());
            // The event reports the parent service's id and its Thai name, not the service id
            // stored on the order.
            int parentServiceId = utilityFunctions.getParentServiceId(activity, mOrder.getServiceId());
            Service currentService = utilityFunctions.getServiceData(activity, parentServiceId);
            Double totalPrice = mOrder.getTotalPrice() + mOrder.getServiceVat();
            Double revenue = serviceRequestPayment.getTotalPrice() + serviceRequestPayment.getServiceVat();

            AppsFlyerLib appsFlyerLib = AppsFlyerLib.getInstance();
            Map<String, Object> eventValue = new HashMap<String, Object> ();
            eventValue.put("professional_id", String.valueOf(mOrder.getProfessionalId()));
            eventValue.put("province_id", String.valueOf(mOrder.getProvinceId()));
            eventValue.put("service_id", String.valueOf(parentServiceId));
            eventValue.put("service_name", currentService.getNameTh());
            eventValue.put("service_date", mOrder.getCleaningDate());
            eventValue.put("payment_type", mPaymentType);
            eventValue.put("payment_method", mPaymentData.getMethod());
            eventValue.put("af_city", strProvince);
            eventValue.put("af_content_type", "service_request");
            eventValue.put("af_content_id", String.valueOf(mServiceRequest.getId()));
            eventValue.put("af_price", totalPrice);
            eventValue.put("af_currency", "THB");
            eventValue.put("af_revenue", revenue);
            eventValue.put("af_order_id", String.valueOf(mOrder.getId()));
            appsFlyerLib.logEvent(activity, "purchase_service_request", eventValue);
        } catch(Exception e) {
            Log.d(TAG, "error save service_request_purchase:" + e.getMessage());
        }
    }

    private Call<ResponseUserCreditCard> getUserCreditCards() {
        return apiInterface.getUserCreditCards(mApiKey);
    }

    /**
     * Fetches the user's saved cards with the API key and appends them to mUserCreditCards without
     * clearing it, so callers that reload must clear the list first. With setDefault true, the
     * default card is then copied into mPaymentData.
     */
    private void loadUserCreditCards(boolean setDefault) {
        Call<ResponseUserCreditCard> callUserCreditCards = getUserCreditCards();
        callUserCreditCards.enqueue(new Callback<ResponseUserCreditCard>() {
            @Override
            public void onResponse(Call<ResponseUserCreditCard> call, Response<ResponseUserCreditCard> response) {
                if (response.code() == 200) {
                    ResponseUserCreditCard responseUserCreditCard = response.body();
                    // A non-200 response, an error flag or a network failure leaves the current
                    // list unchanged and shows nothing to the user.
                    if (!responseUserCreditCard.isError()) {
                        ArrayList<UserCreditCard> userCreditCards = responseUserCreditCard.getUserCreditCards();
                        mUserCreditCards.addAll(userCreditCards);
                        mUserCreditCardAdapter.notifyDataSetChanged();

                        if (setDefault) {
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
