/*
 * Shows a cancelable dialog about instant booking, using a different image when the system
 * language code is "th", and records in the session that the dialog has been shown.
 */
package com.dorrelix.app.mFragments.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrelix.app.R;
import com.dorrelix.app.mUtilities.UserHelper;

public class InstantBookingDialog {

    public void openDialog(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_instant_booking);
        dialog.setCancelable(true);
        // Reads the device's system configuration, not this app's resources, so an app-level
        // locale change does not affect the image choice.
        String language = Resources.getSystem().getConfiguration().locale.getLanguage();

        ImageView image_dialog = dialog.findViewById(R.id.image_dialog);

        if (language.equals("th")) {
            image_dialog.setImageResource(R.drawable.dialog_instant_booking_th);
        }

        TextView button_ok = dialog.findViewById(R.id.button_ok);
        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

        UserHelper userHelper = new UserHelper(activity.getApplicationContext());

        // The flag is written as soon as the dialog is shown, whether or not OK is ever tapped.
        userHelper.setBooleanSession("isDisplayedInstantBookingDialog", true);
    }
}
