/*
 * Lists optional extras whose active state is kept on the Extra objects themselves, with one
 * selectedId given to every row's binding. Row taps go to the listener with the extra and its
 * position. The caller then changes state through setActiveItem, setInactiveItem or
 * setAllInactiveItems, each of which redraws the whole list.
 */
package com.dorrelix.app.mAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListExtraBinding;
import com.dorrelix.app.mModels.Extra;

import java.util.ArrayList;

public class ExtraAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Extra> datas;
    /**
     * Fixed at construction and passed unchanged to every row's binding.
     */
    private int selectedId;

    private final OnItemClickListener itemClickListener;

    public ExtraAdapter(ArrayList<Extra> datas, Integer selectedId, OnItemClickListener itemClickListener){
        this.datas = datas ;
        this.selectedId = selectedId;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ListExtraBinding extraBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_extra, parent, false);
        return  new ExtraAdapter.ItemViewHolder(extraBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ItemViewHolder) {
           Extra extra = datas.get(position);
           ((ItemViewHolder) holder).bind(extra, selectedId);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty until setItemView supplies one.
        return datas == null ? 0 : datas.size();
    }

    public void setItemView(ArrayList<Extra> data){
        // The first list is adopted without copying, and later calls append to it.
        if(this.datas == null){
            this.datas = data;
        } else {
            this.datas.addAll(data);
        }
        notifyDataSetChanged();
    }

    public int setActiveItem(int id, int position){
        // Clears every extra whose id differs from id, so only entries sharing that id keep their
        // state. This assumes id belongs to the extra at position.
        for(Extra extra : datas){
            if(extra.getId() != id)
                extra.setActive(false);
        }

        // Example with ids [1, 2, 3] and 2 active: setActiveItem(3, 2) clears 2, activates 3 and
        // returns 3. Repeating the call leaves 3 uncleared in the loop, finds it active,
        // deactivates it and returns 0, meaning nothing is selected.
        int resultID = 0;
        if(datas.get(position).isActive()) {
            datas.get(position).setActive(false);
            resultID = 0;
        } else {
            datas.get(position).setActive(true);
            resultID = datas.get(position).getId();
        }
        notifyDataSetChanged();
        return resultID;
    }

    public void setAllInactiveItems(){
        for(Extra extra : datas){
                extra.setActive(false);
        }
        notifyDataSetChanged();
    }

    public void setInactiveItem(int id){
        // pos follows the loop index so the matching extra can be reached by position. Only the
        // first extra with this id is cleared, and an unknown id changes nothing and sends no
        // refresh.
        int pos = 0;
        for(Extra extra : datas){
            if(extra.getId() == id)
            {
                datas.get(pos).setActive(false);
                notifyDataSetChanged();
                break;
            }
            pos++;
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private ListExtraBinding listExtraBinding;

        private ItemViewHolder(ListExtraBinding binding) {
            super(binding.getRoot());

            this.listExtraBinding = binding;
            LinearLayout mLayout = binding.getRoot().findViewById(R.id.layout_main);
            // Only the layout_main view listens for taps, which is why onClick checks for that id.
            mLayout.setOnClickListener(this);
        }

        private void bind(Extra extra, Integer serviceId){
            this.listExtraBinding.setExtra(extra);
            this.listExtraBinding.setSelectedId(serviceId);
            this.listExtraBinding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            int position = getBindingAdapterPosition();
            // Taps on a row that is being removed or awaiting layout are ignored.
            if (position == RecyclerView.NO_POSITION) return;
            Extra mExtra = datas.get(position);

            if (v.getId() == R.id.layout_main) {
                itemClickListener.onItemClick(mExtra, position);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Extra extra, int pos);
    }

}
