package com.dorrelix.app.mUtilities;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dorrelix.app.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

/**
 * Marks the days that already hold a booking with a dot under the day number. The days stay
 * selectable. Days are "yyyy-MM-dd" strings; one that does not parse is skipped.
 */
public class BookedDayDecorator implements DayViewDecorator {

    private static final float DOT_RADIUS = 5f;

    private final HashSet<CalendarDay> mDays = new HashSet<>();
    private final int mColor;

    public BookedDayDecorator(Context context, ArrayList<String> bookedDays) {
        mColor = ContextCompat.getColor(context, R.color.colorPrimary);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        for (String day : bookedDays) {
            try {
                mDays.add(CalendarDay.from(format.parse(day)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return mDays.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(DOT_RADIUS, mColor));
    }
}
