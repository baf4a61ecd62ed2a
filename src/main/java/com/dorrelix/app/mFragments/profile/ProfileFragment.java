/*
 * Builds the profile hub: a header with the user's name, picture, credit total and notification
 * badge, plus menu rows that each open another screen or a web page. Cached session values fill
 * the header at once, then loadUserDetail refreshes it from the server and writes the new name and
 * picture back to the session. Two activity-result launchers refresh the header after the user
 * returns from editing the profile or from the credits screen, and onResume re-reads the badge
 * count. Logout is confirmed in a dialog, then performLogout calls the server and, only after a
 * successful reply, clears local state and restarts at MainActivity.
 */
package com.dorrelix.app.mFragments.profile;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.CreditActivity;
import com.dorrelix.app.mActivities.EditProfileActivity;
import com.dorrelix.app.mActivities.InviteFriendsActivity;
import com.dorrelix.app.mActivities.MainActivity;
import com.dorrelix.app.mActivities.MyPromoCodeActivity;
import com.dorrelix.app.mActivities.MyProvidersActivity;
import com.dorrelix.app.mActivities.NotificationActivity;
import com.dorrelix.app.mActivities.PaymentActivity;
import com.dorrelix.app.mActivities.PersonalTopicActivity;
import com.dorrelix.app.mActivities.PurchaseActivity;
import com.dorrelix.app.mActivities.ReviewDiscountActivity;
import com.dorrelix.app.mActivities.RewardActivity;
import com.dorrelix.app.mActivities.SelectAddressActivity;
import com.dorrelix.app.mActivities.ServiceRequestActivity;
import com.dorrelix.app.mActivities.SettingsActivity;
import com.dorrelix.app.mResponses.ResponseLogout;
import com.dorrelix.app.mResponses.ResponseUserDetail;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.firebase.messaging.FirebaseMessaging;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "ProfileFragment";
    private Context context;
    private Activity activity;
    private TextView tvNotificationQty;
    private LoaderDialog loaderDialog;
    private UserHelper userHelper;
    private APIInterface apiInterface;
    private RequestOptions requestOptions;
    private int mUserId;
    private String mApiKey;
    private TextView tvUserName;
    private TextView tvTotalCredits;
    /**
     * Last total received from the server; it only feeds the formatted credits label.
     */
    private Double mTotalCredits;
    private ImageView ivUserProfile;

    private UtilityFunctions utilFunction;

    /**
     * Result launchers are registered as field initialisers because AndroidX requires registration
     * before the fragment is created; this callback runs for any result code and reloads the name
     * and picture from the session rather than from the returned intent, so it shows whatever the
     * session holds at that moment.
     */
    ActivityResultLauncher<Intent> editProfileResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    String name = userHelper.getSession("name");
                    String picture = userHelper.getSession("picture");
                    tvUserName.setText(utilFunction.getFirstName(name));

                    Glide.with(context)
                        .setDefaultRequestOptions(requestOptions)
                        .load(picture)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(ivUserProfile);
            }
    });

    /**
     * Any return from the credits screen re-fetches the user details, refreshing the name, picture
     * and credit total from the server.
     */
    ActivityResultLauncher<Intent> viewCreditsResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    loadUserDetail();
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // The application context is used for the session helper, Glide and the toasts, and
        // getActivity() must return the attached host at this point.
        context = activity.getApplicationContext();
        utilFunction = new UtilityFunctions();
        userHelper = new UserHelper(context);
        mUserId = userHelper.getIntSession("userId");
        // The API key is cached here for getUserDetail, whereas logout reads it again from the
        // session when it builds its call.
        mApiKey = userHelper.getSession("apiKey");
        // The loader dialog needs the activity rather than the app context; making it
        // non-cancelable keeps it on screen until performLogout dismisses it.
        loaderDialog = new LoaderDialog(activity);
        loaderDialog.setCancelable(false);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // Shared by every Glide load in this class: a circular crop, with the unknown-user icon as
        // both placeholder and error image, so a missing or failing picture shows that icon.
        requestOptions = RequestOptions.circleCropTransform()
                .placeholder(R.drawable.ic_unknown)
                .error(R.drawable.ic_unknown);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);

        String sessionPicture = userHelper.getSession("picture");
        String sessionName = userHelper.getSession("name");

        RelativeLayout layoutEditProfile = view.findViewById(R.id.layout_edit_profile);
        tvUserName = view.findViewById(R.id.text_profile_name);
        ivUserProfile = view.findViewById(R.id.image_profile_picture);

        // The cached picture is shown first, so the header is filled before the server reply
        // arrives.
        Glide.with(context)
                .setDefaultRequestOptions(requestOptions)
                .load(sessionPicture)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivUserProfile);

        // Only the first-name form produced by UtilityFunctions is shown, both here and after each
        // refresh.
        tvUserName.setText(utilFunction.getFirstName(sessionName));
        layoutEditProfile.setOnClickListener(this);

        tvTotalCredits = view.findViewById(R.id.text_total_credits);
        tvNotificationQty = view.findViewById(R.id.text_notification_qty);
        // The badge is set here and again in onResume, because returning from another screen
        // resumes the fragment without recreating its view.
        checkNotificationBadge();

        RelativeLayout layoutMenuNotifications;
        layoutMenuNotifications = view.findViewById(R.id.layout_menu_notifications);

        LinearLayout layoutMenuQuotationRequests;
        layoutMenuQuotationRequests = view.findViewById(R.id.layout_menu_quotation_requests);
        LinearLayout layoutMenuMyProviders;
        layoutMenuMyProviders = view.findViewById(R.id.layout_menu_my_providers);
        LinearLayout layoutMenuMyPurchases;
        layoutMenuMyPurchases = view.findViewById(R.id.layout_menu_my_purchases);
        LinearLayout layoutMenuNotificationSettings;
        layoutMenuNotificationSettings = view.findViewById(R.id.layout_menu_notification_settings);
        ConstraintLayout layoutMenuCredits;
        layoutMenuCredits = view.findViewById(R.id.layout_menu_credits);
        LinearLayout layoutMenuReviewsAndDiscounts;
        layoutMenuReviewsAndDiscounts = view.findViewById(R.id.layout_menu_reviews_and_discounts);
        LinearLayout layoutMenuMyAddresses;
        layoutMenuMyAddresses = view.findViewById(R.id.layout_menu_my_addresses);
        LinearLayout layoutMenuPayment;
        layoutMenuPayment = view.findViewById(R.id.layout_menu_payment);
        LinearLayout layoutMenuSettings;
        layoutMenuSettings = view.findViewById(R.id.layout_menu_settings);
        LinearLayout layoutMenuInviteFriends;
        layoutMenuInviteFriends = view.findViewById(R.id.layout_menu_invite_friends);
        LinearLayout layoutMenuMyPromoCode;
        layoutMenuMyPromoCode = view.findViewById(R.id.layout_menu_my_promo_code);
        LinearLayout layoutMenuContactUs;
        layoutMenuContactUs = view.findViewById(R.id.layout_menu_contact_us);
        LinearLayout layoutMenuTermsAndConditions;
        layoutMenuTermsAndConditions = view.findViewById(R.id.layout_menu_terms_and_conditions);
        LinearLayout layoutMenuPrivacyPolicy;
        layoutMenuPrivacyPolicy = view.findViewById(R.id.layout_menu_privacy_policy);
        LinearLayout layoutMenuPersonalTopicManagement;
        layoutMenuPersonalTopicManagement = view.findViewById(R.id.layout_menu_personal_topic_management);
        LinearLayout layoutMenuRewards;
        layoutMenuRewards = view.findViewById(R.id.layout_menu_rewards);
        LinearLayout layoutMenuLogout;
        layoutMenuLogout = view.findViewById(R.id.layout_menu_logout);

        layoutMenuNotifications.setOnClickListener(this);
        layoutMenuQuotationRequests.setOnClickListener(this);
        layoutMenuMyProviders.setOnClickListener(this);
        layoutMenuMyPurchases.setOnClickListener(this);
        layoutMenuNotificationSettings.setOnClickListener(this);
        layoutMenuCredits.setOnClickListener(this);
        layoutMenuReviewsAndDiscounts.setOnClickListener(this);
        layoutMenuMyAddresses.setOnClickListener(this);
        layoutMenuPayment.setOnClickListener(this);
        layoutMenuSettings.setOnClickListener(this);
        layoutMenuInviteFriends.setOnClickListener(this);
        layoutMenuMyPromoCode.setOnClickListener(this);
        layoutMenuContactUs.setOnClickListener(this);
        layoutMenuTermsAndConditions.setOnClickListener(this);
        layoutMenuPrivacyPolicy.setOnClickListener(this);
        layoutMenuPersonalTopicManagement.setOnClickListener(this);
        layoutMenuRewards.setOnClickListener(this);
        layoutMenuLogout.setOnClickListener(this);

        // When it succeeds, the server refresh overwrites the cached name and picture shown above
        // and fills in the credit total, which has no cached value.
        loadUserDetail();

        return view;
    }

    /**
     * Reads the count kept in the session and shows it only when above zero: 3 shows the text 3,
     * while 0 or a negative value hides the badge but still sets its text.
     */
    private void checkNotificationBadge() {
        int notifications = userHelper.getIntSession("notifications");
        int notificationVisibility = notifications > 0 ? View.VISIBLE : View.GONE;
        tvNotificationQty.setText(String.valueOf(notifications));
        tvNotificationQty.setVisibility(notificationVisibility);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkNotificationBadge();
        Log.d(TAG, "onresume");
    }

    @Override
    public void onClick(View view) {
        // One handler serves every row registered above and dispatches on the clicked view's id;
        // any other id falls to the default branch and does nothing.
        switch (view.getId()) {
            // Uses the result launcher instead of startActivity, so returning from the edit screen
            // refreshes the header.
            case R.id.layout_edit_profile:
                Intent eIntent = new Intent(activity, EditProfileActivity.class);
                editProfileResultLauncher.launch(eIntent);
                break;
            case R.id.layout_menu_notifications:
                startActivity(new Intent(activity, NotificationActivity.class));
                break;
            case R.id.layout_menu_quotation_requests:
                startActivity(new Intent(activity, ServiceRequestActivity.class));
                break;
            case R.id.layout_menu_my_providers:
                startActivity(new Intent(activity, MyProvidersActivity.class));
                break;
            case R.id.layout_menu_my_purchases:
                startActivity(new Intent(activity, PurchaseActivity.class));
                break;
            // The notification settings row and the general settings row both open the same
            // settings screen.
            case R.id.layout_menu_notification_settings:
            case R.id.layout_menu_settings:
                startActivity(new Intent(activity, SettingsActivity.class));
                break;
            // Uses the result launcher, so coming back from the credits screen triggers a fresh
            // user-detail load.
            case R.id.layout_menu_credits:
                Intent intent = new Intent(activity, CreditActivity.class);
                viewCreditsResultLauncher.launch(intent);
                break;
            case R.id.layout_menu_reviews_and_discounts:
                startActivity(new Intent(activity, ReviewDiscountActivity.class));
                break;
            case R.id.layout_menu_my_addresses:
                Intent sIntent = new Intent(activity, SelectAddressActivity.class);
                // Unlike the other rows, this one sends an extra, action set to manage, for the
                // address screen to read.
                sIntent.putExtra("action", "manage");
                startActivity(sIntent);
                break;
            case R.id.layout_menu_payment:
                startActivity(new Intent(activity, PaymentActivity.class));
                break;
            case R.id.layout_menu_invite_friends:
                startActivity(new Intent(activity, InviteFriendsActivity.class));
                break;
            case R.id.layout_menu_my_promo_code:
                startActivity(new Intent(activity, MyPromoCodeActivity.class));
                break;
            case R.id.layout_menu_contact_us:
                // The contact, terms and privacy rows hand fixed web addresses to openWebView
                // instead of opening an in-app screen.
                openWebView("https://contact.example/line");
                break;
            case R.id.layout_menu_terms_and_conditions:
                openWebView("https://company.example/term");
                break;
            case R.id.layout_menu_privacy_policy:
                openWebView("https://company.example/privacy");
                break;
            case R.id.layout_menu_personal_topic_management:
                startActivity(new Intent(activity, PersonalTopicActivity.class));
                break;
            case R.id.layout_menu_rewards:
                startActivity(new Intent(activity, RewardActivity.class));
                break;
            case R.id.layout_menu_logout:
                // Logout asks for confirmation first: only the positive button calls
                // performLogout, the negative button cancels the dialog, and setCancelable(true)
                // lets the back key dismiss it too.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(getResources().getString(R.string.logout_dialog_confirm_logout))
                        .setCancelable(true)
                        .setPositiveButton(getResources().getString(R.string.all_logout), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                performLogout();
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.all_cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
                break;
            default:
                break;
        }
    }

    /**
     * Sends an implicit VIEW intent, so whichever app on the device handles the web address opens
     * it outside this app.
     */
    private void openWebView(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Builds the request from the API key and user id cached in onCreate.
     */
    private Call<ResponseUserDetail> getUserDetail() {
        return apiInterface.getUserDetail(mApiKey, mUserId);
    }

    /**
     * Sends the session API key, the user id and the literal platform name android to the logout
     * endpoint.
     */
    private Call<ResponseLogout> logout() {
        String apiKey = userHelper.getSession("apiKey");
        String platform = "android";
        return apiInterface.logout(apiKey, mUserId, platform);
    }

    /**
     * Only a 200 reply without the error flag changes anything; error replies, other codes and
     * network failures all leave the header as it was, with no message.
     */
    private void loadUserDetail() {
        Call<ResponseUserDetail> call = getUserDetail();
        call.enqueue(new Callback<ResponseUserDetail>() {
            @Override
            public void onResponse(Call<ResponseUserDetail> call, Response<ResponseUserDetail> response) {
                if (response.code() == 200) {
                    ResponseUserDetail result = response.body();
                    if (!result.getError()) {
                        String picture;
                        String fullName;
                        // First and last names are joined with a single space, so first A and last
                        // B give A B; that joined form is stored, and only its first-name part is
                        // displayed.
                        fullName = result.getFirstName() + " " + result.getLastName();
                        picture = result.getPicture();

                        // Written back to the session so that later view creations and the
                        // edit-profile result callback start from the server's values.
                        userHelper.setSession("name", fullName);
                        userHelper.setSession("picture", picture);

                        tvUserName.setText(utilFunction.getFirstName(fullName));
                        Glide.with(context)
                                .setDefaultRequestOptions(requestOptions)
                                .load(picture)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(ivUserProfile);

                        // The Double total is kept in the field and formatted by UtilityFunctions
                        // before it reaches the credits label.
                        mTotalCredits = result.getTotalCredits();
                        String credits = utilFunction.getCurrency(mTotalCredits);

                        tvTotalCredits.setText(credits);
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
     * Shows the blocking loader until the server answers; local logout steps run only after the
     * server confirms, so a failed call keeps the user signed in.
     */
    private void performLogout() {
        loaderDialog.show();
        Call<ResponseLogout> call = logout();
        call.enqueue(new Callback<ResponseLogout>() {
            @Override
            public void onResponse(Call<ResponseLogout> call, Response<ResponseLogout> response) {
                loaderDialog.dismiss();
                if (response.code() == 200) {
                    ResponseLogout result = response.body();
                    if (!result.getError()) {
                        // Unsubscribes this device from the user topic before the session is
                        // deleted.
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("dorrelixUser");
                        userHelper.deleteSession();
                        // The Facebook SDK logout runs only when that SDK reports a current access
                        // token.
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut();
                        }

                        // Starts MainActivity and finishes the host activity, so the back key does
                        // not return to it.
                        Intent intent = new Intent(activity, MainActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                    } else {
                        // A reply carrying the error flag shows a short logout error and keeps the
                        // session; a non-200 code shows nothing.
                        Toast.makeText(context, getResources().getString(R.string.logout_error_message), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseLogout> call, Throwable t) {
                // A network failure only dismisses the loader; no message is shown and the session
                // is kept.
                loaderDialog.dismiss();
                call.cancel();
            }
        });
    }
}
