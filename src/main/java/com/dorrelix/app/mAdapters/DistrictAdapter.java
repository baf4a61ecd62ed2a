/*
 * Lists districts as single text rows and reports the tapped district's name to a listener. The
 * name shown and reported comes from getNameEn when the language code given at construction equals
 * "en", and from getNameTh for any other code. The Context argument is accepted but not kept.
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.District;

import java.util.ArrayList;

public class DistrictAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String currentLanguage;
    private final ArrayList<District> datas;
    private final OnItemClickListener listener;

    public DistrictAdapter(Context context, String currentLanguage, ArrayList<District> datas, OnItemClickListener listener){
        this.currentLanguage = currentLanguage;
        this.datas = datas ;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_district, parent, false);
        return new CustomDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        District mDistrict = datas.get(position);
        String strDistrictName = mDistrict.getNameTh();

        // The comparison is exact, so a code such as "EN" or "en-US" still falls back to
        // getNameTh.
        if(currentLanguage.equals("en"))
            strDistrictName = mDistrict.getNameEn();

        ((CustomDataViewHolder) holder).itemName.setText(strDistrictName);

        // Copied into a final local so the anonymous click listener can capture it.
        String finalStrDistrictName = strDistrictName;
        ((CustomDataViewHolder) holder).itemName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the displayed text, not the District object, so it gets
                // the same language variant the user saw.
                listener.onItemClick(finalStrDistrictName);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    private static class CustomDataViewHolder extends RecyclerView.ViewHolder{
        final TextView itemName;
        private CustomDataViewHolder(View view) {
            super(view);
            itemName = view.findViewById(R.id.text_item_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String itemName);
    }
}
