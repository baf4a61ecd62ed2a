/*
 * Collects a six-digit code for the phone number the hosting activity received in its intent
 * extras under "tel", and checks that code with the server through Retrofit. onCreate must run
 * first: it loads the session user id and API key and builds the loader dialog and API client that
 * both requests use. onCreateView then reads tel, which the resend and verify requests both send.
 * A verification with no error and status 1 returns RESULT_OK with a "success" extra to the caller
 * and closes the activity. A rejected code shows a toast, clears the field and refocuses it.
 */
package com.dorrelix.app.mFragments.phoneVerification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mResponses.ResponseOTP;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.android.material.button.MaterialButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneConfirmOTPFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = PhoneVerificationFragment.class.getSimpleName();

    private Activity activity;
    private Context context;
    private View mRootView;

    private EditText edtOTP;

    private LoaderDialog loaderDialog;
    private APIInterface apiInterface;

    /**
     * Session values are loaded once in onCreate and sent with every request. tel stays null if
     * the hosting intent had no extras, and then both requests send a null number.
     */
    private int mUserId;
    private String mApiKey;
    private String tel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        // Toasts and string lookups in the network callbacks use this application context rather
        // than the activity.
        context = activity.getApplicationContext();

        // Get user info
        UserHelper userHelper = new UserHelper(context);
        mUserId = userHelper.getIntSession("userId");
        mApiKey = userHelper.getSession("apiKey");

        loaderDialog = new LoaderDialog(activity);
        loaderDialog.setCancelable(false);
        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_phone_confirm_otp, container, false);

        edtOTP = mRootView.findViewById(R.id.edittext_otp);
        TextView text_enter_otp_detail = mRootView.findViewById(R.id.text_enter_otp_detail);
        MaterialButton btnConfirmOTP = mRootView.findViewById(R.id.button_confirm_otp);
        MaterialButton btnResendOTP = mRootView.findViewById(R.id.button_resend_otp);
        MaterialButton btnContactCustomerService = mRootView.findViewById(R.id.text_contact_customer_service);

        btnConfirmOTP.setOnClickListener(this);
        btnResendOTP.setOnClickListener(this);
        btnContactCustomerService.setOnClickListener(this);

        // The number comes from the activity's intent, not from the fragment's arguments. When
        // extras are absent, the detail text keeps its layout default and tel stays null.
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            tel = extras.getString("tel");
            text_enter_otp_detail.setText(getResources().getString(R.string.phone_verification_enter_code_detail_1)
                    + " " + tel + " " + getResources().getString(R.string.phone_verification_enter_code_detail_2));
        }

        return mRootView;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.button_confirm_otp) {
            String otp = edtOTP.getText().toString().trim();
            // Accepts exactly six digits after trimming. "12345" fails on length, "12a456" fails
            // the digit check, and "123456" goes to the server.
            if (otp.length() != 6 || !TextUtils.isDigitsOnly(otp)) {
                displayAlert(getResources().getString(R.string.phone_verification_error_invalid_otp));
            }else {
                // Verify otp
                performVerifyOTP(otp);
            }
        } else if (id == R.id.button_resend_otp) {
            performRequestOTP(tel);
        } else if (id == R.id.text_contact_customer_service) {
            // Opens the customer service page in whichever app handles a view intent for it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://line.me/R/ti/p/@examplesupport"));
            startActivity(intent);
        }
    }

    private void requestFocus(View view) {
        // Forces the soft keyboard visible only when the view actually took focus.
        if (view.requestFocus()) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    // ##################### Request OTP via API #####################
    private Call<ResponseOTP> requestOTP(String tel){
        return apiInterface.requestOTP(mApiKey, mUserId, tel);
    }

    private void performRequestOTP(String tel){
        // The loader is non-cancelable, so it stays up and blocks the screen until a callback
        // dismisses it.
        loaderDialog.show();
        requestOTP(tel).enqueue(new Callback<ResponseOTP>() {
            @Override
            public void onResponse(@NonNull Call<ResponseOTP> call, @NonNull Response<ResponseOTP> response) {
                loaderDialog.dismiss();
                // A resend gives no on-screen feedback on success, only a debug log. Non-200 codes
                // and error bodies are not reported to the user.
                if (response.code() == 200) {
                    if (!response.body().getError()) {
                        Log.d("DD", "Success request OTP");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseOTP> call, @NonNull Throwable t) {
                loaderDialog.dismiss();
                // Any transport failure, such as having no network, shows the offline message as a
                // short toast.
                call.cancel();
                String msg = context.getResources().getString(R.string.all_offline);
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // ##################### Verify OTP via API #####################
    private Call<ResponseOTP> verifyOTP(String otp){
        // Sends the tel read from the intent rather than a parameter, so the code is checked
        // against the number shown on screen.
        return apiInterface.verifyOTP(mApiKey, mUserId, tel, otp);
    }

    private void performVerifyOTP(String otp){
        loaderDialog.show();
        verifyOTP(otp).enqueue(new Callback<ResponseOTP>() {
            @Override
            public void onResponse(@NonNull Call<ResponseOTP> call, @NonNull Response<ResponseOTP> response) {
                loaderDialog.dismiss();
                if (response.code() == 200) {
                    ResponseOTP responseOTP = response.body();
                    Boolean error = responseOTP.getError();
                    int status = responseOTP.getStatus();
                    // Only error false with status 1 closes the screen. Error false with any other
                    // status leaves the screen open with no message.
                    if (!error){
                        // Success updated
                        if (status == 1) {
                            Intent intent = new Intent();
                            intent.putExtra("success", true);
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        }
                    } else{
                        String msg;
                        // Status 2 is reported as an expired code. Every other status with the
                        // error flag set is reported as an incorrect code.
                        if (status == 2){
                            msg = getResources().getString(R.string.phone_verification_otp_expired);
                        }else {
                            msg = getResources().getString(R.string.phone_verification_incorrect_otp);
                        }
                        displayAlert(msg);
                        // Clearing and refocusing lets the user type a fresh code without first
                        // deleting the rejected one.
                        edtOTP.setText("");
                        requestFocus(edtOTP);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseOTP> call, @NonNull Throwable t) {
                loaderDialog.dismiss();
                call.cancel();
                String msg = context.getResources().getString(R.string.all_offline);
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uses a long toast so validation and server messages stay up longer than the short offline
     * toasts.
     */
    private void displayAlert(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
