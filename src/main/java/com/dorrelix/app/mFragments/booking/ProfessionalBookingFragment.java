/*
 * Collects a booking for one professional and hands it to CheckoutActivity. onCreate reads the
 * session and the intent, builds the duration labels and registers one result listener;
 * onCreateView binds the form and starts two requests, one for the user's places and one for the
 * sold-out days. Each selection sheet is shown on the child fragment manager and answers through
 * that listener, which updates the shared selection fields and the binding and then recomputes the
 * shown price. Changing the duration reloads the sold-out days, and picking a date reloads that
 * day's jobs. Booking needs a place, a date and a time, then a login, then the server's
 * availability check, whose prices go to checkout.
 */
package com.dorrelix.app.mFragments.booking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentProfessionalBookingBinding;
import com.dorrelix.app.mActivities.CheckoutActivity;
import com.dorrelix.app.mActivities.LoginActivity;
import com.dorrelix.app.mFragments.booking.dialogs.SelectAccommodationDialogFragment;
import com.dorrelix.app.mFragments.booking.dialogs.SelectDataDialogFragment;
import com.dorrelix.app.mFragments.booking.dialogs.SelectDateDialogFragment;
import com.dorrelix.app.mFragments.booking.dialogs.SelectDurationDialogFragment;
import com.dorrelix.app.mFragments.booking.dialogs.SelectUserPlaceDialogFragment;
import com.dorrelix.app.mModels.CalendarJob;
import com.dorrelix.app.mModels.PreBookingData;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mModels.ProvinceDiscount;
import com.dorrelix.app.mModels.Service;
import com.dorrelix.app.mModels.UserPlace;
import com.dorrelix.app.mResponses.ResponseCheckProfessionalAvailable;
import com.dorrelix.app.mResponses.ResponseExperienceDetail;
import com.dorrelix.app.mResponses.ResponsePreBooking;
import com.dorrelix.app.mResponses.ResponseProfessionalCalendarJob;
import com.dorrelix.app.mResponses.ResponseSoldOutDate;
import com.dorrelix.app.mUtilities.ContactHandler;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Books one professional (ProfessionalBookingActivity): the place, its size and the duration, then
 * a day of the professional's calendar (sold-out days greyed) and a time; the day's jobs of the
 * professional are listed under the date. The intent carries "professional" and "service" as
 * JSON, and "responseExperienceDetail" when an experience of theirs is booked. Next checks with
 * the server that the professional is free then and goes on to checkout (after a login if needed).
 */
public class ProfessionalBookingFragment extends Fragment implements View.OnClickListener {
    /**
     * The activity is used for the intent extras and for starting screens; the application context
     * set in onCreate serves UserHelper and the Toasts.
     */
    private Activity activity;
    private Context context;
    private Gson gson;
    private UserHelper userHelper;
    private UtilityFunctions utilFunction;
    private APIInterface apiInterface;
    private FragmentProfessionalBookingBinding mBinding;

    /**
     * Both values come from the session in onCreate and are read again after a login through
     * loginResultLauncher; every request in this fragment sends mApiKey.
     */
    private String mApiKey;
    private int mUserId;
    private Professional mProfessional;
    private Service mService;
    private ResponseExperienceDetail mExperienceDetail;

    /**
     * Holds the places returned by loadInitializeBooking, filtered to the professional's province;
     * the place sheet lists them, and setSelectedUserPlace looks ids up here.
     */
    private ArrayList<UserPlace> mUserPlaces = new ArrayList<>();
    private UserPlace mUserPlace;
    /**
     * The selected place size id starts at 1 and is replaced by the chosen place's size or by the
     * size sheet.
     */
    private int intSelectedPlaceSizeId = 1;
    /**
     * The hours of work start at 2.0. They are the key into arrDuration and are sent with the
     * sold-out, availability and checkout data.
     */
    private Double doubleSelectedDurationId = 2.0;
    /**
     * The date parts stay 0 until a date is picked. The month is zero-based, which is why 1 is
     * added wherever it is formatted. intSelectedTimeId starts at 6, but strSelectedTime stays
     * null until setSelectedTime runs, so Next refuses the form until a date or a time has been
     * chosen.
     */
    private int mYear = 0, mMonthOfYear = 0, mDayOfMonth = 0, intSelectedTimeId = 6;
    private String strSelectedDate, strSelectedTime;
    /**
     * Dates from the last successful sold-out response, null until one arrives; a failed request
     * keeps the previous list.
     */
    private ArrayList<String> mSoldOutDates;
    /**
     * Id-to-label maps handed to the time and duration sheets; a LinkedHashMap keeps the insertion
     * order for whoever iterates them.
     */
    private LinkedHashMap<Integer, String> arrTime;
    private LinkedHashMap<Double, String> arrDuration;

