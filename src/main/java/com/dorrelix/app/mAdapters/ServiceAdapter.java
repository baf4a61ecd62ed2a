/*
 * Lists services as single-choice rows: the row whose id equals selectedId is drawn cyan with a
 * check icon and the others grey with no icon. Each name is the Thai or English one, chosen by the
 * system language read once in the constructor. Tapping a row marks it selected, rebinds every
 * row, and then reports the id and position to the dialog fragment through sendResult.
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mFragments.booking.dialogs.SelectServiceDialogFragment;
import com.dorrelix.app.mModels.Service;
import com.dorrelix.app.mUtilities.UtilityFunctions;

import java.util.ArrayList;

public class ServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final ArrayList<Service> datas;
    private final UtilityFunctions utilFunction = new UtilityFunctions();
    private final SelectServiceDialogFragment fragment;
    /**
     * Starts at 0, so no row is highlighted unless a service has id 0 or setItemId is called.
     */
    private int selectedId = 0;
    private final String currentLanguage;

    public ServiceAdapter(Context context, ArrayList<Service> datas, SelectServiceDialogFragment fragment) {
        mContext = context;
        this.datas = datas;
        this.fragment = fragment;

        // System language code
        currentLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    /**
     * Rebinds every row so the row selected before goes back to grey as the new one turns cyan.
     */
    public void setItemId(int itemId) {
        this.selectedId = itemId;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_service_ironing, parent, false);
        vh = new ServiceAdapter.CustomDataViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Get Service ID
        Service dataObj = datas.get(position);

        final int id = dataObj.getId();
        // Any language code other than "th" falls back to the English name.
        String itemName = currentLanguage.equals("th") ? dataObj.getNameTh() : dataObj.getNameEn();

        int itemColor = utilFunction.getColor(mContext, R.color.txt_grey_title);
        // A drawable id of 0 means no drawable, so unselected rows show only text.
        int itemIcon = 0;

        // If item Id equals with Selected ID
        if (id == selectedId) {
            itemColor = utilFunction.getColor(mContext, R.color.cyan);
            itemIcon = R.drawable.ic_check_cyan_600_24dp;
        }

        ServiceAdapter.CustomDataViewHolder holder1 = (ServiceAdapter.CustomDataViewHolder) holder;
        holder1.itemName.setText(itemName);
        holder1.itemName.setTextColor(itemColor);
        // The icon goes in the end (right) slot; 0 clears the other three.
        holder1.itemName.setCompoundDrawablesWithIntrinsicBounds(0, 0, itemIcon, 0);

        holder1.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Highlights the row before the fragment is told, so the list already shows the
                // choice when sendResult runs.
                setItemId(id);
                fragment.sendResult(id, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    private static class CustomDataViewHolder extends RecyclerView.ViewHolder {
        final FrameLayout parentLayout;
        final TextView itemName;

        private CustomDataViewHolder(View itemView) {
            super(itemView);
            this.parentLayout = itemView.findViewById(R.id.layout_parent);
            this.itemName = itemView.findViewById(R.id.text_item_name);
        }
    }

}
