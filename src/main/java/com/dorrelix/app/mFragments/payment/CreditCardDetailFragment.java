/*
 * Shows one saved credit card and lets the user switch it to default or delete it. onCreate
 * decodes the card from the host activity's intent extra "userCreditCard" and prepares the API
 * key, the Retrofit API and the loader. onCreateView binds the card to the layout and wires up the
 * delete button and the default switch. Both actions read the card id and its stored isDefault
 * flag from mUserCreditCard. A switch change sends a request only when it differs from that flag.
 * Deletion asks for confirmation first and finishes the activity on success.
 */
package com.dorrelix.app.mFragments.payment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentCreditCardDetailBinding;
import com.dorrelix.app.mModels.UserCreditCard;
import com.dorrelix.app.mResponses.ResponseBasic;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditCardDetailFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "CreditCardFragment";

    private View mRootView;
    private FragmentCreditCardDetailBinding mBinding;
    private Gson gson;
    /**
     * Decoded in onCreate and left null when the intent has no extras; the binding and all click
     * handlers expect it to be set.
     */
    private UserCreditCard mUserCreditCard;
    private Context context;
    private Activity activity;
    private APIInterface apiInterface;
    private String mApiKey;
    private LoaderDialog loaderDialog;


    public CreditCardDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        context = activity.getApplicationContext();

        UserHelper userHelper = new UserHelper(context);
        // The key is read once and reused for every request made from this screen.
        mApiKey = userHelper.getSession("apiKey");
        apiInterface = APIClient.getClient().create(APIInterface.class);

        gson = new Gson();

        loaderDialog = new LoaderDialog(activity);
        loaderDialog.setCancelable(false);

        // The card comes from the hosting activity's intent, not the fragment arguments, so the
        // fragment depends on how that activity was started.
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            String strUserCreditCard = extras.getString("userCreditCard");
            mUserCreditCard = gson.fromJson(strUserCreditCard, UserCreditCard.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_credit_card_detail, container, false);
        // The card is bound before initialView, so the switch already shows the stored default
        // state when its listener is attached.
        mBinding.setUserCreditCard(mUserCreditCard);

        mRootView = mBinding.getRoot();
        initialView(mRootView);

        return mRootView;
    }

    private void initialView(View view) {
        MaterialButton buttonDelete = view.findViewById(R.id.button_delete);
        buttonDelete.setOnClickListener(this);

        SwitchMaterial switchDefault = view.findViewById(R.id.switch_default);
        switchDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A request is sent only for a real change against the stored flag. For example,
                // with stored 1, turning the switch off sends 0. With stored 1 and the switch on,
                // as after onFailure resets it, nothing is sent, so resets made in code do not
                // trigger requests.
                if (mUserCreditCard.getIsDefault() == 1 && !isChecked) {
                    Log.d(TAG, "check switch isChecked: uncheck");
                    performSetDefaultUserCreditCard(0);
                } else if (mUserCreditCard.getIsDefault() == 0 && isChecked) {
                    Log.d(TAG, "check switch isChecked: checked");
                    performSetDefaultUserCreditCard(1);
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        // The delete button is the only view registered with this listener.
        if (view.getId() == R.id.button_delete) {
            openConfirmDeleteDialog();
        }
    }

    private void openConfirmDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String msgTitle = getResources().getString(R.string.payment_card_confirm_delete_title);
        String msgMessage = getResources().getString(R.string.payment_card_confirm_delete_message);

        builder.setTitle(msgTitle);
        builder.setMessage(msgMessage);
        builder.setNegativeButton(getResources().getString(R.string.all_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(getResources().getString(R.string.all_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // AlertDialog closes itself when a button is pressed, so only the request needs to
                // be started here.
                performDeleteUserCreditCard();
            }
        });
        builder.create().show();
    }

    private Call<ResponseBasic> setDefaultCreditCard(int isDefault) {
        // isDefault is always 1 or 0, coming from the switch listener or from the follow-up call
        // after a reply.
        return apiInterface.setDefaultUserCreditCard(mApiKey, mUserCreditCard.getId(), isDefault);
    }

    private Call<ResponseBasic> deleteUserCreditCard() {
        return apiInterface.deleteUserCreditCard(mApiKey, mUserCreditCard.getId());
    }


    /**
     * No loader is shown, so the switch stays usable while the request is in flight. The stored
     * value changes only after HTTP 200, so until then later toggles compare against the old
     * value; a switch moved back in the meantime is sent once this answer is stored.
     */
    private void performSetDefaultUserCreditCard(int isDefault) {
        setDefaultCreditCard(isDefault).enqueue(new Callback<ResponseBasic>() {
            @Override
            public void onResponse(Call<ResponseBasic> call, Response<ResponseBasic> response) {
                // Error responses carry no parsed body
                String strMessage = response.body() != null ? response.body().getMessage() : null;
                if (response.code() == 200) {
                    // Example: stored 0, the user turns the switch on (1 sent) and back off before
                    // the reply. On HTTP 200 the flag becomes 1, the switch reads off, so 0 is
                    // sent.
                    mUserCreditCard.setIsDefault(isDefault);
                    if (mBinding.switchDefault.isChecked() != (isDefault == 1)) {
                        performSetDefaultUserCreditCard(mBinding.switchDefault.isChecked() ? 1 : 0);
                    }
                } else {
                    // On a non-200 reply the stored flag and the switch are left as they are,
                    // unlike in onFailure. The toast text is null when no body was parsed.
                    Toast.makeText(activity, strMessage, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBasic> call, Throwable t) {
                // On a transport failure the stored isDefault is unchanged, so the switch moves
                // back to it.
                call.cancel();
                Toast.makeText(context, context.getString(R.string.all_offline), Toast.LENGTH_LONG).show();
                // setChecked fires the switch listener, but the switch now matches the stored
                // flag, so no new request goes out.
                mBinding.switchDefault.setChecked(mUserCreditCard.getIsDefault() == 1);
            }
        });
    }

    private void performDeleteUserCreditCard() {
        // The loader blocks the screen while the delete is pending, so the dialog cannot start a
        // second delete.
        loaderDialog.show();
        deleteUserCreditCard().enqueue(new Callback<ResponseBasic>() {
            @Override
            public void onResponse(Call<ResponseBasic> call, Response<ResponseBasic> response) {
                loaderDialog.dismiss();
                // Error responses carry no parsed body
                String strMessage = response.body() != null ? response.body().getMessage() : null;
                if (response.code() == 200) {
                    String strSuccess = context.getResources().getString(R.string.all_success);
                    Toast.makeText(activity, strSuccess, Toast.LENGTH_LONG).show();
                    // The card is gone, so the whole hosting activity is closed.
                    activity.finish();
                } else {
                    Toast.makeText(activity, strMessage, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBasic> call, Throwable t) {
                // A transport failure only hides the loader; the card stays on screen and no
                // message is shown.
                loaderDialog.dismiss();
                call.cancel();
            }
        });
    }
}
