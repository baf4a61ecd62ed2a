/*
 * Shows the professionals available for a pending booking as markers on a Google map and lets the
 * user pick one to view or book. onCreate reads the pre-booking JSON from the host activity's
 * intent, picks a starting location from the saved place or the province, seeds the view model,
 * and fetches the first list when the province is positive. onCreateView subscribes to the shared
 * RxBus for location changes and extra pages of professionals, observes the view model's list to
 * redraw markers and move the camera, and requests the map asynchronously. Tapping a marker fills
 * a card bound to that professional, and the card and its book button lead to the detail screen,
 * to checkout, or to login first. The fields mProvinceId, mLatitude, mLongitude and mUserPlaceId
 * are rewritten by bus events, camera moves and responses, and the distance label reads them.
 */
package com.dorrelix.app.mFragments.booking;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dorrelix.app.R;
import com.dorrelix.app.RxBus;
import com.dorrelix.app.databinding.FragmentChooseProfessionalMapBinding;
import com.dorrelix.app.mActivities.CheckoutActivity;
import com.dorrelix.app.mActivities.LoginActivity;
import com.dorrelix.app.mActivities.ProfessionalDetailActivity;
import com.dorrelix.app.mEvents.LocationEvent;
import com.dorrelix.app.mEvents.ProfessionalEvent;
import com.dorrelix.app.mEvents.ProvinceEvent;
import com.dorrelix.app.mModels.PreBookingData;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mModels.UserPlace;
import com.dorrelix.app.mResponses.ResponseProfessional;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.dorrelix.app.mViewModels.ProfessionalViewModel;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

/**
 * The fragment serves as its own listener for map readiness, marker taps, map taps and button
 * clicks, so all of these callbacks share the fields below.
 */
public class ChooseProfessionalMapFragment extends Fragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener, View.OnClickListener {
    private static final String TAG = "ChooseProfessionalMap";
    private Context context;
    private Activity activity;
    private ProfessionalViewModel professionalViewModel;
    private GoogleMap mGoogleMap;
    /**
     * Its value picks the distance label: a positive value is a chosen province, 0 is the searched
     * map location set by updateNewLocation, and -1 is a selected location. It is null until
     * onCreate reads the extras.
     */
    private Integer mProvinceId = null;
    /**
     * Set to 0 when no saved place applies, and also when a LocationEvent picks a province other
     * than the saved place's.
     */
    private int mUserPlaceId;
    /**
     * Province of the saved place, or 0 when no place is used.
     */
    private int mUserPlaceProvinceId = 0;
    /**
     * Throughout the code, a null or 0.0 latitude means the saved place has no coordinates.
     */
    private Double mUserPlaceLat;
    private Double mUserPlaceLng;
    /**
     * The chained assignment in mLongitude's initializer also sets mLatitude, so both start at
     * 0.0. They hold the current search centre and are overwritten by the province lookup, bus
     * events, camera idle and list responses.
     */
    private Double mLatitude, mLongitude = mLatitude = (double) 0;
    /**
     * RxBus subscription created in onCreateView and disposed in onDestroy.
     */
    private DisposableObserver<Object> disposable;
    private RequestOptions requestOptions;
    private UtilityFunctions utilityFunctions;
    private FragmentChooseProfessionalMapBinding mBinding;
    private AVLoadingIndicatorView loadingIndicatorView;
    private CardView cvProfessional;
    private ImageView ivBadgeVacuumCleaner, ivBadgePhoto, ivProfessionalPicture;
    private TextView tvProfessionalName, tvDistance, tvRatingQty, tvStatus, tvSpecialOffer;
    private RatingBar ratingBar;
    private MaterialButton btnBook;
    /**
     * Professional behind the last tapped marker. The detail and checkout screens use it, and they
     * can only be reached from the card that a marker tap makes visible.
     */
    private Professional mProfessional;
    /**
     * Lets a later tap restore this marker's default icon. It is reset to null when the map is
     * cleared, because its marker is then gone.
     */
    private Marker lastClickedMarker = null;
    private UserHelper userHelper;
    /**
     * Deserialized from the intent, then updated with the chosen professional and passed on as
     * JSON.
     */
    private PreBookingData preBookingData;
    private Gson gson;

    public ChooseProfessionalMapFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is scoped to this fragment, so it keeps its request parameters and live
        // list across view recreation.
        professionalViewModel = new ViewModelProvider(this).get(ProfessionalViewModel.class);
        activity = getActivity();
        // The application context is used for UserHelper and for string lookups in the card.
        context = activity.getApplicationContext();

