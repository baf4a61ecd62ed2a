/*
 * Shows the services passed in the host activity's intent as a list, leaving out hidden ones, and
 * opens the booking screen for the service the user taps. onCreate decodes two JSON extras with
 * Gson, a service list and the experience detail, into fields that initialView later reads.
 * initialView filters the list and binds it to the adapter. The click handler serializes the
 * professional, the chosen service and the whole detail back to JSON strings, so the booking
 * screen receives strings rather than parcelables.
 */
package com.dorrelix.app.mFragments.experience;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.ProfessionalBookingActivity;
import com.dorrelix.app.mAdapters.ProfessionalServiceAdapter;
import com.dorrelix.app.mModels.Service;
import com.dorrelix.app.mResponses.ResponseExperienceDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ChooseServiceFragment extends Fragment {
    private static final String TAG = "ChooseServiceFragment";

    private Activity activity;
    private Context context;
    private Gson gson;

    private ResponseExperienceDetail mResponseExperienceDetail;
    private ArrayList<Service> mServices;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context only feeds the layout manager; the activity itself is kept for
        // reading the host's extras and for building intents.
        context = (activity = getActivity()).getApplicationContext();
        gson = new Gson();

        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            // The anonymous TypeToken subclass captures the generic type ArrayList<Service>, so
            // Gson builds Service elements instead of generic maps.
            Type type = new TypeToken<ArrayList<Service>>() {}.getType();
            mServices = gson.fromJson(extras.getString("services"), type);
            mResponseExperienceDetail = gson.fromJson(extras.getString("responseExperienceDetail"), ResponseExperienceDetail.class);
        }


    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_choose_service, container, false);
        initialView(root);
        return root;
    }

    private void initialView(View view) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        RecyclerView professionalServicesRecyclerView = view.findViewById(R.id.list_service);
        professionalServicesRecyclerView.setLayoutManager(layoutManager);

        ProfessionalServiceAdapter professionalServiceAdapter = new ProfessionalServiceAdapter(new ProfessionalServiceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Service service) {

                // A tap does nothing when the detail extra was absent or did not decode, because
                // the booking screen needs the professional taken from it.
                if (mResponseExperienceDetail != null) {
                    Intent intent = new Intent(activity, ProfessionalBookingActivity.class);
                    intent.putExtra("professional", gson.toJson(mResponseExperienceDetail.getProfessional()));
                    intent.putExtra("service", gson.toJson(service));
                    intent.putExtra("responseExperienceDetail", gson.toJson(mResponseExperienceDetail));
                    startActivity(intent);
                }

            }
        });

        // skip hidden services
        ArrayList<Service> showingServices = new ArrayList<>();

        for (Service service : mServices) {
            // Only a hidden flag of exactly 0 counts as visible; any other value, such as 1, drops
            // the service from the list.
            if (service.getIsHidden() == 0) {
                showingServices.add(service);
            }
        }

        professionalServiceAdapter.setItemView(showingServices);
        professionalServicesRecyclerView.setAdapter(professionalServiceAdapter);
    }

}
