/*
 * Shows a non-cancelable success dialog after a purchase. Its link rebuilds the task with
 * MainActivity at position 4, then stacks PurchaseActivity and PurchaseDetailActivity for the
 * given purchase id, and finishes the calling activity.
 */
package com.dorrelix.app.mFragments.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.MainActivity;
import com.dorrelix.app.mActivities.PurchaseActivity;
import com.dorrelix.app.mActivities.PurchaseDetailActivity;
import com.dorrelix.app.mModels.BookingCompleteDialogData;

public class PurchasingCompleteDialog {

    public void openDialog(Activity activity, BookingCompleteDialogData bookingCompleteDialogData) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_purchasing_complete);
        // Not cancelable, so the my-purchase link is the only way out.
        dialog.setCancelable(false);

        TextView text_dialog_title = dialog.findViewById(R.id.text_dialog_title);
        TextView text_view_my_purchase = dialog.findViewById(R.id.text_view_my_purchase);

        // The title is always the generic success string; this dialog has no instant-booking
        // variant.
        String titleText = activity.getResources().getString(R.string.all_success);

        text_dialog_title.setText(titleText);

        text_view_my_purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Go to MainActivity with position 4
                Intent intent = new Intent(activity, MainActivity.class);
                // CLEAR_TASK with NEW_TASK makes MainActivity the root of a fresh task for the
                // screens started after it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("position", 4);
                activity.startActivity(intent);

                //Open purchases and purchase detail
                Intent purchaseIntent = new Intent(activity, PurchaseActivity.class);
                activity.startActivity(purchaseIntent);

                // Started after the purchase list, so going back from the detail leads to the list
                // and then to MainActivity.
                Intent detailIntent = new Intent(activity, PurchaseDetailActivity.class);
                detailIntent.putExtra("purchaseId", bookingCompleteDialogData.getPurchaseId());
                activity.startActivity(detailIntent);

                activity.finish();
                dialog.dismiss();
            }
        });

        dialog.show();

    }

}
