/*
 * Lets the user pick the service dates of a package on a multi-select calendar inside a
 * full-height bottom sheet that cannot be dragged away, then hands the picked dates back to the
 * parent fragment. newInstance packs the package and any earlier dates as JSON arguments.
 * setupDialog unpacks them, reads the same-day cut-off hour from the stored session config, sets
 * the earliest bookable day and restores earlier picks. Every calendar tap goes through
 * onDateSelected, which edits mSelectedDates and then refreshes the discount binding, the chips
 * and the submit button, in that order. Submit posts the list as a fragment result and closes the
 * sheet.
 */
package com.dorrelix.app.mFragments.booking.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dorrelix.app.R;
import com.dorrelix.app.databinding.BottomSheetSelectMultiDatesBinding;
import com.dorrelix.app.mModels.ConfigData;
import com.dorrelix.app.mModels.PackageDiscountData;
import com.dorrelix.app.mModels.PackageType;
import com.dorrelix.app.mModels.PackageTypeDiscount;
import com.dorrelix.app.mModels.SameDayBooking;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/*
 * Bottom sheet for choosing the service dates of a package on a calendar.
 * The chosen dates are sent back to the parent fragment as a fragment result.
 * */
public class SelectMultiDateDialogFragment extends BottomSheetDialogFragment implements OnDateSelectedListener, View.OnClickListener {

    private static final String TAG = "CalendarDialog";

    private MaterialCalendarView mCalendarView;
    private MaterialButton btnSubmit;
    private ChipGroup cgSelectedDates;

    private Context context;
    private Gson gson;
    private UtilityFunctions utilityFunctions;

    private BottomSheetSelectMultiDatesBinding mBinding;
    /**
     * Package being booked; its category and counts set the date limits and the submit rule.
     */
    private PackageType mPackageType;
    private SameDayBooking mSameDayBooking;
    /**
     * Upper bound on picked dates, taken from the package's per-package count; a tap that would go
     * past it is undone.
     */
    private int MAX_DATES = 0;
    /**
     * Lower bound for unlimited packages only. It stays 0 for other categories, where the submit
     * rule ignores it.
     */
    private int MIN_DATES = 0;

    /**
     * Picked dates as zero-padded yyyy-MM-dd strings, kept in the order they were picked. This
     * list, not the calendar, is what gets counted, shown as chips and sent back. It is assigned
     * in setupDialog and is null before then.
     */
    private ArrayList<String> mSelectedDates = null;

