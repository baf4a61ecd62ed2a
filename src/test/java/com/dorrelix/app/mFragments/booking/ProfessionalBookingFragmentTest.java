/*
 * Robolectric tests for booking a chosen professional: rebooking one from the home list, booking a
 * massage experience through its detail and photo screens, and a slot that clashes with the
 * professional's existing job. Each test logs in as user 1 against the stub server, seeds clashing
 * jobs straight into ApiServer.state(), and builds each started activity from the previous
 * screen's intent. bookOn and maleeWorks are shared helpers, while date picking and order
 * placement reuse BookingFragmentTest. Assertions read the orders the server recorded, or the
 * snackbar and started activity the booking screen produced.
 */
package com.dorrelix.app.mFragments.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.apistub.ApiServer;
import com.dorrelix.app.AppTestSupport;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.ChooseServiceActivity;
import com.dorrelix.app.mActivities.ExperienceActivity;
import com.dorrelix.app.mActivities.ExperienceDetailActivity;
import com.dorrelix.app.mActivities.MainActivity;
import com.dorrelix.app.mActivities.ProfessionalPhotosActivity;
import com.dorrelix.app.mActivities.ProfessionalBookingActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Rebook a previous professional on their calendar; book an experience. */
@RunWith(RobolectricTestRunner.class)
public class ProfessionalBookingFragmentTest {
    /**
     * JUnit applies this rule around every test method, so the stub server is up before setUp logs
     * in.
     */
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();

    @Before
    public void setUp() {
        AppTestSupport.logIn(1);
    }

    /** Picks the day and the first time on the professional's form, then books. */
    static void bookOn(ProfessionalBookingActivity booking, int daysAhead) {
        // Opens the date picker, picks the day daysAhead from today, then taps book. No time is
        // touched, so booking uses the time the form already holds.
        booking.findViewById(R.id.cardview_select_date).performClick();
        AppTestSupport.settle();
        BookingFragmentTest.pickDate(BookingFragmentTest.daysAhead(daysAhead));
        booking.findViewById(R.id.button_book).performClick();
        AppTestSupport.settle();
    }

    /** A job of the hours for Malee (professional 1), booked by Jamie. */
    private static void maleeWorks(Calendar day, String time, double hours) {
        // Inserts an uncancelled order with status 1, made by user 2, that takes up professional 1
        // for the given hours from the given time on that day.
        JsonObject taken = new JsonObject();
        taken.addProperty("user_id", 2);
        taken.addProperty("professional_id", 1);
        taken.addProperty("selected_professional_id", 1);
        // %tF prints the day as year-month-day, so a time of "09:00" becomes "<day> 09:00:00".
        taken.addProperty("cleaning_date", String.format(Locale.US, "%tF %s:00", day, time));
        taken.addProperty("work_hour", hours);
        taken.addProperty("status", 1);
        taken.addProperty("cancel", 0);
        ApiServer.state().insert("orders", taken);
    }

    @Test
    public void memberRebooksAPreviousProfessionalForCleaning() {
        ApiServer.state().find("user_places", 1).addProperty("work_hour", 4.0); // Bangkok takes 5% off 4 hours
        Calendar full = BookingFragmentTest.daysAhead(5); // only two free hours at a time
        // The jobs run 09:00-12:00, 14:00-17:00 and 19:00-23:00. The two-hour gaps between them
        // (12:00-14:00 and 17:00-19:00) are too short for the place's four hours.
        maleeWorks(full, "09:00", 3.0);
        maleeWorks(full, "14:00", 3.0);
        maleeWorks(full, "19:00", 4.0);
        MainActivity main = AppTestSupport.openHome();
        // The book button in row 1 of the my-professional list opens a service sheet as a dialog,
        // which is read below from the latest dialog's decor view.
        AppTestSupport.row(main.findViewById(R.id.list_my_professional), 1).findViewById(R.id.button_book).performClick();
        AppTestSupport.settle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView services = sheet.findViewById(R.id.list_dialog_item);
        AppTestSupport.row(services, 0).findViewById(R.id.layout_main).performClick(); // cleaning
        AppTestSupport.settle();

        Intent intent = shadowOf(main).getNextStartedActivity();
        ProfessionalBookingActivity booking = Robolectric.buildActivity(ProfessionalBookingActivity.class, intent).setup().get();
        AppTestSupport.settle();
        booking.findViewById(R.id.cardview_select_date).performClick();
        AppTestSupport.settle();
        // The date picker is the first child fragment of the activity's first fragment. Its
        // arguments carry the sold-out days as one string, searched for the day's year-month-day
        // text.
        Fragment dates = booking.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        // sold out for the place's four hours
        assertTrue(dates.requireArguments().getString("fullyBookedDays").contains(String.format(Locale.US, "%tF", full)));
        BookingFragmentTest.pickDate(BookingFragmentTest.daysAhead(6));
        booking.findViewById(R.id.button_book).performClick();
        AppTestSupport.settle();
        // The total is read before placeOrder, so it is the price the form showed.
        String shown = ((TextView) booking.findViewById(R.id.text_total_price)).getText().toString();
        BookingFragmentTest.placeOrder(shadowOf(booking).getNextStartedActivity());

        List<JsonObject> orders = BookingFragmentTest.newOrders();
        // Only the rebooked order is new, and it keeps professional 1 as the selected
        // professional.
        assertEquals(1, orders.size());
        assertEquals(1, orders.get(0).get("selected_professional_id").getAsInt()); // Malee
        // the form showed the price that the order charges (the province's discount taken off)
        assertEquals(String.format(Locale.US, "฿%,.0f", orders.get(0).get("total_price").getAsDouble()), shown);
    }

