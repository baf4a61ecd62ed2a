/*
 * Lets the user browse professionals in a list or a map view, switched with a bottom navigation
 * bar, for a province or for the device's current location. onCreate reads the booking data JSON
 * from the launching intent and sets the title and subtitle. It then gets a location fix when
 * neither a province nor a user place is given. The fused location callback publishes each fix as
 * a LocationEvent on RxBus and stops updates. The activity's own bus subscriber reacts to
 * ProvinceEvents by republishing province coordinates or by starting a location lookup.
 * mProvinceId and mCurrentView are shared across lifecycle callbacks: onResume restarts location
 * updates only while the province id is 0, and onPause always removes them.
 */
package com.dorrelix.app.mActivities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.dorrelix.app.R;
import com.dorrelix.app.RxBus;
import com.dorrelix.app.mEvents.LocationEvent;
import com.dorrelix.app.mEvents.ProvinceEvent;
import com.dorrelix.app.mFragments.booking.ChooseProfessionalFragment;
import com.dorrelix.app.mFragments.booking.ChooseProfessionalMapFragment;
import com.dorrelix.app.mFragments.booking.dialogs.SelectProvinceDialogFragment;
import com.dorrelix.app.mModels.PreBookingData;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import io.reactivex.observers.DisposableObserver;

import java.util.LinkedHashMap;

public class ChooseProfessionalActivity extends AppCompatActivity implements View.OnClickListener, LocationListener
{
    /**
     * Tags under which both fragments are added once, then looked up again in displaySelectedView,
     * including after recreation.
     */
    private final String FRAGMENT_LIST = "fragmentList";
    private final String FRAGMENT_MAP = "fragmentMap";

    /**
     * These equal the bottom navigation positions (item 0 list, item 1 map), because onTabSelected
     * stores the tapped position directly in mCurrentView.
     */
    private final int VIEW_LIST = 0;
    private final int VIEW_MAP = 1;
    private int mCurrentView = VIEW_LIST;

    private final static String TAG = "ChooseProfessional";

    // Location recognition
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;
    private LocationRequest mLocationRequest;

    /**
     * Updates are requested every 5000 ms and accepted as often as every 2500 ms (half the
     * interval).
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 5000;
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;
 
    private Context mContext;
    /**
     * Per the code's comments, -1 means all provinces, 0 means the current location and a positive
     * value is one province.
     */
    private int  mProvinceId;
    /**
     * mUseCurrentLocation is set once permission is granted and updates start, so onResume can
     * restart them. mGpsSettingsOpened is set when the user is sent to the location settings, so
     * onResume retries the lookup on return.
     */
    private boolean mUseCurrentLocation, mGpsSettingsOpened;
    /**
     * Last fix from the location callback; both stay null until the first result arrives.
     */
    private Double mLatitude, mLongitude;
    private AHBottomNavigation bottomNavigationView;
    private DisposableObserver<Object> disposable;
    private LinearLayout llEmptyStateLayout;
    private FrameLayout flContentLayout;

    /**
     * Province id to name, in insertion order; used for the title and passed to the province
     * dialog.
     */
    private LinkedHashMap<Integer, String> arrProvince;

    private TextView tvTitle;

    /**
     * Date and time are taken from the incoming booking data and handed back unchanged in the
     * result intent.
     */
    private String mCleaningDate, mCleaningTime, jsonStringProvinces;

