/*
 * Shows a two-column grid of recommended professionals for the signed-in user and opens a
 * professional's detail screen when one is tapped. The API key and user id are read once in
 * onCreate and reused for every request, so mPage is the only value that changes between pages.
 * Near the end of the grid a null footer is added, and after a delay the page counter is raised
 * and the next page fetched. mCall holds the latest request so onDestroyView can cancel it, and
 * the response callbacks return early once their call is canceled.
 */
package com.dorrelix.app.mFragments.professional;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.ProfessionalDetailActivity;
import com.dorrelix.app.mAdapters.GridRecommendProfessionalAdapter;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mResponses.ResponseProfessional;
import com.dorrelix.app.mUtilities.UserHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecommendProfessionalFragment extends Fragment {

    private Activity activity;
    private Context context;
    private ArrayList<Professional> recommendProfessionals;
    private UserHelper userHelper;

    private GridRecommendProfessionalAdapter mRecAdapter;

    private APIInterface apiInterface;

    /**
     * Read once from the session in onCreate; a session change while this fragment lives is not
     * seen.
     */
    private String mApiKey;
    private int mUserId;

    /**
     * Page index sent to the server; no page size is sent, so the server decides how many items a
     * page holds.
     */
    private int mPage = 0;

    private Handler mHandler;
    private final int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    /**
     * Starts true so no next page is requested before the first page succeeds; if the first page
     * fails or returns an error, it stays true and scrolling never pages.
     */
    private boolean isLoading = true;

    private String TAG = "RecommendProfFragment";

    /**
     * The request most recently built by getProfessionals; only that one can be canceled in
     * onDestroyView.
     */
    private Call<ResponseProfessional> mCall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = getActivity();
        this.context = activity.getApplicationContext();
        userHelper = new UserHelper(context);
        mApiKey = userHelper.getSession("apiKey");
        mUserId = userHelper.getIntSession("userId");

        mHandler = new Handler();
        apiInterface = APIClient.getClient().create(APIInterface.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommend_professional, container, false);
        initialView(view);
        return view;
    }

    private void initialView(View view) {

        recommendProfessionals = new ArrayList<>();
        // Resets paging each time the view is built, since the new list starts empty.
        mPage = 0;

        mRecAdapter = new GridRecommendProfessionalAdapter(activity, recommendProfessionals, new GridRecommendProfessionalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Professional professionals) {
                // The detail screen gets the id, name and picture as extras; the id goes under
                // professionalId, the key ProfessionalReviewFragment reads from its activity's
                // intent.
                Intent i = new Intent(activity, ProfessionalDetailActivity.class);
                i.putExtra("professionalId", professionals.getId());
                i.putExtra("professionalName", professionals.getName());
                i.putExtra("professionalPicture", professionals.getPicture());
                startActivity(i);
            }
        });

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mRecAdapter);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Entries whose adapter view type is 0 take both columns of a row; every other
                // entry takes one column.
                return mRecAdapter.getItemViewType(position) == 0 ? gridLayoutManager.getSpanCount() : 1;
            }
        });

        // The scroll check needs the layout manager that is attached to the list
        final LinearLayoutManager mLayoutManager = gridLayoutManager;

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = mLayoutManager.getItemCount();
                // Example: 12 entries with entry 7 last visible gives 12 <= 7 + 5, so the next
                // page loads, provided more than five professionals are listed.
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold) && (recommendProfessionals.size() > visibleThreshold)) {
                    loadMoreData();
                    // Blocks further triggers until setLoaded runs. An error page (no more data) ends paging.
                    isLoading = true;
                }
            }
        });
        loadFirstPage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any delayed loadMoreData runnable so no request starts after the view is gone,
        // then cancels the request in flight; the callbacks check isCanceled and return without
        // touching the list.
        mHandler.removeCallbacksAndMessages(null);
        if (mCall != null) {
            mCall.cancel();
        }
    }

    private void setLoaded() {
        isLoading = false;
    }

    private void loadMoreData() {
        // The null entry serves as the loading footer until removeFooter takes it out.
        recommendProfessionals.add(null);
        mRecAdapter.notifyItemInserted(recommendProfessionals.size() - 1);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Raised only when the delayed request runs, so a view destroyed during the delay
                // never advances the page.
                mPage++;
                loadNextPage();
            }
        }, 1500);
    }

    private void removeFooter(){
        if (mRecAdapter != null) {
            // Takes out the last entry as the footer; the notified position equals the new size,
            // where the footer sat.
            recommendProfessionals.remove(recommendProfessionals.size() - 1);
            mRecAdapter.notifyItemRemoved(recommendProfessionals.size());
        }
    }

    private Call<ResponseProfessional> getProfessionals() {
        // Each call replaces mCall, so the field refers to the newest request.
        mCall = apiInterface.getRecommendProfessionals(mApiKey, mUserId, mPage);
        return mCall;
    }

    private void loadFirstPage() {
        getProfessionals().enqueue(new Callback<ResponseProfessional>() {
            @Override
            public void onResponse(Call<ResponseProfessional> call, Response<ResponseProfessional> response) {
                if (call.isCanceled()) {
                    return;
                }
                if (response.code() == 200) {
                    ResponseProfessional resource = response.body();
                    Boolean error = resource.getError();

                    if (!error) {
                        ArrayList<Professional> grid = resource.getProfessionals();
                        recommendProfessionals.addAll(grid);
                        mRecAdapter.notifyDataSetChanged();
                        setLoaded();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseProfessional> call, Throwable t) {
                // A failed first page leaves the grid empty and isLoading true; nothing retries
                // until the view is built again.
                call.cancel();
            }
        });
    }

    private void loadNextPage() {
        getProfessionals().enqueue(new Callback<ResponseProfessional>() {
            @Override
            public void onResponse(Call<ResponseProfessional> call, Response<ResponseProfessional> response) {
                if (call.isCanceled()) {
                    return;
                }
                // The footer is dropped before the status and error checks, so it is cleared on
                // any response.
                removeFooter();
                if (response.code() == 200) {
                    ResponseProfessional resource = response.body();
                    Boolean error = resource.getError();

                    if (!error) {
                        ArrayList<Professional> grid = resource.getProfessionals();
                        recommendProfessionals.addAll(grid);
                        mRecAdapter.notifyDataSetChanged();
                        setLoaded();
                    }
                } else {
                    // The page was raised before the request, so a non-200 status steps it back
                    // and reopens paging to retry the same page.
                    mPage--;
                    setLoaded();
                }
            }

            @Override
            public void onFailure(Call<ResponseProfessional> call, Throwable t) {
                // A call canceled by onDestroyView also lands here; returning early leaves the
                // list and page counter untouched.
                if (call.isCanceled()) {
                    return;
                }
                call.cancel();
                mPage--;
                removeFooter();
                setLoaded();
            }
        });
    }

}
