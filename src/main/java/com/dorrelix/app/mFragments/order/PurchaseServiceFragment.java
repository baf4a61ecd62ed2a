/*
 * Runs the screen for buying extra units of a service on an existing order: the user sets a
 * quantity between the service's minimum and maximum, picks credit card, bank transfer or
 * promptpay, and submits. onCreate pulls the user id, API key and bank account data from the
 * session, and reads the order and service ids from the host activity's intent to look up the unit
 * cost and quantity limits. The quantity lives only in the tvPurchaseQty text. setTotalCost also
 * stores mSubtotal and mServiceVat, which the request body later reads. Submitting checks what the
 * chosen method needs, asks for confirmation and posts the purchase. The bank transfer upload and
 * the QR screen both use the returned mPurchase, so they run only after that call succeeds.
 */
package com.dorrelix.app.mFragments.order;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentPurchaseServiceBinding;
import com.dorrelix.app.mActivities.ManagePaymentActivity;
import com.dorrelix.app.mActivities.QrPaymentActivity;
import com.dorrelix.app.mAdapters.UserCreditCardAdapter;
import com.dorrelix.app.mModels.BankAccountData;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mModels.Purchase;
import com.dorrelix.app.mModels.Service;
import com.dorrelix.app.mModels.UploadPhoto;
import com.dorrelix.app.mModels.UserCreditCard;
import com.dorrelix.app.mResponses.ResponsePurchaseService;
import com.dorrelix.app.mResponses.ResponseUploadPaySlip;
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
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so that every clickable view registered in initialView goes
 * through the single onClick, which dispatches on the view id.
 */
public class PurchaseServiceFragment extends Fragment implements View.OnClickListener {
    private FragmentPurchaseServiceBinding mBinding;
    private LoaderDialog loaderDialog;
    private UtilityFunctions utilityFunctions;
    private UserHelper userHelper;
    private Gson gson;
    private UserCreditCardAdapter mUserCreditCardAdapter;
    /**
     * Shared with the adapter, which renders it, so any change must be followed by
     * notifyDataSetChanged; a card counts as selected when its isDefault flag is 1.
     */
    private ArrayList<UserCreditCard> mUserCreditCards;
    /**
     * Stays null until the user taps a payment method; the submit handler treats null as "no
     * method chosen".
     */
    private PaymentData mPaymentData = null;
    /**
     * Set only from a successful purchase response; addBankTransfer and openQrPayment read its id
     * and contents.
     */
    private Purchase mPurchase;
    /**
     * Non-null once a slip photo has been picked; a bank transfer submit is refused while it is
     * null.
     */
    private UploadPhoto mSlipImage = null;
    /**
     * The original picked file, kept only for its name, which becomes the upload's file name.
     */
    private File mActualImageFile;
    /**
     * The compressed copy of the slip, sent as the upload body.
     */
    private File mCompressedImageFile;
    private BankAccountData mBankAccountData;
    private int mUserId;
    private int mOrderId;
    private int mPurchaseServiceId;
    /**
     * Boxed and left null when the bundle is missing or no service matches the id, since they are
     * only filled inside those checks.
     */
    private Integer mMinQty;
    private Integer mMaxQty;
    private Double mUnitCost;
    /**
     * Written by setTotalCost and read by getPurchaseServiceData, so the request sends the figures
     * last shown on screen.
     */
    private Double mSubtotal;
    private Double mServiceVat;
    private String mApiKey;
    private TextView tvPaymentMethod, tvPurchaseQty, tvSubtotal, tvServiceVat, tvTotalCost;
    private ImageView btnIncrease, btnDecrease;
    private View mRootView;
    private APIInterface apiInterface;
    private Activity activity;
    private Context context;

    private static final String TAG = "PurchaseServiceFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        // The application context is used for UserHelper, resources and toasts, so toasts can
        // still show after the activity finishes.
        context = activity.getApplicationContext();
        utilityFunctions = new UtilityFunctions();

        userHelper = new UserHelper(context);
        mUserId = userHelper.getIntSession("userId");
        mApiKey = userHelper.getSession("apiKey");

        gson = new Gson();
        // The bank account details are kept in the session as a JSON string and turned back into
        // an object for the layout and the copy button.
        mBankAccountData = gson.fromJson(userHelper.getSession("bankAccountData"), BankAccountData.class);

