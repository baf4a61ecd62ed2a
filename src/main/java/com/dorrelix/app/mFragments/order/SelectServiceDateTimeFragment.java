/*
 * Lets the user pick a professional, a day and a time for the order passed in by the host
 * activity, then sends them to the server. onCreate reads the order and sets up the session and
 * API objects, and onCreateView builds the three pickers and starts the professional request. Each
 * picker only writes its choice into one of three fields. The submit button checks that all three
 * are set, formats the date and time, and posts them with the order id. On success the host
 * finishes with RESULT_OK.
 */
package com.dorrelix.app.mFragments.order;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentSelectServiceDateTimeBinding;
import com.dorrelix.app.mAdapters.TimeSelectionAdapter;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mModels.TimeSelection;
import com.dorrelix.app.mResponses.ResponseBasic;
import com.dorrelix.app.mResponses.ResponseOrderDetail;
import com.dorrelix.app.mResponses.ResponseUserProfessional;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import adapters.ProfessionalAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Schedules a paid booking that was made without a date (a package booking): the user picks one
 * of the professionals who worked for them before, a day from tomorrow on and a time, and the
 * booking is set with POST orders/{id}/update-service-datetime. The screen then finishes with
 * RESULT_OK.
 */
public class SelectServiceDateTimeFragment extends Fragment implements ProfessionalAdapter.ProfessionalSelectListener {

    /**
     * Set in onCreate and used in callbacks after the view exists; mBinding is assigned only in
     * onCreateView.
     */
    private Activity activity;
    private UserHelper userHelper;
    private APIInterface apiInterface;
    private FragmentSelectServiceDateTimeBinding mBinding;

    /**
     * Only its id is read, and only when the booking is submitted.
     */
    private ResponseOrderDetail mOrderDetail;
    /**
     * These three start null and are set only by the pickers' callbacks;
     * performUpdateServiceDateTime refuses to send until every one is set.
     */
    private Professional mProfessional;
    private CalendarDay mSelectedDate;
    private String mSelectedTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        userHelper = new UserHelper(activity.getApplicationContext());
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // The host activity must put the order as JSON under "orderDetail" before this fragment is
        // created, since the parsed object's id is used unchecked at submit.
        mOrderDetail = new Gson().fromJson(activity.getIntent().getStringExtra("orderDetail"), ResponseOrderDetail.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentSelectServiceDateTimeBinding.inflate(inflater, container, false);

        mBinding.listMyProfessional.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // An empty adapter goes in first so the list has one before the request returns;
        // loadProfessionals swaps in a filled adapter later.
        mBinding.listMyProfessional.setAdapter(new ProfessionalAdapter(new ArrayList<>(), "selectServiceDateTime", this));

        // Calendar.add rolls over the month and year, so on the last day of a month the minimum
        // date becomes the first of the next month.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The state edit takes effect only on commit(); days before tomorrow cannot be picked.
        mBinding.calendarView.state().edit().setMinimumDate(CalendarDay.from(tomorrow)).commit();
        mBinding.calendarView.setOnDateChangedListener((widget, date, selected) -> mSelectedDate = date);

        ArrayList<TimeSelection> times = new ArrayList<>();
        // One TimeSelection per value of the map from getCleaningTime; the map's keys are not
        // used.
        for (String time : new UtilityFunctions().getCleaningTime().values()) {
            times.add(new TimeSelection(time));
        }
        // The time list lives in an included layout, so it is looked up by id rather than through
        // a binding field.
        RecyclerView listTime = mBinding.layoutTimeSelection.findViewById(R.id.list_time_selection);
        listTime.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        listTime.setAdapter(new TimeSelectionAdapter(activity, times, (time, position) -> mSelectedTime = time.getTime()));

        // Cancel finishes the host without setting a result.
        mBinding.buttonCancel.setOnClickListener(v -> activity.finish());
        mBinding.buttonSubmit.setOnClickListener(v -> performUpdateServiceDateTime());

        // Called last because its callbacks touch views the binding has just created.
        loadProfessionals();
        return mBinding.getRoot();
    }

    @Override
    public void onProfessionalAction(Professional professional, String action) {
        // The action string is ignored, so any action from the adapter counts as choosing this
        // professional.
        mProfessional = professional;
        mBinding.setProfessional(professional);
        ((TextView) mBinding.getRoot().findViewById(R.id.text_selected_professional)).setText(professional.getName());
    }

    private void loadProfessionals() {
        Map<String, String> params = new HashMap<>();
        // Asks for professionals who have worked for this user before: the first page, at most 20.
        params.put("status", "previous");
        params.put("page", "0");
        params.put("limit", "20");
        apiInterface.getUserProfessionals(userHelper.getSession("apiKey"), userHelper.getIntSession("userId"), params)
                .enqueue(new Callback<ResponseUserProfessional>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseUserProfessional> call, @NonNull Response<ResponseUserProfessional> response) {
                        mBinding.loadingIndicator.setVisibility(View.GONE);
                        // A 200 with the error flag false is treated as success; on any other
                        // reply the list simply stays as it was.
                        if (response.code() == 200 && !response.body().getError()) {
                            // The whole adapter is replaced rather than updated, using a copy of
                            // the returned list.
                            mBinding.listMyProfessional.setAdapter(new ProfessionalAdapter(new ArrayList<>(response.body().getProfessionals()),
                                    "selectServiceDateTime", SelectServiceDateTimeFragment.this));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseUserProfessional> call, @NonNull Throwable t) {
                        mBinding.loadingIndicator.setVisibility(View.GONE);
                        // On a network failure the list stays empty, so the user cannot choose a
                        // professional and submitting will keep showing the required-fields
                        // message.
                        Toast.makeText(activity, getString(R.string.all_offline), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void performUpdateServiceDateTime() {
        // All three choices are required; with any one missing, nothing is sent.
        if (mProfessional == null || mSelectedDate == null || mSelectedTime == null) {
            Snackbar.make(mBinding.getRoot(), getString(R.string.alert_please_fill_out_required_fields), Snackbar.LENGTH_LONG).show();
            return;
        }
        // CalendarDay months count from 0.
        String cleaningDate = String.format(Locale.US, "%d-%02d-%02d %s:00", mSelectedDate.getYear(),
                mSelectedDate.getMonth() + 1, mSelectedDate.getDay(), mSelectedTime);
        // The indicator is hidden again in both callbacks, whatever the outcome.
        mBinding.loadingIndicator.setVisibility(View.VISIBLE);
        apiInterface.updateServiceDateTime(userHelper.getSession("apiKey"), mOrderDetail.getId(), mProfessional.getId(), cleaningDate)
                .enqueue(new Callback<ResponseBasic>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBasic> call, @NonNull Response<ResponseBasic> response) {
                        mBinding.loadingIndicator.setVisibility(View.GONE);
                        // Retrofit leaves body() null for non-2xx replies, so the message below
                        // appears only for a 2xx reply whose error flag is set.
                        if (response.code() == 200 && !response.body().getError()) {
                            // RESULT_OK tells the caller that the order's date and time were
                            // changed.
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        } else if (response.body() != null) {
                            Snackbar.make(mBinding.getRoot(), response.body().getMessage(), Snackbar.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBasic> call, @NonNull Throwable t) {
                        mBinding.loadingIndicator.setVisibility(View.GONE);
                        Toast.makeText(activity, getString(R.string.all_offline), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
