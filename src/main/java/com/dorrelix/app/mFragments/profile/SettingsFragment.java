/*
 * Shows nine notification switches (reminders, messages and promotions, each by email, push and
 * SMS), fills them from the server's saved setting and sends each toggle back as a single-field
 * update. onCreate reads the session's API key and user id and builds the API client and loader
 * dialog, which later requests depend on. onCreateView gathers the switches in a fixed order and
 * starts the load. The load callback sets each switch from the matching value and only then
 * attaches this fragment as listener. onCheckedChanged maps the switch to a field name and posts
 * it while the loader dialog is shown.
 */
package com.dorrelix.app.mFragments.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mModels.UserSetting;
import com.dorrelix.app.mResponses.ResponseUserSetting;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * Captured in onCreate; context is the application context, while activity is kept for the
     * loader dialog.
     */
    private Activity activity;
    private Context context;
    private APIInterface apiInterface;
    private UserHelper userHelper;
    private UtilityFunctions utilFunction;
    private LoaderDialog loaderDialog;

    /**
     * The order of this list is a contract with loadUserSetting, which indexes its value array by
     * the same position.
     */
    private ArrayList<SwitchMaterial> mNotificationSwitches;
    /**
     * Both session values are read once in onCreate and sent with every request the fragment
     * makes.
     */
    private String mApiKey;
    private int mUserId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        context = activity.getApplicationContext();
        userHelper = new UserHelper(context);
        mApiKey = userHelper.getSession("apiKey");
        mUserId = userHelper.getIntSession("userId");
        utilFunction = new UtilityFunctions();
        loaderDialog = new LoaderDialog(activity);
        // The dialog cannot be dismissed by the user; each update callback dismisses it, on
        // success and on failure.
        loaderDialog.setCancelable(false);
        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);

        SwitchMaterial switchRemindersEmail = view.findViewById(R.id.switch_reminders_email);
        SwitchMaterial switchRemindersPush = view.findViewById(R.id.switch_reminders_push);
        SwitchMaterial switchRemindersSms = view.findViewById(R.id.switch_reminders_sms);

        SwitchMaterial switchMessagesEmail = view.findViewById(R.id.switch_messages_email);
        SwitchMaterial switchMessagesPush = view.findViewById(R.id.switch_messages_push);
        SwitchMaterial switchMessagesSms = view.findViewById(R.id.switch_messages_sms);

        SwitchMaterial switchPromotionsEmail = view.findViewById(R.id.switch_promotions_email);
        SwitchMaterial switchPromotionsPush = view.findViewById(R.id.switch_promotions_push);
        SwitchMaterial switchPromotionsSms = view.findViewById(R.id.switch_promotions_sms);

        // Adds run reminders, messages, promotions, each as email, push, SMS, so index 0 is
        // reminders email and index 8 is promotions SMS.
        mNotificationSwitches = new ArrayList<>();
        mNotificationSwitches.add(switchRemindersEmail);
        mNotificationSwitches.add(switchRemindersPush);
        mNotificationSwitches.add(switchRemindersSms);
        mNotificationSwitches.add(switchMessagesEmail);
        mNotificationSwitches.add(switchMessagesPush);
        mNotificationSwitches.add(switchMessagesSms);
        mNotificationSwitches.add(switchPromotionsEmail);
        mNotificationSwitches.add(switchPromotionsPush);
        mNotificationSwitches.add(switchPromotionsSms);

        // Started only after the list is filled, because the response callback walks
        // mNotificationSwitches.
        loadUserSetting();

        return view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The server stores each flag as an int, so switching on sends 1 and switching off sends
        // 0.
        int checkedValue = (isChecked) ? 1 : 0;
        String dataField = null;

        // Maps the view id to the server's column name, e.g. switch_messages_push becomes
        // "notification_messages_push".
        switch (buttonView.getId()) {
            case R.id.switch_reminders_email:
                dataField = "notification_reminders_email";
                break;
            case R.id.switch_reminders_push:
                dataField = "notification_reminders_push";
                break;
            case R.id.switch_reminders_sms:
                dataField = "notification_reminders_sms";
                break;
            case R.id.switch_messages_email:
                dataField = "notification_messages_email";
                break;
            case R.id.switch_messages_push:
                dataField = "notification_messages_push";
                break;
            case R.id.switch_messages_sms:
                dataField = "notification_messages_sms";
                break;
            case R.id.switch_promotions_email:
                dataField = "notification_promotions_email";
                break;
            case R.id.switch_promotions_push:
                dataField = "notification_promotions_push";
                break;
            case R.id.switch_promotions_sms:
                dataField = "notification_promotions_sms";
                break;
        }

        // Each toggle sends its own request; nothing is batched or debounced.
        performUpdateUserSetting(dataField, checkedValue);
    }

    /**
     * Only builds the call; loadUserSetting enqueues it.
     */
    private Call<ResponseUserSetting> getUserSetting() {
        return apiInterface.getUserSetting(mApiKey, mUserId);
    }

    private Call<ResponseUserSetting> updateUserSetting(final String dataField, final int dataValue) {
        JsonObject requestBody = generateJsonRequest(dataField, dataValue);
        return apiInterface.updateUserSetting(mApiKey, requestBody);
    }

    /**
     * Builds the body with org.json, then reparses the text into a Gson JsonObject, the type the
     * API interface takes, e.g.
     * {"user_id":42,"data_field":"notification_reminders_sms","data_value":1}. A JSONException is
     * only printed, and the keys put before it are still sent.
     */
    private JsonObject generateJsonRequest(final String dataField, final int dataValue) {
        JSONObject requestData = new JSONObject();

        try {
            requestData.put("user_id", mUserId);
            requestData.put("data_field", dataField);
            requestData.put("data_value", dataValue);
        }
        catch(JSONException ex) {
            ex.printStackTrace();
        }

        return (JsonObject) JsonParser.parseString(requestData.toString());
    }

    private void loadUserSetting() {
        getUserSetting().enqueue(new Callback<ResponseUserSetting>() {
            @Override
            public void onResponse(@NonNull Call<ResponseUserSetting> call, @NonNull Response<ResponseUserSetting> response) {
                // Any status other than 200 is ignored, leaving the switches in their layout state
                // with no listener attached.
                if (response.code() == 200) {
                    ResponseUserSetting res = response.body();
                    if (!res.getError()) {
                        UserSetting setting = res.getUserSetting();

                        // Must follow the same order as mNotificationSwitches, since the loop
                        // below pairs them by index.
                        int[] dataValues = {
                                setting.getNotificationRemindersEmail(),
                                setting.getNotificationRemindersPush(),
                                setting.getNotificationRemindersSms(),
                                setting.getNotificationMessagesEmail(),
                                setting.getNotificationMessagesPush(),
                                setting.getNotificationMessagesSms(),
                                setting.getNotificationPromotionsEmail(),
                                setting.getNotificationPromotionsPush(),
                                setting.getNotificationPromotionsSms()
                        };

                        int i = 0;
                        for (SwitchMaterial sw : mNotificationSwitches) {
                            // Only the value 1 checks a switch; 0 or any other value leaves it
                            // off.
                            sw.setChecked((dataValues[i] == 1));
                            // Attached after setChecked so setting the loaded state does not fire
                            // onCheckedChanged and echo every value back to the server.
                            sw.setOnCheckedChangeListener(SettingsFragment.this);
                            i++;
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseUserSetting> call, @NonNull Throwable t) {
                // A failed load gives no feedback, and the switches never receive a listener.
                call.cancel();
            }
        });
    }

    private void performUpdateUserSetting(final String dataField, final int dataValue) {
        // Shown before enqueueing; both callbacks below dismiss it.
        loaderDialog.show();

        updateUserSetting(dataField, dataValue).enqueue(new Callback<ResponseUserSetting>() {
            @Override
            public void onResponse(@NonNull Call<ResponseUserSetting> call, @NonNull Response<ResponseUserSetting> response) {
                // Dismissed before any status check, so the dialog also closes on non-200 replies.
                loaderDialog.dismiss();

                if (response.code() == 200) {
                    ResponseUserSetting res = response.body();
                    if (!res.getError()) {
                        // Only changing promotion push refreshes the topic subscription, using
                        // the setting the server returns. Changing any other field does not.
                        if (dataField.equals("notification_promotions_push")) {
                            UserSetting setting = res.getUserSetting();
                            utilFunction.updateTopicSubscription(setting);
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseUserSetting> call, @NonNull Throwable t) {
                // Dismissed here too, so a network failure does not leave the uncancelable dialog
                // on screen.
                loaderDialog.dismiss();
                call.cancel();
            }
        });
    }
}
