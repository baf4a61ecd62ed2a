/*
 * Lists UserReward entries in a RecyclerView, showing a progress row for each null entry and a
 * data-bound row for each reward, and passes a tap on a reward row to a listener. getItemViewType
 * picks the kind of row, onCreateViewHolder inflates its layout, and onBindViewHolder fills only
 * the data rows. Each reward holder listens on its whole row and looks up the tapped reward by its
 * current adapter position.
 */
package com.dorrelix.app.mAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListUserRewardBinding;
import com.dorrelix.app.mModels.UserReward;

import java.util.ArrayList;

public class UserRewardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private final int VIEW_ITEM = 1;
	private final int VIEW_PROG = 0;
	/**
	 * Null entries are allowed and stand for a progress row.
	 */
	private ArrayList<UserReward> items;
	/**
	 * Called with the reward whose row was tapped.
	 */
	private final OnItemClickListener itemClickListener;

	/**
	 * Instantiates a new UserRewardAdapter.
	 *
	 * @param items the items
	 * @param itemClickListener the item click listener
	 */
	public UserRewardAdapter(ArrayList<UserReward> items, OnItemClickListener itemClickListener) {
		this.items = items;
		this.itemClickListener = itemClickListener;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		if (viewType == VIEW_ITEM) {
			ListUserRewardBinding userBinding =
					DataBindingUtil.inflate(layoutInflater, R.layout.list_user_reward, parent, false);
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
		// Progress holders carry no data, so only reward rows are bound.
		if (holder instanceof ItemViewHolder) {
			UserReward item = items.get(position);
			((ItemViewHolder) holder).bind(item);
		}
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int pos) {
		// For [r1, null], position 0 gives VIEW_ITEM and position 1 gives VIEW_PROG, so a trailing
		// null shows a loading row.
		return (items.get(pos) != null) ? VIEW_ITEM : VIEW_PROG;
	}

	/**
	 * The item click listener.
	 */
	public interface OnItemClickListener {

		/**
		 * On item click.
		 *
		 * @param reward the reward
		 */
		void onItemClick(UserReward reward);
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
	private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		private ListUserRewardBinding listUserRewardBinding;

		/**
		 * Instantiates a new Item view holder.
		 *
		 * @param listUserRewardBinding the list user reward binding
		 */
		private ItemViewHolder(ListUserRewardBinding listUserRewardBinding) {
			super(listUserRewardBinding.getRoot());
			this.listUserRewardBinding = listUserRewardBinding;
			// The root view is the tap target, so the whole row is clickable; the listener is set
			// once per holder and kept across rebinds.
			this.listUserRewardBinding.getRoot().setOnClickListener(this);
		}

		/**
		 * Bind.
		 *
		 * @param item the UserReward
		 */
		private void bind(UserReward item) {
			listUserRewardBinding.setUserReward(item);
			// Applies the new reward at once rather than on the next frame, so a recycled row does
			// not briefly show its previous entry.
			listUserRewardBinding.executePendingBindings();
		}

		@Override
		public void onClick(View v) {
			try {
				// With no position, getBindingAdapterPosition returns NO_POSITION (-1), items.get
				// throws, and the catch below takes over instead of the listener being called.
				int position = getBindingAdapterPosition();
				UserReward data = items.get(position);
				itemClickListener.onItemClick(data);
			} catch (Exception e) {
				// Any exception from the lookup or from the listener is printed, and the tap is
				// otherwise ignored.
				e.printStackTrace();
			}
		}
	}
}
