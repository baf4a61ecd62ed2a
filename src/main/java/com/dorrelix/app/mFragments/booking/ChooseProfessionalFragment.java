/*
 * Shows a paged list of professionals for a pending booking and sends the user on to the detail,
 * login or checkout screens. onCreateView reads the booking from the activity's "preBookingData"
 * extra, subscribes to location events on the RxBus, and loads the first page when a user place or
 * province is known. reloadProfessionals resets paging and calls loadFirstPage, while scrolling
 * near the end calls loadMoreData, which adds a null footer row and, after a delay, fetches the
 * next page through loadNextPage. Every request is built by getProfessionals from shared fields
 * (page, date, time, work hour, place, coordinates, filters), so those fields must be updated
 * before any reload. The filter and login screens return through activity result launchers that
 * either reload the list or continue to checkout.
 */
package com.dorrelix.app.mFragments.booking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.RxBus;
import com.dorrelix.app.databinding.FragmentChooseProfessionalBinding;
import com.dorrelix.app.mActivities.CheckoutActivity;
import com.dorrelix.app.mActivities.LoginActivity;
import com.dorrelix.app.mActivities.ProfessionalDetailActivity;
import com.dorrelix.app.mActivities.ProfessionalFiltersActivity;
import com.dorrelix.app.mAdapters.ProfessionalAdapter;
import com.dorrelix.app.mEvents.LocationEvent;
import com.dorrelix.app.mEvents.ProfessionalEvent;
import com.dorrelix.app.mModels.PreBookingData;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mModels.ProfessionalFilters;
import com.dorrelix.app.mModels.Service;
import com.dorrelix.app.mModels.UserPlace;
import com.dorrelix.app.mResponses.ResponseProfessional;
import com.dorrelix.app.mResponses.ResponseSaveNoProfessionalLog;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as the click listener for the apply-next-available, contact, filters and clear-filters
 * buttons, dispatching on view id in onClick.
 */
