/*
 * Searches professionals by keyword and lists them with paging, favorite toggles and booking
 * shortcuts. A host calls fetchNewData with a keyword; it cancels pending paging work, clears the
 * list, resets page to 0 and runs loadFirstPage, which fills the list, logs an AppsFlyer search
 * event and passes the results to checkInstantBookingDialog. Scrolling near the end calls
 * loadMoreData, which adds a null footer row and, 1.5 seconds later, raises page and calls
 * loadNextPage, while isLoading blocks further scroll paging. Favorite taps call the add or delete
 * endpoint and, on success, update that adapter row.
 */
package com.dorrelix.app.mFragments.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.ExperienceDetailActivity;
import com.dorrelix.app.mActivities.ProfessionalDetailActivity;
import com.dorrelix.app.mAdapters.SearchProfessionalAdapter;
import com.dorrelix.app.mModels.Experience;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mModels.Service;
import com.dorrelix.app.mResponses.ResponseFavoriteProfessional;
import com.dorrelix.app.mResponses.ResponseProfessional;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchFragment extends Fragment {
    private static final String TAG = "SearchFragment";
    /**
     * Number of professionals asked for in each search request.
     */
    private static final int LIMIT = 20;

    private Activity activity;
    private Context context;

    private AVLoadingIndicatorView loadingIndicatorView;
    private LinearLayout mEmptyStateLayout;

    private ArrayList<Professional> professionalList;
    private SearchProfessionalAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;

    private UserHelper userHelper;
    private UtilityFunctions utilFunction;
    private Handler mHandler;

    private APIInterface apiInterface;
    /**
     * Only next-page calls are kept, so fetchNewData can cancel them; first-page calls are not
     * stored.
     */
    private Call<ResponseProfessional> mNextPageCall;
    private int mUserId;
    private String mApiKey;
    private String mKeyword;
    /**
     * Zero-based page index; loadMoreData's task raises it, failed next pages lower it back, and
     * fetchNewData resets it to 0.
     */
    private int page = 0;

    /**
     * True until the first page arrives; setLoaded clears it after a good page or a failed next
     * page.
     */
    private boolean isLoading = true;
    private final int visibleThreshold = 5;
    /**
     * Written only by the scroll listener and read nowhere else.
     */
    private int lastVisibleItem, totalItemCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        context = activity.getApplicationContext();
        userHelper = new UserHelper(context);
        utilFunction = new UtilityFunctions();
        mHandler = new Handler();

        mUserId = userHelper.getIntSession("userId");
        mApiKey = userHelper.getSession("apiKey");

        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_search, container, false);
        loadingIndicatorView = v.findViewById(R.id.loading_indicator);
        mEmptyStateLayout = v.findViewById(R.id.layout_empty_state);
        RecyclerView recycler = v.findViewById(R.id.list);
        mLayoutManager = new LinearLayoutManager(context);
        recycler.setLayoutManager(mLayoutManager);

        professionalList = new ArrayList<>();
        userHelper.getSession("provinces");

        mAdapter = new SearchProfessionalAdapter(activity, professionalList, new SearchProfessionalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Professional professional, int favoritedProfessionalPosition, String actionType) {
                // The adapter passes the tapped action as a string; values other than these two do
                // nothing.
                switch (actionType){
                    case "actionFavorite":
                        // The current favorite state picks the endpoint: true deletes the
                        // favorite, false adds it.
                        boolean isFavoritedProfessional = professional.getFavoritedProfessional();
                        updateFavoriteProfessional(professional.getId(), isFavoritedProfessional, favoritedProfessionalPosition);
                        break;
                    case "actionBook":
                        ArrayList<Service> professionalServicesList = professional.getServices();
                        ArrayList<Experience> professionalExperiencesList = professional.getExperiences();
                        // A professional with services opens the profile; otherwise the first
                        // experience opens directly, and with neither nothing happens.
                        if (professionalServicesList.size()>0){
                            Intent intent = new Intent(activity, ProfessionalDetailActivity.class);
                            intent.putExtra("professionalId", professional.getId());
                            intent.putExtra("professionalName", professional.getName());
                            intent.putExtra("professionalPicture", professional.getPicture());
                            startActivity(intent);
                        }else if (professionalExperiencesList.size()>0){
                            Experience experience = professionalExperiencesList.get(0);
                            Intent mIntent = new Intent(activity, ExperienceDetailActivity.class);
                            mIntent.putExtra("experienceId", experience.getId());
                            startActivity(mIntent);
                        }
                        break;
                }
            }
        });
        recycler.setAdapter(mAdapter);

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = mLayoutManager.getItemCount();

                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    // Paging stays off while the list holds 5 rows or fewer.
                    if (professionalList.size() > visibleThreshold){
                        loadMoreData();
                        // Setting isLoading after loadMoreData still comes before any other scroll
                        // event, since loadMoreData only posts the request for later.
                        isLoading = true;
                    }
                }
            }
        });

        return v;
    }

    private void setLoaded(){
        isLoading = false;
    }

    private void loadMoreData(){
        // null item acts as the loading footer
        professionalList.add(null);
        mAdapter.notifyItemInserted(professionalList.size() - 1);

        // Posted on mHandler so fetchNewData can drop it, and page rises only when the task runs.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                page += 1;
                loadNextPage();
            }
        },1500);
    }

    private void removeFooter(){
        if (mAdapter != null){
            // Takes the last row to be the footer added by loadMoreData; after removal the size
            // equals its old index: 21 rows, remove index 20, notify position 20.
            professionalList.remove(professionalList.size() - 1);
            mAdapter.notifyItemRemoved(professionalList.size());
        }
    }

    private void performEmptyState(){
        // The empty state shows only when the list holds no rows.
        if (professionalList.size() > 0){
            mEmptyStateLayout.setVisibility(View.GONE);
        }else {
            mEmptyStateLayout.setVisibility(View.VISIBLE);
        }
    }

    private Call<ResponseProfessional> getProfessionals(){
        // Sends page and LIMIT with the user id and the mKeyword set by fetchNewData.
        return apiInterface.getSearchProfessionals(mApiKey, page, LIMIT, mUserId, mKeyword);
    }

    private Call<ResponseFavoriteProfessional> addFavoriteProfessional(int professionalId){
        return apiInterface.addFavoriteProfessional(mApiKey, mUserId, professionalId);
    }

    private Call<ResponseFavoriteProfessional> deleteFavoriteProfessional(int professionalId){
        return apiInterface.deleteFavoriteProfessional(mApiKey, mUserId, professionalId);
    }

    private void loadFirstPage(){
        getProfessionals().enqueue(new Callback<ResponseProfessional>() {
            @Override
            public void onResponse(Call<ResponseProfessional> call, Response<ResponseProfessional> response) {
                // The spinner that fetchNewData showed is hidden whatever the outcome.
                loadingIndicatorView.setVisibility(View.GONE);
                if (response.code() == 200){
                    ResponseProfessional r = response.body();
                    boolean e = r.getError();

                    if (!e){
                        // This local list shadows the field, which is reached below as
                        // SearchFragment.this.professionalList.
                        ArrayList<Professional> professionalList = r.getProfessionals();

                        //APPSFLYER LOG
                        String[] listOfProfessionalsId = new String[professionalList.size()];
                        int index = 0;
                        for (Professional p : professionalList) {
                            listOfProfessionalsId[index] = String.valueOf(p.getId());
                            index++;
                        }
                        keepAppsflyerLog(listOfProfessionalsId);
                        //END APPSFLYER LOG

                        SearchFragment.this.professionalList.addAll(professionalList);
                        mAdapter.notifyDataSetChanged();
                        setLoaded();

                        // Receives only this page's results, not the whole list.
                        utilFunction.checkInstantBookingDialog(activity, professionalList);
                    }else {
                        // A server-reported error on the first page shows the empty state, since
                        // fetchNewData left the list empty.
                        performEmptyState();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseProfessional> call, Throwable t) {
                loadingIndicatorView.setVisibility(View.GONE);
                call.cancel();
                // Network failure on the first page leaves the list empty and isLoading true, with
                // a long offline toast.
                Toast.makeText(context, context.getString(R.string.all_offline), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void loadNextPage(){
        mNextPageCall = getProfessionals();
        mNextPageCall.enqueue(new Callback<ResponseProfessional>() {
            @Override
            public void onResponse(Call<ResponseProfessional> call, Response<ResponseProfessional> response) {
                if (response.code() == 200){
                    ResponseProfessional r = response.body();
                    boolean e = r.getError();
                    // The footer is removed before the error check, so it goes in both cases.
                    removeFooter();

                    if (!e){
                        ArrayList<Professional> professionalList = r.getProfessionals();
                        SearchFragment.this.professionalList.addAll(professionalList);
                        mAdapter.notifyDataSetChanged();
                        setLoaded();
                    }else {
                        // With earlier pages still listed this keeps the empty state hidden;
                        // isLoading stays true, so scrolling asks for no more pages until
                        // fetchNewData runs.
                        performEmptyState();
                    }
                } else {
                    // A non-200 reply rolls page back and turns paging on again, so the next
                    // scroll asks for the same page.
                    page -= 1;
                    removeFooter();
                    setLoaded();
                }
            }

            @Override
            public void onFailure(Call<ResponseProfessional> call, Throwable t) {
                // Calls cancelled by fetchNewData also arrive here; skipping them keeps page and
                // the freshly cleared list untouched.
                if (!call.isCanceled()){
                    page -= 1;
                    removeFooter();
                    setLoaded();
                }
                call.cancel();
            }
        });
    }

    /**
     * isFavoritedProfessional is the state before the tap; it picks the endpoint and is passed
     * back unchanged to setFavoritedProfessional with the row position.
     */
    private void updateFavoriteProfessional(int professionalId, final boolean isFavoritedProfessional, final int favoritedProfessionalPosition){
        Call<ResponseFavoriteProfessional> call;
        if (isFavoritedProfessional){
            call = deleteFavoriteProfessional(professionalId);
        }else {
            call = addFavoriteProfessional(professionalId);
        }
        call.enqueue(new Callback<ResponseFavoriteProfessional>() {
            @Override
            public void onResponse(Call<ResponseFavoriteProfessional> call, Response<ResponseFavoriteProfessional> response) {
                if (response.code() == 200){
                    boolean e = response.body().getError();
                    if (!e){
                        mAdapter.setFavoritedProfessional(isFavoritedProfessional, favoritedProfessionalPosition);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseFavoriteProfessional> call, Throwable t) {
                // A failed favorite request leaves the row as it was and shows a short offline
                // toast.
                call.cancel();
                Toast.makeText(context, context.getString(R.string.all_offline), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Nothing loads until a host calls this, and it needs onCreateView to have run, since it uses
     * the views and list made there.
     */
    public void fetchNewData(String keyword){
        mEmptyStateLayout.setVisibility(View.GONE);
        // The pending footer task is dropped and the next-page call cancelled before the list is
        // cleared, so no old page lands in the new results.
        mHandler.removeCallbacksAndMessages(null);
        if (mNextPageCall != null){
            mNextPageCall.cancel();
        }
        professionalList.clear();
        mAdapter.notifyDataSetChanged();
        loadingIndicatorView.setVisibility(View.VISIBLE);
        this.mKeyword = keyword;
        // Reset before loadFirstPage, since getProfessionals reads page when it builds the
        // request.
        page = 0;
        loadFirstPage();
    }

    /**
     * Sends one af_search event with the keyword, a fixed content type and the ids of the first
     * page's results.
     */
    private void keepAppsflyerLog(String[] listOfProfessionalsId){
        AppsFlyerLib am = AppsFlyerLib.getInstance();
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_search_string", mKeyword);
        eventValue.put("af_content_type", "professional");
        eventValue.put("af_content_list", listOfProfessionalsId);
        am.logEvent(activity, "af_search", eventValue);
    }
}
