/*
 * Shows one experience's detail screen: it reads the experience id from the launching intent and
 * the API key from the saved session, then requests the experience's photos through Retrofit and
 * fills a looping pager and its page indicator with them. updateExperienceData fills rating, cost
 * and booking state from a detail response handed to it by its caller, and until then mServices
 * stays null, which the book button checks. Tapping a photo or the book button hands
 * Gson-serialized data on to another activity. The toolbar's navigation icon is tinted to match
 * whether the app bar is expanded or collapsed.
 */
package com.dorrelix.app.mActivities;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mAdapters.ExperienceInfiniteAdapter;
import com.dorrelix.app.mModels.ItemPhoto;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mModels.Service;
import com.dorrelix.app.mResponses.ResponseExperienceDetail;
import com.dorrelix.app.mResponses.ResponseExperiencePhotos;
import com.dorrelix.app.mUtilities.AppBarStateChangeListener;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.rd.PageIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExperienceDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "ExpDetailActivity";

    private UtilityFunctions utilFunction;
    private APIInterface apiInterface;
    /**
     * Set only by updateExperienceData and passed as JSON to ChooseServiceActivity when booking.
     */
    private ResponseExperienceDetail mExperienceDetail;
    /**
     * The whole photo response is kept so enterFullPageGallery can forward it unchanged.
     */
    private ResponseExperiencePhotos mResponseExperiencePhotos;

    private AppBarLayout appBarLayout;
    private Toolbar mToolbar;
    private RatingBar ratingBar;
    private LinearLayout llRatingLayout;
    private TextView tvNumReviews;
    private TextView tvCost;
    private TextView tvNewService;
    private MaterialButton btnBook;

    private LoopingViewPager mViewPager;
    private PageIndicatorView pageIndicatorView;
    private ExperienceInfiniteAdapter experienceInfiniteAdapter;
    /**
     * This list is given to the adapter at creation and appended to on load; enterFullPageGallery
     * checks its size to tell whether any photo has arrived.
     */
    private ArrayList<ItemPhoto> itemPhotos;
    private FrameLayout flBottomLayout;

    private String mApiKey;
    /**
     * Null until updateExperienceData copies the services from the detail response; onClick treats
     * null as not loaded.
     */
    private ArrayList<Service> mServices = null;
    /**
     * Stays 0 if the intent has no extras, and Bundle.getInt also yields 0 when the key is absent.
     */
    private int mExperienceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience_detail);

        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        utilFunction = new UtilityFunctions();
        UserHelper userHelper = new UserHelper(getApplicationContext());
        // Sent with the photo request.
        mApiKey = userHelper.getSession("apiKey");
        apiInterface = APIClient.getClient().create(APIInterface.class);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mExperienceId = bundle.getInt("experienceId");
        }

        initialView();
        setGalleryView();

    }

    private void initialView() {
        flBottomLayout = findViewById(R.id.layout_bottom);

        appBarLayout = findViewById(R.id.app_bar_layout);
        ratingBar = findViewById(R.id.ratingbar_below);
        tvCost = findViewById(R.id.text_cost);
        tvNumReviews = findViewById(R.id.text_num_reviews_below);
        tvNewService = findViewById(R.id.text_new_service);
        llRatingLayout = findViewById(R.id.layout_rating);
        btnBook = findViewById(R.id.button_book);

        // The listener reports a state, and its name is matched in setToolbarIconColor; states
        // other than EXPANDED and COLLAPSED leave the tint as it was.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d(TAG, "State Name:" + state.name());
                setToolbarIconColor(state.name());
            }
        });

        btnBook.setOnClickListener(this);
    }

    private void setGalleryView() {
        pageIndicatorView = findViewById(R.id.pageIndicatorView);
        mViewPager = findViewById(R.id.viewpager);

        itemPhotos = new ArrayList<>();
        // The adapter starts empty and is filled when the photo response arrives; a tap forwards
        // its position to the full-page gallery.
        experienceInfiniteAdapter = new ExperienceInfiniteAdapter(this, itemPhotos, true, new ExperienceInfiniteAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                enterFullPageGallery(position);
            }
        });
        mViewPager.setAdapter(experienceInfiniteAdapter);

        //Set the indicator
        mViewPager.setIndicatorPageChangeListener(new LoopingViewPager.IndicatorPageChangeListener() {
            @Override
            public void onIndicatorProgress(int selectingPosition, float progress) {

            }

            @Override
            public void onIndicatorPageChange(int newIndicatorPosition) {
                pageIndicatorView.setSelection(newIndicatorPosition);
            }
        });
        // The request starts only after the adapter and indicator listener exist, so the response
        // callback can fill them.
        loadExperiencePhotos();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back just finishes, so it behaves the same as the Up arrow.
        finish();
    }

    /**
     * Example: numRating 3 shows the plural reviews string built with 3 and sets the bar to the
     * average; numRating 0 shows the new-service label and hides the rating row instead.
     */
    public void updateExperienceData(ResponseExperienceDetail responseExperienceDetail) {
        flBottomLayout.setVisibility(View.VISIBLE);
        this.mExperienceDetail = responseExperienceDetail;

        mServices = this.mExperienceDetail.getServices();
        Professional mProfessional = this.mExperienceDetail.getProfessional();

        int numRating = responseExperienceDetail.getNumRating();
        if (numRating > 0) {
            float average_rating = responseExperienceDetail.getAvgRating();
            String reviews_string = getResources().getQuantityString(R.plurals.all_reviews, numRating, numRating);
            ratingBar.setRating(average_rating);
            tvNumReviews.setText(reviews_string);
        } else {
            tvNewService.setVisibility(View.VISIBLE);
            llRatingLayout.setVisibility(View.GONE);
        }

        // A null cost shows as the literal "0" inside the starting-at string, without going
        // through getCurrency.
        String tempCost = "0";
        if (this.mExperienceDetail.getCost() != null) {
            tempCost = utilFunction.getCurrency(this.mExperienceDetail.getCost());
        }
        String costString = getResources().getString(R.string.all_starting_at, tempCost);
        tvCost.setText(costString);

        // Booking is disabled when the professional, the experience's active flag or its status is
        // 0; nothing here enables the button again.
        if (mProfessional.getStatus() == 0
                || this.mExperienceDetail.getActive() == 0
                || this.mExperienceDetail.getStatus() == 0) {
            btnBook.setEnabled(false);
        }
    }

    private Call<ResponseExperiencePhotos> getExperiencePhotos() {
        // Builds a fresh Call each time, since a Retrofit Call can be enqueued only once.
        return apiInterface.getExperiencePhotos(mApiKey, mExperienceId);
    }

    private void loadExperiencePhotos() {
        getExperiencePhotos().enqueue(new Callback<ResponseExperiencePhotos>() {
            @Override
            public void onResponse(Call<ResponseExperiencePhotos> call, Response<ResponseExperiencePhotos> response) {
                // Only HTTP 200 is handled; other codes leave the gallery empty without a message.
                if (response.code() == 200) {
                    mResponseExperiencePhotos = response.body();
                    if (!mResponseExperiencePhotos.getError()) {
                        // The app bar is enlarged to getPixelValue(300) only when photos load
                        // without error, so without them it keeps its layout height.
                        int pixels = utilFunction.getPixelValue(ExperienceDetailActivity.this, 300);
                        CoordinatorLayout.LayoutParams layout = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                        layout.height = pixels;
                        appBarLayout.setLayoutParams(layout);

                        ArrayList<ItemPhoto> tempItemPhotos = mResponseExperiencePhotos.getPhotos();
                        // The same photos go into itemPhotos and the adapter; reset rebuilds the
                        // looping pager, and only after that is the indicator count read from it.
                        itemPhotos.addAll(tempItemPhotos);
                        experienceInfiniteAdapter.setItemList(tempItemPhotos);
                        mViewPager.reset();
                        pageIndicatorView.setCount(mViewPager.getIndicatorCount());

                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseExperiencePhotos> call, Throwable t) {
                // On network failure the call is cancelled and an offline toast is shown; the
                // gallery stays empty.
                call.cancel();
                Toast.makeText(ExperienceDetailActivity.this, getResources().getString(R.string.all_offline), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void enterFullPageGallery(int i) {
        // Taps before photos arrive are ignored; otherwise the full response and the tapped
        // position go to ProfessionalPhotosActivity.
        if (itemPhotos.size() > 0) {
            Gson gson = new Gson();
            Intent intent = new Intent(ExperienceDetailActivity.this, ProfessionalPhotosActivity.class);
            intent.putExtra("professionalPhotos", gson.toJson(mResponseExperiencePhotos));
            intent.putExtra("position", i);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_book) {
            // mServices being null means the detail data never arrived, so the offline toast is
            // shown instead of opening service selection.
            if (mServices != null) {
                Gson gson = new Gson();
                Intent intent = new Intent(ExperienceDetailActivity.this, ChooseServiceActivity.class);
                intent.putExtra("responseExperienceDetail", gson.toJson(mExperienceDetail));
                intent.putExtra("services", gson.toJson(mServices));
                startActivity(intent);
            } else {
                Toast.makeText(this, getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The icon is white while the expanded app bar shows the photos and grey once collapsed;
     * SRC_ATOP keeps the icon's shape and replaces only its colour.
     */
    private void setToolbarIconColor(String name) {
        if (name.equals("EXPANDED")) {
            Drawable drawable = mToolbar.getNavigationIcon();
            if (drawable != null) {
                drawable.setColorFilter(ContextCompat.getColor(ExperienceDetailActivity.this, R.color.white), PorterDuff.Mode.SRC_ATOP);
            }
        } else if (name.equals("COLLAPSED")) {
            Drawable drawable = mToolbar.getNavigationIcon();
            if (drawable != null) {
                drawable.setColorFilter(ContextCompat.getColor(ExperienceDetailActivity.this, R.color.txt_grey_review), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }
}
