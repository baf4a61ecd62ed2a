/*
 * Shows one reward and lets the signed-in user redeem it. onCreate reads the user id and API key
 * from the session, and the reward passed as JSON in the hosting activity's intent; that reward's
 * id drives both server calls. onCreateView binds the passed reward first, then replaces it with
 * the server's detail when that request succeeds. Redeeming goes through a confirmation dialog,
 * the redeem request and a success dialog, whose button finishes this activity and opens the
 * detail of the redeemed user reward. Server errors and network failures show a snackbar instead.
 */
package com.dorrelix.app.mFragments.reward;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentRewardDetailBinding;
import com.dorrelix.app.mActivities.UserRewardDetailActivity;
import com.dorrelix.app.mModels.Reward;
import com.dorrelix.app.mModels.UserReward;
import com.dorrelix.app.mResponses.ResponseRedeemReward;
import com.dorrelix.app.mResponses.ResponseRewardDetail;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RewardDetailFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "RewardDetailFragment";

    private Activity activity;
    private Context context;
    private UserHelper userHelper;
    private LoaderDialog loaderDialog;
    private APIInterface apiInterface;
    private String mApiKey;

    private FragmentRewardDetailBinding mBinding;
    private View mRootView;

    /**
     * mReward starts as the intent's copy and is overwritten by a successful detail response.
     * mUserReward is set only after a successful redeem and is read by the success dialog's
     * button.
     */
    private Reward mReward = null;
    private UserReward mUserReward = null;

    private int mRewardId, mUserId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        context = activity.getApplicationContext();
        userHelper = new UserHelper(context);
        mUserId = userHelper.getIntSession("userId");
        mApiKey = userHelper.getSession("apiKey");

        apiInterface = APIClient.getClient().create(APIInterface.class);

        loaderDialog = new LoaderDialog(activity);
        loaderDialog.setCancelable(false);

        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            Gson gson = new Gson();
            String strReward = extras.getString("reward");
            mReward = gson.fromJson(strReward, Reward.class);
            // mRewardId is fixed here from the passed reward, so a later detail response does not
            // change which reward is fetched or redeemed.
            mRewardId = mReward.getId();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reward_detail, container, false);
        // Binding the passed reward before the detail request returns gives the screen data at
        // once, and loadRewardDetail rebinds it later.
        mBinding.setReward(mReward);

        mRootView = initialView();
        loadRewardDetail();

        return mRootView;
    }

    private View initialView() {
        View view = mBinding.getRoot();

        // Button Reference
        MaterialButton btnRedeem = view.findViewById(R.id.button_redeem);

        btnRedeem.setOnClickListener(this);

        return view;
    }

    private Call<ResponseRewardDetail> getRewardDetail() {
        return apiInterface.getRewardDetail(mApiKey, mRewardId);
    }

    private Call<ResponseRedeemReward> redeemRewards() {
        return apiInterface.redeemRewards(mApiKey, mUserId, mRewardId);
    }

    private void loadRewardDetail() {
        getRewardDetail().enqueue(new Callback<ResponseRewardDetail>() {
            @Override
            public void onResponse(Call<ResponseRewardDetail> call, Response<ResponseRewardDetail> response) {
                ResponseRewardDetail res = response.body();
                // Body is null on non-2xx responses
                if (res != null && !res.getError()) {
                    mReward = res.getReward();
                    mBinding.setReward(mReward);
                }
            }

            @Override
            public void onFailure(Call<ResponseRewardDetail> call, Throwable t) {
                // A failed detail load is silent and leaves the passed reward on screen.
                call.cancel();
            }
        });
    }

    private void performRedeemRewards() {
        loaderDialog.show();
        redeemRewards().enqueue(new Callback<ResponseRedeemReward>() {
            @Override
            public void onResponse(Call<ResponseRedeemReward> call, Response<ResponseRedeemReward> response) {
                loaderDialog.dismiss();
                ResponseRedeemReward res = response.body();
                // Body is null on non-2xx responses
                if (res == null) {
                    return;
                }
                if (!res.getError()) {
                    mUserReward = res.getUserReward();
                    displaySuccessDialog();
                }
                else {
                    String errorCode = res.getErrorCode();
                    // The insufficient-points text is the default, so an error code not matched
                    // below shows the same message as "insufficient_points".
                    String message = context.getResources().getString(R.string.rewards_error_insufficient_points);
                    switch (errorCode) {
                        case "expired_reward":
                            message = context.getResources().getString(R.string.rewards_error_expired_reward);
                            break;

                        case "empty_reward":
                            message = context.getResources().getString(R.string.rewards_error_empty_reward);
                            break;

                        case "expired_points":
                            message = context.getResources().getString(R.string.rewards_error_expired_points);
                            break;

                        case "insufficient_points":
                            message = context.getResources().getString(R.string.rewards_error_insufficient_points);
                            break;
                    }

                    displaySnackbar(message);
                }
            }

            @Override
            public void onFailure(Call<ResponseRedeemReward> call, Throwable t) {
                loaderDialog.dismiss();
                call.cancel();
                // Uses the throwable's localized message and falls back to its toString when that
                // message is null, so the snackbar always gets some text.
                String message = t.getLocalizedMessage();
                displaySnackbar(message != null ? message : t.toString());
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_redeem:
                // The redeem request is not sent here; it waits for the positive button of the
                // confirmation dialog.
                displayConfirmDialog();
                break;

            default:
                break;
        }
    }

    private void displayConfirmDialog() {
        String message = context.getResources().getString(R.string.rewards_confirm_message);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message)
                .setNegativeButton(context.getResources().getString(R.string.all_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(context.getResources().getString(R.string.all_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button starts the redeem call; the cancel button just
                        // dismisses the dialog.
                        dialog.dismiss();
                        performRedeemRewards();
                    }
                });

        // Create the AlertDialog object and show it
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void displaySuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The button is looked up in the inflated view before the dialog is created, and its
        // listener is attached after show. The listener reads mUserReward, which
        // performRedeemRewards sets before calling this method.
        View convertView = activity.getLayoutInflater().inflate(R.layout.dialog_redeem_success, null);
        builder.setView(convertView);
        // Dialog reference
        MaterialButton btnOk = convertView.findViewById(R.id.button_view_my_reward);

        // Create the AlertDialog object and show it
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                Intent returnIntent = new Intent();
                // The caller gets RESULT_OK with no extras. The activity is finished before the
                // user reward detail is started, so that new screen does not return here on back.
                activity.setResult(Activity.RESULT_OK, returnIntent);
                activity.finish();

                Intent intent = new Intent(activity, UserRewardDetailActivity.class);
                intent.putExtra("userRewardId", mUserReward.getId());
                startActivity(intent);
            }
        });


    }

    /**
     * The snackbar is shown on the fragment root. The Close action has an empty listener, so
     * tapping it only dismisses the snackbar.
     */
    private void displaySnackbar(String message) {
        String actionLabel = context.getResources().getString(R.string.all_close);
        Snackbar snackbar = Snackbar.make(mRootView, message, Snackbar.LENGTH_LONG);
        snackbar.setAction(actionLabel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }).show();
    }

}
