/*
 * Feeds a three-page ViewPager2 with one UserProfessionalFragment per tab. Each fragment is
 * created with a status string picked from the page position: 0 gives "previous", 1 gives "saved",
 * and any other position gives "blacklist".
 */
package com.dorrelix.app.mAdapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dorrelix.app.mFragments.professional.UserProfessionalFragment;

public class ProviderTabsPagerAdapter extends FragmentStateAdapter {

    public ProviderTabsPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        String mainStatus;

        // select pages based to their respection fragment
        if (position == 0) {
            mainStatus = "previous";
        }
        else if (position == 1) {
            mainStatus = "saved";
        }
        else {
            mainStatus = "blacklist";
        }

        // return the new instance of Users tabs fragments
        return UserProfessionalFragment.newInstance(mainStatus);
    }

    @Override
    public int getItemCount() {
        // Must match the branches in createFragment. With a larger count, every page from index 2
        // onward would get "blacklist".
        return 3;
    }
}
