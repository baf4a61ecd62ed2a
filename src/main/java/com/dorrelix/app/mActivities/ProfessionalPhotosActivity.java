package com.dorrelix.app.mActivities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.dorrelix.app.R;
import com.dorrelix.app.mAdapters.GalleryPagerAdapter;
import com.dorrelix.app.mModels.ItemPhoto;
import com.dorrelix.app.mResponses.ResponseExperiencePhotos;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Full-screen, zoomable gallery under a black status bar, opened at "position". The photos come as
 * "professionalPhotos" (an experience photo response) or "itemPhotos" (a list of order, request or
 * product photos); all of them carry image_sm and image_xl, so both are read as ItemPhoto.
 */
public class ProfessionalPhotosActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_professional_photos);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // A single-space title keeps the toolbar from showing a title.
        toolbar.setTitle(" ");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white);
        ((AppBarLayout) findViewById(R.id.layout_app_bar)).bringToFront();

        UtilityFunctions utilityFunctions = new UtilityFunctions();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        Window window = getWindow();
        window.setStatusBarColor(utilityFunctions.getColor(getApplicationContext(), R.color.black));

        Gson gson = new Gson();
        ArrayList<ItemPhoto> itemPhotos = null;
        int position = 0;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("professionalPhotos")) {
                ResponseExperiencePhotos responsePhotos =
                        gson.fromJson(bundle.getString("professionalPhotos"), ResponseExperiencePhotos.class);
                if (responsePhotos != null) {
                    itemPhotos = responsePhotos.getPhotos();
                }
            } else if (bundle.containsKey("itemPhotos")) {
                itemPhotos = gson.fromJson(bundle.getString("itemPhotos"),
                        new TypeToken<ArrayList<ItemPhoto>>() {}.getType());
            }
            position = bundle.getInt("position", 0);
        }
        if (itemPhotos == null) {
            itemPhotos = new ArrayList<>();
        }

        // Without a click listener the adapter shows zoomable pages.
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new GalleryPagerAdapter(this, itemPhotos, null));
        viewPager.setCurrentItem(position);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            performFinish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        performFinish();
    }

    /**
     * Callers open the gallery with fade_in/fade_out, so it closes with the same fade.
     */
    private void performFinish() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
