/*
 * Drives a booking form. onCreate parses cached session data such as provinces, place sizes,
 * wages, discounts, services and config. onCreateView builds the views, applies default selections
 * and starts three Retrofit loads: pre-booking data, user detail and service availability. Each
 * selection dialog runs in the child fragment manager and reports back through one "formData"
 * fragment-result listener. That listener updates shared selection fields, pushes them into the
 * data binding and calls setTextService to recompute the total price. goToNextPage validates those
 * fields, serializes a PreBookingData to JSON and starts checkout, professional selection or
 * login, depending on express mode and login state.
 */
package com.dorrelix.app.mFragments.booking;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import com.appsflyer.AppsFlyerLib;
import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.RxBus;
import com.dorrelix.app.databinding.FragmentBookingBinding;
import com.dorrelix.app.mActivities.BookingActivity;
import com.dorrelix.app.mActivities.CheckoutActivity;
import com.dorrelix.app.mActivities.ChooseProfessionalActivity;
import com.dorrelix.app.mActivities.LoginActivity;
import com.dorrelix.app.mActivities.NoProfessionalActivity;
import com.dorrelix.app.mActivities.WebViewActivity;
import com.dorrelix.app.mEvents.UserPlaceEvent;
import com.dorrelix.app.mFragments.booking.dialogs.SelectAccommodationDialogFragment;
import com.dorrelix.app.mFragments.booking.dialogs.SelectDataDialogFragment;
import com.dorrelix.app.mFragments.booking.dialogs.SelectDateDialogFragment;
import com.dorrelix.app.mFragments.booking.dialogs.SelectDurationDialogFragment;
import com.dorrelix.app.mFragments.booking.dialogs.SelectMultiDateDialogFragment;
import com.dorrelix.app.mFragments.booking.dialogs.SelectPackageTypeDiscountDialogFragment;
import com.dorrelix.app.mFragments.booking.dialogs.SelectProvinceDialogFragment;
import com.dorrelix.app.mFragments.booking.dialogs.SelectServiceDialogFragment;
import com.dorrelix.app.mFragments.booking.dialogs.SelectUserPlaceDialogFragment;
import com.dorrelix.app.mModels.AvailableService;
import com.dorrelix.app.mModels.ConfigData;
import com.dorrelix.app.mModels.PackageDiscountData;
import com.dorrelix.app.mModels.PackageType;
import com.dorrelix.app.mModels.PackageTypeDiscount;
import com.dorrelix.app.mModels.PreBookingData;
import com.dorrelix.app.mModels.Province;
import com.dorrelix.app.mModels.ProvinceDiscount;
import com.dorrelix.app.mModels.ProvinceWage;
import com.dorrelix.app.mModels.SameDayBooking;
import com.dorrelix.app.mModels.Service;
import com.dorrelix.app.mModels.SubscriptionType;
import com.dorrelix.app.mModels.UserPlace;
import com.dorrelix.app.mResponses.ResponseAvailableService;
import com.dorrelix.app.mResponses.ResponsePreBooking;
import com.dorrelix.app.mResponses.ResponseUserDetail;
import com.dorrelix.app.mUtilities.ContactHandler;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wang.avi.AVLoadingIndicatorView;

import info.hoang8f.android.segmented.SegmentedGroup;

import io.reactivex.observers.DisposableObserver;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so that one onClick switch handles every card, layout and button
 * wired in initialView, plus the contact button inside the subscription dialog.
 */
