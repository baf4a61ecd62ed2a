package com.dorrelix.app.mActivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorrelix.app.R;
import com.dorrelix.app.mFragments.product.ProductDetailFragment;
import com.dorrelix.app.mUtilities.ShoppingCart;

/**
 * Hosts one product of the shop. ProductDetailFragment reads "productId" and "warehouseId" from
 * this intent, sets the product name through setTitle and calls setupBadge after each change to the
 * cart. The cart in the toolbar shows the number of items and opens the shopping cart.
 */
public class ProductDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private Toolbar mToolbar;
    private TextView tvCartBadge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(getResources().getString(R.string.title_activity_product_detail));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tvCartBadge = (TextView) findViewById(R.id.text_cart_badge);
        findViewById(R.id.layout_cart).setOnClickListener(this);

        // The fragment is added once; after a configuration change the fragment manager restores
        // it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new ProductDetailFragment())
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart may have changed on the cart screen.
        setupBadge();
    }

    public void setTitle(String title) {
        mToolbar.setTitle(title);
    }

    /**
     * Shows the number of items in the cart; an empty cart shows no badge.
     */
    public void setupBadge() {
        int cartSize = new ShoppingCart(this).getShoppingCartSize();
        if (cartSize > 0) {
            tvCartBadge.setText(String.valueOf(cartSize));
            tvCartBadge.setVisibility(View.VISIBLE);
        } else {
            tvCartBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.layout_cart) {
            startActivity(new Intent(ProductDetailActivity.this, ShoppingCartActivity.class));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(menuItem);
    }
}
