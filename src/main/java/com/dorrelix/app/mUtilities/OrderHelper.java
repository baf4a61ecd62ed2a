/*
 * Gathers order-screen actions: confirmation dialogs, four order API calls, rate and contact
 * dialogs, and a location-settings check. The constructor reads the stored API key and builds the
 * loader dialog, the API client and a high-accuracy location request. Callers set the order and
 * user ids before any perform call, because each request reads those fields when it is built.
 * displayReportProblemDialog stores the typed issue in a field that performAddReportIssue then
 * sends, so that dialog must be confirmed first. Each perform method shows the loader, enqueues
 * its call and passes any HTTP response to its listener; on a network failure only the loader is
 * dismissed.
 */
package com.dorrelix.app.mUtilities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mModels.CancelType;
import com.dorrelix.app.mResponses.ResponseAddReceivedOrder;
import com.dorrelix.app.mResponses.ResponseAddReportIssue;
import com.dorrelix.app.mResponses.ResponseCancelCondition;
import com.dorrelix.app.mResponses.ResponseCancelOrder;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderHelper {

    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;
    /**
     * Updates every 10000 ms at most, and no faster than 10000 / 2 = 5000 ms.
     */
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;

    /**
     * Used only to start activities from the rate and contact dialogs; mActivity hosts the dialogs
     * and supplies resources.
     */
    private Fragment mFragment;
    private Activity mActivity;
    private UserHelper userHelper;
    private LoaderDialog loaderDialog;
    private APIInterface apiInterface;
    /**
     * Read once in the constructor, so a key stored later is not seen by this instance.
     */
    private String mApiKey;

    private LocationRequest mLocationRequest;

    /**
     * Both stay 0 until their setters run, and they are sent to the server exactly as set.
     */
    private int mOrderId;
    private int mUserId;
    /**
     * Written by the report dialog's confirm button and read when the report request is built;
     * null until text is confirmed.
     */
    private String mProblemIssue;

    public OrderHelper(Fragment mFragment, Activity mActivity) {
        this.mFragment = mFragment;
        this.mActivity = mActivity;

        userHelper = new UserHelper(this.mActivity);
        mApiKey = userHelper.getSession("apiKey");

        loaderDialog = new LoaderDialog(this.mActivity);
        // Not cancelable, so the loader stays up until one of the request callbacks dismisses it.
        loaderDialog.setCancelable(false);

        apiInterface = APIClient.getClient().create(APIInterface.class);

        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(UPDATE_INTERVAL_IN_MILLISECONDS)
                .setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
    }

    public void setOrderId(int orderId) {
        this.mOrderId = orderId;
    }

    public void setUserId(int userId) {
        this.mUserId = userId;
    }

    //----------------------------------------
    // Display Report Problem Dialog
    //----------------------------------------
    public void displayReportProblemDialog(final OnConfirmDialog onConfirmDialog) {

        // Cleared so that a dialog closed without confirming does not leave earlier text to be
        // sent.
        this.mProblemIssue = null;

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mActivity);
        View dialogView = mActivity.getLayoutInflater().inflate(R.layout.dialog_report, null);

        final EditText edtIssue = dialogView.findViewById(R.id.edittext_issue);

        String positiveBtnText = mActivity.getResources().getString(R.string.all_confirm);
        String negativeBtnText = mActivity.getResources().getString(R.string.all_cancel);

        dialogBuilder.setView(dialogView);

        // A null listener here, replaced after show(), keeps the dialog open on confirm so empty
        // input can be rejected; the builder's own button handling would always dismiss it.
        dialogBuilder.setPositiveButton(positiveBtnText, null);
        dialogBuilder.setNegativeButton(negativeBtnText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();

                onConfirmDialog.onItemClick(false);
            }
        });

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        // getButton returns the button only once the dialog is shown, so this has to follow
        // show().
        Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mProblemIssue = edtIssue.getText().toString();
                // Empty input keeps the dialog open and marks the field with an error. Text made
                // only of spaces passes, since isEmpty checks only length.
                if (!TextUtils.isEmpty(mProblemIssue)) {

                    alertDialog.dismiss();

                    onConfirmDialog.onItemClick(true);
                } else {
                    String err = mActivity.getResources().getString(R.string.order_report_issue_err);
                    edtIssue.requestFocus();
                    edtIssue.setError(err);
                }
            }
        });
    }

    //----------------------------------------
    // Display Received Order Dialog
    //----------------------------------------
    public void displayReceivedOrderDialog(final OnConfirmDialog onConfirmDialog) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
        String title = mActivity.getResources().getString(R.string.orderdetail_dialog_service_received_title);
        String message = mActivity.getResources().getString(R.string.orderdetail_dialog_service_received_message);
        String negativeBtnText = mActivity.getResources().getString(R.string.all_cancel);
        String positiveBtnText = mActivity.getResources().getString(R.string.all_confirm);

        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        // Each button dismisses the dialog and reports the choice; closing it with back or an
        // outside tap calls neither listener.
        alertDialog.setNegativeButton(negativeBtnText, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int id) {
                dialog.dismiss();

                onConfirmDialog.onItemClick(false);
            }
        });

        alertDialog.setPositiveButton(positiveBtnText, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int id) {
                dialog.dismiss();

                onConfirmDialog.onItemClick(true);
            }
        });

        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    //----------------------------------------
    // Display Rating Dialog
    //----------------------------------------
    public void displayRatingAppDialog() {
        String title = mActivity.getResources().getString(R.string.rate_app_dialog_title);
        String message = mActivity.getResources().getString(R.string.rate_app_dialog_detail);
        String negativeBtnText = mActivity.getResources().getString(R.string.all_not_now);
        String positiveBtnText = mActivity.getResources().getString(R.string.all_ok);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setNegativeButton(negativeBtnText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        alertDialog.setPositiveButton(positiveBtnText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();

                // The flag is stored before the store is opened, so it is set even if no app
                // handles the market URI.
                userHelper.setBooleanSession("ratedApp", true);

                Uri uri = Uri.parse("market://details?id=" + mActivity.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                try {
                    // If no activity handles the URI, the exception is printed and the dialog is
                    // already gone.
                    mFragment.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    //----------------------------------------
    // Display Contact Dialog
    //----------------------------------------
    public void displayLineContactDialog() {
        String title = mActivity.getResources().getString(R.string.line_contact_dialog_title);
        String message = mActivity.getResources().getString(R.string.line_contact_dialog_detail);
        String negativeBtnText = mActivity.getResources().getString(R.string.all_close);
        String positiveBtnText = mActivity.getResources().getString(R.string.menu_contact_us);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setNegativeButton(negativeBtnText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        alertDialog.setPositiveButton(positiveBtnText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();

                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse("https://line.me/R/ti/p/@exampleaccount"));
                // Hands the contact URI to whichever app handles ACTION_VIEW for it, started
                // through the fragment.
                mFragment.startActivity(browserIntent);
            }
        });

        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    //----------------------------------------
    // Get Service API
    //----------------------------------------
    private Call<ResponseAddReportIssue> addReportIssue() {
        // Captures the field values at the moment the call is built, so the ids and issue must be
        // set before the matching perform method runs.
        return apiInterface.addReportIssue(mApiKey, mOrderId, mProblemIssue);
    }

    private Call<ResponseAddReceivedOrder> addReceivedOrder() {
        return apiInterface.addReceivedOrders(mApiKey, mOrderId);
    }

    private Call<ResponseCancelCondition> getCancelCondition() {
        return apiInterface.getCancelCondition(mApiKey, mOrderId);
    }

    private Call<ResponseCancelOrder> cancelOrder(CancelType cancelType, String cancelIssue) {
        // The cancel type reaches the server only as its numeric id, and cancelType must not be
        // null here.
        int cancelCode = cancelType.getId();

        return apiInterface.cancelOrder(mApiKey, mOrderId, mUserId, cancelCode, cancelIssue);
    }

    //----------------------------------------
    // Perform Service API
    //----------------------------------------
    public void performAddReportIssue(final OnAddReportIssue onAddReportIssue) {
        // The loader is shown before enqueue and dismissed in both callbacks, so it closes whether
        // the request succeeds or fails.
        loaderDialog.show();

        addReportIssue().enqueue(new Callback<ResponseAddReportIssue>() {
            @Override
            public void onResponse(Call<ResponseAddReportIssue> call, Response<ResponseAddReportIssue> response) {
                loaderDialog.dismiss();

                // Any HTTP response, including error status codes, reaches the listener; checking
                // success and the body is left to it.
                onAddReportIssue.onAddReportIssue(response);
            }

            @Override
            public void onFailure(Call<ResponseAddReportIssue> call, Throwable t) {
                loaderDialog.dismiss();

                // The listener is not called on failure, so a caller waiting for a result receives
                // nothing.
                call.cancel();
            }
        });
    }

    public void performAddReceivedOrder(final OnAddReceivedOrder onAddReceivedOrder) {
        loaderDialog.show();

        addReceivedOrder().enqueue(new Callback<ResponseAddReceivedOrder>() {
            @Override
            public void onResponse(Call<ResponseAddReceivedOrder> call, Response<ResponseAddReceivedOrder> response) {
                loaderDialog.dismiss();

                // Passed on without inspection, as in the report-issue call.
                onAddReceivedOrder.onAddReceivedOrder(response);
            }

            @Override
            public void onFailure(Call<ResponseAddReceivedOrder> call, Throwable t) {
                loaderDialog.dismiss();

                call.cancel();
            }
        });
    }

    public void performCancelOrder(CancelType cancelType, String cancelIssue, final OnCancelOrder onCancelOrder) {
        loaderDialog.show();

        cancelOrder(cancelType, cancelIssue).enqueue(new Callback<ResponseCancelOrder>() {
            @Override
            public void onResponse(Call<ResponseCancelOrder> call, Response<ResponseCancelOrder> response) {
                loaderDialog.dismiss();

                // The raw response goes to the listener whatever its status code.
                onCancelOrder.onCancelOrder(response);
            }

            @Override
            public void onFailure(Call<ResponseCancelOrder> call, Throwable t) {
                loaderDialog.dismiss();

                call.cancel();
            }
        });
    }

    public void performGetCancelCondition(final OnGetCancelCondition onGetCancelCondition) {
        loaderDialog.show();

        getCancelCondition().enqueue(new Callback<ResponseCancelCondition>() {
            @Override
            public void onResponse(Call<ResponseCancelCondition> call, Response<ResponseCancelCondition> response) {
                loaderDialog.dismiss();

                // The listener decides from this response what cancel options apply.
                onGetCancelCondition.onGetCancelCondition(response);
            }

            @Override
            public void onFailure(Call<ResponseCancelCondition> call, Throwable t) {
                loaderDialog.dismiss();

                call.cancel();
            }
        });
    }

    //----------------------------------------
    // Display GPS Dialog
    //----------------------------------------
    public void displayGpsDialog() {
        // setAlwaysShow asks Play services to offer the resolution dialog whenever current
        // settings do not meet this request.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);

        SettingsClient client = LocationServices.getSettingsClient(mActivity);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnSuccessListener(mActivity, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                Toast.makeText(mActivity, "addOnSuccessListener", Toast.LENGTH_SHORT).show();
            }
        });

        task.addOnFailureListener(mActivity, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Only resolvable failures lead to the system dialog; other exceptions end here
                // with nothing shown.
                if (e instanceof ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        // The user's choice comes back to the activity's onActivityResult with
                        // request code 101.
                        resolvable.startResolutionForResult(mActivity, 101);
                    } catch (IntentSender.SendIntentException sendEx) {
                        // Ignore the error.
                    }
                }
            }
        });
    }

    //----------------------------------------
    // Listener
    //----------------------------------------
    public interface OnConfirmDialog {
        /**
         * true when confirm was pressed, false for the cancel button.
         */
        void onItemClick(boolean isConfirm);
    }

    //----------------------------------------
    // Listener Service API
    //----------------------------------------
    public interface OnAddReportIssue {
        void onAddReportIssue(Response<ResponseAddReportIssue> response);
    }

    public interface OnAddReceivedOrder {
        void onAddReceivedOrder(Response<ResponseAddReceivedOrder> response);
    }

    public interface OnCancelOrder {
        void onCancelOrder(Response<ResponseCancelOrder> response);
    }

    public interface OnGetCancelCondition {
        void onGetCancelCondition(Response<ResponseCancelCondition> response);
    }
}
