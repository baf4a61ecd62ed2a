/*
 * onCreate reads the optional start point and asks for the map asynchronously, and onMapReady then
 * sets up the map and centres it on that point. onMapReady either turns on the device location at
 * once, or asks for the permission, and onRequestPermissionsResult re-enters showCurrentLocation
 * once it is granted. mGoogleMap stays null until onMapReady runs, so every later use checks it or
 * runs after it. hasStartLocation, set once in onCreate, decides whether the camera may jump to
 * the device's last known location and whether the permission is asked for at all.
 */
package com.dorrelix.app.mActivities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dorrelix.app.R;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.button.MaterialButton;

/**
 * Lets the user pick a point by moving the map under a fixed pin. The map starts at the
 * "latitude" and "longitude" extras; without them it starts at the device's last known location,
 * or central Bangkok. The select button returns the point under the pin as "latitude" and
 * "longitude" with RESULT_OK.
 */
public class PickLocationActivity extends AppCompatActivity implements OnMapReadyCallback, View.OnClickListener {

    /**
     * Matched in onRequestPermissionsResult so that only this screen's own permission request
     * shows the location.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 123;

    private GoogleMap mGoogleMap;

    /**
     * Starting point, central Bangkok unless the caller passes one.
     */
    private double mLatitude = 13.7504;
    private double mLongitude = 100.4992;
    /**
     * True only when the caller passed both coordinates, and then the camera is never moved to the
     * device location.
     */
    private boolean hasStartLocation = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_location);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(getResources().getString(R.string.title_activity_pick_location));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle extras = getIntent().getExtras();
        // Both keys are needed; with only one of them the map still starts at 13.7504, 100.4992.
        if (extras != null && extras.containsKey("latitude") && extras.containsKey("longitude")) {
            mLatitude = extras.getDouble("latitude");
            mLongitude = extras.getDouble("longitude");
            hasStartLocation = true;
        }

        MaterialButton btnSelect = (MaterialButton) findViewById(R.id.button_select);
        btnSelect.setOnClickListener(this);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        mGoogleMap = googleMap;
        mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
        mGoogleMap.getUiSettings().setTiltGesturesEnabled(false);
        mGoogleMap.getUiSettings().setRotateGesturesEnabled(false);
        // The camera is placed before any location work, so the map shows the start point even
        // when permission or a last location never arrives.
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLatitude, mLongitude), 15));

        // Without the permission and with a caller-given point, no prompt appears and the map
        // simply has no my-location layer.
        if (isLocationPermissionGranted()) {
            showCurrentLocation();
        } else if (!hasStartLocation) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS);
        }
    }

    private boolean isLocationPermissionGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Turns on the my-location layer, and moves to the last known location when the caller gave
     * no starting point. Needs the location permission.
     */
    private void showCurrentLocation() {
        try {
            // This call throws SecurityException without the location permission, which the catch
            // below logs and ignores.
            mGoogleMap.setMyLocationEnabled(true);
            if (!hasStartLocation) {
                LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                        .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                            @Override
                            public void onSuccess(Location location) {
                                // The last location can be null when the device has no recent fix,
                                // and then the camera stays at the start point.
                                if (location != null) {
                                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                                    mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                                }
                            }
                        });
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults means the request was interrupted; the null check keeps
        // showCurrentLocation from touching a map that is not ready.
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && mGoogleMap != null) {
            showCurrentLocation();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_select) {
            // The pin sits over the map centre, so the camera target is the chosen point.
            if (mGoogleMap != null) {
                // If the map never became ready, the start values are returned instead, e.g.
                // 13.7504 and 100.4992 when no extras were given.
                LatLng target = mGoogleMap.getCameraPosition().target;
                mLatitude = target.latitude;
                mLongitude = target.longitude;
            }

            Intent returnIntent = new Intent();
            returnIntent.putExtra("latitude", mLatitude);
            returnIntent.putExtra("longitude", mLongitude);
            setResult(Activity.RESULT_OK, returnIntent);
            // RESULT_OK is set before finishing, so the caller receives the point; closing any
            // other way sets no result.
            performFinish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            performFinish();
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        // Back closes with the same slide as the select button and the up arrow.
        performFinish();
    }

    /**
     * Callers open this screen with slide_in/stay, so it closes with the matching slide out.
     */
    private void performFinish() {
        finish();
        // The transition override has to follow finish to replace the default closing animation.
        overridePendingTransition(R.anim.stay, R.anim.slide_out);
    }
}
