/*
 * Shows one professional's profile, taken from the launching intent or a deep link. On view
 * creation it reads the id, then starts two Retrofit calls: one for the detail and one for the
 * reviews. The detail callback fills the data binding, the text views, the service and badge
 * views, and the map, and it also passes the professional to the host activity. The map and the
 * detail data arrive in either order, so both onMapReady and the detail callback call updateMap,
 * and each draw uses whatever coordinates exist at that time. Clicks open chat, reviews, the full
 * map or badge dialogs, using values the detail load has stored.
 */
package com.dorrelix.app.mFragments.professional;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentProfessionalDetailBinding;
import com.dorrelix.app.mActivities.ChatRoomActivity;
import com.dorrelix.app.mActivities.ProfessionalDetailActivity;
import com.dorrelix.app.mActivities.ProfessionalMapActivity;
import com.dorrelix.app.mActivities.ProfessionalReviewActivity;
import com.dorrelix.app.mAdapters.ProfessionalReviewAdapter;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mModels.Review;
import com.dorrelix.app.mResponses.ResponseProfessionalDetail;
import com.dorrelix.app.mResponses.ResponseReviews;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.button.MaterialButton;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfessionalDetailFragment extends Fragment implements View.OnClickListener, OnMapReadyCallback {

    private static final String TAG = "ProDetailFragment";

    /**
     * Application context from onCreate. It is used for toasts, resources and the layout manager;
     * dialogs use the activity instead.
     */
    private Context context;
    private Activity activity;
    private UserHelper userHelper;
    private UtilityFunctions utilFunction;
    private GoogleMap mMap;

    private FragmentProfessionalDetailBinding mBinding;
    private ProfessionalReviewAdapter professionalReviewAdapter;
    private APIInterface apiInterface;

    /**
     * These default to 0 until filled. mProfessionalId comes from the intent or a deep link, and
     * mChatRoomId is set only after a successful detail load.
     */
    private int mUserId, mProfessionalId, mChatRoomId;
    private String currentLanguage, mApiKey;
    /**
     * Exact coordinates of the professional. They stay null until the detail load sets them, and
     * updateMap, onMapReady and openProfessionalMap all branch on that null.
     */
    private Double mLatitude, mLongitude;
    /**
     * First name only, taken from the full name. It stays null until the detail load, so chat,
     * review and badge clicks made earlier pass or format null.
     */
    private String mProfessionalName;
    private String mProfessionalLocationTitle;
    private String mProfessionalPicture;

    /**
     * Fallback map centre for the province, read as {latitude, longitude}. Both entries stay null
     * until the detail load fills them from the provinces JSON.
     */
    private Double[] provinceLocation = {null, null};
    /**
     * The same list object is handed to the review adapter in initComponents, so adding to it and
     * then notifying the adapter updates the shown reviews.
     */
    private ArrayList<Review> reviewArrayList;
    private String jsonStringProvinces;
    /**
     * Province id to display name, built once from the provinces JSON stored in the session. It is
     * used to name the professional's city.
     */
    private LinkedHashMap<Integer, String> arrProvince;

    private RecyclerView mRecyclerView;
    private ImageView ivProfessionalPicture, ivBadgeVacuumCleaner;
    private TextView tvProfessionalId, tvProfessionalName, tvProfessionalCity;
    private TextView tvNumReviews, tvNumJobs, tvRepeatBookingRate;
    private TextView tvResponseRate, tvResponseTime;
    private TextView tvAbout, tvLanguages;
    private ReadMoreTextView tvDescription;
    private TextView tvNoReviews;
    private TextView tvLocation;
    private RatingBar ratingBar;
    private MaterialButton btnReadAllReviews, btnChat;
    private NestedScrollView nsMainLayout;
    private LinearLayout llVacuumCleanerLayout, llCleaningServiceLayout, llIroningServiceLayout;
    private AVLoadingIndicatorView loadingIndicatorMain, loadingIndicatorReviews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything here runs once per fragment instance, before onCreateView. Session values
        // such as the user id, API key and provinces JSON are read a single time and are not
        // refreshed later.
        super.onCreate(savedInstanceState);
        this.activity = getActivity();
        this.context = activity.getApplicationContext();
        utilFunction = new UtilityFunctions();
        userHelper = new UserHelper(context);
        mUserId = userHelper.getIntSession("userId");
        mApiKey = userHelper.getSession("apiKey");
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // The language comes from the system configuration, not the app's resources. It selects
        // the date format, the description language and the order of the location title.
        currentLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
        jsonStringProvinces = userHelper.getSession("provinces");
        arrProvince = utilFunction.getProvinces(activity, jsonStringProvinces);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding starts with no detail, so the layout can render its empty state until the
        // detail response sets the data.
        mBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_professional_detail, container, false);
        mBinding.setProfessionalDetail(null);
        View rootView = mBinding.getRoot();

        // The views must be looked up before the deep-link code below, which may hide btnChat.
        initComponents(rootView);

        // get extra values
        Bundle mBundle = activity.getIntent().getExtras();
        // Loading starts only when the intent carries extras or data. A deep link is checked only
        // inside this branch.
        if (mBundle != null || activity.getIntent().getData() != null) {
            // getInt returns 0 when the key is missing, so an intent with only deep-link data
            // starts with id 0 until the path segment replaces it.
            mProfessionalId = mBundle != null ? mBundle.getInt("professionalId") : 0;
            String intentAction = activity.getIntent().getAction();
            Uri intentData = activity.getIntent().getData();
            // if data come from deep link
            if (Intent.ACTION_VIEW.equals(intentAction) && intentData != null) {
                // The last path segment is used as the numeric id. For example, a path ending in
                // "/123" gives id 123. A segment such as "abc" throws NumberFormatException, is
                // logged, and leaves the id from the extras, or 0.
                String data = intentData.getLastPathSegment();
                if (data != null && !TextUtils.isEmpty(data)) {
                    try {
                        mProfessionalId = Integer.valueOf(data);
                        Log.d(TAG, "professional id2:" + mProfessionalId);
                        // Only for deep links, a guest user has the chat button hidden. The detail
                        // callback later sets the button's visibility again from getHasPaidOrder,
                        // which replaces this choice.
                        if (!userHelper.isLogin()) {
                            btnChat.setVisibility(View.GONE);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The two requests are independent and run in parallel. Each hides its own loading
            // indicator, so either one can finish first.
            loadProfessionalDetail();
            loadProfessionalReviews();
        }

        // This runs even when no id was found, in which case the event carries content id "0".
        keepAppsflyerLog();

        return rootView;
    }

    private void initComponents(View rootView) {
        nsMainLayout = rootView.findViewById(R.id.layout_main);
        llVacuumCleanerLayout = rootView.findViewById(R.id.layout_vacuum_cleaner);
        llCleaningServiceLayout = rootView.findViewById(R.id.layout_cleaning_service);
        llIroningServiceLayout = rootView.findViewById(R.id.layout_ironing_service);
        loadingIndicatorMain = rootView.findViewById(R.id.loading_indicator_main);
        loadingIndicatorReviews = rootView.findViewById(R.id.loading_indicator_reviews);

        ivProfessionalPicture = rootView.findViewById(R.id.image_professional_picture);
        ivBadgeVacuumCleaner = rootView.findViewById(R.id.image_badge_vacuum_cleaner);
        LinearLayout layoutExcellentProvider = rootView.findViewById(R.id.layout_excellent_provider);

        tvProfessionalId = rootView.findViewById(R.id.text_professional_id);
        tvProfessionalName = rootView.findViewById(R.id.text_professional_name);
        tvProfessionalCity = rootView.findViewById(R.id.text_professional_city);
        ratingBar = rootView.findViewById(R.id.ratingbar);
        tvNumReviews = rootView.findViewById(R.id.text_num_reviews);
        tvNumJobs = rootView.findViewById(R.id.text_num_jobs);
        tvRepeatBookingRate = rootView.findViewById(R.id.text_repeat_booking_rate);
        tvResponseRate = rootView.findViewById(R.id.text_response_rate);
        tvResponseTime = rootView.findViewById(R.id.text_response_time);
        tvAbout = rootView.findViewById(R.id.text_about);
        tvDescription = rootView.findViewById(R.id.text_description);
        tvLanguages = rootView.findViewById(R.id.text_languages);
        tvNoReviews = rootView.findViewById(R.id.text_no_reviews);
        btnReadAllReviews = rootView.findViewById(R.id.button_read_all_reviews);
        tvLocation = rootView.findViewById(R.id.text_location);
        btnChat = rootView.findViewById(R.id.button_chat);

        layoutExcellentProvider.setOnClickListener(this);
        ivBadgeVacuumCleaner.setOnClickListener(this);
        tvNumReviews.setOnClickListener(this);
        btnReadAllReviews.setOnClickListener(this);
        btnChat.setOnClickListener(this);

        // Setup the Google map
        SupportMapFragment mapFragment = (SupportMapFragment)
                getChildFragmentManager().findFragmentById(R.id.fragment_map);
        // The map is delivered later through onMapReady. Until then mMap stays null and updateMap
        // does nothing.
        mapFragment.getMapAsync(this);

        // Set up the review list
        mRecyclerView = rootView.findViewById(R.id.list_review);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);

        reviewArrayList = new ArrayList<>();

        ProfessionalReviewAdapter.OnItemClickListener itemListener =
                new ProfessionalReviewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        // Review taps are only logged; no screen is opened from the list.
                        Log.d("DD", "item position:" + pos);
                    }
                };

        // The adapter holds reviewArrayList itself, which is why the list must be created before
        // this line and must later be changed in place, never replaced.
        professionalReviewAdapter = new ProfessionalReviewAdapter(reviewArrayList, itemListener);
        mRecyclerView.setAdapter(professionalReviewAdapter);
    }

    private void keepAppsflyerLog() {
        AppsFlyerLib appsFlyerLib = AppsFlyerLib.getInstance();
        Map<String, Object> eventValue = new HashMap<String, Object>();
        // AppsFlyer content-view event, with the content type fixed to professional and the id
        // sent as a string.
        eventValue.put("af_content_type", "professional");
        eventValue.put("af_content_id", String.valueOf(mProfessionalId));
        appsFlyerLib.logEvent(activity, "af_content_view", eventValue);
    }

    private void setProfessionalPicture() {
        // The picture is cropped to a circle. ic_unknown is shown while it loads and also when
        // loading fails, including when mProfessionalPicture is null.
        RequestOptions options = RequestOptions.circleCropTransform()
                .placeholder(R.drawable.ic_unknown)
                .error(R.drawable.ic_unknown);
        // Glide is tied to the activity, so the request follows the activity's lifecycle.
        // mProfessionalPicture must be set before this method is called.
        Glide.with(activity).setDefaultRequestOptions(options)
                .load(mProfessionalPicture)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivProfessionalPicture);
    }

    private Call<ResponseProfessionalDetail> getProfessionalDetail() {
        // The request sends the API key, the professional id and the current user id, so the
        // response can depend on the viewer, for example through getHasPaidOrder.
        return apiInterface.getProfessionalDetail(mApiKey, mProfessionalId, mUserId);
    }

    private Call<ResponseReviews> getProfessionalReview() {
        // The reviews are requested with the fixed arguments null, 0, 5 and "original". The list
        // shown here is only this one response; the full list is in ProfessionalReviewActivity.
        return apiInterface.getProfessionalReviews(
                mApiKey, mProfessionalId, null, 0, 5, "original");
    }

    private void loadProfessionalDetail() {
        getProfessionalDetail().enqueue(new Callback<ResponseProfessionalDetail>() {
            @Override
            public void onResponse(Call<ResponseProfessionalDetail> call,
                                   Response<ResponseProfessionalDetail> response) {
                // The indicator is hidden before the status is checked, so it also disappears on
                // non-200 or error responses. In those cases nsMainLayout is not made visible
                // here.
                loadingIndicatorMain.setVisibility(View.GONE);
                if (response.code() == 200) {
                    final ResponseProfessionalDetail responseData = response.body();
                    // isAdded skips all view updates if the fragment was detached while the
                    // request was running, because getResources below would then fail.
                    if (!responseData.getError() && isAdded()) {
                        mBinding.setProfessionalDetail(responseData);
                        nsMainLayout.setVisibility(View.VISIBLE);

                        // Chat is offered only when the server reports a paid order. This
                        // overrides the deep-link guest rule applied in onCreateView.
                        final int chatVisibility = responseData.getHasPaidOrder() ?
                                View.VISIBLE : View.GONE;
                        btnChat.setVisibility(chatVisibility);

                        Professional professional = responseData.getProfessional();

                        // The cast requires the host to be ProfessionalDetailActivity. Any other
                        // host would throw ClassCastException here.
                        ProfessionalDetailActivity activity =
                                (ProfessionalDetailActivity) ProfessionalDetailFragment.this.activity;
                        activity.updateProfessionalData(professional);

                        int provinceId = professional.getProvinceId();
                        mChatRoomId = professional.getChatRoomId();
                        mProfessionalPicture = professional.getPicture();
                        mProfessionalName = utilFunction.getFirstName(professional.getName());

                        // The city line combines the province name, a middle dot, a "joined" label
                        // and a date. For example: "<province> · <joined label> <date>".
                        String cityName = arrProvince.get(professional.getProvinceId());
                        cityName += " \u00B7 " + getResources().getString(R.string.professional_joined_in);
                        cityName += " " + utilFunction.getJoinedDate(
                                professional.getCreateDate(), currentLanguage);
                        // The rating arrives as a string and is parsed to a float for the
                        // RatingBar. A value such as "4.5" gives 4.5 stars.
                        float rating = Float.parseFloat(professional.getRating());
                        String reviewsFormatted = professional.getRatingQty() + " " +
                                getResources().getString(R.string.professional_reviews);
                        String jobsFormatted = " \u2014 " + professional.getJobQty() + " " +
                                getResources().getString(R.string.professional_jobs);
                        int repeatBooking = professional.getRepeatBookingRate();
                        String responseRate = getResources().getString(
                                R.string.professional_response_rate) + ": 100%";
                        String shortDescription = utilFunction.stripSlashes(
                                professional.getShortDescription());
                        String description = utilFunction.professionalDescription(
                                professional, currentLanguage);
                        String about = getResources().getString(R.string.about_your_cleaner)
                                + " " + mProfessionalName;
                        // Two orders of the location title are built. Thai keeps "<label> <name>";
                        // every other language uses "<name>'s <label>". For example, a name of
                        // Anna gives "Anna's <label>".
                        String locationTitle = getResources().getString(R.string.professional_location)
                                + " " + mProfessionalName;
                        String locationTitle2 = mProfessionalName + "'s " +
                                getResources().getString(R.string.professional_location);

                        if (!currentLanguage.equals("th")) {
                            locationTitle = locationTitle2;
                        }

                        String languages = professional.getSpokenLanguages();
                        Boolean hasVacuumCleaner = professional.getHasVacuumCleaner();
                        mLatitude = professional.getLatitude();
                        mLongitude = professional.getLongitude();
                        // The chosen title is stored so openProfessionalMap can pass it to the map
                        // screen.
                        mProfessionalLocationTitle = locationTitle;

                        // mProfessionalPicture was assigned above, so the picture request uses the
                        // new URL.
                        setProfessionalPicture();

                        // The response time row is hidden first and shown again only when the
                        // server sends a value. When it is absent, the text is set to the empty
                        // string.
                        String responseTime = "";
                        tvResponseTime.setVisibility(View.GONE);
                        if (professional.getResponseTime() != null) {
                            responseTime = getResources().getString(R.string.professional_response_time)
                                    + ": " + utilFunction.getResponseTime(
                                    activity, professional.getResponseTime());
                            tvResponseTime.setVisibility(View.VISIBLE);
                        }

                        TextUtils.isEmpty(shortDescription);

                        // update professional services
                        ArrayList<Integer> professionalServices = professional.getServiceIds();
                        // Service ids 1 and 2 turn on the cleaning and ironing rows. These rows,
                        // like the vacuum cleaner views below, are only ever made visible here,
                        // never hidden again.
                        if (professionalServices.contains(1)) {
                            llCleaningServiceLayout.setVisibility(View.VISIBLE);
                        }
                        if (professionalServices.contains(2)) {
                            llIroningServiceLayout.setVisibility(View.VISIBLE);
                        }

                        // The Boolean is unboxed, so the server must always send this field.
                        if (hasVacuumCleaner) {
                            llVacuumCleanerLayout.setVisibility(View.VISIBLE);
                            ivBadgeVacuumCleaner.setVisibility(View.VISIBLE);
                        }

                        // Set up data for the Map
                        provinceLocation = utilFunction.getProvinceLatLng(
                                jsonStringProvinces, provinceId);
                        // This draws only if onMapReady has already set mMap; otherwise onMapReady
                        // draws once the map arrives.
                        updateMap();

                        // The repeat booking row shows only for rates above 0. For example, 35
                        // gives "<label>: 35%", while 0 hides the row but still sets its text.
                        final int repeatBookingVisibility = repeatBooking > 0 ? View.VISIBLE : View.GONE;
                        String repeatBookingRate = getResources().getString(
                                R.string.professional_repeat_booking_rate)
                                + ": " + repeatBooking + "%";
                        tvRepeatBookingRate.setVisibility(repeatBookingVisibility);
                        tvRepeatBookingRate.setText(repeatBookingRate);

                        // The provider id text is formatted from the id requested, not from the id
                        // in the response.
                        String providerId = String.format(
                                getResources().getString(R.string.provider_id), mProfessionalId);
                        tvProfessionalId.setText(providerId);
                        tvProfessionalName.setText(mProfessionalName);
                        tvProfessionalCity.setText(cityName);
                        ratingBar.setRating(rating);
                        tvNumReviews.setText(reviewsFormatted);
                        tvNumJobs.setText(jobsFormatted);
                        tvResponseRate.setText(responseRate);
                        tvResponseTime.setText(responseTime);
                        tvAbout.setText(about);
                        tvDescription.setText(description);
                        tvLanguages.setText(languages);
                        tvLocation.setText(locationTitle);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseProfessionalDetail> call, Throwable t) {
                // A failure such as no network shows the offline toast. The main layout stays
                // hidden because only a successful response shows it.
                loadingIndicatorMain.setVisibility(View.GONE);
                call.cancel();
                String msg = context.getResources().getString(R.string.all_offline);
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadProfessionalReviews() {
        getProfessionalReview().enqueue(new Callback<ResponseReviews>() {
            @Override
            public void onResponse(Call<ResponseReviews> call, Response<ResponseReviews> response) {
                loadingIndicatorReviews.setVisibility(View.GONE);
                if (response.code() == 200) {
                    final ResponseReviews mResponse = response.body();
                    // The list is extended in place and the adapter is notified, which is what the
                    // adapter needs to see new rows. A second successful call would append
                    // duplicates.
                    if (!mResponse.getError()) {
                        final ArrayList<Review> arrData = mResponse.getReviews();
                        reviewArrayList.addAll(arrData);
                        professionalReviewAdapter.notifyDataSetChanged();
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                    else {
                        // A response with its error flag set is treated as having no reviews: the
                        // empty message is shown and the read-all button is hidden.
                        tvNoReviews.setVisibility(View.VISIBLE);
                        btnReadAllReviews.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseReviews> call, Throwable t) {
                // Failed review loads show no message; only the indicator is hidden.
                loadingIndicatorReviews.setVisibility(View.GONE);
                call.cancel();
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Scroll and zoom are turned off, so the small map stays fixed. A tap opens the full map
        // screen instead.
        mMap.getUiSettings().setScrollGesturesEnabled(false);
        mMap.getUiSettings().setZoomGesturesEnabled(false);
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                openProfessionalMap();
            }
        });
        // updateMap runs only once some coordinates are known. Its fallback branch builds a LatLng
        // from provinceLocation, which would fail while both entries are still null.
        if ((mLatitude != null && mLongitude != null)
                || (provinceLocation[0] != null && provinceLocation[1] != null)) {
            updateMap();
        }
    }

    public void openProfessionalMap() {
        // The screen opens when at least one coordinate is non-null. Before the detail load both
        // are null, so map taps do nothing.
        if (mLatitude == null && mLongitude == null) {
            return;
        }

        final Intent intent = new Intent(activity, ProfessionalMapActivity.class);
        // The title and raw coordinates are passed as extras, and the opened screen slides in over
        // this one.
        intent.putExtra("title", mProfessionalLocationTitle);
        intent.putExtra("latitude", mLatitude);
        intent.putExtra("longitude", mLongitude);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.stay);
    }

    private void updateMap() {
        // A call made before onMapReady is ignored. The later onMapReady call repeats the draw
        // with the data stored by then.
        if (mMap == null) return;

        CameraUpdate cameraUpdate;
        // With exact coordinates, earlier shapes are cleared and a 1000 m circle is drawn at zoom
        // 13. The fill uses the stroke's RGB with alpha 0x55, about one third opacity, while the
        // stroke is opaque.
        if (mLongitude != null && mLatitude != null) {
            mMap.clear();
            LatLng latLng = new LatLng(mLatitude, mLongitude);
            mMap.addCircle(new CircleOptions()
                    .center(latLng)
                    .radius(1000)
                    .strokeColor(0xff00bcd4)
                    .strokeWidth(2)
                    .fillColor(0x5500bcd4));
            cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 13.0f);
        }
        else {
            // Without exact coordinates, the camera only centres on the province at zoom 5, a much
            // wider view, and no circle is drawn.
            cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    new LatLng(provinceLocation[0], provinceLocation[1]), 5.0f);
        }

        mMap.moveCamera(cameraUpdate);
    }

    @Override
    public void onClick(View v) {
        Intent intent;

        // Extras are read from fields the detail load fills. Clicks made before that load finish
        // send defaults, such as chatRoomId 0 and a null name.
        switch (v.getId()) {
            case R.id.button_chat:
                intent = new Intent(activity, ChatRoomActivity.class);
                intent.putExtra("chatRoomId", mChatRoomId);
                intent.putExtra("professionalId", mProfessionalId);
                intent.putExtra("professionalName", mProfessionalName);
                intent.putExtra("professionalPicture", mProfessionalPicture);
                startActivity(intent);
                break;
            // Tapping the review count and tapping the read-all button both open the same full
            // review screen.
            case R.id.text_num_reviews:
            case R.id.button_read_all_reviews:
                intent = new Intent(activity, ProfessionalReviewActivity.class);
                intent.putExtra("professionalId", mProfessionalId);
                intent.putExtra("professionalName", mProfessionalName);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in, R.anim.stay);
                break;
            case R.id.image_badge_vacuum_cleaner:
                String msgTitle = getResources()
                        .getString(R.string.professional_badge_vacuum_cleaner_title);
                String msgDetail = getResources()
                        .getString(R.string.professional_badge_vacuum_cleaner_detail);
                int badgeVacuumCleaner = R.drawable.ic_badge_vacuum_cleaner;
                openBadgeInfoDialog(msgTitle, msgDetail, badgeVacuumCleaner);
                break;
            case R.id.layout_excellent_provider:
                String msgTitle2 = getResources().getString(R.string.professional_excellent_provider);
                // The excellent provider message is a format string filled with the first name,
                // which is null if the detail load has not finished.
                String msgDetail2 = String.format(
                        getResources().getString(R.string.professional_excellent_provider_detail),
                        mProfessionalName);
                int badgeExcellent = R.drawable.ic_badge_excellent;
                openBadgeInfoDialog(msgTitle2, msgDetail2, badgeExcellent);
                break;
        }
    }

    private void openBadgeInfoDialog(String msgTitle, String msgDetail, int iconResource) {
        // The dialog is built on the activity, not the stored application context, because an
        // AlertDialog needs an activity window and theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(msgTitle)
                .setMessage(msgDetail)
                .setIcon(iconResource)
                .setPositiveButton(getResources().getString(R.string.all_ok),
                        new DialogInterface.OnClickListener() {
                            // The only button just dismisses the dialog; nothing else happens.
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });

        AlertDialog alert = builder.create();
        alert.show();
    }
}
