/*
 * Shows a paged list of professionals filtered by a status argument and lets the user favorite,
 * block or unblock, or book one. onCreate reads the API key and the service catalogue from the
 * session and registers a listener for the choice made in the service bottom sheet. onCreateView
 * builds the adapter over the shared mProfessionals list, adds a scroll listener for paging, and
 * loads page 0. Scrolling near the end appends a null footer row and, after a delay, fetches the
 * next page of 20. Pull-to-refresh resets the page and bumps mListVersion so that late next-page
 * replies are dropped. Favorite and block replies find their row again by professional id, then
 * update or remove it depending on mStatus.
 */
package com.dorrelix.app.mFragments.professional;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.ExperienceDetailActivity;
import com.dorrelix.app.mActivities.ProfessionalBookingActivity;
import com.dorrelix.app.mActivities.ProfessionalDetailActivity;
import com.dorrelix.app.mAdapters.UserProfessionalAdapter;
import com.dorrelix.app.mFragments.booking.dialogs.SelectProfessionalServiceDialogFragment;
import com.dorrelix.app.mModels.Experience;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mModels.ProfessionalService;
import com.dorrelix.app.mModels.Service;
import com.dorrelix.app.mResponses.ResponseBasic;
import com.dorrelix.app.mResponses.ResponseFavoriteProfessional;
import com.dorrelix.app.mResponses.ResponseUserProfessional;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnRefreshListener so that the swipe gesture on swipeLayout calls onRefresh, which
 * reloads the list from page 0.
 */
