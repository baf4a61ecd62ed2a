/*
 * Shows the server-supplied conditions for deleting an account and carries out the deletion once
 * the user confirms it. When the view is created, the layout is bound and the conditions are
 * requested with the stored API key and user id. A good reply fills the binding and, when present,
 * the detail text in the device language. The delete button opens a confirm dialog whose positive
 * button sends the delete request. On success, the push topic, stored session, Facebook login and
 * Firebase user are cleared, and a non-cancelable completion dialog then leads back to
 * MainActivity.
 */
package com.dorrelix.app.mFragments.profile;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentDeleteAccountBinding;
import com.dorrelix.app.mActivities.MainActivity;
import com.dorrelix.app.mModels.DeleteAccountConditions;
import com.dorrelix.app.mResponses.ResponseBasic;
import com.dorrelix.app.mResponses.ResponseDeleteAccountConditions;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessaging;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener, so one onClick handles the delete, cancel and contact buttons by
 * view id.
 */
public class DeleteAccountFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "DeleteAccountFragment";
    /**
     * The binding's conditions variable starts out null and is set only when the conditions reply
     * reports no error.
     */
    private FragmentDeleteAccountBinding mBinding;
    private View mRootView;

    //    UI
    private Activity activity;
    /**
     * Holds the application context and is used for UserHelper and resources, while dialogs are
     * built on activity because AlertDialog needs a themed activity context.
     */
    private Context context;
    private LoaderDialog loaderDialog;
    /**
     * Assigned in initialView and later overwritten with the HTML detail, which happens only when
     * the text chosen for the device language is non-empty.
     */
    private TextView tvDetail;

    //    Util
    private UserHelper userHelper;
    private UtilityFunctions utilityFunctions;
    /**
     * Read once in onCreate; every request in this class sends this id together with mApiKey.
     */
    private int mUserId;
    private String mApiKey;

    //    API
    private APIInterface apiInterface;

    /**
     * Reads the session once so both requests reuse the same key and id, and makes the loader
     * non-cancelable so it stays up until a delete callback dismisses it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        context = activity.getApplicationContext();
        userHelper = new UserHelper(context);
        mApiKey = userHelper.getSession("apiKey");
        mUserId = userHelper.getIntSession("userId");
        utilityFunctions = new UtilityFunctions();
        loaderDialog = new LoaderDialog(activity);
        loaderDialog.setCancelable(false);
        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_delete_account, container, false);
        mBinding.setDeleteAccountConditions(null);
        // initialView must run before the conditions request is sent, because the reply callback
        // writes to tvDetail, which initialView assigns.
        mRootView = initialView();
        loadDeleteAccountConditions();
        return mRootView;
    }

    private View initialView() {
        View rootView = mBinding.getRoot();

//        UI
        MaterialButton btnDeleteAccount = rootView.findViewById(R.id.button_delete_account);
        MaterialButton btnCancel = rootView.findViewById(R.id.button_cancel);
        MaterialButton btnContactAdmin = rootView.findViewById(R.id.button_contact_admin);
        tvDetail = rootView.findViewById(R.id.text_detail);

//        Action
        btnDeleteAccount.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnContactAdmin.setOnClickListener(this);

        return rootView;
    }

    /**
     * Each call builds a fresh Retrofit Call, which is needed because a Call can be enqueued only
     * once.
     */
    private Call<ResponseDeleteAccountConditions> getDeleteAccountConditions() {
        return apiInterface.getDeleteAccountConditions(mApiKey, mUserId);
    }

    private Call<ResponseBasic> deleteAccount() {
        return apiInterface.deleteAccount(mApiKey, mUserId);
    }

    /**
     * A non-200 status, an error flag in the body or a network failure leaves the screen as the
     * layout defines it, with no message shown.
     */
    private void loadDeleteAccountConditions() {
        getDeleteAccountConditions().enqueue(new Callback<ResponseDeleteAccountConditions>() {
            @Override
            public void onResponse(Call<ResponseDeleteAccountConditions> call, Response<ResponseDeleteAccountConditions> response) {
                if (response.code() == 200) {
                    ResponseDeleteAccountConditions responseBody = response.body();
                    if (!responseBody.getError()) {
                        DeleteAccountConditions conditions = responseBody.getDeleteAccountConditions();
                        mBinding.setDeleteAccountConditions(conditions);
                        // Resources.getSystem() gives the device locale rather than the app's.
                        // Language "th" selects the Thai detail, and any other code, such as "en"
                        // or "de", selects the English one.
                        String locale = Resources.getSystem().getConfiguration().locale.getLanguage();
                        // The detail is replaced only when the text chosen for display is
                        // non-empty.
                        String contentHtml = locale.equals("th") ? conditions.getDetailTh() : conditions.getDetailEn();
                        if (!TextUtils.isEmpty(contentHtml)) {
                            Spanned contentHtmlSpan = utilityFunctions.getHtmlText(contentHtml);
                            tvDetail.setText(contentHtmlSpan);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseDeleteAccountConditions> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * The loader is shown before the request is sent and is dismissed first in both callbacks, so
     * it never outlives the request.
     */
    private void performDeleteAccount() {
        loaderDialog.show();
        deleteAccount().enqueue(new Callback<ResponseBasic>() {
            @Override
            public void onResponse(Call<ResponseBasic> call, Response<ResponseBasic> response) {
                loaderDialog.dismiss();
                if (response.code() == 200) {
                    boolean responseError = response.body().getError();
                    if (!responseError) {
                        //Unsubscribe topics
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("dorrelixUser");
                        userHelper.deleteSession();

                        // Facebook logout runs only when a Facebook access token exists, so
                        // accounts created another way skip it.
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut();
                        }

                        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
                        // Firebase user deletion runs asynchronously. The completion dialog opens
                        // whether or not it succeeds, and only success is logged.
                        firebaseUser.delete()
                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                    @Override
                                    public void onComplete(@NonNull Task<Void> task) {
                                        if (task.isSuccessful()) {
                                            Log.d(TAG, "check delete firebase user");
                                        }
                                        openCompleteDialog();
                                    }
                                });
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBasic> call, Throwable t) {
                loaderDialog.dismiss();
                call.cancel();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_delete_account:
                openConfirmDeleteAccountDialog();
                break;
            case R.id.button_contact_admin:
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://line.me/R/ti/p/@example"));
                startActivity(browserIntent);
                break;
            case R.id.button_cancel:
                // Leaves the screen by finishing the host activity, without sending any request.
                activity.finish();
                break;
            default:
                break;
        }
    }

    /**
     * The delete request is sent only from this dialog's positive button, so one tap on the
     * screen's delete button never deletes the account by itself.
     */
    private void openConfirmDeleteAccountDialog() {
        //AlertDialog
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        String dialogTitle = context.getResources().getString(R.string.delete_account_title);
        String dialogRemark = context.getResources().getString(R.string.delete_account_confirm_dialog_remark);

        dialogBuilder.setTitle(dialogTitle)
                .setMessage(dialogRemark)
                .setNegativeButton(context.getResources().getString(R.string.all_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).setPositiveButton(context.getResources().getString(R.string.all_delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                performDeleteAccount();
            }
        });
        AlertDialog deleteDialog = dialogBuilder.create();
        deleteDialog.show();
    }

    /**
     * The dialog uses a custom layout whose only control is the close button.
     */
    private void openCompleteDialog() {
        //AlertDialog
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_delete_account_complete, null);
        dialogBuilder.setView(dialogView);

//        UI
        MaterialButton btnClose = dialogView.findViewById(R.id.button_close_dialog);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent toMainPage = new Intent(activity, MainActivity.class);
                startActivity(toMainPage);
                activity.finish();
            }
        });

        AlertDialog deleteCompleteDialog = dialogBuilder.create();
        // Made non-cancelable so back and outside taps cannot dismiss it. Close is the only way
        // out, and it starts MainActivity and finishes the current activity.
        deleteCompleteDialog.setCancelable(false);
        deleteCompleteDialog.show();
    }
}
