/*
 * Shows a bottom-sheet list of durations built from an ordered map of Double ids to String names
 * that is passed through the arguments. setupDialog turns the map into Duration items in the map's
 * iteration order. While doing so, parseArrayData records the list position of the preselected id
 * so the list can scroll to it. The adapter receives this fragment. sendResult posts the chosen id
 * to "formData" with dataType "duration" and dismisses the sheet.
 */
package com.dorrelix.app.mFragments.booking.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mAdapters.DurationDialogAdapter;
import com.dorrelix.app.mModels.Duration;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.dorrelix.app.mUtilities.UtilityFunctions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;

public class SelectDurationDialogFragment extends BottomSheetDialogFragment {
    /**
     * The preselected duration id, read from the arguments in setupDialog and matched against the
     * map keys.
     */
    private Double selectedId;
    /**
     * Position of selectedId in the list. It is set by parseArrayData and stays 0 when no key
     * matches, so the list then starts at the top.
     */
    private int selectedItemPosition;

    public SelectDurationDialogFragment() {
        // Empty constructor is required for DialogFragment
        // Make sure not to add arguments to the constructor
        // Use `newInstance` instead as shown below
    }

    /**
     * selectedId must not be null, because putDouble takes a primitive and unboxing null throws.
     * The map is stored through UtilityFunctions.putMap and read back with getMap.
     */
    public static SelectDurationDialogFragment newInstance(String title, Double selectedId, LinkedHashMap arrayData) {
        SelectDurationDialogFragment frag = new SelectDurationDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putDouble("selectedId", selectedId);
        UtilityFunctions.putMap(args, "array", arrayData);
        frag.setArguments(args);
        return frag;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Pass null as the parent view
        @SuppressLint("InflateParams") View contentView = View.inflate(getContext(), R.layout.fragment_dialog, null);
        dialog.setContentView(contentView);

        final BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) contentView.getParent());
        behavior.setHideable(false);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                if (i == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });

        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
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

        // Fetch arguments from bundle and set title
        Bundle bundle = getArguments();
        String title = bundle.getString("title");
        // getDouble returns 0.0 when the key is absent.
        selectedId = bundle.getDouble("selectedId");
        LinkedHashMap arrayData = UtilityFunctions.getMap(bundle, "array");
        dialog.setTitle(title);

        // The list is parsed before scrollToPosition because parsing is what sets
        // selectedItemPosition.
        ArrayList<Duration> durationArrayList = parseArrayData(arrayData);
        DurationDialogAdapter dialogAdapter = new DurationDialogAdapter(getActivity(), durationArrayList, this);
        dialogAdapter.setItemId(selectedId);

        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.list_dialog_item);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(dialogAdapter);

        recyclerView.scrollToPosition(selectedItemPosition);
    }

    public void sendResult(Double selectedDurationId) {
        Bundle result = new Bundle();
        result.putString("dataType", "duration");
        result.putDouble("selectedId", selectedDurationId);
        getParentFragmentManager().setFragmentResult("formData", result);
        getDialog().dismiss();
    }

    private ArrayList<Duration> parseArrayData(LinkedHashMap arrayData) {
        ArrayList<Duration> durationArrayList = new ArrayList<>();

        int index = 0;
        // The raw map is read as Double keys and String values; entries of other types throw
        // ClassCastException here or in the cast below.
        Set<Double> set = arrayData.keySet();
        for (Double key : set) {
            String value = (String) arrayData.get(key);
            Duration item = new Duration();
            item.setId(key);
            item.setName(value);
            durationArrayList.add(item);

            // Objects.equals compares the boxed Doubles by value. Example: with keys 0.5, 1.0 and
            // 1.5 and selectedId 1.5, the position becomes 2.
            if (Objects.equals(selectedId, key)) {
                selectedItemPosition = index;
            }

            // The index counts items in iteration order, so it equals the item's position in
            // durationArrayList.
            index++;
        }

        return durationArrayList;
    }
}
