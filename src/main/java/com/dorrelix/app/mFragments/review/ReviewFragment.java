/*
 * Shows a rating form for one order, fills it with selectable positive and negative rating topics
 * fetched from the server, and posts the user's evaluation. onCreate reads the session API key and
 * the order passed as JSON in the hosting activity's intent. onCreateView binds that order, wires
 * the views and starts the topic request. Checking chips adds their topics to a shared selection
 * list, and the star rating decides whether positive or negative topics count. Submitting with a
 * rating above zero builds the JSON body from these and, on success, returns the order id and
 * rating to the calling activity and finishes it.
 */
package com.dorrelix.app.mFragments.review;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentReviewBinding;
import com.dorrelix.app.mModels.Order;
import com.dorrelix.app.mModels.RatingTopic;
import com.dorrelix.app.mResponses.ResponseAddEvaluation;
import com.dorrelix.app.mResponses.ResponseRatingTopic;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "ReviewFragment";

    private Activity activity;
    private Context context;
    private APIInterface apiInterface;
    private UserHelper userHelper;
    private String mApiKey;

    private FragmentReviewBinding mBinding;
    private View mRootView;

    private RelativeLayout rlMainLayout;
    private AVLoadingIndicatorView loadingIndicatorView;

    // UI Reference
    private ChipGroup cgPositiveTypes, cgNegativeTypes;
    private RatingBar mRatingBar;
    private TextInputEditText edtComment, edtPrivateComment;
    private LoaderDialog loaderDialog;

    /**
     * Topics whose chips are currently checked, across both groups. The chip listeners in
     * generateTopics add and remove entries, and the list is filtered by rating only when the
     * request is built.
     */
    private ArrayList<RatingTopic> mSelectedTopics;
    private Order mOrder;
    /**
     * Stays null until the rating bar first changes. After that it is true for a rating of 4 or
     * more and false below, and it picks which topic type generateJsonRequest keeps.
     */
    private Boolean isPositiveSelection = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        context = activity.getApplicationContext();
        userHelper = new UserHelper(context);
        mApiKey = userHelper.getSession("apiKey");
        mSelectedTopics = new ArrayList<>();

        loaderDialog = new LoaderDialog(activity);
        loaderDialog.setCancelable(false);

        apiInterface = APIClient.getClient().create(APIInterface.class);

        // The order arrives as a JSON string under the "order" extra. Without it mOrder stays
        // null, and submitting then shows the cannot-perform message instead of calling the
        // server.
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("order")) {
                Gson gson = new Gson();
                mOrder = gson.fromJson(extras.getString("order"), Order.class);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_review, container, false);
        mBinding.setOrder(mOrder);
        mRootView = initialView();
        // The topic request starts as soon as the view exists. Its callback fills the chip groups
        // that initialView looks up, so initialView must run first.
        loadRatingTopics();
        return mRootView;
    }

    private View initialView() {
        View view = mBinding.getRoot();
        rlMainLayout = view.findViewById(R.id.layout_main);
        loadingIndicatorView = view.findViewById(R.id.loading_indicator);

        // UI Reference
        cgPositiveTypes = view.findViewById(R.id.cg_positive_types);
        cgNegativeTypes = view.findViewById(R.id.cg_negative_types);
        mRatingBar = view.findViewById(R.id.ratingbar);
        edtComment = view.findViewById(R.id.edittext_comment);
        edtPrivateComment = view.findViewById(R.id.edittext_private_comment);

        mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                float selected = ratingBar.getRating();
                mBinding.setRating(selected);

                // Determine data selection
                isPositiveSelection = selected >= 4;

                Log.d(TAG, "data selection:" + String.valueOf(isPositiveSelection));
            }
        });

        // Button Reference
        MaterialButton btnSubmit = view.findViewById(R.id.button_submit);

        btnSubmit.setOnClickListener(this);

        return view;
    }

    private Call<ResponseRatingTopic> getRatingTopics() {
        return apiInterface.getRatingTopics(mApiKey);
    }

    private void loadRatingTopics() {
        getRatingTopics().enqueue(new Callback<ResponseRatingTopic>() {
            @Override
            public void onResponse(Call<ResponseRatingTopic> call, Response<ResponseRatingTopic> response) {
                // The indicator is hidden and the main layout is shown on every response. Any
                // code other than 200 shows the form with both chip groups empty.
                loadingIndicatorView.setVisibility(View.GONE);
                rlMainLayout.setVisibility(View.VISIBLE);
                if (response.code() == 200) {
                    ResponseRatingTopic responseRatingTopic = response.body();
                    if (!responseRatingTopic.getError()) {
                        ArrayList<RatingTopic> positiveList = responseRatingTopic.getPositiveTopics();
                        ArrayList<RatingTopic> negativeList = responseRatingTopic.getNegativeTopics();
                        generateTopics(cgPositiveTypes, positiveList);
                        generateTopics(cgNegativeTypes, negativeList);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseRatingTopic> call, Throwable t) {
                // Unlike onResponse, this path does not make the main layout visible; it only
                // hides the indicator and reports the failure.
                loadingIndicatorView.setVisibility(View.GONE);
                call.cancel();
                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void generateTopics(ChipGroup cgType, ArrayList<RatingTopic> list) {
        // The label language follows the device's system locale rather than the app's. A language
        // code of "th" selects the Thai name, and any other code selects the English one.
        String systemLocal = Resources.getSystem().getConfiguration().locale.getLanguage();
        for (final RatingTopic ratingTopic : list) {
            // Each chip layout is inflated with the group as parent for its layout params but not
            // attached, and is then added explicitly below.
            View convertView = LayoutInflater.from(activity).inflate(R.layout.item_review_chips, cgType, false);
            String topicName = systemLocal.equals("th") ? ratingTopic.getNameTh() : ratingTopic.getNameEn();
            Chip chip = convertView.findViewById(R.id.chips_item);
            chip.setText(topicName);
            chip.setClickable(true);
            chip.setCheckable(true);
            cgType.addView(chip);

            // The listener captures this loop's topic, so checking adds it to mSelectedTopics and
            // unchecking removes it. The list can hold topics from both groups at once.
            chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        mSelectedTopics.add(ratingTopic);
                    }
                    else {
                        mSelectedTopics.remove(ratingTopic);
                    }
                    Log.d(TAG, "selected topics:"+String.valueOf(mSelectedTopics.size()));
                }
            });
        }

    }

    private Call<ResponseAddEvaluation> addEvaluation(JsonObject body) {
        return apiInterface.addEvaluation(mApiKey, body);
    }

    /**
     * Returns null when there is no order, which performAddEvaluation treats as a failure.
     * Otherwise it reads the current rating and both comment fields at the moment of submit.
     */
    private JsonObject generateJsonRequest() {
        JsonObject jsonBody = null;
        if (mOrder != null) {
            int orderId = mOrder.getId();
            int professionalId = mOrder.getProfessionalId();
            float rating = mRatingBar.getRating();
            String comment = edtComment.getText().toString();
            String privateComment = edtPrivateComment.getText().toString();

            // Only checked topics whose type matches the rating side are kept. With a rating of 5
            // and checked chips for two positive topics and one negative topic, just the two
            // positive ids are sent. When nothing is checked, topics stays null.
            JSONArray topics = null;
            if (mSelectedTopics.size() > 0) {
                ArrayList<Integer> tempIds = new ArrayList<>();
                for (RatingTopic topic : mSelectedTopics) {
                    if (isPositiveSelection) {
                        if (topic.getTopicType().equals("positive")) {
                            tempIds.add(topic.getId());
                        }
                    }
                    else {
                        if (topic.getTopicType().equals("negative")) {
                            tempIds.add(topic.getId());
                        }
                    }
                }
                topics = new JSONArray(tempIds);
            }

            JSONObject json = new JSONObject();
            try {
                json.put("order_id", orderId);
                json.put("professional_id", professionalId);
                json.put("rating", rating);
                json.put("comment", comment);
                json.put("private_comment", privateComment);
                json.put("rating_topic_ids", topics);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The org.json object is turned into a Gson JsonObject by serialising it to text and
            // parsing it again, because addEvaluation takes a Gson body.
            jsonBody = (JsonObject) JsonParser.parseString(json.toString());
        }

        return jsonBody;
    }

    /**
     * The blocking loader appears only once a body exists, and each callback path dismisses it
     * before doing anything else.
     */
    private void performAddEvaluation() {
        JsonObject jsonRequest = generateJsonRequest();
        if (jsonRequest != null) {
            loaderDialog.show();
            addEvaluation(jsonRequest).enqueue(new Callback<ResponseAddEvaluation>() {
                @Override
                public void onResponse(Call<ResponseAddEvaluation> call, Response<ResponseAddEvaluation> response) {
                    loaderDialog.dismiss();
                    ResponseAddEvaluation responseAddEvaluation = response.body();
                    // Success needs status 200, a non-null body and a false error flag. Any other
                    // outcome leaves the form open with a toast so the user can submit again.
                    if (response.code() == 200 && responseAddEvaluation != null && !responseAddEvaluation.getError()) {
                        // The order id and the submitted rating go back to the activity that
                        // started this one, as the result of the finished activity.
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("order_id", mOrder.getId());
                        returnIntent.putExtra("rating", mRatingBar.getRating());
                        activity.setResult(Activity.RESULT_OK, returnIntent);
                        activity.finish();
                    }
                    else {
                        Toast.makeText(context, context.getResources().getString(R.string.review_cannot_perform), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<ResponseAddEvaluation> call, Throwable t) {
                    loaderDialog.dismiss();
                    call.cancel();
                    Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
                }
            });

        }
        else {
            Toast.makeText(context, getResources().getString(R.string.review_cannot_perform), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        switch (viewId) {
            case R.id.button_submit:
                // A rating of zero means no star was chosen, so no request is built.
                if (mRatingBar.getRating() > 0) {
                    performAddEvaluation();
                }
                else {
                    Toast.makeText(context, getResources().getString(R.string.review_error_no_rating), Toast.LENGTH_LONG).show();
                }
                break;

            default:
                break;
        }
    }

}
