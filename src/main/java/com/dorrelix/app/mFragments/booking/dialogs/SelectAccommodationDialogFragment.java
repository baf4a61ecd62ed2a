/*
 * Shows accommodation choices, and optionally recommended durations, in a bottom sheet and reports
 * the picked accommodation id to the parent fragment. newInstance stores the title, the current id
 * and both maps in the arguments. setupDialog reads them back, turns each map into id/name rows
 * and gives both lists, along with this fragment, to the adapter. The sheet cannot be swiped open
 * or away, and it closes on back or an outside tap.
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
import com.dorrelix.app.mAdapters.AccommodationDialogAdapter;
import com.dorrelix.app.mModels.BasicListData;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.dorrelix.app.mUtilities.UtilityFunctions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class SelectAccommodationDialogFragment extends BottomSheetDialogFragment {

    /**
     * Id shown as already chosen; 0 means nothing is chosen.
     */
    private int selectedId;
    /**
     * Row of the chosen accommodation, used for the initial scroll. It stays 0 when nothing
     * matches.
     */
    private int selectedItemPosition;

    public static SelectAccommodationDialogFragment newInstance(String title, int selectedId,
        LinkedHashMap accommodations, LinkedHashMap recommendDurations, boolean displayRecommendDurations) {
        SelectAccommodationDialogFragment dialogFragment = new SelectAccommodationDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("selectedId", selectedId);
        UtilityFunctions.putMap(args, "accommodations", accommodations);
        UtilityFunctions.putMap(args, "recommendDurations", recommendDurations);
        args.putBoolean("displayRecommendDurations", displayRecommendDurations);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View dialogView = View.inflate(getContext(), R.layout.fragment_dialog, null);
        dialog.setContentView(dialogView);

        dialogView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        View bottomSheet = (View) dialogView.getParent();
        final BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
        // Not hideable, and any drag is forced back to collapsed, so swiping neither expands nor
        // dismisses the sheet.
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

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                }

                // Returning true consumes every key, not only back.
                return true;
            }
        });

        // touch_outside is the material bottom sheet dialog's own view around the sheet, and a
        // click there dismisses the dialog.
        getDialog().getWindow().getDecorView().findViewById(R.id.touch_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Bundle bundle = getArguments();
        bundle.getString("title");
        selectedId = bundle.getInt("selectedId");
        // Defaults to true when the argument is absent.
        boolean displayRecommendDurations = bundle.getBoolean("displayRecommendDurations", true);

        // Process ArrayList Data
        LinkedHashMap accommodationData = UtilityFunctions.getMap(bundle, "accommodations");
        LinkedHashMap recommendDurationData = UtilityFunctions.getMap(bundle, "recommendDurations");

        // Only the accommodation pass looks for the selected id, so the duration list cannot
        // overwrite selectedItemPosition.
        ArrayList<BasicListData> accommodations = parseArrayData(accommodationData, true);
        ArrayList<BasicListData> recommendDurations = parseArrayData(recommendDurationData, false);

        AccommodationDialogAdapter adapter = new AccommodationDialogAdapter(getActivity(), accommodations, recommendDurations, displayRecommendDurations, this);
        adapter.setItemId(selectedId);

        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.list_dialog_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setAdapter(adapter);
        // Relies on selectedItemPosition having been set by parseArrayData above.
        recyclerView.scrollToPosition(selectedItemPosition);
    }

    /**
     * Public, and the adapter is handed this fragment. The result carries dataType "place_size"
     * under "formData" and closes the sheet.
     */
    public void sendResult(int selectedId) {
        Bundle result = new Bundle();
        result.putString("dataType", "place_size");
        result.putInt("selectedId", selectedId);
        getParentFragmentManager().setFragmentResult("formData", result);
        getDialog().dismiss();
    }

    /**
     * Walks the keys in the map's insertion order, so rows keep the caller's order. Keys must be
     * Integer and values String, or the casts throw. A null map gives an empty list. For example,
     * keys 3, 7 and 9 with selectedId 7 set selectedItemPosition to 1.
     */
    private ArrayList<BasicListData> parseArrayData(LinkedHashMap suitableTypes, boolean findSelected) {
        ArrayList<BasicListData> typeList = new ArrayList<>();
        int index = 0;
        if (suitableTypes != null) {
            Iterator keysets = suitableTypes.keySet().iterator();
            while (keysets.hasNext()) {
                Integer id = (Integer) keysets.next();
                String name = (String) suitableTypes.get(id);
                typeList.add(new BasicListData(id, name));

                if (findSelected && (selectedId != 0) && (selectedId == id)) {
                    selectedItemPosition = index;
                }
                index++;
            }
        }
        return typeList;
    }
}