public class UserProfessionalFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "UserProfFragment";
    private Context context;
    private Activity activity;

    private SwipeRefreshLayout swipeLayout;
    private LinearLayout mEmptyStateLayout;

    /**
     * The same list instance is handed to the adapter, so addAll, clear and remove on it change
     * what is displayed; while a page loads it may end with a null footer entry.
     */
    private ArrayList<Professional> mProfessionals;
    private UserProfessionalAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;

    private AVLoadingIndicatorView loadingIndicatorView;
    private UserHelper userHelper;
    private UtilityFunctions utilFunction;
    private Handler mHandler;

    /**
     * The professional whose Book action was tapped last; the bottom-sheet result listener books
     * against it, and onSaveInstanceState keeps it across recreation.
     */
    private Professional mProfessional;
    private Gson gson;
    /**
     * The full service catalogue from the session, searched for child services of the service
     * chosen in the dialog.
     */
    private ArrayList<Service> mAllServices;

    //Variable for API Integration
    private APIInterface apiInterface;
    private int mUserId;
    private String mApiKey;
    /**
     * Sent as the list filter and also chooses how favorite and block replies change the list:
     * "previous", "saved" or "blacklist".
     */
    private String mStatus;

    //Variable for pagination
    private int page = 0; //Current page
    /**
     * Incremented on every refresh; loadNextPage captures it and ignores any reply whose captured
     * value no longer matches.
     */
    private int mListVersion = 0;
    /**
     * Starts true, so the scroll listener requests no page until the first page succeeds and
     * setLoaded clears it.
     */
    private boolean isLoading = true;
    /**
     * A page is requested once the last visible position is within this many rows of the end, e.g.
     * 20 rows with row 15 visible gives 20 <= 15 + 5.
     */
    private final int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // The application context is used for Toasts, resources and the session helper; the
        // activity is kept separately for dialogs and intents.
        context = activity.getApplicationContext();
        userHelper = new UserHelper(context);
        utilFunction = new UtilityFunctions();
        mHandler = new Handler();

        // Read once here and passed with every API call this fragment makes.
        mApiKey = userHelper.getSession("apiKey");

        gson = new Gson();
        // Restores the professional chosen before recreation, so that a service picked in the
        // still-open dialog can still be booked.
        if (savedInstanceState != null) {
            mProfessional = gson.fromJson(savedInstanceState.getString("professional"), Professional.class);
        }
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // All available services in the database
        String services = userHelper.getSession("services");
        // A TypeToken keeps the generic type, so Gson builds Service elements instead of untyped
        // maps.
        mAllServices = gson.fromJson(services, new TypeToken<ArrayList<Service>>() {
        }.getType());

        //listen for the professional service selected in the dialog
        getChildFragmentManager().setFragmentResultListener("formData", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(String requestKey, Bundle result) {
                String dataType = result.getString("dataType");
                Log.d(TAG,"check data type:"+dataType);
                // Only results tagged "professional_service" are acted on; any other data type is
                // logged and ignored.
                if (dataType.equals("professional_service")) {
                    String professionalServiceGson = result.getString("professionalService");
                    Log.d(TAG,"check data type1:"+professionalServiceGson);
                    ProfessionalService professionalService = gson.fromJson(professionalServiceGson, ProfessionalService.class);
                    Service service = professionalService.getService();
                    Experience experience = professionalService.getExperience();
                    // Each ProfessionalService built for the dialog holds either a service or an
                    // experience, so a null service means an experience was picked.
                    if(service != null) {
                        //check child service
                        ArrayList<Service> childServices = utilFunction.getChildServices(
                                mAllServices,
                                service.getId()
                        );
                        //get 1st index of child services
                        if (childServices != null && childServices.size() > 0) {
                            Service childService = childServices.get(0);

                            //get 2nd index of child services
                            if (service.getId() == 2 && mProfessional.getProvinceId() == 1) {
                                childService = childServices.get(1);
                            }
                            service = childService;
                        }
                        // The booking screen receives both the professional and the resolved
                        // service as JSON strings.
                        Intent intent = new Intent(activity, ProfessionalBookingActivity.class);
                        intent.putExtra("professional", gson.toJson(mProfessional));
                        intent.putExtra("service", gson.toJson(service));
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, ExperienceDetailActivity.class);
                        intent.putExtra("experienceId", experience.getId());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user_professional, container, false);

        //Obtain an arguments
        Bundle bundle = getArguments();
        // The status comes from the arguments set in newInstance; without that key mStatus keeps
        // its previous value.
        if(bundle != null && bundle.containsKey("status")) {
            mStatus = bundle.getString("status");
        }

        //Obtain an user id from sharedpreference
        mUserId = userHelper.getIntSession("userId");

        loadingIndicatorView = rootView.findViewById(R.id.loading_indicator);
        //Create an empty layout
        mEmptyStateLayout = rootView.findViewById(R.id.layout_empty_state);

        // Setup refresh listener which triggers new data loading
        swipeLayout = rootView.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        // Configure the refreshing colors
        swipeLayout.setColorSchemeResources(R.color.colorPrimary);

        //Setup a RecyclerView
        RecyclerView mRecyclerView = rootView.findViewById(R.id.list);

        //create new layoutManager
        mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);

        //Create a new object for ArrayList
        mProfessionals = new ArrayList<>();

        //get an provinces data
        String provinces = userHelper.getSession("provinces");
        //Convert String to List and save in arraylist for provinces
        utilFunction.getProvinces(activity, provinces);

        //setup new instance for adapter
        mAdapter = new UserProfessionalAdapter(activity, mProfessionals, mStatus, new UserProfessionalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Professional professional, int position, String action) {
                Log.d(TAG,"check action"+ action);
                switch(action) {
                    case "actionFavorite":
                        // The current favorite flag is passed along, and
                        // updateFavoriteProfessional uses it to choose between delete and add.
                        updateFavoriteProfessional(professional.getId(), professional.getFavoritedProfessional(), position);
                        break;
                    case "actionBlacklist":
                        // Blocking asks for confirmation first; the request is sent only from the
                        // dialog's Yes button.
                        openBlockProfessionalDialog(professional, position);
                        break;
                    case "actionBook":
                        //set global variable professional
                        mProfessional = professional;

                        // Services and experiences are merged into one list of choices, each entry
                        // carrying exactly one side and null for the other.
                        ArrayList<Service> services = professional.getServices();
                        ArrayList<Experience> experiences = professional.getExperiences();
                        // Build professional services
                        ArrayList<ProfessionalService> professionalServices = new ArrayList<>();
                        // Add services to professional services
                        for(Service service : services) {
                            professionalServices.add(new ProfessionalService(service, null));
                        }
                        // Add experiences to professional services
                        for(Experience experience : experiences) {
                            professionalServices.add(new ProfessionalService(null, experience));
                        }

                        // Check if this professional have multiple services
                        if(professionalServices.size() > 1) {
                            showBottomSheetDialog("Select data", professionalServices);
                        } else if(services.size() > 0) {
                            // Open the professional detail
                            Intent intent = new Intent(activity, ProfessionalDetailActivity.class);
                            intent.putExtra("professionalId", professional.getId());
                            intent.putExtra("professionalName", professional.getName());
                            intent.putExtra("professionalPicture", professional.getPicture());
                            startActivity(intent);
                        } else if(experiences.size() > 0) {
                            Experience experience = experiences.get(0);
                            Intent intent = new Intent(activity, ExperienceDetailActivity.class);
                            intent.putExtra("experienceId", experience.getId());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });

        mRecyclerView.setAdapter(mAdapter);


        //Setup loadMore listener
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = mLayoutManager.getItemCount(); //get a total items in adapter
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition(); //get a last position
                // Paging starts only when no request is pending and more than 5 rows are loaded,
                // so a short first page never asks for more.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold) && mProfessionals.size() > 5) {
                    // End has been reached
                    loadMoreData();
                    // Set right after loadMoreData so that the following scroll events cannot
                    // queue a second request before the reply arrives.
                    isLoading = true;
                }
            }
        });

        //Load first page
        loadFirstPage();

        //return to create view
        return rootView;
    }


    /**
     * Builds a confirmation whose message depends on whether the professional is already blocked;
     * Yes sends the current blocked flag, which updateBlockedProfessional inverts.
     */
    private void openBlockProfessionalDialog(Professional professional, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        //dialog content
        String message = context.getResources().getString(R.string.professional_dialog_block_professional_message);
        if (professional.getBlocked()) {
            message = context.getResources().getString(R.string.professional_dialog_cancel_block_professional_message);
        }
        builder.setMessage(message);

        //getting the alert dialog
        builder.setNegativeButton(getResources().getString(R.string.all_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton(getResources().getString(R.string.all_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                updateBlockedProfessional(professional.getId(), professional.getBlocked(), position);
            }
        });

        //Show dialog
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Shown on the child fragment manager so that the selection result reaches the listener
     * registered in onCreate.
     */
    private void showBottomSheetDialog(String title, ArrayList<ProfessionalService> professionalServices) {
        SelectProfessionalServiceDialogFragment bottomSheetDialog = SelectProfessionalServiceDialogFragment.newInstance(title, professionalServices);
        bottomSheetDialog.show(getChildFragmentManager(), bottomSheetDialog.getTag());
    }

    /**
     * Stores the status in the arguments; onCreateView reads it back before loading the first
     * page.
     */
    public static UserProfessionalFragment newInstance(String status) {
        UserProfessionalFragment myFragment = new UserProfessionalFragment();

        Bundle args = new Bundle();
        args.putString("status", status);
        myFragment.setArguments(args);

        return myFragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the chosen professional as JSON; onCreate parses it back from the same
        // "professional" key.
        outState.putString("professional", gson.toJson(mProfessional));
    }

    /**
     * Clearing the flag lets the scroll listener request the next page again.
     */
    private void setLoaded() {
        isLoading = false;
    }

    /**
     * Swipe-to-refresh is disabled while the footer is present so that a refresh cannot clear the
     * list under it. The null entry serves as the loading footer, and after 1500 ms the page is
     * advanced and requested. Swipe is enabled again right after the request is queued, not when
     * its reply arrives.
     */
    private void loadMoreData() {
        //Disable swipe layout
        swipeLayout.setEnabled(false);
        // Add loading footer
        mProfessionals.add(null);
        mAdapter.notifyItemInserted(mProfessionals.size() - 1);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Increment value of page
                page++;
                //fetch data from retrofit
                loadNextPage();
                //enable swipe layout
                swipeLayout.setEnabled(true);
            }
        }, 1500);
    }

    @Override
    public void onRefresh() {
        // Refresh items
        refreshData();
    }

    /**
     * After 1500 ms it resets the page to 0, bumps the list version so that pending next-page
     * replies are discarded, clears the list and reloads the first page.
     */
    private void refreshData() {
        //Create a handler to stop refreshing when the results are in
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //reset page
                page = 0;
                mListVersion++;
                // Stop animate refresh
                swipeLayout.setRefreshing(false);
                // if the result is loaded it will be loaded again then clear adapter and arraylist first if needed
                mProfessionals.clear();
                mAdapter.notifyDataSetChanged();
                // Load first page and call retrofit
                loadFirstPage();
            }
        }, 1500);
    }

    /**
     * Assumes the last entry is the footer added by loadMoreData; after removal the new size
     * equals the removed index, which is the position reported to the adapter.
     */
    private void removeFooter() {
        //Remove loading item
        if ((mAdapter != null) && (mProfessionals.size() > 0)) {
            mProfessionals.remove(mProfessionals.size() - 1);
            mAdapter.notifyItemRemoved(mProfessionals.size());
        }
    }

    /**
     * The empty-state view is shown only when no rows are loaded.
     */
    private void performEmptyState() {
        if(mProfessionals.size() > 0) {
            mEmptyStateLayout.setVisibility(View.GONE);
        } else {
            //show empty state
            mEmptyStateLayout.setVisibility(View.VISIBLE);
        }
    }

    // Define api integration methods to get a results
    // 1. Get user professionals
    private Call<ResponseUserProfessional> getUserProfessionals() {
        // Pages are zero-based with a fixed size of 20; e.g. page 2 asks for rows 40 to 59.
        Map<String, String> params = new HashMap<>();
        params.put("status", mStatus);
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(20));

        return apiInterface.getUserProfessionals(
                mApiKey,
                mUserId,
                params
        );
    }

    // 2. Add favorite professional
    private Call<ResponseFavoriteProfessional> addFavoriteProfessional(int professionalId) {
        return apiInterface.addFavoriteProfessional(
                mApiKey,
                mUserId,
                professionalId
        );
    }

    // 3. Delete favorite professional
    private Call<ResponseFavoriteProfessional> deleteFavoriteProfessional(int professionalId) {
        return apiInterface.deleteFavoriteProfessional(
                mApiKey,
                mUserId,
                professionalId
        );
    }

    // 4. Block or unblock professional
    private Call<ResponseBasic> blockProfessional(int professionalId, int blocked) {
        return apiInterface.blockProfessional(
                mApiKey,
                mUserId,
                professionalId,
                blocked
        );
    }

    /**
     * Appends the reply to the current list without a version check; refreshData clears the list
     * before calling it. On a non-200 reply only the indicator is hidden, and isLoading stays as
     * it was.
     */
    private void loadFirstPage() {
        getUserProfessionals().enqueue(new Callback<ResponseUserProfessional>() {
            @Override
            public void onResponse(Call<ResponseUserProfessional> call, Response<ResponseUserProfessional> response) {
                loadingIndicatorView.setVisibility(View.GONE);
                if (response.code() == 200) {
                    ResponseUserProfessional resp = response.body();
                    Boolean error = resp.getError();
                    if (!error) {
                        ArrayList<Professional> professionals = resp.getProfessionals();
                        mProfessionals.addAll(professionals);
                        mAdapter.notifyDataSetChanged();
                        //mark loading as finished
                        setLoaded();

                        //check instant booking dialog
                        utilFunction.checkInstantBookingDialog(activity, professionals);

                        // Carry out any remaining UI updates
                        performEmptyState();
                    } else {
                        // Carry out any remaining UI updates
                        performEmptyState();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserProfessional> call, Throwable t) {
                loadingIndicatorView.setVisibility(View.GONE);
                call.cancel();
                Log.d(TAG, "Fetch Professionals:" + mStatus + " " +t.getMessage());
                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Captures the list version at request time so that a reply arriving after a refresh is
     * dropped instead of being appended to the new list.
     */
    private void loadNextPage() {
        final int listVersion = mListVersion;
        getUserProfessionals().enqueue(new Callback<ResponseUserProfessional>() {
            @Override
            public void onResponse(Call<ResponseUserProfessional> call, Response<ResponseUserProfessional> response) {
                if (listVersion != mListVersion) return;
                if (response.code() == 200) {
                    ResponseUserProfessional resp = response.body();
                    Boolean error = resp.getError();

                    //Carry out UI updates
                    removeFooter();

                    if (!error) {
                        ArrayList<Professional> professionals = resp.getProfessionals();
                        mProfessionals.addAll(professionals);
                        mAdapter.notifyDataSetChanged();
                        //mark loading as finished
                        setLoaded();

                    } else {
                        // Carry out any remaining UI updates
                        performEmptyState();
                    }
                } else {
                    // Any non-200 reply is treated like a network failure.
                    restoreAfterFailedPage();
                }
            }

            @Override
            public void onFailure(Call<ResponseUserProfessional> call, Throwable t) {
                call.cancel();
                // call.cancel runs before the version check; a failure for an outdated list
                // changes nothing else.
                if (listVersion != mListVersion) return;
                restoreAfterFailedPage();
            }
        });
    }

    /**
     * page-- undoes the increment made in loadMoreData, so the next scroll retries the same page;
     * e.g. page 2 fails, drops to 1, and the next load asks for 2 again.
     */
    private void restoreAfterFailedPage() {
        removeFooter();
        page--;
        setLoaded();
        Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
    }

    /**
     * Linear search that skips the null footer; it returns -1 when the professional is no longer
     * in the list, for example after a refresh.
     */
    private int indexOfProfessional(int professionalId) {
        for (int i = 0; i < mProfessionals.size(); i++) {
            Professional p = mProfessionals.get(i);
            if (p != null && p.getId() == professionalId) return i;
        }
        return -1;
    }

    /**
     * position is the row index captured at click time. The callbacks find the row again by
     * professional id once the server answers.
     */
    private void updateFavoriteProfessional(int professionalId, boolean isFavoritedProfessional, int position) {
        Call<ResponseFavoriteProfessional> call;
        //remove from favorites if already favorited, otherwise add
        if(isFavoritedProfessional) {
            call = deleteFavoriteProfessional(professionalId);
        } else {
            call = addFavoriteProfessional(professionalId);
        }

        call.enqueue(new Callback<ResponseFavoriteProfessional>() {
            @Override
            public void onResponse(Call<ResponseFavoriteProfessional> call, Response<ResponseFavoriteProfessional> response) {
                if (response.code() == 200) {
                    ResponseFavoriteProfessional resp = response.body();
                    if (!resp.getError()) {
                        // The row is looked up again by id because the list may have changed while
                        // the request was in flight.
                        int index = indexOfProfessional(professionalId);
                        if (index < 0) return;
                        // In "previous" the favorite flag is flipped in place; in "saved" the row
                        // is removed; other statuses leave the list unchanged.
                        switch (mStatus) {
                            case "previous":
                                Professional professional = mProfessionals.get(index);
                                professional.setFavoritedProfessional(!isFavoritedProfessional);
                                //update item on position
                                mAdapter.notifyDataSetChanged();
                                break;
                            case "saved":
                                //remove item on position
                                mAdapter.deleteItem(index);
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseFavoriteProfessional> call, Throwable t) {
                call.cancel();
            }
        });
    }

    private void updateBlockedProfessional(int professionalId, boolean isBlockedProfessional, int position) {
        // Sends the opposite of the current state: 1 to block an unblocked professional, 0 to
        // unblock a blocked one.
        Call<ResponseBasic> call = blockProfessional(professionalId, !isBlockedProfessional ? 1 : 0);
        call.enqueue(new Callback<ResponseBasic>() {
            @Override
            public void onResponse(Call<ResponseBasic> call, Response<ResponseBasic> response) {
                if (response.code() == 200) {
                    ResponseBasic resp = response.body();
                    if (!resp.getError()) {
                        int index = indexOfProfessional(professionalId);
                        if (index < 0) return;
                        switch (mStatus) {
                            case "previous":
                                //Update a result items that are blacklist
                                if(isBlockedProfessional) {
                                    Professional professional = mProfessionals.get(index);
                                    professional.setBlocked(!isBlockedProfessional);
                                    //update item on position
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    //remove item on position
                                    mAdapter.deleteItem(index);
                                }
                                break;
                            case "blacklist":
                                //remove item on position
                                mAdapter.deleteItem(index);
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBasic> call, Throwable t) {
                // Failures are not reported to the user, and the list is left as it was.
                call.cancel();
            }
        });
    }
}
