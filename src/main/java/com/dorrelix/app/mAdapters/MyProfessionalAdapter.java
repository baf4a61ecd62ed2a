/*
 * Shows professionals as cards whose width is worked out once from the screen width in the
 * constructor and then reused by every card. Data arrives only through setItemView, which adopts
 * the first list, appends later ones to it and then redraws everything. A tap on a card becomes a
 * "view" action for the caller, and a tap on its book button becomes a "book" action.
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListMyProfessionalBinding;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

public class MyProfessionalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    private final OnItemClickListener itemClickListener;
    private ArrayList<Professional> professionals;
    /**
     * A single LayoutParams instance built in the constructor and set on every card, so all cards
     * share the same width and margins.
     */
    private FrameLayout.LayoutParams mLayoutParams;


    public interface OnItemClickListener
    {
        void onItemClick(Professional professional, String action);
    }


    public MyProfessionalAdapter(Context context, OnItemClickListener onItemClickListener)
    {
        this.itemClickListener = onItemClickListener;
        UtilityFunctions utilFunction = new UtilityFunctions();

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        // Takes the default display's full pixel width, not the width of the parent view.
        wm.getDefaultDisplay().getMetrics(metrics);

        int cardMinusWidth = metrics.widthPixels;
        // Multiplying before dividing keeps the card at about 64%. For example, at 1080 px,
        // 1080*36/100 = 388, and the card is 692 px.
        int cardWidth = cardMinusWidth - ((cardMinusWidth * 36) / 100);
        // Margin applied to both sides of each card, converted by the utility helper from the
        // value 4.
        int padding = utilFunction.getPixelValue(context, 4);

        mLayoutParams = new FrameLayout.LayoutParams(cardWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
        mLayoutParams.setMargins(padding, 0, padding, 0);
    }


    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private ListMyProfessionalBinding listMyProfessionalBinding;


        private ItemViewHolder(ListMyProfessionalBinding listMyProfessionalBinding)
        {
            super(listMyProfessionalBinding.getRoot());
            this.listMyProfessionalBinding = listMyProfessionalBinding;

            //find view
            View view = listMyProfessionalBinding.getRoot();
            CardView cardView = view.findViewById(R.id.cardview);
            MaterialButton btnBook = view.findViewById(R.id.button_book);

            //initialize view
            cardView.setLayoutParams(mLayoutParams);
            cardView.setOnClickListener(this);
            btnBook.setOnClickListener(this);
        }


        private void bind(Professional professional)
        {
            listMyProfessionalBinding.setProfessional(professional);
            listMyProfessionalBinding.executePendingBindings();
        }


        /**
         * The professional is read at tap time from the current position, so a moved row reports
         * the item it now shows. The book button yields "book"; the card, or any other view using
         * this listener, yields "view".
         */
        @Override
        public void onClick(View v)
        {
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            Professional professional = professionals.get(position);
            String action = (v.getId() == R.id.button_book) ? "book" : "view";

            itemClickListener.onItemClick(professional, action);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ListMyProfessionalBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_my_professional, parent, false);
        viewHolder = new ItemViewHolder(binding);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        if (holder instanceof ItemViewHolder)
        {
            Professional mInfo = professionals.get(position);
            ItemViewHolder viewHolder = (ItemViewHolder)holder;
            viewHolder.bind(mInfo);
        }
    }


    @Override
    public int getItemCount()
    {
        // Stays zero until setItemView has supplied a list.
        return professionals == null ? 0 : professionals.size();
    }


    /**
     * The first call keeps a reference to the caller's list itself, so later calls add their items
     * into that same list object. notifyDataSetChanged then rebinds every row, not only the new
     * ones.
     */
    public void setItemView(ArrayList<Professional> professionals)
    {
        if (this.professionals == null) this.professionals = professionals;
        else this.professionals.addAll(professionals);

        notifyDataSetChanged();
    }
}
