/*
 * Shows a contact form where the user edits first name, last name and phone number, saves them to
 * the profile, and returns them to the caller. Incoming extras prefill the fields; the phone is
 * parsed with libphonenumber into a national number for the text field and a calling code for the
 * country picker. On save, the three validators run, the phone is parsed again against the
 * picker's region, and it is sent as "+" plus the country code plus the national number in a JSON
 * body to updateProfile. On success the full name is stored in the session and the three values
 * are set as the activity result; any failure shows a toast and keeps the form open.
 */
package com.dorrelix.app.mFragments.booking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mResponses.ResponseUpdateProfile;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.hbb20.CountryCodePicker;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckoutContactFragment extends Fragment implements View.OnClickListener {

    private Activity activity;
    private Context context;

    private APIInterface apiInterface;
    private LoaderDialog loaderDialog;

    /**
     * One libphonenumber instance is shared by the prefill, validateTel and onClick parsing.
     */
    private PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();

    private TextInputEditText edtFirstName;
    private TextInputEditText edtLastName;
    private TextInputEditText edtTel;

    private TextInputLayout tilFirstName;
    private TextInputLayout tilLastName;
    private TextInputLayout tilTel;

    private CountryCodePicker countryCodePicker;

    private UserHelper userHelper;

    private String mApiKey;
    /**
     * Both session values are read once in onCreate and reused for every save.
     */
    private int mUserId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        context = activity.getApplicationContext();

        userHelper = new UserHelper(context);
        mUserId = userHelper.getIntSession("userId");
        mApiKey = userHelper.getSession("apiKey");

        loaderDialog = new LoaderDialog(activity);
        loaderDialog.setCancelable(false);

        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_checkout_contact, container, false);

        edtFirstName = view.findViewById(R.id.edittext_first_name);
        edtLastName = view.findViewById(R.id.edittext_last_name);
        edtTel = view.findViewById(R.id.edittext_tel);
        tilFirstName = view.findViewById(R.id.input_layout_first_name);
        tilLastName = view.findViewById(R.id.input_layout_last_name);
        tilTel = view.findViewById(R.id.input_layout_tel);
        countryCodePicker = view.findViewById(R.id.ccp);
        // Default calling code for the picker; it is replaced below when the incoming tel parses.
        countryCodePicker.setCountryForPhoneCode(66);
        MaterialButton btnSave = view.findViewById(R.id.button_save);

        btnSave.setOnClickListener(this);

        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            // Once any extras exist, all three keys are read.
            String firstName = extras.get("firstName").toString();
            String lastName = extras.get("lastName").toString();
            String tel = extras.get("tel").toString();
            Phonenumber.PhoneNumber phoneNumberInt;
            edtFirstName.setText(firstName);
            edtLastName.setText(lastName);
            phoneNumberUtil = PhoneNumberUtil.getInstance();
            try {
                // With an empty default region, libphonenumber accepts only numbers written with a
                // leading "+". For example, "+441234567890" gives country code 44 and national
                // number 1234567890. A number without "+" throws, which leaves the tel field empty
                // and the picker on its default.
                phoneNumberInt = phoneNumberUtil.parse(tel, "");
                // The national number is a long, so it is written back as plain digits without
                // spacing or leading zeros.
                String phoneNumber = String.valueOf(phoneNumberInt.getNationalNumber());
                edtTel.setText(phoneNumber);
                int countryCode = phoneNumberInt.getCountryCode();
                countryCodePicker.setCountryForPhoneCode(countryCode);
            } catch (NumberParseException e) {
                e.printStackTrace();
            }
        }

        // Watchers are attached after the prefill, so the setText calls above do not run
        // validation when the screen opens.
        edtFirstName.addTextChangedListener(new MyTextWatcher(edtFirstName));
        edtLastName.addTextChangedListener(new MyTextWatcher(edtLastName));
        edtTel.addTextChangedListener(new MyTextWatcher(edtTel));

        return view;
    }

    private Call<ResponseUpdateProfile> updateProfile(String firstName, String lastName, String tel) {
        JsonObject jsonObject = generateJsonRequest(firstName, lastName, tel);
        return apiInterface.updateProfile(mApiKey, mUserId, jsonObject);
    }

    /**
     * The body is built with org.json under the keys first_name, last_name and tel, then turned
     * into a Gson JsonObject because the Retrofit method takes that type.
     */
    private JsonObject generateJsonRequest(String firstName, String lastName, String tel) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("first_name", firstName);
            jsonObject.put("last_name", lastName);
            jsonObject.put("tel", tel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Serializing to a string and parsing it with Gson is what converts between the two JSON
        // libraries.
        return (JsonObject) JsonParser.parseString(jsonObject.toString());
    }

    private void performUpdateProfile(String firstName, String lastName, String tel) {
        loaderDialog.show();
        Call<ResponseUpdateProfile> call = updateProfile(firstName, lastName, tel);
        call.enqueue(new Callback<ResponseUpdateProfile>() {
            @Override
            public void onResponse(Call<ResponseUpdateProfile> call, Response<ResponseUpdateProfile> response) {
                loaderDialog.dismiss();
                // Success needs both HTTP 200 and getError() false, and returns early. Every other
                // response falls through to the toast below.
                if (response.code() == 200) {
                    ResponseUpdateProfile responseUpdateProfile = response.body();
                    assert responseUpdateProfile != null;
                    if (!responseUpdateProfile.getError()) {
                        // The session name is stored as first and last name joined by a single
                        // space.
                        String fullName = firstName + " " + lastName;
                        userHelper.setSession("name", fullName);
                        closeActivity(firstName, lastName, tel);
                        return;
                    }
                }
                Toast.makeText(context, "Could not save your details. Please try again.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<ResponseUpdateProfile> call, Throwable t) {
                loaderDialog.dismiss();
                call.cancel();
                Toast.makeText(context, "Could not save your details. Please check your connection and try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_save:
                // The && chain stops at the first failing field, so only that field shows an error
                // and takes focus.
                if (validateFirstName() && validateLastName() && validateTel()) {
                    try {
                        final String firstName = edtFirstName.getText().toString().trim();
                        final String lastName = edtLastName.getText().toString().trim();
                        final String tel = edtTel.getText().toString().trim();
                        // Parses against the two-letter region code of the picker's selection.
                        // validateTel has just parsed the same text with the same region, so this
                        // catch is reached only if that earlier parse succeeded and this one
                        // fails.
                        Phonenumber.PhoneNumber phoneNumberInt = phoneNumberUtil.parse(tel, countryCodePicker.getSelectedCountryNameCode());
                        // Builds the compact international form, for example code 44 with national
                        // number 1234567890 gives "+441234567890". This is the shape the prefill
                        // code can parse back with an empty region.
                        final String internationalPhoneNumber = "+" + phoneNumberInt.getCountryCode() + phoneNumberInt.getNationalNumber();
                        performUpdateProfile(firstName, lastName, internationalPhoneNumber);
                    } catch (NumberParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Returns the values that were sent, with tel in its international form.
     */
    private void closeActivity(String firstName, String lastName, String tel) {
        Intent iData = new Intent();
        iData.putExtra("firstName", firstName);
        iData.putExtra("lastName", lastName);
        iData.putExtra("tel", tel);
        activity.setResult(Activity.RESULT_OK, iData);
        activity.finish();
        activity.overridePendingTransition(R.anim.stay, R.anim.slide_out);
    }

    private boolean validateFirstName() {
        if (TextUtils.isEmpty(edtFirstName.getText().toString().trim())) {
            tilFirstName.setError(getString(R.string.sign_up_err_first_name));
            requestFocus(edtFirstName);
            return false;
        } else {
            tilFirstName.setErrorEnabled(false);
            return true;
        }
    }

    private boolean validateLastName() {
        if (TextUtils.isEmpty(edtLastName.getText().toString().trim())) {
            tilLastName.setError(getString(R.string.sign_up_err_last_name));
            requestFocus(edtLastName);
            return false;
        } else {
            tilLastName.setErrorEnabled(false);
            return true;
        }
    }

    /**
     * Checks in two stages: an empty check first, then a parse plus isValidNumber against the
     * picker's region. A parse exception is reported the same way as an invalid number, and the
     * error is cleared only when both stages pass.
     */
    private boolean validateTel() {
        final String tel = edtTel.getText().toString().trim();
        if (tel.isEmpty()) {
            tilTel.setError(getString(R.string.sign_up_err_tel));
            requestFocus(edtTel);
            return false;
        } else {
            Phonenumber.PhoneNumber phoneNumberInt = null;
            try {
                phoneNumberInt = phoneNumberUtil.parse(tel, countryCodePicker.getSelectedCountryNameCode());
                boolean isValid = phoneNumberUtil.isValidNumber(phoneNumberInt);
                if (!isValid) {
                    tilTel.setError(getString(R.string.sign_up_err_invalid_tel));
                    requestFocus(edtTel);
                    return false;
                }
            } catch (NumberParseException e) {
                e.printStackTrace();
                tilTel.setError(getString(R.string.sign_up_err_invalid_tel));
                requestFocus(edtTel);
                return false;
            }
        }
        tilTel.setErrorEnabled(false);
        return true;
    }

    private void requestFocus(View view) {
        if (view.requestFocus()) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * One watcher class serves all three fields and picks a validator by the watched view's id.
     * Changing the country in the picker is not watched, so the tel field is not revalidated until
     * it is edited or saved.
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

        public void afterTextChanged(Editable s) {
            switch (view.getId()) {
                case R.id.edittext_first_name:
                    validateFirstName();
                    break;
                case R.id.edittext_last_name:
                    validateLastName();
                    break;
                case R.id.edittext_tel:
                    validateTel();
                    break;
            }
        }
    }

}
