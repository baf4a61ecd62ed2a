/*
 * Lists UserPoint entries in a RecyclerView with two kinds of row: a data-bound row for each
 * non-null entry and a plain progress row for each null entry. getItemViewType picks the kind from
 * the entry, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only the
 * data rows, leaving progress rows as they were inflated.
 */
package com.dorrelix.app.mAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListUserPointBinding;
import com.dorrelix.app.mModels.UserPoint;

import java.util.ArrayList;

public class UserPointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * View type codes returned by getItemViewType: 1 for a data row, 0 for a progress row.
	 */
	private final int VIEW_ITEM = 1;
	private final int VIEW_PROG = 0;
	/**
	 * Null entries are allowed and stand for a progress row, not a user point.
	 */
	private ArrayList<UserPoint> items;

	/**
	 * Instantiates a new UserPointAdapter.
	 *
	 * @param items the items
	 */
	public UserPointAdapter(ArrayList<UserPoint> items) {
		this.items = items;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		if (viewType == VIEW_ITEM) {
			ListUserPointBinding userBinding =
					DataBindingUtil.inflate(layoutInflater, R.layout.list_user_point, parent, false);
			return new ItemViewHolder(userBinding);
		} else {
			// progress
			View v = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.progress_item, parent, false);
			return new ProgressViewHolder(v);
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Progress holders carry no data, so only data rows are bound.
		if (holder instanceof  ItemViewHolder) {
			UserPoint item = items.get(position);
			((ItemViewHolder) holder).bind(item);
		}
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int pos) {
		// For [p1, p2, null], positions 0 and 1 give VIEW_ITEM and position 2 gives VIEW_PROG, so
		// a null added at the end shows a loading row there.
		return (items.get(pos) != null) ? VIEW_ITEM : VIEW_PROG;
	}

	/**
	 * The type Progress view holder.
	 */
	private static class ProgressViewHolder extends RecyclerView.ViewHolder {

		private ProgressViewHolder(final View itemView) {
			super(itemView);
		}
	}

	/**
	 * The type Item view holder.
	 */
	private class ItemViewHolder extends RecyclerView.ViewHolder {

		private ListUserPointBinding listUserPointBinding;

		/**
		 * Instantiates a new Item view holder.
		 *
		 * @param listUserPointBinding the list user point binding
		 */
		private ItemViewHolder(ListUserPointBinding listUserPointBinding) {
			super(listUserPointBinding.getRoot());
			this.listUserPointBinding = listUserPointBinding;
		}

		/**
		 * Bind.
		 *
		 * @param item the user point
		 */
		private void bind(UserPoint item) {
			listUserPointBinding.setUserPoint(item);
			// Applies the new UserPoint at once rather than on the next frame, so a recycled row
			// does not briefly show the entry it held before.
			listUserPointBinding.executePendingBindings();
		}
	}
}
