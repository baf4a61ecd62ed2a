/*
 * Shows the user's review count and the counts for two kinds of discount, fetched from the server
 * once per view creation. onCreate reads the user id and builds the API client, and onCreateView
 * finds the three count labels and starts loadReviewDiscount. Its callback hides the spinner,
 * reveals the main layout and fills the labels from the reply.
 */
package com.dorrelix.app.mFragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mResponses.ResponseReviewDiscount;
import com.dorrelix.app.mUtilities.UserHelper;
import com.wang.avi.AVLoadingIndicatorView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewDiscountFragment extends Fragment {
    private static final String TAG = "ReviewDiscountFragment";
    private Context context;
    private TextView tvReviews;
    private TextView tv5Discounts;
    private TextView tv20Discounts;
    private UserHelper userHelper;
    private int mUserId;
    private APIInterface apiInterface;
    private LinearLayout llMainLayout;
    private AVLoadingIndicatorView loadingIndicatorView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() must return the attached host here; only its application context is kept,
        // for the session helper and the toast.
        context = getActivity().getApplicationContext();
        userHelper = new UserHelper(context);
        mUserId = userHelper.getIntSession("userId");
        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_review_discount, container, false);

        llMainLayout = view.findViewById(R.id.layout_main);
        loadingIndicatorView = view.findViewById(R.id.loading_indicator);

        tvReviews = view.findViewById(R.id.text_num_reviews);
        tv5Discounts = view.findViewById(R.id.text_num_5_discounts);
        tv20Discounts = view.findViewById(R.id.text_num_20_discounts);

        loadReviewDiscount();

        return view;
    }

    /**
     * Reads the API key from the session each time a call is built, paired with the user id read
     * in onCreate.
     */
    private Call<ResponseReviewDiscount> getReviewDiscount() {
        String apiKey = userHelper.getSession("apiKey");
        return apiInterface.getReviewDiscount(apiKey, mUserId);
    }

    private void loadReviewDiscount() {
        Call<ResponseReviewDiscount> call = getReviewDiscount();
        call.enqueue(new Callback<ResponseReviewDiscount>() {
            @Override
            public void onResponse(Call<ResponseReviewDiscount> call, Response<ResponseReviewDiscount> response) {

                // The spinner is hidden first, for any HTTP answer, before the status is checked.
                loadingIndicatorView.setVisibility(View.GONE);

                if (response.code() == 200) {
                    // Here the layout is revealed for every 200 answer before the error flag is
                    // checked, so a reply carrying the error flag shows the layout with its labels
                    // left as inflated.
                    llMainLayout.setVisibility(View.VISIBLE);
                    ResponseReviewDiscount result = response.body();
                    if (!result.getError()) {
                        tvReviews.setText(result.getNumReviews());
                        tv5Discounts.setText(result.getNum5Discounts());
                        tv20Discounts.setText(result.getNum20Discounts());
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseReviewDiscount> call, Throwable t) {

                // Only transport failures show the offline toast; error replies and non-200 codes
                // show no message.
                loadingIndicatorView.setVisibility(View.GONE);
                call.cancel();
                Toast.makeText(context, context.getString(R.string.all_offline), Toast.LENGTH_LONG).show();
            }
        });
    }
}
