/*
 * Shows a list of checklist strings in a RecyclerView, one data-bound row per string, and lets
 * rows be reordered or removed through the ItemTouchHelperAdapter callbacks. The adapter edits the
 * list it was given in place, and each edit is followed by the matching notify call, so the list
 * and the rows on screen stay in step.
 */
package com.dorrelix.app.mAdapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListUserPlaceChecklistBinding;
import com.dorrelix.app.mUtilities.ItemTouchHelperAdapter;

import java.util.ArrayList;

public class UserPlaceChecklistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
implements ItemTouchHelperAdapter {

	/**
	 * Held by reference, not copied, so changes made here also appear in the caller's list and the
	 * other way round.
	 */
	private ArrayList<String> datas;

	/**
	 * Instantiates a new UserPlaceChecklistAdapter.
	 *
	 * @param datas the datas
	 */
	public UserPlaceChecklistAdapter(ArrayList<String> datas) {
		this.datas = datas;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ListUserPlaceChecklistBinding userPlaceBinding =
				DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
						R.layout.list_user_place_checklist, parent, false);
		return new ItemViewHolder(userPlaceBinding);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof ItemViewHolder) {
			String userPlace = datas.get(position);
			((ItemViewHolder) holder).bind(userPlace);
		}
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so no rows are shown instead of the call failing.
		return datas != null ? datas.size() : 0;
	}

	@Override
	public void onItemMove(int fromPosition, int toPosition) {
		// Removing and then inserting shifts the rows in between, which a single notifyItemMoved
		// describes: moving 0 to 2 in [A, B, C] gives [B, C] and then [B, C, A].
		String line = datas.remove(fromPosition);
		datas.add(toPosition, line);
		notifyItemMoved(fromPosition, toPosition);
	}

	@Override
	public void onItemDismiss(int position) {
		// The notify must come after the removal so that the row count the view reads already
		// matches the list.
		datas.remove(position);
		notifyItemRemoved(position);
	}

	public void restoreItem(String checklist, int position) {
		// position must lie within 0..size, so an entry removed at index 3 can be put back at
		// index 3.
		datas.add(position, checklist);
		notifyItemInserted(position);
	}

	/**
	 * The type Item view holder.
	 */
	public class ItemViewHolder extends RecyclerView.ViewHolder {

		private ListUserPlaceChecklistBinding listUserPlaceChecklistBinding;

		/**
		 * Instantiates a new Item view holder.
		 *
		 * @param listUserPlaceChecklistBinding the list user place checklist binding
		 */
		private ItemViewHolder(ListUserPlaceChecklistBinding listUserPlaceChecklistBinding) {
			super(listUserPlaceChecklistBinding.getRoot());
			this.listUserPlaceChecklistBinding = listUserPlaceChecklistBinding;
		}

		/**
		 * Bind.
		 *
		 * @param checklist the checklist
		 */
		private void bind(String checklist) {
			// Only sets the layout variable; the bound views pick it up on the binding's next
			// pass.
			listUserPlaceChecklistBinding.setChecklist(checklist);
		}
	}
}
