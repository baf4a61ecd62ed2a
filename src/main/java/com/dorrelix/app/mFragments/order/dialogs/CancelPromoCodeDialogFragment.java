/*
 * Shows a bottom sheet asking whether to keep or drop the order's current promo code. Keeping it
 * simply closes the sheet with no result, while cancelling posts a "formData" fragment result with
 * dataType "cancel_current_promo_code" to the parent fragment manager and then closes.
 */
package com.dorrelix.app.mFragments.order.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.dorrelix.app.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

public class CancelPromoCodeDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    private static final String TAG = "CancelPromoCodeDialog";

    public static CancelPromoCodeDialogFragment newInstance() {
        return new CancelPromoCodeDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View view = View.inflate(getContext(), R.layout.bottom_sheet_cancel_promo_code, null);
        dialog.setContentView(view);

        MaterialButton btnCancelCurrentPromoCode = view.findViewById(R.id.button_cancel_current_promo_code);
        MaterialButton btnUseCurrentPromoCode = view.findViewById(R.id.button_use_current_promo_code);

        btnCancelCurrentPromoCode.setOnClickListener(this);
        btnUseCurrentPromoCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        switch (id) {
            case R.id.button_use_current_promo_code:
                getDialog().dismiss();
                break;

            case R.id.button_cancel_current_promo_code:
                sendResult("cancel_current_promo_code");
                break;
        }
    }

    /**
     * Uses the same result key and Bundle shape as the other order dialogs, so one parent listener
     * can tell them apart by dataType.
     */
    private void sendResult(String dataType) {
        Bundle result = new Bundle();
        result.putString("dataType", dataType);

        getParentFragmentManager().setFragmentResult("formData", result);
        getDialog().dismiss();
    }
}
