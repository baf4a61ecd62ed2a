/*
 * Lets the user pick provider filters and hands them back to the activity that opened this screen.
 * Any filters passed in through the activity's launch intent as JSON are parsed and shown through
 * data binding. Each switch flip writes 1 or 0 into the shared filter object. Pressing the results
 * button sends that object back as JSON with RESULT_OK and closes the activity.
 */
package com.dorrelix.app.mFragments.booking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentProfessionalFiltersBinding;
import com.dorrelix.app.mModels.ProfessionalFilters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.Gson;

/**
 * Acts as the click listener for the results button and the change listener for all three
 * switches, telling them apart by view id.
 */
public class ProfessionalFiltersFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private Activity activity;
    private Context context;
    private FragmentProfessionalFiltersBinding mBinding;
    private Gson gson;
    private ProfessionalFilters mProfessionalFilters;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        context = activity.getApplicationContext();
        gson = new Gson();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_professional_filters, container, false);
        // Starts with an empty filter object, so switch changes and the returned result still work
        // when no filters arrive in the intent.
        mProfessionalFilters = new ProfessionalFilters();
        View rootView=mBinding.getRoot();
        MaterialButton mShowResultsButton = (MaterialButton) rootView.findViewById(R.id.button_show_results);
        SwitchMaterial mExcellentProviderSwitch=(SwitchMaterial)rootView.findViewById(R.id.switch_excellent_provider);
        SwitchMaterial mVacuumCleanerSwitch=(SwitchMaterial) rootView.findViewById(R.id.switch_vacuum_cleaner);
        SwitchMaterial mVaccinatedProviderSwitch=(SwitchMaterial)rootView.findViewById(R.id.switch_vaccinated_provider);
        mShowResultsButton.setOnClickListener(this);
        mExcellentProviderSwitch.setOnCheckedChangeListener(this);
        mVacuumCleanerSwitch.setOnCheckedChangeListener(this);
        mVaccinatedProviderSwitch.setOnCheckedChangeListener(this);
        // Reads extras from the hosting activity's launch intent rather than from fragment
        // arguments.
        Bundle extras=activity.getIntent().getExtras();
        if (extras!=null){
            // A missing or null "professionalFilters" extra makes Gson return null here, so the
            // fresh filter object is kept in that case.
            ProfessionalFilters parsedFilters=gson.fromJson(extras.getString("professionalFilters"),ProfessionalFilters.class);
            if (parsedFilters!=null){
                mProfessionalFilters=parsedFilters;
                // The binding gets the filter object only when one was parsed, so a fresh object
                // is never pushed into the layout.
                mBinding.setProfessionalFilters(mProfessionalFilters);
            }
        }
        return rootView;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_show_results) {
            Log.d("DD", "Check filters:" + gson.toJson(mProfessionalFilters));
            Intent intent=new Intent();
            // Uses the same key that is read on entry, so the caller can pass this JSON back in on
            // a later launch to restore the choices.
            intent.putExtra("professionalFilters",gson.toJson(mProfessionalFilters));
            // The result must be set before finish so the caller receives it.
            activity.setResult(Activity.RESULT_OK,intent);
            activity.finish();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Ids other than the three switches fall through with no change.
        switch (compoundButton.getId()){
            case R.id.switch_excellent_provider:
                // The null check guards against the filters not being set.
                if (mProfessionalFilters!=null){
                    // Stores an int flag rather than a boolean, for example checking the switch
                    // sets the excellent flag to 1 and unchecking sets it to 0.
                    mProfessionalFilters.setIsExcellent(b?1:0);
                }
                break;
            case R.id.switch_vacuum_cleaner:
                if (mProfessionalFilters!=null){
                    mProfessionalFilters.setHasVacuumCleaner(b?1:0);
                }
                break;
            case R.id.switch_vaccinated_provider:
                if (mProfessionalFilters!=null){
                    mProfessionalFilters.setVaccinatedProfessional(b?1:0);
                }
                break;
        }

    }
}
