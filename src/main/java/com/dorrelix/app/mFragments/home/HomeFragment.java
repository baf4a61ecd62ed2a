/*
 * Builds the home screen from server data and sends taps on its cards and lists to booking,
 * detail, web and reward screens. It shows horizontal lists of promotions, past professionals,
 * popular, special and subscription services, and package types. onCreateView starts three request
 * chains. Global data caches lookup tables in the session and then leads to the personal-topic
 * check and phone verification; completed orders leads to loading past professionals; user detail
 * fills the credit and point totals. Promotions are fetched while the view is built, and each
 * response shows at most one unseen popup, whose id is stored with Paper once it is dismissed.
 * Booking from a past professional with several offerings goes through a child bottom sheet, whose
 * choice comes back as a fragment result.
 */
package com.dorrelix.app.mFragments.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.DialogPromotionPopupBinding;
import com.dorrelix.app.databinding.FragmentHomeBinding;
import com.dorrelix.app.mActivities.BookingActivity;
import com.dorrelix.app.mActivities.ConfirmPersonalTopicActivity;
import com.dorrelix.app.mActivities.CreditActivity;
import com.dorrelix.app.mActivities.ExperienceActivity;
import com.dorrelix.app.mActivities.ExperienceDetailActivity;
import com.dorrelix.app.mActivities.MyProvidersActivity;
import com.dorrelix.app.mActivities.PhoneVerificationActivity;
import com.dorrelix.app.mActivities.ProfessionalBookingActivity;
import com.dorrelix.app.mActivities.ProfessionalDetailActivity;
import com.dorrelix.app.mActivities.RequestFormActivity;
import com.dorrelix.app.mActivities.RewardActivity;
import com.dorrelix.app.mActivities.WebViewActivity;
import com.dorrelix.app.mAdapters.HomeServiceAdapter;
import com.dorrelix.app.mAdapters.MyProfessionalAdapter;
import com.dorrelix.app.mAdapters.PackageTypeAdapter;
import com.dorrelix.app.mAdapters.PromotionAdapter;
import com.dorrelix.app.mFragments.booking.dialogs.SelectProfessionalServiceDialogFragment;
import com.dorrelix.app.mModels.ActivityType;
import com.dorrelix.app.mModels.BankAccountData;
import com.dorrelix.app.mModels.ConfigData;
import com.dorrelix.app.mModels.Experience;
import com.dorrelix.app.mModels.Extra;
import com.dorrelix.app.mModels.PackageType;
import com.dorrelix.app.mModels.PersonalTopic;
import com.dorrelix.app.mModels.PlaceSize;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mModels.ProfessionalService;
import com.dorrelix.app.mModels.ProfessionalTipData;
import com.dorrelix.app.mModels.Promotion;
import com.dorrelix.app.mModels.Province;
import com.dorrelix.app.mModels.ProvinceDiscount;
import com.dorrelix.app.mModels.ProvinceWage;
import com.dorrelix.app.mModels.Service;
import com.dorrelix.app.mModels.SubscriptionType;
import com.dorrelix.app.mResponses.ResponseGlobalData;
import com.dorrelix.app.mResponses.ResponseHasCompletedOrders;
import com.dorrelix.app.mResponses.ResponsePromotion;
import com.dorrelix.app.mResponses.ResponseUserDetail;
import com.dorrelix.app.mResponses.ResponseUserPersonalTopic;
import com.dorrelix.app.mResponses.ResponseUserProfessional;
import com.dorrelix.app.mResponses.ResponseUserVerification;
import com.dorrelix.app.mUtilities.FontAwesomeSolid;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wang.avi.AVLoadingIndicatorView;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Taps on the fixed cards, the coin and reward rows, the customer service icon, the view-all
 * button and the promotion popup all arrive in onClick here, because each of those views is given
 * this fragment as its listener.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "HomeFragment";
    private Context context;
    private Activity activity;
    private UserHelper userHelper;
    private UtilityFunctions utilFunction;
    private Gson gson;
    private AVLoadingIndicatorView loadingIndicatorView;
    private AVLoadingIndicatorView loadingIndicatorMyProvidersView;
    private HomeServiceAdapter mPopularServiceAdapter;
    private PackageTypeAdapter mPackageTypeAdapter;
    private HomeServiceAdapter mSpecialServiceAdapter;
    private HomeServiceAdapter mSubscriptionServiceAdapter;
    private MyProfessionalAdapter mMyAdapter;
    private PromotionAdapter mPromotionAdapter;
    private LinearLayout llMyProviders;
    private ArrayList<Service> mServices;
    private ArrayList<PackageType> mPackageTypes;
    private ArrayList<Service> mSpecialServices;
    private ArrayList<Service> mAllServices;
    private ArrayList<Service> mSubscriptionServices;
    private APIInterface apiInterface;
    private String mApiKey;
    private int mUserId;
    /**
     * The popup promotion currently on screen. displayPromotionPopupDialog sets it, and onClick
     * reads it when the popup is closed or its card is tapped.
     */
    private Promotion mPromotion;
    private AlertDialog promotionDialog;
    private String currentLanguage;
    private View mRootView;
    private FragmentHomeBinding mBinding;
    /**
     * The past professional last tapped in the my-professionals list. The fragment result handler
     * in onCreate books with it, so it must be set before the selection sheet opens, which the
     * list click does as its first step.
     */
    private Professional mProfessional;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * The last verification response, kept so that checkPhoneVerification and the linking dialog
     * can read it after the request completes.
     */
    private ResponseUserVerification mUserVerification;
    /**
     * Launchers are registered as field initializers so that registration happens while the
     * fragment is being created, as the activity result API requires. A RESULT_OK from the
     * personal topic confirmation screen continues the startup chain to verification; any other
     * result ends it there.
     */
    ActivityResultLauncher<Intent> confirmPersonalTopicResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        loadUserVerificationData();
                    }
                }
            });
    /**
     * Reloads credits and points each time the reward screen returns, whatever its result code.
     */
    ActivityResultLauncher<Intent> userPointsResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    loadUserDetail();
                }
            });
    /**
     * Ids of popup promotions the user has already closed or tapped. They are read from and
     * written back to the Paper key promotionIds, so a popup already seen is not shown again on
     * later loads.
     */
    private List<Integer> mStoredPromotionIds;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The application context serves the session helper, toasts and image loading. The
        // activity itself is kept for intents, dialogs and the analytics instance.
        activity = getActivity();
        context = activity.getApplicationContext();

        userHelper = new UserHelper(context);
        utilFunction = new UtilityFunctions();
        // The API key and user id are read once here, and every request builder below passes these
        // stored values. A change in the session is therefore only picked up when the fragment is
        // created again.
        mApiKey = userHelper.getSession("apiKey");
        mUserId = userHelper.getIntSession("userId");
        gson = new Gson();

        mServices = new ArrayList<>();
        mSpecialServices = new ArrayList<>();
        mSubscriptionServices = new ArrayList<>();
        mSubscriptionServices = new ArrayList<>();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // Reads the device system locale, not the app's own resources. The language code feeds the
        // lang query parameter and the title choice for special services.
        currentLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
        String storedServices = userHelper.getSession("services");
        // Holds the services cached by an earlier loadGlobalData. The fetch started in
        // onCreateView rewrites the session copy and this list. If nothing is cached yet, Gson
        // returns null here.
        mAllServices = gson.fromJson(storedServices, new TypeToken<ArrayList<Service>>(){}.getType());

        // Paper must be initialised before the stored promotion ids are read. If nothing is stored
        // yet, the empty default list is used.
        Paper.init(activity);
        mStoredPromotionIds = Paper.book().read("promotionIds", new ArrayList<Integer>());

        // Receives the choice made in SelectProfessionalServiceDialogFragment, which
        // showBottomSheetDialog opens on this same child fragment manager. Because this fragment
        // is passed as the lifecycle owner, results are delivered only while it is at least
        // started.
        getChildFragmentManager().setFragmentResultListener("formData", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                String dataType = result.getString("dataType");
                Log.d(TAG, "check data type:" + dataType);
                // Only the professional_service data type is acted on. The bundle holds the chosen
                // entry as JSON, with either the service or the experience set, matching how
                // setMyProfessionalsView builds the entries.
                if (dataType.equals("professional_service")) {
                    String json = result.getString("professionalService");
                    Log.d(TAG, "check data type1:" + json);
                    ProfessionalService professionalService = gson.fromJson(json, ProfessionalService.class);
                    Service service = professionalService.getService();
                    Experience experience = professionalService.getExperience();

                    if (service != null) {
                        // If the chosen service has child services, booking uses a child instead
                        // of the parent. The children come from mAllServices, as last loaded by
                        // loadGlobalData or read from the session in onCreate.
                        ArrayList<Service> childServices = utilFunction.getChildServices(mAllServices, service.getId());
                        if (childServices != null && childServices.size() > 0) {
                            Service firstService = childServices.get(0);

                            // Example: a tapped service with id 2, for a professional whose
                            // province id is 1, books the second child (index 1). The same service
                            // in another province, or any other parent that has children, books
                            // the first child. A service with no children is booked as it is.
                            if (service.getId() == 2 && mProfessional.getProvinceId() == 1) {
                                service = childServices.get(1);
                            } else {
                                service = firstService;
                            }
                        }

                        // The professional and the chosen service travel as JSON extras for the
                        // booking screen to decode.
                        Intent intent = new Intent(activity, ProfessionalBookingActivity.class);
                        intent.putExtra("professional", gson.toJson(mProfessional));
                        intent.putExtra("service", gson.toJson(service));

                        startActivity(intent);
                    } else {
                        // A null service means the entry was built from an experience, so the
                        // experience detail screen opens instead of booking.
                        Intent intent = new Intent(activity, ExperienceDetailActivity.class);
                        intent.putExtra("experienceId", experience.getId());

                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Credits and points start at zero in the binding until loadUserDetail replaces them.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

        mBinding.setTotalCredits(0.0);
        mBinding.setTotalPoints(0.0);

        mRootView = mBinding.getRoot();
        // The views, adapters and indicators must exist before the loads below start, since their
        // callbacks write into them. initialView also starts the promotion request.
        initialView(mRootView);

        // These three requests run independently and their callbacks may arrive in any order.
        loadGlobalData();
        loadHasCompletedOrders();
        loadUserDetail();

        return mRootView;
    }

    /**
     * Wires the fixed tap targets to onClick and builds the horizontal lists. Each service and
     * package list gets an adapter built on a list field that loadGlobalData later refills.
     */
    private void initialView(View view) {
        loadingIndicatorView = view.findViewById(R.id.loading_indicator);
        loadingIndicatorMyProvidersView = view.findViewById(R.id.loading_indicator_my_providers);
        CardView cardViewBookNow = view.findViewById(R.id.cardview_book_now);
        CardView cardViewSearchProvider = view.findViewById(R.id.cardview_search_providers);
        CardView cardViewSelectTherapists = view.findViewById(R.id.cardview_select_therapists);
        LinearLayout llCoins = view.findViewById(R.id.layout_coins);
        LinearLayout llRewards = view.findViewById(R.id.layout_rewards);
        ImageView imageCustomerService = view.findViewById(R.id.image_customer_service);

        cardViewBookNow.setOnClickListener(this);
        cardViewSearchProvider.setOnClickListener(this);
        cardViewSelectTherapists.setOnClickListener(this);
        llCoins.setOnClickListener(this);
        llRewards.setOnClickListener(this);
        imageCustomerService.setOnClickListener(this);

        setPromotionView(view);

        llMyProviders = view.findViewById(R.id.layout_my_providers);
        MaterialButton mbtnViewAllProvider = view.findViewById(R.id.button_view_all_my_providers);
        mbtnViewAllProvider.setOnClickListener(this);

        setMyProfessionalsView(view);
        setServicesView(view);
        setPackagesView(view);
        setSpecialServicesView(view);
        setSubscriptionServicesView(view);
    }

    /**
     * Shows a promotion as a popup bound to a data-binding layout. Because it cannot be cancelled
     * with back or an outside tap, the close button and the card are the ways out, and onClick
     * handles both. mPromotion is set first so onClick knows which promotion id to record.
     */
    private void displayPromotionPopupDialog(Promotion promotion) {
        this.mPromotion = promotion;

        DialogPromotionPopupBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(activity),
                        R.layout.dialog_promotion_popup, null, false);

        binding.setPromotion(promotion);

        View view = binding.getRoot();
        FontAwesomeSolid fasButtonClosePopup = view.findViewById(R.id.button_close_popup);
        CardView cardView = view.findViewById(R.id.cardview_promotion);

        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setView(binding.getRoot());

        promotionDialog = alert.create();
        promotionDialog.setCancelable(false);
        promotionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Sets the window's vertical offset to -100 before showing, which moves the popup away
        // from its default position.
        promotionDialog.getWindow().getAttributes().y = -100;
        promotionDialog.show();

        fasButtonClosePopup.setOnClickListener(this);
        cardView.setOnClickListener(this);

    }

    private void setPromotionView(View view) {
        mPromotionAdapter = new PromotionAdapter(activity, new PromotionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Promotion promotion) {
                // A promotion without a page URL does nothing when tapped.
                if (TextUtils.isEmpty(promotion.getPageUrl())) {
                    return;
                }
                // A URL containing this domain substring opens a fixed chat address instead of the
                // promotion's own URL. The customer service icon in onClick uses the same address.
                if (promotion.getPageUrl().contains("line.me")) {
                    Intent action = new Intent(Intent.ACTION_VIEW);
                    action.setData(Uri.parse("https://line.me/R/ti/p/@exampleshop"));
                    startActivity(action);
                } else {
                    String url = promotion.getPageUrl();

                    Intent action = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));

                    // The viewer starts only when some installed app can handle the URL; without
                    // this check, startActivity would throw ActivityNotFoundException.
                    if (action.resolveActivity(activity.getPackageManager()) != null) {
                        startActivity(action);
                    }
                }
            }
        });

        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        RecyclerView mRVPromotion = view.findViewById(R.id.list_promotion);

        mRVPromotion.setLayoutManager(linearLayoutManager);
        mRVPromotion.setItemAnimator(new DefaultItemAnimator());
        mRVPromotion.setAdapter(mPromotionAdapter);

        // The request starts only here, after the adapter exists, because its callback fills this
        // adapter and may open the popup.
        loadPromotions();
    }

    /**
     * Passes the title, the URL and the two button flags to WebViewActivity as extras.
     */
    private void openWebView(String pageUrl, String pageTitle, boolean displayBookButton, boolean displayContactButton) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("title", pageTitle);
        intent.putExtra("url", pageUrl);
        intent.putExtra("displayBookButton", displayBookButton);
        intent.putExtra("displayContactButton", displayContactButton);
        startActivity(intent);
    }

    private void setMyProfessionalsView(View view) {
        mMyAdapter = new MyProfessionalAdapter(activity, new MyProfessionalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Professional professional, String action) {
                // Stored before any branch so that the fragment result handler can book with this
                // professional if the selection sheet is used.
                mProfessional = professional;

                ArrayList<Service> services = professional.getServices();
                ArrayList<Experience> experiences = professional.getExperiences();
                ArrayList<ProfessionalService> professionalServices = new ArrayList<>();

                // The professional's services and experiences are merged into one list of entries,
                // each with the other side set to null.
                for (Service service : services) {
                    professionalServices.add(new ProfessionalService(service, null));
                }

                for (Experience experience : experiences) {
                    professionalServices.add(new ProfessionalService(null, experience));
                }

                // Example: two services and one experience tapped with action book give three
                // entries and open the selection sheet. A single offering tapped with book, or any
                // tap with another action, opens the professional detail when the professional has
                // services, or else the first experience's detail. A professional with neither
                // does nothing.
                if (professionalServices.size() > 1 && action.equals("book")) {
                    showBottomSheetDialog("Select data", professionalServices);
                } else if (services.size() > 0) {
                    Intent intent = new Intent(activity, ProfessionalDetailActivity.class);
                    intent.putExtra("professionalId", professional.getId());
                    intent.putExtra("professionalName", professional.getName());
                    intent.putExtra("professionalPicture", professional.getPicture());

                    startActivity(intent);
                } else if (experiences.size() > 0) {
                    Experience experience = experiences.get(0);

                    Intent intent = new Intent(activity, ExperienceDetailActivity.class);
                    intent.putExtra("experienceId", experience.getId());

                    startActivity(intent);
                }
            }
        });

        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        RecyclerView mRVMyProfessional = view.findViewById(R.id.list_my_professional);

        mRVMyProfessional.setLayoutManager(linearLayoutManager);
        mRVMyProfessional.setItemAnimator(new DefaultItemAnimator());
        mRVMyProfessional.setAdapter(mMyAdapter);
    }

    /**
     * Opens the sheet on the child fragment manager, so its result reaches the formData listener
     * registered in onCreate.
     */
    private void showBottomSheetDialog(String title, ArrayList<ProfessionalService> professionalServices) {
        SelectProfessionalServiceDialogFragment bottomSheetDialogFragment = SelectProfessionalServiceDialogFragment.newInstance(
                title, professionalServices);
        bottomSheetDialogFragment.show(getChildFragmentManager() ,
                bottomSheetDialogFragment.getTag());
    }

    private void setServicesView(View view) {
        mPopularServiceAdapter = new HomeServiceAdapter(activity, mServices, new HomeServiceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Service service) {
                int serviceId = service.getId();
                Log.d(TAG, "service:" + serviceId);

                // Only ids 1, 2 and 7 start an express booking for that id; taps on any other
                // popular service do nothing.
                switch (serviceId) {
                    case 1:
                    case 2:
                    case 7:
                        Intent intent = new Intent(activity, BookingActivity.class);
                        intent.putExtra("serviceId", serviceId);
                        intent.putExtra("isExpressBooking", true);

                        startActivity(intent);
                        break;
                }
            }
        });

        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        RecyclerView mRVService = view.findViewById(R.id.list_popular_service);

        mRVService.setLayoutManager(linearLayoutManager);
        mRVService.setItemAnimator(new DefaultItemAnimator());
        mRVService.setAdapter(mPopularServiceAdapter);
    }

    private void setPackagesView(View view) {
        // Created empty here; loadGlobalData appends to it. A tap sends the whole package type as
        // JSON to an express booking.
        mPackageTypes = new ArrayList<>();
        mPackageTypeAdapter = new PackageTypeAdapter(activity, mPackageTypes, new PackageTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PackageType packageType) {
                String selectedPackageType = gson.toJson(packageType);

                Intent intent = new Intent(activity, BookingActivity.class);
                intent.putExtra("packageType", selectedPackageType);
                intent.putExtra("isExpressBooking", true);

                startActivity(intent);
            }
        });

        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        RecyclerView mRVService = view.findViewById(R.id.list_package_type);

        mRVService.setLayoutManager(linearLayoutManager);
        mRVService.setItemAnimator(new DefaultItemAnimator());
        mRVService.setAdapter(mPackageTypeAdapter);
    }

    private void setSpecialServicesView(View view) {
        mSpecialServiceAdapter = new HomeServiceAdapter(activity, mSpecialServices, new HomeServiceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Service service) {
                int serviceId = service.getId();
                // The checks run in order: experience service first, then service request, then
                // web page. A service with none of the three does nothing.
                if (service.getIsExperienceService() == 1) {
                    Intent intent = new Intent(activity, ExperienceActivity.class);
                    intent.putExtra("serviceId", serviceId);
                    startActivity(intent);
                } else if (service.getIsServiceRequest() == 1) {
                    Intent intent = new Intent(activity, RequestFormActivity.class);
                    intent.putExtra("serviceId", serviceId);
                    startActivity(intent);
                } else {
                    if (!TextUtils.isEmpty(service.getPageUrl())) {
                        // Example: a page URL ending in /spa with system language en becomes
                        // /spa?lang=en and uses the English name as title. With th, the Thai name
                        // is used instead.
                        String pageUrl = service.getPageUrl() + "?lang=" + currentLanguage;
                        String pageTitle = currentLanguage.equals("th") ? service.getNameTh() : service.getNameEn();
                        // Opened without the book button and with the contact button.
                        openWebView(pageUrl, pageTitle, false, true);
                    }
                }
            }
        });

        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        RecyclerView mRVService = view.findViewById(R.id.list_special_service);

        mRVService.setLayoutManager(linearLayoutManager);
        mRVService.setItemAnimator(new DefaultItemAnimator());
        mRVService.setAdapter(mSpecialServiceAdapter);
    }

    private void setSubscriptionServicesView(View view) {
        mSubscriptionServiceAdapter = new HomeServiceAdapter(activity, mSubscriptionServices, new HomeServiceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Service service) {
                // Every subscription service tap starts an express booking marked as a
                // subscription booking for that service id.
                int serviceId = service.getId();

                Intent intent = new Intent(activity, BookingActivity.class);
                intent.putExtra("serviceId", serviceId);
                intent.putExtra("isExpressBooking", true);
                intent.putExtra("isSubscriptionBooking", true);

                startActivity(intent);
            }
        });

        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        RecyclerView mRVService = view.findViewById(R.id.list_subscription_service);

        mRVService.setLayoutManager(linearLayoutManager);
        mRVService.setItemAnimator(new DefaultItemAnimator());
        mRVService.setAdapter(mSubscriptionServiceAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Request builders. Each one returns an unstarted Retrofit call carrying the API key and user
     * id from onCreate, and the load methods below enqueue them.
     */
    private Call<ResponseGlobalData> getGlobalData() {
        return apiInterface.getGlobalData(mApiKey, mUserId, 1);
    }

    private Call<ResponsePromotion> getPromotions() {
        return apiInterface.getPromotions(mApiKey, mUserId);
    }

    /**
     * Asks for page 0 of up to five professionals with status previous, sent as a map of string
     * query values.
     */
    private Call<ResponseUserProfessional> getUserProfessionals() {
        Map<String, String> args = new HashMap<>();
        args.put("status", "previous");
        args.put("page", String.valueOf(0));
        args.put("limit", String.valueOf(5));

        return apiInterface.getUserProfessionals(mApiKey, mUserId, args);
    }

    private Call<ResponseHasCompletedOrders> getHasCompletedOrders() {
        return apiInterface.getHasCompletedOrders(mApiKey, mUserId);
    }

    private Call<ResponseUserVerification> getUserVerificationData() {
        return apiInterface.getUserVerificationData(mApiKey, mUserId);
    }

    private Call<ResponseUserPersonalTopic> getUserPersonalTopics() {
        return apiInterface.getUserPersonalTopics(mApiKey, mUserId ,true);
    }

    private Call<ResponseUserDetail> getUserDetail() {
        return apiInterface.getUserDetail(mApiKey, mUserId);
    }

    /**
     * Runs only for a logged-in user. It first sets the AppsFlyer customer user id from this user
     * id, then fetches the totals. On HTTP 200 with error false, the binding's credits and points
     * are replaced; any other outcome leaves the previous values. It is called from onCreateView
     * and again each time the reward screen returns.
     */
    private void loadUserDetail() {
        if (userHelper.isLogin()) {
            AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf(mUserId));

            Call<ResponseUserDetail> call = getUserDetail();
            call.enqueue(new Callback<ResponseUserDetail>() {
                @Override
                public void onResponse(Call<ResponseUserDetail> call, Response<ResponseUserDetail> response) {
                    if (response.code() == 200) {
                        ResponseUserDetail data = response.body();
                        Boolean error = data.getError();

                        if (!error) {
                            Double totalCredits = data.getTotalCredits();
                            Double totalPoints = data.getTotalPoints();

                            mBinding.setTotalCredits(totalCredits);
                            mBinding.setTotalPoints(totalPoints);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseUserDetail> call, Throwable t) {
                    call.cancel();
                }
            });
        }
    }

    private void loadPromotions() {
        Call<ResponsePromotion> call = getPromotions();
        call.enqueue(new Callback<ResponsePromotion>() {
            @Override
            public void onResponse(@NonNull Call<ResponsePromotion> call, @NonNull Response<ResponsePromotion> response) {
                // Like every load in this class, it acts only on HTTP 200 with error false; other
                // responses and failures change nothing on screen.
                if (response.code() == 200) {
                    ResponsePromotion data = response.body();
                    Boolean error = data.getError();

                    if (!error) {
                        ArrayList<Promotion> promotions = data.getPromotions();
                        mPromotionAdapter.setItemView(promotions);

                        // Example: popups with ids 5 and 9, where 5 is already stored, show only
                        // 9. If both are stored, none is shown. The break limits each response to
                        // one popup, and promotions that are not popups are only listed.
                        for (Promotion promotion : promotions) {
                            if (!TextUtils.isEmpty(promotion.getType()) && promotion.getType().equals("popup")) {
                                if (!mStoredPromotionIds.contains(promotion.getId())) {
                                    displayPromotionPopupDialog(promotion);
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponsePromotion> call, @NonNull Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * Called only after loadHasCompletedOrders succeeds. The indicator turned on there is hidden
     * as soon as any response arrives, and the section becomes visible only on a successful
     * response.
     */
    private void loadMyProfessionals() {
        Call<ResponseUserProfessional> call = getUserProfessionals();
        call.enqueue(new Callback<ResponseUserProfessional>() {
            @Override
            public void onResponse(@NonNull Call<ResponseUserProfessional> call, @NonNull Response<ResponseUserProfessional> response) {

                loadingIndicatorMyProvidersView.setVisibility(View.GONE);

                if (response.code() == 200) {
                    ResponseUserProfessional data = response.body();
                    Boolean error = data.getError();

                    if (!error) {
                        llMyProviders.setVisibility(View.VISIBLE);

                        ArrayList<Professional> professionals = data.getProfessionals();
                        mMyAdapter.setItemView(professionals);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseUserProfessional> call, @NonNull Throwable t) {
                call.cancel();

                // Unlike the other loads, a network failure here shows the offline message.
                Toast.makeText(context,
                        context.getResources().getString(R.string.all_offline),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Second step of the global data chain, run only for a logged-in user. When the server asks
     * for confirmation, the topics go as JSON to the confirmation screen, opened through the
     * result launcher so that verification runs only after it returns OK. Otherwise the
     * verification check runs at once.
     */
    private void loadUserPersonalTopics() {
        if(userHelper.isLogin()) {
            Call<ResponseUserPersonalTopic> call = getUserPersonalTopics();
            call.enqueue(new Callback<ResponseUserPersonalTopic>() {
                @Override
                public void onResponse(Call<ResponseUserPersonalTopic> call, Response<ResponseUserPersonalTopic> response) {
                    if (response.code() == 200) {
                        ResponseUserPersonalTopic data = response.body();
                        Boolean error = data.getError();

                        if (!error) {
                            if (data.getDisplayConfirmation()) {
                                ArrayList<PersonalTopic> personalTopics = data.getPersonalTopics();
                                data.getUserPersonalTopics();

                                Intent intent = new Intent(activity, ConfirmPersonalTopicActivity.class);
                                // The confirmation screen is opened with its back button flag off.
                                intent.putExtra("displayBackButton", false);
                                String selectedPersonalTopics = gson.toJson(personalTopics);
                                intent.putExtra("personalTopics", selectedPersonalTopics);

                                confirmPersonalTopicResultLauncher.launch(intent);
                            } else {
                                loadUserVerificationData();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseUserPersonalTopic> call, Throwable t) {
                    call.cancel();
                }
            });
        }
    }

    /**
     * For a logged-in user, a successful response shows the providers indicator and loads past
     * professionals. Only the error field of the response is read, so any successful response
     * starts that load.
     */
    private void loadHasCompletedOrders() {
        if(userHelper.isLogin()) {
            Call<ResponseHasCompletedOrders> call = getHasCompletedOrders();
            call.enqueue(new Callback<ResponseHasCompletedOrders>() {
                @Override
                public void onResponse(@NonNull Call<ResponseHasCompletedOrders> call, @NonNull Response<ResponseHasCompletedOrders> response) {
                    if (response.code() == 200) {
                        ResponseHasCompletedOrders data = response.body();
                        Boolean error = data.getError();

                        if (!error) {
                            loadingIndicatorMyProvidersView.setVisibility(View.VISIBLE);
                            loadMyProfessionals();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseHasCompletedOrders> call, @NonNull Throwable t) {
                    call.cancel();
                }
            });
        }
    }

    /**
     * Fetches lookup data and stores each table as JSON in the session. It then rebuilds the home
     * lists and, on success, continues to loadUserPersonalTopics. The main indicator is shown
     * before the request and hidden on either outcome.
     */
    private void loadGlobalData() {
        Call<ResponseGlobalData> call = getGlobalData();
        loadingIndicatorView.setVisibility(View.VISIBLE);
        call.enqueue(new Callback<ResponseGlobalData>() {
            @Override
            public void onResponse(@NonNull Call<ResponseGlobalData> call, @NonNull Response<ResponseGlobalData> response) {
                loadingIndicatorView.setVisibility(View.GONE);
                if (response.code() == 200) {
                    ResponseGlobalData data = response.body();
                    Boolean error = data.getError();

                    Log.d(TAG, "test response:" + data.getServices());

                    if (!error) {
                        ArrayList<Province> provinces = data.getProvinces();
                        ArrayList<ProvinceWage> provinceWages = data.getProvinceWages();
                        ArrayList<ProvinceDiscount> provinceDiscounts = data.getProvinceDiscounts();
                        ArrayList<PlaceSize> placeSizes = data.getPlaceSizes();
                        ArrayList<ActivityType> activityTypes = data.getActivityTypes();
                        ArrayList<Service> services = data.getServices();
                        ArrayList<Service> subscriptionServices = data.getSubscriptionServices();
                        ArrayList<SubscriptionType> subscriptionTypes = data.getSubscriptionTypes();
                        ArrayList<Extra> extras = data.getExtras();
                        ArrayList<PackageType> packageTypes = data.getPackageTypes();
                        ProfessionalTipData professionalTipData = data.getProfessionalTipData();
                        ConfigData configData = data.getConfigData();
                        BankAccountData bankAccountData = data.getBankAccountData();

                        userHelper.setSession("provinces", gson.toJson(provinces));
                        userHelper.setSession("provinceWages", gson.toJson(provinceWages));
                        userHelper.setSession("provinceDiscounts", gson.toJson(provinceDiscounts));
                        userHelper.setSession("placeSizes", gson.toJson(placeSizes));
                        userHelper.setSession("activityTypes", gson.toJson(activityTypes));
                        // set global data
                        userHelper.setSession("services", gson.toJson(services));
                        // Keeps the in-memory copy used by the fragment result handler in step
                        // with the session copy.
                        mAllServices = services;
                        userHelper.setSession("subscriptionTypes", gson.toJson(subscriptionTypes));
                        userHelper.setSession("extras", gson.toJson(extras));
                        userHelper.setSession("packageTypes", gson.toJson(packageTypes));
                        userHelper.setSession("configData", gson.toJson(configData));
                        userHelper.setSession("bankAccountData", gson.toJson(bankAccountData));
                        userHelper.setSession("professionalTipData", gson.toJson(professionalTipData));

                        // The lists handed to the adapters in initialView are cleared and refilled
                        // rather than reassigned, so the fields keep pointing at the same list
                        // objects.
                        mServices.clear();
                        mSpecialServices.clear();
                        mSubscriptionServices.clear();
                        // Only top-level services (parent id 0) with a non-empty type are sorted:
                        // popular goes to the first list and special to the second. Other types
                        // and child services are left out. Example: a popular parent, a special
                        // parent and a popular child with parent id 3 give one entry in each list.
                        for (Service service : services) {
                            if (service.getParentId() == 0 && !TextUtils.isEmpty(service.getServiceType())) {
                                String serviceType = service.getServiceType();

                                switch (serviceType) {
                                    case "popular":
                                        mServices.add(service);
                                        break;
                                    case "special":
                                        mSpecialServices.add(service);
                                        break;
                                }
                            }
                        }

                        mPopularServiceAdapter.notifyDataSetChanged();
                        mSpecialServiceAdapter.notifyDataSetChanged();
                        // The subscription list is notified here while still empty, then notified
                        // again below if the response supplied subscription services.
                        mSubscriptionServiceAdapter.notifyDataSetChanged();

                        if (subscriptionServices != null) {
                            mSubscriptionServices.addAll(subscriptionServices);
                            mSubscriptionServiceAdapter.notifyDataSetChanged();
                        }

                        // Package types are appended to whatever the list already holds.
                        if (packageTypes != null) {
                            mPackageTypes.addAll(packageTypes);
                            mPackageTypeAdapter.notifyDataSetChanged();
                        }

                        // A JWT token is stored only when the response carries a non-empty one.
                        if (!TextUtils.isEmpty(data.getJwtToken())) {
                            String jwtToken = data.getJwtToken();
                            userHelper.setJwtToken(jwtToken);
                        }

                        loadUserPersonalTopics();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseGlobalData> call, @NonNull Throwable t) {
                loadingIndicatorView.setVisibility(View.GONE);
                call.cancel();
            }
        });
    }

    /**
     * Last step of the startup chain. It is reached from loadUserPersonalTopics directly or after
     * the confirmation screen returns OK. The response is kept in mUserVerification for
     * checkPhoneVerification.
     */
    private void loadUserVerificationData() {
        Call<ResponseUserVerification> call = getUserVerificationData();
        call.enqueue(new Callback<ResponseUserVerification>() {
            @Override
            public void onResponse(@NonNull Call<ResponseUserVerification> call, @NonNull Response<ResponseUserVerification> response) {
                if (response.code() == 200) {
                    mUserVerification = response.body();
                    Boolean error = mUserVerification.getError();

                    if (!error) {
                        checkPhoneVerification();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseUserVerification> call, @NonNull Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * The isAdded check covers a response that arrives after the fragment has left its activity,
     * where startActivity would throw. An unverified phone opens phone verification. A verified
     * phone without isLineVerified set shows the linking dialog, unless the skip flag is already
     * in the session.
     */
    private void checkPhoneVerification() {
        if (isAdded()) {
            if(!mUserVerification.isPhoneVerified()) {
                Intent intent = new Intent(activity, PhoneVerificationActivity.class);
                startActivity(intent);
            } else if (mUserVerification.isPhoneVerified() && !mUserVerification.isLineVerified()) {
                if (!userHelper.getBooleanSession("skippedAddingLine")) {
                    displayLineDialog(mUserVerification);
                }
            }
        }
    }

    /**
     * Builds the linking dialog from the verification response. The cover image loads through
     * Glide with a hint-coloured placeholder and error image, and the message text comes from the
     * response. Add dismisses the dialog and opens the response's login URL with ACTION_VIEW. Skip
     * stores the session flag that checkPhoneVerification reads, so the dialog is not offered
     * again.
     */
    private void displayLineDialog(ResponseUserVerification mUserVerification) {
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);

        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.dialog_line_verification, null);

        AppCompatImageView imageCover = view.findViewById(R.id.image_cover);
        TextView textMessage = view.findViewById(R.id.text_message);
        MaterialButton mbtnAddLine = view.findViewById(R.id.button_add_line);
        MaterialButton mbtnSkip = view.findViewById(R.id.button_skip);

        alert.setView(view);

        RequestOptions requestOptions = RequestOptions
                .centerCropTransform()
                .placeholder(R.color.txt_hint)
                .error(R.color.txt_hint);

        Glide.with(context)
                .setDefaultRequestOptions(requestOptions)
                .load(mUserVerification.getLineImageUrl())
                .transition(DrawableTransitionOptions.withCrossFade())
                .fitCenter()
                .into(imageCover);

        textMessage.setText(mUserVerification.getLineDescription());

        AlertDialog dialog = alert.create();
        dialog.show();

        mbtnAddLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                Intent action = new Intent(Intent.ACTION_VIEW);
                action.setData(Uri.parse(mUserVerification.getLineLoginUrl()));
                startActivity(action);
            }
        });

        mbtnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userHelper.setBooleanSession("skippedAddingLine", true);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Book now and search providers both open booking for service id 1 and differ only in
            // the express flag.
            case R.id.cardview_book_now:

                Intent intent = new Intent(activity, BookingActivity.class);
                intent.putExtra("serviceId", 1);
                intent.putExtra("isExpressBooking", true);

                startActivity(intent);

                break;
            case R.id.cardview_search_providers:

                Intent searchProviderIntent = new Intent(activity, BookingActivity.class);
                searchProviderIntent.putExtra("serviceId", 1);
                searchProviderIntent.putExtra("isExpressBooking", false);

                startActivity(searchProviderIntent);

                break;
            // Opens the experience list for service id 7.
            case R.id.cardview_select_therapists:

                Intent selectTherapistsIntent = new Intent(activity, ExperienceActivity.class);
                selectTherapistsIntent.putExtra("serviceId", 7);

                startActivity(selectTherapistsIntent);

                break;
            case R.id.layout_coins:

                startActivity(new Intent(activity, CreditActivity.class));

                break;
            case R.id.layout_rewards:

                // Launched for a result so that the credit and point totals reload when the reward
                // screen closes.
                Intent rewardIntent = new Intent(activity, RewardActivity.class);
                userPointsResultLauncher.launch(rewardIntent);

                break;
            // Closing the popup records its id so that later promotion loads skip it. The contains
            // check keeps the stored list free of duplicate ids.
            case R.id.button_close_popup:
                promotionDialog.dismiss();

                if (!mStoredPromotionIds.contains(mPromotion.getId())) {
                    mStoredPromotionIds.add(mPromotion.getId());
                    Paper.book().write("promotionIds", mStoredPromotionIds);
                }

                break;
            // Tapping the card records the id the same way, then opens the promotion's page in the
            // web screen under a fixed title when it has a URL.
            case R.id.cardview_promotion:
                promotionDialog.dismiss();

                if (!mStoredPromotionIds.contains(mPromotion.getId())) {
                    mStoredPromotionIds.add(mPromotion.getId());
                    Paper.book().write("promotionIds", mStoredPromotionIds);
                }

                String pageUrl = mPromotion.getPageUrl();

                if (!TextUtils.isEmpty(pageUrl)) {
                    Intent promotionIntent = new Intent(activity, WebViewActivity.class);
                    promotionIntent.putExtra("title", "ข่าวสาร/โปรโมชัน");
                    promotionIntent.putExtra("url", pageUrl);

                    startActivity(promotionIntent);
                }

                break;
            case R.id.button_view_all_my_providers:

                startActivity(new Intent(activity, MyProvidersActivity.class));

                break;
            case R.id.image_customer_service:
                // Logs a contact_admin analytics event before opening the fixed chat address that
                // the promotion list also uses.
                mFirebaseAnalytics.logEvent("contact_admin", null);

                Intent action = new Intent(Intent.ACTION_VIEW);
                action.setData(Uri.parse("https://line.me/R/ti/p/@exampleshop"));
                startActivity(action);
                break;
        }
    }

}
