/*
 * Builds and shows a confirm/cancel dialog asking whether an order's service was received;
 * creating the object is all it takes to display it. The answer goes back to the caller through
 * OnItemClickListener: true for confirm, false for cancel.
 */
package com.dorrelix.app.mFragments.order.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.dorrelix.app.R;

public class ReceivedOrderDialog {

    /**
     * Receives the user's choice; it is called at most once per dialog.
     */
    public interface OnItemClickListener {
        void onItemClick(boolean status);
    }

    /**
     * Both buttons dismiss the dialog before calling the listener. Closing it with back or an
     * outside tap triggers neither button, so the listener is not called at all in that case.
     */
    public ReceivedOrderDialog(Activity activity, int mOrderId, final OnItemClickListener itemClickListener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);

        String dTitle = activity.getResources().getString(R.string.orderdetail_dialog_service_received_title);
        String dMessage = activity.getResources().getString(R.string.orderdetail_dialog_service_received_message);
        String yes      = activity.getResources().getString(R.string.all_confirm);
        String no       = activity.getResources().getString(R.string.all_cancel);

        dialogBuilder.setTitle(dTitle);
        dialogBuilder.setMessage(dMessage);
        dialogBuilder.setPositiveButton(yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                itemClickListener.onItemClick(true);
            }
        });
        dialogBuilder.setNegativeButton(no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                itemClickListener.onItemClick(false);
            }
        });
        dialogBuilder.create().show();
    }
}
