/*
 * Runs the bank-transfer payment screen: it shows the account to pay into and the amount owed,
 * lets the user pick one pay-slip image, compresses it and uploads it as multipart data. The host
 * activity's intent extras choose the mode: an order id targets the order pay-slip endpoint, first
 * loading order detail when paymentFor is "normal", while a purchase JSON targets the purchase
 * bank-transfer endpoint. onCreate prepares the API key, session bank data and loader that later
 * steps use. A successful upload opens a completion dialog, shows a toast and may log an AppsFlyer
 * purchase event.
 */
package com.dorrelix.app.mFragments.booking;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.appsflyer.AppsFlyerLib;
import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentBankTransferBinding;
import com.dorrelix.app.mFragments.dialogs.BankTransferCompleteDialog;
import com.dorrelix.app.mModels.BankAccountData;
import com.dorrelix.app.mModels.BankTransfer;
import com.dorrelix.app.mModels.OrderAdditionalHours;
import com.dorrelix.app.mModels.OrderAdditionalHoursPayment;
import com.dorrelix.app.mModels.Purchase;
import com.dorrelix.app.mModels.Service;
import com.dorrelix.app.mModels.UploadPhoto;
import com.dorrelix.app.mResponses.ResponseOrderDetail;
import com.dorrelix.app.mResponses.ResponseUploadPaySlip;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankTransferFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "BankTransfer";

    private FragmentBankTransferBinding mBinding;

    private LoaderDialog loaderDialog;
    private APIInterface apiInterface;
    private AVLoadingIndicatorView loadingIndicatorView;

    private ResponseOrderDetail mOrderDetail;
    private BankAccountData mBankAccountData;

    /**
     * The original file supplies the upload filename, while the compressed copy holds the bytes
     * actually sent; submit goes ahead only when the compressed file is non-null.
     */
    private File mActualImageFile;
    private File mCompressedImageFile;

    /**
     * onCreateView sets at most one of mOrderId and mPurchaseId, and performUploadPaySlip picks
     * the endpoint by whether mOrderId is null.
     */
    private Integer mOrderId;
    private String mPaymentFor;
    private Integer mPurchaseId;
    /**
     * Stays null until a total is known; for normal orders it is filled only when the order detail
     * response arrives.
     */
    private Double mTotalPrice = null;

    private UploadPhoto mSlipImage = null;
    private UserHelper userHelper;
    private String mApiKey;

    private UtilityFunctions utilFunction;
    private Context context;
    private Activity activity;
    private Gson gson;

    /**
     * Registered as a field initializer because AndroidX requires activity-result launchers to be
     * registered before the fragment reaches the started state.
     */
    ActivityResultLauncher<Intent> imagePickerResultLauncher = this.registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    try {
                        List<Image> images = ImagePicker.getImages(result.getData());
                        // The picker is limited to one image, but if several came back each pass
                        // would overwrite the fields, leaving the last image.
                        if (images != null && images.size() > 0) {
                            for (Image i : images) {
                                String path = i.getPath();
                                mActualImageFile = new File(path);

                                // The compressed file is what gets uploaded; the bitmap decoded
                                // from it is only the preview held in UploadPhoto and bound to the
                                // layout.
                                mCompressedImageFile = new Compressor(activity).compressToFile(mActualImageFile);

                                Bitmap myBitmap = new Compressor(activity).compressToBitmap(mCompressedImageFile);
                                mSlipImage = new UploadPhoto(myBitmap, mCompressedImageFile);
                                mBinding.setSlipImage(mSlipImage);
                            }
                        }
                    } catch (IOException e) {
                        // Failure is logged and the user is told to pick the image again.
                        e.printStackTrace();
                        Toast.makeText(activity, "Could not load the selected image, please try again.", Toast.LENGTH_SHORT).show();
                    }
                }
            });

    /**
     * Handles the storage permission prompt by showing a toast only; it never opens the picker, so
     * after granting the user must tap upload again.
     */
    ActivityResultLauncher<String[]> mMultiplePermissionsResult = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            new ActivityResultCallback<Map<String, Boolean>>() {
                @Override
                public void onActivityResult(Map<String, Boolean> permissions) {
                    String message = "Permission denied to read your External storage :(";
                    // Only the read permission decides the message; the write permission's result
                    // is not looked at here.
                    if (permissions.size() > 0) {
                        if (permissions.get(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            message = "Permission granted! Please click on upload images once again.";
                        }
                    }
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getActivity is expected to be non-null in onCreate; the application context is kept for
        // resources, session access and toasts.
        activity = getActivity();
        context = activity.getApplicationContext();
        utilFunction = new UtilityFunctions();

        userHelper = new UserHelper(context);
        mApiKey = userHelper.getSession("apiKey");

        gson = new Gson();
        // The bank account shown and copied comes from JSON cached in the session, not from a
        // network call.
        mBankAccountData = gson.fromJson(userHelper.getSession("bankAccountData"), BankAccountData.class);

        apiInterface = APIClient.getClient().create(APIInterface.class);

        loaderDialog = new LoaderDialog(activity);
        // Non-cancelable so the user can't dismiss it while an upload is in flight; the upload
        // callbacks dismiss it.
        loaderDialog.setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bank_transfer, container, false);
        // mTotalPrice is still null on a fresh view, so the layout starts with no amount, slip or
        // order until the intent or network fills them.
        mBinding.setTotalCost(mTotalPrice);
        mBinding.setSlipImage(null);
        mBinding.setOrder(null);
        mBinding.setBankAccountData(mBankAccountData);

        View view = mBinding.getRoot();

        loadingIndicatorView = view.findViewById(R.id.loading_indicator);
        TextView textDuration = view.findViewById(R.id.text_bank_transfer_duration);
        LinearLayout layoutAddSlip = view.findViewById(R.id.layout_add_slip);
        MaterialButton btnCopy = view.findViewById(R.id.button_copy);
        MaterialButton btnChangeSlip = view.findViewById(R.id.button_change_slip);
        MaterialButton btnSubmit = view.findViewById(R.id.button_submit);

        layoutAddSlip.setOnClickListener(this);
        btnChangeSlip.setOnClickListener(this);
        btnCopy.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        // Mode data is read from the host activity's intent rather than from fragment arguments.
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("orderId")) {
                mOrderId = bundle.getInt("orderId");
                mPaymentFor = bundle.getString("paymentFor");
                mBinding.setOrderId(mOrderId);
                mBinding.setPaymentFor(mPaymentFor);
                // For normal payments the amount and order details arrive asynchronously, so the
                // loading indicator stays visible until loadOrderDetail's callback hides it; any
                // other value means additional hours, priced from JSON passed in the intent.
                if (mPaymentFor.equals("normal")) {
                    loadOrderDetail();
                } else {
                    loadingIndicatorView.setVisibility(View.GONE);
                    textDuration.setVisibility(View.GONE);

                    OrderAdditionalHours orderAdditionalHours =
                            gson.fromJson(bundle.getString("orderAdditionalHours"), OrderAdditionalHours.class);
                    // VAT is added only when present: a total of 500.0 with VAT 35.0 gives 535.0,
                    // and with null VAT it stays 500.0.
                    mTotalPrice = orderAdditionalHours.getTotalPrice();
                    Double totalVat = orderAdditionalHours.getServiceVat();
                    if (totalVat != null) {
                        mTotalPrice += totalVat;
                    }
                }
            } else if (bundle.containsKey("purchase")) {
                String purchaseString = bundle.getString("purchase");
                Purchase purchase = gson.fromJson(purchaseString, Purchase.class);
                mPurchaseId = purchase.getId();
                mBinding.setPurchaseId(mPurchaseId);
                // Amount owed is price with VAT plus shipping with VAT minus discount, each
                // optional term skipped when null: 1000.0 + 50.0 - 100.0 gives 950.0.
                mTotalPrice = purchase.getTotalPriceWithVat();
                if (purchase.getShippingCostWithVat() != null) {
                    mTotalPrice += purchase.getShippingCostWithVat();
                }
                if (purchase.getDiscountCost() != null) {
                    mTotalPrice -= purchase.getDiscountCost();
                }
                // Purchases always show an hour amount of 2, whereas orders derive it from their
                // dates in loadOrderDetail.
                mBinding.setHourAmount(2);
                mBinding.setCreatedAt(purchase.getCreatedAt());
            }
            // For normal orders mTotalPrice is still null at this point; the response callback
            // binds the real total later.
            mBinding.setTotalCost(mTotalPrice);
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Only the order id is saved; purchase id, picked slip and totals are not kept in the
        // bundle.
        if (mOrderId != null) {
            bundle.putInt("orderId", mOrderId);
        }
    }

    private void onPickImage() {
        // The picker opens only when both storage permissions are already granted; otherwise the
        // system prompt is launched and its callback takes over.
        String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (hasPermissions(activity, permission)) {
            showPicker();
        } else {
            mMultiplePermissionsResult.launch(permission);
        }
    }

    public void showPicker() {
        // Limited to a single image with videos excluded, matching the one pay slip the upload
        // sends.
        Intent intent = ImagePicker.create(this)
                .limit(1)
                .includeVideo(false)
                .theme(R.style.AppTheme_PopupOverlay)
                .getIntent(activity);

        imagePickerResultLauncher.launch(intent);
    }

    private boolean hasPermissions(Context context, String... permissions) {
        // A null context or null permission array counts as granted; otherwise the first
        // permission not granted returns false.
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_add_slip:
            case R.id.button_change_slip:
                onPickImage();
                break;
            case R.id.button_copy:
                // Copies the account number as plain text with a descriptive label, then confirms
                // with a toast.
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                final ClipData clipData = ClipData.newPlainText("bank account number", mBankAccountData.getAccountNumber());
                cm.setPrimaryClip(clipData);

                String message = context.getResources().getString(R.string.all_copied);
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                break;
            case R.id.button_submit:
                // Submit needs a compressed slip; without one only a toast appears and nothing is
                // sent.
                if (mCompressedImageFile != null) {
                    try {
                        RequestBody file = RequestBody.create(mCompressedImageFile, MediaType.parse("image/*"));
                        // The form field is named files and its filename is the original image's
                        // name URL-encoded as UTF-8, while the body is the compressed file; an
                        // encoding failure is only printed and the upload is skipped.
                        MultipartBody.Part fileResumePart = MultipartBody.Part.createFormData("files",
                                URLEncoder.encode(mActualImageFile.getName(), "utf-8"),
                                file);

                        performUploadPaySlip(fileResumePart);
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                } else {
                    String noSlip = context.getResources().getString(R.string.bank_transfer_error_no_slip);
                    Toast.makeText(activity, noSlip, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    private Call<ResponseOrderDetail> getOrderDetail() {
        return apiInterface.getOrderDetail(mApiKey, mOrderId);
    }

    private void loadOrderDetail() {
        getOrderDetail().enqueue(new Callback<ResponseOrderDetail>() {
            @Override
            public void onResponse(Call<ResponseOrderDetail> call, Response<ResponseOrderDetail> response) {
                // The indicator is hidden on every outcome, but the screen is filled only for an
                // HTTP 200 whose body error flag is false; other responses leave it blank.
                loadingIndicatorView.setVisibility(View.GONE);
                if (response.code() == HttpsURLConnection.HTTP_OK) {
                    mOrderDetail = response.body();
                    if (!mOrderDetail.getError()) {
                        // The amount owed comes from the server's order summary rather than being
                        // summed on the device.
                        mTotalPrice = mOrderDetail.getOrderSummaryTotal().getTotal();

                        mBinding.setOrder(mOrderDetail);
                        mBinding.setProfessional(mOrderDetail.getProfessional());
                        mBinding.setTotalCost(mTotalPrice);

                        String orderDate = mOrderDetail.getOrderDate();
                        String cleaningDate = mOrderDetail.getCleaningDate();
                        long diffHours = utilFunction.getDiffHoursTwoDates(orderDate, cleaningDate);
                        // When the helper reports up to 3 hours between the order and cleaning
                        // dates the hour amount is 1, otherwise 2: a difference of 2 gives 1, a
                        // difference of 5 gives 2.
                        int hourAmount = diffHours <= 3 ? 1 : 2;
                        mBinding.setHourAmount(hourAmount);
                        mBinding.setCreatedAt(mOrderDetail.getOrderDate());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseOrderDetail> call, Throwable t) {
                loadingIndicatorView.setVisibility(View.GONE);
                // Network failure only hides the indicator and shows the offline message; no retry
                // is made.
                call.cancel();
                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
            }
        });
    }

    private Call<ResponseUploadPaySlip> uploadPaySlip(MultipartBody.Part filePart) {
        // paymentFor is sent as its own text/plain part alongside the file part.
        RequestBody paymentFor = RequestBody.create(mPaymentFor, MediaType.parse("text/plain"));
        return apiInterface.uploadPaySlip(mApiKey, mOrderId, paymentFor, filePart);
    }

    private Call<ResponseUploadPaySlip> addBankTransfer(MultipartBody.Part filePart) {
        // Purchase uploads send only the purchase id and file, without a paymentFor part.
        return apiInterface.addBankTransfer(mApiKey, mPurchaseId, filePart);
    }

    private void performUploadPaySlip(MultipartBody.Part filePart) {
        loaderDialog.show();
        // Any order id, normal or additional hours, goes to the order pay-slip endpoint; without
        // one the purchase endpoint is used with mPurchaseId.
        Call<ResponseUploadPaySlip> call = mOrderId != null ?
                uploadPaySlip(filePart) : addBankTransfer(filePart);
        call.enqueue(new Callback<ResponseUploadPaySlip>() {
            @Override
            public void onResponse(Call<ResponseUploadPaySlip> call, Response<ResponseUploadPaySlip> response) {
                // Dismissed first so the blocking loader is taken down as soon as any response
                // comes back.
                loaderDialog.dismiss();
                if (response.code() == HttpsURLConnection.HTTP_OK) {
                    ResponseUploadPaySlip uploadPaySlipResponse = response.body();
                    if (!uploadPaySlipResponse.getError()) {
                        BankTransfer bankTransfer = uploadPaySlipResponse.getBankTransfer();
                        OrderAdditionalHoursPayment orderAdditionalHoursPayment =
                                uploadPaySlipResponse.getOrderAdditionalHoursPayment();

                        BankTransferCompleteDialog bankTransferCompleteDialog =
                                new BankTransferCompleteDialog();

                        // The dialog receives both the bank transfer and the additional-hours
                        // payment taken from the response body.
                        bankTransferCompleteDialog.openDialog(
                                activity, orderAdditionalHoursPayment, bankTransfer);
                        // Analytics are logged only for normal orders whose detail has loaded and
                        // whose sender type is professional; additional-hours and purchase
                        // payments are never logged.
                        if (mOrderId != null && mPaymentFor.equals("normal") && mOrderDetail != null) {
                            if (mOrderDetail.getSenderType().equals("professional")) {
                                keepAppsflyerLog();
                            }
                        }
                    }

                    // Shown only for an HTTP 200 response whose body error flag is not set.
                    if (!uploadPaySlipResponse.getError()) {
                        String message = context.getResources().getString(R.string.all_success);
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUploadPaySlip> call, Throwable t) {
                // Failure only logs and dismisses the loader; the user gets no message and the
                // picked slip stays ready to resubmit.
                Log.d(TAG, "Check performUploadPaySlip9:" + t.getMessage());
                loaderDialog.dismiss();
                call.cancel();
            }
        });
    }

    private String getProvinceName(int provinceId) {
        // Provinces come from a list cached in the session, converted to an id-to-name map on
        // every call.
        String listProvinceString = userHelper.getSession("provinces");
        Map<Integer, String> listProvince = utilFunction.getProvinces(activity, listProvinceString);
        // The province id is the map key; an unknown id gives null.
        return listProvince.get(provinceId);
    }

    /**
     * Builds and sends an af_purchase event for a normal order from the loaded order detail; any
     * exception is caught and only logged, so analytics can never stop the payment flow.
     */
    private void keepAppsflyerLog() {
        try {
            AppsFlyerLib instance = AppsFlyerLib.getInstance();
            int provinceId = mOrderDetail.getProvinceId();
            String provinceName = getProvinceName(provinceId);
            String cleaningDate = mOrderDetail.getCleaningDate();
            int serviceId = mOrderDetail.getServiceId();
            // The event reports the parent service, not the booked sub-service: its id and Thai
            // name fill both the custom and af_ content fields.
            int parentServiceId = utilFunction.getParentServiceId(activity, serviceId);
            Service service = utilFunction.getServiceData(activity, parentServiceId);
            //Payment Details
            String paymentMethod = "bank_transfer";
            Double totalServicePrice = mOrderDetail.getTotalPrice();
            Double totalVat = mOrderDetail.getServiceVat();
            // Revenue is service price plus VAT, e.g. 800.0 + 56.0 = 856.0; a null part makes the
            // unboxing throw, and the catch then drops the whole event.
            Double totalPrice = totalServicePrice + totalVat;

            Map<String, Object> eventValue = new HashMap<>();
            // Ids are sent as strings, while price and revenue stay as numbers.
            eventValue.put("professional_id", String.valueOf(mOrderDetail.getProfessionalId()));
            eventValue.put("province_id", String.valueOf(provinceId));
            eventValue.put("service_id", String.valueOf(parentServiceId));
            eventValue.put("service_name", service.getNameTh());
            eventValue.put("service_date", cleaningDate);
            eventValue.put("booking_type", "normal");

            eventValue.put("af_city", provinceName);
            eventValue.put("af_content_id", String.valueOf(parentServiceId));
            eventValue.put("af_content_type", service.getNameTh());
            eventValue.put("af_price", totalPrice);
            eventValue.put("af_currency", "THB");

            eventValue.put("payment_method", paymentMethod);
            eventValue.put("af_revenue", totalPrice);
            // Coupon and extra fields are added only when the order carries them.
            if (mOrderDetail.getPromoCodeUsage() != null) {
                eventValue.put("af_coupon_code", mOrderDetail.getPromoCodeUsage().getCode());
            }
            if (mOrderDetail.getExtra() != null) {
                eventValue.put("extra_id", mOrderDetail.getExtra().getId());
                eventValue.put("extra_name", mOrderDetail.getExtra().getNameTh());
            }

            eventValue.put("af_order_id", String.valueOf(mOrderId));
            instance.logEvent(activity, "af_purchase", eventValue);
        } catch (Exception e) {
            Log.d(TAG, "Keep log bank transfer payment: " + e.getMessage());
        }
    }
}
