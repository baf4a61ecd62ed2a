/*
 * Fetches one experience's details and a page of its reviews from the API and shows them, with
 * actions to message the professional or open the full review list. onCreate reads the session API
 * key and the experience id from the host intent, and initialView starts two independent Retrofit
 * calls that may finish in either order. The detail callback stores its result in
 * mResponseExperienceDetail, binds it to the layout and passes it to the host activity. The click
 * handler reads that same field, so both actions depend on the detail call having succeeded. The
 * reviews callback appends to a list that the adapter shares.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentExperienceDetailBinding;
import com.dorrelix.app.mActivities.ChatRoomActivity;
import com.dorrelix.app.mActivities.ExperienceDetailActivity;
import com.dorrelix.app.mActivities.ProfessionalReviewActivity;
import com.dorrelix.app.mAdapters.ProfessionalReviewAdapter;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mModels.Review;
import com.dorrelix.app.mResponses.ResponseExperienceDetail;
import com.dorrelix.app.mResponses.ResponseReviews;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.android.material.button.MaterialButton;
import com.wang.avi.AVLoadingIndicatorView;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExperienceDetailFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "ExpDetailFragment";
    private Activity activity;
    private APIInterface apiInterface;
    private Context context;

    private AVLoadingIndicatorView loadingIndicatorMain;
    private AVLoadingIndicatorView loadingIndicatorReviews;
    private FragmentExperienceDetailBinding mBinding;
    private NestedScrollView nsMainLayout;
    private ProfessionalReviewAdapter professionalReviewAdapter;
    private RecyclerView mReviewsRecyclerView;
    private TextView tvNoReviews;
    private TextView tvReadAllReviews;

    private String mApiKey;
    /**
     * Bundle.getInt yields 0 when the "experienceId" key is missing, and that 0 is then sent to
     * both API calls.
     */
    private int mExperienceId;
    private ArrayList<Review> experienceReviews;
    private ResponseExperienceDetail mResponseExperienceDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = (activity = getActivity()).getApplicationContext();
        // The session API key is the first argument to both requests built below.
        mApiKey = new UserHelper(context).getSession("apiKey");
        apiInterface = APIClient.getClient().create(APIInterface.class);

        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            mExperienceId = extras.getInt("experienceId");
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // A data-binding layout is used here so that setExperienceDetail can later fill the bound
        // views from the response in a single call.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_experience_detail, container, false);
        return initialView();
    }

    private View initialView() {
        View root = mBinding.getRoot();

        nsMainLayout = root.findViewById(R.id.layout_main);
        loadingIndicatorMain = root.findViewById(R.id.loading_indicator_main);
        loadingIndicatorReviews = root.findViewById(R.id.loading_indicator_reviews);

        MaterialButton btnMessage = root.findViewById(R.id.button_message);
        tvNoReviews = root.findViewById(R.id.text_no_reviews);
        tvReadAllReviews = root.findViewById(R.id.text_read_all_reviews);

        btnMessage.setOnClickListener(this);
        tvReadAllReviews.setOnClickListener(this);

        // Both requests are enqueued each time the view is built; their callbacks touch only views
        // and fields that are assigned before this point.
        loadExperienceDetail();
        setExperienceReviewsView(root);

        return root;
    }


    private void setExperienceReviewsView(View view) {

        // This list is the same instance the adapter holds; the reviews callback appends to it and
        // calls notifyDataSetChanged, so assigning a new list later would leave the adapter
        // showing the old one.
        experienceReviews = new ArrayList<>();

        professionalReviewAdapter = new ProfessionalReviewAdapter(experienceReviews, new ProfessionalReviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping a review only logs its position.
                Log.d("DD", "item position:"  + position );
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mReviewsRecyclerView = view.findViewById(R.id.list_review);
        mReviewsRecyclerView.setLayoutManager(layoutManager);
        mReviewsRecyclerView.setAdapter(professionalReviewAdapter);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mReviewsRecyclerView.getContext(),
                layoutManager.getOrientation());
        mReviewsRecyclerView.addItemDecoration(dividerItemDecoration);

        loadExperienceReviews();

    }

    private Call<ResponseExperienceDetail> getExperienceDetail() {
        return  apiInterface.getExperienceDetail(mApiKey, mExperienceId);
    }

    private Call<ResponseReviews> getExperienceReviews() {
        // The same API key and experience id are used as for the detail request, with the fixed
        // arguments 0 and 5.
        return apiInterface.getExperienceReviews(mApiKey, mExperienceId, 0, 5);
    }


    private void loadExperienceDetail() {

        getExperienceDetail().enqueue(new Callback<ResponseExperienceDetail>() {
            @Override
            public void onResponse(Call<ResponseExperienceDetail> call, Response<ResponseExperienceDetail> response) {

                // The spinner is hidden for every response, including non-200 codes, which leave
                // the main layout hidden and show no message.
                loadingIndicatorMain.setVisibility(View.GONE);

                if (response.code() == HttpURLConnection.HTTP_OK) {
                    mResponseExperienceDetail = response.body();
                    // When the error flag is true, the content stays hidden and the host activity
                    // receives nothing.
                    if(!mResponseExperienceDetail.getError()) {
                        mBinding.setExperienceDetail(mResponseExperienceDetail);
                        // After the content is revealed, the detail is also handed to the host,
                        // which is cast to ExperienceDetailActivity, so this fragment must be
                        // hosted by that activity.
                        nsMainLayout.setVisibility(View.VISIBLE);
                        ((ExperienceDetailActivity) activity).updateExperienceData(mResponseExperienceDetail);
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseExperienceDetail> call, Throwable t) {
                Log.d(TAG, "Experience Detail:" + t.getMessage());
                loadingIndicatorMain.setVisibility(View.GONE);
                // On a network failure the call is cancelled and a short offline toast is shown,
                // while the main content stays hidden.
                call.cancel();
                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadExperienceReviews() {

        getExperienceReviews().enqueue(new Callback<ResponseReviews>() {
            @Override
            public void onResponse(Call<ResponseReviews> call, Response<ResponseReviews> response) {

                loadingIndicatorReviews.setVisibility(View.GONE);

                if (response.code() == HttpURLConnection.HTTP_OK) {
                    ResponseReviews responseReviews = response.body();
                    // An error flag in the reviews response is treated as having no reviews: the
                    // empty label appears and the read-all link is hidden.
                    if(!responseReviews.getError()) {
                        ArrayList<Review> reviews = responseReviews.getReviews();
                        // Reviews are appended rather than replacing what the list already holds.
                        experienceReviews.addAll(reviews);
                        professionalReviewAdapter.notifyDataSetChanged();
                        mReviewsRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        tvNoReviews.setVisibility(View.VISIBLE);
                        tvReadAllReviews.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseReviews> call, Throwable t) {
                // On failure only the spinner goes away; the list, the empty label and the
                // read-all link keep their layout defaults.
                loadingIndicatorReviews.setVisibility(View.GONE);
                call.cancel();
            }
        });
    }



    @Override
    public void onClick(View v) {

        int id = v.getId();

        Professional professional;

        // Both branches read the professional from mResponseExperienceDetail, which is set only by
        // the detail callback.
        if (id == R.id.button_message) {

            professional = mResponseExperienceDetail.getProfessional();
            Intent intent = new Intent(activity, ChatRoomActivity.class);
            // The chat screen gets a room id of 0 along with the professional's id, name and
            // picture.
            intent.putExtra("chatRoomId", 0);
            intent.putExtra("professionalId", mResponseExperienceDetail.getProfessionalId());
            intent.putExtra("professionalName", professional.getName());
            intent.putExtra("professionalPicture", professional.getPicture());
            startActivity(intent);

        } else if (id == R.id.text_read_all_reviews) {
            professional = mResponseExperienceDetail.getProfessional();
            Intent intent = new Intent(activity, ProfessionalReviewActivity.class);
            intent.putExtra("professionalId", mResponseExperienceDetail.getProfessionalId());
            intent.putExtra("professionalName", professional.getName());
            intent.putExtra("experienceId", mExperienceId);
            activity.startActivity(intent);
            // The slide_in and stay animations replace the default transition; this call has to
            // follow startActivity to apply to it.
            activity.overridePendingTransition(R.anim.slide_in, R.anim.stay);
        }
    }
}
