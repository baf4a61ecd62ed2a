/*
 * Shows a static benefits screen by inflating one layout, with no data, listeners or state.
 */
package com.dorrelix.app.mFragments.booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorrelix.app.R;

public class BenefitsFragment extends Fragment {

    public BenefitsFragment() {
        // Required empty public constructor
    }

    /**
     * Passing false leaves attaching the view to the container, as fragments require.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_benefits, container, false);
    }
}