public class ChooseProfessionalFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "ChooseProfessionalFM";

    // Fragment components
    private FragmentChooseProfessionalBinding mBinding;

    // Fragment views
    private TextView tvNextAvailableProfessional, tvSummaryDetail, tvTotalCost;
    private NestedScrollView nsvEmptyStateLayout;
    private LinearLayout llNextAvailableLayout, llSummaryLayout;
    private MaterialButton btnFilters, btnApplyNextAvailable;

    private AVLoadingIndicatorView loadingIndicatorView;

    private LoaderDialog loaderDialog;

    private Activity activity;
    private Context context;
    private UserHelper userHelper;
    private UtilityFunctions utilFunction;

    private Gson gson;
    private APIInterface apiInterface;

    private Handler mHandler;

    // Constants
    private static final int LIMIT = 20;

    // Professional filters request code
    private static final int PROFESSIONAL_FILTERS_REQUEST = 100;

    /**
     * Zero-based page index sent as "page"; reset to 0 on every reload and stepped back when a
     * next-page request fails.
     */
    private int page = 0;
    /**
     * Starts true so the scroll listener cannot request more pages until the first page has loaded
     * and setLoaded has cleared it.
     */
    private boolean isLoading = true;

    /**
     * Rows before the end at which paging starts: with 20 rows loaded and the last visible row at
     * position 15, 20 <= 15 + 5 triggers loadMoreData.
     */
    private final int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;

    // Professional filter object
    private ProfessionalFilters mProfessionalFilters = null;

    /**
     * mNextAvailableTime holds the time the server offers when nothing is found; applying it
     * overwrites mCleaningTime.
     */
    private String mCleaningDate, mCleaningTime, mApiKey, mNextAvailableTime, currentLanguage;

    private ProfessionalAdapter mAdapter;
    private ArrayList<Professional> professionalArrayList;

    // Pre-Booking data object
    private PreBookingData preBookingData;

    // User data
    private int mUserId, mServiceId, mProvinceId, mUserPlaceId;

    /**
     * Province of the chosen user place, 0 when none was given; compared with the province carried
     * by location events.
     */
    private int mUserPlaceProvinceId = 0;
    /**
     * mLatitude and mLongitude stay null until a location event arrives, and null values are left
     * out of the request.
     */
    private Double mWorkHour, mTotalPrice, mLatitude = null, mLongitude = null;
    /**
     * Coordinates of the chosen user place, restored when a location event picks that place's
     * province.
     */
    private Double mUserPlaceLat, mUserPlaceLng;

    /**
     * Professional from the last row click, kept so checkout can still use it after returning from
     * login.
     */
    private Professional mProfessional;

    /**
     * Work-hour labels keyed by hour count; setSummaryDetail uses them for service 1.
     */
    private LinkedHashMap<Double, String> arrStrWorkHour;

    /**
     * Created only when the booking extras exist, and disposed in onDestroy.
     */
    private DisposableObserver<Object> disposable;

    /**
     * Registered as a field initializer, which runs before onCreate, as the activity result API
     * requires.
     */
    ActivityResultLauncher<Intent> professionalFiltersResultLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only RESULT_OK with a non-empty filter JSON changes anything; a cancelled filter
                // screen leaves the current filters as they were.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Log.d(TAG, "check professionalFiltersResultLauncher");
                    // Retrieve professional filters from the intent
                    Intent intent = result.getData();
                    String professionalFiltersStr = intent.getStringExtra("professionalFilters");

                    if (!TextUtils.isEmpty(professionalFiltersStr)) {
                        // The parsed object replaces the whole filter set, and the list reloads
                        // with it before the binding and icon are updated.
                        mProfessionalFilters = gson.fromJson(professionalFiltersStr, ProfessionalFilters.class);

                        reloadProfessionals();

                        // Resource 0 clears the button icon; the check icon appears only when the
                        // excellent or vaccinated flag is 1, so the vacuum flag alone shows no
                        // icon.
                        int drawable = 0;
                        if (mProfessionalFilters != null &&
                            (mProfessionalFilters.getIsExcellent() == 1 || mProfessionalFilters.getVaccinatedProfessional() == 1)) {
                            drawable = R.drawable.ic_check_white_18dp;
                        }

                        // Update binding to display on UI
                        mBinding.setProfessionalFilters(mProfessionalFilters);
                        btnFilters.setIconResource(drawable);
                    }
                }
            }
        }
    );

    ActivityResultLauncher<Intent> loginResultLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Log.d(TAG, "check back from login activity");
                    // Checkout continues with mProfessional, which was remembered from the row
                    // click that started the login.
                    goToCheckoutPage();
                }
            }
        }
    );


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        this.activity = getActivity();
        // The application context feeds UserHelper and the layout manager, while activity is kept
        // for dialogs, resources and intents.
        this.context = activity.getApplicationContext();

        userHelper = new UserHelper(context);
        mHandler = new Handler();
        utilFunction = new UtilityFunctions();

        // Retrieve user data
        mApiKey = userHelper.getSession("apiKey");
        // Session values sent as the API key and user id on every request.
        mUserId = userHelper.getIntSession("userId");

        // Retrieve locale language
        currentLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();

        gson = new Gson();

        loaderDialog = new LoaderDialog(activity);
        // Not cancelable, so it closes only through dismiss in the loadFirstPage callbacks.
        loaderDialog.setCancelable(false);

        // Initialize Retrofit
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // Work hour labels used in the summary
        arrStrWorkHour = utilFunction.getWorkHours(activity, 3);

        // Starts as a default object rather than null, so the binding has something to show and
        // the first request carries filter parameters.
        mProfessionalFilters = new ProfessionalFilters();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_choose_professional, viewGroup, false);
        // The binding is given the filter object again each time it is replaced; otherwise the UI
        // would keep showing the previous object.
        mBinding.setProfessionalFilters(mProfessionalFilters);

        View view = mBinding.getRoot();

        tvSummaryDetail = view.findViewById(R.id.text_summary_detail);
        tvTotalCost = view.findViewById(R.id.text_total_cost);

        loadingIndicatorView = view.findViewById(R.id.loading_indicator);

        // Empty state layout and suggestion
        nsvEmptyStateLayout = view.findViewById(R.id.layout_empty_state);
        llSummaryLayout = view.findViewById(R.id.layout_summary);
        llNextAvailableLayout = view.findViewById(R.id.layout_next_available);
        tvNextAvailableProfessional = view.findViewById(R.id.text_next_available_professional);
        btnApplyNextAvailable = view.findViewById(R.id.button_apply_next_available);

        MaterialButton btnContact = view.findViewById(R.id.button_contact);
        btnFilters = view.findViewById(R.id.button_filters);
        MaterialButton btnClearFilters = view.findViewById(R.id.button_clear_filters);

        btnApplyNextAvailable.setOnClickListener(this);

        btnContact.setOnClickListener(this);
        btnFilters.setOnClickListener(this);
        btnClearFilters.setOnClickListener(this);

        mRecyclerView = view.findViewById(R.id.list_professional);
        mLayoutManager = new LinearLayoutManager(context);

        mRecyclerView.setLayoutManager(mLayoutManager);
        professionalArrayList = new ArrayList<>();

        // Set recyclerview with professional adapter
        mAdapter = new ProfessionalAdapter(
            activity,
            professionalArrayList,
            new ProfessionalAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Professional professional, String action) {
                    mProfessional = professional;

                    // The "checkout" action goes straight to checkout when logged in, or through
                    // login first; any other action opens the detail page.
                    if (action.equals("checkout")) {
                        if (userHelper.isLogin()) {
                            goToCheckoutPage();
                        } else {
                            openLoginActivity();
                        }
                    } else {
                        gotoProfessionalDetailPage();
                    }
                }
            }
        );

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = mLayoutManager.getItemCount();
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();

                // The list must also hold more than five rows, so short lists never page. Setting
                // isLoading right after stops further scroll events from queueing more pages until
                // setLoaded runs.
                if (!isLoading && (totalItemCount <= (lastVisibleItem + visibleThreshold) && professionalArrayList.size() > 5)) {
                    // Load the data from the API
                    loadMoreData();
                    isLoading = true;
                }
            }
        });

        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            // The extra holds the booking as JSON text and is parsed back into a PreBookingData.
            preBookingData = gson.fromJson(extras.get("preBookingData").toString(), PreBookingData.class);

            mServiceId = preBookingData.getServiceId();
            mProvinceId = preBookingData.getProvinceId();
            // A null user place id becomes 0, which every later check treats as no user place.
            mUserPlaceId = preBookingData.getUserPlaceId() != null ? preBookingData.getUserPlaceId() : 0;

            mCleaningDate = preBookingData.getCleaningDate();
            mCleaningTime = preBookingData.getCleaningTime();

            mWorkHour = preBookingData.getWorkHour();
            mTotalPrice = preBookingData.getTotalPrice();

            Double[] arrUserPlacesLatLng;
            // With a user place chosen, its province and coordinates are looked up in the places
            // carried by the booking; index 0 is latitude and index 1 is longitude.
            if (preBookingData.getUserPlaceId() != null && mUserPlaceId > 0) {
                ArrayList<UserPlace> userPlaces = preBookingData.getUserPlaces();

                // Assign user place province id
                mUserPlaceProvinceId = utilFunction.getUserPlaceProvinceId(userPlaces, mUserPlaceId);

                // Assign user place latitude and longitude
                arrUserPlacesLatLng = utilFunction.getUserPlaceLatLng(userPlaces, mUserPlaceId);

                mUserPlaceLat = arrUserPlacesLatLng[0];
                mUserPlaceLng = arrUserPlacesLatLng[1];
            }

            // Handle receiving provinceId and latitude, longitude from a LocationEvent
            disposable = RxBus.getSubject()
                .subscribeWith(new DisposableObserver<Object>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object obj) {
                        // Other event types on the shared bus, such as ProfessionalEvent, are
                        // ignored here.
                        if (obj instanceof LocationEvent) {
                            LocationEvent locationEvent = (LocationEvent) obj;

                            String viewType = locationEvent.getViewType();
                            // Only handle events without a view type or for the "list" view type
                            if (viewType == null || viewType.equals("list")) {
                                // Only when no latitude and longitude have been set yet
                                if (mLatitude == null && mLongitude == null) {
                                    Log.d(TAG, "Professional List");

                                    // Reset price and paging, then update location data from locationEvent
                                    mTotalPrice = 0D;
                                    page = 0;

                                    mProvinceId = locationEvent.getProvinceId();
                                    mLatitude = locationEvent.getLatitude();
                                    mLongitude = locationEvent.getLongitude();

                                    mRecyclerView.scrollToPosition(0);

                                    // Check whether it's province and not for nearby
                                    if (mProvinceId > 0) {
                                        // Reset user place id to 0 when the user place is in a different province
                                        if (mUserPlaceProvinceId > 0 && mUserPlaceProvinceId != mProvinceId) {
                                            mUserPlaceId = 0;
                                        } else {
                                            // Revert in user place id (if provided), latitude and longitude
                                            mUserPlaceId = preBookingData.getUserPlaceId() != null ? preBookingData.getUserPlaceId() : 0;
                                            mLatitude = mUserPlaceLat;
                                            mLongitude = mUserPlaceLng;
                                        }
                                    }

                                    // The distance flag is recomputed after the reload because the
                                    // user place id may have just changed.
                                    reloadProfessionals();

                                    setDisplayDistance();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable error) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

            // The summary is filled from the booking before any request, so the date and time show
            // at once.
            setDisplayDistance();
            setSummaryDetail();

            // Only load professionals data if a user place or province exists
            if (mUserPlaceId > 0 || mProvinceId > 0) {
                loadFirstPage();
            }
        }

        return view;
    }

    private Call<ResponseProfessional> getProfessionals() {
        // Every value is sent as a string; page and limit give the server page index and a page
        // size of 20.
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(LIMIT));
        map.put("user_id", String.valueOf(mUserId));
        map.put("service_id", String.valueOf(mServiceId));
        map.put("province_id", String.valueOf(mProvinceId));
        map.put("cleaning_date", mCleaningDate);
        map.put("cleaning_time", mCleaningTime);
        map.put("work_hour", String.valueOf(mWorkHour));
        map.put("user_place_id", String.valueOf(mUserPlaceId));

        // Coordinates are sent only once they are known, either from a location event or from the
        // restored user place.
        if (mLatitude != null) {
            map.put("latitude", String.valueOf(mLatitude));
        }

        if (mLongitude != null) {
            map.put("longitude", String.valueOf(mLongitude));
        }

        // Set Professional filters
        if (mProfessionalFilters != null) {
            map.put("is_excellent", String.valueOf(mProfessionalFilters.getIsExcellent()));
            map.put("has_vacuum_cleaner", String.valueOf(mProfessionalFilters.getHasVacuumCleaner()));
            map.put("vaccinated_professional", String.valueOf(mProfessionalFilters.getVaccinatedProfessional()));
        }

        return apiInterface.getProfessionals(mApiKey, map);
    }

    /**
     * Records a search that found nobody, with the converted date-time, work hour, province and
     * the platform name "android".
     */
    private Call<ResponseSaveNoProfessionalLog> saveNoProfessionalLog(int provinceId, String cleaningDateTime) {
        return apiInterface.saveNoProfessionalLog(mApiKey,
            mUserId,
            cleaningDateTime,
            mWorkHour,
            provinceId,
            "android"
        );
    }

    /**
     * Appends to professionalArrayList, so the list must already be empty, as it is on first load
     * or after reloadProfessionals.
     */
    private void loadFirstPage() {
        Call<ResponseProfessional> call = this.getProfessionals();
        call.enqueue(new Callback<ResponseProfessional>() {
            @Override
            public void onResponse(Call<ResponseProfessional> call, Response<ResponseProfessional> response) {
                // The dialog and indicator are hidden on any response or failure, before the
                // result is checked.
                loaderDialog.dismiss();
                loadingIndicatorView.setVisibility(View.GONE);

                if (response.code() == 200) {
                    ResponseProfessional resProfessional = response.body();

                    // getError false means professionals were found; true leads to the empty state
                    // and next-available suggestion.
                    if (!resProfessional.getError()) {
                        llSummaryLayout.setVisibility(View.VISIBLE);
                        nsvEmptyStateLayout.setVisibility(View.GONE);

                        ArrayList<Professional> professionals = resProfessional.getProfessionals();

                        professionalArrayList.addAll(professionals);
                        mAdapter.notifyDataSetChanged();

                        // Clears isLoading so scrolling may now fetch the next page.
                        setLoaded();

                        // Keep professional id and send to Appsflyer
                        String[] arrProfessionalIds = new String[professionals.size()];
                        int i = 0;
                        for (Professional professional : professionals) {
                            arrProfessionalIds[i] = String.valueOf(professional.getId());
                            i++;
                        }

                        keepAppsflyerLog(arrProfessionalIds);

                        // The server total replaces the booking price, or the 0 set by a location
                        // event, before the summary is redrawn.
                        mTotalPrice = resProfessional.getTotalPrice();
                        setSummaryDetail();

                        // Check whether the instant booking dialog should be displayed for these professionals
                        utilFunction.checkInstantBookingDialog(activity, professionals);
                    } else {
                        // If there is no professional found for this user, save a no-professional log record
                        String cleaningDateTime = utilFunction.covertToDatabaseDateTime(mCleaningDate + " " + mCleaningTime);
                        performSaveProfessionalLog(mProvinceId, cleaningDateTime);

                        nsvEmptyStateLayout.setVisibility(View.VISIBLE);
                        // Hidden first so a suggestion from an earlier search does not stay
                        // visible when the server gives no next time.
                        llNextAvailableLayout.setVisibility(View.GONE);

                        String nextAvailableTime = resProfessional.getNextAvailableTime();
                        if (nextAvailableTime != null) {
                            String nextAvailableProfessionals = resProfessional.getNextAvailableProfessionals();

                            // The count from the response picks the plural form of both text
                            // pieces, so a count of "2" yields "<first piece> 2 <second piece>
                            // <time>".
                            String strNextAvailable = activity.getResources().getQuantityString(R.plurals.choosecleaner_next_avilable01, Integer.parseInt(nextAvailableProfessionals));
                            String nextAvailableTextDetail = strNextAvailable + " " + nextAvailableProfessionals;

                            strNextAvailable = activity.getResources().getQuantityString(R.plurals.choosecleaner_next_avilable02, Integer.parseInt(nextAvailableProfessionals));
                            nextAvailableTextDetail = nextAvailableTextDetail + " " + strNextAvailable + " " + nextAvailableTime;

                            // The button label ends with the suggested time, and tapping it
                            // applies mNextAvailableTime.
                            String btnNextAvailableText = activity.getResources().getString(R.string.choosecleaner_next_avilable_button) + " " + nextAvailableTime;

                            llNextAvailableLayout.setVisibility(View.VISIBLE);
                            tvNextAvailableProfessional.setText(nextAvailableTextDetail);
                            btnApplyNextAvailable.setText(btnNextAvailableText);

                            mNextAvailableTime = nextAvailableTime;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseProfessional> call, Throwable t) {
                Log.d(TAG, "Load professionals:" +t.getMessage());
                loaderDialog.dismiss();
                loadingIndicatorView.setVisibility(View.GONE);
                call.cancel();
            }
        });
    }

    private void keepAppsflyerLog(String[] arrProfessionalIds) {
        // Sends the parent service id, that service's getNameTh value and the shown ids to
        // AppsFlyer as a "select_professional" event.
        int parentServiceId = utilFunction.getParentServiceId(activity, mServiceId);
        Service service = utilFunction.getServiceData(activity, parentServiceId);

        AppsFlyerLib appsFlyerLib = AppsFlyerLib.getInstance();

        // Log professional data to Appsflyer
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("service_id", String.valueOf(parentServiceId));
        eventValue.put("service_name", service.getNameTh());
        eventValue.put("af_content_type", "professional");
        eventValue.put("af_content_list", arrProfessionalIds);

        appsFlyerLib.logEvent(activity, "select_professional", eventValue);
    }

    /**
     * Appends one more page; called only from loadMoreData after page has been increased.
     */
    private void loadNextPage() {
        Call<ResponseProfessional> call = this.getProfessionals();
        call.enqueue(new Callback<ResponseProfessional>() {
            @Override
            public void onResponse(Call<ResponseProfessional> call, Response<ResponseProfessional> response) {
                if (response.code() == 200) {
                    ResponseProfessional resProfessional = response.body();

                    Boolean isError = resProfessional.getError();

                    // The null footer added by loadMoreData is removed before the new rows are
                    // appended, so it never ends up in the middle of the list.
                    removeFooter();

                    if (!isError) {
                        ArrayList<Professional> professionals = resProfessional.getProfessionals();

                        professionalArrayList.addAll(professionals);
                        mAdapter.notifyDataSetChanged();

                        setLoaded();

                        // The new page is also published on the RxBus as a ProfessionalEvent for
                        // other subscribers.
                        ProfessionalEvent professionalEvent = new ProfessionalEvent(professionals);
                        RxBus.getSubject().onNext(professionalEvent);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseProfessional> call, Throwable t) {
                removeFooter();
                // Stepping page back makes the next scroll retry the same page, and setLoaded lets
                // that scroll happen.
                page--;
                setLoaded();
                call.cancel();
            }
        });
    }

    private void removeFooter() {
        if (mAdapter != null) {
            try {
                // Removes the last element, which loadMoreData made the null footer; after removal
                // the size equals the old last index, so that index is passed to
                // notifyItemRemoved. On an empty list the exception is caught and printed.
                professionalArrayList.remove(professionalArrayList.size() - 1);
                mAdapter.notifyItemRemoved(professionalArrayList.size());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setLoaded() {
        isLoading = false;
    }

    private void loadMoreData() {
        // A null entry marks the footer row until removeFooter takes it off.
        professionalArrayList.add(null);
        mAdapter.notifyItemInserted(professionalArrayList.size() - 1);

        // After 1500 ms, page goes up by one and the next page is fetched; reloadProfessionals
        // removes this pending runnable so a reset page is not bumped afterwards.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                page++;
                loadNextPage();
            }
        }, 1500);
    }

    private void performSaveProfessionalLog(int provinceId, String cleaningDateTime) {
        Call<ResponseSaveNoProfessionalLog> call = saveNoProfessionalLog(provinceId, cleaningDateTime);

        call.enqueue(new Callback<ResponseSaveNoProfessionalLog>() {
            @Override
            public void onResponse(Call<ResponseSaveNoProfessionalLog> call, Response<ResponseSaveNoProfessionalLog> response) {
                if (response.code() == 200) {
                    ResponseSaveNoProfessionalLog resSaveNoProfessionalLog = response.body();

                    Boolean isError = resSaveNoProfessionalLog.getError();
                    if (!isError) {
                        // The result is only logged; the screen does not change either way.
                        Log.d(TAG, "Saved No Professional Log");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseSaveNoProfessionalLog> call, Throwable t) {
                call.cancel();
            }
        });
    }

    // Go to professional detail page on click event
    private void gotoProfessionalDetailPage() {
        // Add professional data and update pre-booking data here
        preBookingData.setProfessional(mProfessional);

        // The clicked professional is stored in the booking, which is passed as JSON together with
        // the professional's id.
        Intent intent = new Intent(getActivity(), ProfessionalDetailActivity.class);
        intent.putExtra("professionalId", mProfessional.getId());
        intent.putExtra("preBookingData", gson.toJson(preBookingData));
        getActivity().startActivity(intent);
    }

    // Go to checkout page on click event
    private void goToCheckoutPage() {
        // Add professional data and update pre-booking data here
        preBookingData.setProfessional(mProfessional);

        Intent intent = new Intent(activity, CheckoutActivity.class);
        // Checkout receives the whole booking, including the chosen professional, as JSON.
        intent.putExtra("preBookingData", gson.toJson(preBookingData));
        getActivity().startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_apply_next_available:
                nsvEmptyStateLayout.setVisibility(View.GONE);

                // Replace current time with next available time
                mCleaningTime = mNextAvailableTime;

                reloadProfessionals();
                break;
            case R.id.button_contact:
                // Opens the contact page with ACTION_VIEW, letting the system pick the handling
                // app.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://line.me/R/ti/p/@example"));
                startActivity(intent);
                break;
            case R.id.button_filters:
                // Go to professional filter screen
                intent = new Intent(activity, ProfessionalFiltersActivity.class);

                // Convert professionalFilters object to string
                String professionalFiltersStr = gson.toJson(mProfessionalFilters);

                // The current filters travel as JSON so the filter screen can show them and send
                // edited ones back under the same key.
                intent.putExtra("professionalFilters", professionalFiltersStr);
                professionalFiltersResultLauncher.launch(intent);
                // Slide-in animation for the filter screen while this one stays in place.
                activity.overridePendingTransition(R.anim.slide_in, R.anim.stay);
                break;
            case R.id.button_clear_filters:
                // Reset filter button icon, mProfessionalFilters and UI here
                btnFilters.setIconResource(0);

                // Clear all filters and reload professionals list again
                mProfessionalFilters = null;
                // A fresh default object rather than null, so requests still send default filter
                // flags.
                mProfessionalFilters = new ProfessionalFilters();

                // Update binding to display on UI
                mBinding.setProfessionalFilters(mProfessionalFilters);

                // Dismissed in loadFirstPage's callbacks, so the non-cancelable dialog closes
                // once the request completes.
                loaderDialog.show();

                reloadProfessionals();
                break;
        }
    }

    /**
     * Order matters: redraw the summary, drop any pending delayed page load, reset page to 0,
     * empty the list, show the indicator, then fetch page 0.
     */
    private void reloadProfessionals() {
        setSummaryDetail();

        // A null token removes every pending callback on mHandler, which includes any delayed
        // loadMoreData runnable.
        mHandler.removeCallbacksAndMessages(null);
        page = 0;

        // Clear listview arraylist data before call the API
        if (professionalArrayList.size() > 0) {
            professionalArrayList.clear();
            mAdapter.notifyDataSetChanged();
        }

        // Display loading indicator
        nsvEmptyStateLayout.setVisibility(View.GONE);
        loadingIndicatorView.setVisibility(View.VISIBLE);

        loadFirstPage();
    }

    private void setSummaryDetail() {
        // Builds text such as "<short date> - 09:00 (<label>)", using mCleaningDate parsed as
        // dd/MM/yyyy.
        String bookingDateTime = utilFunction.getShortDate(mCleaningDate, "dd/MM/yyyy") + " - " + mCleaningTime;

        String summaryDetail = bookingDateTime + " (";

        String selectedWorkHour = arrStrWorkHour.get(mWorkHour);
        // Service 1 shows its work-hour label, and any other service shows its name in the device
        // language.
        String selectedServiceName = mServiceId != 1 ? utilFunction.getServiceName(activity, mServiceId, currentLanguage) : selectedWorkHour;

        summaryDetail += selectedServiceName + ")";

        tvSummaryDetail.setText(summaryDetail);
        // The total price is shown in currency format; it is 0 after a location event until the
        // first page returns.
        tvTotalCost.setText(utilFunction.getCurrency(mTotalPrice));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription only exists when pre-booking extras were provided
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private void setDisplayDistance() {
        try {
            boolean isDisplayDistance;

            // For a province search, distance is shown only when a user place is chosen and its
            // latitude is non-null and not 0.0; a nearby search always shows distance.
            if (mProvinceId > 0) {
                isDisplayDistance = mUserPlaceId > 0 && mUserPlaceLat != null && !mUserPlaceLat.equals(0.0);
            } else {
                isDisplayDistance = true;
            }

            // Send display distance to the professional adapter
            mAdapter.setDisplayDistance(isDisplayDistance);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openLoginActivity() {
        Intent intent = new Intent(activity, LoginActivity.class);
        // The flag asks the login screen to come back, and its result arrives in
        // loginResultLauncher.
        intent.putExtra("backToPreviousActivityAfterLogin", true);
        loginResultLauncher.launch(intent);
    }
}