    /**
     * Carries its inputs as JSON strings in the arguments Bundle. A null selectedDates list is
     * stored as a null string, which setupDialog treats as new mode and starts with an empty list.
     */
    public static SelectMultiDateDialogFragment newInstance(PackageType packageType, ArrayList<String> selectedDates) {
        SelectMultiDateDialogFragment f = new SelectMultiDateDialogFragment();
        Gson gson = new Gson();
        String strDates = (selectedDates == null? null : gson.toJson(selectedDates));

        Bundle args = new Bundle();
        args.putString("packageType", gson.toJson(packageType));
        args.putString("selectedDates", strDates);
        f.setArguments(args);

        return f;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated through data binding so that getUnlimitedPackageDiscount can push
        // PackageDiscountData into the layout.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_select_multi_dates, null, false);
        View dialogView = mBinding.getRoot();
        dialog.setContentView(dialogView);

        context = getContext();
        gson = new Gson();
        utilityFunctions = new UtilityFunctions();

        cgSelectedDates = dialogView.findViewById(R.id.cg_selected_dates);
        btnSubmit = dialogView.findViewById(R.id.button_submit);
        // Starts disabled; only generateSelectedDates turns it on, once the picked count meets the
        // package rule.
        btnSubmit.setEnabled(false);
        btnSubmit.setOnClickListener(this);

        Gson gson = new Gson();
        // The config JSON is read from the user session; its same-day booking part supplies the
        // cut-off hour used for the minimum date below.
        String session_configData = new UserHelper(getContext()).getSession("configData");
        ConfigData configData = gson.fromJson(session_configData, ConfigData.class);
        mSameDayBooking = configData.getSameDayBooking();

        // Set Full Screen
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) dialogView.getParent());
        behavior.setHideable(false);
        // Peek height is the full screen height, so the collapsed state shows the whole sheet;
        // with hiding turned off, the sheet stays full screen.
        behavior.setPeekHeight( Resources.getSystem().getDisplayMetrics().heightPixels );
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // Any drag is sent straight back to the collapsed state, so the user cannot
                    // slide the sheet down or away.
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {}
        });

        // Detect Click Back Button
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back closes the sheet without sending a result; returning true tells the
                    // dialog the key was handled.
                    dialog.dismiss();
                }
                return true;
            }
        });

        // Detect Click Outside Dialog
        getDialog().getWindow().getDecorView().findViewById(R.id.touch_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the Material bottom sheet's outside-touch area closes the sheet without
                // sending a result.
                dialog.dismiss();
            }
        });


        Bundle mArgs = getArguments();
        String packageTypeData = mArgs.getString("packageType");
        mPackageType = gson.fromJson(packageTypeData, PackageType.class);
        // For a normal package the user must pick exactly this many dates; for an unlimited one it
        // is the ceiling.
        MAX_DATES = mPackageType.getNumPerPackage();
        if (mPackageType.getCategory().equals("unlimited"))
            MIN_DATES = mPackageType.getMinQty();

        // The type token lets Gson rebuild a typed ArrayList<String> rather than a raw list.
        Type arrayList = new TypeToken<ArrayList<String>>(){}.getType();
        String selectedDatesData = mArgs.getString("selectedDates");

        // An empty string is treated like null, so both cases start a fresh selection.
        if (!TextUtils.isEmpty(selectedDatesData)) {        // if Edit mode
            mSelectedDates = gson.fromJson(selectedDatesData, arrayList);
        } else {                                            // if New mode
            mSelectedDates = new ArrayList<>();
        }

        TimeZone tzBangkok = TimeZone.getTimeZone("Asia/Bangkok");
        Calendar calendar = Calendar.getInstance(tzBangkok);
        // Earliest bookable day, counted in Bangkok time: tomorrow, or the day after once the
        // current hour has reached the cut-off hour. With a cut-off of 18, a check at 17:59 adds 1
        // and a check at 18:00 adds 2.
        int addMoreDay = (calendar.get(Calendar.HOUR_OF_DAY) >= mSameDayBooking.getCanBookToHour() ?  2 : 1);
        // Calendar.add rolls over month and year ends, so the last day of a month moves into the
        // next month.
        calendar.add(Calendar.DATE, addMoreDay);

        int mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based. getCalendarDay receives it unchanged, and onDateSelected adds
        // 1 back when it builds the string.
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        CalendarDay minimumDate = getCalendarDay(mYear, mMonth, mDay);

        mCalendarView = (MaterialCalendarView) dialogView.findViewById(R.id.calendarView);

        // Days before the minimum cannot be picked on the calendar.
        mCalendarView.state().edit()
                .setMinimumDate(minimumDate)
                .commit();

        mCalendarView.setOnDateChangedListener(this);
        mCalendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_MULTIPLE);


        if (mSelectedDates != null && mSelectedDates.size() > 0) {
            int cnt = 0;
            for (String selectedDate : mSelectedDates) {
                String[] arrDate = selectedDate.split("-");
                // Each stored string is split on '-' into year, month and day. The month field is
                // 1-based, so 03 becomes 2 for the 0-based CalendarDay. A string not in this form
                // throws here.
                CalendarDay selectedDay = getCalendarDay(Integer.parseInt(arrDate[0]), Integer.parseInt(arrDate[1]) - 1, Integer.parseInt(arrDate[2]));
                mCalendarView.setDateSelected(selectedDay,true);
                // The calendar page jumps to the first stored date so that it is visible on
                // opening.
                if (cnt == 0)
                    mCalendarView.setCurrentDate(selectedDay);
                cnt++;
            }

            // Discount and chips are refreshed here only in edit mode; in new mode the button
            // stays disabled and no chips show until the first tap.
            getUnlimitedPackageDiscount();
            generateSelectedDates();
        }
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        String format = "%02d";
        String day = String.format(Locale.getDefault(), format, date.getDay());
        String month = String.format(Locale.getDefault(), format,date.getMonth() + 1);
        // Zero-padded so the string matches stored ones exactly: day 5 of month index 2 becomes
        // yyyy-03-05, which is what indexOf compares against.
        String fullDate = date.getYear() + "-" + month + "-" + day;

        int isContain = mSelectedDates.indexOf(fullDate);

        // Only deselecting a date already in the list removes it; every other call appends.
        if (!selected && isContain > -1) {
            mSelectedDates.remove(isContain);
        } else {
            mSelectedDates.add(fullDate);
        }

        // Check selected dates pass MAX_DATES
        if (mSelectedDates.size() > MAX_DATES) {
            // With a MAX_DATES of 4, a fifth pick makes the size 5, so the calendar mark is
            // cleared and the string is dropped, leaving 4. remove(Object) drops the first equal
            // entry.
            mCalendarView.setDateSelected(date, false);
            mSelectedDates.remove(fullDate);
        }

        // The discount is recomputed before the chips so that both reflect the list after the cap.
        getUnlimitedPackageDiscount();
        generateSelectedDates();
    }

    /**
     * Looks up the discount for the current count through UtilityFunctions and binds it together
     * with the count. For a package that is not unlimited, it binds count 0 and discount 0. For a
     * count with no matching discount, the discount is 0.
     */
    private void getUnlimitedPackageDiscount() {
        int numSelectDates = 0;
        int discount = 0;

        boolean isUnlimitedPackage = mPackageType.getCategory().equals("unlimited");

        // if Unlimited Package
        if (isUnlimitedPackage) {
            numSelectDates = mSelectedDates.size();

            PackageTypeDiscount selectedDiscount = utilityFunctions.getUnlimitedPackageDiscount(mPackageType, numSelectDates);
            if (selectedDiscount != null)
                discount = selectedDiscount.getDiscount();
        }

        PackageDiscountData pkgDiscountData = new PackageDiscountData(numSelectDates, discount);
        mBinding.setPackageDiscountData(pkgDiscountData);
    }

    /**
     * Submit rule: a normal package needs exactly MAX_DATES picks, and an unlimited one needs
     * between MIN_DATES and MAX_DATES inclusive. For example, with 3 and 10, any count from 3 to
     * 10 passes. Any other category never passes.
     */
    private boolean getButtonEnableStatus() {
        int numSelectedDates = mSelectedDates.size();

        String packageCategory = mPackageType.getCategory();
        boolean isNormalPackage = packageCategory.equals("normal");
        boolean isUnlimitedPackage = packageCategory.equals("unlimited");

        // check if not selected full package
        if (
                (isNormalPackage && mSelectedDates.size() == MAX_DATES) ||                                      // if selected Normal Package
                (isUnlimitedPackage && numSelectedDates >= MIN_DATES && numSelectedDates <=MAX_DATES)           // if selected Unlimited Package and num selected above MIN or below MAX
        ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Rebuilds the whole chip row from mSelectedDates on each call, so chips appear in pick order
     * rather than date order. It also sets the button state from getButtonEnableStatus.
     */
    private void generateSelectedDates() {
        // Check if user has not selected dates in full package
        boolean isButtonEnable = getButtonEnableStatus();

        btnSubmit.setEnabled(isButtonEnable);
        // Clearing first keeps chips from piling up across repeated calls.
        cgSelectedDates.removeAllViews();

        for (String selectedDate : mSelectedDates) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_date_chips, cgSelectedDates, false);
            // Each string is parsed with the same yyyy-MM-dd pattern it was built with.
            String shortDate = utilityFunctions.getShortDate(selectedDate, "yyyy-MM-dd");
            Chip chipItem = view.findViewById(R.id.chips_item);
            chipItem.setText(shortDate);
            // Chips are for display only.
            chipItem.setClickable(false);
            cgSelectedDates.addView(chipItem);
        }
    }

    private CalendarDay getCalendarDay(int year, int month, int day) {
        return CalendarDay.from(year, month, day);
    }

    /**
     * Posts the list as JSON under formData with dataType service_multi_dates, the tag that sets
     * this result apart from the other booking sheets using the same formData key. It then closes
     * the sheet.
     */
    public void sendResult() {
        String strSelectedDates = gson.toJson(mSelectedDates);

        Bundle result = new Bundle();
        result.putString("dataType", "service_multi_dates");
        result.putString("selectedDates", strSelectedDates);
        getParentFragmentManager().setFragmentResult("formData", result);
        getDialog().dismiss();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        if (viewId == R.id.button_submit) {
            // The rule is checked again on click; if it fails, a short toast is shown and the
            // sheet stays open.
            if (getButtonEnableStatus()) {
                this.sendResult();
            } else {
                String text = context.getResources().getString(R.string.booking_alert_missing_dates_of_package);
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