    private UtilityFunctions utilityFunctions;

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_professional);

        // Must be assigned before setBottomNavigation runs, because that method resolves its
        // colors through mContext.
        mContext = getApplicationContext();

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle("");
        toolbar.setSubtitle("");

        setBottomNavigation();

        flContentLayout = (FrameLayout)findViewById(R.id.fragment_container);
        llEmptyStateLayout = (LinearLayout)findViewById(R.id.layout_empty_state);

        MaterialButton button =  (MaterialButton) findViewById(R.id.button_enable_location);
        button.setOnClickListener(this);

        tvTitle = (TextView) findViewById(R.id.text_title);
        final TextView tvSubtitle = (TextView) findViewById(R.id.text_subtitle);

        setSupportActionBar(toolbar);
        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);

        final Gson gson = new Gson();
        utilityFunctions = new UtilityFunctions();

        // Get Provinces in JSON
        UserHelper userHelper = new UserHelper(this);
        // The same provinces JSON feeds both the id-to-name map here and the coordinate lookup in
        // the bus subscriber.
        jsonStringProvinces = userHelper.getSession("provinces");
        arrProvince = new UtilityFunctions().getProvincesForInput(this,jsonStringProvinces);

        // Used in remove location update after get it before leave activity to minimize battery usage. Requires Google Play Services.
        this.mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        this.mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(UPDATE_INTERVAL_IN_MILLISECONDS)
                .setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);

        // Publish the received coordinates on the bus, then stop updates
        this.mLocationCallback = new LocationCallback()
        {
            @Override
            public void onLocationResult(LocationResult locationResult)
            {
                // Every non-null location in the batch publishes its own event, and each one also
                // calls removeLocationUpdate, so only the first delivery matters in practice.
                for (Location location : locationResult.getLocations())
                {
                    if (location != null)
                    {
                        mLatitude = location.getLatitude();
                        mLongitude = location.getLongitude();

                        // Carries the current province id (normally 0 here) with the fix; the last
                        // argument is always null in this activity.
                        LocationEvent locationEvent = new LocationEvent(mProvinceId, mLatitude, mLongitude, null);
                        RxBus.getSubject().onNext(locationEvent);

                        removeLocationUpdate();
                    }
                }
            }
        };

        // With no extras, the province id stays 0 but no location lookup starts, and the subtitle
        // keeps its layout text.
        Bundle inBundle = getIntent().getExtras();
        if (inBundle !=null)
        {
            // Expects a "preBookingData" extra whose string form is PreBookingData JSON.
            PreBookingData preBookingData = gson.fromJson(inBundle.get("preBookingData").toString(), PreBookingData.class);

            mProvinceId = preBookingData.getProvinceId();
            mCleaningDate = preBookingData.getCleaningDate();
            mCleaningTime = preBookingData.getCleaningTime();

            // The user place id is boxed and may be null, so null is treated as 0.
            int mUserPlaceId  = preBookingData.getUserPlaceId() != null ? preBookingData.getUserPlaceId() : 0;

            // Get current location if province id equal 0 and user doesn't have user place id
            if ((mProvinceId == 0) && (mUserPlaceId == 0))
            {
                LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

                // Only the GPS provider is tested; if it is off, the user gets the settings dialog
                // instead of a lookup.
                boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

                if (isGPSEnabled)
                {
                    getCurrentLocation();
                }
                else
                {
                    showGPSDisabledAlertToUser();
                }
            }

            setProvinceName();

            int cleaningServiceId = preBookingData.getServiceId();
            tvSubtitle.setText(new UtilityFunctions().getServiceName(ChooseProfessionalActivity.this, cleaningServiceId));
        }

        // Stays subscribed until onDestroy disposes it; onError and onComplete are ignored.
        disposable = RxBus.getSubject().subscribeWith(new DisposableObserver<Object>()
        {
            @Override
            public void onNext(Object o) {
                // Other event types are ignored, including the LocationEvents this activity
                // publishes itself.
                if (o instanceof ProvinceEvent){
                    ProvinceEvent provinceEvent = (ProvinceEvent) o;

                    mProvinceId = provinceEvent.getProvinceId();
                    setProvinceName();

                    if (mProvinceId > 0) {
                        // Example: a ProvinceEvent with id 3 sets the title to province 3's name,
                        // looks up its coordinates (index 0 latitude, index 1 longitude) and
                        // publishes LocationEvent(3, lat, lng, null).
                        Double[] provinceLatLng = utilityFunctions.getProvinceLatLng(jsonStringProvinces, mProvinceId);

                        LocationEvent locationEvent = new LocationEvent(mProvinceId, provinceLatLng[0], provinceLatLng[1], null);
                        RxBus.getSubject().onNext(locationEvent);
                    }
                    else {
                        // All province selected
                        if (mProvinceId == -1)
                        {
                            // For -1 the name just set by setProvinceName is replaced with a fixed
                            // string.
                            String toolbarTitle = getResources().getString(R.string.professional_in_selected_area);
                            setTitle(toolbarTitle);
                        }
                        // Current location selected
                        else if (mProvinceId == 0)
                        {
                            // Get user current location
                            getCurrentLocation();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });

        ChooseProfessionalFragment listFragment = new ChooseProfessionalFragment();
        ChooseProfessionalMapFragment mapFragment = new ChooseProfessionalMapFragment();

        FragmentManager fragManager = getSupportFragmentManager();
        // Only on first creation; after recreation the FragmentManager restores both tagged
        // fragments, and adding them again would create duplicates. The map fragment is added
        // hidden so the list shows first.
        if (savedInstanceState == null)
        {
            fragManager.beginTransaction().add(R.id.fragment_container, listFragment, FRAGMENT_LIST).commit();
            fragManager.beginTransaction().add(R.id.fragment_container, mapFragment, FRAGMENT_MAP).hide(mapFragment).commit();
        }

        // Applies mCurrentView, which is VIEW_LIST here; a saved value is applied later by
        // onRestoreInstanceState.
        displaySelectedView();
    }

    private void startLocationUpdate()
    {
        try
        {
            // With a null Looper the callback runs on the calling thread's looper, which is the
            // main thread here. A SecurityException, thrown when location permission is missing,
            // is only logged.
            this.mFusedLocationClient.requestLocationUpdates(this.mLocationRequest, this.mLocationCallback, null /* Looper */);
        }
        catch (SecurityException e) {
            Log.e(TAG, "Location error:" + e.getMessage());
        }
    }

    /**
     * Called from onPause every time, whether or not updates were started.
     */
    private void removeLocationUpdate() { this.mFusedLocationClient.removeLocationUpdates(this.mLocationCallback); }

    /**
     * Shown when no location is given and GPS is off. The dialog cannot be dismissed by back or
     * outside taps. Confirm opens the system location settings and flags the return for onResume;
     * Cancel just closes it, leaving province 0 with no fix.
     */
    private void showGPSDisabledAlertToUser()
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        String dialogMessage = getResources().getString(R.string.we_use_current_location);
        String dialogPositiveBtn = getResources().getString(R.string.professional_enable_gps);
        String dialogNegativeBtn = getResources().getString(R.string.all_cancel);

        alertDialogBuilder.setMessage(dialogMessage).setCancelable(false)
            .setPositiveButton(dialogPositiveBtn,
                new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        Intent callGPSSettingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        mGpsSettingsOpened = true;
                        startActivity(callGPSSettingIntent);
                    }
                }
        );

        alertDialogBuilder.setNegativeButton(dialogNegativeBtn,
                new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        dialog.cancel();
                    }
                }
        );

        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Read back in onRestoreInstanceState, which runs after onCreate, so the restored view
        // replaces the list view that onCreate applied.
        outState.putInt("currentView", mCurrentView);
    } 
 
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        mCurrentView = savedInstanceState.getInt("currentView");
        displaySelectedView();
    }

    /**
     * Builds the list tab and then the map tab; this order must match VIEW_LIST and VIEW_MAP.
     */
    private void setBottomNavigation() 
    {
        bottomNavigationView = (AHBottomNavigation) findViewById(R.id.bottom_navigation);

        // Create items
        AHBottomNavigationItem viewList = new AHBottomNavigationItem(R.string.menu_view_list, R.drawable.ic_format_list_bulleted_grey_600_24dp, R.color.white);
        AHBottomNavigationItem viewMap = new AHBottomNavigationItem(R.string.menu_view_map, R.drawable.ic_menu_map, R.color.white);

        // Add items
        bottomNavigationView.addItem(viewList);
        bottomNavigationView.addItem(viewMap);

        // Set background color
        bottomNavigationView.setDefaultBackgroundColor(ContextCompat.getColor(mContext, R.color.white));

        // Change colors
        bottomNavigationView.setAccentColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        bottomNavigationView.setInactiveColor(ContextCompat.getColor(mContext, R.color.inactive_menu));

        // enable title
        bottomNavigationView.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);

        // Customize title size and notification background
        bottomNavigationView.setTitleTextSizeInSp(12, 12);
        bottomNavigationView.setNotificationBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        bottomNavigationView.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener()
        {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected)
            {
                // Reselecting the current tab (wasSelected true) simply applies the same view
                // again.
                mCurrentView = position;
                displaySelectedView();
                return true;
            }

        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_choose_professional, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The toolbar up arrow goes through the same path as the back button.
            case android.R.id.home:
                performFinishActivity();
                break;

            // show province dialog
            case R.id.action_search:
                // Passes the current id so the dialog knows the present selection.
                showProvinceDialog(getResources().getString(R.string.booking_select_city), mProvinceId, arrProvince);
                break;

            default:
                break;
        }

        // The superclass result is returned even for items handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        performFinishActivity();
    }

    /**
     * From the map view, back first returns to the list and resets the navigation bar to item 0.
     * From the list it finishes with RESULT_OK, carrying the incoming date and time.
     */
    public void performFinishActivity()
    {
        if (mCurrentView == VIEW_MAP)
        {
            bottomNavigationView.setCurrentItem(0);
            mCurrentView = VIEW_LIST;
            displaySelectedView();
        }
        else
        {
            Intent result = new Intent();
            result.putExtra("cleaningDate", mCleaningDate);
            result.putExtra("cleaningTime", mCleaningTime);

            setResult(Activity.RESULT_OK, result);
            finish();
        }
    }

    /**
     * Each show and hide is its own transaction; a fragment not found under its tag is skipped.
     */
    private void displaySelectedView()
    {
        FragmentManager fragmentManager = getSupportFragmentManager();

        switch (mCurrentView)
        {
            case VIEW_LIST:
                if (fragmentManager.findFragmentByTag(FRAGMENT_LIST) != null)
                {
                    fragmentManager.beginTransaction().show(fragmentManager.findFragmentByTag(FRAGMENT_LIST)).commit();
                }
                if (fragmentManager.findFragmentByTag(FRAGMENT_MAP) != null)
                {
                    fragmentManager.beginTransaction().hide(fragmentManager.findFragmentByTag(FRAGMENT_MAP)).commit();
                }
                break;

            case VIEW_MAP:
                if (fragmentManager.findFragmentByTag(FRAGMENT_MAP) != null)
                {
                    fragmentManager.beginTransaction().show(fragmentManager.findFragmentByTag(FRAGMENT_MAP)).commit();
                }
                if (fragmentManager.findFragmentByTag(FRAGMENT_LIST) != null)
                {
                    fragmentManager.beginTransaction().hide(fragmentManager.findFragmentByTag(FRAGMENT_LIST)).commit();
                }
                break;

            default:
                break;
        }
    }

    private void showProvinceDialog(String title, Integer provinceId, LinkedHashMap value)
    {
        SelectProvinceDialogFragment dialogFragment = SelectProvinceDialogFragment.newInstance(title, provinceId, value, false);
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
    }

    private void setProvinceName()
    {
        // A province id missing from the map yields a null name.
        String provinceName = this.arrProvince.get(this.mProvinceId);
        tvTitle.setText(provinceName);
    }

    /**
     * An overload taking String, separate from Activity.setTitle(CharSequence); it writes to the
     * custom title view, not the toolbar title.
     */
    public void setTitle(String title)
    {
        tvTitle.setText(title);
    }

    @Override
    public void onStart()
    {
    	super.onStart();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Start location updates only if current location is selected.
        if (this.mProvinceId == 0)
        {
            if (this.mGpsSettingsOpened)
            {
                this.mGpsSettingsOpened = false;
                getCurrentLocation();
            }
            else if (this.mUseCurrentLocation)
            {
                startLocationUpdate();
            }
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // Remove location updates to minimize battery usage.
        removeLocationUpdate();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Stops this activity from receiving bus events once it is destroyed.
        disposable.dispose();
    }

    // **************************
    // Location Recognition
    // **************************

    private void getCurrentLocation()
    {
        // Check if permission is not granted
        if (ContextCompat.checkSelfPermission(ChooseProfessionalActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            // Without permission, the list or map and the navigation bar are hidden and the empty
            // state with the enable-location button is shown. The answer arrives in
            // onRequestPermissionsResult.
            this.flContentLayout.setVisibility(View.GONE);
            this.bottomNavigationView.setVisibility(View.GONE);
            this.llEmptyStateLayout.setVisibility(View.VISIBLE);

            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION))
            {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS);
            }
            else
            {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS);
            }
        }
        else
        {
            // With permission, the content is restored; setting mUseCurrentLocation lets onResume
            // restart updates after a pause.
            this.flContentLayout.setVisibility(View.VISIBLE);
            this.bottomNavigationView.setVisibility(View.VISIBLE);
            this.llEmptyStateLayout.setVisibility(View.GONE);

            this.mUseCurrentLocation = true;
            startLocationUpdate();
        }
    }

    /**
     * Required by the implemented LocationListener; fixes arrive through mLocationCallback
     * instead.
     */
    @Override
    public void onLocationChanged(Location location) {
    	
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
    {
        switch (requestCode)
        {
            // An empty grantResults, as on a cancelled request, counts as denied. A grant
            // re-enters getCurrentLocation, which now takes its granted branch. A denial leaves
            // the empty state visible so the button can retry.
            case REQUEST_CODE_ASK_PERMISSIONS:

                // Callback of get location permission.
                if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                    getCurrentLocation();
                }
                else
                {
                    // Permission Denied
                    Toast.makeText(this, "Enable Location Denied", Toast.LENGTH_SHORT).show();
                }

                break;

            default:
                // Request codes other than this activity's own go to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            // The button in the empty state re-runs the permission check and request.
            case R.id.button_enable_location:
                getCurrentLocation();
                break;
            default:
                break;

        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
