package com.dorrelix.app.mModels;

/**
 * The category of a product. No member is read by the app; the object is only carried in
 * Product.product_category.
 */
public class ProductCategory {
}
