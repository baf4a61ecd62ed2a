/*
 * Lists provinces in a single-choice dialog and highlights the row whose id equals the stored
 * selection with cyan text and a check icon. A tap stores that row's id through setItemId, which
 * rebinds every row, and then passes the id to the owning SelectProvinceDialogFragment through
 * sendResult. The entry with id 0 is the current-location choice and carries a location icon, grey
 * when unselected and cyan when selected.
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
import com.dorrelix.app.mFragments.booking.dialogs.SelectProvinceDialogFragment;
import com.dorrelix.app.mModels.BasicListData;
import com.dorrelix.app.mUtilities.UtilityFunctions;

import java.util.ArrayList;

public class ProvinceDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //class object
    private final SelectProvinceDialogFragment fragment;
    private final UtilityFunctions utilFunction = new UtilityFunctions();
    private final Context mContext;
    private final ArrayList<BasicListData> datas;
    /**
     * Starts at 0, so until setItemId is called the id-0 current-location row is drawn as
     * selected.
     */
    private int selectedId = 0;

    public ProvinceDialogAdapter(Context context, ArrayList<BasicListData> provinces, SelectProvinceDialogFragment fragment) {
        this.mContext = context;
        this.datas = provinces;
        this.fragment = fragment;
    }

    /**
     * A full refresh is needed because two rows change at once. For example, moving the selection
     * from id 3 to id 7 must clear the highlight on the old row and set it on the new one.
     */
    public void setItemId(int id) {
        selectedId = id;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View view = mInflater.inflate(R.layout.list_province, parent, false);

        return new CustomDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BasicListData bData = datas.get(position);
        // id is an Integer, so the comparisons with 0 and selectedId unbox it, and a null id would
        // throw NullPointerException.
        Integer id = bData.getId();
        String name = bData.getName();

        // initial icons
        int txtColor = utilFunction.getColor(mContext, R.color.txt_grey_title);
        // A zero resource id leaves that drawable slot empty, so ordinary unselected rows show
        // text only.
        int iconLeft = 0;
        int iconRight = 0;

        // the current location entry gets a location icon
        if (id == 0) {
            iconLeft = R.drawable.ic_my_location_grey_600_24dp;
        }

        // check for the current selected value
        if (id == selectedId) {
            txtColor = utilFunction.getColor(mContext, R.color.cyan);

            iconRight = R.drawable.ic_check_cyan_600_24dp;

            // The selected current-location row swaps its grey location icon for the cyan one,
            // alongside the check on the right.
            if (selectedId == 0) {
                iconLeft = R.drawable.ic_my_location_cyan_600_24dp;
            }
        }

        // get the details instance of the current Holder object
        CustomDataViewHolder dataViewHolder = (CustomDataViewHolder) holder;

        // set details data
        dataViewHolder.itemName.setText(name);
        dataViewHolder.itemName.setTextColor(txtColor);
        // Only the left and right slots are used; the top and bottom stay empty.
        dataViewHolder.itemName.setCompoundDrawablesWithIntrinsicBounds(iconLeft, 0, iconRight, 0);
        dataViewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // set the current click value as the selected for the future use
                setItemId(id);

                // send the information to the destination Listener
                fragment.sendResult(id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();

    }

    // Displaying Views into RecyclerView
    private static class CustomDataViewHolder extends RecyclerView.ViewHolder {
        final FrameLayout parentLayout;
        final TextView itemName;

        // Define all objects from the Views
        private CustomDataViewHolder(View view) {
            super(view);
            parentLayout = view.findViewById(R.id.layout_parent);
            itemName = view.findViewById(R.id.text_item_name);
        }
    }

}
