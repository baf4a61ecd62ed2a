/*
 * Lists accommodation choices in a single-choice dialog. Each row shows a name and, optionally, a
 * recommended duration taken from a second list at the same index. The row whose id matches
 * selectedId is drawn in the primary color with a check icon. Tapping a row stores its id, rebinds
 * every row and passes the id to the owning dialog fragment through sendResult.
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mFragments.booking.dialogs.SelectAccommodationDialogFragment;
import com.dorrelix.app.mModels.BasicListData;
import com.dorrelix.app.mUtilities.UtilityFunctions;

import java.util.ArrayList;

public class AccommodationDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final ArrayList<BasicListData> accommodations;
    /**
     * Paired with accommodations by position, so it must hold at least as many entries as
     * accommodations or binding throws IndexOutOfBoundsException.
     */
    private final ArrayList<BasicListData> recommendDurations;
    private final UtilityFunctions utilFunction;
    private final SelectAccommodationDialogFragment fragment;
    /**
     * Id of the highlighted row; it starts at 0, so a row whose id is 0 shows as selected until
     * another id is set.
     */
    private int selectedId;
    private boolean displayRecommendDurations;

    public AccommodationDialogAdapter(Context mContext, ArrayList<BasicListData> accommodations,
        ArrayList<BasicListData> recommendDurations, boolean displayRecommendDurations,
        SelectAccommodationDialogFragment fragment) {

        this.selectedId = 0;
        this.utilFunction = new UtilityFunctions();
        this.mContext = mContext;
        this.accommodations = accommodations;
        this.recommendDurations = recommendDurations;
        this.displayRecommendDurations = displayRecommendDurations;
        this.fragment = fragment;
    }

    /**
     * Changes the highlighted id and rebinds all rows, since the old and new selected rows can be
     * anywhere in the list.
     */
    public void setItemId(int id) {
        this.selectedId = id;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_accommodation_data, parent, false);
        return new CustomDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        BasicListData data = accommodations.get(position);
        // Only the name of the duration entry is read; its id is never compared with the
        // accommodation's id.
        final BasicListData detailData = recommendDurations.get(position);
        final int id = data.getId();
        String name = data.getName();
        String detail = detailData.getName();
        int textColor = utilFunction.getColor(mContext, R.color.txt_grey_title);
        // Zero as the end drawable clears any check icon left on a recycled row.
        int drawableIcon = 0;

        if (id == this.selectedId) {
            textColor = utilFunction.getColor(mContext, R.color.colorPrimary);
            drawableIcon = R.drawable.ic_check_cyan_600_24dp;
        }

        // Visibility is set on every bind, so recycled rows follow the current flag.
        int detailVisibility = View.GONE;
        if (displayRecommendDurations) {
            detailVisibility = View.VISIBLE;
        }

        final CustomDataViewHolder holder = (CustomDataViewHolder) viewHolder;
        holder.itemName.setText(name);
        holder.itemDetail.setText(detail);
        holder.itemName.setTextColor(textColor);
        holder.itemName.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableIcon, 0);
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highlight is updated before the fragment hears of the choice.
                setItemId(id);
                fragment.sendResult(id);
            }
        });

        holder.itemDetail.setVisibility(detailVisibility);
    }

    @Override
    public int getItemCount() {
        // The row count comes from accommodations alone; the length of recommendDurations does not
        // limit it.
        return accommodations.size();
    }

    private static class CustomDataViewHolder extends RecyclerView.ViewHolder {

        final LinearLayout parentLayout;
        final TextView itemName;
        final TextView itemDetail;

        private CustomDataViewHolder(View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.layout_parent);
            itemName = itemView.findViewById(R.id.text_item_name);
            itemDetail = itemView.findViewById(R.id.text_item_detail);
        }
    }
}
