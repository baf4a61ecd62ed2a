/*
 * Form for creating or editing a user's company record, which is sent to the server through
 * Retrofit and returned to the caller as an activity result. onCreate reads the session user id
 * and API key and picks the mode. A non-empty userCompany JSON extra switches to edit mode and is
 * bound into the layout in onCreateView; otherwise the form starts blank in add mode. Pressing
 * save runs formValidation. If it passes, performSaveUserCompany shows a blocking loader and posts
 * the JSON from generateJsonRequest; on a success reply it sets RESULT_OK with the saved company
 * and action, then finishes the activity.
 */
package com.dorrelix.app.mFragments.userCompany;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentManageUserCompanyBinding;
import com.dorrelix.app.mModels.UserCompany;
import com.dorrelix.app.mResponses.ResponseSaveUserCompany;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManageUserCompanyFragment extends Fragment implements View.OnClickListener {

    private final static String TAG = "ManUserCompanyFragment";

    private Context context;
    private Activity activity;
    private Gson gson;

    // UI Components.
    private View mRootView;
    private FragmentManageUserCompanyBinding mBinding;

    private TextInputEditText edtName;
    private TextInputEditText edtTaxId;
    private TextInputEditText edtTinNumber;
    private TextInputEditText edtAddress;
    private TextInputEditText edtEmail;
    private TextInputEditText edtTel;

    private LoaderDialog loaderDialog;

    // User Data
    private int mUserId;
    private String mApiKey;

    // API Interface
    private APIInterface apiInterface;

    private UserHelper userHelper;
    private UserCompany mUserCompany;
    private UtilityFunctions utilFunction;

    /**
     * Mode values. mAction decides whether generateJsonRequest adds the company id and whether the
     * result action is add or edit.
     */
    private final int ACTION_ADD_DATA = 100;
    private final int ACTION_EDIT_DATA = 200;
    private int mAction = 0;

    public ManageUserCompanyFragment() {
        this.mUserCompany = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = getActivity();
        this.context = activity.getApplicationContext();

        this.utilFunction = new UtilityFunctions();

        this.userHelper = new UserHelper(this.context);
        this.mUserId = this.userHelper.getIntSession("userId");
        this.mApiKey = this.userHelper.getSession("apiKey");

        // Instantiate data serializer for serialize JSON data.
        this.gson = new Gson();

        // Add mode is the default. It is switched to edit below only when usable company JSON is
        // present.
        this.mAction = ACTION_ADD_DATA;

        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            // A missing or empty string keeps add mode, so editing needs a non-empty serialized
            // company.
            if (!TextUtils.isEmpty(bundle.getString("userCompany"))) {
                String userCompanyJson = bundle.getString("userCompany");
                this.mUserCompany = this.gson.fromJson(userCompanyJson, UserCompany.class);
                this.mAction = ACTION_EDIT_DATA;
            }
        }

        // Instantiate LoaderDialog
        this.loaderDialog = new LoaderDialog(this.activity);
        // The loader cannot be dismissed by the user while the save is in flight; only the two
        // callbacks dismiss it.
        this.loaderDialog.setCancelable(false);

        this.apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_manage_user_company, container, false);

        // In edit mode, data binding fills the fields from the company. In add mode nothing is
        // bound and the fields start empty.
        if (this.mUserCompany != null) {
            this.mBinding.setUserCompany(this.mUserCompany);
        }

        this.mRootView = initialView();
        return this.mRootView;
    }

    private View initialView() {
        View view = this.mBinding.getRoot();

        this.edtName = view.findViewById(R.id.edittext_company_name);
        this.edtTaxId = view.findViewById(R.id.edittext_company_tax_id);
        this.edtTinNumber = view.findViewById(R.id.edittext_company_tin_number);
        this.edtAddress = view.findViewById(R.id.edittext_company_address);
        this.edtEmail = view.findViewById(R.id.edittext_company_email);
        this.edtTel = view.findViewById(R.id.edittext_company_tel);

        MaterialButton buttonSave = view.findViewById(R.id.button_save);
        buttonSave.setOnClickListener(this);

        return view;
    }

    // Check all fields entered by the user.
    private boolean formValidation() {
        // Checks run left to right and stop at the first failure, so only one field shows an error
        // at a time. For example, an empty name stops the chain before the tax id is examined. The
        // email format check runs right after the email non-empty check.
        return this.utilFunction.validateNonEmptyEditText(this.context, this.edtName)
                && this.utilFunction.validateNonEmptyEditText(this.context, this.edtTaxId)
                && this.utilFunction.validateNonEmptyEditText(this.context, this.edtTinNumber)
                && this.utilFunction.validateNonEmptyEditText(this.context, this.edtAddress)
                && this.utilFunction.validateNonEmptyEditText(this.context, this.edtEmail) && checkEmailValidation()
                && this.utilFunction.validateNonEmptyEditText(this.context, this.edtTel);
    }

    // Check the validation of email address.
    private boolean checkEmailValidation() {
        String userEmail = this.edtEmail.getText().toString().trim();

        boolean isValid = true;

        // Empty input passes here because the non-empty check before it in formValidation already
        // covers it. Only a non-empty value that fails isValidEmail is rejected, with the
        // invalid-email text formatted into error_required.
        if (!TextUtils.isEmpty(userEmail) && !this.utilFunction.isValidEmail(userEmail)) {
            String emailInvalid = this.context.getResources().getString(R.string.login_error_invalid_email);
            this.edtEmail.setError(String.format(this.context.getString(R.string.error_required), emailInvalid));

            isValid = false;
        }

        return isValid;
    }

    private Call<ResponseSaveUserCompany> saveUserCompany() {

        // Field text is sent untrimmed, the user id is sent as a string, and document_address is
        // always an empty string from this form.
        JsonObject jsonRequest = generateJsonRequest(String.valueOf(this.mUserId),
                this.edtName.getText().toString(),
                this.edtTaxId.getText().toString(),
                this.edtTinNumber.getText().toString(),
                this.edtAddress.getText().toString(),
                "",
                this.edtEmail.getText().toString(),
                this.edtTel.getText().toString());

        return this.apiInterface.saveUserCompany(this.mApiKey, jsonRequest);
    }

    private JsonObject generateJsonRequest(String userId, String name, String taxId, String tinNumber, String address,
                                           String doc, String email, String tel) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", userId);
            jsonObject.put("company", name);
            jsonObject.put("tax_id", taxId);
            jsonObject.put("tin_number", tinNumber);
            jsonObject.put("address", address);
            jsonObject.put("document_address", doc);
            jsonObject.put("email", email);
            jsonObject.put("tel", tel);

            // If the conditions are met,
            // add user company's ID into JSON request body.
            if (this.mAction == ACTION_EDIT_DATA) {
                // In edit mode the id names the record to update; add mode leaves it out. This
                // relies on mUserCompany being set, which onCreate does whenever it chooses edit
                // mode.
                jsonObject.put("id", String.valueOf(this.mUserCompany.getId()));
            }

        } catch (JSONException e) {
            // A failed put is only printed, and whatever was built before the failure is still
            // sent.
            e.printStackTrace();
        }

        // The Retrofit call takes a Gson JsonObject, so the org.json text is parsed again into
        // one.
        return (JsonObject) JsonParser.parseString(jsonObject.toString());
    }

    private void performSaveUserCompany() {
        this.loaderDialog.show();

        saveUserCompany().enqueue(new Callback<ResponseSaveUserCompany>() {
            @Override
            public void onResponse(Call<ResponseSaveUserCompany> call, Response<ResponseSaveUserCompany> response) {
                ManageUserCompanyFragment.this.loaderDialog.dismiss();
                // Retrofit gives a null body for non-2xx replies. Those replies, and replies with
                // error set, only dismiss the loader and leave the form open without a message.
                ResponseSaveUserCompany resSaveUserCompany = response.body();

                if (resSaveUserCompany != null && !resSaveUserCompany.getError()) {
                    // The company returned by the server, not the form values, is serialized back
                    // to the caller, together with whether this was an add or an edit.
                    ManageUserCompanyFragment.this.mUserCompany = resSaveUserCompany.getUserCompany();

                    String userCompanyJson = ManageUserCompanyFragment.this.gson.toJson(ManageUserCompanyFragment.this.mUserCompany);
                    String action = ManageUserCompanyFragment.this.mAction == ACTION_ADD_DATA ? "add" : "edit";

                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("userCompany", userCompanyJson);
                    resultIntent.putExtra("action", action);
                    ManageUserCompanyFragment.this.activity.setResult(Activity.RESULT_OK, resultIntent);

                    // Finish activity and go back
                    ManageUserCompanyFragment.this.activity.finish();
                    // The transition is applied right after finish, with stay for the screen being
                    // revealed and slide_out for this one.
                    ManageUserCompanyFragment.this.activity.overridePendingTransition(R.anim.stay, R.anim.slide_out);
                }
            }

            @Override
            public void onFailure(Call<ResponseSaveUserCompany> call, Throwable t) {
                // A transport failure only dismisses the loader. The form stays filled, so the
                // user can press save again.
                ManageUserCompanyFragment.this.loaderDialog.dismiss();
                call.cancel();
            }
        });
    }

    @Override
    public void onClick(View v) {

        // initialView registers only the save button with this listener, and the id check keeps
        // any other click from saving.
        if (v.getId() == R.id.button_save) {
            if (formValidation()) {
                performSaveUserCompany();
            }
        }

    }

}
