/*
 * Shows a cancelable, untitled dialog after a bank transfer; its OK button closes the dialog and
 * passes the payment and transfer back to the host BankTransferActivity.
 */
package com.dorrelix.app.mFragments.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.BankTransferActivity;
import com.dorrelix.app.mModels.BankTransfer;
import com.dorrelix.app.mModels.OrderAdditionalHoursPayment;
import com.google.android.material.button.MaterialButton;

public class BankTransferCompleteDialog {

    public void openDialog(Activity activity,
                           OrderAdditionalHoursPayment orderAdditionalHoursPayment,
                           BankTransfer bankTransfer) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bank_transfer_complete);
        dialog.setCancelable(true);

        MaterialButton button_ok = dialog.findViewById(R.id.button_ok);
        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs the caller to be a BankTransferActivity, or the tap throws
                // ClassCastException; closing the dialog with back skips this call entirely.
                dialog.dismiss();
                ((BankTransferActivity) activity).finishActivityGoToOrderDetail(true,
                        orderAdditionalHoursPayment, bankTransfer);
            }
        });
        dialog.show();
    }
}
