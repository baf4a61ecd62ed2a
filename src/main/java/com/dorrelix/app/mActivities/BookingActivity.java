package com.dorrelix.app.mActivities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorrelix.app.R;
import com.dorrelix.app.mFragments.booking.BookingFragment;
import com.dorrelix.app.mUtilities.UtilityFunctions;

/**
 * Hosts the booking form. BookingFragment reads "serviceId", "isExpressBooking",
 * "isSubscriptionBooking" and "packageType" from this intent, and reports the chosen service
 * through setServiceId.
 */
public class BookingActivity extends AppCompatActivity {

    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(getResources().getString(R.string.title_activity_booking));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The fragment is added once; after a configuration change the fragment manager restores
        // it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new BookingFragment())
                    .commit();
        }
    }

    /**
     * Called with the parent service id (1 cleaning, 2 ironing, 7 massage, ...) each time the
     * chosen service changes. Its name is shown as the toolbar subtitle.
     */
    public void setServiceId(int serviceId) {
        mToolbar.setSubtitle(new UtilityFunctions().getServiceName(this, serviceId));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(menuItem);
    }
}
