package com.dorrelix.app.mActivities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentResultListener;

import com.dorrelix.app.R;
import com.dorrelix.app.mFragments.booking.dialogs.SelectProfessionalServiceDialogFragment;
import com.dorrelix.app.mFragments.professional.ProfessionalDetailFragment;
import com.dorrelix.app.mModels.Experience;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mModels.ProfessionalService;
import com.dorrelix.app.mModels.Service;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Hosts a professional's profile. ProfessionalDetailFragment reads "professionalId" (or a deep
 * link) from this intent and hands the loaded professional to updateProfessionalData, which shows
 * the booking bar. Opened from the professional list with "preBookingData", booking goes straight
 * to checkout; otherwise the user picks one of the professional's services first.
 */
public class ProfessionalDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private Toolbar mToolbar;
    private FrameLayout flBottomLayout;
    private MaterialButton btnBook;

    private Gson gson;
    private UserHelper userHelper;
    private UtilityFunctions utilFunction;

    private Professional mProfessional;
    private String mPreBookingData;

    ActivityResultLauncher<Intent> loginResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Continues to checkout once the user has logged in.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        goToCheckoutPage();
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_professional_detail);

        gson = new Gson();
        userHelper = new UserHelper(getApplicationContext());
        utilFunction = new UtilityFunctions();

        // The name passed by the caller is shown until the detail arrives.
        String professionalName = getIntent().getStringExtra("professionalName");
        if (TextUtils.isEmpty(professionalName)) {
            professionalName = getResources().getString(R.string.title_activity_professional_detail);
        }

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(professionalName);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        flBottomLayout = (FrameLayout) findViewById(R.id.layout_bottom);
        btnBook = (MaterialButton) findViewById(R.id.button_book);
        btnBook.setOnClickListener(this);

        // Present only when the screen was opened from the professional list of a booking.
        mPreBookingData = getIntent().getStringExtra("preBookingData");

        // The service chosen in the sheet comes back under the shared "formData" key.
        getSupportFragmentManager().setFragmentResultListener("formData", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                if ("professional_service".equals(result.getString("dataType"))) {
                    ProfessionalService professionalService = gson.fromJson(
                            result.getString("professionalService"), ProfessionalService.class);
                    // Each item holds either a service or an experience.
                    if (professionalService.getService() != null) {
                        openProfessionalBooking(professionalService.getService());
                    } else {
                        openExperienceDetail(professionalService.getExperience());
                    }
                }
            }
        });

        // The fragment is added once; after a configuration change the fragment manager restores
        // it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new ProfessionalDetailFragment())
                    .commit();
        }
    }

    /**
     * Called by the fragment once the detail has loaded. The booking bar appears, and stays
     * disabled for a professional whose status is 0.
     */
    public void updateProfessionalData(Professional professional) {
        mProfessional = professional;

        if (!TextUtils.isEmpty(professional.getName())) {
            mToolbar.setTitle(professional.getName());
        }

        flBottomLayout.setVisibility(View.VISIBLE);
        btnBook.setEnabled(professional.getStatus() != 0);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_book && mProfessional != null) {
            if (mPreBookingData != null) {
                if (userHelper.isLogin()) {
                    goToCheckoutPage();
                } else {
                    openLoginActivity();
                }
            } else {
                bookProfessional();
            }
        }
    }

    /**
     * The pre-booking data from the list already holds this professional.
     */
    private void goToCheckoutPage() {
        Intent intent = new Intent(ProfessionalDetailActivity.this, CheckoutActivity.class);
        intent.putExtra("preBookingData", mPreBookingData);
        startActivity(intent);
    }

    private void openLoginActivity() {
        Intent intent = new Intent(ProfessionalDetailActivity.this, LoginActivity.class);
        intent.putExtra("backToPreviousActivityAfterLogin", true);
        loginResultLauncher.launch(intent);
    }

    /**
     * With several services and experiences the user picks one in a sheet; a single one is booked
     * directly.
     */
    private void bookProfessional() {
        ArrayList<Service> services = mProfessional.getServices() != null
                ? mProfessional.getServices() : new ArrayList<Service>();
        ArrayList<Experience> experiences = mProfessional.getExperiences() != null
                ? mProfessional.getExperiences() : new ArrayList<Experience>();

        ArrayList<ProfessionalService> professionalServices = new ArrayList<>();
        for (Service service : services) {
            professionalServices.add(new ProfessionalService(service, null));
        }
        for (Experience experience : experiences) {
            professionalServices.add(new ProfessionalService(null, experience));
        }

        if (professionalServices.size() > 1) {
            String title = getResources().getString(R.string.booking_select_service);
            SelectProfessionalServiceDialogFragment dialogFragment =
                    SelectProfessionalServiceDialogFragment.newInstance(title, professionalServices);
            dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
        } else if (services.size() > 0) {
            openProfessionalBooking(services.get(0));
        } else if (experiences.size() > 0) {
            openExperienceDetail(experiences.get(0));
        }
    }

    /**
     * A parent service is booked through its first child service, or its second one for ironing
     * (2) in province 1, as on the other professional lists.
     */
    private void openProfessionalBooking(Service service) {
        ArrayList<Service> allServices = gson.fromJson(userHelper.getSession("services"),
                new TypeToken<ArrayList<Service>>() {}.getType());
        ArrayList<Service> childServices = utilFunction.getChildServices(allServices, service.getId());
        if (childServices != null && childServices.size() > 0) {
            Service childService = childServices.get(0);
            if (service.getId() == 2 && mProfessional.getProvinceId() == 1 && childServices.size() > 1) {
                childService = childServices.get(1);
            }
            service = childService;
        }

        Intent intent = new Intent(ProfessionalDetailActivity.this, ProfessionalBookingActivity.class);
        intent.putExtra("professional", gson.toJson(mProfessional));
        intent.putExtra("service", gson.toJson(service));
        startActivity(intent);
    }

    private void openExperienceDetail(Experience experience) {
        Intent intent = new Intent(ProfessionalDetailActivity.this, ExperienceDetailActivity.class);
        intent.putExtra("experienceId", experience.getId());
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(menuItem);
    }
}
