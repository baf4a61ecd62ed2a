/*
 * Shows a paged list of reviews for one professional and lets the user switch the list between
 * original and translated text. The professional and experience ids come from the hosting
 * activity's intent. onCreateView builds the list and requests page 0. Scrolling near the end adds
 * a null footer entry and, after a delay, fetches the next page. Pull-to-refresh and a tap on any
 * item both reset the page and display type and refetch from page 0. Every request goes through
 * getProfessionalReviews, so page, limit and mDisplayType at call time decide what the server
 * returns, and isLoading gates scroll paging between loads.
 */
package com.dorrelix.app.mFragments.professional;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mAdapters.ProfessionalReviewAdapter;
import com.dorrelix.app.mModels.Review;
import com.dorrelix.app.mResponses.ResponseReviews;
import com.dorrelix.app.mUtilities.UserHelper;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnRefreshListener so the swipe container can call onRefresh directly.
 */
public class ProfessionalReviewFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private Activity activity;
    private Context context;
    private RecyclerView.LayoutManager mLayoutManager;
    private ArrayList<Review> reviewArrayList;
    private UserHelper userHelper;

    private ProfessionalReviewAdapter mAdapter;
    private SwipeRefreshLayout swipeLayout;

    private AVLoadingIndicatorView loadingIndicatorView;
    private APIInterface apiInterface;

    /**
     * mExperienceId stays null only when the intent has no extras at all; otherwise a missing key
     * yields 0, and that 0 is what gets sent.
     */
    private int mProfessionalId = 0;
    private Integer mExperienceId = null;
    private int page = 0;
    /**
     * Page size sent with every request; page counts from 0.
     */
    private int limit = 20;

    private Handler mHandler;
    /**
     * visibleThreshold is how close, in rows, the last visible row may get to the end before the
     * next page is fetched.
     */
    private int visibleThreshold = 5, lastVisibleItem, totalItemCount;
    /**
     * Starts true so scrolling cannot request page 1 before the first page has arrived.
     */
    private boolean isLoading = true;

    private String TAG = "ReviewFragment";

    /**
     * Sent as the display type of each request and stored in the header entry; an item tap
     * switches it to translated and a refresh switches it back to original.
     */
    private String mDisplayType = "original";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.activity = getActivity();
        // The application context is what UserHelper, the layout manager and the offline toast
        // use.
        this.context = getActivity().getApplicationContext();
        userHelper = new UserHelper(context);
        mHandler = new Handler();

        apiInterface = APIClient.getClient().create(APIInterface.class);
        Bundle extras = activity.getIntent().getExtras();

        if (extras != null) {
            mProfessionalId = extras.getInt("professionalId", 0);
            mExperienceId = extras.getInt("experienceId", 0);
            Log.d(TAG, "Hello Data1:" + mProfessionalId + "|" + mExperienceId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_professional_review, container, false);

        loadingIndicatorView = (AVLoadingIndicatorView) view.findViewById(R.id.loading_indicator);
        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.colorPrimary);

        // Initiating RecyclerView
        final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list_review);
        mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);

        // The adapter holds this same list, so every later change to it must be followed by a
        // notify call.
        reviewArrayList = new ArrayList<>();

        // Any item click, whatever its position, switches the list to translated reviews.
        mAdapter = new ProfessionalReviewAdapter(reviewArrayList, new ProfessionalReviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                displayTranslatedReviews();
            }
        });

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(mAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = mLayoutManager.getItemCount();
                lastVisibleItem = ((LinearLayoutManager)mLayoutManager).findLastVisibleItemPosition();
                // Example: with 20 rows and row 15 as the last visible, 20 <= 15 + 5, so the next
                // page is requested; the size check keeps lists of five or fewer reviews from
                // paging.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold) &&
                        (reviewArrayList.size() > visibleThreshold)) {

                    loadMoreData();
                    // Set right after loadMoreData so that scroll events during the 1.5 second
                    // delay do not queue another page.
                    isLoading = true;
                }
            }
        });

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), ((LinearLayoutManager) mLayoutManager).getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Requests page 0 as soon as the view exists; the loading indicator stays visible until
        // this call answers.
        loadFirstPage();
        return view;
    }

    /**
     * Clears the list and puts a header entry with id 0 and the translated display type at index 0
     * before reloading, so loadFirstPage finds the header and does not add a second one.
     */
    private void displayTranslatedReviews() {
        page = 0;
        mDisplayType = "translated";
        reviewArrayList.clear();

        Review dummyReview = new Review(0, null, null, null, null, null, null ,null, mDisplayType, null, null);

        reviewArrayList.add(0, dummyReview);
        mAdapter.notifyDataSetChanged();

        loadFirstPage();
    }

    private void setLoaded() {
        isLoading = false;
    }

    /**
     * Adds a null entry as the loading footer and disables pull-to-refresh so a refresh cannot
     * clear the list while the footer is pending; page is only raised when the delayed request
     * starts.
     */
    private void loadMoreData() {
        swipeLayout.setEnabled(false);

        reviewArrayList.add(null);
        mAdapter.notifyItemInserted(reviewArrayList.size() - 1);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                page++;

                loadNextPage();
            }
        }, 1500);
    }

    @Override
    public void onRefresh() {

        // After a 2 second delay, resets to page 0 in original mode, stops the refresh spinner,
        // empties the list and reloads; isLoading is left as it is.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 0;
                mDisplayType = "original";
                swipeLayout.setRefreshing(false);
                reviewArrayList.clear();
                mAdapter.notifyDataSetChanged();

                loadFirstPage();
            }
        }, 2000);
    }

    /**
     * Removes the last entry, which is the null footer added by loadMoreData; the notified index
     * is the new size, where the footer was. Example: 21 entries with the footer at 20 become 20,
     * and position 20 is reported removed.
     */
    private void removeFooter(){
        if (mAdapter != null) {
            reviewArrayList.remove(reviewArrayList.size() - 1);
            mAdapter.notifyItemRemoved(reviewArrayList.size());
        }
    }

    /**
     * Reads the API key from the session on every request, so a changed session is picked up on
     * the next page.
     */
    private Call<ResponseReviews> getProfessionalReviews() {
        String apiKey = userHelper.getSession("apiKey");
        return apiInterface.getProfessionalReviews(apiKey, mProfessionalId, mExperienceId, page, limit, mDisplayType);
    }

    private void loadFirstPage() {
        getProfessionalReviews().enqueue(new Callback<ResponseReviews>() {
            @Override
            public void onResponse(Call<ResponseReviews> call, Response<ResponseReviews> response) {
                // The indicator is hidden on any response, including a non-200 one.
                loadingIndicatorView.setVisibility(View.GONE);
                // A non-200 status or an error flag leaves the list unchanged and isLoading true,
                // so scroll paging stays off until a later first-page load succeeds.
                if (response.code() == 200) {
                    ResponseReviews resource = response.body();
                    Boolean error = resource.getError();

                    if (!error) {
                        // As in loadNextPage: displayTranslatedReviews has already put the header in.
                        if (resource.isAllowTranslation() && (reviewArrayList.isEmpty() || reviewArrayList.get(0).getId() != 0)) {
                            Review dummyReview = new Review(0, null, null, null, null, null, null ,null, mDisplayType, null, null);
                            reviewArrayList.add(0, dummyReview);
                        }
                        ArrayList<Review> reviews = resource.getReviews();
                        reviewArrayList.addAll(reviews);
                        mAdapter.notifyDataSetChanged();
                        setLoaded();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseReviews> call, Throwable t) {
                call.cancel();
                loadingIndicatorView.setVisibility(View.GONE);
                // Only the first page reports a failure to the user; later pages roll back without
                // a message.
                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadNextPage() {
        getProfessionalReviews().enqueue(new Callback<ResponseReviews>() {
            @Override
            public void onResponse(Call<ResponseReviews> call, Response<ResponseReviews> response) {
                if (response.code() == 200) {
                    ResponseReviews resource = response.body();
                    Boolean error = resource.getError();

                    // On a 200 the footer is removed and refresh re-enabled before the error flag
                    // is checked; an error body still leaves isLoading true, so no further page is
                    // requested.
                    removeFooter();
                    swipeLayout.setEnabled(true);
                    if (!error) {
                        // Adds the header only when the first entry is not already an id-0 header.
                        if (resource.isAllowTranslation() && reviewArrayList.get(0).getId() != 0) {
                            Review dummyReview = new Review(0, null, null, null, null, null, null ,null, mDisplayType, null, null);
                            reviewArrayList.add(0, dummyReview);
                        }

                        ArrayList<Review> reviews = resource.getReviews();
                        reviewArrayList.addAll(reviews);
                        mAdapter.notifyDataSetChanged();
                        setLoaded();
                    }
                } else {
                    removeFooter();
                    swipeLayout.setEnabled(true);
                    // The page was raised in loadMoreData before the request, so it is stepped
                    // back and the same page is requested on the next scroll.
                    page--;
                    setLoaded();
                }
            }

            @Override
            public void onFailure(Call<ResponseReviews> call, Throwable t) {
                call.cancel();
                removeFooter();
                swipeLayout.setEnabled(true);
                page--;
                setLoaded();
            }
        });
    }
}
