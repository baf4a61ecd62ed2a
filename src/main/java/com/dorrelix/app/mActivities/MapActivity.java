/*
 * Shows a Google Map in one of two modes: a single fixed place marker, or the live location
 * tracked for an order. onCreate sets up the toolbar, inflates a marker layout once and requests
 * the map. onMapReady then centers a default view and calls setLocation, which reads the launching
 * intent's extras. Without an "orderId" extra, setupMap pins the given coordinates. With one, a
 * Firebase listener on locations/<orderId> redraws the map on each change, showing the tracked
 * position as a photo marker built by getMarkerBitmapFromView plus the place marker, and onDestroy
 * detaches that listener.
 */
package com.dorrelix.app.mActivities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.OrderLocation;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class MapActivity extends AppCompatActivity implements OnMapReadyCallback {

    private static final String TAG = "MapActivity";

    private GoogleMap mGoogleMap;

    private Toolbar mToolbar;

    /**
     * Starting camera center that onMapReady uses before the extras are read; setLocation and each
     * location update overwrite both values, and setupMap reads them back.
     */
    private Double mLatitude = 13.75039388;
    private Double mLongitude = 100.49919371;

    /**
     * Marker layout inflated once and reused for every photo marker; getMarkerBitmapFromView swaps
     * its image on each call, so it holds only the latest picture.
     */
    private View mCustomMarkerView;
    private ImageView mMarkerImageView;

    private TextView tvUpdateLocationTime;

    private UtilityFunctions utilityFunctions;

    private View parentLayout;

    /**
     * Both are set only when an order is tracked, and onDestroy uses them to detach, so they stay
     * null in plain place mode.
     */
    private DatabaseReference mLocationReference;
    private ValueEventListener mLocationListener;
    /**
     * Counts the snapshots received; each Glide callback compares the number it captured with this
     * one to drop images that arrive after a newer snapshot has cleared the map.
     */
    private int mLocationUpdateCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);

        mToolbar.setTitle(getResources().getString(R.string.title_activity_map));

        setSupportActionBar(mToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        parentLayout = findViewById(android.R.id.content);

        LayoutInflater inflater = (LayoutInflater) this.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        // Inflated with a null root, so it is never attached to the screen;
        // getMarkerBitmapFromView measures and draws it by hand.
        mCustomMarkerView = inflater.inflate(R.layout.custom_marker, null);
        mMarkerImageView = (ImageView) mCustomMarkerView.findViewById(R.id.profile_image);

        tvUpdateLocationTime = (TextView) findViewById(R.id.text_update_location_time);

        utilityFunctions = new UtilityFunctions();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives later in onMapReady and mGoogleMap stays null until then, which is why
        // setLocation is called from there rather than here.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;

        // Zoom 5 shows a wide area until setLocation moves the camera to the real position.
        CameraUpdate zoom = CameraUpdateFactory.newLatLngZoom(new LatLng(mLatitude, mLongitude), 5);
        mGoogleMap.moveCamera(zoom);

        mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
        mGoogleMap.getUiSettings().setTiltGesturesEnabled(false);
        mGoogleMap.getUiSettings().setRotateGesturesEnabled(false);

        setLocation();
    }

    private void setLocation() {
        // getExtras must be non-null, so the caller has to pass extras; getDouble yields 0.0 for a
        // missing latitude or longitude.
        Bundle extras = getIntent().getExtras();
        String title = extras.getString("title");
        mLatitude = extras.getDouble("latitude");
        mLongitude = extras.getDouble("longitude");
        if (title != null) mToolbar.setTitle(title);

        // The presence of the key picks the mode, not its value, so an orderId of 0 still starts
        // tracking.
        if (!extras.containsKey("orderId")) {
            setupMap();
        } else {
            tvUpdateLocationTime.setVisibility(View.VISIBLE);

            int orderId = extras.getInt("orderId");
            // These read the same latitude/longitude extras as above, but they stay fixed as the
            // place marker while mLatitude/mLongitude follow the tracked position.
            Double userPlaceLatitude = extras.getDouble("latitude", 0.0);
            Double userPlaceLongitude = extras.getDouble("longitude", 0.0);
            String professionalPicture = extras.getString("professionalPicture");
            String orderIdString = String.valueOf(orderId);

            DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
            mLocationReference = databaseReference.child("locations").child(orderIdString);
            // addValueEventListener fires once with the current value and again on each change
            // under locations/<orderId>, until onDestroy removes it.
            mLocationListener = mLocationReference
                    .addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            // clear all markers
                            mGoogleMap.clear();
                            // Clearing first makes each snapshot redraw from scratch. The
                            // incremented count tags this redraw: the fourth snapshot captures 4,
                            // so an image load started for 3 that finishes later sees 3 != 4 and
                            // adds nothing.
                            final int update = ++mLocationUpdateCount;

                            OrderLocation orderLocation = dataSnapshot.getValue(OrderLocation.class);

                            if (orderLocation != null) {
                                Double updateLocationUnixTime = orderLocation.getTime();
                                // The stored time is a Double and is truncated to long before
                                // getUpdateLocationTime formats it.
                                String updateLocationTime = utilityFunctions
                                        .getUpdateLocationTime(updateLocationUnixTime.longValue());

                                updateLocationTime = getResources()
                                        .getString(R.string.map_last_location_update)
                                        + " " + updateLocationTime;

                                tvUpdateLocationTime.setText(updateLocationTime);

                                mLatitude = orderLocation.getLatitude();
                                mLongitude = orderLocation.getLongitude();

                                if ((mLatitude != null) && (mLongitude != null)) {
                                    // The builder starts with the tracked point, and the user
                                    // place is added only when present, so bounds.build() runs
                                    // only once both points are in.
                                    LatLngBounds.Builder bounds = new LatLngBounds.Builder();
                                    LatLng latLng = new LatLng(mLatitude, mLongitude);
                                    bounds.include(latLng);

                                    // Zoom 15 centers on the tracked point; when a user place
                                    // exists, the bounds animation below is issued after this one
                                    // and frames both points.
                                    CameraUpdate zoom = CameraUpdateFactory.newLatLngZoom(latLng, 15);
                                    mGoogleMap.animateCamera(zoom);
                                    mGoogleMap.getUiSettings().setZoomControlsEnabled(true);

                                    // get professional's image
                                    RequestOptions options = RequestOptions
                                            .circleCropTransform()
                                            .placeholder(R.drawable.ic_unknown)
                                            .error(R.drawable.ic_unknown);

                                    // create professional's marker
                                    Glide.with(getApplicationContext())
                                            .setDefaultRequestOptions(options)
                                            .asBitmap()
                                            .load(professionalPicture)
                                            .into(new CustomTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(@NonNull Bitmap resource,
                                                                            @Nullable Transition<? super Bitmap> transition) {
                                                    // Skips the marker if a newer snapshot has arrived
                                                    // and cleared the map since this load began.
                                                    if (update != mLocationUpdateCount) return;
                                                    // Glide delivers the image later, on the main
                                                    // thread. The professional's marker appears
                                                    // once a bitmap arrives here, possibly after the
                                                    // user's marker.
                                                    MarkerOptions markerOptions = new MarkerOptions()
                                                            .position(latLng)
                                                            .icon(BitmapDescriptorFactory
                                                                    .fromBitmap(getMarkerBitmapFromView(
                                                                            mCustomMarkerView,
                                                                            resource)));

                                                    // latLng is the local from this snapshot, so the
                                                    // marker lands where the point was when the load
                                                    // started.
                                                    mGoogleMap.addMarker(markerOptions);
                                                }

                                                @Override
                                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                                }

                                                @Override
                                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                    // A failed image load still gives the tracked point
                                                    // a default marker, under the same staleness check.
                                                    if (update != mLocationUpdateCount) return;
                                                    mGoogleMap.addMarker(new MarkerOptions().position(latLng));
                                                }
                                            });

                                    // check if there are user place's location
                                    if ((userPlaceLatitude != 0.0) && (userPlaceLongitude != 0.0)) {
                                        // create user place's marker
                                        LatLng userLatLng = new LatLng(userPlaceLatitude, userPlaceLongitude);
                                        // A 0.0 coordinate counts as absent, which is also what
                                        // getDouble returned for a missing extra.
                                        mGoogleMap.addMarker(new MarkerOptions()
                                                .position(userLatLng)
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_place_red_500_36dp)));

                                        bounds.include(userLatLng);
                                        LatLngBounds latLngBounds = bounds.build();

                                        int width = getResources().getDisplayMetrics().widthPixels;
                                        int height = getResources().getDisplayMetrics().heightPixels;
                                        // Padding is a fifth of the screen width on each side,
                                        // e.g. 216 px on a 1080 px wide screen, which keeps both
                                        // markers away from the edges.
                                        int padding = (int) (width * 0.2);

                                        // Passing an explicit width and height lets this bounds
                                        // update be built from the display size rather than the
                                        // map view's own measured size.
                                        CameraUpdate bound = CameraUpdateFactory.newLatLngBounds(latLngBounds, width, height, padding);
                                        mGoogleMap.animateCamera(bound);
                                    }
                                } else {
                                    // Reached when the record exists but lacks a coordinate; the
                                    // map was already cleared above, so it stays empty.
                                    Toast.makeText(MapActivity.this,
                                            getResources().getString(R.string.all_no_location_data),
                                            Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // No record exists at this path: the map is left cleared and a
                                // snackbar says there is no professional location.
                                String message = getResources()
                                        .getString(R.string.map_no_professional_location);
                                String actionLabel = getResources()
                                        .getString(R.string.all_close);

                                Snackbar snackbar = Snackbar
                                        .make(parentLayout, message, Snackbar.LENGTH_LONG);
                                // The empty listener only makes the close label appear; clicking a
                                // snackbar action dismisses the bar.
                                snackbar.setAction(actionLabel, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                                snackbar.setActionTextColor(getResources()
                                        .getColor(android.R.color.holo_red_light));
                                snackbar.show();
                            }
                        }

                        // Read errors are shown to the user. The map and the time label keep their
                        // last state.
                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            Toast.makeText(MapActivity.this, databaseError.getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * Plain place mode: one titled red pin at the extras' coordinates, zoomed to 15.
     */
    private void setupMap() {
        LatLng latLng = new LatLng(mLatitude, mLongitude);

        String markerTitle = getResources().getString(R.string.map_my_places);

        CameraUpdate zoom = CameraUpdateFactory.newLatLngZoom(latLng, 15);
        mGoogleMap.animateCamera(zoom);
        mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
        mGoogleMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title(markerTitle)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_place_red_500_36dp)));
    }

    /**
     * Renders the shared marker layout, holding the given photo, into a new bitmap of the layout's
     * natural size, so the map receives a static image.
     */
    private Bitmap getMarkerBitmapFromView(View view, Bitmap bitmap) {
        mMarkerImageView.setImageBitmap(bitmap);
        // Measuring with UNSPECIFIED lets the view take its natural size, and layout has to run
        // before drawing or the view would be zero-sized.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN);
        // The background drawable is drawn onto the canvas first, and then the whole view is drawn
        // onto the same canvas.
        Drawable drawable = view.getBackground();
        if (drawable != null) {
            drawable.draw(canvas);
        }
        view.draw(canvas);
        return returnedBitmap;
    }

    @Override
    protected void onDestroy() {
        // Both are null when no orderId was passed; removing the listener stops callbacks from
        // touching the map after the activity is gone.
        if (mLocationReference != null && mLocationListener != null) {
            mLocationReference.removeEventListener(mLocationListener);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow finishes this activity and returns to the screen below it.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(menuItem);
    }
}
