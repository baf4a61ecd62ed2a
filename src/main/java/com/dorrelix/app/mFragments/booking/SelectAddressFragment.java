/*
 * Shows the signed-in user's saved addresses in a paged, pull-to-refresh list fetched through
 * Retrofit, and returns a tapped address as JSON to the calling activity, which is then finished.
 * Edit and add both open ManageUserAddressActivity, and an OK result from it reloads the list from
 * page 0. Delete asks for confirmation, refuses default addresses, and removes the row once the
 * server succeeds. The fields page, isLoading and refreshGeneration are shared by the scroll
 * listener, the refresh and the callbacks, so a reset can make late next-page responses be
 * ignored. onCreate has to run before onCreateView, because building the list reads selectedId,
 * mAction and apiInterface.
 */
package com.dorrelix.app.mFragments.booking;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.ManageUserAddressActivity;
import com.dorrelix.app.mAdapters.UserAddressAdapter;
import com.dorrelix.app.mModels.UserPlace;
import com.dorrelix.app.mResponses.ResponseDeleteUserPlace;
import com.dorrelix.app.mResponses.ResponseUserPlace;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for the add button and as the refresh listener for the swipe
 * container.
 */
public class SelectAddressFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "UserAddressFragment";
    private LinearLayout llEmptyState;
    private AVLoadingIndicatorView loadingIndicatorView;
    private Context context;
    private Activity activity;
    private LoaderDialog loaderDialog;
    private APIInterface apiInterface;
    private String mApiKey;
    private int mUserId;
    /**
     * Row position of the address being edited or deleted, stored before the async call so the
     * delete callback knows which row to remove.
     */
    private int mPosition;
    private UserHelper userHelper;
    private RecyclerView mRecyclerView;
    private UserAddressAdapter mAdapter;
    private ArrayList<UserPlace> userPlaces;
    private SwipeRefreshLayout swipeLayout;
    private UserPlace mUserPlace;
    private int lastVisibleItem;
    private int totalItemCount;
    private Handler mHandler;
    private Gson gson;

    private final int REQUEST_MANAGE_USER_ADDRESS = 100;

    /**
     * Zero-based page index sent to the API; it is incremented before each next-page request and
     * decremented when that request fails, so the next scroll asks for the same page again.
     */
    private int page = 0;        // starting page
    private final int visibleThreshold = 5; // The minimum amount of items to have below your current scroll position before loading more.
    /**
     * Starts true so the scroll listener cannot start paging until a first page has arrived and
     * setLoaded has cleared it.
     */
    private boolean isLoading = true;
    /**
     * Incremented on every reset of the list; each next-page callback compares it with the value
     * it captured and drops stale responses.
     */
    private int refreshGeneration = 0;
    private String mAction = null;
    private String mAddressType = null;
    /**
     * Id of the address passed in by the caller, handed to the adapter; null when no address was
     * passed.
     */
    private Integer selectedId = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        context = activity.getApplicationContext();
        userHelper = new UserHelper(context);
        new UtilityFunctions();
        mApiKey = userHelper.getSession("apiKey");
        mUserId = userHelper.getIntSession("userId");
        mHandler = new Handler();
        gson = new Gson();
        // Extras come from the hosting activity's intent, not from fragment arguments: "userPlace"
        // as JSON, "action" and "addressType".
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            // A missing or empty "userPlace" leaves mUserPlace null, and getUserPlaces and onClick
            // then fall back to province 0.
            if (!TextUtils.isEmpty(bundle.getString("userPlace"))) {
                String json = bundle.getString("userPlace");
                mUserPlace = gson.fromJson(json, UserPlace.class);
                selectedId = mUserPlace.getId();
            }
            if (bundle.containsKey("action")) {
                mAction = bundle.getString("action");
            }
            if (bundle.containsKey("addressType")) {
                mAddressType = bundle.getString("addressType");
            }
        } else {
            // With no extras at all, a blank place with province and place size 0 is used as the
            // default filter and seed.
            mUserPlace = new UserPlace();
            mUserPlace.setProvinceId(0);
            mUserPlace.setPlaceSizeId(0);
        }
        loaderDialog = new LoaderDialog(activity);
        // Not cancelable, so the user waits for the delete request to finish.
        loaderDialog.setCancelable(false);
        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_address, container, false);
        initialView(view);
        return view;
    }

    /**
     * Initial components
     */
    private void initialView(View view) {
        loadingIndicatorView = view.findViewById(R.id.loading_indicator);
        swipeLayout = view.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.colorPrimary);
        llEmptyState = view.findViewById(R.id.layout_empty_state);
        MaterialButton button = view.findViewById(R.id.button_add);
        button.setOnClickListener(this);
        // Runs after the views are looked up, because it starts the first load, whose callback
        // touches loadingIndicatorView and llEmptyState.
        setUserAddressesView(view);
    }

    /**
     * Create Recycler View of user places
     */
    private void setUserAddressesView(View rootView) {
        userPlaces = new ArrayList<>();
        // The adapter shares the userPlaces list with this fragment, so adding or removing entries
        // here followed by a notify call updates the rows.
        mAdapter = new UserAddressAdapter(userPlaces, selectedId, new UserAddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UserPlace userPlace, int position) {
                // Returns the chosen place as JSON under "userPlace" with RESULT_OK and closes the
                // host activity.
                String json = new Gson().toJson(userPlace);
                Intent data = new Intent();
                data.putExtra("userPlace", json);
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            }

        }, new UserAddressAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(UserPlace userPlace, int position) {
                enterManageUserPlaceActivity(userPlace, position);
            }
        }, new UserAddressAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(UserPlace userPlace, int position) {
                // A non-zero isDefault marks the default address, which is refused with a toast;
                // null counts as not default.
                if (userPlace.getIsDefault() != null && userPlace.getIsDefault() != 0) {
                    String text = context.getResources().getString(R.string.userplace_cannot_delete_default_address);
                    Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
                } else {
                    showDeleteDialog(userPlace, position);
                }
            }
        });

        if (mAction != null) {
            // When an action extra was passed, rows are not selectable, so the screen only manages
            // addresses.
            mAdapter.isClickable = false;
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);

        mRecyclerView = rootView.findViewById(R.id.list_address);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
        // Divider
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mRecyclerView.getContext(), mLayoutManager.getOrientation());
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 20 rows and last visible position 15, 20 <= 15 + 5 starts a load.
                // The size check stops lists of 5 or fewer from paging. isLoading is set right
                // after so later scroll events do not queue duplicate loads.
                totalItemCount = mLayoutManager.getItemCount();
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)
                        && userPlaces.size() > visibleThreshold) {
                    loadMoreData();
                    isLoading = true;
                }
            }
        });

        // The first request goes out as soon as the view is built.
        loadFirstPage();
    }

    /**
     * Returns the place parsed from the extras or the blank default; it is null if extras were
     * present without a "userPlace" string.
     */
    public UserPlace getUserPlace() {
        return mUserPlace;
    }

    /**
     * The count includes the null footer entry while a next page is loading.
     */
    public int countUserPlaces() {
        return userPlaces.size();
    }

    private void setLoaded() {
        isLoading = false;
    }

    private Call<ResponseUserPlace> getUserPlaces() {
        // Filters by the province of the incoming place, or 0 without one; the current page and
        // the address type, possibly null, are also sent.
        int provinceId = (mUserPlace != null) ? mUserPlace.getProvinceId() : 0;
        return apiInterface.getUserPlaces(mApiKey, page, mUserId, provinceId, mAddressType);
    }

    private Call<ResponseDeleteUserPlace> deleteUserPlace(int userPlaceId) {
        return apiInterface.deleteUserPlace(mApiKey, userPlaceId);
    }

    /**
     * Load the first page of list of user places
     */
    private void loadFirstPage() {
        getUserPlaces().enqueue(new Callback<ResponseUserPlace>() {
            @Override
            public void onResponse(Call<ResponseUserPlace> call, Response<ResponseUserPlace> response) {
                // The indicator is hidden on every outcome; a non-200 code changes nothing else.
                loadingIndicatorView.setVisibility(View.GONE);
                if (response.code() == 200) {
                    ResponseUserPlace resp = response.body();
                    if (!resp.getError()) {
                        ArrayList<UserPlace> results = resp.getUserPlaces();
                        // Hands the results to the adapter and turns scroll paging on.
                        mAdapter.setItemView(results);
                        setLoaded();
                        llEmptyState.setVisibility(View.GONE);
                    } else { // Empty page
                        // Display empty data message
                        performEmptyState();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserPlace> call, Throwable t) {
                loadingIndicatorView.setVisibility(View.GONE);
                call.cancel();
                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadNextPage() {
        // Captures the generation at request time so a refresh or reload made in between can be
        // detected.
        final int generation = refreshGeneration;
        getUserPlaces().enqueue(new Callback<ResponseUserPlace>() {
            @Override
            public void onResponse(Call<ResponseUserPlace> call, Response<ResponseUserPlace> response) {
                // After a reset the list was already cleared, footer included, so a stale response
                // must not run removeFooter or touch page.
                if (generation != refreshGeneration) {
                    return;
                }
                if (response.code() == 200) {
                    ResponseUserPlace resp = response.body();
                    Boolean _error = resp.getError();

                    // The footer is removed before appending so the null placeholder never ends up
                    // among real rows. With the error flag set, isLoading stays true, so scrolling
                    // asks for no more pages until the first page is loaded again.
                    removeFooter();
                    if (!_error) {

                        ArrayList<UserPlace> results = resp.getUserPlaces();
                        userPlaces.addAll(results);
                        mAdapter.notifyDataSetChanged();
                        setLoaded();
                    }
                } else {
                    // On a non-200 code the page is rolled back and loading re-enabled, so the
                    // next scroll retries the same page.
                    removeFooter();
                    page--;
                    setLoaded();
                }
            }

            @Override
            public void onFailure(Call<ResponseUserPlace> call, Throwable t) {
                call.cancel();
                // Same rollback as for a bad code, unless the request belongs to an older
                // generation.
                if (generation != refreshGeneration) {
                    return;
                }
                removeFooter();
                page--;
                setLoaded();
            }
        });
    }

    /**
     * Remove the progress footer view from recycler view
     */
    private void removeFooter() {
        if (mAdapter != null) {
            // Takes the last entry to be the null footer from loadMoreData; the new size equals
            // the removed index, e.g. 11 entries with footer: remove index 10, notify position 10.
            userPlaces.remove(userPlaces.size() - 1);
            mAdapter.notifyItemRemoved(userPlaces.size());
        }
    }

    /**
     * Show progress footer view as user scroll to the last item
     */
    private void loadMoreData() {
        // disable pull to refresh
        swipeLayout.setEnabled(false);
        // The null entry is the footer placeholder that removeFooter takes off again.
        userPlaces.add(null);
        mAdapter.notifyItemInserted(userPlaces.size() - 1);

        // After 1500 ms the page is advanced and the request sent.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                page++;
                loadNextPage();
                swipeLayout.setEnabled(true);
            }
        }, 1500);
    }

    /**
     * As user want to do refresh of user places
     */
    @Override
    public void onRefresh() {
        // Resets to page 0 and bumps the generation so in-flight next-page responses are ignored,
        // then clears the rows.
        page = 0;
        refreshGeneration++;
        userPlaces.clear();
        mAdapter.notifyDataSetChanged();

        // After 1500 ms the spinner stops and page 0 is requested again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeLayout.setRefreshing(false);
                loadFirstPage();
            }
        }, 1500);
    }

    /**
     * A dialog to confirm for deleting user place
     */
    private void showDeleteDialog(final UserPlace userPlace, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Confirming calls deleteData; cancelling only dismisses the dialog.
        builder.setTitle(getResources().getString(R.string.userplace_dialog_delete_message));
        builder.setNegativeButton(getResources().getString(R.string.all_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(getResources().getString(R.string.all_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                deleteData(userPlace, position);
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Perform delete user place from database and RecyclerView
     */
    private void deleteData(UserPlace up, int position) {
        // Saved for the delete callback, which removes the row at this index.
        mPosition = position;
        int userPlaceId = up.getId();
        performDeleteUserPlace(userPlaceId);
    }

    private void performDeleteUserPlace(int userPlaceId) {
        loaderDialog.show();

        deleteUserPlace(userPlaceId).enqueue(new Callback<ResponseDeleteUserPlace>() {
            @Override
            public void onResponse(Call<ResponseDeleteUserPlace> call, Response<ResponseDeleteUserPlace> response) {
                // Only a 200 response without the error flag removes the row and updates the empty
                // state; any failure just closes the loader and leaves the list as it was.
                loaderDialog.dismiss();
                if (response.code() == 200) {
                    ResponseDeleteUserPlace resp = response.body();
                    if (!resp.getError()) {
                        userPlaces.remove(mPosition);
                        mAdapter.notifyItemRemoved(mPosition);
                        performEmptyState();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseDeleteUserPlace> call, Throwable t) {
                loaderDialog.dismiss();
                call.cancel();
            }
        });
    }

    private void enterManageUserPlaceActivity(UserPlace userPlace, int position) {
        // The add flow passes position 0; the place goes to the manage activity as JSON along with
        // the position.
        mPosition = position;
        String json = gson.toJson(userPlace);
        Intent intent = new Intent(getActivity(), ManageUserAddressActivity.class);
        intent.putExtra("userPlace", json);
        intent.putExtra("position", position);
        manageUserAddressResultLauncher.launch(intent);
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed, as registerForActivityResult requires before the fragment is created.
     */
    ActivityResultLauncher<Intent> manageUserAddressResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // There are no request codes
                        Intent data = result.getData();
                        // Whatever action or place comes back, the list is reset like a refresh
                        // and reloaded from page 0, with the generation bumped.
                        String action = data.getStringExtra("action");
                        String json = data.getStringExtra("userPlace");
                        UserPlace _userPlace = gson.fromJson(json, UserPlace.class);
                        Log.d(TAG, "Json user place:" + json);
                        page = 0;
                        refreshGeneration++;
                        userPlaces.clear();
                        mAdapter.notifyDataSetChanged();
                        loadFirstPage();
                    }
                }
            });

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.button_add) {
            // A new address gets id 0, the province and place size of the incoming place (0
            // without one) and the current address type filter.
            int provinceId = (mUserPlace != null) ? mUserPlace.getProvinceId() : 0;
            int placeSizeId = (mUserPlace != null) ? mUserPlace.getPlaceSizeId() : 0;
            UserPlace userPlace = new UserPlace();
            userPlace.setId(0);
            userPlace.setProvinceId(provinceId);
            userPlace.setPlaceSizeId(placeSizeId);
            userPlace.setAddressType(mAddressType);
            enterManageUserPlaceActivity(userPlace, 0);
        }
    }

    private void performEmptyState() {
        // The empty state shows only when the list has no entries at all; a pending footer counts
        // as an entry.
        if (userPlaces.size() > 0) {
            llEmptyState.setVisibility(View.GONE);
        } else {
            llEmptyState.setVisibility(View.VISIBLE);
        }
    }
}
