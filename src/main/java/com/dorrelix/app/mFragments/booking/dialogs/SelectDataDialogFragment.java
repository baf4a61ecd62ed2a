/*
 * Shows one id-to-name map as a selectable list in a bottom sheet and reports the tapped id to the
 * parent fragment, tagged with the caller's dataType. newInstance packs the title, current id, map
 * and dataType into the arguments. setupDialog reads them back, builds rows with parseArrayData,
 * marks and scrolls to the current choice, and sets a click handler that posts under "formData"
 * and dismisses. Drags are forced back to collapsed, and back or an outside tap closes the sheet.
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
import com.dorrelix.app.mAdapters.BottomSheetDialogAdapter;
import com.dorrelix.app.mModels.BasicListData;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.dorrelix.app.mUtilities.UtilityFunctions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class SelectDataDialogFragment extends BottomSheetDialogFragment {

    /**
     * Id shown as already chosen; 0 means nothing is chosen.
     */
    private int selectedId;
    /**
     * Row of the chosen id, used for the initial scroll. It stays 0 when nothing matches.
     */
    private int selectedItemPosition;

    /**
     * dataType is echoed back in the result so one parent listener can tell which field each
     * choice belongs to.
     */
    public static SelectDataDialogFragment newInstance(String title, int selectedId, LinkedHashMap arrayData, String dataType) {
        SelectDataDialogFragment dialogFragment = new SelectDataDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("selectedId", selectedId);
        UtilityFunctions.putMap(args, "array", arrayData);
        args.putString("dataType", dataType);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View dialogView = View.inflate(getContext(), R.layout.fragment_dialog, null);
        dialog.setContentView(dialogView);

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

        getDialog().getWindow().getDecorView().findViewById(R.id.touch_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Bundle bundle = getArguments();
        String title = bundle.getString("title");
        selectedId = bundle.getInt("selectedId");
        String dataType = bundle.getString("dataType");

        // Process ArrayList Data
        LinkedHashMap arrayData = UtilityFunctions.getMap(bundle, "array");

        dialog.setTitle(title);

        ArrayList<BasicListData> arrayListData = parseArrayData(arrayData);
        BottomSheetDialogAdapter adapter = new BottomSheetDialogAdapter(getActivity(), arrayListData, new BottomSheetDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id) {
                // The result carries the dataType the caller passed in, unlike the fixed tags of
                // the other two dialogs.
                Bundle result = new Bundle();
                result.putString("dataType", dataType);
                result.putInt("selectedId", id);
                getParentFragmentManager().setFragmentResult("formData", result);
                dialog.dismiss();
            }
        });
        adapter.setItemId(selectedId);

        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.list_dialog_item);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setAdapter(adapter);
        // Relies on selectedItemPosition having been set by parseArrayData above.
        recyclerView.scrollToPosition(selectedItemPosition);
    }

    /**
     * The arguments must hold a map, because it is read here without a null check. Keys must be
     * Integer and values String, taken in insertion order. For example, keys 2, 5 and 8 with
     * selectedId 8 set selectedItemPosition to 2.
     */
    private ArrayList<BasicListData> parseArrayData(LinkedHashMap arrayData) {
        ArrayList<BasicListData> arrayList = new ArrayList<>();
        int index = 0;
        Iterator keysets = arrayData.keySet().iterator();
        while (keysets.hasNext()) {
            Integer id = (Integer) keysets.next();
            String name = (String) arrayData.get(id);
            arrayList.add(new BasicListData(id, name));

            if ((selectedId != 0) && (selectedId == id)) {
                selectedItemPosition = index;
            }
            index++;
        }
        return arrayList;
    }
}
