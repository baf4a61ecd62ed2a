/*
 * Shows an order's booking id in a title-less dialog and can send an issue report for that order
 * to the server. newInstance stores the id in the arguments. onCreate prepares the session helper,
 * a blocking loader and the Retrofit API. onCreateView reads the id and displays it after a
 * localized label. performAddReportIssue sends the report with the session API key, keeps the
 * loader up while it waits, then closes the dialog and confirms with a toast on success.
 */
package com.dorrelix.app.mFragments.order.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mResponses.ResponseAddReportIssue;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportDialogFragment extends DialogFragment {
    private static final String TAG = "ReportDialogFragment";

    private Context context;
    private APIInterface apiInterface;
    private UserHelper userHelper;
    private LoaderDialog loaderDialog;
    private Activity activity;

    private int mOrderId;

    public static ReportDialogFragment newInstance(int orderId) {
        ReportDialogFragment fragment = new ReportDialogFragment();

        Bundle args = new Bundle();
        args.putInt("order_id", orderId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Toasts and string lookups in the network callbacks go through this application context.
        context  = activity.getApplicationContext();

        userHelper = new UserHelper(context);
        loaderDialog = new LoaderDialog(activity);
        // The user cannot dismiss the loader; only the request callbacks below close it.
        loaderDialog.setCancelable(false);

        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This needs the arguments set by newInstance; without them getArguments() returns null
        // and this line throws.
        mOrderId = getArguments().getInt("order_id");

        View v = inflater.inflate(R.layout.dialog_report, container, false);
        // The title is removed here, before the returned view becomes the dialog's content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCancelable(true);

        // The label and the id are joined by one space, e.g. id 42 gives the label followed by "
        // 42".
        String orderId = activity.getResources().getString(R.string.order_booking_id) + " " + mOrderId;
        TextView textOrderId = v.findViewById(R.id.text_order_id);
        textOrderId.setText(orderId);

        return v;
    }

    private Call<ResponseAddReportIssue> addReportIssue(int orderId, String reason) {
        // The key is read on every request, so it reflects the session as it is at send time.
        String mApiKey = userHelper.getSession("apiKey");
        return apiInterface.addReportIssue(mApiKey, orderId, reason);
    }

    private void performAddReportIssue(int orderId, String reason) {
        loaderDialog.show();
        addReportIssue(orderId, reason).enqueue(new Callback<ResponseAddReportIssue>() {
            @Override
            public void onResponse(Call<ResponseAddReportIssue> call, Response<ResponseAddReportIssue> response) {
                loaderDialog.dismiss();
                // The dialog closes and the confirmation shows only on HTTP 200 with the error
                // flag false. Any other code, or error true, leaves the dialog open with no
                // message; only the loader is gone.
                if (response.code() == 200) {
                    if (!response.body().getError()) {
                        getDialog().dismiss();
                        String msg = context.getResources().getString(R.string.order_report_sent);
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseAddReportIssue> call, Throwable t) {
                loaderDialog.dismiss();
                // A transport failure keeps the dialog open so the report can be sent again, and
                // shows the offline message.
                call.cancel();
                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
            }
        });
    }
}
