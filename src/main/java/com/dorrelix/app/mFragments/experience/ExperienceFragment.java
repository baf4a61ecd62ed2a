/*
 * Lists the experiences under a parent service id, loaded through ExperienceViewModel, and opens
 * the detail screen for the one tapped. onCreate sets up the view model with the API key, the
 * service id, page 1 and a size of 20, then starts the fetch before any view exists. onCreateView
 * builds the adapter and subscribes to the view model's LiveData using the view's lifecycle owner.
 * Each result either fills the adapter or shows a toast saying no providers are available, and in
 * both cases the spinner is then hidden.
 */
package com.dorrelix.app.mFragments.experience;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.ExperienceDetailActivity;
import com.dorrelix.app.mAdapters.ExperienceAdapter;
import com.dorrelix.app.mModels.Experience;
import com.dorrelix.app.mResponses.ResponseExperience;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mViewModels.ExperienceViewModel;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class ExperienceFragment extends Fragment {
    private static final String TAG = "ExperienceFragment";

    private Activity activity;
    private Context context;
    private ExperienceViewModel experienceViewModel;

    private AVLoadingIndicatorView loadingIndicatorView;
    private ExperienceAdapter mAdapter;

    private int mParentServiceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProvider(this) scopes the model to this fragment rather than to the host
        // activity.
        experienceViewModel = new ViewModelProvider(this).get(ExperienceViewModel.class);
        context = (activity = getActivity()).getApplicationContext();
        String mApiKey = new UserHelper(context).getSession("apiKey");

        // This default applies when there are no extras or the "serviceId" key is missing.
        mParentServiceId = 7;

        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            // containsKey is checked first because getInt returns 0 for a missing key, which would
            // overwrite the default.
            if (extras.containsKey("serviceId")) {
                mParentServiceId = extras.getInt("serviceId");
                Log.d(TAG, "Parent service id: " + mParentServiceId);
            }
        }

        int page = 1;
        int size = 20; // records

        // setInit must run before fetchDataExperience, since the fetch reads the key, service id,
        // page and size set here.
        experienceViewModel.setInit(mApiKey, mParentServiceId, page, size);
        experienceViewModel.fetchDataExperience();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_experience, container, false);

        loadingIndicatorView = root.findViewById(R.id.loading_indicator);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        RecyclerView recyclerView = root.findViewById(R.id.list_experience);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new ExperienceAdapter(activity, mParentServiceId, new ExperienceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Experience experience) {
                Intent intent = new Intent(activity, ExperienceDetailActivity.class);
                // Only the id is passed; ExperienceDetailFragment reads it with
                // getInt("experienceId") and fetches everything else itself.
                intent.putExtra("experienceId", experience.getId());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(mAdapter);

        loadExperiences();

        return root;
    }

    private void loadExperiences() {
        // Observing with the view lifecycle owner removes this observer when the view is
        // destroyed, so each new view gets one subscription instead of stacking observers on the
        // fragment.
        experienceViewModel.getExperienceList().observe(getViewLifecycleOwner(), new Observer<ResponseExperience>() {
            @Override
            public void onChanged(ResponseExperience responseExperience) {
                if(!responseExperience.getError()) {
                    ArrayList<Experience> experiences = responseExperience.getExperiences();
                    Log.d(TAG, "Check experience size: " + experiences.size());
                    mAdapter.setItemView(experiences);
                } else {
                    String message = getResources().getString(R.string.not_available_providers_in_area);
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }

                // The spinner is hidden whether the response reports an error or not.
                loadingIndicatorView.setVisibility(View.GONE);
            }
        });

    }

}