    /**
     * Registered while the fragment is being constructed, as registerForActivityResult requires.
     * Any result other than RESULT_OK, such as the user backing out of the login, leaves the form
     * as it is.
     */
    ActivityResultLauncher<Intent> loginResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // After the login the session holds the user, and the check runs again.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    mUserId = userHelper.getIntSession("userId");
                    mApiKey = userHelper.getSession("apiKey");
                    performCheckProfessionalAvailable();
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        context = activity.getApplicationContext();
        gson = new Gson();
        userHelper = new UserHelper(context);
        utilFunction = new UtilityFunctions();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        mUserId = userHelper.getIntSession("userId");
        mApiKey = userHelper.getSession("apiKey");

        // Without extras, all three fields stay null; loadSoldOutDates and the date sheet read
        // mProfessional's id, so this screen needs the "professional" extra.
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            mProfessional = gson.fromJson(extras.getString("professional"), Professional.class);
            mService = gson.fromJson(extras.getString("service"), Service.class);
            mExperienceDetail = gson.fromJson(extras.getString("responseExperienceDetail"), ResponseExperienceDetail.class);
        }
        // An experience's service lasts as long as it says; a cleaning lasts as long as the place needs.
        if (mExperienceDetail != null && mService != null && mService.getDuration() != null) {
            doubleSelectedDurationId = mService.getDuration();
        }

        // Whole hours drop the decimal: 4.0 becomes "4" plus the hours word, while 2.5 stays
        // "2.5". The keys are these eight Double values, so a duration from elsewhere, such as a
        // place's work hour of 5.0, has no label in this map.
        String hrs = getResources().getString(R.string.all_hrs);
        arrDuration = new LinkedHashMap<>();
        for (Double hours : new Double[]{2.0, 2.5, 3.0, 3.5, 4.0, 4.5, 6.0, 8.0}) {
            arrDuration.put(hours, (hours % 1 == 0 ? String.valueOf(hours.intValue()) : String.valueOf(hours)) + " " + hrs);
        }
        // The keys of arrTime are the time ids that setSelectedTime receives.
        arrTime = utilFunction.getCleaningTime();

        // Every sheet answers under "formData"; dataType tells which one.
        getChildFragmentManager().setFragmentResultListener("formData", this, (requestKey, bundle) -> {
            switch (bundle.getString("dataType", "")) {
                case "user_place":
                    setSelectedUserPlace(bundle.getInt("selectedId", 0));
                    break;
                case "place_size":
                    // The fallback of 1 matches the initial size when the sheet sends no id.
                    intSelectedPlaceSizeId = bundle.getInt("selectedId", 1);
                    mBinding.setPlaceSizeId(intSelectedPlaceSizeId);
                    break;
                case "duration":
                    // The fallback of 2.0 matches the field's starting value.
                    doubleSelectedDurationId = bundle.getDouble("selectedId", 2.0);
                    mBinding.setWorkHour(doubleSelectedDurationId);
                    // The sold-out days depend on the duration.
                    loadSoldOutDates();
                    break;
                case "service_date":
                    mYear = bundle.getInt("year", 0);
                    mMonthOfYear = bundle.getInt("month", 0);
                    mDayOfMonth = bundle.getInt("day", 0);
                    // The date is built as dd/MM/yyyy with the day and month zero-padded. The same
                    // pattern is given to getSummaryBookingDate, and this string is sent as the
                    // cleaning date in the availability check and in the checkout data.
                    strSelectedDate = String.format(Locale.US, "%02d/%02d/%d", mDayOfMonth, mMonthOfYear + 1, mYear);
                    mBinding.setServiceDate(utilFunction.getSummaryBookingDate(strSelectedDate, "dd/MM/yyyy"));
                    // A new day resets the time to id 6 and fetches that day's jobs, so a time
                    // picked for another day is replaced.
                    setSelectedTime(6);
                    loadProfessionalCalendarJobs();
                    break;
                case "time":
                    setSelectedTime(bundle.getInt("selectedId", 0));
                    break;
            }
            // This runs after every answer, including answers that change nothing the price
            // depends on.
            updateTotalPrice();
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before the two requests below start, because their callbacks
        // write to it.
        mBinding = FragmentProfessionalBookingBinding.inflate(inflater, container, false);
        mBinding.setHandler(new ContactHandler(activity));
        mBinding.setProfessional(mProfessional);
        mBinding.setExperienceDetail(mExperienceDetail);
        mBinding.setPlaceSizeId(intSelectedPlaceSizeId);
        mBinding.setWorkHour(doubleSelectedDurationId);
        if (mService != null) {
            mBinding.textServiceName.setText(mService.getNameEn());
        }

        // One professional is booked once: no package plans or ironing quantities here.
        mBinding.layoutPackage.getRoot().setVisibility(View.GONE);
        mBinding.layoutIroningService.getRoot().setVisibility(View.GONE);

        mBinding.layoutUserPlace.cardviewSelectUserPlace.setOnClickListener(this);
        mBinding.layoutUserPlace.buttonChange.setOnClickListener(this);
        mBinding.layoutAccommodation.cardviewSelectPlaceSize.setOnClickListener(this);
        mBinding.layoutAccommodation.cardviewSelectWorkHour.setOnClickListener(this);
        mBinding.layoutDatetime.cardviewSelectDate.setOnClickListener(this);
        mBinding.layoutDatetime.cardviewSelectTime.setOnClickListener(this);
        mBinding.buttonBook.setOnClickListener(this);
        mBinding.buttonNext.setOnClickListener(this);

        // Both requests run on each view creation, and their callbacks update this view's binding.
        loadInitializeBooking();
        loadSoldOutDates();
        return mBinding.getRoot();
    }

    /**
     * Looks the id up in mUserPlaces. The place's size always replaces the selected size. Its work
     * hour replaces the duration only outside an experience and only when positive, and that also
     * refreshes the sold-out days. An id that matches no place keeps the previous selection (null
     * if there was none), but the binding is still refreshed.
     */
    private void setSelectedUserPlace(int id) {
        for (UserPlace place : mUserPlaces) {
            if (place.getId() == id) {
                mUserPlace = place;
                intSelectedPlaceSizeId = place.getPlaceSizeId();
                if (mExperienceDetail == null && place.getWorkHour() != null && place.getWorkHour() > 0) {
                    doubleSelectedDurationId = place.getWorkHour();
                    // The sold-out days depend on the duration.
                    loadSoldOutDates();
                }
            }
        }
        mBinding.setUserPlace(mUserPlace);
        mBinding.setPlaceSizeId(intSelectedPlaceSizeId);
        mBinding.setWorkHour(doubleSelectedDurationId);
    }

    /**
     * An id missing from arrTime gives a null time, and Next then asks for the required fields.
     */
    private void setSelectedTime(int id) {
        intSelectedTimeId = id;
        strSelectedTime = arrTime.get(id);
        mBinding.setServiceTime(strSelectedTime);
    }

    /**
     * The professional's rate for the hours less the province's discount for them, as the
     * checkout charges it, or the experience service's price.
     */
    private void updateTotalPrice() {
        Double total = null;
        // The experience price is fixed and ignores the hours and the province.
        if (mExperienceDetail != null && mService != null && mService.getCost() != null) {
            total = mService.getCost();
        } else if (mProfessional != null && mProfessional.getCostPerHour() != null) {
            total = mProfessional.getCostPerHour() * doubleSelectedDurationId;
            // The discount is a percentage looked up in the session's "provinceDiscounts" JSON by
            // the place's province and the hours; with no place selected there is none.
            Integer discount = mUserPlace == null ? null : utilFunction.getProvinceDiscount(gson.fromJson(
                    userHelper.getSession("provinceDiscounts"), new TypeToken<ArrayList<ProvinceDiscount>>() {}.getType()),
                    mUserPlace.getProvinceId(), doubleSelectedDurationId);
            if (discount != null) {
                // For example, 400 per hour for 2.5 hours is 1000; a discount of 10 takes off 1000
                // × 10 / 100 = 100, which leaves 900.
                total -= total * discount / 100;
            }
        }
        // With no price the text is empty; otherwise it is shown with no decimals and comma
        // grouping, so 12345.6 shows as ฿12,346.
        mBinding.textTotalPrice.setText(total == null ? "" : String.format(Locale.US, "฿%,.0f", total));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The sheet gets id-to-name pairs of the filtered places and the current id, which is 0
        // when no place is chosen.
        if (id == R.id.cardview_select_user_place || id == R.id.button_change) {
            LinkedHashMap<Integer, String> places = new LinkedHashMap<>();
            for (UserPlace place : mUserPlaces) {
                places.put(place.getId(), place.getPlaceName());
            }
            SelectUserPlaceDialogFragment dialog = SelectUserPlaceDialogFragment.newInstance(
                    getString(R.string.booking_select_my_place), mUserPlace == null ? 0 : mUserPlace.getId(), 0, 0, places);
            dialog.show(getChildFragmentManager(), dialog.getTag());
        } else if (id == R.id.cardview_select_place_size) {
            // The sizes come from the session's "placeSizes" string.
            SelectAccommodationDialogFragment dialog = SelectAccommodationDialogFragment.newInstance(
                    getString(R.string.booking_select_place_size), intSelectedPlaceSizeId,
                    utilFunction.getPlaceSizes(userHelper.getSession("placeSizes")), new LinkedHashMap<>(), true);
            dialog.show(getChildFragmentManager(), dialog.getTag());
        } else if (id == R.id.cardview_select_work_hour) {
            SelectDurationDialogFragment dialog = SelectDurationDialogFragment.newInstance(
                    getString(R.string.booking_select_duration), doubleSelectedDurationId, arrDuration);
            dialog.show(getChildFragmentManager(), dialog.getTag());
        } else if (id == R.id.cardview_select_date) {
            // The sold-out days go as JSON, or as null before the first successful load, together
            // with the professional's id.
            SelectDateDialogFragment dialog = SelectDateDialogFragment.newInstance(mYear, mMonthOfYear, mDayOfMonth,
                    null, null, mSoldOutDates == null ? null : gson.toJson(mSoldOutDates), false, mProfessional.getId());
            dialog.show(getChildFragmentManager(), dialog.getTag());
        } else if (id == R.id.cardview_select_time) {
            SelectDataDialogFragment dialog = SelectDataDialogFragment.newInstance(
                    getString(R.string.booking_select_time), intSelectedTimeId, arrTime, "time");
            dialog.show(getChildFragmentManager(), dialog.getTag());
        } else if (id == R.id.button_book || id == R.id.button_next) {
            // All three must be set: the place comes from the list, and the date and the time only
            // exist once a date has been picked.
            if (mUserPlace == null || strSelectedDate == null || strSelectedTime == null) {
                displaySnackbar(getString(R.string.alert_please_fill_out_required_fields));
            } else if (userHelper.isLogin()) {
                performCheckProfessionalAvailable();
            } else {
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("backToPreviousActivityAfterLogin", true);
                loginResultLauncher.launch(intent);
            }
        }
    }

    // NETWORK CALLS
    private void loadInitializeBooking() {
        mBinding.loadingIndicator.setVisibility(View.VISIBLE);
        // Service id 0 is sent when no service came with the intent.
        int serviceId = mService == null ? 0 : mService.getId();
        apiInterface.getInitializeBooking(mApiKey, mUserId, 0, serviceId).enqueue(new Callback<ResponsePreBooking>() {
            @Override
            public void onResponse(@NonNull Call<ResponsePreBooking> call, @NonNull Response<ResponsePreBooking> response) {
                mBinding.loadingIndicator.setVisibility(View.GONE);
                // A non-200 or error response only hides the indicator and leaves the place list
                // empty.
                if (response.code() == 200 && !response.body().getError()) {
                    ResponsePreBooking preBooking = response.body();
                    mBinding.setPreBooking(preBooking);
                    // The professional works in one province: only the places there can be booked.
                    mUserPlaces.clear();
                    for (UserPlace place : preBooking.getUserPlaces()) {
                        if (mProfessional == null || place.getProvinceId() == mProfessional.getProvinceId()) {
                            mUserPlaces.add(place);
                        }
                    }
                    // The first remaining place is preselected, which also applies its size and,
                    // outside an experience, its work hour. With none left the place stays
                    // unselected, and Next asks for it.
                    if (mUserPlaces.size() > 0) {
                        setSelectedUserPlace(mUserPlaces.get(0).getId());
                    }
                    updateTotalPrice();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponsePreBooking> call, @NonNull Throwable t) {
                mBinding.loadingIndicator.setVisibility(View.GONE);
                // On failure the form keeps no places, so Next will ask for one.
                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The days of the coming weeks on which the professional has no room for the duration. */
    private void loadSoldOutDates() {
        // The start date is today's date in Asia/Bangkok, whatever the device's time zone,
        // formatted as yyyy-MM-dd.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Bangkok"));
        String startDate = format.format(Calendar.getInstance().getTime());
        apiInterface.getSoldOutDates(mApiKey, mProfessional.getId(), startDate, doubleSelectedDurationId)
                .enqueue(new Callback<ResponseSoldOutDate>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseSoldOutDate> call, @NonNull Response<ResponseSoldOutDate> response) {
                        // Requests are not cancelled, so when the duration changes quickly the
                        // last answer to arrive sets the list.
                        if (response.code() == 200 && response.body() != null) {
                            mSoldOutDates = response.body().getSoldOutDates();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseSoldOutDate> call, @NonNull Throwable t) {
                    }
                });
    }

    /** Lists the professional's jobs on the chosen day, so a free time can be picked. */
    private void loadProfessionalCalendarJobs() {
        // This uses yyyy-MM-dd, unlike the dd/MM/yyyy of strSelectedDate. The old rows are removed
        // before the request, so the previous day's jobs are gone while the new day loads.
        String cleaningDate = String.format(Locale.US, "%d-%02d-%02d", mYear, mMonthOfYear + 1, mDayOfMonth);
        mBinding.loadingCalendarJob.setVisibility(View.VISIBLE);
        mBinding.layoutProfessionalCalendarJob.removeAllViews();
        apiInterface.getProfessionalCalendarJobs(mApiKey, mProfessional.getId(), cleaningDate)
                .enqueue(new Callback<ResponseProfessionalCalendarJob>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseProfessionalCalendarJob> call, @NonNull Response<ResponseProfessionalCalendarJob> response) {
                        mBinding.loadingCalendarJob.setVisibility(View.GONE);
                        // isAdded guards getString, which needs an attached fragment; each job
                        // becomes one text row with its start and end times.
                        if (isAdded() && response.code() == 200 && !response.body().getError() && response.body().getCalendarJobs() != null) {
                            for (CalendarJob job : response.body().getCalendarJobs()) {
                                TextView row = new TextView(activity);
                                row.setText(getString(R.string.professional_booking_busy, job.getStartTime(), job.getEndTime()));
                                mBinding.layoutProfessionalCalendarJob.addView(row);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseProfessionalCalendarJob> call, @NonNull Throwable t) {
                        // On failure the day's list stays empty.
                        mBinding.loadingCalendarJob.setVisibility(View.GONE);
                    }
                });
    }

    private void performCheckProfessionalAvailable() {
        // Sends the chosen date and time strings, the hours and the province of the selected
        // place.
        apiInterface.checkProfessionalAvailable(mApiKey, mProfessional.getId(), strSelectedDate, strSelectedTime,
                doubleSelectedDurationId, mUserPlace.getProvinceId()).enqueue(new Callback<ResponseCheckProfessionalAvailable>() {
            @Override
            public void onResponse(@NonNull Call<ResponseCheckProfessionalAvailable> call, @NonNull Response<ResponseCheckProfessionalAvailable> response) {
                // The user may have left the form while the check ran.
                if (isAdded() && response.code() == 200) {
                    ResponseCheckProfessionalAvailable result = response.body();
                    // A 200 with the error flag set shows the server's message; any other status
                    // code shows nothing.
                    if (!result.getError()) {
                        goToCheckoutPage(result);
                    } else {
                        displaySnackbar(result.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseCheckProfessionalAvailable> call, @NonNull Throwable t) {
                // isAdded guards getResources, which needs an attached fragment.
                if (isAdded()) {
                    displaySnackbar(getResources().getString(R.string.all_offline));
                }
            }
        });
    }

    private void goToCheckoutPage(ResponseCheckProfessionalAvailable available) {
        // The prices come from the availability answer, not from updateTotalPrice, so the total
        // shown on the form is not passed on.
        PreBookingData preBookingData = new PreBookingData();
        preBookingData.setProfessional(mProfessional);
        preBookingData.setServiceId(mService.getId());
        preBookingData.setUserPlaceId(mUserPlace.getId());
        preBookingData.setProvinceId(mUserPlace.getProvinceId());
        preBookingData.setPlaceSizeId(intSelectedPlaceSizeId);
        preBookingData.setCleaningDate(strSelectedDate);
        preBookingData.setCleaningTime(strSelectedTime);
        preBookingData.setWorkHour(doubleSelectedDurationId);
        preBookingData.setTotalPrice(available.getTotalPrice());
        preBookingData.setTotalProfessionalIncome(available.getTotalProfessionalIncome());
        // The filtered places go along too, serialised with the rest as JSON under
        // "preBookingData".
        preBookingData.setUserPlaces(mUserPlaces);
        preBookingData.setCostPerHour(mProfessional.getCostPerHour());
        if (mExperienceDetail != null) {
            preBookingData.setExperienceId(mExperienceDetail.getId());
        }

        Intent intent = new Intent(activity, CheckoutActivity.class);
        intent.putExtra("preBookingData", gson.toJson(preBookingData));
        startActivity(intent);
    }

    private void displaySnackbar(String message) {
        // An empty or null message falls back to the offline text.
        Snackbar.make(mBinding.getRoot(), TextUtils.isEmpty(message) ? getString(R.string.all_offline) : message,
                Snackbar.LENGTH_LONG).show();
    }
}
