/*
 * Shows the user's activity notifications in data-bound rows, drawing each null entry in the list
 * as a progress row. getItemViewType picks the row kind from whether the entry is null,
 * onCreateViewHolder inflates the matching layout, and only real items are bound. Tapping a row
 * passes the whole UserActivity at that position to the caller.
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListNotificationBinding;
import com.dorrelix.app.mModels.UserActivity;
import com.dorrelix.app.mUtilities.UtilityFunctions;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Row kind codes shared by getItemViewType and onCreateViewHolder.
     */
    private final int VIEW_PROG = 0;
    private final int VIEW_ITEM = 1;

    private final Context mContext;
    /**
     * Backing list; a null element marks the place where a progress row is shown instead of a
     * notification.
     */
    private final ArrayList<UserActivity> datas;
    private final OnItemClickListener itemClickListener;
    private final UtilityFunctions utilFunction = new UtilityFunctions();
    private final LinkedHashMap<Integer, String> arrActivityType;
    private final String currentLanguage;


    public interface OnItemClickListener
    {
        void onItemClick(UserActivity userActivity);
    }


    public NotificationAdapter(Context context, ArrayList<UserActivity> dataList, LinkedHashMap<Integer, String> arrActivityType, OnItemClickListener listener)
    {
        this.mContext = context;
        this.datas = dataList;
        this.itemClickListener = listener;
        this.arrActivityType = arrActivityType;
        currentLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
    }


    /**
     * Data-bound notification row that handles the tap on its own main layout.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private ListNotificationBinding listNotificationBinding;
        final RelativeLayout mainLayout;


        private ItemViewHolder(ListNotificationBinding listNotificationBinding)
        {
            super(listNotificationBinding.getRoot());

            this.listNotificationBinding = listNotificationBinding;
            View view = listNotificationBinding.getRoot();

            this.mainLayout = view.findViewById(R.id.layout_main);

            mainLayout.setOnClickListener(this);
        }


        private void bind(UserActivity userActivity)
        {
            // executePendingBindings applies the values at once, so a recycled row does not
            // briefly show the previous notification.
            listNotificationBinding.setUserActivity(userActivity);
            listNotificationBinding.executePendingBindings();
        }


        /**
         * Reads the item at tap time from the current position, and ignores taps while the row has
         * no adapter position.
         */
        @Override
        public void onClick(View view)
        {
            if (view.getId() == R.id.layout_main)
            {
                int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                UserActivity mInfo = datas.get(position);

                itemClickListener.onItemClick(mInfo);
            }
        }
    }


    private static class ProgressViewHolder extends RecyclerView.ViewHolder
    {
        private ProgressViewHolder(View view)
        {
            super(view);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == VIEW_ITEM)
        {
            ListNotificationBinding binding;
            binding = DataBindingUtil.inflate(inflater, R.layout.list_notification, parent, false);
            viewHolder = new ItemViewHolder(binding);
        }
        else
        {
            // Any type other than VIEW_ITEM, which in practice means VIEW_PROG, gets the progress
            // layout.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            viewHolder = new ProgressViewHolder(view);
        }

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // Progress rows carry no data and are left as they were inflated.
        if (holder instanceof ItemViewHolder)
        {
            UserActivity mInfo = datas.get(position);
            ItemViewHolder viewHolder = (ItemViewHolder)holder;
            viewHolder.bind(mInfo);
        }
    }


    @Override
    public int getItemViewType(int position)
    {
        // For example, the list [a, b, null] shows two notifications followed by one progress row.
        return (datas.get(position) != null) ? VIEW_ITEM : VIEW_PROG;
    }


    @Override
    public int getItemCount()
    {
        return datas.size();
    }
}
