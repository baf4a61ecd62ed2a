/*
 * Lists professional services in a bottom sheet that cannot be hidden or dragged, and sends the
 * tapped one back to the parent fragment as JSON. newInstance carries the title and the service
 * list as JSON strings in the arguments. setupDialog sets the title, rebuilds the list with Gson
 * and binds it to ProfessionalServiceDialogAdapter in a vertical RecyclerView with dividers. The
 * adapter's item-click listener serializes the tapped item again and calls sendResult, which posts
 * the result and closes the sheet.
 */
package com.dorrelix.app.mFragments.booking.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mAdapters.ProfessionalServiceDialogAdapter;
import com.dorrelix.app.mModels.ProfessionalService;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.jetbrains.annotations.NotNull;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SelectProfessionalServiceDialogFragment extends BottomSheetDialogFragment {

    /**
     * The list is turned into JSON so it can travel in the arguments Bundle; setupDialog parses it
     * back with the same element type.
     */
    public static SelectProfessionalServiceDialogFragment newInstance(String title, ArrayList<ProfessionalService> itemData) {

        SelectProfessionalServiceDialogFragment fragment = new SelectProfessionalServiceDialogFragment();

        Gson gson = new Gson();
        String professionalServices = gson.toJson(itemData);

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("professionalServices", professionalServices);
        fragment.setArguments(args);

        return fragment;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View dialogView = View.inflate(getContext(), R.layout.fragment_professional_service_dialog, null);
        dialog.setContentView(dialogView);

        // Keep the sheet from being hidden or dragged
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) dialogView.getParent());
        behavior.setHideable(false);
        // Drags are sent back to collapsed, so the sheet stays where it opened.
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NotNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NotNull View bottomSheet, float slideOffset) {
            }
        });

        // Detect Click Back Button
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back closes the sheet with no result; returning true marks the key as
                    // handled.
                    dialog.dismiss();
                }
                return true;
            }
        });

        // Detect Click Outside Dialog
        getDialog().getWindow().getDecorView().findViewById(R.id.touch_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap outside the sheet closes it with no result.
                dialog.dismiss();
            }
        });

        Bundle args = getArguments();
        String title = args.getString("title");
        String professionalServicesData = args.getString("professionalServices");

        // The title is set on the Dialog itself rather than on a view in the inflated layout.
        dialog.setTitle(title);

        Gson gson = new Gson();
        // The type token lets Gson restore typed ProfessionalService elements instead of generic
        // maps.
        Type listType = new TypeToken<ArrayList<ProfessionalService>>(){}.getType();
        ArrayList<ProfessionalService> professionalServices = gson.fromJson(professionalServicesData, listType);

        ProfessionalServiceDialogAdapter mProfessionalServiceDialogAdapter = new ProfessionalServiceDialogAdapter(professionalServices, new ProfessionalServiceDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ProfessionalService item) {
                // The whole tapped item is sent as JSON, so the parent gets every field of the
                // service, not just an id.
                String professionalService = gson.toJson(item);
                sendResult(professionalService);
            }
        });

        FragmentActivity fActivity = getActivity();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fActivity);
        // Divider orientation is taken from the layout manager, vertical by default, so lines fall
        // between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(fActivity, linearLayoutManager.getOrientation());

        RecyclerView listDialogItem = (RecyclerView) dialogView.findViewById(R.id.list_dialog_item);
        listDialogItem.setLayoutManager(linearLayoutManager);
        listDialogItem.setItemAnimator(new DefaultItemAnimator());
        listDialogItem.addItemDecoration(dividerItemDecoration);
        listDialogItem.setAdapter(mProfessionalServiceDialogAdapter);
    }

    /**
     * Posts under formData with dataType professional_service, the tag that sets this apart from
     * the other sheets' results on that key, then dismisses the sheet.
     */
    public void sendResult(String professionalService) {
        Bundle result = new Bundle();
        result.putString("dataType", "professional_service");
        result.putString("professionalService", professionalService);
        getParentFragmentManager().setFragmentResult("formData", result);
        getDialog().dismiss();
    }

}
