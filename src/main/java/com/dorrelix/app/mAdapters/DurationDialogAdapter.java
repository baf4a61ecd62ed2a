/*
 * Shows durations as a single-choice list inside a dialog, marking the chosen row with a check
 * icon and cyan text. The choice lives in selectedId, and each bind compares it with the row's
 * Duration id. Tapping a row stores that id, redraws every row and passes the id to the owning
 * SelectDurationDialogFragment through sendResult. Callers can also preset the choice with
 * setItemId before or after the list is shown.
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mFragments.booking.dialogs.SelectDurationDialogFragment;
import com.dorrelix.app.mModels.Duration;
import com.dorrelix.app.mUtilities.UtilityFunctions;

import java.util.ArrayList;
import java.util.Objects;

public class DurationDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts at 2.0, so the row whose id is 2.0 is checked until setItemId changes it.
     */
    private Double selectedId = 2.0;
    private final ArrayList<Duration> datas;
    private final Context mContext;
    private final SelectDurationDialogFragment fragment;

    private final UtilityFunctions utilFunction = new UtilityFunctions();

    public DurationDialogAdapter(Context mContext, ArrayList<Duration> list, SelectDurationDialogFragment fragment){
        this.mContext = mContext;
        this.datas = list ;
        this.fragment = fragment;
    }

    public void setItemId(Double id){
        this.selectedId = id;
        // A full refresh is needed because both the previously checked row and the new one must be
        // redrawn, and the adapter does not remember the old position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_basic_data, parent, false);
        return new DurationDialogAdapter.CustomDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Duration mDuration = datas.get(position);
        Double id = mDuration.getId();
        String customName = mDuration.getName();

        // Zero as the drawable id and the grey colour reset any icon and colour a recycled row
        // kept from being the selected one.
        int iconID = 0;
        int fontColor = utilFunction.getColor(mContext, R.color.txt_grey_title);
        // Objects.equals compares the Double values, so two separate boxed 2.0 objects match,
        // whereas == would compare references.
        if(Objects.equals(id, selectedId)){
            iconID = R.drawable.ic_check_cyan_600_24dp;
            fontColor = utilFunction.getColor(mContext, R.color.cyan);
        }

        ((DurationDialogAdapter.CustomDataViewHolder) holder).itemName.setText(customName);
        ((DurationDialogAdapter.CustomDataViewHolder) holder).itemName.setTextColor(fontColor);
        ((DurationDialogAdapter.CustomDataViewHolder) holder).itemName.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconID, 0);

        ((DurationDialogAdapter.CustomDataViewHolder) holder).parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is updated before the fragment is notified, so the list already
                // shows the new tick when sendResult runs.
                setItemId(id);
                fragment.sendResult(id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    private static class CustomDataViewHolder extends RecyclerView.ViewHolder{
        final FrameLayout parentLayout;
        final TextView itemName;
        private CustomDataViewHolder(View view) {
            super(view);
            parentLayout = view.findViewById(R.id.layout_parent);
            itemName = view.findViewById(R.id.text_item_name);
        }
    }
}