        utilityFunctions = new UtilityFunctions();
        userHelper = new UserHelper(context);
        String apiKey = userHelper.getSession("apiKey");
        int userId = userHelper.getIntSession("userId");
        gson = new Gson();

        // arguments of intent
        Bundle extras = activity.getIntent().getExtras();
        // When there are no extras, preBookingData and requestOptions stay null and no fetch is
        // started.
        if (extras != null) {
            // The extra holds PreBookingData as JSON, the same form this fragment writes when it
            // opens the detail or checkout screen.
            preBookingData = gson.fromJson(extras.get("preBookingData").toString(), PreBookingData.class);
            int serviceId = preBookingData.getServiceId();
            mProvinceId = preBookingData.getProvinceId();
            // A null place id becomes 0, so later checks only need to compare against 0.
            mUserPlaceId = preBookingData.getUserPlaceId() != null ? preBookingData.getUserPlaceId() : 0;

            String cleaningDate = preBookingData.getCleaningDate();
            String cleaningTime = preBookingData.getCleaningTime();
            Double workHour = preBookingData.getWorkHour();
            int userPlaceId = mUserPlaceId;

            // A saved place supplies its province and coordinates, found in userPlaces by id.
            if (preBookingData.getUserPlaceId() != null && userPlaceId > 0) {

                // get user place data
                ArrayList<UserPlace> userPlaces = preBookingData.getUserPlaces();
                mUserPlaceProvinceId = utilityFunctions.getUserPlaceProvinceId(userPlaces, mUserPlaceId);
                // The returned array holds the latitude at index 0 and the longitude at index 1.
                Double[] latLng = utilityFunctions.getUserPlaceLatLng(userPlaces, mUserPlaceId);
                mUserPlaceLat = latLng[0];
                mUserPlaceLng = latLng[1];

                // A place without coordinates falls back to the centre of its province, taken from
                // the "provinces" session string. mUserPlaceLat keeps its null or 0 value, so the
                // card later won't label distances "from your place".
                if (mUserPlaceLat == null || mUserPlaceLat.equals(Double.valueOf(0))) {
                    // get province data
                    String provinces = userHelper.getSession("provinces");
                    Double[] provinceLatLng = utilityFunctions.getProvinceLatLng(provinces, mUserPlaceProvinceId);
                    mLatitude = provinceLatLng[0];
                    mLongitude = provinceLatLng[1];
                }
            }

            // With no saved place and, for example, province 3, the search starts at province 3's
            // centre. With neither, the coordinates stay 0.0.
            if (userPlaceId == 0 && mProvinceId > 0) {
                // get province data
                String provinces = userHelper.getSession("provinces");
                Double[] provinceLatLng = utilityFunctions.getProvinceLatLng(provinces, mProvinceId);
                mLatitude = provinceLatLng[0];
                mLongitude = provinceLatLng[1];
            }

            // pass the request params to view model
            professionalViewModel.setInit(apiKey, userId, serviceId, mProvinceId, cleaningDate, cleaningTime, workHour,
                    userPlaceId, mLatitude, mLongitude, 20);

            // setInit above stored all the request parameters. Only a positive province starts a
            // fetch here; otherwise the list is first fetched after a LocationEvent or a tap on
            // the search button.
            if (mProvinceId > 0) {
                // fetch the data of professionals
                professionalViewModel.fetchDataProfessional();
            }

            // Glide options for a circular image that shows ic_unknown while loading and when
            // loading fails.
            requestOptions = RequestOptions.circleCropTransform()
                    .placeholder(R.drawable.ic_unknown).error(R.drawable.ic_unknown);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_professional_map, container, false);
        // data binding
        mBinding.setProfessional(null);
        // The binding starts with no professional, so the card's bound fields stay empty until a
        // marker is tapped.
        View view = mBinding.getRoot();

        loadingIndicatorView = view.findViewById(R.id.loading_indicator);

        MaterialButton buttonSearch = view.findViewById(R.id.button_search);
        buttonSearch.setOnClickListener(this);

