/*
 * Supplies the two pages of a ViewPager2, each an OrderFragment created with a mode string.
 */
package com.dorrelix.app.mAdapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dorrelix.app.mFragments.order.OrderFragment;

public class OrderTabsPagerAdapter extends FragmentStateAdapter {

    public OrderTabsPagerAdapter(@NonNull FragmentActivity fragmentActivity) {

        super(fragmentActivity);

    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // Position 0 gets "upcoming" and every other position gets "past", which fits the fixed
        // count of 2.
        if(position == 0)
            return OrderFragment.newInstance("upcoming");
        else
            return OrderFragment.newInstance("past");
    }

    @Override
    public int getItemCount() {
        return 2;
    }

}