public class BookingFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "BookingFragment";
    /**
     * Holds the application context taken from the host activity in onCreate; it is used for
     * toasts, string lookups and validation helpers, while the activity field is kept for intents,
     * inflaters and the cast to BookingActivity.
     */
    private Context context;
    private Activity activity;
    private UserHelper userHelper;
    private UtilityFunctions utilFunction;
    private AVLoadingIndicatorView loadingIndicatorView;
    private NestedScrollView mainLayout;
    private CardView cvSelectTime;
    private LinearLayout llEmptyState, llCleaningService, llIroningService;
    /**
     * Created in onCreateView and disposed in onDestroy; while active it rebuilds arrUserPlace
     * whenever the RxBus subject emits a UserPlaceEvent.
     */
    private DisposableObserver<Object> disposable;

    /**
     * Localized fragments read once in onCreate and concatenated into the duration and
     * recommendation labels built by loadInitializeBooking.
     */
    private String strWeRecommend, strHrs, strMins;
    private View mRootView;
    private FragmentBookingBinding mBinding;
    private Gson gson;
    private TextView tvProvince, tvAccommodation, tvDate, tvTime, tvTotalPrice, tvSelectedDates;
    private ConstraintLayout clBasicPlan, clPackagePlan, clEveryTwoWeeksPlan, clWeeklyPlan;
    private ChipGroup cgSelectedDates;

    /**
     * Index into workHourArray chosen through arrPlaceSizeDuration when a place size is picked;
     * for example place size 4 maps to index 3, which gives 3.5 hours.
     */
    private int indexDuration = 0;
    /**
     * Current form selections. The month is zero-based as in Calendar, so March is stored as 2.
     * The place size defaults to 1 and the time id to 6, which is a key into arrTime. Province id
     * 0 is shown by setSelectedProvince as the nearby option.
     */
    private int mServiceId, mUserId, mDayOfMonth = 0, mMonthOfYear = 0, mYear = 0, intSelectedMyPlaceId = 0, intSelectedProvinceId = 0, intSelectedPlaceSizeId = 1, intSelectedTimeId = 6, intSelectedPackageDiscountId = 0;
    /**
     * The duration also serves as the key into arrDuration, starting at 2.0 hours; mTotalPrice is
     * written only by setTextService and stays null until one of its service branches runs.
     */
    private Double doubleSelectedDurationId = 2.0, mTotalPrice;
    /**
     * strSelectedDate is normally dd/MM/yyyy, built by setCalendarDate or setTimeSelection;
     * strSelectedTime is a value taken from arrTime and becomes null when the day is sold out.
     */
    private String mApiKey, strSelectedDate = null, strSelectedTime = null, currentLanguage;
    /**
     * Each map links an id to a display label for a selection dialog; LinkedHashMap keeps
     * insertion order, so the dialogs list entries in the order they were put.
     */
    private LinkedHashMap<Integer, String> arrUserPlace, arrProvince, arrPlaceSize, arrTime, arrRecommendDuration;
    /**
     * Keyed by hour count so the duration dialog and doubleSelectedDurationId share the same
     * values, for example 2.5 mapping to the two-and-a-half-hour label.
     */
    private LinkedHashMap<Double, String> arrDuration;
    private ArrayList<Service> serviceArrayList = null;
    private ArrayList<ProvinceWage> provinceWageArrayList = null;
    private ArrayList<ProvinceDiscount> provinceDiscountArrayList = null;
    /**
     * arrPlaceSizeDuration maps a place-size id to an index into workHourArray; the two user-place
     * maps link a saved place id to its province id and place-size id.
     */
    private LinkedHashMap<Integer, Integer> arrPlaceSizeDuration, arrUserPlaceCity, arrUserPlaceSize;
    private LinkedHashMap<Integer, Double> arrUserPlaceWorkHour;
    private APIInterface apiInterface;
    private ArrayList<UserPlace> mUserPlaces = null;
    private ArrayList<Province> mProvinces = null;
    /**
     * Dates in yyyy-MM-dd form returned by the multi-date dialog and kept sorted chronologically;
     * null means no dates have been chosen.
     */
    private ArrayList<String> mSelectedDates = null;
    private UserPlace mUserPlace = null;
    /**
     * Null means the basic plan; the plan cards set 1 or 2, and setTextService multiplies the
     * price by that subscription type's monthly count.
     */
    private Integer mSubscriptionTypeId = null;
    private AvailableService mAvailableService = null;
    /**
     * mPackageType is the active package and null means none; mSelectedPackage is the candidate
     * found by category in the session package list, applied only when a package card is clicked.
     */
    private PackageType mPackageType = null, mSelectedPackage = null;
    private PackageTypeDiscount mPackageTypeDiscount = null;
    /**
     * Either "normal" or "flexible"; flexible skips date and time validation and, without a
     * package, clears date and time in the data sent on.
     */
    private String mBookingType = "normal";
    /**
     * The eight selectable hour values, read by the indices 0 to 7 that arrPlaceSizeDuration
     * yields.
     */
    private Double[] workHourArray = {2.0, 2.5, 3.0, 3.5, 4.0, 4.5, 6.0, 8.0};
    /**
     * Both flags come from the host activity's intent extras in onCreateView and change the
     * province list, the earliest date and the next screen.
     */
    private boolean mIsExpressBooking = false;
    private boolean mIsSubscriptionBooking = false;
    /**
     * Set only when an initialize response arrives without the error flag, and bound to the
     * layout.
     */
    private ResponsePreBooking mPreBookingData = null;
    /**
     * Comes from the cached config; getCanBookToHour is the cutoff hour and canBookSameDay decides
     * whether today can be offered, both used by the date logic.
     */
    private SameDayBooking mSameDayBooking;
    /**
     * Used only to post the delayed scroll after switching to the normal booking type.
     */
    private Handler mHandler;

    /**
     * Results
     */
    ActivityResultLauncher<Intent> selectProfessionalResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // Handles the return from ChooseProfessionalActivity by adopting the date and time
                // picked there; the year, month and day fields are rebuilt from the date so later
                // dialogs and availability queries start from it.
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A null intent means the activity finished without returning a choice, so the
                    // current selections are kept.
                    Intent data = result.getData();
                    if (data == null) {
                        return;
                    }
                    // The date extra is parsed by convertStringToCalendar, and then the calendar
                    // is split into the three date fields used everywhere else.
                    strSelectedDate = data.getStringExtra("cleaningDate");
                    strSelectedTime = data.getStringExtra("cleaningTime");
                    Calendar now = utilFunction.convertStringToCalendar(strSelectedDate);

                    mYear = now.get(Calendar.YEAR);
                    mMonthOfYear = now.get(Calendar.MONTH);
                    mDayOfMonth = now.get(Calendar.DAY_OF_MONTH);

                    String defTime = arrTime.get(intSelectedTimeId);
                    // Finds the key whose label equals the returned time so that intSelectedTimeId
                    // indexes arrTime again; setSelectedTime then reads the label back into the
                    // binding.
                    intSelectedTimeId = utilFunction.getHashMapArrayKey(arrTime, strSelectedTime);
                    setSelectedTime();
                }
            });
    /**
     * Launched by openLoginActivity; only a RESULT_OK return runs goToNextPage again, repeating
     * validation and the login check, while a cancelled login leaves the form as it is.
     */
    ActivityResultLauncher<Intent> loginResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Log.d(TAG, "check back from login activity");
                        goToNextPage();
                    }
                }
            });

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Loads everything that needs no view. It must finish before onCreateView, because
     * setSegmentedGroup reads serviceArrayList, setSelectedProvince reads mProvinces and
     * setCalendarDate reads mSameDayBooking.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getActivity is non-null here because onCreate runs only while the fragment is attached.
        activity = getActivity();
        context = activity.getApplicationContext();
        userHelper = new UserHelper(context);
        utilFunction = new UtilityFunctions();
        gson = new Gson();
        // The user id and API key come from the session and are passed to every API call this
        // fragment makes.
        mUserId = userHelper.getIntSession("userId");
        mApiKey = userHelper.getSession("apiKey");
        mHandler = new Handler();

        // The full time list; the default key 6 and the trimming in setAvailableTime both rely on
        // it.
        arrTime = utilFunction.getCleaningTime();

        /**
         * Initialize Data
         */
        String provinceData = userHelper.getSession("provinces");
        // The anonymous TypeToken subclass keeps the generic element type, which erasure would
        // otherwise lose, so Gson builds an ArrayList of Province rather than of raw maps.
        Type provinceType = new TypeToken<ArrayList<Province>>() {
        }.getType();
        mProvinces = gson.fromJson(provinceData, provinceType);

        /**
         * Initialize Client
         */
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // Uses the system locale's language, not the app's resources, and appends it to the info
        // page URL opened from the massage info link.
        currentLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
        strWeRecommend = getResources().getString(R.string.booking_we_recommend);
        strHrs = getResources().getString(R.string.all_hrs);
        strMins = getResources().getString(R.string.all_mins);

        // Initialize Booking Data
        String configData = userHelper.getSession("configData");
        // The parsed config supplies mSameDayBooking, which setCalendarDate and setTimeSelection
        // read on every date recomputation.
        ConfigData config = gson.fromJson(configData, ConfigData.class);
        mSameDayBooking = config.getSameDayBooking();

        String placeSize = userHelper.getSession("placeSizes");
        String provinceWage = userHelper.getSession("provinceWages");
        String provinceDiscount = userHelper.getSession("provinceDiscounts");
        String servicesData = userHelper.getSession("services");

        // Place sizes become an id-to-label map through the utility, while wages, discounts and
        // services are parsed into lists that setTextService searches.
        arrPlaceSize = utilFunction.getPlaceSizes(placeSize);
        provinceWageArrayList = gson.fromJson(provinceWage, new TypeToken<ArrayList<ProvinceWage>>() {
        }.getType());
        provinceDiscountArrayList = gson.fromJson(provinceDiscount, new TypeToken<ArrayList<ProvinceDiscount>>() {
        }.getType());
        serviceArrayList = gson.fromJson(servicesData, new TypeToken<ArrayList<Service>>() {
        }.getType());

        // Every selection dialog is shown on the child fragment manager and posts its result under
        // "formData" with a "dataType" string; passing this fragment as lifecycle owner means
        // results are delivered only while it is at least started.
        getChildFragmentManager().setFragmentResultListener("formData", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                String dataType = bundle.getString("dataType");
                Log.d(TAG, "check data type:" + dataType);

                switch (dataType) {
                    case "service":
                        // The service id goes into the binding, and then the price is recomputed
                        // for it.
                        mServiceId = bundle.getInt("selectedId", 0);
                        setSelectedServiceId(mServiceId);
                        setTextService();
                        break;
                    case "province":
                        // The new id is compared with the current province before it is
                        // overwritten, so a change can reset the saved place to none and the place
                        // size to 1.
                        boolean isChanged = false;
                        if (bundle.getInt("selectedId", 0) != intSelectedProvinceId) {
                            isChanged = true;
                        }

                        if (isChanged) {
                            intSelectedMyPlaceId = 0;
                            intSelectedPlaceSizeId = 1;
                            setSelectedPlaceSize(intSelectedPlaceSizeId);
                        }

                        intSelectedProvinceId = bundle.getInt("selectedId", 0);

                        setSelectedProvince(intSelectedProvinceId);
                        setTextService();

                        // When the province is unchanged, or the nearby option with id 0 is
                        // chosen, the earliest date is recomputed and the full time list restored;
                        // a real change to a positive id only logs.
                        if (!isChanged || intSelectedProvinceId < 1) {
                            setCalendarDate();
                            setAvailableTime(null);
                        } else {
                            Log.d(TAG, "loadTodayProfessionals");
                        }
                        break;
                    case "user_place":
                        // setSelectedUserPlace also copies the place's province, size and hours
                        // into the selection fields before the price is recomputed.
                        intSelectedMyPlaceId = bundle.getInt("selectedId", 0);
                        setSelectedUserPlace(intSelectedMyPlaceId);
                        setTextService();
                        break;
                    case "place_size":
                        // Once an initialize response has built arrPlaceSizeDuration, choosing a
                        // size also sets the recommended duration; for example size 6 gives index
                        // 4, which is 4.0 hours. Before that response only the size changes.
                        intSelectedPlaceSizeId = bundle.getInt("selectedId", 0);
                        setSelectedPlaceSize(intSelectedPlaceSizeId);
                        if (arrPlaceSizeDuration != null) {
                            indexDuration = arrPlaceSizeDuration.get(intSelectedPlaceSizeId);
                            doubleSelectedDurationId = workHourArray[indexDuration];
                            setSelectedWorkHour(doubleSelectedDurationId);
                        }
                        setTextService();
                        break;
                    case "service_date":
                        // The date dialog returns year, zero-based month and day. setTimeSelection
                        // rebuilds the date string and trims the time list, and
                        // loadAvailableService fetches availability for that day.
                        mYear = bundle.getInt("year", 0);
                        mMonthOfYear = bundle.getInt("month", 0);
                        mDayOfMonth = bundle.getInt("day", 0);

                        setTimeSelection();
                        loadAvailableService();
                        break;
                    case "service_multi_dates":
                        // The dates arrive as a JSON array of strings; they are sorted before
                        // being shown as chips, and the error-carrying text view is hidden once
                        // dates exist.
                        String dCollection = bundle.getString("selectedDates");

                        Type dType = new TypeToken<ArrayList<String>>() {
                        }.getType();
                        mSelectedDates = gson.fromJson(dCollection, dType);

                        sortSelectedDates();
                        tvSelectedDates.setVisibility(View.GONE);
                        generateSelectedDates();
                        setTextService();
                        break;
                    case "time":
                        // The id is a key into the current arrTime, which may be the re-keyed,
                        // trimmed map that setAvailableTime builds, so it is read back against
                        // that same map.
                        intSelectedTimeId = bundle.getInt("selectedId", 0);
                        setSelectedTime();
                        break;
                    case "duration":
                        // Falls back to 2.0 hours when the bundle carries no duration.
                        doubleSelectedDurationId = bundle.getDouble("selectedId", 2.0);
                        setSelectedWorkHour(doubleSelectedDurationId);
                        setTextService();
                        break;
                    case "package_type_discount":
                        // Only the id is stored; setTextService resolves it to a
                        // PackageTypeDiscount when a flexible package is active.
                        intSelectedPackageDiscountId = bundle.getInt("selectedId", 0);
                        setTextService();
                        break;
                    default:
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding object instance corresponding to the fragment_booking.xml layout
        mBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_booking, container, false);

        // flagBlack starts as null and is replaced by the value loadUserDetail fetches.
        mBinding.setHandler(new ContactHandler(activity));
        mBinding.setBookingType(mBookingType);
        mBinding.setFlagBlack(null);
        // Must run before anything below, because the setters and loaders write to view fields
        // such as tvTime, cvSelectTime and the loading indicator that initialView assigns.
        View rootView = initialView();

        // Reads the host activity's intent extras, not fragment arguments; without extras no
        // service is selected here.
        Bundle getBundle = activity.getIntent().getExtras();
        if (getBundle != null) {
            mServiceId = getBundle.getInt("serviceId");
            mIsExpressBooking = getBundle.getBoolean("isExpressBooking");
            mIsSubscriptionBooking = getBundle.getBoolean("isSubscriptionBooking");

            String provinces = userHelper.getSession("provinces");

            // Express bookings preselect province 1. For service id 7 the province list is limited
            // to the province with id 1.
            if (mIsExpressBooking) {
                intSelectedProvinceId = 1;
                arrProvince = utilFunction.getProvinces(activity, provinces);

                if (mServiceId == 7) {
                    Integer[] provinceArrays = {1};
                    arrProvince = utilFunction.getSpecificProvinces(activity, provinces, provinceArrays);
                }

                // Package Bookings
                if (getBundle.containsKey("packageType")) {
                    // A package extra overrides the serviceId extra with the package's own service
                    // id before setSelectedService runs.
                    String packageData = getBundle.getString("packageType");
                    mPackageType = gson.fromJson(packageData, PackageType.class);
                    mServiceId = mPackageType.getServiceId();
                    mBinding.setPackageType(mPackageType);
                }
            } else {
                // Non-express bookings build their province list with getProvincesForInput
                // instead.
                arrProvince = utilFunction.getProvincesForInput(activity, provinces);
            }

            // setSelectedService stores the parent service id in the binding; getInitializeBooking
            // reads it back, so this must come before loadInitializeBooking.
            setSelectedService(mServiceId);
        }

        // Order matters: the default hours and the earliest date are set before setTimeSelection
        // and loadAvailableService read the date fields.
        setSelectedWorkHour(2.0);
        setCalendarDate();
        setSelectedTime();
        loadUserDetail();
        loadInitializeBooking();

        mBinding.setIsExpressBooking(mIsExpressBooking);
        mBinding.setIsSubscriptionBooking(mIsSubscriptionBooking);
        setTimeSelection();
        // Resetting the subscription also triggers setTextService, so a first price is shown
        // before any network data arrives.
        setSubscriptionType(null);
        setSelectedProvince(intSelectedProvinceId);
        setSelectedPlaceSize(intSelectedPlaceSizeId);

        // Subscription bookings start on subscription type 1 and are priced with that type's
        // monthly multiplier.
        if (mIsSubscriptionBooking) {
            setSubscriptionType(1);
        }

        loadAvailableService();

        // With a package, the full time list with default key 6 replaces any trimming that
        // setTimeSelection applied for today.
        if(mPackageType != null) {
            setAvailableTime(null);
        }

        /**
         * Subscribe UserPlace Event
         */
        disposable = RxBus.getSubject().subscribeWith(new DisposableObserver<Object>() {
            // Only UserPlaceEvent objects are handled. A non-empty list replaces mUserPlaces and
            // rebuilds the id-to-name map, while a null or empty list leaves arrUserPlace
            // untouched; the province, size and hour maps are not rebuilt here.
            @Override
            public void onNext(@io.reactivex.annotations.NonNull Object o) {
                if (o instanceof UserPlaceEvent) {
                    UserPlaceEvent userPlaceEvent = (UserPlaceEvent) o;
                    mUserPlaces = userPlaceEvent.getUserPlaces();

                    if (mUserPlaces != null && mUserPlaces.size() > 0) {
                        if (arrUserPlace != null) {
                            arrUserPlace.clear();
                        } else {
                            arrUserPlace = new LinkedHashMap<Integer, String>();
                        }

                        for (UserPlace p : mUserPlaces) {
                            arrUserPlace.put(p.getId(), p.getPlaceName());
                        }
                    }
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                Log.e(TAG, "Error:" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops RxBus events from reaching the fragment once it is destroyed.
        disposable.dispose();
    }

    /**
     * Looks up views on the binding root, keeps the ones that later methods update as fields, and
     * registers this fragment as the click listener for every interactive view.
     */
    private View initialView() {
        // Get view using DataBindingUtils
        mRootView = mBinding.getRoot();

        loadingIndicatorView = mRootView.findViewById(R.id.loading_indicator);
        mainLayout = mRootView.findViewById(R.id.layout_main);
        llEmptyState = mRootView.findViewById(R.id.layout_empty_state);
        llCleaningService = mRootView.findViewById(R.id.layout_cleaning_service);
        llIroningService = mRootView.findViewById(R.id.layout_ironing_service);
        tvTotalPrice = mRootView.findViewById(R.id.text_total_price);
        clBasicPlan = mRootView.findViewById(R.id.layout_basic_plan);
        clPackagePlan = mRootView.findViewById(R.id.layout_package_plan);
        clEveryTwoWeeksPlan = mRootView.findViewById(R.id.layout_every_two_weeks_plan);
        clWeeklyPlan = mRootView.findViewById(R.id.layout_weekly_plan);

        TextView tvThaiMassageInfo = mRootView.findViewById(R.id.text_thai_massage_info);
        MaterialButton btnChange = mRootView.findViewById(R.id.button_change);
        MaterialButton btnNext = mRootView.findViewById(R.id.button_next);
        MaterialButton btnRetry = mRootView.findViewById(R.id.button_retry);

        CardView cvCleaning = mRootView.findViewById(R.id.cardview_cleaning);
        CardView cvIroning = mRootView.findViewById(R.id.cardview_ironing);
        CardView cvSelectUserPlace = mRootView.findViewById(R.id.cardview_select_user_place);
        CardView cvSelectProvince = mRootView.findViewById(R.id.cardview_select_province);
        CardView cvSelectPlaceSize = mRootView.findViewById(R.id.cardview_select_place_size);
        CardView cvSelectWorkHour = mRootView.findViewById(R.id.cardview_select_work_hour);
        CardView cvSelectClothQty = mRootView.findViewById(R.id.cardview_select_cloth_qty);
        CardView cvSelectDate = mRootView.findViewById(R.id.cardview_select_date);
        CardView cvSelectPackageTypeDiscount = mRootView.findViewById(R.id.cardview_select_package_type_discount);
        cvSelectTime = mRootView.findViewById(R.id.cardview_select_time);
        TextView tvFormReset = mRootView.findViewById(R.id.text_form_reset);

        CardView cvSelectMultiDates = mRootView.findViewById(R.id.cardview_select_multi_dates);
        RelativeLayout rlPackageUnlimited = mRootView.findViewById(R.id.layout_package_unlimited);
        RelativeLayout rlPackageFlexible = mRootView.findViewById(R.id.layout_package_flexible);
        RelativeLayout rlNormalBooking = mRootView.findViewById(R.id.layout_normal_booking_type);
        RelativeLayout rlFlexibleBooking = mRootView.findViewById(R.id.layout_flexible_booking_type);

        /*
         * Input Fields ID
         */
        tvProvince = mRootView.findViewById(R.id.text_province);
        tvAccommodation = mRootView.findViewById(R.id.text_accommodation);
        tvDate = mRootView.findViewById(R.id.text_date);
        tvTime = mRootView.findViewById(R.id.text_time);
        cgSelectedDates = mRootView.findViewById(R.id.cg_selected_dates);
        tvSelectedDates = mRootView.findViewById(R.id.text_selected_dates);

        // Picks the "unlimited" package as the candidate without activating it, so mPackageType
        // stays unchanged until a package card is clicked.
        setSelectedPackage("unlimited");

        SegmentedGroup seg = mRootView.findViewById(R.id.segmented_group);
        setSegmentedGroup(seg);

        // Set Button Event Listener
        clBasicPlan.setOnClickListener(this);
        // All of these clicks land in the single onClick switch, keyed by view id.
        clPackagePlan.setOnClickListener(this);
        clEveryTwoWeeksPlan.setOnClickListener(this);
        clWeeklyPlan.setOnClickListener(this);
        btnChange.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnRetry.setOnClickListener(this);
        cvCleaning.setOnClickListener(this);
        cvIroning.setOnClickListener(this);
        cvSelectUserPlace.setOnClickListener(this);
        cvSelectProvince.setOnClickListener(this);
        cvSelectPlaceSize.setOnClickListener(this);
        cvSelectWorkHour.setOnClickListener(this);
        cvSelectClothQty.setOnClickListener(this);
        cvSelectDate.setOnClickListener(this);
        cvSelectTime.setOnClickListener(this);
        cvSelectPackageTypeDiscount.setOnClickListener(this);
        tvFormReset.setOnClickListener(this);
        tvThaiMassageInfo.setOnClickListener(this);
        cvSelectMultiDates.setOnClickListener(this);
        rlPackageUnlimited.setOnClickListener(this);
        rlPackageFlexible.setOnClickListener(this);
        rlNormalBooking.setOnClickListener(this);
        rlFlexibleBooking.setOnClickListener(this);

        return mRootView;
    }

    /**
     * Parses the session package list on each call and keeps the first entry whose category
     * matches; when none matches, mSelectedPackage keeps its previous value.
     */
    private void setSelectedPackage(String type) {
        String packages = userHelper.getSession("packageTypes");
        ArrayList<PackageType> packageTypes = gson.fromJson(packages, new TypeToken<ArrayList<PackageType>>() {
        }.getType());

        for (PackageType s : packageTypes) {
            if (s.getCategory().equals(type)) {
                mSelectedPackage = s;
                break;
            }
        }
    }

    /**
     * Set Segmented Group
     */
    private void setSegmentedGroup(SegmentedGroup segmentedGroup) {
        // Adds one radio button per visible child service of parent 7. Each button has weight 1.0
        // and the group's weight sum equals the button count, so the buttons share the width
        // equally.
        RadioGroup.LayoutParams params =
                new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, 1.0f);

        int services = 0;
        for (Service service : serviceArrayList) {
            if (service.getParentId() == 7 && service.getIsHidden() == 0) {
                services++;

                // Inflated without a parent, so the layout params are set explicitly below instead
                // of coming from the XML.
                RadioButton button = (RadioButton) activity.getLayoutInflater().inflate(R.layout.radio_button_item, null);
                // Labels each button with the whole-number part of the service's duration; for
                // example 1.5 would show as "1".
                button.setText(String.valueOf(service.getDuration().intValue()));
                button.setLayoutParams(params);
                // Tapping a button switches mServiceId directly and reprices with setTextService.
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mServiceId = service.getId();
                        setTextService();
                    }
                });

                segmentedGroup.addView(button);

                // Checks the button for service 8, the same concrete id that setSelectedService
                // assigns for parent 7.
                if (service.getId() == 8) {
                    segmentedGroup.check(button.getId());
                }
            }
        }

        segmentedGroup.setWeightSum(services);
        segmentedGroup.updateBackground();
    }

    /**
     * Set Selected Subscription Type ID
     */
    private void setSubscriptionType(Integer id) {
        // Stores the type, exposes it to the layout and recomputes the price, which multiplies by
        // the type's monthly count when the type is non-null.
        mSubscriptionTypeId = id;
        mBinding.setSubscriptionTypeId(mSubscriptionTypeId);
        setTextService();
    }

    /**
     * Set Package Type
     */
    private void setPackageType(PackageType type) {
        // Stores the package, exposes it to the layout and reprices; passing null returns pricing
        // to the plain or subscription path.
        mPackageType = type;
        mBinding.setPackageType(mPackageType);
        setTextService();
    }

    /**
     * Initialize Calendar Date
     */
    private void setCalendarDate() {
        // Finds the earliest bookable day in the Bangkok time zone. Non-express bookings start
        // tomorrow before the cutoff hour and the day after once the cutoff is reached. Express
        // bookings start today only when same-day booking is allowed and the cutoff hasn't passed,
        // otherwise tomorrow.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Bangkok"));

        int nextDate = 0;
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);

        if (!mIsExpressBooking) {
            if (currentHour >= mSameDayBooking.getCanBookToHour()) {
                nextDate = 2;
            } else {
                nextDate = 1;
            }
        } else {
            // With an assumed cutoff of 18, an express request at 19:00 with same-day booking
            // allowed gives nextDate 1, while one at 09:00 gives 0 and stays on today.
            if (!mSameDayBooking.canBookSameDay()) {
                nextDate = 1;
            }

            if (mSameDayBooking.canBookSameDay()) {
                if (currentHour >= mSameDayBooking.getCanBookToHour()) {
                    nextDate = 1;
                }
            }
        }

        if (nextDate > 0) {
            calendar.add(Calendar.DATE, nextDate);
        }

        // One more day is added whenever the utility reports "sold_out", on top of any offset
        // already applied.
        String nextAvailableTime = utilFunction.getNextAvailableTime();
        if (nextAvailableTime.equals("sold_out")) {
            calendar.add(Calendar.DATE, 1);
        }

        // The date parts are taken from the adjusted calendar, so the month stays zero-based like
        // the other stored months.
        mYear = calendar.get(Calendar.YEAR);
        mMonthOfYear = calendar.get(Calendar.MONTH);
        mDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        Log.d(TAG, "Selected Date:" + mDayOfMonth + " " + mMonthOfYear + " " + mYear);

        // The displayed string is dd/MM/yyyy; setSelectedDate converts it into the summary format
        // for the binding.
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        strSelectedDate = df.format(calendar.getTime());

        setSelectedDate(strSelectedDate);
    }

    /**
     * Validate Selected Date
     */
    private boolean checkSelectedDate() {
        // Fails, and shows a toast, when the stored year is earlier than the device calendar's
        // year or when the date text view fails the non-empty check.
        boolean flag = true;

        Calendar calendar = Calendar.getInstance();
        int mYearData = calendar.get(Calendar.YEAR);

        Log.d(TAG, "Check Year:" + mYear + " | " + mYearData);

        if (mYear < mYearData || !utilFunction.validateNonEmptyTextView(context, tvDate)) {
            String errRequired = context.getResources().getString(R.string.booking_alert_missing_service_date);
            flag = false;

            Toast.makeText(activity, errRequired, Toast.LENGTH_SHORT).show();
        }

        return flag;
    }

    /**
     * Set Available Time
     */
    private void setAvailableTime(String getTime) {
        // Clears an earlier time error and re-enables the card, so a previous sold-out state does
        // not carry over.
        tvTime.setError(null);
        cvSelectTime.setClickable(true);

        Log.d(TAG, "Explore Data:" + getTime);

        try {
            // null restores the full list with default key 6. "sold_out" clears the time and locks
            // the card. Any other value trims the list to start at that time.
            if (getTime == null) {
                arrTime = utilFunction.getCleaningTime();
                intSelectedTimeId = 6;

                setSelectedTime();
            } else {
                if (getTime.equals("sold_out")) {
                    strSelectedTime = null;
                    mBinding.setServiceTime(strSelectedTime);
                    cvSelectTime.setClickable(false);
                } else {
                    arrTime = utilFunction.getCleaningTime();
                    // Finds the key of the given time in a fresh full list; when the time is
                    // absent, index is null and the list and selection stay as they are.
                    Integer index = utilFunction.getHashMapArrayKey(arrTime, getTime);

                    if (index != null) {
                        // Clamps the starting key to at least 5; for example a match at key 3
                        // still starts the trimmed list at key 5.
                        if (index < 5) {
                            index = 5;
                        }

                        // Copies the entries from the starting key to the end into a new map
                        // re-keyed from 0. This relies on the full list using consecutive keys
                        // from 0, so with a start of 5 the new key 0 holds the old key 5.
                        LinkedHashMap<Integer, String> newArray = new LinkedHashMap<Integer, String>();
                        int counter = 0;
                        for (int i = index; i < arrTime.size(); i++) {
                            newArray.put(counter, arrTime.get(i));
                            counter += 1;
                        }

                        arrTime.clear();
                        arrTime = newArray;

                        // Key 0 is now the earliest allowed time, and it becomes the selection.
                        intSelectedTimeId = 0;
                        setSelectedTime();

                        Log.d(TAG, "Test Data3:" + getTime + " " + index + " " + newArray.size());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set Selected Time
     */
    private void setSelectedTime() {
        // Reads the label for the current key; a key missing from the current map gives null, and
        // null is what the binding receives.
        strSelectedTime = arrTime.get(intSelectedTimeId);
        setSelectedTimeBinding(strSelectedTime);
    }

    /**
     * Return getInitializeBooking Response
     */
    private Call<ResponsePreBooking> getInitializeBooking() {
        // Sends isPackage as 1 only when the bound parent service id is 7, and 0 otherwise, along
        // with the concrete service id.
        int isPackage = 0;

        Integer parentServiceId = mBinding.getParentServiceId();
        if (parentServiceId.intValue() == 7) {
            isPackage = 1;
        }

        Call<ResponsePreBooking> call = apiInterface.getInitializeBooking(mApiKey, mUserId, isPackage, mServiceId);
        return call;
    }

    /**
     * Initialize Start Booking
     */
    private void loadInitializeBooking() {
        // Shows the spinner and hides the empty state. A response hides the spinner and shows the
        // form, while a failure swaps the form for the empty state, whose retry button calls this
        // method again.
        loadingIndicatorView.setVisibility(View.VISIBLE);
        llEmptyState.setVisibility(View.GONE);

        getInitializeBooking().enqueue(new Callback<ResponsePreBooking>() {
            @Override
            public void onResponse(Call<ResponsePreBooking> call, Response<ResponsePreBooking> response) {
                loadingIndicatorView.setVisibility(View.GONE);
                mainLayout.setVisibility(View.VISIBLE);

                // Non-200 responses leave the form visible and every map unchanged.
                if (response.code() == 200) {
                    ResponsePreBooking responsePreBooking = response.body();
                    Boolean isError = responsePreBooking.getError();

                    // Cleared first, so an error response or a response without places leaves the
                    // user-place dialog showing the offline toast instead of stale entries.
                    arrUserPlace = null;
                    arrUserPlaceCity = null;
                    arrUserPlaceSize = null;

                    if (!isError) {
                        mPreBookingData = response.body();
                        mBinding.setPreBooking(mPreBookingData);

                        if (responsePreBooking.getUserPlaces() != null) {
                            mUserPlaces = responsePreBooking.getUserPlaces();

                            arrUserPlace = new LinkedHashMap<Integer, String>();
                            arrUserPlaceCity = new LinkedHashMap<Integer, Integer>();
                            arrUserPlaceSize = new LinkedHashMap<Integer, Integer>();
                            arrUserPlaceWorkHour = new LinkedHashMap<Integer, Double>();

                            // Builds the four maps keyed by place id, and auto-selects only the
                            // first place, which overwrites the province, size and hours with that
                            // place's values.
                            int counter = 0;
                            for (UserPlace p : mUserPlaces) {
                                int id = p.getId();
                                arrUserPlace.put(id, p.getPlaceName());
                                arrUserPlaceCity.put(id, p.getProvinceId());
                                arrUserPlaceSize.put(id, p.getPlaceSizeId());
                                arrUserPlaceWorkHour.put(id, p.getWorkHour());

                                if (counter == 0) {
                                    setSelectedUserPlace(p.getId());
                                }

                                counter += 1;
                            }
                        }
                    }

                    // Initialize Model Data
                    arrPlaceSizeDuration = new LinkedHashMap<Integer, Integer>();
                    // Place-size id to workHourArray index; for example 5 gives index 2, which is
                    // 3.0 hours, and 7 gives index 7, which is 8.0 hours. These duration and
                    // recommendation maps are rebuilt on every 200 response, even when the error
                    // flag is set.
                    arrPlaceSizeDuration.put(1, 0);
                    arrPlaceSizeDuration.put(2, 1);
                    arrPlaceSizeDuration.put(3, 2);
                    arrPlaceSizeDuration.put(4, 3);
                    arrPlaceSizeDuration.put(5, 2);
                    arrPlaceSizeDuration.put(6, 4);
                    arrPlaceSizeDuration.put(7, 7);
                    arrPlaceSizeDuration.put(8, 0);

                    // The keys match workHourArray's values, so the duration dialog can find the
                    // current selection through doubleSelectedDurationId.
                    arrDuration = new LinkedHashMap<Double, String>();
                    arrDuration.put(2.0, 2 + " " + strHrs);
                    arrDuration.put(2.5, 2 + " " + strHrs + " 30 " + strMins);
                    arrDuration.put(3.0, 3 + " " + strHrs);
                    arrDuration.put(3.5, 3 + " " + strHrs + " 30 " + strMins);
                    arrDuration.put(4.0, 4 + " " + strHrs);
                    arrDuration.put(4.5, 4 + " " + strHrs + " 30 " + strMins);
                    arrDuration.put(6.0, 6 + " " + strHrs);
                    arrDuration.put(8.0, 8 + " " + strHrs);

                    // Recommendation text keyed by place-size id, passed to the accommodation
                    // dialog together with the size list.
                    arrRecommendDuration = new LinkedHashMap<Integer, String>();
                    arrRecommendDuration.put(1, strWeRecommend + " 2 " + strHrs + " - 2 " + strHrs + " 30 " + strMins);
                    arrRecommendDuration.put(2, strWeRecommend + " 2 " + strHrs + " 30 " + strMins + " - 3 " + strHrs);
                    arrRecommendDuration.put(3, strWeRecommend + " 3 " + strHrs + " - 3 " + strHrs + " 30 " + strMins);
                    arrRecommendDuration.put(4, strWeRecommend + " 3 " + strHrs + " 30 " + strMins + " - 4 " + strHrs);
                    arrRecommendDuration.put(5, strWeRecommend + " 3 " + strHrs + " - 5 " + strHrs);
                    arrRecommendDuration.put(6, strWeRecommend + " 4 " + strHrs + " - 6 " + strHrs);
                    arrRecommendDuration.put(7, strWeRecommend + " 8 " + strHrs);
                    arrRecommendDuration.put(8, strWeRecommend + " 2 " + strHrs + " - 2 " + strHrs + " 30 " + strMins);

                    // Reprices because the auto-selected place may have changed the province and
                    // the hours.
                    setTextService();
                }
            }

            @Override
            public void onFailure(Call<ResponsePreBooking> call, Throwable t) {
                Log.d(TAG, "Error Data:" + t.getMessage());

                loadingIndicatorView.setVisibility(View.GONE);
                mainLayout.setVisibility(View.GONE);
                llEmptyState.setVisibility(View.VISIBLE);

                call.cancel();

                Toast.makeText(context, activity.getResources().getString(R.string.all_offline), Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void sortSelectedDates() {
        Collections.sort(mSelectedDates, new Comparator<String>() {
            // Sorts in place by parsed yyyy-MM-dd dates, using one formatter instance per sort
            // call; an unparseable string ends the sort with an IllegalArgumentException.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

            @Override
            public int compare(String date1, String date2) {
                try {
                    return dateFormat.parse(date1).compareTo(dateFormat.parse(date2));
                } catch (ParseException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        });
    }

    private void generateSelectedDates() {
        // Removes the old chips first, so the group always mirrors mSelectedDates in sorted order.
        cgSelectedDates.removeAllViews();

        // Display Selected Dates
        for (String s : mSelectedDates) {
            // Inflated against the chip group for its layout params without attaching it, and then
            // the chip is added explicitly as a non-clickable label.
            View v = LayoutInflater.from(activity).inflate(R.layout.item_date_chips, cgSelectedDates, false);

            String date = utilFunction.getShortDate(s, "yyyy-MM-dd");
            Chip chip = v.findViewById(R.id.chips_item);
            chip.setText(date);
            chip.setClickable(false);
            cgSelectedDates.addView(chip);
        }

        // Choosing dates restores the full time list with default key 6, so one time applies to
        // every selected date.
        setAvailableTime(null);
    }

    /**
     * Set Selected User Place
     */
    private void setSelectedUserPlace(Integer id) {
        if (id != null) {
            // Searches mUserPlaces by id and copies the match's province, size and hours into the
            // selection fields; null clears mUserPlace, and the binding is updated last in both
            // cases.
            for (UserPlace p : mUserPlaces) {
                if (p.getId() == id.intValue()) {
                    mUserPlace = p;
                    break;
                }
            }

            intSelectedMyPlaceId = mUserPlace.getId();
            intSelectedProvinceId = mUserPlace.getProvinceId();
            intSelectedPlaceSizeId = mUserPlace.getPlaceSizeId();
            doubleSelectedDurationId = mUserPlace.getWorkHour();

            // The null check runs first, so the unboxing comparison with 0 is reached only for a
            // non-null value; both cases fall back to 2.0 hours.
            if (mUserPlace.getWorkHour() == null || mUserPlace.getWorkHour() == 0) {
                doubleSelectedDurationId = 2.0;
            }

            // Province is bound after mUserPlace is set, so setSelectedProvince sees a matching
            // province and leaves the bound place alone.
            setSelectedProvince(intSelectedProvinceId);
            setSelectedPlaceSize(intSelectedPlaceSizeId);
            setSelectedWorkHour(doubleSelectedDurationId);
        } else {
            mUserPlace = null;
        }

        mBinding.setUserPlace(mUserPlace);
    }

    /**
     * Set Calendar Time-Selection
     */
    private void setTimeSelection() {
        // Rebuilds the date string from the stored parts with the month shown one-based; for
        // example day 5, month 2 and a year y give "05/03/y". It then sets the time list for that
        // day.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Bangkok"));

        strSelectedDate = String.format(Locale.getDefault(), "%02d", mDayOfMonth);
        strSelectedDate += "/" + String.format(Locale.getDefault(), "%02d", mMonthOfYear + 1);
        strSelectedDate += "/" + mYear;
        setSelectedDate(strSelectedDate);

        int mDayOfMonthData = calendar.get(Calendar.DAY_OF_MONTH);
        int mMonthOfYearData = calendar.get(Calendar.MONTH);
        int mYearData = calendar.get(Calendar.YEAR);
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        // The clone is moved forward one day so that tomorrow can be matched across month and year
        // ends.
        Calendar tomorrow = (Calendar) calendar.clone();
        tomorrow.add(Calendar.DATE, 1);

        // Today uses the utility's next available time from 07:00 onward, and a 10:00 start before
        // then. Tomorrow, for express bookings after the cutoff hour, also starts at 10:00. Any
        // other day gets the full list.
        if (mYear == mYearData && mMonthOfYear == mMonthOfYearData && mDayOfMonth == mDayOfMonthData) {
            // Today Selected
            /**
             * Fixed Time
             */
            String availableTime = "10:00";

            /**
             * Real Next Available Time Data
             */
            availableTime = utilFunction.getNextAvailableTime();

            if (hourOfDay >= 7) {
                setAvailableTime(availableTime);
            } else {
                setAvailableTime("10:00");
            }
        } else if (mYear == tomorrow.get(Calendar.YEAR) && mMonthOfYear == tomorrow.get(Calendar.MONTH)
                && mDayOfMonth == tomorrow.get(Calendar.DAY_OF_MONTH)
                && hourOfDay >= mSameDayBooking.getCanBookToHour() && mIsExpressBooking) {
            // Tomorrow Selected after the same-day booking hour
            setAvailableTime("10:00");
        } else {
            setAvailableTime(null);
        }
    }

    /**
     * Set Selected Province |
     */
    private void setSelectedProvince(int id) {
        // Positive ids bind the matching province from mProvinces. A bound user place in another
        // province is cleared from the binding only, while mUserPlace and intSelectedMyPlaceId
        // keep their values.
        if (id > 0) {
            for (Province p : mProvinces) {
                if (p.getId() == id) {
                    mBinding.setProvince(p);
                    break;
                }
            }

            if (mUserPlace != null) {
                if (mUserPlace.getProvinceId() != id) {
                    mBinding.setUserPlace(null);
                }
            }
        } else {
            // Ids of 0 or less bind a synthetic province with id 0 whose English and Thai names
            // are both the nearby label, and they clear the bound user place.
            String nearMeLabel = getResources().getString(R.string.professional_nearby_me);
            Province nearMePlace = new Province();
            nearMePlace.setId(0);
            nearMePlace.setNameEn(nearMeLabel);
            nearMePlace.setNameTh(nearMeLabel);

            mBinding.setProvince(nearMePlace);
            mBinding.setUserPlace(null);
        }
    }

    /**
     * Set Selected Place Size |
     */
    private void setSelectedPlaceSize(Integer id) {
        mBinding.setPlaceSizeId(id);
    }

    /**
     * Set Selected Work Hour |
     */
    private void setSelectedWorkHour(Double value) {
        mBinding.setWorkHour(value);
    }

    /**
     * Set Selected Date |
     */
    private void setSelectedDate(String date) {
        // Converts the dd/MM/yyyy string into the summary form that the layout displays.
        String scheduleDate = utilFunction.getSummaryBookingDate(date, "dd/MM/yyyy");
        mBinding.setServiceDate(scheduleDate);
    }

    /**
     * Set Selected Time
     */
    private void setSelectedTimeBinding(String time) {
        mBinding.setServiceTime(time);
    }

    /**
     * Set Selected Service ID
     */
    private void setSelectedServiceId(int id) {
        mBinding.setServiceId(id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The basic plan clears both the subscription and the package, and each setter
            // reprices.
            case R.id.layout_basic_plan:
                setSubscriptionType(null);
                setPackageType(null);
                break;
            case R.id.layout_package_plan:
                // Activates whichever package candidate setSelectedPackage last found, unlimited
                // by default.
                setPackageType(mSelectedPackage);
                break;
            case R.id.layout_every_two_weeks_plan:
                // Subscription type 1 or 2 is set and priced first, and then the explanatory
                // dialog opens.
                setSubscriptionType(1);
                displaySubscriptionDialog();
                break;
            case R.id.layout_weekly_plan:
                setSubscriptionType(2);
                displaySubscriptionDialog();
                break;
            case R.id.layout_normal_booking_type:
                mBookingType = "normal";
                mBinding.setBookingType("normal");

                // The scroll waits 100 ms so it runs after the binding change for the normal
                // booking type has been applied to the layout.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mainLayout.fullScroll(NestedScrollView.FOCUS_DOWN);
                    }
                }, 100L);
                break;
            case R.id.layout_flexible_booking_type:
                mBookingType = "flexible";
                mBinding.setBookingType("flexible");
                break;
            case R.id.layout_package_unlimited:
                setSelectedPackage("unlimited");
                setPackageType(mSelectedPackage);
                break;
            case R.id.layout_package_flexible:
                setSelectedPackage("flexible");
                setPackageType(mSelectedPackage);
                break;
            // Both the change button and the card open the saved-place dialog; a null map, because
            // no initialize data or no places exist, shows the offline toast instead.
            case R.id.button_change: // Select User Place
            case R.id.cardview_select_user_place:
                if (arrUserPlace != null) {
                    showUserPlaceDialog(context.getResources().getString(R.string.booking_select_my_place), intSelectedMyPlaceId, arrUserPlace);
                } else {
                    Toast.makeText(context, getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.cardview_select_province: // Select Province
                if (arrProvince != null) {
                    showProvinceDialog(context.getResources().getString(R.string.booking_select_city), intSelectedProvinceId, arrProvince);
                } else {
                    Toast.makeText(context, getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.cardview_select_place_size: // Select Accommodation
                if (arrPlaceSize != null) {
                    // The recommendation map is null until an initialize response has built it.
                    showAccommodationDialog(getResources().getString(R.string.booking_select_place_size), intSelectedPlaceSizeId, arrPlaceSize, arrRecommendDuration);
                } else {
                    Toast.makeText(context, getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.cardview_select_work_hour: // Select Duration
                if (arrDuration != null) {
                    showDurationDialog(getResources().getString(R.string.booking_select_duration), doubleSelectedDurationId, arrDuration);
                } else {
                    Toast.makeText(context, getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.cardview_select_date: // Select Date
                showCalendarDialog();
                break;
            case R.id.cardview_select_multi_dates: // Select Multiple Dates
                showCalendarMultiDateDialog();
                break;
            case R.id.cardview_select_time: // Select Time
                // Passes the current arrTime, which may be the trimmed, re-keyed version, together
                // with the current key.
                showBottomSheetDialog(context.getResources().getString(R.string.booking_select_time), intSelectedTimeId, arrTime, "time");
                break;
            case R.id.cardview_select_package_type_discount:
                // Shows the offline toast when the active package has no discount list.
                if (mPackageType.getPackageTypeDiscounts() != null) {
                    showPackageTypeDiscount(intSelectedPackageDiscountId, mPackageType.getPackageTypeDiscounts());
                } else {
                    Toast.makeText(context, getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.cardview_select_cloth_qty: // Select Service
                if (serviceArrayList != null) {
                    // Opens the service picker with orientation 2, the current province and the
                    // full service list.
                    showServiceDialog(mServiceId, 2, intSelectedProvinceId, serviceArrayList);
                } else {
                    Toast.makeText(context, getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.text_thai_massage_info:
                // Opens the info page in WebViewActivity, with the system language appended as a
                // query parameter.
                String url = "https://booking.example/relax?language=" + currentLanguage;
                String title = getResources().getString(R.string.experience_thai_massage);
                openWebViewActivity(url, title);
                break;
            case R.id.cardview_cleaning:
                // The cleaning card selects parent 1 and the ironing card parent 2;
                // setSelectedService turns parent 2 into service 4 or 3 depending on the province.
                setSelectedService(1);
                break;
            case R.id.cardview_ironing:
                setSelectedService(2);
                break;
            case R.id.button_next:
                goToNextPage();
                break;
            // This button lives in the subscription dialog's layout, whose listener is this
            // fragment; it opens a fixed contact URL through ACTION_VIEW.
            case R.id.button_contact: // Contact Us Page
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://line.me/R/ti/p/@example"));
                startActivity(intent);
                break;
            case R.id.button_retry:
                loadInitializeBooking();
                break;
            // Resets the place, province, size and hours to their defaults and rebinds each of
            // them; the date, time, service and plan are kept.
            case R.id.text_form_reset:
                intSelectedMyPlaceId = 0;
                intSelectedProvinceId = 0;
                intSelectedPlaceSizeId = 1;
                doubleSelectedDurationId = 2.0;

                // Express bookings reset to province 1 rather than the nearby option.
                if (mIsExpressBooking) {
                    intSelectedProvinceId = 1;
                }

                setSelectedUserPlace(null);
                setSelectedProvince(intSelectedProvinceId);
                setSelectedPlaceSize(intSelectedPlaceSizeId);
                setSelectedWorkHour(doubleSelectedDurationId);

                setTextService();
                break;
            default:
        }
    }

    /**
     * Validates the form, builds a PreBookingData and routes on. Without a connection only a toast
     * is shown.
     */
    private void goToNextPage() {
        /**
         * Check Network
         */
        if (utilFunction.isInternetConnected(context)) {
            boolean isValidate = isValidate();

            // Bookings under parent 7 also need a loaded availability with a positive count;
            // otherwise a snackbar explains the block.
            if (mBinding.getParentServiceId() == 7 && (mAvailableService == null || mAvailableService.getAvailableNumber() <= 0)) {
                isValidate = false;
                displaySnackbar(getResources().getString(R.string.booking_no_available_service_alert));
            }

            // Unlimited packages need a non-null date list; the error is shown on the
            // selected-dates text view.
            if (mPackageType != null) {
                if (mPackageType.getCategory().equals("unlimited")) {
                    if (mSelectedDates == null) {
                        isValidate = false;
                        tvSelectedDates.setError(String.format(context.getString(R.string.error_required), tvSelectedDates.getHint()));
                    }
                }
            }

            if (isValidate) {
                PreBookingData dataPreBooking = new PreBookingData();

                dataPreBooking.setSubscriptionTypeId(mSubscriptionTypeId);
                dataPreBooking.setServiceId(mServiceId);
                dataPreBooking.setUserPlaceId(intSelectedMyPlaceId);
                dataPreBooking.setProvinceId(intSelectedProvinceId);
                dataPreBooking.setPlaceSizeId(intSelectedPlaceSizeId);
                dataPreBooking.setCleaningDate(strSelectedDate);
                dataPreBooking.setCleaningTime(strSelectedTime);
                dataPreBooking.setWorkHour(doubleSelectedDurationId);
                dataPreBooking.setTotalPrice(mTotalPrice);
                dataPreBooking.setUserPlaces(mUserPlaces);
                dataPreBooking.setPackageType(mPackageType);
                dataPreBooking.setPackageTypeDiscount(mPackageTypeDiscount);

                // Flexible bookings without a package send no date or time.
                if (mPackageType == null && mBookingType.equals("flexible")) {
                    dataPreBooking.setCleaningDate(null);
                    dataPreBooking.setCleaningTime(null);
                }

                if (mPackageType != null) {
                    // Each entry is one selected date, a space and the shared time label, in
                    // sorted date order.
                    if (mPackageType.getCategory().equals("unlimited")) {
                        ArrayList<String> multiDatesTimes = new ArrayList<>();
                        for (String s : mSelectedDates) {
                            multiDatesTimes.add(s + " " + strSelectedTime);
                        }

                        Log.d(TAG, "Multi dates times:" + multiDatesTimes);
                        dataPreBooking.setMultiDatesTimes(multiDatesTimes);
                    }
                }

                // Express bookings go straight to checkout with the JSON data when logged in.
                // Otherwise login opens, and its result runs this method again.
                if (mIsExpressBooking) {
                    if (userHelper.isLogin()) {
                        dataPreBooking.setProfessional(null);

                        Intent bookingIntent = new Intent(activity, CheckoutActivity.class);
                        bookingIntent.putExtra("preBookingData", gson.toJson(dataPreBooking));
                        startActivity(bookingIntent);
                    } else {
                        openLoginActivity();
                    }
                } else {
                    // Non-express bookings for today open NoProfessionalActivity without data.
                    // Other days open professional selection through the launcher, which returns
                    // the chosen date and time.
                    if (utilFunction.isTodayDate(strSelectedDate)) {
                        Intent intent = new Intent(activity, NoProfessionalActivity.class);
                        startActivity(intent);
                    } else {
                        Intent proIntent = new Intent(activity, ChooseProfessionalActivity.class);
                        proIntent.putExtra("preBookingData", gson.toJson(dataPreBooking));
                        selectProfessionalResultLauncher.launch(proIntent);
                    }
                }
            } else {
                // After a failed validation, the time view is marked only when no time is
                // selected.
                if (TextUtils.isEmpty(strSelectedTime)) {
                    tvTime.setError(String.format(context.getString(R.string.error_required), tvTime.getHint()));
                }
            }
        } else {
            Toast.makeText(context, getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
        }
    }

    private void openLoginActivity() {
        Intent intent = new Intent(activity, LoginActivity.class);
        // The flag is passed to LoginActivity, and its result arrives in loginResultLauncher.
        intent.putExtra("backToPreviousActivityAfterLogin", true);
        loginResultLauncher.launch(intent);
    }

    /**
     * Validate Input, stopping at the first invalid field
     */
    private boolean isValidate() {
        // The normal type checks province, accommodation, date, time text and the time value in
        // order. Short-circuiting stops at the first failure, so only that check's error or toast
        // appears.
        boolean flag = true;

        if (mBookingType.equals("normal")) {
            if (!utilFunction.validateNonEmptyTextView(context, tvProvince)
                    || !utilFunction.validateNonEmptyTextView(context, tvAccommodation)
                    || !checkSelectedDate()
                    || !utilFunction.validateNonEmptyTextView(context, tvTime)
                    || TextUtils.isEmpty(strSelectedTime)) {
                flag = false;
            }
        } else if (mBookingType.equals("flexible")) {
            // The flexible type checks only province and accommodation; any other booking type
            // passes.
            if (!utilFunction.validateNonEmptyTextView(context, tvProvince)
                    || !utilFunction.validateNonEmptyTextView(context, tvAccommodation)) {
                flag = false;
            }
        }

        return flag;
    }

    /**
     * Open WebView Activity
     */
    private void openWebViewActivity(String url, String title) {
        // The button flag is false, so the page is shown for information only.
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("displayBookButton", false);
        startActivity(intent);
    }

    /**
     * Set Selected Service
     */
    private void setSelectedService(int id) {
        // Maps the parent id to a concrete service: 1 gives 1, 2 gives 4 in province 1 and 3
        // elsewhere, and 7 gives 8. Other ids keep the current mServiceId, and only parents 1 and
        // 2 change the card highlights.
        Log.d(TAG, "check selected service id: " + id);

        if (id == 1) {
            mServiceId = 1;
            llCleaningService.setBackgroundResource(R.drawable.bg_selected_service);
            llIroningService.setBackground(null);
        } else if (id == 2) {
            mServiceId = intSelectedProvinceId == 1 ? 4 : 3;
            llCleaningService.setBackground(null);
            llIroningService.setBackgroundResource(R.drawable.bg_selected_service);
        } else if (id == 7) {
            mServiceId = 8;
        }

        // Runs after the mapping because the analytics event is derived from mServiceId.
        keepAppsflyerLog();

        ((BookingActivity) activity).setServiceId(id);
        // Informing the host through a cast requires the host to be BookingActivity; any other
        // host throws ClassCastException on this line.
        mBinding.setParentServiceId(id);
        setSelectedServiceId(mServiceId);
        setTextService();
    }

    /**
     * Show Bottom Sheet Dialog
     */
    private void showBottomSheetDialog(String title, int selectedId, LinkedHashMap list, String identifier) {
        // Shown on the child fragment manager, like every picker below, so its result reaches the
        // "formData" listener registered in onCreate.
        SelectDataDialogFragment dialog = SelectDataDialogFragment.newInstance(title, selectedId, list, identifier);
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    /**
     * Show User Place Dialog
     */
    private void showUserPlaceDialog(String title, int selectedId, LinkedHashMap list) {
        // Opens the saved-place picker with the current place id, two zero arguments and the
        // id-to-name map.
        SelectUserPlaceDialogFragment dialog = SelectUserPlaceDialogFragment.newInstance(title, selectedId, 0, 0, list);
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    /**
     * Show Province Dialog
     */
    private void showProvinceDialog(String title, int selectedId, LinkedHashMap list) {
        // Opens the province picker with the current province id and the province map.
        SelectProvinceDialogFragment dialog = SelectProvinceDialogFragment.newInstance(title, selectedId, list, true);
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    /**
     * Show Service Dialog
     */
    private void showServiceDialog(int serviceId, int orientationId, int provinceId, ArrayList<Service> serviceList) {
        SelectServiceDialogFragment dialog = SelectServiceDialogFragment.newInstance(serviceId, orientationId, provinceId, serviceList);
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    /**
     * Show Accommodation Dialog
     */
    private void showAccommodationDialog(String title, int selectedId, LinkedHashMap list, LinkedHashMap recommendList) {
        // Not cancelable, so back presses and outside taps don't close it; the dialog itself has
        // to produce the result.
        SelectAccommodationDialogFragment dialog = SelectAccommodationDialogFragment.newInstance(title, selectedId, list, recommendList, true);
        dialog.setCancelable(false);
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    /**
     * Show Calendar Dialog
     */
    private void showCalendarDialog() {
        // Starts the calendar on the stored date parts and passes the express flag; the other
        // arguments are null or 0.
        SelectDateDialogFragment dialog = SelectDateDialogFragment.newInstance(mYear, mMonthOfYear, mDayOfMonth, null, null, null, mIsExpressBooking, 0);
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    /**
     * Show Multi-Date Calendar Dialog
     */
    private void showCalendarMultiDateDialog() {
        // Passes the active package and the dates already chosen to the multi-date calendar.
        SelectMultiDateDialogFragment dialog = SelectMultiDateDialogFragment.newInstance(mPackageType, mSelectedDates);
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    /**
     * Show Duration Dialog
     */
    private void showDurationDialog(String title, Double doubleId, LinkedHashMap list) {
        // Opens the duration picker preselected on the current hour value.
        SelectDurationDialogFragment dialog = SelectDurationDialogFragment.newInstance(title, doubleId, list);
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    private void showPackageTypeDiscount(int selectedId, ArrayList<PackageTypeDiscount> packageTypeDiscounts) {
        // Opens the discount picker with the current discount id and the active package's discount
        // list.
        SelectPackageTypeDiscountDialogFragment dialog = SelectPackageTypeDiscountDialogFragment.newInstance(selectedId, packageTypeDiscounts);
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    /**
     * Set Service Text
     */
    private void setTextService() {
        // Recomputes the price by service id: 1 uses province wage and hours, ids 2 to 6 and 7 to
        // 12 use the stored service cost, and any other id leaves the price and label untouched.
        String currency;

        if (mServiceId == 1) {
            // Cleaning Service
            Double servicePrice, discountPrice;

            Integer provinceWage = utilFunction.getProvinceWage(provinceWageArrayList, intSelectedProvinceId);
            // The base price is the province wage multiplied by hours; for example an assumed wage
            // of 200 for 3 hours gives 600.
            servicePrice = provinceWage * doubleSelectedDurationId;

            Integer provinceDiscount = utilFunction.getProvinceDiscount(provinceDiscountArrayList, intSelectedProvinceId, doubleSelectedDurationId);
            if (provinceDiscount != null) {
                // The Double operand makes this floating-point arithmetic, so no integer
                // truncation occurs; continuing the example, a 10 percent discount takes 600 to
                // 540.
                discountPrice = servicePrice * provinceDiscount / 100;
                servicePrice = servicePrice - discountPrice;
            }

            if (mSubscriptionTypeId != null) {
                SubscriptionType subscriptionType = utilFunction.getSubscriptionTypeData(activity, mSubscriptionTypeId);

                // Multiplies by the type's monthly count and then subtracts its percentage; for
                // example a count of 2 with 5 percent takes 540 to 1080 and then to 1026.
                Double subscriptionWage = servicePrice * subscriptionType.getNumPerMonth();
                Double subscriptionDiscount = subscriptionWage * subscriptionType.getDiscount() / 100;
                servicePrice = subscriptionWage - subscriptionDiscount;
            }

            // Package Plans
            int qty = 0;
            PackageDiscountData packageDiscountData = null;
            if (mPackageType != null) {
                // A zeroed discount record is bound on every recalculation, so an old tier label
                // disappears unless the unlimited branch binds a new one.
                packageDiscountData = new PackageDiscountData(0, 0);
                mBinding.setPackageDiscountData(packageDiscountData);

                switch(mPackageType.getCategory()) {
                    case "normal":
                        // A normal package multiplies by its booking count and subtracts its
                        // percentage, in the same way as a subscription.
                        Double packageWage = servicePrice * mPackageType.getNumPerPackage();
                        Double packageDiscount = packageWage * mPackageType.getDiscount() / 100;
                        servicePrice = packageWage - packageDiscount;
                    break;
                    // A flexible package clears the chosen dates and the discount on every
                    // recalculation, then resolves the discount again from
                    // intSelectedPackageDiscountId.
                    case "flexible":
                        // Reset Users Input Data
                        mSelectedDates = null;
                        mPackageTypeDiscount = null;

                        for (PackageTypeDiscount data : mPackageType.getPackageTypeDiscounts()) {
                            // Id 0 means no discount has been chosen, so the first discount entry
                            // is used; otherwise the entry with the matching id is used.
                            if (intSelectedPackageDiscountId != 0) {
                                if (data.getId() == intSelectedPackageDiscountId) {
                                    mPackageTypeDiscount = data;
                                    break;
                                }
                            } else {
                                mPackageTypeDiscount = mPackageType.getPackageTypeDiscounts().get(0);
                                break;
                            }
                        }

                        // The price becomes the per-booking price multiplied by the discount's
                        // booking quantity, before that discount's percentage is taken off.
                        qty = mPackageTypeDiscount.getBookingQty();
                        servicePrice = servicePrice * qty;

                        if (mPackageTypeDiscount != null) {
                            // Stores the resolved id back, so later recalculations keep the same
                            // discount.
                            intSelectedPackageDiscountId = mPackageTypeDiscount.getId();
                            servicePrice = servicePrice - servicePrice * mPackageTypeDiscount.getDiscount() / 100;
                            mBinding.setPackageTypeDiscount(mPackageTypeDiscount);
                        }
                    break;
                    case "unlimited":
                        // The price is the per-date price multiplied by the number of dates, with
                        // the percentage of the tier that getUnlimitedPackageDiscount returns for
                        // that count; with no dates the price shows 0.
                        if (mSelectedDates != null) {
                            qty = mSelectedDates.size();
                            servicePrice = servicePrice * qty;

                            PackageTypeDiscount packageTypeDiscount = utilFunction.getUnlimitedPackageDiscount(mPackageType, qty);

                            if (packageTypeDiscount != null) {
                                servicePrice = servicePrice - servicePrice * packageTypeDiscount.getDiscount() / 100;
                                packageDiscountData = new PackageDiscountData(qty, packageTypeDiscount.getDiscount());
                                mBinding.setPackageDiscountData(packageDiscountData);
                            }
                        } else {
                            servicePrice = 0.0;
                        }
                    break;
                }
            }

            // Stored for PreBookingData and shown through the currency formatter.
            mTotalPrice = servicePrice;
            currency = utilFunction.getCurrency(servicePrice);
            tvTotalPrice.setText(currency);
        } else if (mServiceId >= 2 && mServiceId <= 6) {
            // Ironing Service

            if (intSelectedProvinceId == 1 && mServiceId < 4) {
                // In province 1, service ids 2 and 3 are raised to 4 before the service is looked
                // up.
                mServiceId = 4;
            }

            // The price is the service's fixed cost, and its duration replaces the selected hours.
            int serviceIndex = utilFunction.getServiceIndex(serviceArrayList, mServiceId);
            Service ironingService = serviceArrayList.get(serviceIndex);
            currency = utilFunction.getCurrency(ironingService.getCost());

            doubleSelectedDurationId = ironingService.getDuration();
            mTotalPrice = ironingService.getCost();
            tvTotalPrice.setText(currency);
        } else if (mServiceId >= 7 && mServiceId <= 12) {
            // Thai Massage Service
            int serviceIndex = utilFunction.getServiceIndex(serviceArrayList, mServiceId);
            // Priced like the branch above: the service's cost and duration replace the current
            // values.
            Service massageService = serviceArrayList.get(serviceIndex);
            currency = utilFunction.getCurrency(massageService.getCost());

            Log.d(TAG, "Selected Thai Massage:" + mServiceId + " " + currency);

            doubleSelectedDurationId = massageService.getDuration();
            mTotalPrice = massageService.getCost();
            tvTotalPrice.setText(currency);
        }
    }

    /**
     * Return Available Service Response
     */
    private Call<ResponseAvailableService> getAvailableService() {
        // Builds a yyyy-MM-dd date from the stored parts with the month one-based; for example
        // year y, month 2 and day 5 give "y-03-05".
        Integer parentServiceId = mBinding.getParentServiceId();
        String selectedDate = mYear + "-" + String.format(Locale.getDefault(), "%02d", mMonthOfYear + 1) + "-" + String.format(Locale.getDefault(), "%02d", mDayOfMonth);

        Log.d(TAG, "Selected Date1: " + selectedDate);

        Call<ResponseAvailableService> call = apiInterface.getAvailableService(mApiKey, parentServiceId, selectedDate);
        return call;
    }

    /**
     * Load Available Service
     */
    private void loadAvailableService() {
        // On a 200 response without the error flag it stores and binds the availability;
        // goToNextPage checks its count. Any other outcome keeps the previous value.
        getAvailableService().enqueue(new Callback<ResponseAvailableService>() {
            @Override
            public void onResponse(Call<ResponseAvailableService> call, Response<ResponseAvailableService> response) {
                if (response.code() == 200) {
                    ResponseAvailableService responseAvailableService = response.body();
                    Boolean isError = responseAvailableService.getError();
                    if (!isError) {
                        mAvailableService = responseAvailableService.getAvailableService();
                        mBinding.setAvailableService(mAvailableService);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseAvailableService> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Return User Detail Response
     */
    private Call<ResponseUserDetail> getUserDetail() {
        Call<ResponseUserDetail> call = apiInterface.getUserDetail(mApiKey, mUserId);
        return call;
    }

    /**
     * Load User Detail
     */
    private void loadUserDetail() {
        // Binds the user's flagBlack value from a successful response; failures leave the null set
        // in onCreateView.
        getUserDetail().enqueue(new Callback<ResponseUserDetail>() {
            @Override
            public void onResponse(Call<ResponseUserDetail> call, Response<ResponseUserDetail> response) {
                if (response.code() == 200) {
                    ResponseUserDetail responseUserDetail = response.body();
                    Boolean isError = responseUserDetail.getError();

                    if (!isError) {
                        int flagBlack = responseUserDetail.getUser().getFlagBlack();
                        mBinding.setFlagBlack(flagBlack);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserDetail> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Display Snackbar
     */
    private void displaySnackbar(String message) {
        // The action's listener is empty, so tapping it only dismisses the snackbar.
        String dismiss = getResources().getString(R.string.all_close);
        Snackbar snackbar = Snackbar.make(mRootView, message, Snackbar.LENGTH_LONG)
                .setAction(dismiss, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

        View view = snackbar.getView();
        TextView textView = view.findViewById(com.dorrelix.app.R.id.snackbar_text);
        // Allows up to three lines, so longer alerts wrap instead of being cut off.
        textView.setMaxLines(3);

        snackbar.show();
    }

    /**
     * Builds the subscription information dialog from a layout, with a colored remark prefix, a
     * contact button routed to onClick and a close button.
     */
    private void displaySubscriptionDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_subscription, null);

        TextView tvRemarks = dialogView.findViewById(R.id.text_subscription_remark);
        // The positional placeholder inserts the localized remark label followed by a colon inside
        // a colored font tag; getHtmlText renders it as styled text.
        String color = String.format("<font color='#EC407A'>%1$s:</font> ", getResources().getString(R.string.all_remark));
        String message = color + getResources().getString(R.string.booking_subscription_remark);

        tvRemarks.setText(utilFunction.getHtmlText(message));

        MaterialButton btnContact = dialogView.findViewById(R.id.button_contact);
        btnContact.setOnClickListener(this);

        dialogBuilder.setView(dialogView);
        dialogBuilder.setNegativeButton(getResources().getString(R.string.all_close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Resolves the parent service of mServiceId and logs a "start_booking_service" event carrying
     * the parent id as a string and the parent's Thai name.
     */
    private void keepAppsflyerLog() {
        // Keep AppsFlyer Log if user select service
        int parentServiceId = utilFunction.getParentServiceId(activity, mServiceId);
        Service parentService = utilFunction.getServiceData(activity, parentServiceId);

        AppsFlyerLib appsFlyerLib = AppsFlyerLib.getInstance();
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("service_id", String.valueOf(parentServiceId));
        eventValue.put("service_name", parentService.getNameTh());
        appsFlyerLib.logEvent(activity, "start_booking_service", eventValue);
    }
}