        loaderDialog = new LoaderDialog(activity);
        loaderDialog.setCancelable(false);

        apiInterface = APIClient.getClient().create(com.dorrelix.app.APIInterface.class);

        // The ids come from the host activity's intent extras, not from fragment arguments.
        Bundle mBundle = activity.getIntent().getExtras();
        if (mBundle != null) {
            mOrderId = mBundle.getInt("orderId");
            mPurchaseServiceId = mBundle.getInt("purchaseServiceId");

            // The service looked up by id supplies the unit cost and the allowed quantity range
            // used by every cost and button calculation.
            Service service = utilityFunctions.getServiceData(activity, mPurchaseServiceId);

            if(service!=null){
                mUnitCost = service.getUnitCost();
                mMinQty = service.getMinQty();
                mMaxQty = service.getMaxQty();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchase_service, container, false);

        // The binding variables are set before any view is read, so the layout starts with no
        // payment method, no saved-card flag and no slip image.
        mBinding.setPayment(mPaymentData);
        mBinding.setHasSavedCreditCard(false);
        mBinding.setSlipImage(mSlipImage);
        mBinding.setBankAccountData(mBankAccountData);

        // Kept so displaySnackbar has a view to anchor to.
        mRootView = initialView();
        return mRootView;
    }

    private View initialView() {
        View view = mBinding.getRoot();

        tvPaymentMethod = view.findViewById(R.id.text_payment_method);
        tvPurchaseQty = view.findViewById(R.id.text_purchase_qty);
        tvSubtotal = view.findViewById(R.id.text_subtotal);
        tvServiceVat = view.findViewById(R.id.text_service_vat);
        tvTotalCost = view.findViewById(R.id.text_total_cost);
        btnIncrease = view.findViewById(R.id.image_increase);
        btnDecrease = view.findViewById(R.id.image_decrease);

        LinearLayout layoutAddSlip = view.findViewById(R.id.layout_add_slip);
        MaterialButton buttonCopy = view.findViewById(R.id.button_copy);
        MaterialButton buttonChangeSlip = view.findViewById(R.id.button_change_slip);

        RelativeLayout layoutPaymentCreditCard = view.findViewById(R.id.layout_payment_credit_card);
        RelativeLayout layoutPaymentBankTransfer = view.findViewById(R.id.layout_payment_bank_transfer);
        RelativeLayout layoutPaymentPromptpay = view.findViewById(R.id.layout_payment_promptpay);

        MaterialButton buttonAddNewCard = view.findViewById(R.id.button_add_new_card);
        MaterialButton buttonSubmit = view.findViewById(R.id.button_submit);

        // Order matters: setTotalCost writes the starting quantity (the minimum) into
        // tvPurchaseQty, and setIncreaseDecreaseButtons then parses that text to pick the button
        // states.
        setTotalCost(mMinQty);
        setIncreaseDecreaseButtons();

        btnIncrease.setOnClickListener(this);
        btnDecrease.setOnClickListener(this);
        layoutPaymentCreditCard.setOnClickListener(this);
        layoutPaymentBankTransfer.setOnClickListener(this);
        layoutPaymentPromptpay.setOnClickListener(this);
        buttonAddNewCard.setOnClickListener(this);
        layoutAddSlip.setOnClickListener(this);
        buttonCopy.setOnClickListener(this);
        buttonChangeSlip.setOnClickListener(this);
        buttonSubmit.setOnClickListener(this);

        setUserCreditCardsView(view);

        return view;
    }

