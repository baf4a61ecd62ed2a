/*
 * Shows a list of provinces in a bottom sheet that cannot be hidden or dragged, marks the current
 * one and scrolls it into view, then reports the picked id. The provinces arrive as an ordered map
 * of Integer ids to names. parseArrayData turns the map into BasicListData rows in the same order
 * and records the row of the chosen id before the list is scrolled. ProvinceDialogAdapter receives
 * this fragment and calls sendResult. Depending on the flag fixed in newInstance, sendResult
 * either posts a fragment result or pushes a ProvinceEvent on RxBus.
 */
package com.dorrelix.app.mFragments.booking.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.RxBus;
import com.dorrelix.app.mAdapters.ProvinceDialogAdapter;
import com.dorrelix.app.mEvents.ProvinceEvent;
import com.dorrelix.app.mModels.BasicListData;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.jetbrains.annotations.NotNull;

import com.dorrelix.app.mUtilities.UtilityFunctions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/*
 * This Custom Dialog should have selected item, ready for selecting province name.
 * */
public class SelectProvinceDialogFragment extends BottomSheetDialogFragment {

    /**
     * Chooses the delivery path in sendResult: a fragment result when true, an RxBus event when
     * false.
     */
    private boolean isCalledFromFragment;
    /**
     * Id of the current province; 0 means none, and then no row is picked as the scroll target.
     */
    private int selectedId;
    /**
     * Row of selectedId in the parsed list, filled by parseArrayData; it must be set before
     * scrollToPosition in setupDialog. It stays 0 when nothing matches, so the list opens at the
     * top.
     */
    private int selectedItemPosition;


    /**
     * putInt unboxes itemSelected, so it must not be null. The map goes in through
     * UtilityFunctions.putMap and comes back out with getMap in setupDialog.
     */
    public static SelectProvinceDialogFragment newInstance(String title, Integer itemSelected,  LinkedHashMap arrayData, boolean isCalledFromFragment) {

        SelectProvinceDialogFragment f = new SelectProvinceDialogFragment();

        // Supply item selected input as an argument.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("selectedId", itemSelected);
        UtilityFunctions.putMap(args, "array", arrayData);
        args.putBoolean("isCalledFromFragment", isCalledFromFragment);
        f.setArguments(args);

        return f;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {

        super.setupDialog(dialog, style);

        View dialogView = View.inflate(getContext(), R.layout.fragment_dialog, null);
        dialog.setContentView(dialogView);

        // Keep the sheet from being hidden or dragged
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) dialogView.getParent());
        behavior.setHideable(false);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NotNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // A drag is forced back to collapsed, so the sheet cannot be pulled down.
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NotNull View bottomSheet, float slideOffset) {}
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
        this.selectedId = args.getInt("selectedId");
        this.isCalledFromFragment = args.getBoolean("isCalledFromFragment");
        LinkedHashMap arrayData = UtilityFunctions.getMap(args, "array");

        dialog.setTitle(title);

        // Parsing runs before the adapter is built and before the scroll call, because parsing is
        // what fills selectedItemPosition.
        ArrayList<BasicListData> arrayList = this.parseArrayData(arrayData);
        ProvinceDialogAdapter dialogAdapter = new ProvinceDialogAdapter(getActivity(), arrayList, this);
        dialogAdapter.setItemId(selectedId);

        RecyclerView listDialogItem = (RecyclerView) dialogView.findViewById(R.id.list_dialog_item);
        listDialogItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        listDialogItem.setAdapter(dialogAdapter);
        listDialogItem.scrollToPosition(selectedItemPosition);
    }

    /**
     * Dismisses the sheet on either path; only the listener on the chosen path receives the id.
     */
    public void sendResult(int id) {
        if (this.isCalledFromFragment) {
            Bundle result = new Bundle();
            result.putString("dataType", "province");
            result.putInt("selectedId", id);
            getParentFragmentManager().setFragmentResult("formData", result);
        } else {
            ProvinceEvent provinceEvent = new ProvinceEvent(id);
            // When no fragment result is used, the id is emitted as a ProvinceEvent on the subject
            // returned by RxBus.getSubject.
            RxBus.getSubject().onNext(provinceEvent);
        }
        getDialog().dismiss();
    }

    /**
     * Walks the map in iteration order, which a LinkedHashMap keeps as insertion order, so rows
     * appear as the caller added them. Keys must be Integer and values String, or the casts throw.
     * With keys 10, 20, 30 and a selectedId of 20, the rows keep that order and
     * selectedItemPosition becomes 1.
     */
    private ArrayList<BasicListData> parseArrayData(LinkedHashMap provinces) {
        int index = 0;

        ArrayList<BasicListData> arrayList = new ArrayList<>();
        for (Iterator province = provinces.keySet().iterator(); province.hasNext(); ) {
            Integer key = (Integer) province.next();
            String value = (String) provinces.get(key);

            arrayList.add(new BasicListData(key, value));
            // A selectedId of 0 is skipped, so a province whose key is 0 is never taken as the
            // current one.
            if (this.selectedId != 0 && this.selectedId == key)
                selectedItemPosition = index;
            index++;
        }

        return arrayList;
    }
}
