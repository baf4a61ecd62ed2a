/*
 * Shows the booking lists as swipeable pages with a tab strip above them. The pager takes its
 * pages from an OrderTabsPagerAdapter built on the host activity. A TabLayoutMediator keeps tabs
 * and pages in step and gives each tab a title from its position.
 */
package com.dorrelix.app.mFragments.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrelix.app.R;
import com.dorrelix.app.mAdapters.OrderTabsPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class MyBookingsFragment extends Fragment {

    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is kept so the tab callback can read string resources. onCreate
        // runs before onCreateView, so the callback never sees it unset.
        context = getActivity().getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_my_bookings, container, false);

        OrderTabsPagerAdapter dashboardTabsPagerAdapter = new OrderTabsPagerAdapter(getActivity());

        ViewPager2 viewPager = rootView.findViewById(R.id.viewpager);
        viewPager.setAdapter(dashboardTabsPagerAdapter);

        TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
        ViewCompat.setElevation(tabLayout, 8.0f);

        // The mediator only fills the tab strip once attach() is called at the end of this
        // statement; without that call no tabs are created.
        new TabLayoutMediator(tabLayout, viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // The default covers every position the switch does not name. Position 0
                        // and any third page both read as upcoming; only position 1 is labelled
                        // past.
                        String tabTitle = context.getResources().getString(R.string.order_type_upcoming);
                        switch (position) {
                            case 0:
                                tabTitle = context.getResources().getString(R.string.order_type_upcoming);
                                break;
                            case 1:
                                tabTitle = context.getResources().getString(R.string.order_type_past);
                                break;
                        }
                        tab.setText(tabTitle);
                    }
                }).attach();

        return rootView;
    }
}
