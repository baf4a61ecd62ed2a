/*
 * Turns the date strings into a set of calendar days once, in the constructor. The calendar view
 * then asks shouldDecorate about each day it shows, and calls decorate only on days in that set.
 */
package com.dorrelix.app.mUtilities;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

/**
 * Greys out the given days so they cannot be picked. Days are "yyyy-MM-dd" strings; one that does
 * not parse is skipped.
 */
public class DayDisableDecorator implements DayViewDecorator {

    private final HashSet<CalendarDay> mDays = new HashSet<>();

    public DayDisableDecorator(ArrayList<String> days) {
        // Locale.US keeps the pattern's digits independent of the device language.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        for (String day : days) {
            try {
                // The HashSet drops duplicate dates, so shouldDecorate is one lookup per shown
                // day.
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
        view.setDaysDisabled(true);
    }
}
