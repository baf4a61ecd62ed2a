/*
 * Shows the invite-friends screen: credit amounts from the cached config fill the explanatory
 * texts, and a referral link fetched from the server is what the share button sends. onCreate
 * reads the user id and builds the API client, and onCreateView builds the texts, wires the share
 * button and starts loadReferralCode. That request's callback stores the link in urlReferralCode
 * and reveals the main layout. The share click reads that field only when it happens, so it shares
 * whatever the callback has stored by then.
 */
package com.dorrelix.app.mFragments.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mModels.ConfigData;
import com.dorrelix.app.mResponses.ResponseReferralCode;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteFriendsFragment extends Fragment{
    private static final String TAG = "InviteFriendsFragment";

    private Context context;
    private Activity activity;
    private UserHelper userHelper;
    private APIInterface apiInterface;
    
    private NestedScrollView nsvMainLayout;
    private AVLoadingIndicatorView loadingIndicatorView;

    private int mUserId;
    /**
     * Referral link written by the success branch of loadReferralCode; it stays null until such a
     * reply arrives and is read on each share click.
     */
    private String urlReferralCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // The application context is kept for UserHelper and the toasts, and getActivity() must
        // return the attached host here or this line throws.
        context = activity.getApplicationContext();
        userHelper = new UserHelper(context);
        // User id is read once per fragment instance, so every request from this fragment uses the
        // id that was in the session at creation time.
        mUserId = userHelper.getIntSession("userId");
        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invite_friends, container, false);

        nsvMainLayout = view.findViewById(R.id.layout_main);
        loadingIndicatorView = view.findViewById(R.id.loading_indicator);

        TextView textInviteFriendsDetail;
        textInviteFriendsDetail = view.findViewById(R.id.text_invite_friends_detail);
        TextView textGiveCreditsTitle;
        textGiveCreditsTitle = view.findViewById(R.id.text_give_credits_title);
        TextView textGiveCreditsDetail;
        textGiveCreditsDetail = view.findViewById(R.id.text_give_credits_detail);
        TextView textGetCreditsTitle;
        textGetCreditsTitle = view.findViewById(R.id.text_get_credits_title);
        TextView textGetCreditsDetail;
        textGetCreditsDetail = view.findViewById(R.id.text_get_credits_detail);
        MaterialButton buttonShare;
        buttonShare = view.findViewById(R.id.button_share);

        // Config is stored in the session as a JSON string and is parsed again with Gson each time
        // the view is created, so a config saved later is picked up on the next view creation.
        String configData = userHelper.getSession("configData");
        Gson gson = new Gson();
        ConfigData objConfigData = gson.fromJson(configData, ConfigData.class);

        Integer inviteFriendCredits = objConfigData.getInviteFriendCredits();
        Integer registerCredits = objConfigData.getRegisterCredits();

        // Each string resource is a String.format pattern: the invite message and the get-credits
        // texts take the invite credit count, while the give-credits texts take the register
        // credit count, so an invite count of 50 puts 50 into all three invite-based strings.
        String inviteFriendMessage = String.format(getResources().getString(R.string.invitefriend_message), inviteFriendCredits);
        String generalCredits2 = String.format(getResources().getString(R.string.invitefriend_how_do_invites_work_title02), registerCredits);
        String generalCredits2Message = String.format(getResources().getString(R.string.invitefriend_how_do_invites_work_detail02), registerCredits);
        String generalCredits3 = String.format(getResources().getString(R.string.invitefriend_how_do_invites_work_title03), inviteFriendCredits);
        String generalCredits3Message = String.format(getResources().getString(R.string.invitefriend_how_do_invites_work_detail03), inviteFriendCredits);

        textInviteFriendsDetail.setText(inviteFriendMessage);
        textGiveCreditsTitle.setText(generalCredits2);
        textGiveCreditsDetail.setText(generalCredits2Message);
        textGetCreditsTitle.setText(generalCredits3);
        textGetCreditsDetail.setText(generalCredits3Message);

        buttonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time rather than when the listener is set, so the link from the
                // latest successful load is the one shared.
                String referralInfo = urlReferralCode;
                String subject = getResources().getString(R.string.invitefriend_referral_code);

                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, referralInfo);
                // Wrapping the send intent in a chooser asks the user to pick the sharing app on
                // every click, under the share-your-code title.
                startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.invitefriend_share_your_code)));
            }
        });

        loadReferralCode();

        return view;
    }

    /**
     * Builds the request with the API key read from the session at call time plus the user id from
     * onCreate; nothing is sent until the call is enqueued.
     */
    private Call<ResponseReferralCode> getReferralCode() {
        String apiKey = userHelper.getSession("apiKey");
        return apiInterface.getReferralCode(apiKey, mUserId);
    }

    /**
     * enqueue sends the request off the main thread, and Retrofit on Android delivers both
     * callbacks on the main thread, so they can change views directly.
     */
    private void loadReferralCode() {
        Call<ResponseReferralCode> call = getReferralCode();
        call.enqueue(new Callback<ResponseReferralCode>() {
            @Override
            public void onResponse(Call<ResponseReferralCode> call, Response<ResponseReferralCode> response) {

                // The spinner is hidden for any HTTP answer. The main layout is shown only on
                // status 200 when the server reports no error.
                loadingIndicatorView.setVisibility(View.GONE);
                // Any other status code ends here with no toast, and urlReferralCode keeps its
                // previous value.
                if (response.code() == 200) {
                    ResponseReferralCode result = response.body();
                    if (!result.getError()) {
                        urlReferralCode = result.getUrlReferralCode();
                        nsvMainLayout.setVisibility(View.VISIBLE);
                    } else {
                        // A reply carrying the error flag shows the same offline message as a
                        // network failure.
                        Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseReferralCode> call, Throwable t) {
                // A transport failure hides the spinner and shows the offline toast, leaving the
                // main layout hidden and urlReferralCode unchanged.
                loadingIndicatorView.setVisibility(View.GONE);
                call.cancel();
                Toast.makeText(context, context.getResources().getString(R.string.all_offline), Toast.LENGTH_LONG).show();
            }
        });
    }
}
