package com.dorrelix.app.mFragments.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.apistub.ApiServer;
import com.dorrelix.app.AppTestSupport;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.BankTransferActivity;
import com.dorrelix.app.mActivities.BookingActivity;
import com.dorrelix.app.mActivities.CheckoutActivity;
import com.dorrelix.app.mActivities.MainActivity;
import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

/** Jobs 17-21 and 24: book a service from the booking form to a placed order. */
@RunWith(RobolectricTestRunner.class)
public class BookingFragmentTest {
    private ApiServer server;

    @Before
    public void startServer() {
        server = ApiServer.start(8765);
        AppTestSupport.logIn(1);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Taps the day in the calendar sheet that is showing. */
    static void pickDate(Calendar day) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        View root = sheet.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View dayView = findDay(root, CalendarDay.from(day));
        assertNotNull("no " + day.getTime() + " in the calendar", dayView);
        dayView.performClick();
        AppTestSupport.settle();
    }

    private static View findDay(View view, CalendarDay date) {
        if (view.getClass().getSimpleName().equals("DayView")) {
            try {
                java.lang.reflect.Method getDate = view.getClass().getMethod("getDate");
                getDate.setAccessible(true); // DayView is package-private
                Object shown = getDate.invoke(view);
                return date.equals(shown) ? view : null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findDay(((ViewGroup) view).getChildAt(i), date);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Calendar daysAhead(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return day;
    }

    @Test
    public void memberBooksACleaningQuicklyAndPaysByBankTransfer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle();
        main.findViewById(R.id.cardview_book_now).performClick();
        Intent bookingIntent = shadowOf(main).getNextStartedActivity();
        BookingActivity booking = Robolectric.buildActivity(BookingActivity.class, bookingIntent).setup().get();
        AppTestSupport.settle();

        booking.findViewById(R.id.cardview_select_date).performClick();
        AppTestSupport.settle();
        pickDate(daysAhead(3));
        booking.findViewById(R.id.button_next).performClick();
        Intent checkoutIntent = shadowOf(booking).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), checkoutIntent.getComponent().getClassName());

        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, checkoutIntent).setup().get();
        AppTestSupport.settle();
        checkout.findViewById(R.id.layout_has_no_pet).performClick();
        checkout.findViewById(R.id.layout_payment_bank_transfer).performClick();
        ((CheckBox) checkout.findViewById(R.id.checkbox_terms_and_conditions)).setChecked(true);
        ((CheckBox) checkout.findViewById(R.id.checkbox_covid_terms_and_conditions)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-tap guard
        checkout.findViewById(R.id.button_confirm).performClick();
        AppTestSupport.settle();

        Intent transfer = shadowOf(checkout).getNextStartedActivity();
        assertEquals(BankTransferActivity.class.getName(), transfer.getComponent().getClassName());
        Intent home = shadowOf(checkout).getNextStartedActivity();
        assertEquals(1, home.getIntExtra("position", 0));
        JsonObject order = ApiServer.state().find("orders", transfer.getIntExtra("orderId", 0));
        assertEquals(1, order.get("user_id").getAsInt());
        assertEquals("bank_transfer", order.get("payment_method").getAsString());

        // My Bookings lists it among the upcoming ones
        MainActivity bookings = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        AppTestSupport.settle();
        RecyclerView upcoming = bookings.findViewById(R.id.list_order);
        assertEquals(1, upcoming.getAdapter().getItemCount());
        assertTrue(AppTestSupport.visibleTexts(AppTestSupport.row(upcoming, 0))
                .contains("#" + order.get("order_code").getAsString() + " - Home Cleaning"));
    }
}
