/*
 * Registers a new customer in three remote steps and then logs them in. A tap on sign-up first
 * needs a connection and a passing validate. performSignUp then chains the app API sign-up,
 * createFirebaseAccount and performLogin, and performLogin ends in performAddUserToken; each step
 * starts the next only from its own success callback. The loader dialog is shown once at the start
 * and is dismissed by whichever step ends the chain, whether it succeeds or fails. The views found
 * in onCreateView are shared by validation and by the later steps that read the entered text.
 */
package com.dorrelix.app.mFragments.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.appsflyer.AppsFlyerLib;
import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mModels.User;
import com.dorrelix.app.mResponses.ResponseAddUserToken;
import com.dorrelix.app.mResponses.ResponseLogin;
import com.dorrelix.app.mResponses.ResponseSignUp;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The email sign-up form of SignUpActivity. The account is registered with the app API, made on
 * Firebase with the password, and then logged in as LoginFragment's email login does (session,
 * push topics, push token). The screen then returns RESULT_OK; LoginFragment goes on from there.
 */
public class SignUpFragment extends Fragment implements View.OnClickListener {
    private Activity activity;
    private Context context;
    private View mRootView;
    private UtilityFunctions utilFunction;
    private UserHelper userHelper;
    private APIInterface apiInterface;
    private LoaderDialog loaderDialog;
    /**
     * The password must have at least one digit, at least one lowercase letter, only ASCII letters
     * and digits, and six characters or more. For example "abc123" passes, while "ABC123" (no
     * lowercase), "abcdef" (no digit) and "ab1" (too short) fail.
     */
    private Pattern mPattern = Pattern.compile("^(?=.*\\d)(?=.*[a-z])[0-9a-zA-Z]{6,}$");

    private TextInputLayout tilFirstName, tilLastName, tilEmail, tilPassword;
    private TextInputEditText edtFirstName, edtLastName, edtEmail, edtPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        // Helpers and toasts use the application context; activity is kept for the loader, the
        // Firebase listener, AppsFlyer and finishing the screen.
        context = activity.getApplicationContext();
        utilFunction = new UtilityFunctions();
        userHelper = new UserHelper(context);
        apiInterface = APIClient.getClient().create(APIInterface.class);