        cvProfessional = view.findViewById(R.id.layout_professional);
        ivBadgeVacuumCleaner = view.findViewById(R.id.image_badge_vacuum_cleaner);
        ivBadgePhoto = view.findViewById(R.id.image_badge_photo);
        tvDistance = view.findViewById(R.id.text_distance);
        tvRatingQty = view.findViewById(R.id.text_rating_qty);
        tvStatus = view.findViewById(R.id.text_status);
        tvSpecialOffer = view.findViewById(R.id.text_special_offer);
        ratingBar = view.findViewById(R.id.ratingbar);
        btnBook = view.findViewById(R.id.button_book);
        btnBook.setOnClickListener(this);
        cvProfessional.setOnClickListener(this);

        // rx event
        if (disposable != null) {
            // If the view is recreated while the fragment lives, the old observer would otherwise
            // remain, holding the old views and handling every event a second time.
            disposable.dispose();
        }
        // The subject delivers every object posted on the bus, including the events this fragment
        // posts itself in updateNewLocation.
        disposable = RxBus.getSubject().subscribeWith(new DisposableObserver<Object>() {

            @Override
            public void onNext(Object object) {
                if (object instanceof LocationEvent) {
                    LocationEvent event = (LocationEvent) object;

                    // get view type (map, list)
                    String viewType = event.getViewType();
                    Log.d(TAG, "Professional Map:" + viewType);

                    // A null view type counts as "map". Events tagged "list", including this
                    // fragment's own LocationEvent, are skipped here.
                    if (viewType == null || viewType.equals("map")) {
                        // show loading indicator
                        loadingIndicatorView.setVisibility(View.VISIBLE);
                        // The card is hidden because the next list response clears every marker,
                        // the selected one included.
                        cvProfessional.setVisibility(View.GONE);

                        mProvinceId = event.getProvinceId();
                        mLatitude = event.getLatitude();
                        mLongitude = event.getLongitude();

                        // A positive province first moves the camera to the event's coordinates.
                        // The coordinates sent to the view model are then swapped for the saved
                        // place's when it has coordinates, unless that place lies in a different
                        // province. In that case the place id is cleared so the distance label
                        // stops saying "from your place".
                        if (mProvinceId > 0) {
                            // move to province marker
                            if (mGoogleMap != null) {
                                // The camera moves to the event's coordinates at zoom 13, before
                                // the block below may swap them for the saved place's.
                                moveMapCamera();
                            }
                            // Example: the saved place lies in province 5. If the event picks
                            // province 7, the place id becomes 0 and the event's coordinates are
                            // fetched. If it picks province 5, the place id is restored and the
                            // place's coordinates are used when it has any.
                            if (mUserPlaceProvinceId > 0 && mUserPlaceProvinceId != mProvinceId) {
                                mUserPlaceId = 0;
                            } else {
                                mUserPlaceId = preBookingData.getUserPlaceId() != null ? preBookingData.getUserPlaceId() : 0;
                                if (mUserPlaceLat != null && !mUserPlaceLat.equals(Double.valueOf(0))) {
                                    mLatitude = mUserPlaceLat;
                                    mLongitude = mUserPlaceLng;
                                }
                            }
                        }

                        // update location in view model
                        professionalViewModel.setLocation(mProvinceId, mLatitude, mLongitude);

                        // fetch data of professionals
                        professionalViewModel.fetchDataProfessional();
                    }
                }
                else if (object instanceof ProfessionalEvent && mGoogleMap != null) {
                    // Handled only once the map is ready. These markers are added on top of the
                    // existing ones without clearing, so pages build up until the next list
                    // response clears the map.
                    ProfessionalEvent event = (ProfessionalEvent) object;
                    Log.d(TAG, "load more professionals");

                    ArrayList<Professional> professionals = event.getProfessionals();
                    for (Professional professional : professionals) {
                        // Only the latitude is checked before building the LatLng.
                        if (professional.getLatitude() == null) {
                            continue;
                        }

                        LatLng latLng = new LatLng(professional.getLatitude(), professional.getLongitude());
                        MarkerOptions markerOptions = new MarkerOptions();

                        markerOptions.position(latLng)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_professional));

                        // add marker
                        Marker mMarker = mGoogleMap.addMarker(markerOptions);
                        // The tag carries the Professional so onMarkerClick can recover it.
                        // Untagged markers are ignored on tap.
                        mMarker.setTag(professional);
                    }
                }
            }
            @Override
            public void onError(Throwable e) {}
            @Override
            public void onComplete() {}
        });

        // load the data of professionals
        getProfessionals();

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        return view;
    }

    // launcher to login page
    ActivityResultLauncher<Intent> loginResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // The launcher is registered in a field initializer because
                // registerForActivityResult has to run before the fragment is created.
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only a successful login continues to checkout, using the mProfessional
                    // chosen before login.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Log.d(TAG, "check back from login activity");
                        goToCheckoutPage();
                    }
                }
            });

    /**
     * google map
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        // From here on, bus events and list responses can draw markers.
        mGoogleMap = googleMap;
        // disable map ui control
        mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
        // Rotation and tilt are turned off, so the camera stays north-up and flat while markers
        // are compared.
        mGoogleMap.getUiSettings().setRotateGesturesEnabled(false);
        mGoogleMap.getUiSettings().setMapToolbarEnabled(false);
        mGoogleMap.getUiSettings().setTiltGesturesEnabled(false);

        // detect marker clicked
        mGoogleMap.setOnMarkerClickListener(this);
        // detect everything on map clicked
        mGoogleMap.setOnMapClickListener(this);

        // Listener when Map is loaded and camera move changed
        mGoogleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {

            @Override
            public void onCameraIdle() {
                // Each pan, zoom or animation that settles stores the map centre. For example,
                // after the user drags the map, the search button sends the new centre.
                LatLng latLngCentrePoint = mGoogleMap.getCameraPosition().target;
                mLatitude = latLngCentrePoint.latitude;
                mLongitude = latLngCentrePoint.longitude;

                Log.d(TAG, "Fetch location:" + mLatitude + " " + mLongitude);
            }
        });

        // check location permission.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // The card is hidden and the last marker gets its default icon back. lastClickedMarker and
        // mProfessional are left unchanged.
        cvProfessional.setVisibility(View.GONE);
        // set default marker for previous clicked marker.
        if (lastClickedMarker != null) {
            lastClickedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_professional));
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // Untagged markers, such as the current-location marker, do nothing but still consume the
        // tap.
        if (marker.getTag() != null) {
            // set default marker for previous clicked marker.
            if (lastClickedMarker != null) {
                lastClickedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_professional));
            }

            // change the marker icon
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_professional_active));
            lastClickedMarker = marker;
            // show info window
            marker.showInfoWindow();
            // set camera view
            int zoomSize = (int) mGoogleMap.getCameraPosition().zoom;
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(marker.getPosition(), zoomSize);
            mGoogleMap.animateCamera(cameraUpdate, 300, null);

            // pass the selected professional object
            mProfessional = (Professional) marker.getTag();
            // Binds the professional for the card's data-bound fields before the helper fills the
            // rest by hand.
            mBinding.setProfessional(mProfessional);
            displaySelectedProfessionalData();
        }
        // Returning true consumes the tap, so the map's default marker handling does not run.
        return true;
    }

    /**
     * Fills the card from mProfessional and needs it to be set first, which onMarkerClick does.
     */
    private void displaySelectedProfessionalData() {
        cvProfessional.setVisibility(View.VISIBLE);
        Drawable bolt;
        // The rating comes as a string, and Float.parseFloat throws NumberFormatException when the
        // text is not a number.
        float rating = Float.parseFloat(mProfessional.getRating());
        String ratingQty = "(" + mProfessional.getRatingQty() + ")";
        String profilePhoto = mProfessional.getCoverPhoto();
        Boolean hasVacuumCleaner = mProfessional.getHasVacuumCleaner();
        Boolean isFavoritedUser = mProfessional.getIsFavoritedUser();
        // Formatted by the utility; the suffix chosen below says where the distance is measured
        // from.
        String distance = utilityFunctions.getDistance(activity, mProfessional.getDistance());

        // set distance
        int showDistance = View.GONE;
        // The first match wins: a saved place with coordinates, then province 0, then province -1.
        // A positive province without place coordinates hides the distance, since it was measured
        // from a province centre.
        if (mUserPlaceId > 0 && mUserPlaceLat != null && !mUserPlaceLat.equals(Double.valueOf(0))) {
            showDistance = View.VISIBLE;
            distance += " " + getResources().getString(R.string.from_your_place);
        }
        else if (mProvinceId == 0) {
            showDistance = View.VISIBLE;
            distance += " " + getResources().getString(R.string.from_your_location);
        }
        else if (mProvinceId == -1) {
            showDistance = View.VISIBLE;
            distance += " " + getResources().getString(R.string.from_selected_location);
        }

        // binding data
        int photoVisibility = View.GONE, vacuumVisibility = View.GONE;
        // The photo badge shows whenever a cover photo string exists. The vacuum badge follows the
        // Boolean flag, which is unboxed.
        if (profilePhoto != null) photoVisibility = View.VISIBLE;
        if (hasVacuumCleaner) {
            vacuumVisibility = View.VISIBLE;
        }

        ivBadgeVacuumCleaner.setVisibility(vacuumVisibility);
        ivBadgePhoto.setVisibility(photoVisibility);
        tvRatingQty.setText(ratingQty);
        ratingBar.setRating(rating);
        tvDistance.setText(distance);
        tvDistance.setVisibility(showDistance);

        int ratingVisibility = View.VISIBLE;
        int sponsorVisibility = View.GONE;
        // A professional with zero jobs has the rating hidden, and the status and special-offer
        // labels shown in its place.
        if (mProfessional.getJobQty() == 0) {
            ratingVisibility = View.GONE;
            sponsorVisibility = View.VISIBLE;
        }

        ratingBar.setVisibility(ratingVisibility);
        tvRatingQty.setVisibility(ratingVisibility);
        tvStatus.setVisibility(sponsorVisibility);
        tvSpecialOffer.setVisibility(sponsorVisibility);

        String bookText;
        // Favorited professionals get the instant-book text with a bolt icon. Otherwise the icon
        // is cleared, because the same button is reused for every selection.
        if (isFavoritedUser) {
            bookText = context.getResources().getString(R.string.booking_button_instant_book);
            bolt = AppCompatResources.getDrawable(activity, R.drawable.ic_bolt_sm);
            btnBook.setText(bookText);
            btnBook.setIcon(bolt);
        } else {
            bookText = context.getResources().getString(R.string.all_book);
            btnBook.setText(bookText);
            btnBook.setIcon(null);
        }
    }

    private void getProfessionals() {
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed and
        // is added again by the next onCreateView.
        professionalViewModel.getProfessionalList().observe(getViewLifecycleOwner(), new Observer<ResponseProfessional>() {
            @Override
            public void onChanged(ResponseProfessional response) {

                int markCount = 0;
                // A null response counts as an error.
                Boolean error = response == null || response.getError();
                Log.d(TAG, "Load professional result:" + error);

                if (mGoogleMap != null) {
                    // Clearing removes every marker, the current-location marker too.
                    // lastClickedMarker is reset because its marker no longer exists.
                    mGoogleMap.clear();
                    lastClickedMarker = null;
                }

                if (!error && mGoogleMap != null) {

                    // maxDistance is used as the camera zoom level and defaults to 12.
                    double maxDistance = 12, distance = 0.0;
                    // These take the coordinates of the first professional that has any. They stay
                    // 0.0 when none do.
                    Double firstLat = 0.0, firstLng = 0.0;
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();

                    // display marker
                    ArrayList<Professional> professionals = response.getProfessionals();
                    for (Professional professional : professionals) {
                        if (professional.getLatitude() != null) {
                            LatLng latLng = new LatLng(professional.getLatitude(), professional.getLongitude());
                            MarkerOptions markerOptions = new MarkerOptions();

                            markerOptions.position(latLng)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_professional));

                            // add marker
                            Marker mMarker = mGoogleMap.addMarker(markerOptions);
                            mMarker.setTag(professional);
                            // Only the first professional with a latitude sets the reference point
                            // used for the zoom level.
                            if (markCount == 0) {
                                firstLat = professional.getLatitude();
                                firstLng = professional.getLongitude();
                            }
                            markCount++;
                        }
                    }

                    // The camera moves only when the response carries coordinates, and those
                    // replace mLatitude and mLongitude.
                    if (response.getLatitude() != null) {
                        mLatitude = response.getLatitude();
                        mLongitude = response.getLongitude();
                        LatLng mLatLng = new LatLng(mLatitude, mLongitude);

                        // display current location marker
                        if (mProvinceId > 0 && (mUserPlaceId <= 0 || mUserPlaceLat == null || mUserPlaceLat.equals(Double.valueOf(0)))) {
                            // skip the current location marker when a province is selected without user place coordinates
                        }
                        else {
                            // display the current location marker
                            Marker mMarker = mGoogleMap.addMarker(new MarkerOptions()
                                    .position(mLatLng)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_current_location_marker)));
                            // A null tag makes onMarkerClick ignore this marker.
                            mMarker.setTag(null);
                            builder.include(mMarker.getPosition());
                        }

                        // zoom level by distance to the first professional
                        distance = utilityFunctions.calculateDistance(firstLat, firstLng, mLatitude, mLongitude);

                        // The zoom follows the distance to the first professional, in the units
                        // calculateDistance returns. For example, 3 gives 13, 7 gives 12, 15 gives
                        // 11 and 30 gives 10, while 0 or 50 and above keep 12.
                        if (distance > 20 && distance < 50) {
                            maxDistance = 10;
                        }
                        if (distance > 10 && distance <= 20) {
                            maxDistance = 11;
                        }
                        if (distance > 5 && distance <= 10) {
                            maxDistance = 12;
                        }
                        if (distance > 0 && distance <= 5) {
                            maxDistance = 13;
                        }

                        // set camera view
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(mLatLng, (float) maxDistance);
                        // The camera centres on the search location, not on the professionals.
                        mGoogleMap.animateCamera(cameraUpdate);
                    }
                }
                else {
                    // no available professionals around this region
                    String message = getResources().getString(R.string.not_available_providers_in_area);
                    // Also shown when the response arrives before onMapReady, because mGoogleMap
                    // is then still null.
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }

                // hide loading indicator
                loadingIndicatorView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * User actions
     */
    @Override
    public void onClick(View v) {

        // The ids set up as click targets in onCreateView are the search button, the card and the
        // book button.
        switch (v.getId()) {
            case R.id.button_search:
                updateNewLocation();
                break;

            case R.id.layout_professional:
                gotoProfessionalDetailPage();
                break;

            case R.id.button_book:
                // A logged-out user goes to login first, and loginResultLauncher continues to
                // checkout afterwards.
                if (userHelper.isLogin()) {
                    goToCheckoutPage();
                }
                else {
                    openLoginActivity();
                }
                break;
        }
    }

    private void moveMapCamera() {

        // Fixed zoom used when a LocationEvent picks a province.
        double zoomSize = 13;
        LatLng mLatLng = new LatLng(mLatitude, mLongitude);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(mLatLng, (float) zoomSize);
        mGoogleMap.animateCamera(cameraUpdate);
    }

    private void updateNewLocation() {

        cvProfessional.setVisibility(View.GONE);
        // Province 0 selects the "from your location" distance label.
        mProvinceId = 0;

        // send event
        ProvinceEvent event = new ProvinceEvent(-1);
        // Posted for other subscribers. This fragment's observer does not handle ProvinceEvent.
        RxBus.getSubject().onNext(event);

        // notify the list view of the new location
        LocationEvent locationEvent = new LocationEvent(mProvinceId, mLatitude, mLongitude, "list");
        // The event is tagged "list", so this fragment's own observer skips it while the fetch
        // below runs directly. It carries the map centre last stored by onCameraIdle.
        RxBus.getSubject().onNext(locationEvent);

        // show loading indicator
        loadingIndicatorView.setVisibility(View.VISIBLE);

        // update location in view model
        professionalViewModel.setLocation(mProvinceId, mLatitude, mLongitude);

        // fetch data of professionals
        professionalViewModel.fetchDataProfessional();
    }

    private void gotoProfessionalDetailPage() {
        // pass the selected professional
        preBookingData.setProfessional(mProfessional);

        // preBookingData is changed in place with the selected professional, and the same object
        // goes to checkout.
        Intent intent = new Intent(getActivity(), ProfessionalDetailActivity.class);
        // The professional's id is also sent on its own, next to the JSON.
        intent.putExtra("professionalId", mProfessional.getId());
        intent.putExtra("preBookingData", gson.toJson(preBookingData));
        getActivity().startActivity(intent);
    }

    private void goToCheckoutPage() {

        // The chosen professional is stored in the booking data before it is serialized for
        // checkout.
        preBookingData.setProfessional(mProfessional);

        Intent intent = new Intent(activity, CheckoutActivity.class);
        intent.putExtra("preBookingData", gson.toJson(preBookingData));
        getActivity().startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the bus subscription created in onCreateView.
        disposable.dispose();
    }

    private void openLoginActivity() {
        Intent loginIntent = new Intent(activity, LoginActivity.class);
        // The result comes back through loginResultLauncher, which continues to checkout only on
        // RESULT_OK.
        loginIntent.putExtra("backToPreviousActivityAfterLogin", true);
        loginResultLauncher.launch(loginIntent);
    }
}
