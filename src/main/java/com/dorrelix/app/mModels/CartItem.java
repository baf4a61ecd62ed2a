package com.dorrelix.app.mModels;

/**
 * One line of the shopping cart: a product and how many of it. Kept on the device by
 * ShoppingCart through Paper, which needs the no-arg constructor to read it back.
 */
public class CartItem {

    private Product product;
    private int quantity;

    public CartItem() {
    }

    public CartItem(Product product, int quantity) {
        this.product = product;
        this.quantity = quantity;
    }

    public Product getProduct() {
        return product;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
