/*
 * Walks the user through one or more personal topics, showing each topic's Thai or English title
 * and text, recording an accept or decline choice and sending it to the API. onCreateView reads
 * the host activity's intent extras. These hold either a single topic plus the user's earlier
 * choices, which preselect its status, or a list of topics that become numbered steps. The binding
 * holds the shared state: the 1-based step, the step count, the language, the shown topic and the
 * chosen status. Each successful submit moves to the next topic, and after the last one the
 * activity finishes with RESULT_OK.
 */
package com.dorrelix.app.mFragments.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentConfirmPersonalTopicBinding;
import com.dorrelix.app.mModels.PersonalTopic;
import com.dorrelix.app.mModels.UserPersonalTopic;
import com.dorrelix.app.mResponses.ResponseBasic;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmPersonalTopicFragment extends Fragment implements View.OnClickListener {

    /**
     * Carries step, maxStep, currentLanguage, personalTopic and acceptStatus; the click and
     * network code read these back from the binding instead of keeping separate fields.
     */
    private FragmentConfirmPersonalTopicBinding mBinding;

    // User information
    private UserHelper userHelper;
    private int mUserId;
    private String mApiKey;

    private APIInterface apiInterface;
    private Gson gson;

    private Activity activity;
    private Context context;

    private TextView tvTitle, tvContent;
    private NestedScrollView nvMain;

    // Loading dialog
    private LoaderDialog loaderDialog;

    // List of personal topic
    private ArrayList<PersonalTopic> mPersonalTopics;
    /**
     * The user's earlier choices, decoded from the intent; used only to preselect the status when
     * a single topic is shown.
     */
    private ArrayList<UserPersonalTopic> mUserPersonalTopics;

    public static ConfirmPersonalTopicFragment newInstance() {
        return new ConfirmPersonalTopicFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        // The fragment is already attached when onCreate runs, so getActivity() returns the host,
        // whose application context feeds UserHelper.
        context = activity.getApplicationContext();

        // Get user information
        userHelper = new UserHelper(context);
        mUserId = userHelper.getIntSession("userId");
        mApiKey = userHelper.getSession("apiKey");

        // Initialize loading dialog
        loaderDialog = new LoaderDialog(activity);
        loaderDialog.setCancelable(false);

        apiInterface = APIClient.getClient().create(APIInterface.class);
        gson = new Gson();

        // Initialize list of personal topics
        mPersonalTopics = new ArrayList<>();
        mUserPersonalTopics = new ArrayList<>();
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_personal_topic, container, false);
        // Defaults give a single-step flow shown in Thai; the list branch below raises the step
        // count.
        mBinding.setStep(1);
        mBinding.setMaxStep(1);
        mBinding.setCurrentLanguage("th");
        View v = initialView();

        Intent intent = activity.getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            if (extras.containsKey("personalTopic")) {
                String personalTopicJson = extras.get("personalTopic").toString();
                PersonalTopic personalTopic = gson.fromJson(personalTopicJson, PersonalTopic.class);
                mPersonalTopics.add(personalTopic);
                setPersonalTopicContent(personalTopic);

                // Finds the user's earlier record for this topic by id; the first match sets
                // acceptStatus, so the choice shows as preselected and submit works at once. With
                // no match the status stays unset.
                if (extras.containsKey("userPersonalTopics")) {
                    String userPrivaciesJson = extras.getString("userPersonalTopics");
                    Type type = new TypeToken<ArrayList<UserPersonalTopic>>(){}.getType();
                    mUserPersonalTopics = gson.fromJson(userPrivaciesJson, type);

                    if (mUserPersonalTopics != null && mUserPersonalTopics.size() > 0) {
                        for (UserPersonalTopic userPrivacy : mUserPersonalTopics) {
                            if (userPrivacy.getPersonalTopicId() == personalTopic.getId()) {
                                int acceptStatus = userPrivacy.getStatus();
                                mBinding.setAcceptStatus(acceptStatus);
                                break;
                            }
                        }
                    }
                }
            } else if (extras.containsKey("personalTopics")) {
                // Each decoded topic becomes one step, and step n shows mPersonalTopics.get(n -
                // 1), so three topics give maxStep 3 with the first shown now. The list must hold
                // at least one topic.
                String personalTopicsJson = extras.getString("personalTopics");
                Type type = new TypeToken<ArrayList<PersonalTopic>>(){}.getType();
                mPersonalTopics = gson.fromJson(personalTopicsJson, type);

                mBinding.setMaxStep(mPersonalTopics.size());
                setPersonalTopicContent(mPersonalTopics.get(0));
            }
        }

        return v;
    }

    private View initialView() {
        View v = mBinding.getRoot();

        nvMain = v.findViewById(R.id.layout_main);
        MaterialButton buttonSwitchLanguage = v.findViewById(R.id.button_switch_language);
        MaterialButton buttonSubmit = v.findViewById(R.id.button_submit);
        tvTitle = v.findViewById(R.id.text_title);
        tvContent = v.findViewById(R.id.text_content);
        RelativeLayout buttonDecline = v.findViewById(R.id.layout_decline);
        RelativeLayout buttonAccept = v.findViewById(R.id.layout_accept);


        buttonSwitchLanguage.setOnClickListener(this);
        buttonSubmit.setOnClickListener(this);
        buttonDecline.setOnClickListener(this);
        buttonAccept.setOnClickListener(this);

        return v;
    }

    /**
     * @param mediaDictionary - personal topic information
     * */
    private void setPersonalTopicContent(PersonalTopic mediaDictionary) {
        // A null argument redraws the topic already in the binding, as after a language switch; a
        // non-null one also becomes the bound topic, whose id addUserPersonalTopic sends.
        String currentLang = mBinding.getCurrentLanguage();
        if (mediaDictionary != null)
            mBinding.setPersonalTopic(mediaDictionary);
        else
            mediaDictionary = mBinding.getPersonalTopic();

        // Any language other than "th" selects the English fields.
        String title = currentLang.equals("th") ? mediaDictionary.getTitleTh() : mediaDictionary.getTitleEn();
        String content = currentLang.equals("th") ? mediaDictionary.getContentTh() : mediaDictionary.getContentEn();
        tvTitle.setText(title);
        tvContent.setText(content);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.button_switch_language:
                // Toggles between "th" and "en", then redraws the current topic's texts in the new
                // language.
                String currentLang = mBinding.getCurrentLanguage();
                if (currentLang.equals("th"))
                    mBinding.setCurrentLanguage("en");
                else
                    mBinding.setCurrentLanguage("th");
                setPersonalTopicContent(null);
                break;
            case R.id.button_submit:
                // acceptStatus stays null until accept or decline is chosen, so submit does
                // nothing before a choice.
                if (mBinding.getAcceptStatus() != null)
                    performAddUserPersonalTopic();
                break;
            case R.id.layout_decline:
                setConfirmPrivacy("decline");
                break;
            case R.id.layout_accept:
                setConfirmPrivacy("accept");
                break;
            default:
                // Do nothing.
                break;
        }
    }

    /**
     * @param topicStatus - topic status
     * */
    private void setConfirmPrivacy(String topicStatus) {
        // Any value other than "decline" counts as accept: decline stores 0, accept stores 1.
        if (topicStatus.equals("decline")) {
            mBinding.setAcceptStatus(0);
        } else {
            mBinding.setAcceptStatus(1);
        }
    }

    private Call<ResponseBasic> addUserPersonalTopic() {
        int personalTopicId = mBinding.getPersonalTopic().getId();
        // Unboxes the bound status, so it must be set; the null check in onClick ensures that
        // before this is reached.
        int personalTopicStatus = mBinding.getAcceptStatus();

        return apiInterface.addUserPersonalTopic(mApiKey, mUserId, personalTopicId, personalTopicStatus);
    }

    /**
     * Puts the chosen status under a key picked by step, "pdpa_accepted" for step 1 and
     * "marketing_accepted" for any later step, then reparses the org.json text into a Gson
     * JsonObject. A JSONException is only printed, leaving the object empty.
     */
    private JsonObject generateJsonRequest() {
        JSONObject jsonParam = new JSONObject();
        try {
            int currentStep = mBinding.getStep();
            int status = mBinding.getAcceptStatus();
            if (currentStep == 1)
                jsonParam.put("pdpa_accepted", status);
            else
                jsonParam.put("marketing_accepted", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return (JsonObject) JsonParser.parseString(jsonParam.toString());
    }

    private void performAddUserPersonalTopic() {
        // Step and count are captured before the request, so the callback acts on the step that
        // was submitted.
        final int currentStep = mBinding.getStep();
        final int maxStep = mBinding.getMaxStep();

        // The blocking loader appears only on the last step, where success closes the screen;
        // earlier steps submit without it.
        if (currentStep == maxStep) {
            // Show loading dialog
            loaderDialog.show();
        }

        addUserPersonalTopic().enqueue(new Callback<ResponseBasic>() {
            @Override
            public void onResponse(Call<ResponseBasic> call, Response<ResponseBasic> response) {
                if (currentStep == maxStep) {
                    // Dismiss loading dialog
                    loaderDialog.dismiss();
                }

                // Only an HTTP 200 with error false moves on; any other reply leaves the user on
                // the same step.
                if (response.code() == 200) {
                    ResponseBasic resp = response.body();
                    boolean error = resp.getError();
                    if (!error) {
                        if (currentStep < maxStep) {
                            // Steps are 1-based and the list 0-based, so get(currentStep) is the
                            // next topic: after step 1 of 3 the step becomes 2 and get(1) is
                            // shown. Clearing the status makes the next topic need its own choice,
                            // and the scroll resets to the top.
                            int nextStep = currentStep + 1;
                            mBinding.setStep(nextStep);
                            mBinding.setAcceptStatus(null);

                            nvMain.scrollTo(0, 0);
                            setPersonalTopicContent(mPersonalTopics.get(currentStep));
                        } else {
                            // After the last step an empty RESULT_OK intent tells the caller the
                            // flow completed, and the activity closes.
                            Intent intent = new Intent();
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBasic> call, Throwable t) {
                // Dismiss loading dialog
                loaderDialog.dismiss();

                // Whatever the step, the loader is dismissed on failure; nothing moves on, so the
                // user can submit again.
                call.cancel();
            }
        });
    }
}
