/*
 * Shows the signed-in user's saved companies as a paged list, returns the one the user taps to the
 * calling activity as JSON under "userCompany", and lets the user add, edit or delete entries.
 * onCreate reads the API key and user id from the session and the current choice from the host
 * activity's intent; onCreateView builds the list and fetches page 0. Scrolling near the end
 * appends a null footer row, waits 1.5 s, increments page and fetches the next page, while the
 * isLoading flag keeps requests from overlapping until setLoaded clears it. Adds and edits go
 * through ManageUserCompanyActivity, whose result either inserts at the top or replaces the row at
 * mPosition; a delete asks for confirmation, calls the API and then removes the row.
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
import com.dorrelix.app.mActivities.ManageUserCompanyActivity;
import com.dorrelix.app.mAdapters.UserCompanyAdapter;
import com.dorrelix.app.mModels.UserCompany;
import com.dorrelix.app.mResponses.ResponseDeleteUserCompany;
import com.dorrelix.app.mResponses.ResponseUserCompany;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectCompanyFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "CompanyAddressFragment";

    private Activity activity;
    private Context context;
    private UserHelper userHelper;
    private APIInterface apiInterface;
    private String mApiKey;

    private int mUserId;
    /**
     * Stays null unless the host intent carries non-empty userCompany JSON. The adapter gets this
     * value when it is constructed, so reassigning the field afterwards would not reach it.
     */
    private Integer selectedId = null;

    private LoaderDialog loaderDialog;
    private AVLoadingIndicatorView loadingIndicatorView;
    private LinearLayout llEmptyState;

    /**
     * Zero-based page index sent with every fetch. It is incremented just before a next-page
     * request, decremented again when that request fails, and reset to 0 on refresh.
     */
    private int page = 0;
    private Handler mHandler;
    private Gson gson;

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout swipeLayout;

    private UserCompanyAdapter mAdapter;
    private ArrayList<UserCompany> userCompanies;

    /**
     * Row index shared by the add, edit and delete flows. It is set before the manage activity is
     * launched or a delete is sent, and read when the result or response arrives, so it holds
     * whichever flow set it last.
     */
    private int mPosition;

    private int totalItemCount, lastVisibleItem;
    private final int visibleThreshold = 5;
    /**
     * Starts true so the scroll listener cannot ask for another page before the first page has
     * loaded.
     */
    private boolean isLoading = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        // The application context is used for the session helper and toasts.
        context = activity.getApplicationContext();

        userHelper = new UserHelper(context);
        mApiKey = userHelper.getSession("apiKey");
        mUserId = userHelper.getIntSession("userId");

        mHandler = new Handler();
        gson = new Gson();

        // Reads the host activity's intent extras, not this fragment's arguments.
        Bundle bundle = activity.getIntent().getExtras();
        if(bundle != null && !TextUtils.isEmpty(bundle.getString("userCompany"))){
            String userCompanyData = bundle.getString("userCompany");
            UserCompany userCompany = gson.fromJson(userCompanyData, UserCompany.class);
            selectedId = userCompany.getId();
        }

        loaderDialog = new LoaderDialog(activity);
        loaderDialog.setCancelable(false);

        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_company, container, false);

        initialView(view);
        return view;
    }

    private void initialView(View view) {
        loadingIndicatorView = view.findViewById(R.id.loading_indicator);

        swipeLayout = view.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.colorPrimary);

        llEmptyState = view.findViewById(R.id.layout_empty_state);

        MaterialButton btnAddPayment = view.findViewById(R.id.button_add);
        btnAddPayment.setOnClickListener(this);

        setUserAddressesView(view);
    }

    private void setUserAddressesView(View view) {
        userCompanies = new ArrayList<>();
        // The adapter is built on the same list instance as userCompanies, so every later add or
        // remove on that list is followed by a matching notify call.
        mAdapter = new UserCompanyAdapter(userCompanies, selectedId, new UserCompanyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UserCompany userCompany, int position) {
                Log.d(TAG, "selected user company:" + userCompany.getCompany());

                gson = new Gson();
                String userCompanyData = gson.toJson(userCompany);

                Intent intent = new Intent();
                intent.putExtra("userCompany", userCompanyData);
                // A tap on a row ends the screen and hands the chosen company back to the caller
                // as JSON.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }, new UserCompanyAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(UserCompany userCompany, int position) {
                enterManageUserCompanyActivity(userCompany, position);
            }
        }, new UserCompanyAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(UserCompany userCompany, int position) {
                showDeleteDialog(userCompany, position);
            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecyclerView = view.findViewById(R.id.list_address);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);

        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                mRecyclerView.getContext(),
                layoutManager.getOrientation()
        );
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // Example: with 10 rows loaded and position 5 the last one visible, 10 <= 5 + 5
                // triggers a load. More than 5 rows must already be present, so a short first page
                // never pages.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold) && userCompanies.size() > visibleThreshold) {
                    loadMoreData();
                    // The flag is set at once even though the fetch only starts 1.5 s later;
                    // without it, every scroll event during the delay would add another footer.
                    isLoading = true;
                }
            }
        });

        loadFirstPage();
    }

    private void setLoaded() {
        isLoading = false;
    }

    private Call<ResponseUserCompany> getUserCompanies() {
        // Page is read when the call is built, so loadMoreData increments it before calling
        // loadNextPage.
        return apiInterface.getUserCompanies(mApiKey, page, mUserId);
    }

    private Call<ResponseDeleteUserCompany> deleteUserCompany(int companyId) {
        return apiInterface.deleteUserCompany(mApiKey, companyId);
    }

    /**
     * On HTTP 200 without an error flag, the results go to the adapter's setItemView and paging is
     * enabled. On an error flag, the empty state is updated. On any other status, only the
     * indicator is hidden and isLoading stays true.
     */
    private void loadFirstPage() {
        getUserCompanies().enqueue(new Callback<ResponseUserCompany>() {
            @Override
            public void onResponse(Call<ResponseUserCompany> call, Response<ResponseUserCompany> response) {
                loadingIndicatorView.setVisibility(View.GONE);
                if(response.code() == 200){
                    ResponseUserCompany mResponse = response.body();
                    if(!mResponse.getError()){
                        ArrayList<UserCompany> result = mResponse.getUserCompanies();
                        mAdapter.setItemView(result);
                        setLoaded();
                    } else {
                        performEmptyState();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserCompany> call, Throwable t) {
                loadingIndicatorView.setVisibility(View.GONE);

                // On a network failure the call is cancelled and an offline toast is shown.
                call.cancel();
                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadNextPage() {
        getUserCompanies().enqueue(new Callback<ResponseUserCompany>() {
            @Override
            public void onResponse(Call<ResponseUserCompany> call, Response<ResponseUserCompany> response) {
                if(response.code() == 200){
                    ResponseUserCompany mResponse = response.body();
                    Boolean error = mResponse.getError();

                    // The footer is removed before the error flag is checked, so it disappears on
                    // every HTTP 200 answer.
                    removeFooter();

                    if(!error){
                        ArrayList<UserCompany> result = mResponse.getUserCompanies();
                        // Next pages are appended to the shared list after the footer has gone, so
                        // the new rows follow the existing ones.
                        userCompanies.addAll(result);
                        mAdapter.notifyDataSetChanged();
                        setLoaded();
                    }
                } else {
                    removeFooter();
                    // Rolls the page back so the next scroll asks for the same page again.
                    page--;
                    setLoaded();
                }
                // Re-enables the swipe that loadMoreData turned off.
                swipeLayout.setEnabled(true);
            }

            @Override
            public void onFailure(Call<ResponseUserCompany> call, Throwable t) {
                call.cancel();
                removeFooter();
                page--;
                setLoaded();
                swipeLayout.setEnabled(true);
            }
        });
    }

    private void loadMoreData() {
        // Swipe-to-refresh is disabled while a page loads, so a refresh cannot clear the list
        // while removeFooter still expects the null row at its end.
        swipeLayout.setEnabled(false);

        // null item acts as the loading footer
        userCompanies.add(null);
        // The footer sits at the last index; removeFooter relies on this.
        mAdapter.notifyItemInserted(userCompanies.size() -1);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The increment happens inside the delayed task, just before the request that uses
                // it.
                page++;
                loadNextPage();
            }
        }, 1500);
    }

    @Override
    public void onRefresh() {
        // A refresh empties the list at once, then after 1.5 s stops the spinner and fetches page
        // 0 again.
        page = 0;
        userCompanies.clear();
        mAdapter.notifyDataSetChanged();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeLayout.setRefreshing(false);
                loadFirstPage();
            }
        }, 1500);
    }

    /**
     * Assumes the last element is the null footer. Example: 11 entries including the footer means
     * index 10 is removed, the size becomes 10, and notifyItemRemoved(10) reports that same index.
     */
    private void removeFooter() {
        if (mAdapter != null) {
            userCompanies.remove(userCompanies.size() - 1);
            mAdapter.notifyItemRemoved(userCompanies.size());
        }
    }

    private void showDeleteDialog(UserCompany userCompany, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The dialog message joins company and address as "company - address".
        String answer = userCompany.getCompany() + " - " + userCompany.getAddress();

        builder.setTitle(getResources().getString(R.string.userplace_dialog_delete_message));
        builder.setMessage(answer);
        builder.setNegativeButton(getResources().getString(R.string.all_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setPositiveButton(getResources().getString(R.string.all_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Only the positive button deletes; the negative button just dismisses the dialog.
                deleteData(userCompany, position);
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void deleteData(UserCompany userCompany, int position) {
        // Keeps the row index for the delete response callback.
        mPosition = position;
        performDeleteUserCompany(userCompany.getId());
    }

    private void performDeleteUserCompany(int mPlaceId) {
        // The loader was made non-cancelable in onCreate, so it blocks input until the response
        // arrives.
        loaderDialog.show();

        deleteUserCompany(mPlaceId).enqueue(new Callback<ResponseDeleteUserCompany>() {
            @Override
            public void onResponse(Call<ResponseDeleteUserCompany> call, Response<ResponseDeleteUserCompany> response) {
                loaderDialog.dismiss();
                if(response.code() == 200){
                    ResponseDeleteUserCompany mResponse = response.body();
                    if(!mResponse.getError()){
                        // The int argument picks List.remove by index, not by object.
                        userCompanies.remove(mPosition);
                        mAdapter.notifyItemRemoved(mPosition);
                        // Shows the empty state once the last row is gone.
                        performEmptyState();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseDeleteUserCompany> call, Throwable t) {
                loaderDialog.dismiss();
                call.cancel();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_add:
                // Adding passes no company and position 0, so the manage activity receives a null
                // userCompany extra.
                enterManageUserCompanyActivity(null, 0);
                break;
        }
    }

    private void enterManageUserCompanyActivity(UserCompany userCompany, int position) {
        mPosition = position;
        String userCompanyData = null;

        if(userCompany != null){
            userCompanyData = gson.toJson(userCompany);
        }

        Intent intent = new Intent(getActivity(), ManageUserCompanyActivity.class);
        intent.putExtra("userCompany", userCompanyData);
        intent.putExtra("position", position);

        manageUserCompanyResultLauncher.launch(intent);
    }

    private void performEmptyState() {
        if(userCompanies.size() > 0){
            llEmptyState.setVisibility(View.GONE);
        }
        else {
            llEmptyState.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is created, as
     * registerForActivityResult requires. Only RESULT_OK results are handled.
     */
    ActivityResultLauncher<Intent> manageUserCompanyResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if(result.getResultCode() == Activity.RESULT_OK){
                    Intent data = result.getData();
                    String mAction = data.getStringExtra("action");
                    String userCompanyData = data.getStringExtra("userCompany");
                    UserCompany mUserCompany = gson.fromJson(userCompanyData, UserCompany.class);

                    // An "add" action inserts the new company at the top. Any other action
                    // replaces the row at mPosition and redraws the whole list.
                    if(mAction.equals("add")){
                        userCompanies.add(0, mUserCompany);
                        mAdapter.notifyItemInserted(0);
                        // Scrolls to the inserted row so the user can see it.
                        mRecyclerView.smoothScrollToPosition(0);
                        performEmptyState();
                    } else {
                        userCompanies.set(mPosition, mUserCompany);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
}
