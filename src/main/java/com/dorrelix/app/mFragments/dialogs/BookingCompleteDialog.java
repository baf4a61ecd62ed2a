/*
 * Shows a non-cancelable success dialog after a booking, with an icon and an instant-booking title
 * when the data marks it instant. Its link rebuilds the task with MainActivity at position 1,
 * opens OrderDetailActivity for the booked order on top of it and finishes the calling activity.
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
import com.dorrelix.app.mActivities.OrderDetailActivity;
import com.dorrelix.app.mModels.BookingCompleteDialogData;

public class BookingCompleteDialog {

    public void openDialog(Activity activity,
                           BookingCompleteDialogData bookingCompleteDialogData) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_booking_complete);
        // Not cancelable, so the my-booking link is the only way to leave this dialog.
        dialog.setCancelable(false);

        TextView text_dialog_title = dialog.findViewById(R.id.text_dialog_title);
        TextView text_view_my_booking = dialog.findViewById(R.id.text_view_my_booking);

        String titleText = activity.getResources().getString(R.string.all_success);
        Boolean isInstantBooking = bookingCompleteDialogData.isInstatBooking();

        // A null flag counts as not instant; checking null first keeps unboxing from throwing.
        if (isInstantBooking != null && isInstantBooking) {
            text_dialog_title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_bolt_24dp, 0, 0, 0);

            titleText = activity.getResources().getString(R.string.checkout_dialog_title_instant_booking);
        }

        text_dialog_title.setText(titleText);

        text_view_my_booking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Go to MainActivity with position 1
                Intent intent = new Intent(activity, MainActivity.class);
                // CLEAR_TASK with NEW_TASK empties the current task so MainActivity becomes its
                // root and the detail screen started next sits above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("position", 1);
                activity.startActivity(intent);

                //Open order detail
                Intent detailIntent = new Intent(activity, OrderDetailActivity.class);
                detailIntent.putExtra("orderId", bookingCompleteDialogData.getOrderId());
                activity.startActivity(detailIntent);

                activity.finish();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
