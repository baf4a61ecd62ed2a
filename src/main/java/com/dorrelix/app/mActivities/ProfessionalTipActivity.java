package com.dorrelix.app.mActivities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorrelix.app.R;
import com.dorrelix.app.mFragments.order.ProfessionalTipFragment;
import com.dorrelix.app.mResponses.ResponseOrderDetail;
import com.google.gson.Gson;

/**
 * Hosts the tip form of an order. ProfessionalTipFragment reads "orderDetail" from this intent and
 * finishes the screen from its complete dialog.
 */
public class ProfessionalTipActivity extends AppCompatActivity {

    /**
     * The fragment takes the order detail as JSON but uses only its id and professional id, so an
     * order detail holding those two is sent. A null id is left at 0.
     */
    public static void start(Activity activity, ActivityResultLauncher<Intent> launcher,
                             Integer orderId, Integer professionalId) {
        ResponseOrderDetail orderDetail = new ResponseOrderDetail();
        if (orderId != null) orderDetail.setId(orderId);
        if (professionalId != null) orderDetail.setProfessionalId(professionalId);

        Intent intent = new Intent(activity, ProfessionalTipActivity.class);
        intent.putExtra("orderDetail", new Gson().toJson(orderDetail));
        launcher.launch(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_professional_tip);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(getResources().getString(R.string.title_activity_professional_tip));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The fragment is added once; after a configuration change the fragment manager restores
        // it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new ProfessionalTipFragment())
                    .commit();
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
