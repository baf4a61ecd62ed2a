/*
 * Lists Professional entries in a RecyclerView, using null entries to show a progress row, and
 * reports taps on each row's card, favorite image and blacklist icon to a caller-supplied listener
 * as an action string. The type chosen in getItemViewType decides which layout onCreateViewHolder
 * inflates, and data rows bind their entry together with one status string shared by every row.
 * Each data holder registers itself as the click listener once, when it is created, and on a tap
 * reads the entry at its current position in the list. deleteItem removes an entry and notifies
 * the view so that positions stay in step.
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListUserProfessionalBinding;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mUtilities.FontAwesomeSolid;

import java.util.ArrayList;

public class UserProfessionalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private final int VIEW_ITEM = 1;
	private final int VIEW_PROG = 0;
	/**
	 * Null entries stand for a progress row; the list is held by reference and changed in place by
	 * deleteItem.
	 */
	private final ArrayList<Professional> datas;
	/**
	 * Receives the tapped Professional, its position and one of the three action strings set in
	 * onClick.
	 */
	private final UserProfessionalAdapter.OnItemClickListener itemClickListener;
	/**
	 * Passed to every data row alongside its Professional; one value serves the whole list.
	 */
	private String mStatus;

	/**
	 * Instantiates a new UserProfessionalAdapter.
	 *
	 * @param context the context
	 * @param datas the datas
	 * @param mStatus the status
	 * @param onClickListener the on click listener
	 */
	public UserProfessionalAdapter(Context context, ArrayList<Professional> datas, String mStatus,
								   OnItemClickListener onClickListener) {
		this.datas = datas;
		this.itemClickListener = onClickListener;
		this.mStatus = mStatus;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder viewRecyclerView;
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		if (viewType == VIEW_ITEM) {
			ListUserProfessionalBinding userProfessional =
					DataBindingUtil.inflate(layoutInflater, R.layout.list_user_professional, parent, false);
			viewRecyclerView = new UserProfessionalViewHolder(userProfessional);
		} else {
			// progress
			View v = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.progress_item, parent, false);
			viewRecyclerView = new ProgressViewHolder(v);
		}
		return viewRecyclerView;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Only data holders are bound; progress rows keep their inflated layout as is.
		if (holder instanceof UserProfessionalViewHolder) {
			final Professional data = datas.get(position);
			((UserProfessionalViewHolder) holder).bind(data, mStatus);
		}
	}

	@Override
	public int getItemCount() {
		return datas.size();
	}

	@Override
	public int getItemViewType(int pos) {
		// A non-null entry gives VIEW_ITEM (1) and a null entry gives VIEW_PROG (0), which selects
		// the layout in onCreateViewHolder.
		return (datas.get(pos) != null) ? VIEW_ITEM : VIEW_PROG;
	}

	/**
	 * Delete item.
	 *
	 * @param position the position
	 */
	public void deleteItem(int position) {
		datas.remove(position);
		notifyItemRemoved(position);
		// Rows from position onward are rebound so that their views show the entries that moved
		// up; deleting index 1 of 4 rebinds the entries that were at 2 and 3 and are now at 1 and
		// 2.
		notifyItemRangeChanged(position, datas.size());
	}

	/**
	 * The Item on click listener.
	 */
	public interface OnItemClickListener {

		/**
		 * On item click.
		 *
		 * @param professional the professional
		 * @param position the position
		 * @param action the action
		 */
		void onItemClick(Professional professional, int position, String action);
	}

	private class ProgressViewHolder extends RecyclerView.ViewHolder {

		private ProgressViewHolder(final View itemView) {
			super(itemView);
		}
	}

	/**
	 * The type User Professional view holder.
	 */
	private class UserProfessionalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		private ListUserProfessionalBinding listUserProfessionalBinding;

		/**
		 * Instantiates a new User Professional view holder.
		 *
		 * @param listUserProfessionalBinding the list user professional binding
		 */
		private UserProfessionalViewHolder(ListUserProfessionalBinding listUserProfessionalBinding) {
			super(listUserProfessionalBinding.getRoot());
			this.listUserProfessionalBinding = listUserProfessionalBinding;

			// Listeners are attached once per holder rather than in bind, because onClick finds
			// the row from the adapter position at the moment of the tap.
			View view = listUserProfessionalBinding.getRoot();
			CardView cvProfessional = view.findViewById(R.id.cardview);
			ImageView imgFavorite = view.findViewById(R.id.image_favorite);
			FontAwesomeSolid iconBlacklist = view.findViewById(R.id.icon_blacklist);

			cvProfessional.setOnClickListener(this);
			imgFavorite.setOnClickListener(this);
			iconBlacklist.setOnClickListener(this);
		}

		/**
		 * Bind.
		 *
		 * @param item   the Professional
		 * @param status the status
		 */
		private void bind(Professional item, String status) {
			listUserProfessionalBinding.setProfessional(item);
			listUserProfessionalBinding.setStatus(status);
			listUserProfessionalBinding.executePendingBindings();
		}

		@Override
		public void onClick(View v) {
			String action = null;
			int id = v.getId();
			int position = getBindingAdapterPosition();
			// NO_POSITION means the row is being removed or is not yet laid out; datas.get would
			// throw with it, so the tap is dropped.
			if (position == RecyclerView.NO_POSITION) return;
			Professional professional = datas.get(position);
			// Each clickable view maps to one action string; any other id leaves action null, and
			// no callback is made.
			if (id == R.id.cardview) action = "actionBook";
			else if (id == R.id.icon_blacklist) action = "actionBlacklist";
			else if (id == R.id.image_favorite) action = "actionFavorite";

			if (!TextUtils.isEmpty(action))
				itemClickListener.onItemClick(professional, position, action);
		}
	}
}
