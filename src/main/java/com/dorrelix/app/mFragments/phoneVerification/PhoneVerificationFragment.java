/*
 * Takes a phone number with a country picker and validates it with libphonenumber on every edit.
 * On the button press or the Enter key, it sends the number in "+" country-code national-number
 * form to request an OTP. A successful request starts the confirmation activity through an
 * activity-result launcher, passing the number as "tel". When that activity returns RESULT_OK with
 * "success" true, this fragment's activity finishes too. onCreate loads the session user id, API
 * key, loader dialog and API client the request needs. Server errors and network failures appear
 * in a snackbar that stays until closed.
 */
package com.dorrelix.app.mFragments.phoneVerification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.PhoneConfirmOTPActivity;
import com.dorrelix.app.mResponses.ResponseOTP;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.hbb20.CountryCodePicker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneVerificationFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = PhoneVerificationFragment.class.getSimpleName();

    private Activity activity;
    private Context context;
    private View mRootView;

    private TextInputLayout tilTel;
    private CountryCodePicker ccp;
    private EditText edtTel;

    /**
     * Shared libphonenumber instance used both for validation and for building the "+" form sent
     * to the server.
     */
    private PhoneNumberUtil phoneNumberUtil;

    private LoaderDialog loaderDialog;
    private APIInterface apiInterface;

    private int mUserId;
    private String mApiKey;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        context = activity.getApplicationContext();

        // Get user info
        UserHelper userHelper = new UserHelper(context);
        mUserId = userHelper.getIntSession("userId");
        mApiKey = userHelper.getSession("apiKey");

        phoneNumberUtil = PhoneNumberUtil.getInstance();

        loaderDialog = new LoaderDialog(activity);
        loaderDialog.setCancelable(false);
        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    /**
     * Registered as a field initializer so that registration happens during fragment construction,
     * as the activity result API requires before the fragment is started.
     */
    ActivityResultLauncher<Intent> verifyOtpResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK){
                        Intent data = result.getData();
                        // Reads the flag the confirmation screen sets. A missing "success" key
                        // reads as false, so this screen stays open.
                        Bundle extras = data.getExtras();
                        boolean success = extras.getBoolean("success");
                        if (success){
                            // Close activity
                            activity.finish();
                        }
                    }
                }
            });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_phone_verification, container, false);
        tilTel = mRootView.findViewById(R.id.input_layout_tel);

        ccp = mRootView.findViewById(R.id.ccp);
        ccp.setCountryForPhoneCode(66); // Default Thailand

        edtTel = mRootView.findViewById(R.id.edittext_tel);
        edtTel.addTextChangedListener(new MyTextWatcher(edtTel));

        MaterialButton btnRequestOTP = mRootView.findViewById(R.id.button_request_otp);
        btnRequestOTP.setOnClickListener(this);

        // Enter or D-pad center on key down runs the same validate, format and request path as the
        // button. The event is consumed even when validation fails. Other keys, and key-up events,
        // return false so the field handles them normally.
        edtTel.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_ENTER))) {
                    if (validateTel()){
                        try {
                            String tel = edtTel.getText().toString();
                            // The picker's region code tells the parser how to read numbers typed
                            // without a leading plus.
                            Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(tel, ccp.getSelectedCountryNameCode());
                            // Rebuilds the number from the parsed parts, so spaces and dashes are
                            // dropped. A national trunk prefix that the region strips, such as a
                            // leading 0, does not appear after the country code.
                            String phone = "+" + phoneNumber.getCountryCode() + phoneNumber.getNationalNumber();
                            performRequestOTP(phone);
                        } catch (NumberParseException e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        return mRootView;
    }

    /**
     * Revalidates after every edit so the error under the field appears and clears as the user
     * types. The id check limits it to the phone field it was built with.
     */
    private class MyTextWatcher implements TextWatcher {

        private View view;
        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable editable) {
            if (view.getId() == R.id.edittext_tel) {
                validateTel();
            }
        }
    }

    /**
     * Returns true only for a non-empty number that parses under the picker's region and that
     * libphonenumber reports as valid. Each failure sets an error message on the layout and
     * refocuses the field.
     */
    private boolean validateTel() {
        String tel = edtTel.getText().toString().trim();
        // Check empty tel
        if (tel.isEmpty()) {
            tilTel.setError(getString(R.string.sign_up_err_tel));
            requestFocus(edtTel);
            return false;
        } else{
            // Check invalid tel
            try {
                Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(tel, ccp.getSelectedCountryNameCode());
                if(!phoneNumberUtil.isValidNumber(phoneNumber)){
                    tilTel.setError(getString(R.string.sign_up_err_invalid_tel));
                    requestFocus(edtTel);
                    return false;
                }else {
                    // Disabling the error both clears the message and removes the space reserved
                    // for it below the field.
                    tilTel.setErrorEnabled(false);
                    return true;
                }
            } catch (NumberParseException e) {
                e.printStackTrace();
                tilTel.setError(getString(R.string.sign_up_err_invalid_tel));
                requestFocus(edtTel);
                return false;
            }
        }
    }

    private void requestFocus(View view) {
        if (view.requestFocus()) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_request_otp) {
            if (validateTel()){
                try {
                    edtTel.clearFocus();
                    String tel = edtTel.getText().toString();
                    // validateTel has just parsed the same digits (it trims first, which the
                    // parser tolerates), so this parse is expected to succeed, and the catch only
                    // logs.
                    Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(tel, ccp.getSelectedCountryNameCode());
                    String phone = "+" + phoneNumber.getCountryCode() + phoneNumber.getNationalNumber();
                    // Request OTP
                    performRequestOTP(phone);
                } catch (NumberParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // ##################### Request OTP via API #####################
    private Call<ResponseOTP> requestOTP(String tel){
        return apiInterface.requestOTP(mApiKey, mUserId, tel);
    }

    private void performRequestOTP(String tel){
        loaderDialog.show();
        requestOTP(tel).enqueue(new Callback<ResponseOTP>() {
            @Override
            public void onResponse(@NonNull Call<ResponseOTP> call, @NonNull Response<ResponseOTP> response) {
                // The loader is dismissed before the isAdded check, so it does not stay up even
                // when the user has left the screen.
                loaderDialog.dismiss();
                // The user may have left the screen while the request ran.
                if (!isAdded()) {
                    return;
                }
                // Only a 200 response is handled. Any other code just dismisses the loader and
                // shows nothing.
                if (response.code() == 200) {
                    if (!response.body().getError()) {
                        // Show confirm otp activity
                        Intent intent = new Intent(activity, PhoneConfirmOTPActivity.class);
                        intent.putExtra("tel", tel);
                        verifyOtpResultLauncher.launch(intent);
                    } else{
                        String msg = response.body().getMessage();
                        displaySnackbar(msg);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseOTP> call, @NonNull Throwable t) {
                loaderDialog.dismiss();
                // The same isAdded guard protects the string lookup and the snackbar, which both
                // need a live view.
                call.cancel();
                if (!isAdded()) {
                    return;
                }
                String msg = context.getResources().getString(R.string.all_offline);
                displaySnackbar(msg);
            }
        });
    }

    /**
     * Shows a snackbar that stays until its close action is tapped. The empty handler is enough
     * because tapping a snackbar action dismisses it.
     */
    private void displaySnackbar(String msg) {
        String actionText = getResources().getString(R.string.all_close);
        Snackbar snackbar = Snackbar.make(mRootView, msg, Snackbar.LENGTH_INDEFINITE)
                .setAction(actionText, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        // Raises the line limit so longer server messages are not cut short to the snackbar's
        // default.
        textView.setMaxLines(3);
        snackbar.show();
    }
}
