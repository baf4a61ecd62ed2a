/*
 * Lets a user add extra hours to an existing order and pay for them. onCreate reads the order ids,
 * the cost per hour and any existing additional-hours record from the host activity's intent, then
 * builds the duration options: from a string resource for parent service 1, or from child services
 * cached in the session for parent service 7. The view shows one option at a time with its
 * subtotal, VAT and total, a list of saved cards, and three payment methods. Submitting validates
 * the chosen method and asks for confirmation, then either creates a new record or updates the
 * payment of the stored one. After that it finishes on card success, uploads the slip for bank
 * transfer, or opens the QR page for promptpay. onCreate must run before onCreateView, because the
 * view indexes the duration labels with the index that onCreate prepared.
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
import com.dorrelix.app.databinding.FragmentBookAdditionalHoursBinding;
import com.dorrelix.app.mActivities.ManagePaymentActivity;
import com.dorrelix.app.mActivities.QrPaymentActivity;
import com.dorrelix.app.mAdapters.UserCreditCardAdapter;
import com.dorrelix.app.mModels.BankAccountData;
import com.dorrelix.app.mModels.OrderAdditionalHours;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mModels.Service;
import com.dorrelix.app.mModels.UploadPhoto;
import com.dorrelix.app.mModels.UserCreditCard;
import com.dorrelix.app.mResponses.ResponseBasic;
import com.dorrelix.app.mResponses.ResponseDeleteOrderAdditionalHours;
import com.dorrelix.app.mResponses.ResponseOrderAdditionalHours;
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
import com.google.gson.reflect.TypeToken;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so that every button and payment row registered in initialView
 * is handled by the single onClick switch on the view id.
 */
