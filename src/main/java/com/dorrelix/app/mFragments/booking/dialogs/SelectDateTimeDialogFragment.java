/*
 * Shows a bottom sheet with a calendar and a 24-hour time picker for choosing a date and a time
 * between 07 and 19 in half-hour steps. The result is posted to "formData" with dataType
 * "revise_datetime" as a display date, a time and a combined date-time string. setupDialog reads
 * the arguments and the session's same-day-booking config. getAdditionalDays then gives the
 * earliest day and an offset; an offset of 0 (today) narrows the hour spinner to start at the next
 * available time from UtilityFunctions. The stock hour and minute spinners are relabeled, so their
 * values are indexes into hourDisplayValues and minuteDisplayValues. Each list must stay in step
 * with what its spinner shows until OK reads them.
 */
package com.dorrelix.app.mFragments.booking.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.ConfigData;
import com.dorrelix.app.mModels.SameDayBooking;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class SelectDateTimeDialogFragment extends BottomSheetDialogFragment implements OnDateSelectedListener, View.OnClickListener {
    private String TAG = "SDT";
    private boolean mIsAbleSelectToday;
    /**
     * Offset in days from today to the earliest selectable date (0, 1 or 2), as returned at index
     * 3 by getAdditionalDays.
     */
    private int mAdditionalDays;
    /**
     * The chosen date. The month is stored zero-based, and sendResult adds 1 when formatting it.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Two-digit strings such as "09" and "30", taken from the display lists rather than from clock
     * values.
     */
    private String mHour;
    private String mMinute;
    private SameDayBooking mSameDayBooking;
    private UtilityFunctions utilityFunctions;

    /**
     * Labels of the hour spinner; the spinner value is an index into this list. It is replaced
     * every time the hour range is rebuilt.
     */
    private List<String> hourDisplayValues;
    /**
     * Holds "00" and "30", the two labels of the minute spinner, in index order 0 and 1.
     */
    private List<String> minuteDisplayValues;
    private TimePicker mTimePicker;
    /**
     * The time picker's internal hour NumberPicker, found by its system id in setupDialog and
     * reconfigured by the load methods.
     */
    private NumberPicker hourPicker;

    public SelectDateTimeDialogFragment() {
        // Empty constructor is required for DialogFragment
        // Make sure not to add arguments to the constructor
        // Use `newInstance` instead as shown below
    }

    /**
     * Hour and minute are passed as two-digit strings that are matched against the spinner labels.
     * A year of 0 means no preset date.
     */
    public static SelectDateTimeDialogFragment newInstance(int year, int month, int day, String hour, String minute, boolean isAbleSelectToday) {
        SelectDateTimeDialogFragment frag = new SelectDateTimeDialogFragment();
        Bundle args = new Bundle();
        args.putInt("year", year);
        args.putInt("month", month);
        args.putInt("day", day);
        args.putString("hour", hour);
        args.putString("minute", minute);
        args.putBoolean("isAbleSelectToday", isAbleSelectToday);
        frag.setArguments(args);
        return frag;
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        @SuppressLint("InflateParams") View contentView = View.inflate(getContext(), R.layout.bottom_sheet_select_date_time, null);
        dialog.setContentView(contentView);
        utilityFunctions = new UtilityFunctions();
        final BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) contentView.getParent());
        // A fixed peek height in pixels; the drag callback below always returns the sheet to this
        // collapsed height.
        behavior.setPeekHeight(1500);
        behavior.setHideable(false);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                if (i == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });

        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                    arg0.dismiss();
                }
                return true;
            }
        });

        getDialog().getWindow().getDecorView().findViewById(R.id.touch_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Starts with the full 07–19 list; loadFirstHourSelection may replace it with a shorter
        // one.
        hourDisplayValues = getHourDisplayValues();
        minuteDisplayValues = new ArrayList<>();
        Bundle bundle = getArguments();
        mYear = bundle.getInt("year");
        mMonth = bundle.getInt("month");
        mDay = bundle.getInt("day");
        mHour = bundle.getString("hour");
        mMinute = bundle.getString("minute");
        mIsAbleSelectToday = bundle.getBoolean("isAbleSelectToday");

        Gson gson = new Gson();
        UserHelper userHelper = new UserHelper(getContext());
        String jsonConfigData = userHelper.getSession("configData");
        ConfigData configData = gson.fromJson(jsonConfigData, ConfigData.class);
        mSameDayBooking = configData.getSameDayBooking();
        // Returns {year, zero-based month, day, offset}, computed from the current Bangkok hour.
        int[] additionalDays = getAdditionalDays(mIsAbleSelectToday);
        int year = additionalDays[0];
        int month = additionalDays[1];
        int day = additionalDays[2];
        mAdditionalDays = additionalDays[3];
        //initiate current date for today and cannot select previous day
        CalendarDay mToday = getCalendarDay(year, month, day);
        CalendarDay mCurrentDate = getCalendarDay(mYear, mMonth, mDay);
        // With no preset date, the earliest day is both selected and stored in the fields, so
        // sendResult has a date even if the calendar is never tapped.
        if (mYear == 0) {
            mCurrentDate = mToday;
            mYear = year;
            mMonth = month;
            mDay = day;
        }
        MaterialCalendarView mCalendarView = (MaterialCalendarView) contentView.findViewById(R.id.calendarView);
        mCalendarView.state()
                .edit()
                .setMinimumDate(mToday)
                .commit();
        mCalendarView.setOnDateChangedListener(this);
        mCalendarView.setSelectedDate(mCurrentDate);
        mCalendarView.setCurrentDate(mCurrentDate);

        mTimePicker = (TimePicker) contentView.findViewById(R.id.time_picker);
        mTimePicker.setIs24HourView(true);

        // setHour and setMinute exist from API 23; older devices use the deprecated setters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mTimePicker.setHour(10);
            mTimePicker.setMinute(0);
        } else {
            mTimePicker.setCurrentHour(10);
            mTimePicker.setCurrentMinute(0);
        }

        try {
            // The spinner is looked up by the platform's "minute" id. If that id is absent,
            // getIdentifier returns 0, the lookup yields null, and the exception is caught below.
            // In that case every step after the failure is skipped.
            NumberPicker minutePicker = mTimePicker.findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));
            // The minute spinner is cut to two positions labeled "00" and "30". getCurrentMinute
            // then returns 0 or 1, which onClick uses as an index into minuteDisplayValues.
            minutePicker.setMinValue(0);
            minutePicker.setMaxValue(1);
            minuteDisplayValues.add(String.format(Locale.getDefault(), "%02d", 0));
            minuteDisplayValues.add(String.format(Locale.getDefault(), "%02d", 30));
            minutePicker.setDisplayedValues(minuteDisplayValues.toArray(new String[0]));
            // mMinute is expected to be "00" or "30"; any other value gives indexOf a result of
            // -1.
            minutePicker.setValue(minuteDisplayValues.indexOf(mMinute));
            minutePicker.setOnValueChangedListener(null);
            minutePicker.setWrapSelectorWheel(true);

            hourPicker = mTimePicker.findViewById(Resources.getSystem().getIdentifier("hour", "id", "android"));
            // Turning off state saving keeps the platform from restoring an old hour value on top
            // of the custom index range.
            hourPicker.setSaveFromParentEnabled(false);
            hourPicker.setSaveEnabled(false);
            loadFirstHourSelection(mAdditionalDays);
        } catch (Exception e) {
            Log.d(TAG, "error date select:" + e.getMessage());
            e.printStackTrace();
        }

        MaterialButton buttonCancel = (MaterialButton) contentView.findViewById(R.id.button_cancel);
        MaterialButton buttonOk = (MaterialButton) contentView.findViewById(R.id.button_ok);
        buttonCancel.setOnClickListener(this);
        buttonOk.setOnClickListener(this);
    }

    /**
     * Returns {year, zero-based month, day, offset}. When today is selectable the offset is 0
     * before the cut-off hour and 1 from it onward; otherwise it is 1 before and 2 from it onward,
     * in Bangkok time. With a cut-off of 15 and today not selectable, calling at 15:30 on
     * 30 January gives 1 February.
     */
    private int[] getAdditionalDays(boolean isAbleSelectToday) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Bangkok"));
        int nHours = calendar.get(Calendar.HOUR_OF_DAY);
        int addAmountOfDays = 0;
        if (nHours >= mSameDayBooking.getCanBookToHour()) {
            addAmountOfDays = 1;
        }
        if (!isAbleSelectToday) {
            addAmountOfDays = 1;
            if (nHours >= mSameDayBooking.getCanBookToHour()) {
                addAmountOfDays = 2;
            }
        }

        calendar.add(Calendar.DAY_OF_MONTH, addAmountOfDays);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        return new int[]{year, month, day, addAmountOfDays};
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView materialCalendarView, @NonNull CalendarDay calendar, boolean isSelected) {
        // The tapped date is stored, and the hour range is rebuilt from an offset recomputed from
        // the clock and mIsAbleSelectToday.
        mYear = calendar.getYear();
        mMonth = calendar.getMonth();
        mDay = calendar.getDay();
        int[] additionalDays = getAdditionalDays(mIsAbleSelectToday);
        loadNextHourSelection(additionalDays[3]);
    }

    private CalendarDay getCalendarDay(int year, int month, int day) {
        return CalendarDay.from(year, month, day);
    }

    /**
     * Example: mDay 5, mMonth 2, mHour "09" and mMinute "30" give date "05/03/<year>", time
     * "09:30" and combined "<year>-03-05 09:30".
     */
    public void sendResult() {
        String day = String.format(Locale.getDefault(), "%02d", mDay);
        String month = String.format(Locale.getDefault(), "%02d", mMonth + 1);
        String year = String.valueOf(mYear);
        String date = day + "/" + month + "/" + year;
        String time = mHour + ":" + mMinute;
        String cleaningDateTime = year + "-" + month + "-" + day + " " + time;
        Bundle result = new Bundle();
        result.putString("dataType", "revise_datetime");
        result.putString("cleaningDate", date);
        result.putString("cleaningTime", time);
        result.putString("cleaningDateTime", cleaningDateTime);
        getParentFragmentManager().setFragmentResult("formData", result);
        getDialog().dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button_cancel) {
            getDialog().dismiss();
        } else if (id == R.id.button_ok) {
            try {
                // The hour spinner's value is an index into hourDisplayValues. With labels
                // "07".."19", index 3 maps to "10".
                mHour = hourDisplayValues.get(mTimePicker.getCurrentHour());
                mMinute = minuteDisplayValues.get(mTimePicker.getCurrentMinute());
                sendResult();
            } catch (Exception e) {
                Log.d(TAG, "error select date:" + e.getMessage());
            }
        }
    }

    /**
     * Builds 13 labels, "07" through "19".
     */
    private List<String> getHourDisplayValues() {
        List<String> displayList = new ArrayList<>();
        for (int x = 7; x <= 19; x++) {
            String strHour = String.format(Locale.getDefault(), "%02d", x);
            displayList.add(strHour);
        }
        Log.d(TAG, "Hour Size:" + displayList.size());
        return displayList;
    }

    /**
     * Sets up the hour spinner for the first time. An offset of 0 (today) raises the lowest hour
     * to the hour part of UtilityFunctions' "HH:mm" next available time. Example: "13:00" gives
     * minHour 13, maxValue 6 and seven labels "13".."19". The preselected index is the position of
     * mHour, or 0 if it is not in the list.
     */
    private void loadFirstHourSelection(int additionalDays) {
        Log.d(TAG, "Additional Days:" + additionalDays);
        int minHour = 7;
        int maxHour = 19;
        int maxValue = maxHour - minHour;
        int size = maxValue + 1;
        try {
            if (additionalDays == 0) {
                String nextAvailableTime = utilityFunctions.getNextAvailableTime();
                if (nextAvailableTime != null) {
                    // Only the text before the first colon is parsed, so the string must start
                    // with an integer hour.
                    minHour = Integer.parseInt(nextAvailableTime.split(":")[0]);
                    maxValue = maxHour - minHour;
                    size = maxValue + 1;
                }
            }

            // The spinner range 0..maxValue matches the label array of size maxValue + 1
            // one-for-one.
            hourPicker.setMinValue(0);
            hourPicker.setMaxValue(maxValue);
            String[] displayValues = new String[size];
            int tempValue = 0;
            int count = 0;
            for (int i = minHour; i <= maxHour; i++) {
                String strHour = String.format(Locale.getDefault(), "%02d", i);
                displayValues[count] = strHour;
                if (displayValues[count].equals(mHour)) {
                    tempValue = count;
                }
                count++;
            }
            hourPicker.setDisplayedValues(displayValues);
            hourPicker.setValue(tempValue);
            hourPicker.setWrapSelectorWheel(true);
            // Arrays.asList gives a fixed-size view of displayValues. It replaces the list that
            // onClick indexes with the spinner value.
            hourDisplayValues = Arrays.asList(displayValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the hour spinner after a calendar tap. An offset of 0 repeats the narrowed range
     * from loadFirstHourSelection and reselects mHour; any other offset restores the full 13
     * hours.
     */
    private void loadNextHourSelection(int additionalDays) {
        if (additionalDays == 0) {
            int minHour = 7;
            int maxHour = 19;
            int size = maxHour - minHour;
            size = size + 1;
            String nextAvailableTime = utilityFunctions.getNextAvailableTime();
            if (nextAvailableTime != null) {
                minHour = Integer.parseInt(nextAvailableTime.split(":")[0]);
                size = maxHour - minHour;
                size = size + 1;
            }
            // The size is maxHour - minHour + 1. With a next available time of "16:30" that is
            // four labels, "16" to "19".
            String[] displayValues = new String[size];
            int tempValue = 0;
            int count = 0;
            for (int i = minHour; i <= maxHour; i++) {
                String strHour = String.format(Locale.getDefault(), "%02d", i);
                displayValues[count] = strHour;
                if (displayValues[count].equals(mHour)) {
                    tempValue = count;
                }
                count++;
            }
            int maxValue = maxHour - minHour;
            try {
                hourPicker.setMinValue(0);
                hourPicker.setMaxValue(maxValue);
                hourPicker.setDisplayedValues(displayValues);
                hourPicker.setValue(tempValue);
                hourDisplayValues = Arrays.asList(displayValues);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The full range has 13 labels, "07" to "19", so the spinner's maximum index is 12.
            // This branch does not change the spinner's current value.
            String[] displayValues = new String[13];
            int count = 0;
            for (int i = 7; i <= 19; i++) {
                String strHour = String.format(Locale.getDefault(), "%02d", i);
                displayValues[count] = strHour;
                count++;
            }
            try {
                hourPicker.setDisplayedValues(displayValues);
                hourPicker.setMinValue(0);
                hourPicker.setMaxValue(12);
                hourDisplayValues = Arrays.asList(displayValues);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
