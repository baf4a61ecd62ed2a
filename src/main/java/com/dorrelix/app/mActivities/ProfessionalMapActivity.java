/*
 * onCreate reads the title and coordinates from the extras, titles the toolbar and asks for the
 * map asynchronously. onMapReady, which runs later, reads the stored coordinates to draw the area
 * circle and centre the camera. Every exit, whether the up arrow or back, goes through
 * performFinish so the screen closes with the same slide.
 */
package com.dorrelix.app.mActivities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorrelix.app.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;

/**
 * Full-screen map of a professional's service area: a 1 km circle around the "latitude" and
 * "longitude" extras, drawn as on the professional's profile, under the "title" extra.
 */
public class ProfessionalMapActivity extends AppCompatActivity implements OnMapReadyCallback {

    private double mLatitude;
    private double mLongitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_professional_map);

        Bundle extras = getIntent().getExtras();
        String title = null;
        // Without extras the coordinates stay at 0.0, so the map would centre at 0, 0 and the
        // default title is used.
        if (extras != null) {
            title = extras.getString("title");
            // A missing key also reads as 0.0, so the caller must pass both coordinates.
            mLatitude = extras.getDouble("latitude");
            mLongitude = extras.getDouble("longitude");
        }

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(title != null ? title : getResources().getString(R.string.professional_location));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        googleMap.getUiSettings().setTiltGesturesEnabled(false);
        googleMap.getUiSettings().setRotateGesturesEnabled(false);

        LatLng latLng = new LatLng(mLatitude, mLongitude);
        // The radius is in metres, so 1000 gives 1 km; the fill reuses the stroke colour with
        // alpha 0x55, about a third opaque.
        googleMap.addCircle(new CircleOptions()
                .center(latLng)
                .radius(1000)
                .strokeColor(0xff00bcd4)
                .strokeWidth(2)
                .fillColor(0x5500bcd4));
        // Zoom 13 is wider than the 15 used when picking a point, leaving room around the circle,
        // which is 2 km across.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13.0f));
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
        // The back key closes through the same slide animation as the up arrow.
        performFinish();
    }

    /**
     * The profile opens this screen with slide_in/stay, so it closes with the matching slide out.
     */
    private void performFinish() {
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_out);
    }
}
