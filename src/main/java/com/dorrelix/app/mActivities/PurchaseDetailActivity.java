/*
 * Shows one purchase. onCreate sets the layout, makes its toolbar the action bar with a fixed
 * title and an up arrow, and adds PurchaseDetailFragment to the container. The activity reads no
 * extras itself; it only carries the intent that the fragment reads.
 */
package com.dorrelix.app.mActivities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorrelix.app.R;
import com.dorrelix.app.mFragments.purchase.PurchaseDetailFragment;

/**
 * Hosts one purchase. PurchaseDetailFragment reads "purchaseId", "userActivityId" and "data" from
 * this intent.
 */
public class PurchaseDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_detail);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(getResources().getString(R.string.title_activity_purchase_detail));
        setSupportActionBar(mToolbar);
        // The up arrow enabled here arrives as android.R.id.home in onOptionsItemSelected below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The fragment is added once; after a configuration change the fragment manager restores
        // it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new PurchaseDetailFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }

        // Every item, including home after finish(), still goes to the default handling, and that
        // result is what gets returned.
        return super.onOptionsItemSelected(menuItem);
    }
}
