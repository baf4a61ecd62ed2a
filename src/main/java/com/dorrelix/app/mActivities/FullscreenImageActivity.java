/*
 * Shows one image full screen: the URL from the "imageUrl" extra is loaded by Glide into a
 * zoomable PhotoView, with a close-icon toolbar kept above it and a black status bar from Lollipop
 * on. Back and the close icon both finish the screen with a fade.
 */
package com.dorrelix.app.mActivities;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorrelix.app.R;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;

import uk.co.senab.photoview.PhotoView;

public class FullscreenImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_image);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // A single-space title leaves the toolbar text blank.
        toolbar.setTitle( " ");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white);
        ((AppBarLayout) findViewById(R.id.layout_app_bar)).bringToFront();

        // Used only for the status bar colour below.
        UtilityFunctions utilityFunctions = new UtilityFunctions();

        // setStatusBarColor exists from API 21, and the colour is applied only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            Window window = FullscreenImageActivity.this.getWindow();
            window.setStatusBarColor(utilityFunctions.getColor(getApplicationContext(), R.color.black));
        }


        PhotoView imageView = findViewById(R.id.image_fullscreen);
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is loaded and the view stays empty.
        if (bundle != null) {
            String professional_photo_link = bundle.getString("imageUrl");
            // A dark grey colour is shown while loading and when loading fails.
            RequestOptions options = RequestOptions
                    .placeholderOf(android.R.color.darker_gray)
                    .error(android.R.color.darker_gray);
            Glide.with(this).
                    setDefaultRequestOptions(options)
                    .load(professional_photo_link)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The close icon goes through performFinish so it gets the same fade as back.
            performFinish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        performFinish();
    }

    private void performFinish() {
        finish();
        // Called right after finish so the fade applies to this screen's exit.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
