/*
 * Shows professionals as cards of one fixed width, with a load-more row wherever the list holds
 * null. The width and margins are worked out once in the constructor from the screen width and
 * shared by both holder types through mLayoutParams. Data arrives through setItemView, which keeps
 * the first list passed and appends later ones to it. Select and deselect taps go to
 * itemClickListener with the item and "select" or "deselect"; the load-more tap goes to
 * loadMoreClickListener.
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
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
import com.dorrelix.app.databinding.ListSelectProfessionalBinding;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

public class SelectProfessionalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEW_ITEM = 1;
    private final int VIEW_LOAD_MORE = 2;
    /**
     * One LayoutParams instance shared by every card and load-more frame, so all rows get the same
     * width and margins.
     */
    private FrameLayout.LayoutParams mLayoutParams;
    /**
     * Null until the first setItemView call; getItemCount returns 0 meanwhile, so no bind or
     * view-type lookup runs on null.
     */
    private ArrayList<Professional> professionals;

    private final OnItemClickListener itemClickListener;
    private final OnLoadMoreClickListener loadMoreClickListener;

    public interface OnItemClickListener {
        void onItemClick(Professional item, String action);
    }

    public interface OnLoadMoreClickListener {
        void onLoadMoreClick();
    }

    public SelectProfessionalAdapter(Context context, OnItemClickListener itemClickListener, OnLoadMoreClickListener loadMoreClickListener) {
        this.itemClickListener = itemClickListener;
        this.loadMoreClickListener = loadMoreClickListener;

        UtilityFunctions utilityFunwebView = new UtilityFunctions();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        // Integer division runs first and drops the remainder, e.g. 1080 / 100 = 10, times 52 =
        // 520, so the width below is 1080 - 520 = 560 px, about 48% of the screen.
        int padding = screenWidth / 100 * 52;
        // Same left and right margin for each row, obtained from getPixelValue with 4; top and
        // bottom stay 0.
        int margin = utilityFunwebView.getPixelValue(context, 4);
        // Height wraps the content, so only the width is fixed.
        this.mLayoutParams = new FrameLayout.LayoutParams(screenWidth-padding, FrameLayout.LayoutParams.WRAP_CONTENT);
        this.mLayoutParams.setMargins(margin,0, margin,0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any other type, which here means VIEW_LOAD_MORE, gets the load-more layout.
        if (viewType == VIEW_ITEM) {
            ListSelectProfessionalBinding listSelectProfessionalBinding = DataBindingUtil.inflate(inflater, R.layout.list_select_professional, parent, false);
            vh = new ItemViewHolder(listSelectProfessionalBinding);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_load_more, parent, false);
            vh = new LoadMoreViewHolder(v);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            Professional dataObj = professionals.get(position);

            ((ItemViewHolder) holder).bind(dataObj);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only called while getItemCount is above zero, so professionals is set by then; a null
        // entry marks the load-more row.
        Professional dataObj = professionals.get(position);

        if (dataObj == null) {
            return VIEW_LOAD_MORE;
        } else {
            return VIEW_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        return professionals == null ? 0 : professionals.size();
    }

    /**
     * The first call keeps the passed list itself; later calls copy the new elements onto the end
     * of that list, so the first list becomes the adapter's store and is changed by later calls.
     */
    public void setItemView(ArrayList<Professional> dataObjs) {
        if (this.professionals == null) {
            this.professionals = dataObjs;
        } else {
            this.professionals.addAll(dataObjs);
        }

        notifyDataSetChanged();
    }

    /**
     * Not static, so it can read mLayoutParams and professionals from the adapter.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ListSelectProfessionalBinding listSelectProfessionalBinding;

        private ItemViewHolder(ListSelectProfessionalBinding listSelectProfessionalBinding) {
            super(listSelectProfessionalBinding.getRoot());
            this.listSelectProfessionalBinding = listSelectProfessionalBinding;
            View parentView = this.listSelectProfessionalBinding.getRoot();

            // CardView
            CardView cardView = (CardView) parentView.findViewById(R.id.cardview);
            // Set new Layout Params
            cardView.setLayoutParams(mLayoutParams);

            // Material Button
            MaterialButton btnSelect = (MaterialButton) parentView.findViewById(R.id.button_select);
            MaterialButton btnDeselect = (MaterialButton) parentView.findViewById(R.id.button_deselect);

            // On Click Listener
            btnSelect.setOnClickListener(this);
            btnDeselect.setOnClickListener(this);
        }

        private void bind(Professional dataObj) {
            listSelectProfessionalBinding.setProfessional(dataObj);

            listSelectProfessionalBinding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            // Reads the position at click time; NO_POSITION means the row is no longer bound to an
            // item, so the click is dropped.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Professional dataObj = professionals.get(position);

            Log.d("DD", "check position:" + position + " | " + dataObj);


            String eventName;
            // Only the two buttons are given this listener, so in this code only "select" or
            // "deselect" is sent; "view" is the fallback for any other id.
            int viewId = view.getId();
            if (viewId == R.id.button_deselect) {
                eventName = "deselect";
            } else if (viewId == R.id.button_select) {
                eventName = "select";
            } else {
                eventName = "view";
            }

            itemClickListener.onItemClick(dataObj, eventName);
        }
    }

    private class LoadMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LoadMoreViewHolder(View v) {
            super(v);
            // Main Layout
            FrameLayout layoutMain = (FrameLayout) v.findViewById(R.id.layout_main);

            // Uses the same width and margins as the cards, so the load-more row lines up with
            // them.
            layoutMain.setLayoutParams(mLayoutParams);

            // Load More Button
            MaterialButton buttonLoadMore = (MaterialButton) v.findViewById(R.id.button_load_more);
            buttonLoadMore.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only the load-more button is wired to this listener; the id check keeps other views
            // from firing the callback.
            if (v.getId() == R.id.button_load_more) {
                loadMoreClickListener.onLoadMoreClick();
            }
        }
    }


}
