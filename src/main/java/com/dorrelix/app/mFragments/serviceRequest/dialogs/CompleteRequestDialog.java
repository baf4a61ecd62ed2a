/*
 * Shows a non-cancelable, title-less dialog for a completed service request. Its one button
 * rebuilds the task with MainActivity at position 1, then opens the detail screen for the given
 * request and closes the calling activity.
 */
package com.dorrelix.app.mFragments.serviceRequest.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.MainActivity;
import com.dorrelix.app.mActivities.ServiceRequestDetailActivity;
import com.dorrelix.app.mModels.ServiceRequest;
import com.google.android.material.button.MaterialButton;

public class CompleteRequestDialog {

    public void openDialog(Activity activity, ServiceRequest serviceRequest) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_service_request_complete);
        // The back key and taps outside cannot close it, so the button is the only way out.
        dialog.setCancelable(false);

        MaterialButton buttonRequestView =  dialog.findViewById(R.id.button_view_my_request);

        /**
         * The onClick listener for redirecting the activity.
         */
        buttonRequestView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Go to MainActivity at position 1.
                Intent i = new Intent(activity, MainActivity.class);
                // NEW_TASK plus CLEAR_TASK wipes the existing back stack, so MainActivity becomes
                // the root. The detail activity started next sits above it, and pressing back from
                // the detail returns to MainActivity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.putExtra("position", 1);
                activity.startActivity(i);

                // Go to a specific service's detail
                i = new Intent(activity, ServiceRequestDetailActivity.class);
                i.putExtra("serviceRequestId", serviceRequest.getId());
                activity.startActivity(i);

                activity.finish();
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
