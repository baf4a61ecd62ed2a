/*
 * Runs a QR payment screen for one of four things: an order, a purchase, a professional tip or
 * extra order hours, chosen by which key the host activity's intent extras carry. The fragment
 * asks the server for a QR code using the current ids, payment type and amount, draws it as a
 * bitmap and starts a countdown after which the binding marks the code expired. Payment results
 * arrive in two ways: as notifications on the shared RxBus subject, and by re-querying order or
 * purchase detail on first load and on resume. mPaymentFor, mPaymentAmount and mQrPayment are
 * shared by every request builder, so the amount must be set before genQrCode runs. For an order,
 * that amount is only known once loadOrderDetail has returned.
 */
package com.dorrelix.app.mFragments.booking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.iwgang.countdownview.CountdownView;

import com.appsflyer.AppsFlyerLib;
import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.RxBus;
import com.dorrelix.app.databinding.FragmentQrPaymentBinding;
import com.dorrelix.app.mActivities.OrderDetailActivity;
import com.dorrelix.app.mModels.OrderAdditionalHours;
import com.dorrelix.app.mModels.OrderAdditionalHoursPayment;
import com.dorrelix.app.mModels.ProfessionalTip;
import com.dorrelix.app.mModels.Purchase;
import com.dorrelix.app.mModels.QrPayment;
import com.dorrelix.app.mModels.QrPaymentNotification;
import com.dorrelix.app.mModels.Service;
import com.dorrelix.app.mResponses.ResponseBasic;
import com.dorrelix.app.mResponses.ResponseCreateQrCode;
import com.dorrelix.app.mResponses.ResponseOrderDetail;
import com.dorrelix.app.mResponses.ResponsePurchaseDetail;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wang.avi.AVLoadingIndicatorView;

import id.zelory.compressor.Compressor;

import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.glxn.qrgen.android.QRCode;
import net.glxn.qrgen.core.image.ImageType;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the one click listener for the four controls wired in initialView; onClick picks the
 * action by view id.
 */
