package com.dorrelix.app.mActivities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.ActivityServiceInformationBinding;
import com.dorrelix.app.mUtilities.UtilityFunctions;

/**
 * Shows the information page of the service in "serviceId": its picture and name in a collapsing
 * app bar, the detail text from ServiceInformationFragment (declared in the layout, which reads
 * the same extra), and an OK button that closes the page.
 */
public class ServiceInformationActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityServiceInformationBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_service_information);

        // The name is shown in the collapsing header, so the toolbar carries no title.
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        int serviceId = getIntent().getIntExtra("serviceId", 0);
        binding.setService(new UtilityFunctions().getServiceData(this, serviceId));

        binding.buttonOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_ok) {
            performFinish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            performFinish();
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        performFinish();
    }

    /**
     * The form opens this page with slide_in/stay, so it closes with the matching slide out.
     */
    private void performFinish() {
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_out);
    }
}
