/*
 * Shows one saved place that is fetched from the server, with a small map preview of where it is.
 * onCreate builds the helpers and reads id-to-name lookups for provinces and place sizes from the
 * session. onCreateView reads the place id and list position from the activity intent, asks for
 * the map asynchronously and starts the detail request. The response fills the text views and
 * writes the name and address back into the shared user-place collection at that position. It also
 * stores the coordinates, and showLocation draws the pin once both the map and the coordinates
 * exist, whichever arrives last. Tapping the map opens MapActivity at those coordinates.
 */
package com.dorrelix.app.mFragments.userPlace;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.MapActivity;
import com.dorrelix.app.mModels.CRUDUserPlace;
import com.dorrelix.app.mModels.UserPlace;
import com.dorrelix.app.mModels.UserPlaceCollection;
import com.dorrelix.app.mResponses.ResponseUserPlaceDetail;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserPlaceDetailFragment extends Fragment implements OnMapReadyCallback {
    private static final String TAG = "MyPlaceDetailFragment";

    private Activity activity;
    private Context context;
    private UserHelper userHelper;
    /**
     * Wraps the shared UserPlaceCollection list, so updates made here reach that collection's
     * other users.
     */
    private CRUDUserPlace crudUserPlace;
    private APIInterface apiInterface;

    /**
     * Null until onMapReady; the response handler checks it before drawing.
     */
    private GoogleMap mMap;
    private Marker mMarker;
    /**
     * Each one maps a numeric id from the server to the text shown for it.
     */
    private LinkedHashMap<Integer, String> arrProvince, arrPlaceSize;
    /**
     * Boxed so that null can mean "no response yet"; onMapReady draws only when both are set.
     */
    private Double mLatitude, mLongitude;

    private NestedScrollView mScrollView;
    private AVLoadingIndicatorView loadingIndicatorView;
    private TextView tvPlaceName, tvPlaceSize, tvRemark, tvCity, tvAddress;

    private int mUserPlaceId;
    /**
     * The index of this place within UserPlaceCollection, used when the refreshed name and address
     * are written back.
     */
    private int mPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        UtilityFunctions utilityFunctions;
        Resources resources;
        String currentLanguage;

        super.onCreate(savedInstanceState);

        this.activity = getActivity();
        this.context = this.activity.getApplicationContext();

        utilityFunctions = new UtilityFunctions();
        this.userHelper = new UserHelper(this.context);
        this.crudUserPlace = new CRUDUserPlace(UserPlaceCollection.getUserPlaces());
        // A Retrofit service interface built from the shared client; each call uses the session's
        // apiKey.
        this.apiInterface = APIClient.getClient().create(APIInterface.class);

        // Detect current language
        resources = Resources.getSystem();
        currentLanguage = resources.getConfiguration().locale.getLanguage();

        // Get provinces and place sizes
        this.arrProvince = utilityFunctions.getProvinces(this.activity, this.userHelper.getSession("provinces"));
        this.arrPlaceSize = utilityFunctions.getPlaceSizes(this.userHelper.getSession("placeSizes"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle extras;
        SupportMapFragment fragment;
        View rootView;

        rootView = inflater.inflate(R.layout.fragment_user_place_detail, container, false);

        // Read the place id and position from the intent extras
        extras = this.activity.getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key.
        this.mUserPlaceId = extras.getInt("userPlaceId");
        this.mPosition = extras.getInt("position");

        fragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragment_map);
        // The map and the detail request can finish in either order. The marker is drawn by
        // whichever of them finishes last.
        fragment.getMapAsync(this);

        // Find all widget
        this.loadingIndicatorView = rootView.findViewById(R.id.loading_indicator);
        this.mScrollView = rootView.findViewById(R.id.scrollview);

        this.tvPlaceName = rootView.findViewById(R.id.text_place_name);
        this.tvPlaceSize = rootView.findViewById(R.id.text_place_size);
        this.tvRemark = rootView.findViewById(R.id.text_place_remark);
        this.tvCity = rootView.findViewById(R.id.text_place_city);
        this.tvAddress = rootView.findViewById(R.id.text_place_address);

        // Display user place detail
        this.loadUserPlaceDetail();

        return rootView;
    }

    /**
     * Packs the id and position into the fragment's argument Bundle under the same keys that
     * onCreateView reads from the intent.
     */
    public static UserPlaceDetailFragment newInstance(int userPlaceId, int position) {
        UserPlaceDetailFragment fragment;
        Bundle args;

        fragment = new UserPlaceDetailFragment();

        args = new Bundle();
        args.putInt("userPlaceId", userPlaceId);
        args.putInt("position", position);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        this.mMap = googleMap;
        // Only map taps leave this screen, since showLocation turns off scroll and zoom on the
        // small map.
        this.mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng point) {
                Intent intent;
                String title;

                // Title of the map screen
                title = getResources().getString(R.string.map_user_place_location);

                intent = new Intent(activity, MapActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("latitude", mLatitude);
                intent.putExtra("longitude", mLongitude);
                startActivity(intent);
            }
        });

        // Draw the location if the detail response arrived before the map was ready
        if (mLatitude != null && mLongitude != null) {
            showLocation();
        }
    }

    /** Puts the one pin at mLatitude, mLongitude on the ready map. */
    private void showLocation() {
        // Add a marker in location and move the camera
        LatLng latLng = new LatLng(mLatitude, mLongitude);

        // Remove the marker
        if (mMarker != null) mMarker.remove();

        mMarker = mMap.addMarker(
                new MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_place_red_500_36dp))
        );

        // Zoom level 16
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 16);
        // A fixed zoom of 16 centres the camera on the place at street level.
        mMap.moveCamera(cameraUpdate);

        // Disable scroll and zoom
        mMap.getUiSettings().setScrollGesturesEnabled(false);
        mMap.getUiSettings().setZoomGesturesEnabled(false);
    }

    private Call<ResponseUserPlaceDetail> getUserPlaceDetail() {
        String apiKey;

        apiKey = this.userHelper.getSession("apiKey");

        return this.apiInterface.getUserPlaceDetail(apiKey, this.mUserPlaceId);
    }

    /**
     * The request is queued rather than run inline, so the fragment renders at once with the
     * loading indicator. Both callbacks hide the indicator.
     */
    public void loadUserPlaceDetail() {
        this.getUserPlaceDetail().enqueue(new Callback<ResponseUserPlaceDetail>() {
            @Override
            public void onResponse(Call<ResponseUserPlaceDetail> call, Response<ResponseUserPlaceDetail> response) {
                ResponseUserPlaceDetail responseUserPlaceDetail;
                UserPlace userPlace;

                loadingIndicatorView.setVisibility(View.GONE);

                // The scroll view is made visible only when the response is a 200 and its error
                // flag is false. Other codes, or an error flag, leave it as it was.
                if (response.code() == 200) {
                    responseUserPlaceDetail = response.body();

                    if (!responseUserPlaceDetail.getError()) {
                        mScrollView.setVisibility(View.VISIBLE);

                        // Display data on the screen
                        tvPlaceName.setText(responseUserPlaceDetail.getPlaceName());
                        // The ids are turned into display names through the lookups loaded in
                        // onCreate.
                        tvPlaceSize.setText(arrPlaceSize.get(responseUserPlaceDetail.getPlaceSizeId()));
                        tvRemark.setText(responseUserPlaceDetail.getRemark());

                        tvCity.setText(arrProvince.get(responseUserPlaceDetail.getProvinceId()));
                        tvAddress.setText(responseUserPlaceDetail.getAddress());

                        // Update the latest data
                        userPlace = new UserPlace();
                        userPlace.setId(responseUserPlaceDetail.getId());
                        userPlace.setPlaceName(responseUserPlaceDetail.getPlaceName());
                        userPlace.setAddress(responseUserPlaceDetail.getAddress());
                        crudUserPlace.update(mPosition, userPlace);

                        // Display the location on the map
                        // Coordinates are stored even before the map is ready, and onMapReady
                        // draws the marker from them.
                        mLatitude = responseUserPlaceDetail.getLatitude();
                        mLongitude = responseUserPlaceDetail.getLongitude();
                        if (mMap != null) {
                            showLocation();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserPlaceDetail> call, Throwable t) {
                loadingIndicatorView.setVisibility(View.GONE);

                call.cancel();

                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
            }
        });
    }
}
