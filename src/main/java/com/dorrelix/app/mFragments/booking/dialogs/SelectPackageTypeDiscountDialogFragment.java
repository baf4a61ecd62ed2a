/*
 * Shows a list of package type discounts in a bottom sheet that cannot be hidden or dragged, marks
 * the current choice, and returns the picked discount's id to the parent fragment. newInstance
 * passes the list as JSON along with the current id. setupDialog rebuilds the list and hands it,
 * together with this fragment, to PackageTypeDiscountDialogAdapter, so the adapter can call
 * sendResult with the chosen id.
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
import com.dorrelix.app.mAdapters.PackageTypeDiscountDialogAdapter;
import com.dorrelix.app.mModels.PackageTypeDiscount;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.jetbrains.annotations.NotNull;

import java.lang.reflect.Type;
import java.util.ArrayList;

/*
 * This Custom Dialog should have selected item, ready for selecting Package Type Discount.
 * */
public class SelectPackageTypeDiscountDialogFragment extends BottomSheetDialogFragment {

    /**
     * Id of the discount currently chosen; it is read from the arguments and passed to the adapter
     * to mark that row.
     */
    private int selectedId;
    private int selectedItemPosition;

    /**
     * putInt unboxes itemSelected, so it must not be null. The list goes in as a JSON string, and
     * setupDialog reads it back with getString.
     */
    public static SelectPackageTypeDiscountDialogFragment newInstance(Integer itemSelected,  ArrayList<PackageTypeDiscount> arrayData) {
        SelectPackageTypeDiscountDialogFragment f = new SelectPackageTypeDiscountDialogFragment();

        Gson gson = new Gson();
        String arrayString = gson.toJson(arrayData);

        // Supply item selected input as an argument.
        Bundle args = new Bundle();
        args.putInt("selectedId", itemSelected);
        args.putSerializable("arrayData", arrayString);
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
        // A drag is forced back to collapsed, so the sheet cannot be pulled down.
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NotNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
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
                    // Back closes the sheet without a result; returning true marks the key as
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
                // Tapping the area outside the sheet also closes it without a result.
                dialog.dismiss();
            }
        });


        Bundle mArgs = getArguments();
        this.selectedId = mArgs.getInt("selectedId");
        String arrayString = mArgs.getString("arrayData");

        Gson gson = new Gson();
        // The type token lets Gson restore ArrayList<PackageTypeDiscount> with typed elements
        // instead of generic maps.
        Type arrayData = new TypeToken<ArrayList<PackageTypeDiscount>>(){}.getType();
        ArrayList<PackageTypeDiscount> arrayList = gson.fromJson(arrayString, arrayData);

        PackageTypeDiscountDialogAdapter dialogAdapter = new PackageTypeDiscountDialogAdapter(getActivity(), arrayList, this);
        // Tells the adapter which id to mark as chosen.
        dialogAdapter.setItemId(this.selectedId);

        RecyclerView listDialogItem = (RecyclerView) dialogView.findViewById(R.id.list_dialog_item);
        listDialogItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        listDialogItem.setAdapter(dialogAdapter);
        listDialogItem.scrollToPosition(this.selectedItemPosition);

    }

    /**
     * Posts the id under formData with dataType package_type_discount, the same result key the
     * other booking sheets use, then closes the sheet.
     */
    public void sendResult(int id) {
        Bundle result = new Bundle();
        result.putString("dataType", "package_type_discount");
        result.putInt("selectedId", id);
        getParentFragmentManager().setFragmentResult("formData", result);
        getDialog().dismiss();
    }
}
