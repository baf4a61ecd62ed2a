package com.dorrelix.app.mFragments.booking.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.DialogPromotionPopupBinding;
import com.dorrelix.app.mActivities.WebViewActivity;
import com.dorrelix.app.mModels.Promotion;
import com.google.gson.Gson;

/**
 * The promotion popup (the one Home shows) as a dialog fragment. The close button only dismisses;
 * the card dismisses and opens the promotion's page, when it has one, in WebViewActivity.
 */
public class PromotionDialog extends DialogFragment implements View.OnClickListener {

    private Promotion mPromotion;

    public PromotionDialog() {
        // Required empty public constructor
    }

    /**
     * The promotion travels as JSON in the arguments, so it survives fragment recreation.
     */
    public static PromotionDialog newInstance(String promotionJson) {
        PromotionDialog fragment = new PromotionDialog();
        Bundle args = new Bundle();
        args.putString("promotion", promotionJson);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mPromotion = new Gson().fromJson(requireArguments().getString("promotion"), Promotion.class);

        DialogPromotionPopupBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()), R.layout.dialog_promotion_popup, null, false);
        binding.setPromotion(mPromotion);

        View view = binding.getRoot();
        view.findViewById(R.id.button_close_popup).setOnClickListener(this);
        view.findViewById(R.id.cardview_promotion).setOnClickListener(this);

        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setView(view)
                .create();
        // As on Home: only the close button or the card closes the popup.
        setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cardview_promotion && mPromotion != null
                && !TextUtils.isEmpty(mPromotion.getPageUrl())) {
            Intent promotionIntent = new Intent(requireContext(), WebViewActivity.class);
            promotionIntent.putExtra("title", getString(R.string.label_promotions));
            promotionIntent.putExtra("url", mPromotion.getPageUrl());
            startActivity(promotionIntent);
        }

        dismiss();
    }
}
