/*
 * Shows a bottom-sheet calendar for picking a service date and posts the chosen day to the parent
 * fragment manager under the "formData" key. newInstance packs an initial date, three JSON-encoded
 * lists of day strings, an express flag and a professional id into the arguments. setupDialog
 * reads them back and computes the earliest selectable day from the session's same-day-booking
 * config and the current Bangkok hour. It then adds decorators for booked, fully booked and
 * disabled days. Tapping any date sends the result at once and dismisses the sheet, and the
 * contact button opens an external link.
 */
package com.dorrelix.app.mFragments.booking.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.ConfigData;
import com.dorrelix.app.mModels.SameDayBooking;
import com.dorrelix.app.mUtilities.BookedDayDecorator;
import com.dorrelix.app.mUtilities.DayDisableDecorator;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Implements both listener interfaces so that calendar taps reach onDateSelected and the contact
 * button reaches onClick on this same instance.
 */
public class SelectDateDialogFragment extends BottomSheetDialogFragment implements OnDateSelectedListener, View.OnClickListener {
    private static final String TAG = "CalendarDialog";

    public SelectDateDialogFragment() {
        // Empty constructor is required for DialogFragment
        // Make sure not to add arguments to the constructor
        // Use `newInstance` instead as shown below
    }

    /**
     * The three day lists travel as JSON strings and are decoded in setupDialog as
     * ArrayList<String>. A year of 0 means no preselected date, and a professionalId of 0 hides
     * the contact section.
     */
    public static SelectDateDialogFragment newInstance(int year, int month, int day, String disabledDays,
                                                       String bookedDays, String fullyBookedDays,
                                                       boolean isExpressBooking, int professionalId) {
        SelectDateDialogFragment frag = new SelectDateDialogFragment();
        Bundle args = new Bundle();
        args.putInt("year", year);
        args.putInt("month", month);
        args.putInt("day", day);
        args.putBoolean("isExpressBooking", isExpressBooking);
        args.putString("disabledDays", disabledDays);
        args.putString("bookedDays", bookedDays);
        args.putString("fullyBookedDays", fullyBookedDays);
        args.putInt("professionalId", professionalId);
        frag.setArguments(args);
        return frag;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Pass null as the parent view
        @SuppressLint("InflateParams") View contentView = View.inflate(getContext(), R.layout.bottom_sheet_select_date, null);

        MaterialButton buttonContactAdmin = contentView.findViewById(R.id.button_contact_admin);
        buttonContactAdmin.setOnClickListener(this);

        dialog.setContentView(contentView);
        // The behavior is looked up on the content view's parent, the sheet container that only
        // exists after setContentView, so this must follow that call.
        final BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) contentView.getParent());
        behavior.setHideable(false);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // Any drag is answered by forcing the collapsed state; together with
                // setHideable(false), the user cannot swipe the sheet away.
                if (i == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });

        // Returning true consumes every key event; back dismisses the dialog and all other keys
        // are swallowed.
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    arg0.dismiss();
                }
                return true;
            }
        });

        // touch_outside is the bottom-sheet container's outside-touch area; a click there
        // dismisses the dialog explicitly.
        getDialog().getWindow().getDecorView().findViewById(R.id.touch_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Context context = getContext();
        UserHelper userHelper = new UserHelper(context);
        Bundle mArgs = getArguments();
        int mYear = mArgs.getInt("year");
        int mMonth = mArgs.getInt("month");
        int mDay = mArgs.getInt("day");
        boolean mIsExpressBooking = mArgs.getBoolean("isExpressBooking");
        Integer professionalId = mArgs.getInt("professionalId");

        Gson gson = new Gson();
        // The TypeToken keeps the generic type so Gson builds an ArrayList<String>. A missing
        // argument string gives null, which the null checks further down allow for.
        Type arrayList = new TypeToken<ArrayList<String>>() {
        }.getType();
        ArrayList<String> disableDays = gson.fromJson(mArgs.getString("disabledDays"), arrayList);
        ArrayList<String> bookedDays = gson.fromJson(mArgs.getString("bookedDays"), arrayList);
        ArrayList<String> fullyBookedDays = gson.fromJson(mArgs.getString("fullyBookedDays"), arrayList);

        LinearLayout contactAdminLayout = (LinearLayout) contentView.findViewById(R.id.layout_contact_admin);
        if (professionalId == 0) {
            contactAdminLayout.setVisibility(View.GONE);
        }

        // The config comes from the session as JSON and must contain a SameDayBooking; setupDialog
        // dereferences both without checks.
        String jsonConfigData = userHelper.getSession("configData");
        ConfigData configData = gson.fromJson(jsonConfigData, ConfigData.class);
        SameDayBooking booking = configData.getSameDayBooking();

        // The default lead time is one day, or two once the Bangkok hour has reached the cut-off.
        // With a cut-off of 15, the offset is 1 at 14:59 and 2 at 15:00.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Bangkok"));
        int nHours = calendar.get(Calendar.HOUR_OF_DAY);
        int addAmountOfDays = 1;
        if (nHours >= booking.getCanBookToHour()) {
            addAmountOfDays = 2;
        }

        // For express bookings this replaces the default. If same-day booking is allowed and the
        // cut-off hour has not yet been reached, the offset is 0 (today); in every other case it
        // is 1.
        if (mIsExpressBooking) {
            addAmountOfDays = 1;
            if (!booking.canBookSameDay()) {
                addAmountOfDays = 1;
            }
            if (booking.canBookSameDay()) {
                if (nHours >= booking.getCanBookToHour()) {
                    addAmountOfDays = 1;
                } else {
                    addAmountOfDays = 0;
                }
            }
        }

        // Calendar.add rolls over month and year ends, so an offset from the last day of December
        // lands in January of the next year.
        calendar.add(Calendar.DAY_OF_MONTH, addAmountOfDays);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based and is passed to getCalendarDay unchanged, using the same
        // convention as the month argument.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        //initiate current date for today and cannot select previous day
        CalendarDay mToday = getCalendarDay(year, month, day);
        // A year of 0 marks "no prior selection", so the earliest selectable day stands in.
        CalendarDay mCurrentDate = getCalendarDay(mYear, mMonth, mDay);
        if (mYear == 0) {
            mCurrentDate = mToday;
        }
        MaterialCalendarView mCalendarView = (MaterialCalendarView) contentView.findViewById(R.id.calendarView);
        // Setting the minimum date stops days before the computed earliest day from being chosen.
        mCalendarView.state()
                .edit()
                .setMinimumDate(mToday)
                .commit();
        mCalendarView.setOnDateChangedListener(this);

        // Decorators are added only for non-empty lists. Fully booked and disabled days both use
        // DayDisableDecorator, each with its own instance.
        if (bookedDays != null && bookedDays.size() > 0) {
            BookedDayDecorator bookedDayDecorator = new BookedDayDecorator(context, bookedDays);
            mCalendarView.addDecorator(bookedDayDecorator);
        }

        if (fullyBookedDays != null && fullyBookedDays.size() > 0) {
            DayDisableDecorator dayDisableDecorator = new DayDisableDecorator(fullyBookedDays);
            mCalendarView.addDecorator(dayDisableDecorator);
        }

        if (disableDays != null && disableDays.size() > 0) {
            // Mark the dates whose selection is disabled
            DayDisableDecorator dayDisableDecorator = new DayDisableDecorator(disableDays);
            mCalendarView.addDecorator(dayDisableDecorator);
            // When there are disabled days and no prior selection, no date is preselected rather
            // than the earliest day.
            if (mYear == 0) {
                mCurrentDate = null;
            }
        }

        mCalendarView.setSelectedDate(mCurrentDate);
        mCalendarView.setCurrentDate(mCurrentDate);
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView materialCalendarView, @NonNull CalendarDay calendar, boolean isSelected) {
        // Every tap sends and closes at once. The isSelected flag is not checked.
        sendResult(calendar);
    }

    private CalendarDay getCalendarDay(int year, int month, int day) {
        return CalendarDay.from(year, month, day);
    }

    /**
     * The "service_date" dataType lets the "formData" listener tell which dialog answered. The
     * month is taken from CalendarDay.getMonth as is.
     */
    public void sendResult(CalendarDay calendar) {
        Bundle result = new Bundle();
        result.putString("dataType", "service_date");
        result.putInt("year", calendar.getYear());
        result.putInt("month", calendar.getMonth());
        result.putInt("day", calendar.getDay());
        getParentFragmentManager().setFragmentResult("formData", result);
        getDialog().dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button_contact_admin) {
            // Opens the contact link in whatever app handles ACTION_VIEW for it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://line.me/R/ti/p/@example"));
            startActivity(intent);
        }
    }
}