        loaderDialog = new LoaderDialog(activity);
        // Not cancelable, so the user cannot close it while the chain of calls is running.
        loaderDialog.setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_sign_up, container, false);

        tilFirstName = mRootView.findViewById(R.id.input_layout_first_name);
        tilLastName = mRootView.findViewById(R.id.input_layout_last_name);
        tilEmail = mRootView.findViewById(R.id.input_layout_email);
        tilPassword = mRootView.findViewById(R.id.input_layout_password);
        edtFirstName = mRootView.findViewById(R.id.edittext_first_name);
        edtLastName = mRootView.findViewById(R.id.edittext_last_name);
        edtEmail = mRootView.findViewById(R.id.edittext_email);
        edtPassword = mRootView.findViewById(R.id.edittext_password);

        MaterialButton buttonSignUp = mRootView.findViewById(R.id.button_sign_up);
        buttonSignUp.setOnClickListener(this);

        return mRootView;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_sign_up) {
            // The connection is checked before validation, so a tap while offline shows only the
            // toast and marks no field.
            if (!utilFunction.isInternetConnected(context)) {
                Toast.makeText(context, getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
            } else if (validate()) {
                performSignUp();
            }
        }
    }

    // Every field is checked, so each one shows its own error at once.
    private boolean validate() {
        boolean valid = check(tilFirstName, !text(edtFirstName).isEmpty(), R.string.sign_up_err_first_name);
        valid &= check(tilLastName, !text(edtLastName).isEmpty(), R.string.sign_up_err_last_name);
        // Inside one field && stops at the first failure. An empty email therefore shows only the
        // empty-field error, and the format check runs only on text that is present.
        valid &= check(tilEmail, !text(edtEmail).isEmpty(), R.string.sign_up_err_email)
                && check(tilEmail, utilFunction.isValidEmail(text(edtEmail)), R.string.sign_up_err_invalid_email);
        valid &= check(tilPassword, !text(edtPassword).isEmpty(), R.string.sign_up_err_password)
                && check(tilPassword, mPattern.matcher(text(edtPassword)).matches(), R.string.sign_up_err_invalid_password);
        return valid;
    }

    private boolean check(TextInputLayout layout, boolean passed, int errorId) {
        if (passed) {
            // Turning the error off clears a message left by an earlier failed attempt.
            layout.setErrorEnabled(false);
        } else {
            layout.setError(getString(errorId));
        }
        return passed;
    }

    private static String text(TextInputEditText editText) {
        // Surrounding spaces are trimmed, so a field holding only spaces counts as empty.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    // SIGN UP
    private void performSignUp() {
        loaderDialog.show();
        String email = text(edtEmail);

        // Only the email and the names go to the app API; the password is used just for the
        // Firebase account.
        apiInterface.signUp(email, text(edtFirstName), text(edtLastName)).enqueue(new Callback<ResponseSignUp>() {
            @Override
            public void onResponse(@NonNull Call<ResponseSignUp> call, @NonNull Response<ResponseSignUp> response) {
                // A non-200 answer closes the loader without showing any message.
                if (response.code() == 200) {
                    ResponseSignUp result = response.body();
                    if (!result.getError()) {
                        // The Firebase account is created only after the app API has accepted the
                        // sign-up, and the loader stays shown while it runs.
                        createFirebaseAccount(email, text(edtPassword));
                    } else {
                        loaderDialog.dismiss();
                        displaySnackbar(result.getMessage());
                    }
                } else {
                    loaderDialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseSignUp> call, @NonNull Throwable t) {
                loaderDialog.dismiss();
                displaySnackbar(getResources().getString(R.string.all_offline));
            }
        });
    }

    private void createFirebaseAccount(String email, String password) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(activity, task -> {
                    if (task.isSuccessful()) {
                        performLogin(email);
                    } else {
                        loaderDialog.dismiss();
                        // At this point the app API account already exists; the Firebase error
                        // message is shown as it is.
                        displaySnackbar(task.getException().getMessage());
                    }
                });
    }

    private void performLogin(String email) {
        // The topic subscription is started without waiting for its result; only the token task
        // decides whether the login goes ahead.
        FirebaseMessaging.getInstance().subscribeToTopic("dorrelixUser");
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            // Without a token the loader closes and the screen stays open, with no message.
            if (!task.isSuccessful()) {
                loaderDialog.dismiss();
                return;
            }
            String token = task.getResult();

            // The login is sent with only the email, the login type and the push token; the other
            // arguments are null.
            apiInterface.login(null, null, null, email, null, "email_password", token).enqueue(new Callback<ResponseLogin>() {
                @Override
                public void onResponse(@NonNull Call<ResponseLogin> call, @NonNull Response<ResponseLogin> response) {
                    if (response.code() == 200) {
                        ResponseLogin result = response.body();
                        if (!result.getError()) {
                            User user = result.getUser();
                            // The session is created first, because the api key passed to
                            // performAddUserToken below is read back from it.
                            userHelper.createSession(user);
                            utilFunction.updateTopicSubscription(result.getUserSetting());

                            Map<String, Object> eventVal = new HashMap<>();
                            eventVal.put("af_registration_method", "email_password");
                            // The registration is logged to AppsFlyer, with the sign-up method as
                            // its value.
                            AppsFlyerLib.getInstance().logEvent(activity, "af_complete_registration", eventVal);

                            performAddUserToken(userHelper.getSession("apiKey"), user.getId(), token);
                            // Returning skips the dismiss below, so the loader stays up until the
                            // token call answers.
                            return;
                        }
                        // A login error clears any session and shows the server's message.
                        userHelper.deleteSession();
                        displaySnackbar(result.getMessage());
                    }
                    // Reached after a non-200 answer and after a login error.
                    loaderDialog.dismiss();
                }

                @Override
                public void onFailure(@NonNull Call<ResponseLogin> call, @NonNull Throwable t) {
                    loaderDialog.dismiss();
                }
            });
        });
    }

    private void performAddUserToken(String apiKey, int userId, String token) {
        apiInterface.addUserToken(apiKey, userId, token, "android").enqueue(new Callback<ResponseAddUserToken>() {
            @Override
            public void onResponse(@NonNull Call<ResponseAddUserToken> call, @NonNull Response<ResponseAddUserToken> response) {
                // The loader closes for every answer. Only a 200 with no error finishes the
                // screen, so an error answer leaves the user on the form.
                loaderDialog.dismiss();
                if (response.code() == 200 && !response.body().getError()) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    activity.overridePendingTransition(R.anim.stay, R.anim.slide_out);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseAddUserToken> call, @NonNull Throwable t) {
                loaderDialog.dismiss();
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                activity.overridePendingTransition(R.anim.stay, R.anim.slide_out);
            }
        });
    }

    private void displaySnackbar(String message) {
        // The close action has an empty handler; tapping it only dismisses the snackbar.
        Snackbar.make(mRootView, message, Snackbar.LENGTH_LONG)
                .setAction(getResources().getString(R.string.all_close), v -> {
                })
                .show();
    }
}
