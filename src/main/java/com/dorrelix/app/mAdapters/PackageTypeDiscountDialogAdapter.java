/*
 * Lists PackageTypeDiscount options as single-choice rows in a dialog. Each row is named in Thai
 * or English according to the system language. The row whose id equals selectedId gets a check
 * icon and cyan text. A tap first stores that id through setItemId, which redraws every row, and
 * then passes the id to the owning SelectPackageTypeDiscountDialogFragment through sendResult.
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mFragments.booking.dialogs.SelectPackageTypeDiscountDialogFragment;
import com.dorrelix.app.mModels.PackageTypeDiscount;
import com.dorrelix.app.mUtilities.UtilityFunctions;

import java.util.ArrayList;

public class PackageTypeDiscountDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final ArrayList<PackageTypeDiscount> datas;
    private final UtilityFunctions utilFunction = new UtilityFunctions();
    private final SelectPackageTypeDiscountDialogFragment fragment;
    private final String currentLanguage;
    /**
     * Starts at 0, so before any call to setItemId the row with id 0 is drawn as selected.
     */
    private int selectedId = 0;

    public PackageTypeDiscountDialogAdapter(Context context, ArrayList<PackageTypeDiscount> datas, SelectPackageTypeDiscountDialogFragment fragment) {
        this.mContext = context;
        this.datas = datas;
        this.fragment = fragment;
        // The system language is read once, so this adapter keeps the language it saw at
        // construction.
        currentLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    public void setItemId(int id) {
        selectedId = id;
        // Rebinds all rows, so the check mark leaves the old row as well as appearing on the new
        // one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout only needs to supply layout_parent and text_item_name, which
        // CustomDataViewHolder looks up.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_province, parent, false);
        return new PackageTypeDiscountDialogAdapter.CustomDataViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        PackageTypeDiscount packageTypeDiscount = datas.get(position);
        final Integer id = packageTypeDiscount.getId();
        // Any language other than "th" falls back to the English name.
        String name = currentLanguage.equals("th") ? packageTypeDiscount.getNameTh() : packageTypeDiscount.getNameEn();
        int drawableStart = 0, drawableEnd = 0, textColor = utilFunction.getColor(mContext, R.color.txt_grey_title);

        // The row with id 0 always gets a leading location icon: grey here, or cyan below when it
        // is also the selected row.
        if (id.intValue() == 0) {
            drawableStart = R.drawable.ic_my_location_grey_600_24dp;
        }
        // For example, with selectedId 5 the id-0 row shows a grey location icon and grey text,
        // and the id-5 row shows a check icon and cyan text.
        if (id.intValue() == selectedId) {
            drawableEnd = R.drawable.ic_check_cyan_600_24dp;
            textColor = utilFunction.getColor(mContext, R.color.cyan);
            if (selectedId == 0) {
                drawableStart = R.drawable.ic_my_location_cyan_600_24dp;
            }
        }

        CustomDataViewHolder cvh = (CustomDataViewHolder) holder;

        cvh.itemName.setText(name);
        cvh.itemName.setTextColor(textColor);
        // A resource id of 0 leaves that drawable slot empty.
        cvh.itemName.setCompoundDrawablesWithIntrinsicBounds(drawableStart, 0, drawableEnd, 0);
        cvh.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local selection is updated before the fragment hears of it, so the list
                // already shows the new check while the fragment handles the result.
                setItemId(id);
                fragment.sendResult(id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    private static class CustomDataViewHolder extends RecyclerView.ViewHolder {
        final TextView itemName;
        final FrameLayout parentLayout;

        private CustomDataViewHolder(View view) {
            super(view);
            parentLayout = view.findViewById(R.id.layout_parent);
            itemName = view.findViewById(R.id.text_item_name);
        }
    }
}
