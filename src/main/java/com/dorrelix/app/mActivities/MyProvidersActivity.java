/*
 * Shows the user's professionals as swipeable tabs. onCreate installs the toolbar as the action
 * bar, gives the pager its adapter, and then attaches a mediator that titles each tab by its
 * position. The adapter must be set before attach, because the mediator builds its tabs from the
 * adapter's pages and throws if the pager has no adapter. No fragment transaction happens here;
 * the pager's adapter creates the pages.
 */
package com.dorrelix.app.mActivities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrelix.app.R;
import com.dorrelix.app.mAdapters.ProviderTabsPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The user's professionals in three tabs: previous, saved and blocked. ProviderTabsPagerAdapter
 * builds one UserProfessionalFragment per tab, and TabLayoutMediator keeps the tabs in step with
 * the pager.
 */
public class MyProvidersActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_providers);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(getResources().getString(R.string.title_activity_my_providers));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ViewPager2 viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new ProviderTabsPagerAdapter(this));

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // ViewCompat takes this elevation in raw pixels, not dp, so the tab strip's shadow is not
        // scaled by screen density.
        ViewCompat.setElevation(tabLayout, 8.0f);

        // The titles follow the adapter's order of statuses: previous, saved, blacklist.
        new TabLayoutMediator(tabLayout, viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        String tabTitle;
                        switch (position) {
                            case 0:
                                tabTitle = getResources().getString(R.string.my_providers_previous);
                                break;
                            case 1:
                                tabTitle = getResources().getString(R.string.my_providers_saved);
                                break;
                            // Every position from 2 up lands here, so any page after the second is
                            // titled blocked.
                            default:
                                tabTitle = getResources().getString(R.string.my_providers_blocked);
                                break;
                        }
                        tab.setText(tabTitle);
                    }
                }).attach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The up arrow closes the screen, and the item is still passed on to the superclass
            // for the return value.
            finish();
        }

        return super.onOptionsItemSelected(menuItem);
    }
}
