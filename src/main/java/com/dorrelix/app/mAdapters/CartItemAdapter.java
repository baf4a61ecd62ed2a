/*
 * Shows cart lines with buttons to lower, raise or remove a product, keeping the displayed list,
 * the ShoppingCart store and the bound rows in step. A tap finds the row's position and either
 * changes the quantity by one within stock and per-product limits or, after a yes/no dialog,
 * removes the line. Each change updates ShoppingCart first, then the CartItem and its binding, and
 * finally calls the listener so the owner can react.
 */
package com.dorrelix.app.mAdapters;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ListCartItemBinding;
import com.dorrelix.app.mModels.CartItem;
import com.dorrelix.app.mUtilities.FontAwesome;
import com.dorrelix.app.mUtilities.ShoppingCart;

import java.util.ArrayList;

public class CartItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Action codes passed to updateCartItem; any value other than ACTION_INCREASE is treated as a
     * decrease.
     */
    private final int ACTION_DECREASE = 1;
    private final int ACTION_INCREASE = 2;

    private Context context;
    /**
     * The caller's list is held directly, so confirmed removals also shrink the caller's list.
     */
    private ArrayList<CartItem> datas;
    private final OnItemUpdateListener itemUpdateListener;
    /**
     * Created from the context; every quantity change and removal also goes through this cart.
     */
    private ShoppingCart shoppingCart;

    public CartItemAdapter(Context context, ArrayList<CartItem> datas, OnItemUpdateListener itemUpdateListener) {
        this.context = context;
        this.datas = datas;
        this.itemUpdateListener = itemUpdateListener;
        this.shoppingCart = new ShoppingCart(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ListCartItemBinding listBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_cart_item, parent, false);
        return new ItemViewHolder(listBinding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            CartItem item = datas.get(position);
            ((ItemViewHolder) holder).bind(item);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty cart.
        return (datas == null) ? 0 : datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is reused only for the row at the
        // same position.
        return position;
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListCartItemBinding listCartItemBinding;

        private ItemViewHolder(ListCartItemBinding listCartItemBinding) {
            super(listCartItemBinding.getRoot());
            this.listCartItemBinding = listCartItemBinding;
            View view = listCartItemBinding.getRoot();
            FontAwesome decreaseButton = (FontAwesome) view.findViewById(R.id.button_decrease);
            FontAwesome increaseButton = (FontAwesome) view.findViewById(R.id.button_increase);
            FontAwesome removeButton = (FontAwesome) view.findViewById(R.id.button_remove);
            decreaseButton.setOnClickListener(this);
            increaseButton.setOnClickListener(this);
            removeButton.setOnClickListener(this);
        }

        private void bind(CartItem item) {
            listCartItemBinding.setCartItem(item);
            listCartItemBinding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            // The position is read once and passed on; the removal dialog keeps this value until
            // it is confirmed.
            final int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            switch (v.getId()) {
                case R.id.button_decrease:
                    updateCartItem(position, ACTION_DECREASE);
                    break;
                case R.id.button_increase:
                    updateCartItem(position, ACTION_INCREASE);
                    break;
                case R.id.button_remove:
                    removeItem(position);
                    break;
            }
        }

        private void updateCartItem(int position, int action) {
            CartItem item = datas.get(position);
            int itemQty = item.getQuantity();
            // Example: a quantity of 3 becomes 4 on increase and 2 on decrease.
            int newQty = (action == ACTION_INCREASE) ? itemQty + 1 : itemQty - 1;
            int stockQty = item.getProduct().getStockQty();
            // Null means the product has no per-item cap, so only stock limits the quantity;
            // otherwise it is unboxed in the checks below.
            Integer maxQty = item.getProduct().getMaxQty();

            if (maxQty != null) {

                // Normal step: the new quantity is at least 1 and within both limits, so the cart
                // changes by one unit in the chosen direction.
                if (newQty > 0 && newQty <= stockQty && newQty <= maxQty) {
                    if (action == ACTION_INCREASE) {
                        shoppingCart.addItem(item);
                    } else {
                        shoppingCart.removeItem(item, false);
                    }

                    item.setQuantity(newQty);
                    listCartItemBinding.setCartItem(item);
                    itemUpdateListener.onItemUpdate();
                } else if ((newQty > stockQty || newQty > maxQty) && action == ACTION_DECREASE) {
                    shoppingCart.removeItem(item, false);
                    item.setQuantity(newQty);
                    listCartItemBinding.setCartItem(item);
                    itemUpdateListener.onItemUpdate();
                } else if (newQty == 0) {
                    removeItem(position);
                }
            } else {
                // Same rules as the capped branch, with stock as the only limit.
                if (newQty > 0 && newQty <= stockQty) {
                    if (action == ACTION_INCREASE) {
                        shoppingCart.addItem(item);
                    } else {
                        shoppingCart.removeItem(item, false);
                    }

                    item.setQuantity(newQty);
                    listCartItemBinding.setCartItem(item);
                    itemUpdateListener.onItemUpdate();
                } else if (newQty > stockQty && action == ACTION_DECREASE) {
                    shoppingCart.removeItem(item, false);
                    item.setQuantity(newQty);
                    listCartItemBinding.setCartItem(item);
                    itemUpdateListener.onItemUpdate();
                } else if (newQty == 0) {
                    removeItem(position);
                }
            }
        }

        /**
         * Removal waits for confirmation; the dialog cannot be dismissed with back or an outside
         * tap, so one of the two buttons must be chosen.
         */
        private void removeItem(final int position) {
            String dialogMessage = context.getResources().getString(R.string.product_detail_remove_item_dialog);
            String buttonNegativeText = context.getResources().getString(R.string.all_no);
            String buttonPositiveText = context.getResources().getString(R.string.all_yes);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(dialogMessage)
                    .setCancelable(false)
                    .setNegativeButton(buttonNegativeText, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int buttonId) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(buttonPositiveText, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int buttonId) {
                            CartItem item = datas.get(position);
                            // The true flag is passed only for full removal; single-unit decreases
                            // pass false.
                            shoppingCart.removeItem(item, true);
                            // The list entry is removed after the cart entry, and all rows are
                            // rebound because later positions shift down by one.
                            datas.remove(position);
                            notifyDataSetChanged();
                            itemUpdateListener.onItemUpdate();
                        }
                    });

            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Called after every applied quantity change and confirmed removal, but not when the dialog is
     * declined or an increase is refused.
     */
    public interface OnItemUpdateListener {
        void onItemUpdate();
    }
}
