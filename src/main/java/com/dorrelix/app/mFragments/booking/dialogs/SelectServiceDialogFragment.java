/*
 * Shows a bottom sheet listing services for a booking form and reports the chosen one back to the
 * parent. newInstance packs the ids and the service list, as Gson JSON, into the fragment
 * arguments. setupDialog unpacks them, narrows the list by parentId and binds it to a
 * ServiceAdapter that also gets this fragment. sendResult posts the choice as a "formData"
 * fragment result and closes the sheet.
 */
package com.dorrelix.app.mFragments.booking.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mAdapters.ServiceAdapter;
import com.dorrelix.app.mModels.Service;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SelectServiceDialogFragment extends BottomSheetDialogFragment {

    public SelectServiceDialogFragment() {
        // Required empty public constructor
    }

    /**
     * The list is stored as a JSON string because Bundle arguments hold only simple or parcelable
     * values. setupDialog turns it back into a list with a TypeToken for ArrayList<Service>.
     */
    public static SelectServiceDialogFragment newInstance(int selectedId, int parentId, int provinceId, ArrayList<Service> services) {
        SelectServiceDialogFragment fragment = new SelectServiceDialogFragment();
        Gson gson = new Gson();
        String data = gson.toJson(services);
        Bundle args = new Bundle();
        args.putInt("selectedId", selectedId);
        args.putInt("parentId", parentId);
        args.putInt("provinceId", provinceId);
        args.putString("arrayData", data);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.bottom_sheet_select_service_ironing, null);
        dialog.setContentView(contentView);

        // The sheet cannot be hidden, and any drag is answered by forcing the collapsed state, so
        // the user can neither resize it nor swipe it away.
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(((View) contentView.getParent()));
        behavior.setHideable(false);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // Returning true consumes every key event: back dismisses the sheet, and all other keys
        // are swallowed.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    arg0.dismiss();
                }
                return true;
            }
        });

        getDialog().getWindow().getDecorView().findViewById(R.id.touch_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Bundle args = getArguments();
        int selectedId = args.getInt("selectedId");
        int parentId = args.getInt("parentId");
        int provinceId = args.getInt("provinceId");
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Service>>() {}.getType();
        ArrayList<Service> services = gson.fromJson(args.getString("arrayData"), type);
        // The full list is what the arguments keep; narrowing by parentId happens each time the
        // dialog is set up.
        services = new UtilityFunctions().getChildServices(services, parentId);

        // The first remaining entry is dropped only when provinceId is 1 and parentId is 2. The
        // size check stops remove(0) from throwing IndexOutOfBoundsException on an empty list.
        if (provinceId == 1) {
            if (parentId == 2 && services.size() > 0) {
                services.remove(0);
            }
        }

        ServiceAdapter serviceAdapter = new ServiceAdapter(getActivity(), services, this);
        serviceAdapter.setItemId(selectedId);

        RecyclerView recyclerView = contentView.findViewById(R.id.list_dialog_item);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(serviceAdapter);
        recyclerView.scrollToPosition(0);
    }

    /**
     * dataType "service" lets the shared "formData" listener tell this result apart from the
     * user-place dialog's result, which uses the same key. position is passed through unchanged.
     */
    public void sendResult(int selectedId, int position) {
        Bundle result = new Bundle();
        result.putString("dataType", "service");
        result.putInt("selectedId", selectedId);
        result.putInt("position", position);
        getParentFragmentManager().setFragmentResult("formData", result);
        getDialog().dismiss();
    }

}
