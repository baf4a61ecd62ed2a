/*
 * Shows the details of one promo code usage in a bottom sheet. newInstance turns the
 * PromoCodeUsage into a JSON string with Gson and stores it in the fragment arguments. setupDialog
 * reads that string back, rebuilds the object and hands it to the data-binding layout, which
 * renders its fields. Because the data lives in the arguments, it is there again when the
 * framework re-creates the fragment.
 */
package com.dorrelix.app.mFragments.order.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.BottomSheetPromoCodeDetailBinding;
import com.dorrelix.app.mModels.PromoCodeUsage;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

public class PromoCodeDetailDialogFragment extends BottomSheetDialogFragment {
    private static final String TAG = "PromoCodeDetailDialog";

    private BottomSheetPromoCodeDetailBinding mBinding;
    private Activity activity;

    /**
     * Use this instead of the constructor; the key "promoCodeUsage" must match the one read in
     * setupDialog.
     */
    public static PromoCodeDetailDialogFragment newInstance(PromoCodeUsage promoCodeUsage) {
        PromoCodeDetailDialogFragment fragment = new PromoCodeDetailDialogFragment();
        Gson gson = new Gson();
        String strPromoCodeUsage = gson.toJson(promoCodeUsage);
        Bundle args = new Bundle();
        args.putString("promoCodeUsage", strPromoCodeUsage);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity cached here supplies the inflater in setupDialog, which the lifecycle runs
        // after onCreate.
        activity = getActivity();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // The parent is null because the root is set directly as the dialog's content view on the
        // next line.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.bottom_sheet_promo_code_detail, null, false);
        dialog.setContentView(mBinding.getRoot());

        Gson gson = new Gson();
        String strPromoCodeUsage = getArguments().getString("promoCodeUsage");
        Log.d("DD", "Check promoCode usage: " + strPromoCodeUsage);

        // Gson builds a new PromoCodeUsage from the JSON, so the bound object is a separate
        // instance from the one passed to newInstance.
        PromoCodeUsage promoCodeUsage = gson.fromJson(strPromoCodeUsage, PromoCodeUsage.class);
        mBinding.setPromoCodeUsage(promoCodeUsage);
    }
}
