package com.dorrelix.app.mUtilities;

import android.content.Context;

import com.dorrelix.app.mModels.CartItem;

import io.paperdb.Paper;

import java.util.ArrayList;

/**
 * Keeps the cart as a list of CartItem under the "cart" key of Paper's default book. Every method
 * reads the whole list and writes it back.
 */
public class ShoppingCart {

    /**
     * Paper has to be initialised with a context before any book is read or written.
     */
    public ShoppingCart(Context context) {
        Paper.init(context);
    }

    public void addItem(CartItem itemInCart) {
        ArrayList<CartItem> cartItems = getCart();
        if(cartItems != null) {  // the cart exists
            CartItem item = null;
            for (CartItem ci: cartItems) {
                // Entries match on product id, and the first match wins. A repeated add raises
                // that entry's quantity instead of adding a second entry.
                if(itemInCart.getProduct().getId() == ci.getProduct().getId()) {   // item already in cart
                    item = ci;
                    break;
                }
            }
            if(item != null) {  // the item already exists in the shopping cart
                item.setQuantity(item.getQuantity() + 1);
            } else {  // the item is not on the cart
                // A new entry always starts at quantity 1, whatever quantity the caller set.
                itemInCart.setQuantity(1);
                cartItems.add(itemInCart);
            }
        } else {  // the shopping cart is null
            // need to add the item to the cart
            itemInCart.setQuantity(1);
            cartItems.add(itemInCart);
        }
        saveCart(cartItems);
    }

    /**
     * With deleteAll the entry is dropped whatever its quantity. Otherwise it loses one unit and
     * is removed when that reaches 0, so quantity 1 removes the entry. An entry at 0 or below is
     * removed outright.
     */
    public void removeItem(CartItem itemInCart, boolean deleteAll) {
        ArrayList<CartItem> cartItems = getCart();
        if(cartItems != null) {
            CartItem item = null;
            for (CartItem ci: cartItems) {
                if(itemInCart.getProduct().getId() == ci.getProduct().getId()) {   // item exists in cart
                    item = ci;
                    break;
                }
            }
            if(item != null) {  // the item is in the shopping cart
                if(deleteAll) {  // need to remove all the items from the cart, regardless of qty
                    cartItems.remove(item);
                } else {
                    if(item.getQuantity() > 0) {  // if the quantity of the item in the cart is more than 0, then reduce it
                        int newQty = item.getQuantity() - 1;
                        if(newQty > 0) {   // if we have more than 0, update, else remove
                            // quantity is 1 or more
                            item.setQuantity(newQty);
                        } else {  // qty is 0, need to delete
                            cartItems.remove(item);
                        }
                    } else {  // the qty in the cart is 0, need to remove the item from the cart
                        cartItems.remove(item);
                    }
                }
            }
        }
        // The list is written back even when no entry matched.
        saveCart(cartItems);
    }

    public int getCartProductQty(CartItem item) {
        ArrayList<CartItem> cartItems = getCart();
        if(cartItems != null) {
            for (CartItem ci: cartItems) {
                if(item.getProduct().getId() == ci.getProduct().getId()) {   // item exists in cart
                    return ci.getQuantity();
                }
            }
            return 0;
        } else {
            return 0;
        }
    }

    public void saveCart(ArrayList<CartItem> cartItems) {
        Paper.book().write("cart", cartItems);
    }

    public ArrayList<CartItem> getCart() {
        // Returns an empty list when nothing has been saved under the key.
        ArrayList<CartItem> cartItems = Paper.book().read("cart", new ArrayList<CartItem>());
        return  cartItems;
    }

    /**
     * Counts units, not entries: two products at quantities 2 and 3 give 5.
     */
    public int getShoppingCartSize() {
        int quantity = 0;
        ArrayList<CartItem> cartItems = getCart();
        for (CartItem ci: cartItems) {
            quantity = quantity + ci.getQuantity();
        }
        return quantity;
    }

    /**
     * Deletes the key, so the next getCart returns an empty list.
     */
    public void clearCart(){
        Paper.book().delete("cart");
    }
}