public class BookAdditionalHoursFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "AdditionalDialog";

    /**
     * Position of the selected option in strDuration, and also the index read from workHourArray
     * and serviceCosts. The clamp in onCreate and the bound checks in onClick keep it between 0
     * and strDuration.length - 1.
     */
    private int indexDuration = 0;
    /**
     * Half-hour steps, so index i holds (i + 1) * 0.5 hours; index 3 is 2.0 hours. For parent
     * service 1 it gives the hours that are multiplied by mCostPerHour. It is also the default
     * work hour sent to the API and the table used to find the index of an existing record's
     * hours.
     */
    private final Double[] workHourArray = new Double[]{
            0.5, 1.0, 1.5, 2.0, 2.5, 3.0, 3.5, 4.0, 4.5, 5.0, 5.5, 6.0
    };

    private FragmentBookAdditionalHoursBinding mBinding;
    /**
     * Stays null until a payment row is tapped; the submit button checks for null before reading
     * the method.
     */
    private PaymentData mPaymentData = null;

    /**
     * Read from intent extras with Bundle.getInt, which returns 0 for a missing key. mCostPerHour
     * is an int that is multiplied by a Double hour count.
     */
    private int mOrderId, mParentServiceId, mUserId, mCostPerHour;
    private String mApiKey;
    /**
     * When this is non-null, confirming updates the payment of this record instead of creating a
     * new one. It is set from the intent extra or from a successful create or update response.
     */
    private OrderAdditionalHours mOrderAdditionalHours = null;
    private BankAccountData mBankAccountData;
    /**
     * Labels shown in the duration text. serviceCosts is filled only for parent service 7, where
     * index i of both arrays is read together as one option.
     */
    private String[] strDuration;
    private Double[] serviceCosts;

    private View mRootView;
    private TextView tvDuration, tvSubtotal, tvServiceVat, tvTotalCost;
    private ImageView btnIncrease, btnDecrease;
    private UserCreditCardAdapter mUserCreditCardAdapter;
    private ArrayList<UserCreditCard> mUserCreditCards;

    private APIInterface apiInterface;
    private Activity activity;
    private Context context;
    private UtilityFunctions utilityFunctions;
    private UserHelper userHelper;
    private Gson gson;
    private LoaderDialog loaderDialog;
    /**
     * Null until an image is picked. The bank-transfer submit refuses to continue while it is
     * null.
     */
    private UploadPhoto mSlipImage = null;
    private ArrayList<Service> mServices;
    /**
     * The original file supplies the upload file name, and the compressed file supplies the
     * uploaded bytes.
     */
    private  File mActualImageFile, mCompressedImageFile;
    /**
     * Registered in a field initializer so the launcher exists before the fragment is created, as
     * the Activity Result API requires.
     */
    ActivityResultLauncher<Intent> imagePickerResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    try {
                        // When images is null or empty, the current slip is left as it was.
                        List<Image> images = ImagePicker.getImages(result.getData());

                        if (images != null && images.size() > 0) {
                            // The picker is limited to one image. If several came back, the last
                            // one processed would be kept.
                            for (Image image : images) {
                                String imagePath = image.getPath();
                                mActualImageFile = new File(imagePath);
                                // Compresses to a file for upload, then decodes that compressed
                                // file into a bitmap for the preview. An IOException is only
                                // printed, and mSlipImage stays as it was.
                                mCompressedImageFile = new Compressor(activity).compressToFile(mActualImageFile);
                                Bitmap bitmap = new Compressor(activity).compressToBitmap(mCompressedImageFile);
                                mSlipImage = new UploadPhoto(bitmap, mCompressedImageFile);

                                // Pushes the new slip into the binding so the layout shows the
                                // picked image.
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
     * Any result, OK or not, finishes the host activity; the two branches differ only in the log
     * line.
     */
    ActivityResultLauncher<Intent> qrPaymentResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Log.d(TAG, "check qrPaymentResultLauncher: OK");
                        activity.finish();
                    }
                    else {
                        Log.d(TAG, "check qrPaymentResultLauncher: CANCELED");
                        activity.finish();
                    }
                }
            }
    );

    /**
     * On RESULT_OK the list is emptied before reloading. loadUserCreditCards appends with addAll,
     * so without the clear every card would appear twice. Reloading with true copies the current
     * default card into mPaymentData.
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
            }
    );

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything prepared here is read by initialView, so a new step that fills strDuration or
        // indexDuration must stay in this method.
        super.onCreate(savedInstanceState);

        // Initial variables
        activity = getActivity();
        // The application context is used for resources, UserHelper, the divider and toasts.
        // Toasts shown through it still appear after the activity finishes.
        context = activity.getApplicationContext();
        utilityFunctions = new UtilityFunctions();
        userHelper = new UserHelper(context);
        mUserId = userHelper.getIntSession("userId");
        mApiKey = userHelper.getSession("apiKey");
        gson = new Gson();
        // Bank account details are kept in the session as JSON and parsed once here for the
        // binding and the copy button.
        mBankAccountData = gson.fromJson(userHelper.getSession("bankAccountData"), BankAccountData.class);
        loaderDialog = new LoaderDialog(activity);
        loaderDialog.setCancelable(false); // prevent cancelling the loader when pressing outside it
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // Extras come from the host activity's intent, not from fragment arguments.
        Bundle bundle = activity.getIntent().getExtras();

        if (bundle != null) {
            mOrderId = bundle.getInt("orderId");
            mParentServiceId = bundle.getInt("parentServiceId");
            mCostPerHour = bundle.getInt("costPerHour");

            // Preselects the existing record's hours. indexOf uses Double.equals, so 2.0 gives
            // index 3, while a value not in the table, such as 0.75, gives -1 and is clamped
            // below.
            if (bundle.containsKey("orderAdditionalHours")) {
                String orderAdditionalHoursData = bundle.getString("orderAdditionalHours");
                mOrderAdditionalHours = gson.fromJson(orderAdditionalHoursData, OrderAdditionalHours.class);
                indexDuration = Arrays.asList(workHourArray).indexOf(mOrderAdditionalHours.getWorkHour());
            }

            // Parent service 1 takes its labels from a resource array. Its costs are computed in
            // setTotalCost from workHourArray and mCostPerHour.
            if (mParentServiceId == 1) {
                strDuration = getResources().getStringArray(R.array.booking_additional_hours_durations);
            }
            else if (mParentServiceId == 7) {
                // Parent service 7 builds its options from the cached services whose parent id is
                // 7, keeping each child's duration as a label and its cost.
                String services = userHelper.getSession("services");
                mServices = gson.fromJson(services, new TypeToken<ArrayList<Service>>(){}.getType());
                ArrayList<String> durations = new ArrayList<>();
                ArrayList<Double> costs = new ArrayList<>();

                for (Service service : mServices) {
                    if (service.getParentId() == mParentServiceId) {
                        durations.add(String.valueOf(service.getDuration()));
                        costs.add(service.getCost());
                    }
                }

                // Each list is sorted on its own, then both are copied into arrays that
                // setTotalCost and the API calls index with the same indexDuration.
                Collections.sort(durations);
                Collections.sort(costs);
                strDuration = new String[durations.size()];
                strDuration = durations.toArray(strDuration);
                serviceCosts = new Double[costs.size()];
                serviceCosts = costs.toArray(serviceCosts);

                // For parent service 7 the index from workHourArray is replaced by a match against
                // the parsed labels. With labels "2.0" and "3.0" and a record of 3.0 hours the
                // index is 1; no match leaves -1.
                if (mOrderAdditionalHours != null) {
                    indexDuration = -1;

                    for (int i = 0; i < strDuration.length; i++) {
                        if (Double.valueOf(strDuration[i]).equals(mOrderAdditionalHours.getWorkHour())) {
                            indexDuration = i;
                            break;
                        }
                    }
                }
            }

            // Clamps a failed lookup from either branch to the first option, so initialView can
            // index strDuration.
            if (indexDuration < 0) {
                indexDuration = 0;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding variables are seeded before views are looked up. Payment and slip are pushed
        // again whenever they change.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_book_additional_hours, container, false);
        mBinding.setPayment(mPaymentData);
        mBinding.setHasSavedCreditCard(false);
        mBinding.setSlipImage(mSlipImage);
        mBinding.setBankAccountData(mBankAccountData);
        // Kept as the anchor view for displaySnackbar, so snackbars can only be shown after this
        // point.
        mRootView = initialView();
        return mRootView;
    }

    /**
     * Initial view
     * @return
     */
    private View initialView() {
        View rootView = mBinding.getRoot();
        tvDuration = rootView.findViewById(R.id.text_duration);
        tvSubtotal = rootView.findViewById(R.id.text_subtotal);
        tvServiceVat = rootView.findViewById(R.id.text_service_vat);
        tvTotalCost = rootView.findViewById(R.id.text_total_cost);
        btnIncrease = rootView.findViewById(R.id.image_increase);
        btnDecrease = rootView.findViewById(R.id.image_decrease);
        LinearLayout btnAddSlip = rootView.findViewById(R.id.layout_add_slip);
        MaterialButton btnCopy = rootView.findViewById(R.id.button_copy);
        MaterialButton btnChangeSlip = rootView.findViewById(R.id.button_change_slip);
        RelativeLayout btnPaymentCreditCard = rootView.findViewById(R.id.layout_payment_credit_card);
        RelativeLayout btnPaymentBankTransfer = rootView.findViewById(R.id.layout_payment_bank_transfer);
        RelativeLayout btnPaymentQr = rootView.findViewById(R.id.layout_payment_promptpay);
        MaterialButton btnAddNewCard = rootView.findViewById(R.id.button_add_new_card);
        MaterialButton btnSubmit = rootView.findViewById(R.id.button_submit);

        // The label, totals and button states are all derived from the index that onCreate
        // prepared, so the first screen matches a preselected existing record.
        tvDuration.setText(strDuration[indexDuration]);
        setTotalCost(indexDuration); // Sum the first total cost
        setDurationButton(indexDuration);

        btnIncrease.setOnClickListener(this);
        btnDecrease.setOnClickListener(this);
        btnPaymentCreditCard.setOnClickListener(this);
        btnPaymentBankTransfer.setOnClickListener(this);
        btnPaymentQr.setOnClickListener(this);
        btnAddNewCard.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnAddSlip.setOnClickListener(this);
        btnCopy.setOnClickListener(this);
        btnChangeSlip.setOnClickListener(this);

        // Builds the card list and starts the first load of saved cards.
        setUserCreditCardsView(rootView);
        return rootView;
    }

    /**
     * Set up list of user's credit cards
     * @param rootView
     */
    private void setUserCreditCardsView(View rootView) {
        // This list instance is shared with the adapter. clear and addAll change it in place, and
        // the adapter only redraws after notifyDataSetChanged.
        mUserCreditCards = new ArrayList<>();
        mUserCreditCardAdapter = new UserCreditCardAdapter(mUserCreditCards, new UserCreditCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UserCreditCard creditCard, int position) {
                // Taps on expired cards are ignored. Otherwise every card's flag is reset and the
                // tapped one set to 1, so at most one card is the default before its data is
                // copied into mPaymentData.
                if (!creditCard.getPaymentData().isExpired()) {
                    for (UserCreditCard listItem : mUserCreditCards) {
                        listItem.setIsDefault(0);
                    }
                    creditCard.setIsDefault(1);

                    mUserCreditCardAdapter.notifyDataSetChanged();
                    checkDefaultUserCreditCard();
                }
            }
        });

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        RecyclerView recyclerView = rootView.findViewById(R.id.list_user_credit_card);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mUserCreditCardAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, ((LinearLayoutManager)layoutManager).getOrientation()));

        // With false, the loaded cards do not touch mPaymentData; the default card is copied when
        // the credit-card method is picked or a card is tapped.
        loadUserCreditCards(false);
    }

    /**
     * Set payment data
     * @param method
     */
    private void setPaymentData(String method) {
        // Created on the first payment-row tap and reused afterwards, so card details set earlier
        // stay on the object.
        if (mPaymentData == null) {
            mPaymentData = new PaymentData();
        }

        mPaymentData.setMethod(method);

        // Choosing credit card clears the customer id and then applies the current default card.
        // With no default card the id stays null, and submit asks the user to select a card.
        if (!TextUtils.isEmpty(method) && method.equals("credit_card")) {
            mPaymentData.setOmiseCustomerId(null);
            checkDefaultUserCreditCard();
        }

        // Rebinding lets the layout reflect the chosen method and card.
        mBinding.setPayment(mPaymentData);
    }

    /**
     * Check whether user has selected credit card in the list of user's credit card.
     */
    private void checkDefaultUserCreditCard() {
        // Copies the first card flagged as default into mPaymentData. It does nothing when no
        // method has been picked yet, when the list is empty, or when no card is flagged.
        if (mPaymentData != null && mUserCreditCards.size() > 0) {
            for (UserCreditCard creditCard : mUserCreditCards) {
                if (creditCard.getIsDefault() == 1) {
                    PaymentData paymentInfo = creditCard.getPaymentData();

                    mPaymentData.setOmiseCustomerId(creditCard.getOmiseCustomerId());
                    mPaymentData.setBrand(paymentInfo.getBrand());
                    mPaymentData.setLastDigits(paymentInfo.getLastDigits());
                    mPaymentData.setExpired(paymentInfo.isExpired());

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
                // The result returns through addNewCreditCardResultLauncher, which reloads the
                // list.
                Intent manageCardIntent = new Intent(activity, ManagePaymentActivity.class);
                addNewCreditCardResultLauncher.launch(manageCardIntent);
                break;
            case R.id.layout_add_slip:
            case R.id.button_change_slip:
                // Both the add and the change buttons open the same picker: one image, no video,
                // and the result handled by imagePickerResultLauncher.
                Intent intent = ImagePicker.create(this)
                        .limit(1)
                        .includeVideo(false)
                        .theme(R.style.AppTheme_PopupOverlay)
                        .getIntent(activity);
                imagePickerResultLauncher.launch(intent);
                break;
            case R.id.button_copy:
                // Puts the bank account number on the clipboard as plain text, then confirms with
                // a short toast.
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("bank account number", mBankAccountData.getAccountNumber());
                clipboard.setPrimaryClip(clip);
                String copiedText = context.getResources().getString(R.string.all_copied);
                Toast.makeText(activity, copiedText, Toast.LENGTH_SHORT).show();
                break;
            case R.id.button_submit:
                // Checks each method before confirming. Bank transfer needs a picked slip, credit
                // card needs a non-empty customer id, and promptpay needs nothing more. Any other
                // method string does nothing.
                if (mPaymentData != null) {
                    String method = mPaymentData.getMethod();

                    switch (method) {
                        case "bank_transfer":
                            if (mSlipImage == null){
                                displaySnackbar(context.getResources().getString(R.string.bank_transfer_error_no_slip));
                            }
                            else {
                                displayConfirmPaymentDialog();
                            }
                            break;
                        case "promptpay":
                            displayConfirmPaymentDialog();
                            break;
                        case "credit_card":
                            String omiseCustomerId = mPaymentData.getOmiseCustomerId();

                            if (!TextUtils.isEmpty(omiseCustomerId)) {
                                displayConfirmPaymentDialog();
                            }
                            else {
                                displaySnackbar(context.getResources().getString(R.string.payment_card_alert_select_card));
                            }
                            break;
                    }
                }
                else {
                    // Shown when no payment row has been tapped yet.
                    displaySnackbar(getResources().getString(R.string.additional_hours_error_no_payment));
                }
                break;
            case R.id.image_decrease:
                // Steps down only while above the first option, then refreshes the label, button
                // states and totals with the same new index.
                if (indexDuration > 0) {
                    --indexDuration;
                    setTextDuration(strDuration[indexDuration]);
                    setDurationButton(indexDuration);
                    setTotalCost(indexDuration);
                }
                break;
            case R.id.image_increase:
                // Steps up only while below the last option, so indexDuration never passes
                // strDuration.length - 1.
                if (indexDuration < strDuration.length - 1) {
                    ++indexDuration;
                    setTextDuration(strDuration[indexDuration]);
                    setDurationButton(indexDuration);
                    setTotalCost(indexDuration);
                }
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
        }
    }

    /**
     *  Set open Qr payment page
     */
    private void openQrPayment() {
        // Sends the current record as JSON, together with markers for the caller and the kind of
        // payment. The result launcher finishes the activity whatever the QR page returns.
        Gson gson = new Gson();
        Intent qrPaymentIntent = new Intent(activity, QrPaymentActivity.class);
        qrPaymentIntent.putExtra("from", "bookAdditionalHours");
        qrPaymentIntent.putExtra("paymentFor", "additional");
        qrPaymentIntent.putExtra("orderAdditionalHours", gson.toJson(mOrderAdditionalHours));

        qrPaymentResultLauncher.launch(qrPaymentIntent);
        // Sets the enter animation for the QR page just launched.
        activity.overridePendingTransition(R.anim.slide_in, R.anim.stay);
    }

    /**
     * Set duration
     * @param strDuration
     */
    private void setTextDuration(String strDuration) {
        tvDuration.setText(strDuration);
    }

    /**
     * Set duration icon button
     *
     * @param index
     */
    private void setDurationButton(int index) {
        // Three states: at index 0 decrease is disabled and grey; strictly between the ends both
        // buttons are enabled; at the last index increase is disabled. With a single option, index
        // 0 takes the first branch, and onClick's bound check keeps the index at 0.
        int maxIndex = strDuration.length - 1;

        if (index == 0) {
            btnDecrease.setImageResource(R.drawable.ic_remove_circle_outline_grey_300_36dp);
            btnDecrease.setEnabled(false);
            btnIncrease.setImageResource(R.drawable.ic_add_circle_outline_cyan_500_36dp);
            btnIncrease.setEnabled(true);
        }
        else if (index > 0 && index < maxIndex) {
            btnIncrease.setImageResource(R.drawable.ic_add_circle_outline_cyan_500_36dp);
            btnIncrease.setEnabled(true);
            btnDecrease.setImageResource(R.drawable.ic_remove_circle_outline_cyan_500_36dp);
            btnDecrease.setEnabled(true);
        }
        else {
            btnIncrease.setImageResource(R.drawable.ic_add_circle_outline_grey_300_36dp);
            btnIncrease.setEnabled(false);
            btnDecrease.setImageResource(R.drawable.ic_remove_circle_outline_cyan_500_36dp);
            btnDecrease.setEnabled(true);
        }
    }

    /**
     * Sum the total cost
     *
     * @param index
     */
    private void setTotalCost(int index) {
        // Parent service 1 uses hours times cost per hour; index 3 with a cost of 300 gives 2.0 ×
        // 300 = 600. Parent service 7 replaces that subtotal with serviceCosts[index].
        Double duration = workHourArray[index];
        Double subtotal = duration * mCostPerHour;

        if (mParentServiceId == 7) {
            subtotal = serviceCosts[index];
        }

        // VAT is rounded to two decimals before it is added, so the shown total always equals the
        // shown subtotal plus the shown VAT.
        Double serviceVat = subtotal * UtilityFunctions.SERVICE_VAT;
        serviceVat = utilityFunctions.roundTwoDecimals(serviceVat);
        Double totalCost = subtotal + serviceVat;

        String strSubtotal = utilityFunctions.getCurrency(subtotal);
        String strServiceVat = utilityFunctions.getCurrency(serviceVat);
        String strTotalCost = utilityFunctions.getCurrency(totalCost);

        tvSubtotal.setText(strSubtotal);
        tvServiceVat.setText(strServiceVat);
        tvTotalCost.setText(strTotalCost);
    }

    /**
     * Call API - order additional hours
     * @param payment
     * @return
     */
    private Call<ResponseOrderAdditionalHours> addOrderAdditionalHours(String payment) {
        // Defaults to service id 1 with hours from workHourArray. For parent service 7, the child
        // service matching the selected label supplies its own id and duration; if none matches,
        // the defaults are sent.
        int serviceId = 1;
        Double workHour = workHourArray[indexDuration];

        if (mParentServiceId == 7) {
            Service selectedService = getSelectedService(Double.parseDouble(strDuration[indexDuration]));

            if (selectedService != null) {
                serviceId = selectedService.getId();
                workHour = selectedService.getDuration();
            }
        }

        // Sends whatever customer id mPaymentData holds, whichever method is selected.
        String omiseCustomerId = mPaymentData.getOmiseCustomerId();
        return apiInterface.addOrderAdditionalHours(mApiKey, mOrderId, mUserId, serviceId, workHour, payment, omiseCustomerId);
    }

    /**
     * Linear search for a child of the current parent whose duration equals the given value by
     * Double.equals; returns null when none matches. It reads mServices, which onCreate fills only
     * for parent service 7.
     */
    private Service getSelectedService(Double duration) {
        for (Service service : mServices) {
            if (service.getParentId() == mParentServiceId && service.getDuration().equals(duration)) {
                return service;
            }
        }

        return null;
    }

    private void performAddOrderAdditionalHours(String paymentMethod) {
        // The loader is non-cancelable, so the user waits until one of the callbacks dismisses it.
        loaderDialog.show();
        Call<ResponseOrderAdditionalHours> call = addOrderAdditionalHours(paymentMethod);

        call.enqueue(new Callback<ResponseOrderAdditionalHours>() {
            @Override
            public void onResponse(Call<ResponseOrderAdditionalHours> call, Response<ResponseOrderAdditionalHours> response) {
                loaderDialog.dismiss();

                // Non-200 responses only dismiss the loader. Retrofit delivers these callbacks on
                // the main thread, so views and dialogs can be touched directly.
                if (response.code() == 200) {
                    ResponseOrderAdditionalHours responseAdditionalHoursData = response.body();
                    Boolean hasError = responseAdditionalHoursData.getError();
                    // Keeping the returned record means a later confirm, for example after a
                    // declined card, goes through the update path instead of creating a second
                    // record.
                    mOrderAdditionalHours = responseAdditionalHoursData.getOrderAdditionalHours();

                    switch (paymentMethod) {
                        case "credit_card":
                            // On success the activity finishes before the toast. The toast uses
                            // the application context, so it still shows.
                            if (!hasError) {
                                activity.finish();
                                Toast.makeText(context, context.getResources().getString(R.string.all_success), Toast.LENGTH_LONG).show();
                            }
                            else {
                                displayCreditCardPaymentError(responseAdditionalHoursData);
                            }
                            break;
                        case "bank_transfer":
                            if (!hasError) {
                                try {
                                    mOrderAdditionalHours = responseAdditionalHoursData.getOrderAdditionalHours();
                                    // The slip is sent as multipart field "upload_image": the
                                    // compressed file's bytes under the URL-encoded name of the
                                    // original file. performAddBankTransfer needs
                                    // mOrderAdditionalHours, which is set just above.
                                    RequestBody reqFile = RequestBody.create(mCompressedImageFile, MediaType.parse("image/*"));
                                    MultipartBody.Part body = MultipartBody.Part.createFormData("upload_image", URLEncoder.encode(mActualImageFile.getName(), "utf-8"), reqFile);
                                    performAddBankTransfer(body);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        case "promptpay":
                            if (!hasError) {
                                mOrderAdditionalHours = responseAdditionalHoursData.getOrderAdditionalHours();
                                // The QR page receives the record just returned, serialized in
                                // openQrPayment.
                                Log.d(TAG, "check added order additional hours:" + mOrderAdditionalHours.getId());
                                openQrPayment();
                            }
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseOrderAdditionalHours> call, Throwable t) {
                // A network failure only dismisses the loader, with no message to the user.
                loaderDialog.dismiss();
                call.cancel();
            }
        });
    }

    /**
     * Display creditcard payment error message
     * @param responseData
     */
    private void displayCreditCardPaymentError(ResponseOrderAdditionalHours responseData) {
        // Starts from the server's message and replaces it for three known error cases.
        // INVALID_CREDIT_CARD builds its text from the failure code, and unknown cases keep the
        // server text.
        String errorMessage = responseData.getMessage();
        String errorCase = responseData.getErrorCase();
        Log.d(TAG, "Error Case:" + errorCase);

        if (!TextUtils.isEmpty(errorCase)) {
            switch (errorCase) {
                case "NO_DATA":
                    errorMessage = getResources().getString(R.string.orderdetail_bookadditionalhours_error_no_data);
                    break;
                case "CLEANER_CHECKED_OUT":
                    errorMessage = getResources().getString(R.string.orderdetail_bookadditionalhours_error_cleaner_checked_out);
                    break;
                case "INVALID_CREDIT_CARD":
                    String failureCode = responseData.getFailureCode();
                    errorMessage = failureMessage(failureCode);
                    break;
            }
        }

        displaySnackbar(errorMessage);
    }

    /**
     * Call API - update the payment of the existing order additional hours
     * @return
     */
    private Call<ResponseOrderAdditionalHours> updateOrderAdditionalHoursPayment() {
        // Works out the hours the same way as the create call but sends no service id. It targets
        // the stored record's id with the currently selected method and customer id.
        Double workHour = workHourArray[indexDuration];

        if (mParentServiceId == 7) {
            Service selectedService = getSelectedService(Double.parseDouble(strDuration[indexDuration]));

            if (selectedService != null) {
                workHour = selectedService.getDuration();
            }
        }

        String omiseCustomerId = mPaymentData.getOmiseCustomerId();
        return apiInterface.updateOrderAdditionalHoursPayment(mApiKey, mOrderAdditionalHours.getId(), mPaymentData.getMethod(), omiseCustomerId, workHour);
    }

    private void performUpdateOrderAdditionalHoursPayment() {
        loaderDialog.show();
        Call<ResponseOrderAdditionalHours> call = updateOrderAdditionalHoursPayment();

        call.enqueue(new Callback<ResponseOrderAdditionalHours>() {
            @Override
            public void onResponse(Call<ResponseOrderAdditionalHours> call, Response<ResponseOrderAdditionalHours> response) {
                loaderDialog.dismiss();

                if (response.code() == 200) {
                    // Everything that reads the response is wrapped, so an exception such as a
                    // null body or record is only logged and the screen stays open.
                    try {
                        ResponseOrderAdditionalHours responseAdditionalHoursData = response.body();
                        Boolean hasError = responseAdditionalHoursData.getError();
                        mOrderAdditionalHours = responseAdditionalHoursData.getOrderAdditionalHours();

                        // Branches on the method selected now, which is the method just sent in
                        // the update.
                        switch (mPaymentData.getMethod()) {
                            case "credit_card":
                                if (!hasError) {
                                    activity.finish();
                                    Toast.makeText(context, context.getResources().getString(R.string.all_success), Toast.LENGTH_LONG).show();
                                }
                                else {
                                    displayCreditCardPaymentError(responseAdditionalHoursData);
                                }
                                break;
                            case "bank_transfer" :
                                if (!hasError) {
                                    try {
                                        // Same slip upload as in the create path, using the record
                                        // id kept from this response.
                                        RequestBody reqFile = RequestBody.create(mCompressedImageFile, MediaType.parse("image/*"));
                                        MultipartBody.Part body = MultipartBody.Part.createFormData("upload_image", URLEncoder.encode(mActualImageFile.getName(), "utf-8"), reqFile);
                                        performAddBankTransfer(body);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                break;
                            case "promptpay":
                                if (!hasError) {
                                    openQrPayment();
                                }
                                break;
                        }
                    }
                    catch (Exception e) {
                        Log.d(TAG, "check update additional result:"+e.getMessage());
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseOrderAdditionalHours> call, Throwable t) {
                loaderDialog.dismiss();
                call.cancel();
            }
        });
    }

    /**
     * Call API - delete order additional hours
     * @return
     */
    private Call<ResponseDeleteOrderAdditionalHours> deleteOrderAdditionalHours() {
        return apiInterface.deleteOrderAdditionalHours(mApiKey, mOrderId);
    }

    /**
     * Delete the order additional hours of this order.
     */
    private void performDeleteOrderAdditionalHours() {
        loaderDialog.show();
        Call<ResponseDeleteOrderAdditionalHours> call =  deleteOrderAdditionalHours();

        call.enqueue(new Callback<ResponseDeleteOrderAdditionalHours>() {
            @Override
            public void onResponse(Call<ResponseDeleteOrderAdditionalHours> call, Response<ResponseDeleteOrderAdditionalHours> response) {
                loaderDialog.dismiss();

                if (response.code() == 200) {
                    ResponseDeleteOrderAdditionalHours responseData = response.body();

                    if (!responseData.getError()) {
                        Log.d(TAG, "Delete order additional hours successful");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseDeleteOrderAdditionalHours> call, Throwable t) {
                loaderDialog.dismiss();

                call.cancel();
            }
        });
    }

    /**
     * Call API - upload pay slip
     *
     * @param file
     * @return
     */
    private Call<ResponseBasic> uploadPaySlip(MultipartBody.Part file) {
        // Uploads against the record id, so mOrderAdditionalHours must be set first; both callers
        // set it from the preceding response.
        return apiInterface.addOrderAdditionalHoursBankTransfer(mApiKey, mOrderAdditionalHours.getId(), file);
    }

    /**
     * Add bank transfer additional hours
     *
     * @param file
     */
    private void performAddBankTransfer(MultipartBody.Part file) {
        loaderDialog.show();
        Call<ResponseBasic> call = uploadPaySlip(file);

        call.enqueue(new Callback<ResponseBasic>() {
            @Override
            public void onResponse(Call<ResponseBasic> call, Response<ResponseBasic> response) {
                loaderDialog.dismiss();
                // Retrofit gives a null body for non-2xx responses. Both that case and an error
                // flag leave the screen open with no message.
                ResponseBasic responseData = response.body();

                if (responseData != null && !responseData.getError()) {
                    activity.finish();
                    Toast.makeText(context, context.getResources().getString(R.string.all_success), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBasic> call, Throwable t) {
                loaderDialog.dismiss();
                call.cancel();
            }
        });
    }

    /**
     * Display snackbar
     * @param message
     */
    private void displaySnackbar(String message) {
        String actionTitle = getResources().getString(R.string.all_close);
        // The empty listener exists only to show the close button; tapping a Snackbar action also
        // dismisses the snackbar.
        Snackbar snackbar = Snackbar.make(mRootView, message, Snackbar.LENGTH_LONG).setAction(actionTitle, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Lift the snackbar and allow up to three lines of message text
        View snackbarView = snackbar.getView();
        // The translation is taken from utilityFunctions.getPixelValue for 58 and applied
        // negatively, so the bar sits higher than its default place.
        snackbarView.setTranslationY(-utilityFunctions.getPixelValue(activity, 58));
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setMinLines(1);
        textView.setMaxLines(3);
        snackbar.show();
    }

    /**
     * Display payment error message
     * @param failure_code
     * @return
     */
    private String failureMessage(String failure_code) {
        // The result is the generic invalid-card text, a space, and the text for the failure code.
        // For example, "insufficient_fund" gives the invalid-card text followed by the
        // insufficient-fund text, and unknown codes fall to the default text.
        String message = getResources().getString(R.string.orderdetail_bookadditionalhours_error_invalid_credit_card) + " ";

        switch (failure_code) {
            case "failed_fraud_check":
                message += getResources().getString(R.string.payment_error_failed_fraud_check);
                break;
            case "stolen_or_lost_card":
                message += getResources().getString(R.string.payment_error_stolen_or_lost_card);
                break;
            case "failed_processing":
                message += getResources().getString(R.string.payment_error_failed_processing);
                break;
            case "insufficient_fund":
                message += getResources().getString(R.string.payment_error_insufficient_fund);
                break;
            case "invalid_account_number":
                message += getResources().getString(R.string.payment_error_invalid_account_number);
                break;
            case "expiration date cannot be in the past":
                message += getResources().getString(R.string.payment_error_expired_date);
                break;
            case "invalid_security_code":
                message += getResources().getString(R.string.payment_error_invalid_security_code);
                break;
            case "payment_rejected":
                message += getResources().getString(R.string.payment_error_payment_rejected);
                break;
            default:
                message += getResources().getString(R.string.payment_error_default);
        }

        return message;
    }

    /**
     * Call API - get user's credit card list
     * @return
     */
    private Call<ResponseUserCreditCard> getUserCreditCards() {
        return apiInterface.getUserCreditCards(mApiKey);
    }

    /**
     * Load user's credit card list
     */
    private void loadUserCreditCards(boolean checkDefault) {
        // Appends the loaded cards to the shared list instead of replacing it, so reload callers
        // must clear it first. Non-200 responses, an error flag or a network failure leave the
        // list unchanged.
        Call<ResponseUserCreditCard> call = getUserCreditCards();

        call.enqueue(new Callback<ResponseUserCreditCard>() {
            @Override
            public void onResponse(Call<ResponseUserCreditCard> call, Response<ResponseUserCreditCard> response) {
                if (response.code() == 200) {
                    ResponseUserCreditCard responseData = response.body();

                    if (!responseData.isError()) {
                        ArrayList<UserCreditCard> userCreditCards = responseData.getUserCreditCards();

                        mUserCreditCards.addAll(userCreditCards);
                        mUserCreditCardAdapter.notifyDataSetChanged();

                        // True only after returning from card management, so a newly added default
                        // card is copied into the payment data.
                        if (checkDefault) {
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
     * Display a confirm payment dialog
     */
    private void displayConfirmPaymentDialog() {
        // Confirming updates the stored record's payment when one exists, whether it came from the
        // intent or from an earlier attempt. Otherwise it creates a new record with the current
        // method. Cancel only closes the dialog.
        String negativeButtonTitle = context.getResources().getString(R.string.all_cancel);
        String positiveButtonTitle = context.getResources().getString(R.string.all_confirm);
        String confirmMessage = context.getResources().getString(R.string.service_request_payment_dialog_confirm_message);
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(activity);

        materialAlertDialogBuilder.setMessage(confirmMessage);
        materialAlertDialogBuilder.setNegativeButton(negativeButtonTitle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).setPositiveButton(positiveButtonTitle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();

                if (mOrderAdditionalHours != null) {
                    performUpdateOrderAdditionalHoursPayment();
                }
                else {
                    String paymentMethod = mPaymentData.getMethod();
                    performAddOrderAdditionalHours(paymentMethod);
                }
            }
        }).show();
    }
}
