/*
 * Lets the signed-in user edit their first name, last name and phone number, replace the profile
 * picture, and go on to the account deletion screen. When the view is created, it shows the stored
 * picture, attaches validators that rerun on every edit, and loads the current details from the
 * server into the fields. Save checks the three fields in order and sends them as JSON; success
 * stores the combined name in the session and finishes the activity. Tapping the picture opens an
 * image chooser, and the chosen image is saved, compressed and uploaded as multipart, after which
 * the returned URL is displayed and stored.
 */
package com.dorrelix.app.mFragments.profile;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.DeleteAccountActivity;
import com.dorrelix.app.mResponses.ResponseUpdateProfile;
import com.dorrelix.app.mResponses.ResponseUpdateProfilePicture;
import com.dorrelix.app.mResponses.ResponseUserDetail;
import com.dorrelix.app.mUtilities.ImagePicker;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "EditProfileFragment";
    private static final int PICK_IMAGE_ID = 234; // the number doesn't matter

    //    UI
    private Activity activity;
    private Context context;
    private LoaderDialog loaderDialog;

    private ImageView ivUserProfile;
    private TextInputLayout tilFirstName;
    private TextInputLayout tilLastName;
    private TextInputLayout tilTel;
    private TextInputEditText edtFirstName;
    private TextInputEditText edtLastName;
    private TextInputEditText edtTel;

    //    Util
    private UtilityFunctions utilFunction;
    private UserHelper userHelper;
    private int mUserId;
    private String mApiKey;

    //    API
    private APIInterface apiInterface;

    /**
     * Registered in a field initializer, so registration happens while the fragment is
     * constructed, which the Activity Result API requires to be before the fragment is created.
     * The callback only runs later, after onCreate has set context and utilFunction.
     */
    ActivityResultLauncher<Intent> imagePickerResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Nothing is uploaded when the picker result yields no bitmap.
                    Bitmap bitmap = ImagePicker.getImageFromResult(context, result.getResultCode(), result.getData());
                    if (bitmap != null) {
                        try {
                            // The bitmap is first written to a file named from "profile_picture"
                            // so that Compressor can work on a file. The compressed file is sent,
                            // but the part's file name comes from the uncompressed file and is
                            // URL-encoded as UTF-8.
                            String savePath = utilFunction.persistImage(context, bitmap, "profile_picture");
                            File file = new File(savePath);
                            File compressedImageFile = new Compressor(activity).compressToFile(file);
                            RequestBody requestBody = RequestBody.create(compressedImageFile, MediaType.parse("image/*"));
                            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("files", URLEncoder.encode(file.getName(), "utf-8"), requestBody);
                            performUpdateProfilePicture(fileToUpload);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Holds the application context and is used for UserHelper, Glide, toasts and resources;
        // dialogs and the image chooser use activity instead.
        context = activity.getApplicationContext();
        utilFunction = new UtilityFunctions();
        userHelper = new UserHelper(context);
        mUserId = userHelper.getIntSession("userId");
        mApiKey = userHelper.getSession("apiKey");
        loaderDialog = new LoaderDialog(activity);
        loaderDialog.setCancelable(false);
        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        // The stored picture URL is loaded with a circle crop, and ic_unknown shows while it loads
        // or if it fails.
        String profilePicture = userHelper.getSession("picture");

        ivUserProfile = rootView.findViewById(R.id.image_profile_picture);
        tilFirstName = rootView.findViewById(R.id.input_layout_first_name);
        tilLastName = rootView.findViewById(R.id.input_layout_last_name);
        tilTel = rootView.findViewById(R.id.input_layout_tel);
        edtFirstName = rootView.findViewById(R.id.edittext_first_name);
        edtLastName = rootView.findViewById(R.id.edittext_last_name);
        edtTel = rootView.findViewById(R.id.edittext_tel);
        MaterialButton btnSave = rootView.findViewById(R.id.button_save);
        MaterialButton btnDeleteAccount = rootView.findViewById(R.id.button_delete_account);

        // Each watcher revalidates its own field after every change, so errors appear and clear
        // while typing. Because setText in loadUserDetail also fires the watchers, loaded values
        // are checked at once; for example, a stored phone of 10 characters shows the invalid
        // error straight away.
        edtFirstName.addTextChangedListener(new MyTextWatcher(edtFirstName));
        edtLastName.addTextChangedListener(new MyTextWatcher(edtLastName));
        edtTel.addTextChangedListener(new MyTextWatcher(edtTel));

        RequestOptions circleCrop = RequestOptions.circleCropTransform()
                .placeholder(R.drawable.ic_unknown)
                .error(R.drawable.ic_unknown);
        Glide.with(context)
                .setDefaultRequestOptions(circleCrop)
                .load(profilePicture)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivUserProfile);

        btnSave.setOnClickListener(this);
        btnDeleteAccount.setOnClickListener(this);
        ivUserProfile.setOnClickListener(this);

//        Load data
        loadUserDetail();

        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_profile_picture:
                Intent chooser = ImagePicker.getPickImageIntent(activity, context);
                imagePickerResultLauncher.launch(chooser);
                break;
            case R.id.button_save:
                // Fields are checked in the order first name, last name, phone, and the check
                // stops at the first failure, so only that field shows its error and takes focus.
                if (!validateInput(edtFirstName, tilFirstName, "firstName")) {
                    return;
                }

                if (!validateInput(edtLastName, tilLastName, "lastName")) {
                    return;
                }

                if (!validateTel()) {
                    return;
                }

                // The untrimmed text is sent, because trimming is used only during validation; "
                // Ann " passes and is sent with its spaces.
                String firstName = edtFirstName.getText().toString();
                String lastName = edtLastName.getText().toString();
                String tel = edtTel.getText().toString();
                performUpdateProfile(firstName, lastName, tel);
                break;
            case R.id.button_delete_account:
                openDeleteAccountDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Only opens the separate delete-account screen; the actual deletion is confirmed and carried
     * out there.
     */
    private void openDeleteAccountDialog() {
        //AlertDialog
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        String dialogTitle = context.getResources().getString(R.string.delete_account_title);
        String dialogRemark = context.getResources().getString(R.string.delete_account_dialog_remark);

        dialogBuilder.setTitle(dialogTitle)
                .setMessage(dialogRemark)
                .setNegativeButton(context.getResources().getString(R.string.all_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).setPositiveButton(context.getResources().getString(R.string.all_continue), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent toDeleteAccountActivity = new Intent(activity, DeleteAccountActivity.class);
                startActivity(toDeleteAccountActivity);
            }
        });
        AlertDialog deleteDialog = dialogBuilder.create();
        deleteDialog.show();
    }

    /**
     * Returns false and shows an error only when the trimmed text is empty. The message is chosen
     * by the field key, and an unrecognised key falls back to the first-name message. A non-blank
     * value turns off the layout's error.
     */
    private boolean validateInput(EditText editText, TextInputLayout textInputLayout, String field) {
        if (editText.getText().toString().trim().isEmpty()) {
            String errorMessage = getResources().getString(R.string.sign_up_err_first_name);
            switch (field) {
                case "firstName":
                    errorMessage = getResources().getString(R.string.sign_up_err_first_name);
                    break;
                case "lastName":
                    errorMessage = getResources().getString(R.string.sign_up_err_last_name);
                    break;
                case "tel":
                    errorMessage = getResources().getString(R.string.sign_up_err_tel);
                    break;
            }
            textInputLayout.setError(errorMessage);
            requestFocus(editText);
            return false;
        } else {
            textInputLayout.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Checks the trimmed phone number. Empty gives the required error. Fewer than 12 characters,
     * or text that PhoneNumberUtils.isGlobalPhoneNumber rejects, gives the invalid error. For
     * example, "0812345678" has 10 characters and fails, while "+66812345678" has 12 and passes
     * the length check.
     */
    private boolean validateTel() {
        String tel = edtTel.getText().toString().trim();
        int telLen = tel.length();
        if (tel.isEmpty()) {
            tilTel.setError(getString(R.string.sign_up_err_tel));
            requestFocus(edtTel);
            return false;
        } else if (telLen < 12 || !PhoneNumberUtils.isGlobalPhoneNumber(tel)) {
            tilTel.setError(getString(R.string.sign_up_err_invalid_tel));
            requestFocus(edtTel);
            return false;
        } else {
            tilTel.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * The keyboard is forced visible only when the view actually took focus. The soft-input mode
     * is set on the activity window, so it affects the whole screen, not just this field.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    private Call<ResponseUserDetail> getUserDetail() {
        return apiInterface.getUserDetail(mApiKey, mUserId);
    }

    private Call<ResponseUpdateProfile> updateProfile(String firstName, String lastName, String tel) {
        JsonObject jsonObject = generateJsonRequest(firstName, lastName, tel);
        return apiInterface.updateProfile(mApiKey, mUserId, jsonObject);
    }

    /**
     * Builds an org.json object with the keys first_name, last_name and tel, then serialises and
     * reparses it into the Gson JsonObject that updateProfile takes. For example, "Ann", "Lee" and
     * "+66812345678" become {"first_name":"Ann","last_name":"Lee","tel":"+66812345678"}.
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
        return (JsonObject) JsonParser.parseString(jsonObject.toString());
    }

    private Call<ResponseUpdateProfilePicture> updateProfilePicture(MultipartBody.Part filePart) {
        return apiInterface.updateProfilePicture(mApiKey, mUserId, filePart);
    }

    /**
     * Fills the three fields only when a body was parsed, and Retrofit gives a null body for
     * non-2xx replies. A network failure shows the offline toast.
     */
    private void loadUserDetail() {
        getUserDetail().enqueue(new Callback<ResponseUserDetail>() {
            @Override
            public void onResponse(Call<ResponseUserDetail> call, Response<ResponseUserDetail> response) {
                ResponseUserDetail responseUserDetail = response.body();
                if (responseUserDetail != null) {
                    String fetchedFirstName = responseUserDetail.getFirstName();
                    String fetchedLastName = responseUserDetail.getLastName();
                    String fetchedTel = responseUserDetail.getTel();
                    edtFirstName.setText(fetchedFirstName);
                    edtLastName.setText(fetchedLastName);
                    edtTel.setText(fetchedTel);
                }
            }

            @Override
            public void onFailure(Call<ResponseUserDetail> call, Throwable t) {
                call.cancel();
                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * On a 200 reply without an error flag, only the name is saved locally, as first and last
     * joined by a space ("Ann" and "Lee" become "Ann Lee"). The phone number is not stored in the
     * session. Afterwards the activity is finished.
     */
    private void performUpdateProfile(String firstName, String lastName, String tel) {
        loaderDialog.show();
        updateProfile(firstName, lastName, tel).enqueue(new Callback<ResponseUpdateProfile>() {
            @Override
            public void onResponse(Call<ResponseUpdateProfile> call, Response<ResponseUpdateProfile> response) {
                loaderDialog.dismiss();
                if (response.code() == 200) {
                    boolean responseError = response.body().getError();
                    if (!responseError) {
                        String fullName = firstName + " " + lastName;
                        userHelper.setSession("name", fullName);
                        Toast.makeText(context, getResources().getString(R.string.all_success), Toast.LENGTH_SHORT).show();
                        activity.finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUpdateProfile> call, Throwable t) {
                loaderDialog.dismiss();
                call.cancel();
                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * On success, the returned URL is shown with the same circle-crop options and saved under the
     * "picture" session key, so the next onCreateView loads it. A failure only dismisses the
     * loader.
     */
    private void performUpdateProfilePicture(MultipartBody.Part filePart) {
        loaderDialog.show();
        updateProfilePicture(filePart).enqueue(new Callback<ResponseUpdateProfilePicture>() {
            @Override
            public void onResponse(Call<ResponseUpdateProfilePicture> call, Response<ResponseUpdateProfilePicture> response) {
                loaderDialog.dismiss();
                if (response.code() == 200) {
                    ResponseUpdateProfilePicture responseBody = response.body();
                    if (!responseBody.getError()) {
                        String imageUrl = responseBody.getImageUrl();
                        Log.d(TAG, "uploaded picture " + imageUrl);
                        RequestOptions circleCrop = RequestOptions.circleCropTransform()
                                .placeholder(R.drawable.ic_unknown)
                                .error(R.drawable.ic_unknown);
                        Glide.with(context)
                                .setDefaultRequestOptions(circleCrop)
                                .load(imageUrl)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(ivUserProfile);
                        userHelper.setSession("picture", imageUrl);
                        Toast.makeText(context, getResources().getString(R.string.all_success), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUpdateProfilePicture> call, Throwable t) {
                loaderDialog.dismiss();
                call.cancel();
            }
        });
    }

    /**
     * Wraps the field it watches and dispatches on that field's view id; only afterTextChanged
     * does anything, and it runs the matching validator.
     */
    private class MyTextWatcher implements TextWatcher {
        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.edittext_first_name:
                    validateInput(edtFirstName, tilFirstName, "firstName");
                    break;
                case R.id.edittext_last_name:
                    validateInput(edtLastName, tilLastName, "lastName");
                    break;
                case R.id.edittext_tel:
                    validateTel();
                    break;
            }
        }

    }
}