    private void setUserCreditCardsView(View view) {
        mUserCreditCards = new ArrayList<>();

        // A tap on an expired card does nothing. Otherwise every card is cleared and the tapped
        // one becomes the only default, so checkDefaultUserCreditCard copies exactly that card
        // into the payment data.
        mUserCreditCardAdapter = new UserCreditCardAdapter(mUserCreditCards, new UserCreditCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UserCreditCard mItem, int position) {
                if (!mItem.getPaymentData().isExpired()) {
                    for (UserCreditCard mUserCreditCard : mUserCreditCards) {
                        mUserCreditCard.setIsDefault(0);
                    }

                    mItem.setIsDefault(1);
                    mUserCreditCardAdapter.notifyDataSetChanged();

                    checkDefaultUserCreditCard();
                    tvPaymentMethod.setError(null);
                }
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);

        RecyclerView mRecyclerView = view.findViewById(R.id.list_user_credit_card);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mUserCreditCardAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, mLayoutManager.getOrientation()));

        // Passes false so the first load only fills the list. The default card is copied into the
        // payment data later, when the user picks the credit card method.
        loadUserCreditCards(false);
    }

    /**
     * Copies the first card whose isDefault is 1 into mPaymentData and stops there. If the list is
     * empty or no card is default, mPaymentData is left unchanged, so after
     * setPaymentData("credit_card") the customer id stays null.
     */
    private void checkDefaultUserCreditCard() {
        if (mUserCreditCards.size() > 0) {
            for (UserCreditCard mUserCreditCard : mUserCreditCards) {
                if (mUserCreditCard.getIsDefault() == 1) {
                    mPaymentData.setOmiseCustomerId(mUserCreditCard.getOmiseCustomerId());
                    mPaymentData.setBrand(mUserCreditCard.getPaymentData().getBrand());
                    mPaymentData.setLastDigits(mUserCreditCard.getPaymentData().getLastDigits());
                    mPaymentData.setExpired(mUserCreditCard.getPaymentData().isExpired());
                    break;
                }
            }
        }
    }

    /**
     * Creates the payment data on first use and records the method. For credit_card it first
     * clears the customer id and then refills it from the default card, so submit accepts a card
     * only if one is currently marked default. For other methods the customer id is left as it
     * was.
     */
    private void setPaymentData(String paymentMethod){
        if(mPaymentData == null){
            mPaymentData = new PaymentData();
        }

        mPaymentData.setMethod(paymentMethod);

        if(!TextUtils.isEmpty(paymentMethod)){
            if(paymentMethod.equals("credit_card")){
                mPaymentData.setOmiseCustomerId(null);
                checkDefaultUserCreditCard();
            }
        }

        // Rebinding pushes the new method into the layout, and clearing the error removes any
        // earlier "no method" hint.
        mBinding.setPayment(mPaymentData);
        tvPaymentMethod.setError(null);
    }

    /**
     * Example: quantity 3 at unit cost 100.0 gives a subtotal of 300.0. The VAT is 300.0 times
     * SERVICE_VAT, rounded to two decimals, and the total is the subtotal plus that rounded VAT.
     * Only the VAT is rounded; the subtotal is used as multiplied.
     */
    private void setTotalCost(int purchaseQty) {
        mSubtotal = purchaseQty * mUnitCost;
        mServiceVat = mSubtotal * UtilityFunctions.SERVICE_VAT;
        mServiceVat = utilityFunctions.roundTwoDecimals(mServiceVat);

        Double totalCost = mSubtotal + mServiceVat;

        String subtotal = utilityFunctions.getCurrency(mSubtotal);
        String serviceVatValue = utilityFunctions.getCurrency(mServiceVat);
        String totalCostValue = utilityFunctions.getCurrency(totalCost);

        tvPurchaseQty.setText(String.valueOf(purchaseQty));
        tvSubtotal.setText(subtotal);
        tvServiceVat.setText(serviceVatValue);
        tvTotalCost.setText(totalCostValue);
    }

    /**
     * With min 1 and max 5: quantity 1 disables decrease, 3 enables both, and 5 falls to the last
     * branch and disables increase. The minimum check comes first, so when min equals max decrease
     * is off and increase stays on; onClick's max guard still blocks going past the maximum.
     */
    private void setIncreaseDecreaseButtons(){
        int purchaseQty = getCurrentPurchaseQty();

        if(purchaseQty == mMinQty){
            btnDecrease.setImageResource(R.drawable.ic_remove_circle_outline_grey_300_36dp);
            btnDecrease.setEnabled(false);

            btnIncrease.setImageResource(R.drawable.ic_add_circle_outline_cyan_500_36dp);
            btnIncrease.setEnabled(true);
        }else if(purchaseQty > 0 && purchaseQty < mMaxQty){
            btnIncrease.setImageResource(R.drawable.ic_add_circle_outline_cyan_500_36dp);
            btnIncrease.setEnabled(true);

            btnDecrease.setImageResource(R.drawable.ic_remove_circle_outline_cyan_500_36dp);
            btnDecrease.setEnabled(true);
        }else{
            btnIncrease.setImageResource(R.drawable.ic_add_circle_outline_grey_300_36dp);
            btnIncrease.setEnabled(false);

            btnDecrease.setImageResource(R.drawable.ic_remove_circle_outline_cyan_500_36dp);
            btnDecrease.setEnabled(true);
        }
    }

    /**
     * The quantity is parsed back from the displayed text, since no separate field holds it; the
     * text must always be a plain integer, as setTotalCost writes it.
     */
    private int getCurrentPurchaseQty(){
        String currentPurchaseQty = tvPurchaseQty.getText().toString();
        return Integer.parseInt(currentPurchaseQty);
    }

    /**
     * Depends on mPurchase, so it is valid only after a purchase response has been stored.
     */
    private Call<ResponseUploadPaySlip> addBankTransfer(MultipartBody.Part slipImage) {
        return apiInterface.addBankTransfer(mApiKey, mPurchase.getId(), slipImage);
    }

    private void performAddBankTransfer(MultipartBody.Part slipImage) {
        loaderDialog.show();

        // The second request in the bank transfer flow, attaching the slip to the purchase just
        // created.
        addBankTransfer(slipImage).enqueue(new Callback<ResponseUploadPaySlip>() {
            @Override
            public void onResponse(Call<ResponseUploadPaySlip> call, Response<ResponseUploadPaySlip> response) {
                loaderDialog.dismiss();

                ResponseUploadPaySlip jsonResponse = response.body();

                // A null body, as from a non-success HTTP status, shows the HTTP status message
                // instead.
                if (jsonResponse == null) {
                    displaySnackbar(response.message());
                } else if (!jsonResponse.getError()) {
                    // Success closes the whole host activity and then shows a short confirmation
                    // toast.
                    activity.finish();

                    String message = getResources().getString(R.string.all_success);
                    Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);

                    toast.show();
                }
            }

            @Override
            public void onFailure(Call<ResponseUploadPaySlip> call, Throwable t) {
                loaderDialog.dismiss();
                // The call is cancelled and the throwable's message is shown to the user.
                call.cancel();

                displaySnackbar(t.getMessage());
            }
        });
    }

    private Call<ResponsePurchaseService> addPurchaseService() {
        JsonObject mBody = getPurchaseServiceData();
        return apiInterface.addPurchaseService(mApiKey, mBody);
    }

    /**
     * Builds the body with org.json and then reparses its text into the Gson JsonObject that the
     * API interface takes. total_price is the subtotal without VAT, and service_vat is sent
     * separately. Because org.json's put removes a key whose value is null, omise_customer_id is
     * left out when no card id is set.
     */
    private JsonObject getPurchaseServiceData(){
        JSONObject jsonObject = new JSONObject();
        JsonObject mBody;

        // The language comes from the system configuration, not from the app's own resources.
        String language = Resources.getSystem().getConfiguration().locale.getLanguage();

        try {
            int purchaseQty = getCurrentPurchaseQty();

            jsonObject.put("user_id", mUserId);
            jsonObject.put("order_id", mOrderId);
            jsonObject.put("service_id", mPurchaseServiceId);
            jsonObject.put("purchase_qty", purchaseQty);
            jsonObject.put("total_price", mSubtotal);
            jsonObject.put("service_vat", mServiceVat);
            jsonObject.put("product_type", "service");
            jsonObject.put("payment_method", mPaymentData.getMethod());
            jsonObject.put("omise_customer_id", mPaymentData.getOmiseCustomerId());
            jsonObject.put("language", language);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mBody = (JsonObject) JsonParser.parseString(jsonObject.toString());

        return mBody;
    }

    /**
     * Takes the method captured when the user confirmed and branches on it only after the server
     * accepts the purchase, so each follow-up step has mPurchase available.
     */
    private void performAddPurchaseService(final String paymentMethod){
        loaderDialog.show();

        addPurchaseService().enqueue(new Callback<ResponsePurchaseService>() {
            @Override
            public void onResponse(Call<ResponsePurchaseService> call, Response<ResponsePurchaseService> response) {
                loaderDialog.dismiss();

                // Only HTTP 200 is handled; a body with its error flag set shows the server's
                // message.
                if(response.code() == 200){
                    ResponsePurchaseService jsonResponse = response.body();

                    if(!jsonResponse.isError()){
                        mPurchase = jsonResponse.getPurchase();

                        switch (paymentMethod){
                            case "credit_card":
                                // A card purchase needs no further step, so the screen closes with
                                // a long success toast.
                                activity.finish();

                                String message = getResources().getString(R.string.all_success);
                                Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);

                                toast.show();
                                break;
                            case "promptpay":
                                openQrPayment();
                                break;
                            case "bank_transfer":
                                try {
                                    // Builds a multipart part named "files" from the compressed
                                    // image, using the URL-encoded name of the original file, and
                                    // hands it to the upload request.
                                    RequestBody slipImage = RequestBody.create(mCompressedImageFile, MediaType.parse("image/*"));
                                    MultipartBody.Part fileUpload = MultipartBody.Part.createFormData("files", URLEncoder.encode(mActualImageFile.getName(), "utf-8"), slipImage);

                                    performAddBankTransfer(fileUpload);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                    } else{
                        String message = jsonResponse.getMessage();
                        displaySnackbar(message);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponsePurchaseService> call, Throwable t) {
                loaderDialog.dismiss();
                call.cancel();

                String message = t.getMessage();

                displaySnackbar(message);
            }
        });
    }

    /**
     * The picker is limited to one image, so the loop runs at most once in practice; with more it
     * would keep the last. Each image is compressed to a file and then decoded to a bitmap for the
     * preview. All three slip fields are set together so the preview and the upload refer to the
     * same image. A compression IOException is shown in a snackbar.
     */
    ActivityResultLauncher<Intent> imagePickerResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    try {
                        List<Image> images = ImagePicker.getImages((result.getData()));

                        if (images != null && images.size() > 0) {
                            for (Image imageResult : images) {
                                String mPath = imageResult.getPath();
                                File actualImageFile = new File(mPath);
                                File compressedImageFile = new Compressor(activity).compressToFile(actualImageFile);

                                Bitmap mCompressedImageBitmap = new Compressor(activity).compressToBitmap(compressedImageFile);
                                mActualImageFile = actualImageFile;
                                mCompressedImageFile = compressedImageFile;
                                mSlipImage = new UploadPhoto(mCompressedImageBitmap, mCompressedImageFile);
                                mBinding.setSlipImage(mSlipImage);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        displaySnackbar(e.getMessage());
                    }
                }
            });

    /**
     * Both outcomes of the QR payment screen close this activity; only the log line differs.
     */
    ActivityResultLauncher<Intent> qrPaymentResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Log.d(TAG, "check qrPaymentResultLauncher: OK");

                result.getData();
                activity.finish();
            } else {
                Log.d(TAG, "check qrPaymentResultLauncher: CANCELED");
                activity.finish();
            }
        }
    });

    /**
     * After a card is added, the list is emptied and reloaded with true, so the new default card
     * is copied straight into the payment data.
     */
    ActivityResultLauncher<Intent> addNewCreditCardResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (mUserCreditCards.size() > 0) {
                            mUserCreditCards.clear();
                            mUserCreditCardAdapter.notifyDataSetChanged();
                        }

                        loadUserCreditCards(true);
                    }
                }
            });

    /**
     * Shows a long snackbar shifted up by the pixel value getPixelValue computes from 58 and
     * allowing up to three lines of text. The close action has an empty listener, relying on
     * Snackbar dismissing itself when its action is tapped.
     */
    private void displaySnackbar(String message) {
        String actionText = getResources().getString(R.string.all_close);

        Snackbar snackbar = Snackbar.make(mRootView, message, Snackbar.LENGTH_LONG)
                .setAction(actionText, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

        View sbView = snackbar.getView();
        int pixels = utilityFunctions.getPixelValue(activity, 58);
        sbView.setTranslationY(-pixels);

        TextView textView = sbView.findViewById(com.dorrelix.app.R.id.snackbar_text);
        textView.setMaxLines(3);
        snackbar.show();
    }

    /**
     * Sends the stored purchase to the QR screen as JSON; its result comes back to
     * qrPaymentResultLauncher.
     */
    private void openQrPayment(){
        Intent qrPayment = new Intent(activity, QrPaymentActivity.class);
        qrPayment.putExtra("from", "purchaseService");
        qrPayment.putExtra("paymentFor", "normal");
        qrPayment.putExtra("purchase", gson.toJson(mPurchase));

        qrPaymentResultLauncher.launch(qrPayment);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.stay);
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
            case R.id.layout_payment_promptpay:
                setPaymentData("promptpay");
                break;
            // The guards keep the quantity within [min, max]. For example, with max 5 a tap at 5
            // does nothing, while a tap at 4 recomputes the cost for 5 and refreshes the buttons.
            case R.id.image_increase:
                int purchaseQty = getCurrentPurchaseQty();
                if(purchaseQty < mMaxQty){
                    setTotalCost(purchaseQty+1);
                    setIncreaseDecreaseButtons();
                }
                break;
            case R.id.image_decrease:
                purchaseQty = getCurrentPurchaseQty();
                if(purchaseQty > mMinQty){
                    setTotalCost(purchaseQty-1);
                    setIncreaseDecreaseButtons();
                }
                break;
            case R.id.button_add_new_card:
                Intent managePayment = new Intent(activity, ManagePaymentActivity.class);
                addNewCreditCardResultLauncher.launch(managePayment);
                break;
            // Both the empty slip area and the change button open the same single-image picker,
            // which excludes video.
            case R.id.layout_add_slip:
            case R.id.button_change_slip:
                Intent intent = ImagePicker.create(this)
                        .limit(1)
                        .includeVideo(false)
                        .theme(R.style.AppTheme_PopupOverlay)
                        .getIntent(activity);

                imagePickerResultLauncher.launch(intent);
                break;
            // Copies the bank account number from the session data to the clipboard and confirms
            // with a toast.
            case R.id.button_copy:
                ClipboardManager clipboard = (ClipboardManager)
                        activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("bank account number", mBankAccountData.getAccountNumber());
                clipboard.setPrimaryClip(clip);

                String message = context.getResources().getString(R.string.all_copied);
                Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
                toast.show();
                break;
            case R.id.button_submit:
                // Each method has its own precondition before confirmation: credit card needs a
                // customer id from a default card, bank transfer needs a slip, and promptpay needs
                // nothing more.
                if(mPaymentData != null && !TextUtils.isEmpty(mPaymentData.getMethod())){
                    switch (mPaymentData.getMethod()){
                        case "credit_card":
                            if (!TextUtils.isEmpty(mPaymentData.getOmiseCustomerId())) {
                                displayConfirmPaymentDialog();
                            } else {
                                message = context.getResources().getString(R.string.payment_card_alert_select_card);
                                displaySnackbar(message);
                            }
                            break;
                        case "promptpay":
                            displayConfirmPaymentDialog();
                            break;
                        case "bank_transfer":
                            if (mSlipImage == null) {
                                message = getResources().getString(R.string.bank_transfer_error_no_slip);
                                displaySnackbar(message);
                            } else {
                                displayConfirmPaymentDialog();
                            }
                            break;
                    }
                }else{
                    message = getResources().getString(R.string.additional_hours_error_no_payment);
                    displaySnackbar(message);
                }
                break;
        }
    }

    private Call<ResponseUserCreditCard> getUserCreditCards() {
        return apiInterface.getUserCreditCards(mApiKey);
    }

    /**
     * Appends to the shared list rather than replacing it, so callers must clear the list first to
     * avoid duplicates, as the new-card result handler does. A failed call is cancelled without
     * telling the user.
     */
    private void loadUserCreditCards(boolean isNewCreditCard) {
        getUserCreditCards().enqueue(new Callback<ResponseUserCreditCard>() {
            @Override
            public void onResponse(Call<ResponseUserCreditCard> call, Response<ResponseUserCreditCard> response) {
                if (response.code() == 200) {
                    ResponseUserCreditCard jsonResponse = response.body();

                    // Only a 200 response whose body has no error flag set updates the list.
                    if (!jsonResponse.isError()) {
                        ArrayList<UserCreditCard> mUserCards = jsonResponse.getUserCreditCards();
                        mUserCreditCards.addAll(mUserCards);
                        mUserCreditCardAdapter.notifyDataSetChanged();

                        if (isNewCreditCard) {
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
     * Reads the payment method only when the user confirms, then starts the purchase request;
     * cancel just closes the dialog.
     */
    private void displayConfirmPaymentDialog() {
        String cancel = context.getResources().getString(R.string.all_cancel);
        String confirm = context.getResources().getString(R.string.all_confirm);
        String message = context.getResources().getString(R.string.service_request_payment_dialog_confirm_message);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);

        builder.setMessage(message);

        builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton(confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
                String paymentMethod = mPaymentData.getMethod();
                performAddPurchaseService(paymentMethod);
            }
        });

        builder.show();
    }
}