    @Test
    public void memberBooksAMassageExperienceAfterLookingAtItsPhotos() {
        MainActivity main = AppTestSupport.openHome();
        main.findViewById(R.id.cardview_select_therapists).performClick();
        ExperienceActivity experiences = Robolectric.buildActivity(ExperienceActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        AppTestSupport.settle();
        AppTestSupport.row(experiences.findViewById(R.id.list_experience), 0).performClick();

        Intent detailIntent = shadowOf(experiences).getNextStartedActivity();
        ExperienceDetailActivity detail = Robolectric.buildActivity(ExperienceDetailActivity.class, detailIntent).setup().get();
        AppTestSupport.settle();
        View decor = detail.getWindow().getDecorView();
        // The decor view is measured and laid out at 1080x1920, so the gallery ViewPager has built
        // its pages before getChildAt(0) is used.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        ViewGroup gallery = detail.findViewById(R.id.viewpager);
        gallery.getChildAt(0).findViewById(R.id.image_gallery).performClick();
        Intent photosIntent = shadowOf(detail).getNextStartedActivity();
        ProfessionalPhotosActivity photos = Robolectric.buildActivity(ProfessionalPhotosActivity.class, photosIntent).setup().get();
        // The photos screen pages over three photos for this experience.
        assertEquals(3, ((ViewPager) photos.findViewById(R.id.viewpager)).getAdapter().getCount());

        detail.findViewById(R.id.button_book).performClick();
        ChooseServiceActivity choose = Robolectric.buildActivity(ChooseServiceActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        AppTestSupport.settle();
        // Books the first service listed for the experience.
        AppTestSupport.row(choose.findViewById(R.id.list_service), 0).findViewById(R.id.button_book).performClick();
        ProfessionalBookingActivity booking = Robolectric.buildActivity(ProfessionalBookingActivity.class,
                shadowOf(choose).getNextStartedActivity()).setup().get();
        AppTestSupport.settle();
        bookOn(booking, 7);
        BookingFragmentTest.placeOrder(shadowOf(booking).getNextStartedActivity());

        JsonObject order = BookingFragmentTest.newOrders().get(0);
        // The order keeps the experience id from the detail intent, and its work hours come out as
        // 1.0.
        assertEquals(detailIntent.getIntExtra("experienceId", 0), order.get("experience_id").getAsInt());
        assertEquals(1.0, order.get("work_hour").getAsDouble(), 0.001);
    }

    @Test
    public void aTimeTheProfessionalIsBookedIsRefused() {
        // Professional 1 gets a job from 09:00 to 12:00 six days ahead, the day that bookOn picks
        // below.
        maleeWorks(BookingFragmentTest.daysAhead(6), "09:00", 3.0);
        Robolectric.buildActivity(MainActivity.class).setup(); // Home loads the booking settings
        AppTestSupport.settle();

        // The booking screen is opened directly with professional 1 and service 1 serialised as
        // JSON extras, skipping the home list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfessionalBookingActivity.class)
                .putExtra("professional", new Gson().toJson(ApiServer.state().find("professionals", 1)))
                .putExtra("service", new Gson().toJson(ApiServer.state().find("services", 1)));
        ActivityController<ProfessionalBookingActivity> controller = Robolectric.buildActivity(ProfessionalBookingActivity.class, intent).setup();
        ProfessionalBookingActivity booking = controller.get();
        AppTestSupport.settle();
        bookOn(booking, 6); // 10:00, while she works 09:00-12:00

        // A refused time keeps the user on the form: no activity starts and a snackbar explains
        // the clash.
        assertNull(shadowOf(booking).getNextStartedActivity());
        assertTrue(AppTestSupport.snackbar(booking).startsWith("Malee"));

        // a free day, but the user leaves before the check answers: nothing opens
        booking.findViewById(R.id.cardview_select_date).performClick();
        AppTestSupport.settle();
        BookingFragmentTest.pickDate(BookingFragmentTest.daysAhead(7));
        // Book is tapped with no settle after it, so the availability check is still unanswered
        // when the controller tears the activity down.
        booking.findViewById(R.id.button_book).performClick();
        controller.pause().stop().destroy();
        AppTestSupport.settle();
        assertNull(shadowOf(booking).getNextStartedActivity());
    }
}
