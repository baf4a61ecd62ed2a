/*
 * Shows a form in an activity that either creates or edits one saved place, then hands the saved
 * place back to the caller. If the launching intent carries a JSON "userPlace" with a positive id,
 * the text fields are prefilled and save sends an update; otherwise save sends an add. A shared
 * text watcher validates fields as the user types, and onClick validates them again. onClick then
 * copies the trimmed text into the m* fields, which addUserPlace/updateUserPlace read when
 * building the Retrofit call. On a successful response the place is serialized to JSON, set as the
 * activity result, and the activity finishes. Province, size, work hour and coordinates are only
 * carried over from the incoming place and are not edited by this screen.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mModels.UserPlace;
import com.dorrelix.app.mResponses.ResponseAddUserPlace;
import com.dorrelix.app.mResponses.ResponseUpdateUserPlace;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckoutAddressFragment extends Fragment implements View.OnClickListener {

    /**
     * Host activity, captured in onCreate; used for the intent extras, the window's soft-input
     * mode and finishing with a result.
     */
    private Activity activity;
    private Context context;

    private APIInterface apiInterface;
    private Gson gson;

    private UserHelper userHelper;
    private LoaderDialog loaderDialog;

    private TextInputLayout tilPlaceName;
    private TextInputLayout tilAddress;
    private TextInputLayout tilRemark;

    private TextInputEditText edtPlaceName;
    private TextInputEditText edtAddress;
    private TextInputEditText edtRemark;
    private TextInputEditText edtPetRemark;

    private String mApiKey;
    /**
     * Zero defaults matter: mUserPlaceId stays 0 unless the incoming place has an id, and 0 is
     * what sends onClick down the add path.
     */
    private int mUserId = 0;
    private int mProvinceId = 0;
    private int mUserPlaceId = 0;
    private int mPlaceSizeId = 0;
    /**
     * These hold the place sent to the API. They are filled from the incoming JSON, then the four
     * text values are overwritten from the form on save. The Double fields stay null when no
     * extras arrive and are passed to the API as they are.
     */
    private String mPlaceName;
    private Double mWorkHour;
    private String mAddress;
    private Double mLatitude;
    private Double mLongitude;
    private String mRemark;
    private String mPetRemark;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        context = activity.getApplicationContext();
        userHelper = new UserHelper(context);
        // Session values are read once here, so a session change made while this fragment lives is
        // not seen by later requests.
        mUserId = userHelper.getIntSession("userId");
        mApiKey = userHelper.getSession("apiKey");
        loaderDialog = new LoaderDialog(activity);
        // The loader cannot be dismissed by the user; only the request callbacks close it, which
        // blocks a second tap on save while a call is in flight.
        loaderDialog.setCancelable(false);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        gson = new Gson();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_checkout_address, container, false);

        TextView tvSavePlaceRemark = view.findViewById(R.id.text_save_place_remark);
        tilPlaceName = view.findViewById(R.id.input_layout_place_name);
        tilAddress = view.findViewById(R.id.input_layout_address);
        tilRemark = view.findViewById(R.id.input_layout_remark);

        edtPlaceName = view.findViewById(R.id.edittext_place_name);
        edtAddress = view.findViewById(R.id.edittext_address);
        edtRemark = view.findViewById(R.id.edittext_remark);
        edtPetRemark = view.findViewById(R.id.edittext_pet_remark);

        edtPlaceName.addTextChangedListener(new MyTextWatcher(edtPlaceName));
        edtAddress.addTextChangedListener(new MyTextWatcher(edtAddress));
        edtRemark.addTextChangedListener(new MyTextWatcher(edtRemark));

        MaterialButton btnSave = view.findViewById(R.id.button_save);

        btnSave.setOnClickListener(this);

        // Input comes from the host activity's intent, not from fragment arguments.
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            Object userPlaceObj = extras.get("userPlace");
            // The place is passed as a JSON string and parsed with Gson. Every field is copied
            // even when the id is 0, so values such as province and size from the caller still go
            // into an add request.
            String userPlaceJson = userPlaceObj.toString();
            UserPlace userPlace = gson.fromJson(userPlaceJson, UserPlace.class);
            mUserPlaceId = userPlace.getId();
            mPlaceName = userPlace.getPlaceName();
            mAddress = userPlace.getAddress();
            mRemark = userPlace.getRemark();
            mPetRemark = userPlace.getPetRemark();
            mProvinceId = userPlace.getProvinceId();
            mPlaceSizeId = userPlace.getPlaceSizeId();
            mWorkHour = userPlace.getWorkHour();
            mLatitude = userPlace.getLatitude();
            mLongitude = userPlace.getLongitude();
            // Only an existing place (id > 0) prefills the text fields and hides the save-place
            // remark; for a new place the fields start empty.
            if (mUserPlaceId > 0) {
                tvSavePlaceRemark.setVisibility(View.GONE);

                edtPlaceName.setText(mPlaceName);
                edtAddress.setText(mAddress);
                edtRemark.setText(mRemark);
                edtPetRemark.setText(mPetRemark);
            }
        }

        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_save) {
            // The && chain short-circuits, so only the first failing field shows its error and
            // takes focus. For example, with both name and address empty, only the name error
            // appears until the name is filled.
            if (validatePlaceName() && validateAddress() && validateRemark()) {
                mPlaceName = edtPlaceName.getText().toString().trim();
                mAddress = edtAddress.getText().toString().trim();
                mRemark = edtRemark.getText().toString().trim();
                mPetRemark = edtPetRemark.getText().toString().trim();

                // A zero id means the place was never saved, so it is added; any other id updates
                // that record.
                if (mUserPlaceId == 0) {
                    performAddUserPlace();
                } else {
                    performUpdateUserPlace();
                }
            }
        }
    }

    /**
     * Builds the call without running it; the arguments must stay in the order
     * APIInterface.addUserPlace declares, and the request is keyed by the user id.
     */
    private Call<ResponseAddUserPlace> addUserPlace() {
        return apiInterface.addUserPlace(mApiKey, mUserId, mPlaceName, mPlaceSizeId,
                mWorkHour, mProvinceId, mAddress, mLatitude, mLongitude, mRemark,
                mPetRemark, "");
    }

    /**
     * The update is keyed by the place id rather than the user id, and takes one argument fewer
     * than the add call.
     */
    private Call<ResponseUpdateUserPlace> updateUserPlace() {
        return apiInterface.updateUserPlace(mApiKey, mUserPlaceId, mPlaceName, mPlaceSizeId,
                mWorkHour, mProvinceId, mAddress, mLatitude, mLongitude, mRemark, mPetRemark);
    }

    private void performAddUserPlace() {
        // The loader is shown before enqueue; every callback path dismisses it first.
        loaderDialog.show();
        Call<ResponseAddUserPlace> call = addUserPlace();
        call.enqueue(new Callback<ResponseAddUserPlace>() {
            @Override
            public void onResponse(Call<ResponseAddUserPlace> call, Response<ResponseAddUserPlace> response) {
                loaderDialog.dismiss();
                // Only HTTP 201 counts as created. Any other code, or a body with getError() true,
                // just closes the loader and leaves the form open without a message.
                if (response.code() == 201) {
                    ResponseAddUserPlace responseAddUserPlace = response.body();
                    assert responseAddUserPlace != null;
                    if (!responseAddUserPlace.getError()) {
                        UserPlace userPlace = responseAddUserPlace.getData();
                        // The server sends the new id apart from the data object, so it is copied
                        // onto the place; the caller then receives a place with a positive id,
                        // which would open this screen in edit mode next time.
                        int id = responseAddUserPlace.getId();
                        userPlace.setId(id);
                        closeActivity(userPlace);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseAddUserPlace> call, Throwable t) {
                loaderDialog.dismiss();
                call.cancel();
            }
        });
    }

    private void performUpdateUserPlace() {
        loaderDialog.show();
        Call<ResponseUpdateUserPlace> call = updateUserPlace();
        call.enqueue(new Callback<ResponseUpdateUserPlace>() {
            @Override
            public void onResponse(Call<ResponseUpdateUserPlace> call, Response<ResponseUpdateUserPlace> response) {
                loaderDialog.dismiss();
                // The update path expects 200, unlike the 201 expected by add.
                if (response.code() == 200) {
                    ResponseUpdateUserPlace responseUpdateUserPlace = response.body();
                    assert responseUpdateUserPlace != null;
                    if (!responseUpdateUserPlace.getError()) {
                        UserPlace userPlace = responseUpdateUserPlace.getData();
                        closeActivity(userPlace);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUpdateUserPlace> call, Throwable t) {
                loaderDialog.dismiss();
            }
        });
    }

    /**
     * Returns the place as JSON under the same "userPlace" key this screen reads on input, so a
     * caller can feed the result straight back in for editing.
     */
    private void closeActivity(UserPlace userPlace) {
        Intent iData = new Intent();
        iData.putExtra("userPlace", gson.toJson(userPlace));
        activity.setResult(Activity.RESULT_OK, iData);
        activity.finish();
        // Called after finish() so the closing activity uses the slide-out exit animation instead
        // of the default one.
        activity.overridePendingTransition(R.anim.stay, R.anim.slide_out);
    }

    /**
     * Whitespace-only input counts as empty (for example "   " fails). On success,
     * setErrorEnabled(false) clears the error text and the space reserved for it.
     */
    private boolean validatePlaceName() {
        if (TextUtils.isEmpty(edtPlaceName.getText().toString().trim())) {
            tilPlaceName.setError(getString(R.string.userplace_err_place_name));
            requestFocus(edtPlaceName);
            return false;
        } else {
            tilPlaceName.setErrorEnabled(false);
            return true;
        }
    }

    private boolean validateAddress() {
        if (TextUtils.isEmpty(edtAddress.getText().toString().trim())) {
            tilAddress.setError(getString(R.string.userplace_err_address));
            requestFocus(edtAddress);
            return false;
        } else {
            tilAddress.setErrorEnabled(false);
            return true;
        }
    }

    private boolean validateRemark() {
        if (TextUtils.isEmpty(edtRemark.getText().toString().trim())) {
            tilRemark.setError(getString(R.string.userplace_err_remark));
            requestFocus(edtRemark);
            return false;
        } else {
            tilRemark.setErrorEnabled(false);
            return true;
        }
    }

    /**
     * The keyboard is forced visible only when the field actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * One watcher class serves the three required fields and picks a validator by the watched
     * view's id, so an error clears as soon as the user types valid text. The pet remark field has
     * no watcher and no validator, so it may be left empty.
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
                case R.id.edittext_place_name:
                    validatePlaceName();
                    break;
                case R.id.edittext_address:
                    validateAddress();
                    break;
                case R.id.edittext_remark:
                    validateRemark();
                    break;
            }
        }
    }
}
