/*
 * Shows a dialog that asks for an email address. When the address passes validation, it asks the
 * backend which sign-in platform the account uses, and sends a Firebase password reset email only
 * for email-and-password accounts. openDialog must run first, because it creates the dialog and
 * the fields that validation, the text watcher and the request callbacks all use. Outcomes that
 * finish the flow close the loader and the dialog, then report through LoginActivity's snackbar,
 * so the activity passed in must be a LoginActivity.
 */
package com.dorrelix.app.mFragments.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.LoginActivity;
import com.dorrelix.app.mResponses.ResponseCheckEmailAccount;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordDialog
{
    /**
     * Created in openDialog. The button handlers and network callbacks dismiss it, so they depend
     * on openDialog having run.
     */
    private AlertDialog mAlertDialog;
    private Activity activity;
    private TextInputLayout tilEmail;
    private TextInputEditText edtEmail;
    private UtilityFunctions utilFunction;
    private APIInterface apiInterface;
    private LoaderDialog loaderDialog;

    /**
     * Obtained only when the backend reports an email_password account, just before the reset
     * email is sent.
     */
    private FirebaseAuth mAuth;

    public ForgotPasswordDialog(Activity activity)
    {
        this.activity = activity;
        utilFunction = new UtilityFunctions();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        loaderDialog = new LoaderDialog(activity);
        // The user can cancel the loader while a request runs, and the callbacks still dismiss it
        // when the request ends.
        loaderDialog.setCancelable(true);
    }

    public void openDialog()
    {
        // Inflated with a null parent because the dialog supplies the container through setView.
        View customView = LayoutInflater.from(activity).inflate(R.layout.dialog_forgot_password, null);

        tilEmail = customView.findViewById(R.id.input_layout_email);
        edtEmail = customView.findViewById(R.id.edittext_email);
        // Revalidates on each edit, so the error under the field updates or clears as the user
        // types.
        edtEmail.addTextChangedListener(new MyTextWatcher(edtEmail));

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getResources().getString(R.string.login_forgot_password_dialog_title));
        builder.setView(customView);
        // The null listeners here only create the buttons. The real listeners are attached in
        // onShow, because builder-set buttons dismiss the dialog on every click, even when
        // validation fails.
        builder.setNegativeButton(activity.getResources().getString(R.string.all_cancel), null);
        builder.setPositiveButton(activity.getResources().getString(R.string.login_forgot_password_button), null);

        mAlertDialog = builder.create();
        mAlertDialog.setOnShowListener(new DialogInterface.OnShowListener()
        {
            @Override
            public void onShow(DialogInterface dialog)
            {
                // The buttons are fetched here, after the dialog has been shown, because that is
                // when they exist.
                Button positiveButton = mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button negativeButton = mAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);

                negativeButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        hideKeyboard();
                        mAlertDialog.dismiss();
                    }
                });

                positiveButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (validateEmail())
                        {
                            // perform check email account
                            String email = edtEmail.getText().toString().trim();
                            performCheckEmailAccount(email);
                        }
                    }
                });
            }
        });

        mAlertDialog.show();
    }

    private void hideKeyboard()
    {
        // Changes the soft input mode of the activity's window, not the dialog's.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    private boolean validateEmail()
    {
        String email = edtEmail.getText().toString().trim();

        if (TextUtils.isEmpty(email))
        {
            tilEmail.setError(activity.getResources().getString(R.string.sign_up_err_email));
            // Focus returns to the field on either error so the user can correct it at once.
            edtEmail.requestFocus();
            return false;
        }
        else if (!TextUtils.isEmpty(email) && !utilFunction.isValidEmail(email))
        {
            tilEmail.setError(activity.getResources().getString(R.string.sign_up_err_invalid_email));
            edtEmail.requestFocus();
            return false;
        }
        else
        {
            tilEmail.setErrorEnabled(false);
        }

        return true;
    }

    private void requestFocus(View view)
    {
        if (view.requestFocus())
        {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    private Call<ResponseCheckEmailAccount> checkEmailAccount(String emailAddress)
    {
        return apiInterface.checkEmailAccount(emailAddress);
    }

    private void performCheckEmailAccount(String email)
    {
        // Shown before enqueueing. Every path through onResponse and onFailure dismisses it; for
        // email accounts this happens only after Firebase completes.
        loaderDialog.show();
        checkEmailAccount(email).enqueue(new Callback<ResponseCheckEmailAccount>()
        {
            @Override
            public void onResponse(Call<ResponseCheckEmailAccount> call, Response<ResponseCheckEmailAccount> response)
            {
                // For status 200, the body's error flag decides the path. False leads to the
                // platform check, and true is reported as no account for the address.
                if (response.code() == 200)
                {
                    ResponseCheckEmailAccount responseCheckEmailAccount = response.body();

                    if (!responseCheckEmailAccount.getError())
                    {
                        String platform = responseCheckEmailAccount.getUserData().getPlatform();

                        // Only accounts registered with email and password get Firebase's reset
                        // email. The comparison is exact, so any other string counts as another
                        // platform.
                        if (platform.equals("email_password"))
                        {
                            mAuth = FirebaseAuth.getInstance();
                            mAuth.sendPasswordResetEmail(email).addOnCompleteListener(new OnCompleteListener<Void>()
                            {
                                @Override
                                public void onComplete(@NonNull Task<Void> task)
                                {
                                    loaderDialog.dismiss();
                                    mAlertDialog.dismiss();
                                    hideKeyboard();

                                    // The snackbar text depends only on whether the Firebase task
                                    // succeeded.
                                    String message = task.isSuccessful() ?
                                            activity.getResources().getString(R.string.login_alert_sent_reset_password_link) :
                                            activity.getResources().getString(R.string.login_alert_no_email_for_reset_password);

                                    ((LoginActivity) activity).displaySnackBar(message);
                                }
                            });
                        }
                        else
                        {
                            loaderDialog.dismiss();
                            mAlertDialog.dismiss();
                            hideKeyboard();

                            // Display alert
                            platform = Character.toUpperCase(platform.charAt(0)) + platform.substring(1);
                            String usingPlatformText = activity.getResources().getString(R.string.login_alert_using_other_platform) + " " + platform;
                            ((LoginActivity) activity).displaySnackBar(usingPlatformText);
                        }
                    }
                    else
                    {
                        loaderDialog.dismiss();
                        mAlertDialog.dismiss();
                        hideKeyboard();

                        String message = activity.getResources().getString(R.string.login_alert_no_email_for_reset_password);
                        ((LoginActivity) activity).displaySnackBar(message);
                    }
                }
                else
                {
                    // Any other status closes only the loader, and the dialog stays open for
                    // another try.
                    loaderDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResponseCheckEmailAccount> call, Throwable t)
            {
                // A network or conversion failure only closes the loader. The dialog stays open
                // for another attempt and no message is shown.
                loaderDialog.dismiss();
            }
        });
    }

    /**
     * Watches a single view. Only afterTextChanged acts, and only when the watched view is the
     * email field.
     */
    private class MyTextWatcher implements TextWatcher
    {
        private View view;

        private MyTextWatcher(View view)
        {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }

        @Override
        public void afterTextChanged(Editable s)
        {
            if (view.getId() == R.id.edittext_email)
            {
                validateEmail();
            }
        }
    }
}
