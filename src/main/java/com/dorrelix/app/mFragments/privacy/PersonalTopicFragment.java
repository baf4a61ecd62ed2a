/*
 * Lists the user's personal topics and lets them open each one for confirmation. A single API call
 * returns both the topic list and the user's earlier choices, which fill two lists in place before
 * the adapter is refreshed. Tapping a topic starts ConfirmPersonalTopicActivity with that topic
 * and all earlier choices as JSON extras. Whenever that activity returns, both lists are cleared
 * and loaded again, so the screen reflects the latest saved state.
 */
package com.dorrelix.app.mFragments.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.ConfirmPersonalTopicActivity;
import com.dorrelix.app.mAdapters.PersonalTopicAdapter;
import com.dorrelix.app.mModels.PersonalTopic;
import com.dorrelix.app.mModels.UserPersonalTopic;
import com.dorrelix.app.mResponses.ResponseUserPersonalTopic;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalTopicFragment extends Fragment {

    private static final String TAG = "PersonalTopicFragment";

    // User information
    private UserHelper userHelper;
    private int mUserId;
    private String mApiKey;

    private APIInterface apiInterface;
    private Gson gson;

    private Activity activity;
    private Context context;


    /**
     * Built once around mPersonalTopics; that list field is never reassigned, only cleared and
     * refilled.
     */
    private PersonalTopicAdapter mAdapter;
    private AVLoadingIndicatorView loadingIndicatorView;

    // List of personal topics
    private ArrayList<PersonalTopic> mPersonalTopics;
    private ArrayList<UserPersonalTopic> mUserPersonalTopics;

    public PersonalTopicFragment() {
        // Required empty public constructor
    }

    public static PersonalTopicFragment newInstance() {
        return new PersonalTopicFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // The fragment is attached when onCreate runs, so the host activity is available; its
        // application context serves UserHelper and the layout manager.
        context = activity.getApplicationContext();

        // Get user information
        userHelper = new UserHelper(context);
        mApiKey = userHelper.getSession("apiKey");
        mUserId = userHelper.getIntSession("userId");

        apiInterface = APIClient.getClient().create(APIInterface.class);
        gson = new Gson();

        // Initialize list of personal topics
        mPersonalTopics = new ArrayList<>();
        mUserPersonalTopics = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_personal_topic, container,false);

        loadingIndicatorView = v.findViewById(R.id.loading_indicator);
        setPersonalTopicView(v);

        return v;
    }

    private void setPersonalTopicView(View v){
        mAdapter = new PersonalTopicAdapter(mPersonalTopics, new PersonalTopicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PersonalTopic personalTopic) {
                // Sends every saved choice along with the tapped topic, so the confirm screen can
                // preselect this topic's status by matching ids.
                Intent intent = new Intent(activity, ConfirmPersonalTopicActivity.class);
                intent.putExtra("personalTopic", gson.toJson(personalTopic));
                intent.putExtra("userPersonalTopics", gson.toJson(mUserPersonalTopics));
                confirmPersonalTopicResultLauncher.launch(intent);
            }
        });

        RecyclerView mListPrivacy = v.findViewById(R.id.list_personal_topic);
        mListPrivacy.setLayoutManager(new LinearLayoutManager(context));
        mListPrivacy.setItemAnimator(new DefaultItemAnimator());
        mListPrivacy.setAdapter(mAdapter);

        // Load personal topics
        mPersonalTopics.clear();
        mUserPersonalTopics.clear();
        loadUserPersonalTopics();
    }

    private Call<ResponseUserPersonalTopic> getUserPersonalTopics() {
        return apiInterface.getUserPersonalTopics(mApiKey, mUserId, false);
    }

    private void loadUserPersonalTopics() {
        getUserPersonalTopics().enqueue(new Callback<ResponseUserPersonalTopic>() {
            @Override
            public void onResponse(Call<ResponseUserPersonalTopic> call, Response<ResponseUserPersonalTopic> response) {
                // Hide loading indicator
                loadingIndicatorView.setVisibility(View.GONE);

                if (response.code() == 200) {
                    ResponseUserPersonalTopic resp = response.body();
                    boolean error = resp.getError();
                    if (!error) {
                        ArrayList<PersonalTopic> respPersonalTopic = resp.getPersonalTopics();
                        ArrayList<UserPersonalTopic> respUserPersonalTopic = resp.getUserPersonalTopics();
                        mPersonalTopics.addAll(respPersonalTopic);
                        if (respUserPersonalTopic != null)
                            mUserPersonalTopics.addAll(respUserPersonalTopic);

                        // Redraws the whole list, since its contents were refilled in place.
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserPersonalTopic> call, Throwable t) {
                // Hide loading indicator
                loadingIndicatorView.setVisibility(View.GONE);

                call.cancel();
            }
        });
    }

    // Reload the topics after returning from the confirmation screen
    final ActivityResultLauncher<Intent> confirmPersonalTopicResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Runs for any result code, so the list reloads whether the confirmation finished or was
        // backed out of. The launcher is registered in a field initializer during construction,
        // before the fragment is created, as registerForActivityResult requires.
        mPersonalTopics.clear();
        mUserPersonalTopics.clear();
        loadUserPersonalTopics();
    });
}