public class QrPaymentFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "QrPaymentFragment";
    /**
     * 10 * 60 * 1000 = 600,000 ms, which is ten minutes. Each successful genQrCode restarts the
     * countdown with this value.
     */
    private final int QR_CODE_EXPIRE_TIME = 10 * 60 * 1000; // 1 minute = 60,000 milliseconds
    /**
     * Boxed so that null can mean no order; loadOrderDetail, onResume and the back button all test
     * for null.
     */
    private Integer mOrderId = null;
    private ProfessionalTip mProfessionalTip;
    private OrderAdditionalHours mOrderAdditionalHours;
    private QrPayment mQrPayment;
    /**
     * Stays "normal" until replaced from the extras or from a payment notification. It drives the
     * back button and the switch in loadOrderDetail, which handles only "normal" and "additional".
     */
    private String mPaymentFor = "normal";
    private ResponseOrderDetail mOrderDetail;
    /**
     * Sent as "amount" in the create-QR body. It comes from the extras for purchases, tips and
     * extra hours, and from the loaded order detail for orders.
     */
    private double mPaymentAmount;
    private UserHelper userHelper;
    private View mRootView;
    private UtilityFunctions utilFunction;
    private Activity activity;
    private Context context;
    private String mApiKey;
    private APIInterface apiInterface;
    private Gson gson;
    private int mUserId;
    private FragmentQrPaymentBinding mBinding;
    private Purchase mPurchase;
    private String qrCodeValue;
    /**
     * Set to true in every onPause and never set back to false in this class. After the first
     * pause, every resume re-queries the server.
     */
    private boolean isUserLeftApp = false;

    private CountdownView mCountdownView;
    private AVLoadingIndicatorView loadingIndicatorView;
    /**
     * Subscription to the RxBus subject made in onCreateView and disposed in onDestroy.
     */
    private DisposableObserver<Object> disposable;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // The application context outlives the activity; it is used for the session helper and for
        // resource strings.
        context = activity.getApplicationContext();
        userHelper = new UserHelper(context);
        utilFunction = new UtilityFunctions();
        // Reads the user id and API key from the session; every API call sends the key.
        mUserId = userHelper.getIntSession("userId");
        mApiKey = userHelper.getSession("apiKey");
        qrCodeValue = null;
        mQrPayment = null;
        apiInterface = APIClient.getClient().create(APIInterface.class);
        gson = new Gson();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_payment, container, false);
        mBinding.setQrCodeBitmap(null);
        mRootView = initialView();
        // Extras are read from the host activity's intent, not from fragment arguments. Only the
        // first key found, in the order orderId, purchase, professionalTip, orderAdditionalHours,
        // takes effect.
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("orderId")) {
                // For pay orderAddition or charge
                mOrderId = bundle.getInt("orderId");
                mPaymentFor = bundle.getString("paymentFor");
                mBinding.setPaymentFor(mPaymentFor);
            } else if (bundle.containsKey("purchase")) {
                mPurchase = gson.fromJson(bundle.getString("purchase"), Purchase.class);
                mPaymentFor = bundle.getString("paymentFor");
                // The purchase total including VAT becomes the QR amount, and the code is
                // requested at once.
                mPaymentAmount = mPurchase.getTotalPriceWithVat();
                mBinding.setPurchase(mPurchase);
                genQrCode(); // Gen qr code
            } else if (bundle.containsKey("professionalTip")) {
                mProfessionalTip = gson.fromJson(bundle.getString("professionalTip"), ProfessionalTip.class);
                mPaymentFor = bundle.getString("paymentFor");
                mPaymentAmount = mProfessionalTip.getAmount();
                mBinding.setProfessionalTip(mProfessionalTip);
                genQrCode(); // Gen qr code
            } else if (bundle.containsKey("orderAdditionalHours")) {
                mOrderAdditionalHours = gson.fromJson(bundle.getString("orderAdditionalHours"), OrderAdditionalHours.class);
                mPaymentFor = bundle.getString("paymentFor");
                // The amount is the price plus VAT. For example, a total of 500 and VAT of 35
                // gives 535.
                mPaymentAmount = mOrderAdditionalHours.getTotalPrice() + mOrderAdditionalHours.getServiceVat();
                mBinding.setOrderAdditionalHours(mOrderAdditionalHours);
                genQrCode(); // Gen qr code
            }
            Log.d(TAG, "mPaymentAmount:" + mPaymentAmount);

        }

        // Listens to every bus event but acts only on QrPaymentNotification. The type from the
        // notification overwrites mPaymentFor, which changes later back-button routing.
        disposable = RxBus.getSubject().subscribeWith(new DisposableObserver<Object>() {
            @Override
            public void onNext(@NonNull Object o) {
                if (o instanceof QrPaymentNotification) {
                    QrPaymentNotification data = ((QrPaymentNotification) o);

                    QrPayment qrPayment = data.getQrPayment();
                    String responseStatusCode = qrPayment.getStatusCode();

                    Log.d(TAG, "QR Payment:" + qrPayment.getStatusCode());
                    Log.d(TAG, "QR Payment Data:" + gson.toJson(data));

                    mPaymentFor = qrPayment.getPaymentFor();
                    // Only the status "00" counts as paid; any other status shows the server's
                    // error description. On "00" the first non-null entity, checked in order,
                    // decides what is updated.
                    if (responseStatusCode.equals("00")) {
                        if (data.getOrder() != null) {
                            // For orders, the paid status is read back from the server. Passing
                            // false keeps an unpaid result from creating a new code.
                            loadOrderDetail(false);
                        } else if (data.getPurchase() != null) {
                            // For the other entity types the paid status is set straight to 1 and
                            // the countdown is stopped, so the expired state does not appear over
                            // a paid result.
                            mBinding.setPaidStatus(1);
                            mBinding.setPurchase(data.getPurchase());
                            mCountdownView.stop();
                        } else if (data.getProfessionalTip() != null) {
                            mBinding.setPaidStatus(1);
                            mBinding.setProfessionalTip(data.getProfessionalTip());
                            mCountdownView.stop();
                        } else if (data.getOrderAdditionalHours() != null) {
                            mBinding.setPaidStatus(1);
                            mBinding.setOrderAdditionalHours(data.getOrderAdditionalHours());
                            mCountdownView.stop();
                        }

                    } else {
                        // Display error message
                        String statusDesc = qrPayment.getErrorDescription();
                        displaySnackbar(statusDesc);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        // Runs whatever extras were given, but does nothing unless mOrderId was set. Passing true
        // lets it create the first QR code for an unpaid order.
        loadOrderDetail(true);

        return mRootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        isUserLeftApp = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only orders and purchases have a reload path here; tip and extra-hours screens keep
        // their last shown state on resume.
        if (isUserLeftApp) {
            if (mOrderId != null) {
                loadOrderDetail(false);
            } else if (mPurchase != null) {
                loadPurchaseDetail();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops later bus events from touching views that no longer exist.
        disposable.dispose();
    }

    private View initialView() {
        View view = mBinding.getRoot();
        mCountdownView = view.findViewById(R.id.countdown_timer);
        loadingIndicatorView = view.findViewById(R.id.loading_indicator);
        LinearLayout refreshLayout = view.findViewById(R.id.layout_refresh);
        MaterialButton btnBackToPage = view.findViewById(R.id.button_back);
        MaterialButton btnSaveScreenshot = view.findViewById(R.id.button_save_screenshot);
        MaterialButton btnContactAdmin = view.findViewById(R.id.button_contact_admin);

        // When the countdown ends, the binding marks the code expired. genQrCode clears the flag
        // again when a new code arrives.
        mCountdownView.setOnCountdownEndListener(cv -> mBinding.setIsQrExpired(true));

        refreshLayout.setOnClickListener(this);
        btnBackToPage.setOnClickListener(this);
        btnSaveScreenshot.setOnClickListener(this);
        btnContactAdmin.setOnClickListener(this);

        return view;
    }

    private void displaySnackbar(String message) {
        // A response that arrives after the user left the screen has nowhere to show.
        if (!isAdded()) {
            return;
        }
        String close = getResources().getString(R.string.all_close);
        // The action listener is empty; tapping Close just dismisses the snackbar, which Snackbar
        // does after any action click.
        Snackbar snackbar = Snackbar.make(mRootView, message, Snackbar.LENGTH_LONG)
                .setAction(close, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        TextView snackBarView = snackbar.getView().findViewById(R.id.snackbar_text);
        // Lets longer server error text show on up to three lines instead of being cut off.
        snackBarView.setMaxLines(3);
        snackbar.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_back:
                // On a normal payment, the activity returns RESULT_OK when a tip was being paid;
                // otherwise it just finishes.
                if (mPaymentFor.equals("normal")) {
                    Log.d(TAG, "check condition1");
                    if (mProfessionalTip != null) {
                        Intent intent = new Intent();
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    } else {
                        activity.finish();
                    }
                } else {
                    // An extra-hours payment started from orderAdditionalHours extras has no
                    // mOrderId, so the order id is taken from that object.
                    if (mOrderId == null && mOrderAdditionalHours != null) {
                        mOrderId = mOrderAdditionalHours.getOrderId();
                    }

                    Log.d(TAG, "check condition2:" + mOrderId + " | "
                            + (mOrderAdditionalHours != null ? mOrderAdditionalHours.getOrderId() : null));

                    Intent intent = new Intent(activity, OrderDetailActivity.class);
                    intent.putExtra("orderId", mOrderId);
                    // CLEAR_TOP reuses an order detail activity already in the back stack and
                    // closes the screens above it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    activity.finish();
                }
                break;
            case R.id.layout_refresh:
                // Requests a new code with the current body; on success the countdown starts again
                // from its full length.
                genQrCode();
                break;
            case R.id.button_save_screenshot:
                // Asks for the storage permission at runtime when it is missing; the launcher's
                // callback calls saveScreenshot once it is granted.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    mPermissionResult.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                } else {
                    saveScreenshot();
                }
                break;
            case R.id.button_contact_admin:
                // Needs mQrPayment because the notification body includes its transaction code; it
                // is null until a create-QR response has arrived.
                if (mQrPayment != null) {
                    performSendAdminNotification();
                }
                break;
        }
    }

    /**
     * Save PNG screenshot to "DorreLix" folder
     */
    private void saveScreenshot() {
        // Any failure, including I/O and permission errors, is only logged; the user sees no
        // message in that case.
        try {
            Log.d(TAG, "Saved screenshot");
            String dirPath = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    + File.separator + "DorreLix";

            File dirFile = new File(dirPath);
            boolean doSave = true;
            // If the folder cannot be created, doSave becomes false and the user sees the
            // no-directory message instead.
            if (!dirFile.exists()) {
                doSave = dirFile.mkdirs();
            }

            String message = context.getResources().getString(R.string.qr_payment_no_directory);

            if (doSave) {

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss",
                        Locale.getDefault());
                Date now = new Date();
                // Names have the form QRCode_yyyy_MM_dd_HH_mm_ss.png at one-second resolution, so
                // two saves in the same second share a name.
                String fileName = "QRCode_".concat(sdf.format(now)).concat(".png");

                // create bitmap screen capture
                View v1 = activity.getWindow().getDecorView().getRootView();
                v1.setDrawingCacheEnabled(true);
                // The cache bitmap is copied before the cache is turned off, because turning it
                // off releases the cached bitmap.
                Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
                v1.setDrawingCacheEnabled(false);

                File imageFile = new File(dirPath, fileName);
                FileOutputStream outputStream = new FileOutputStream(imageFile);

                // PNG is lossless, so Bitmap.compress ignores the quality value of 80.
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, outputStream);
                outputStream.flush();
                outputStream.close();

                Compressor compressor = new Compressor(activity);
                // Compressor reads the file just written back in and returns a reduced bitmap. It
                // is then written to the same directory and file name, replacing the first
                // version.
                Bitmap compressedImageBitmap = compressor.compressToBitmap(imageFile);

                File compressedImageFile = new File(dirPath, fileName);
                FileOutputStream compressedOutputStream = new FileOutputStream(compressedImageFile);

                compressedImageBitmap.compress(Bitmap.CompressFormat.PNG, 80, compressedOutputStream);
                compressedOutputStream.flush();
                compressedOutputStream.close();


                // Registers the file with the media scanner so that gallery apps can list it.
                MediaScannerConnection.scanFile(context, new String[]{imageFile.getAbsolutePath()},
                        null, null);
                message = context.getResources().getString(R.string.qr_payment_saved);
            }

            displaySnackbar(message);
        } catch (Throwable e) {
            Log.d(TAG, "Error save screenshot:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Call API loadOrderDetail
     *
     * @return Call<ResponseOrderDetail>
     */
    private Call<ResponseOrderDetail> getOrderDetail() {
        // Only called when mOrderId is non-null; loadOrderDetail checks this first.
        return apiInterface.getOrderDetail(mApiKey, mOrderId);
    }

    /**
     * Call API get purchase detail
     *
     * @return Call<ResponsePurchaseDetail>
     */
    private Call<ResponsePurchaseDetail> getPurchaseDetail() {
        // Requires mPurchase to be set; onResume calls this only when it is.
        return apiInterface.getPurchaseDetail(mApiKey, mPurchase.getId());
    }

    /**
     * Call API create qr code
     *
     * @return Call<ResponseCreateQrCode>
     */
    private Call<ResponseCreateQrCode> createQrCode() {
        // The body is built when the call is made, so it reflects the current ids, type and
        // amount.
        JsonObject jsonObject = generateJsonQrCode();
        return apiInterface.createQrCode(mApiKey, jsonObject);
    }

    /**
     * Call API send admin notification
     *
     * @return Call<ResponseBasic>
     */
    private Call<ResponseBasic> sendAdminNotification() {
        JsonObject jsonObject = generateJsonAdminNotification();
        return apiInterface.sendAdminNotification(mApiKey, jsonObject);
    }

    /**
     * Generate json body for call API create qr code
     *
     * @return JsonObject
     */
    private JsonObject generateJsonQrCode() {
        JSONObject dataObject = new JSONObject();

        try {
            // org.json removes a key whose value is null, so "order_id" is left out of the body
            // when there is no order.
            dataObject.put("order_id", mOrderId);
            if (mPurchase != null) {
                dataObject.put("purchase_id", mPurchase.getId());
            }
            if (mProfessionalTip != null) {
                dataObject.put("professional_tip_id", mProfessionalTip.getId());
            }
            if (mOrderAdditionalHours != null) {
                dataObject.put("order_additional_hours_id", mOrderAdditionalHours.getId());
            }

            dataObject.put("payment_for", mPaymentFor);
            dataObject.put("amount", mPaymentAmount);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Converts org.json to a Gson JsonObject by serialising to text and parsing again, because
        // the API interface methods take the Gson type.
        return (JsonObject) JsonParser.parseString(dataObject.toString());
    }

    /**
     * Generate json body for call API send admin notification
     *
     * @return JsonObject
     */
    private JsonObject generateJsonAdminNotification() {
        JSONObject dataObject = new JSONObject();

        try {
            dataObject.put("order_id", mOrderId);

            if (mPurchase != null) {
                dataObject.put("purchase_id", mPurchase.getId());
            }
            if (mProfessionalTip != null) {
                dataObject.put("professional_tip_id", mProfessionalTip.getId());
            }
            if (mOrderAdditionalHours != null) {
                dataObject.put("order_additional_hours_id", mOrderAdditionalHours.getId());
            }

            dataObject.put("user_id", mUserId);
            // Dereferences mQrPayment; the contact-admin click handler makes sure it is non-null
            // before this runs.
            dataObject.put("transaction_code", mQrPayment.getTransactionCode());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return (JsonObject) JsonParser.parseString(dataObject.toString());
    }

    /**
     * Load order detail
     *
     * @param isQrExpired boolean
     */
    private void loadOrderDetail(boolean isQrExpired) {
        // Skipped entirely for purchase, tip and extra-hours screens, which never set mOrderId.
        if (mOrderId != null) {
            loadingIndicatorView.setVisibility(View.VISIBLE);
            getOrderDetail().enqueue(new Callback<ResponseOrderDetail>() {
                @Override
                public void onResponse(@NonNull Call<ResponseOrderDetail> call, @NonNull Response<ResponseOrderDetail> response) {
                    loadingIndicatorView.setVisibility(View.GONE);
                    // Only HTTP 200 with the error flag off updates the screen; any other answer
                    // just hides the loading indicator.
                    if (response.code() == 200) {
                        mOrderDetail = response.body();
                        Log.d(TAG, "Check paid status:" + response.body().toString());
                        if (!mOrderDetail.getError()) {
                            mBinding.setOrder(mOrderDetail);

                            int paidStatus = 0;
                            // "normal" takes the order's paid status and total. "additional" takes
                            // them from the extra-hours payment; for example, a price of 300 and
                            // VAT of 21 gives 321. Any other type leaves paidStatus at 0 and the
                            // amount unchanged.
                            switch (mPaymentFor) {
                                case "normal":
                                    paidStatus = mOrderDetail.getPaidStatus();
                                    mPaymentAmount = mOrderDetail.getOrderSummaryTotal().getTotal();
                                    break;
                                case "additional":
                                    OrderAdditionalHoursPayment orderAdditionalHoursPayment = mOrderDetail.getOrderAdditionalHoursPayment();
                                    if (orderAdditionalHoursPayment != null) {
                                        paidStatus = orderAdditionalHoursPayment.getPaidStatus();
                                        mPaymentAmount = orderAdditionalHoursPayment.getTotalPrice() + orderAdditionalHoursPayment.getServiceVat();
                                    }
                                    break;
                            }

                            mBinding.setPaidStatus(paidStatus);

                            // Only the first load passes true, so an unpaid order gets its first
                            // code here with the amount just set. Reloads on resume and from
                            // notifications never create a code.
                            if (isQrExpired && paidStatus == 0) {
                                genQrCode();
                            }
                            // A paid order stops the countdown. Analytics are logged only for
                            // normal payments whose sender type is "professional".
                            if (paidStatus == 1) {
                                mCountdownView.stop();
                                if (mOrderId != null && mPaymentFor.equals("normal")) {
                                    if (mOrderDetail.getSenderType().equals("professional")) {
                                        keepAppsflyerLog();
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseOrderDetail> call, @NonNull Throwable t) {
                    loadingIndicatorView.setVisibility(View.GONE);
                    Log.d(TAG, "Error Order Detail:" + t.getMessage());
                    call.cancel();
                }
            });
        }
    }

    /**
     * Load purchase detail
     */
    private void loadPurchaseDetail() {
        getPurchaseDetail().enqueue(new Callback<ResponsePurchaseDetail>() {
            @Override
            public void onResponse(@NonNull Call<ResponsePurchaseDetail> call, @NonNull Response<ResponsePurchaseDetail> response) {
                loadingIndicatorView.setVisibility(View.GONE);
                ResponsePurchaseDetail data = response.body();
                // Only a response without the error flag updates the purchase and its paid status.
                // A non-2xx answer has no body.
                if (data != null && !data.getError()) {
                    // Replaces the local purchase with the server's copy, so the binding shows the
                    // fresh paid status.
                    mPurchase = data.getPurchase();
                    mBinding.setPurchase(mPurchase);
                    mBinding.setPaidStatus(mPurchase.getPaidStatus());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponsePurchaseDetail> call, @NonNull Throwable t) {
                // A failed request only cancels the call; no message is shown.
                call.cancel();
            }
        });
    }

    /**
     * Generate QR Code
     */
    private void genQrCode() {
        createQrCode().enqueue(new Callback<ResponseCreateQrCode>() {
            @Override
            public void onResponse(@NonNull Call<ResponseCreateQrCode> call, @NonNull Response<ResponseCreateQrCode> response) {
                ResponseCreateQrCode data = response.body();
                if (data == null) {
                    // A non-2xx answer has no body.
                    displaySnackbar(activity.getString(R.string.all_offline));
                    return;
                }
                String statusCode = data.getStatusCode();
                mQrPayment = data.getQrPayment();
                // mQrPayment is stored before the status check, so contact-admin can use it even
                // when the code was refused.
                if (!TextUtils.isEmpty(statusCode) && statusCode.equals("00")) {
                    qrCodeValue = data.getQrCode();
                    // QRGen writes a 600 by 600 PNG of the code value to a file, which is decoded
                    // back into a Bitmap for the binding.
                    Bitmap myBitmap = BitmapFactory.decodeFile(QRCode.from(qrCodeValue).to(ImageType.PNG)
                            .withSize(600, 600)
                            .file()
                            .getAbsolutePath());
                    mBinding.setQrCodeBitmap(myBitmap);
                    mBinding.setIsQrExpired(false);
                    mCountdownView.start(QR_CODE_EXPIRE_TIME);
                } else {
                    // On any status other than "00", the server's message is shown and the
                    // previous bitmap and countdown are left as they are.
                    String message = data.getMessage();
                    displaySnackbar(message);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseCreateQrCode> call, @NonNull Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Send admin notification
     */
    private void performSendAdminNotification() {
        sendAdminNotification().enqueue(new Callback<ResponseBasic>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBasic> call, @NonNull Response<ResponseBasic> response) {
                ResponseBasic data = response.body();
                // A non-2xx answer has no body and counts as an error.
                boolean isError = data == null || data.getError();
                // A successful notification opens a fixed chat link through ACTION_VIEW. isAdded
                // is checked because startActivity needs the fragment to be attached.
                if (!isError && isAdded()) {
                    String line = "https://line.me/R/ti/p/@example";
                    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(line));
                    startActivity(browse);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBasic> call, @NonNull Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * @param provinceId int
     * @return String
     */
    private String getProvinceName(int provinceId) {
        // Province data is kept in the session as a string; the utility parses it, and the id is
        // looked up in the result.
        String provinceString = userHelper.getSession("provinces");
        return utilFunction.getProvinces(activity, provinceString).get(provinceId);
    }

    //AppsFlyerLogger

    /**
     * Keep apps flyer log after QR payment success.
     */
    private void keepAppsflyerLog() {
        // Any exception, for example a missing parent service, ends the event silently with only a
        // log line.
        try {
            AppsFlyerLib afInstance = AppsFlyerLib.getInstance();
            int provinceId = mOrderDetail.getProvinceId();
            String provinceName = getProvinceName(provinceId);
            String cleaningDate = mOrderDetail.getCleaningDate();

            int serviceId = mOrderDetail.getServiceId();
            int parentServiceId = utilFunction.getParentServiceId(activity, serviceId);
            Service parentService = utilFunction.getServiceData(activity, parentServiceId);

            // Price plus VAT, for example 1000 + 70 = 1070, is sent both as the price and as the
            // revenue of the event.
            Double orderPrice = mOrderDetail.getTotalPrice() + mOrderDetail.getServiceVat();

            Map<String, Object> eventValue = new HashMap<>();
            eventValue.put("professional_id", String.valueOf(mOrderDetail.getProfessionalId()));
            eventValue.put("province_id", String.valueOf(provinceId));
            eventValue.put("service_id", String.valueOf(parentServiceId));
            eventValue.put("service_name", parentService.getNameTh());
            eventValue.put("service_date", cleaningDate);
            eventValue.put("booking_type", "normal");
            eventValue.put("af_city", provinceName);
            eventValue.put("af_content_id", String.valueOf(parentServiceId));
            eventValue.put("af_content_type", parentService.getNameTh());
            eventValue.put("af_price", orderPrice);
            eventValue.put("af_currency", "THB");
            eventValue.put("payment_method", "promptpay");

            eventValue.put("af_revenue", orderPrice);
            // Coupon and extra fields are added only when the order has them.
            if (mOrderDetail.getPromoCodeUsage() != null) {
                eventValue.put("af_coupon_code", mOrderDetail.getPromoCodeUsage().getCode());
            }
            if (mOrderDetail.getExtra() != null) {
                eventValue.put("extra_id", mOrderDetail.getExtra().getId());
                eventValue.put("extra_name", mOrderDetail.getExtra().getNameTh());
            }
            eventValue.put("af_order_id", String.valueOf(mOrderId));
            afInstance.logEvent(activity, "af_purchase", eventValue);

        } catch (Exception e) {
            Log.d(TAG, "Keep log qr payment: " + e.getMessage());
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches the started state.
     */
    ActivityResultLauncher<String> mPermissionResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
        @Override
        public void onActivityResult(Boolean result) {
            if (result) {
                Log.d(TAG, "onActivityResult: PERMISSION GRANTED");
                saveScreenshot();
            } else {
                Toast.makeText(activity, "Permission denied.", Toast.LENGTH_SHORT).show();
            }
        }
    });
}
