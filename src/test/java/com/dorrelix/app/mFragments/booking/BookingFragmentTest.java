/*
 * End-to-end Robolectric tests of booking as user 1. Each test starts from Home or a booking form
 * and drives the screens through their views. Robolectric records the intent a screen starts but
 * does not launch it, so each next activity is built from that intent, and results come back by
 * hand through receiveResult. placeOrder finishes a checkout the same way every time. The tests
 * then check what the API server recorded, through the orders that newOrders selects, the wallet,
 * the credits, the package and the subscription. Calendar days are counted in the app's time zone.
 */
package com.dorrelix.app.mFragments.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.dorrelix.apistub.ApiServer;
import com.dorrelix.app.AppTestSupport;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.BankTransferActivity;
import com.dorrelix.app.mActivities.BookingActivity;
import com.dorrelix.app.mActivities.CheckoutActivity;
import com.dorrelix.app.mActivities.CheckoutContactActivity;
import com.dorrelix.app.mActivities.SelectAddressActivity;
import com.dorrelix.app.mActivities.ChooseProfessionalActivity;
import com.dorrelix.app.mActivities.NoProfessionalActivity;
import com.dorrelix.app.mActivities.ProfessionalFiltersActivity;
import com.dorrelix.app.mActivities.MainActivity;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/** Book a service from the booking form to a placed order. */
@RunWith(RobolectricTestRunner.class)
public class BookingFragmentTest {
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();

    @Before
    public void setUp() {
        // Every booking here is made by user 1, the user whose orders newOrders filters on.
        AppTestSupport.logIn(1);
    }

    /** Taps the day in the calendar sheet that is showing, turning to the next month if needed. */
    static void pickDate(Calendar day) {
        // The calendar is in the newest dialog, so this must run after the tap that opens the
        // sheet.
        AppTestSupport.pickDate(ShadowDialog.getLatestDialog().getWindow().getDecorView(), day);
    }

    /** A day counted from today in the app's time zone (Bangkok). */
    static Calendar daysAhead(int days) {
        // Using this zone rather than the JVM's keeps the count on the app's own today, so
        // daysAhead(0) is the app's date even when the host's clock is on a different day.
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("Asia/Bangkok"));
        day.add(Calendar.DAY_OF_MONTH, days);
        return day;
    }

    static CheckoutActivity placeOrder(Intent checkoutIntent) {
        // With no payment controls given, bank transfer is used.
        return placeOrder(checkoutIntent, R.id.layout_payment_bank_transfer);
    }

    /** Checks out as the user would: no pet, no COVID case, the payment (and credits), terms accepted, confirm. */
    static CheckoutActivity placeOrder(Intent checkoutIntent, int... payment) {
        // Fails at once if the previous screen started something other than checkout.
        assertEquals(CheckoutActivity.class.getName(), checkoutIntent.getComponent().getClassName());
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, checkoutIntent).setup().get();
        AppTestSupport.settle();
        // The pet and COVID questions have to be answered; the unanswered-questions test below
        // shows that confirming without them places no order.
        checkout.findViewById(R.id.layout_has_no_pet).performClick();
        checkout.findViewById(R.id.layout_has_no_covid).performClick();
        // The controls are clicked in the order given, for example the credit switch before bank
        // transfer.
        for (int control : payment) {
            checkout.findViewById(control).performClick();
        }
        ((CheckBox) checkout.findViewById(R.id.checkbox_terms_and_conditions)).setChecked(true);
        ((CheckBox) checkout.findViewById(R.id.checkbox_covid_terms_and_conditions)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-tap guard
        checkout.findViewById(R.id.button_confirm).performClick();
        // settle waits for the order request and for the screens that checkout starts in response.
        AppTestSupport.settle();
        return checkout;
    }

    /** The orders of user 1 made by the booking that was just placed (the newest ones). */
    static List<JsonObject> newOrders() {
        // Keeps the store's record order, so callers take the first or the last entry as the order
        // they need.
        return ApiServer.state().where("orders", o -> o.get("user_id").getAsInt() == 1 && o.get("id").getAsInt() > 17); // after the seed's
    }

    @Test
    public void memberBooksACleaningQuicklyAndPaysByBankTransfer() {
        MainActivity main = AppTestSupport.openHome();
        main.findViewById(R.id.cardview_book_now).performClick();
        // Home's book-now card only records this intent; the booking form is then built from it.
        Intent bookingIntent = shadowOf(main).getNextStartedActivity();
        BookingActivity booking = Robolectric.buildActivity(BookingActivity.class, bookingIntent).setup().get();
        AppTestSupport.settle();

        // The date card opens the calendar sheet that pickDate then taps into.
        booking.findViewById(R.id.cardview_select_date).performClick();
        AppTestSupport.settle();
        pickDate(daysAhead(3));
        booking.findViewById(R.id.button_next).performClick();
        Intent checkoutIntent = shadowOf(booking).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), checkoutIntent.getComponent().getClassName());

        CheckoutActivity checkout = placeOrder(checkoutIntent);

        // Checkout starts two activities: the bank transfer screen first, then Main.
        // getNextStartedActivity returns them in that order.
        Intent transfer = shadowOf(checkout).getNextStartedActivity();
        assertEquals(BankTransferActivity.class.getName(), transfer.getComponent().getClassName());
        Intent home = shadowOf(checkout).getNextStartedActivity();
        assertEquals(1, home.getIntExtra("position", 0));
        // The order is looked up in the server by the id that the transfer screen receives.
        JsonObject order = ApiServer.state().find("orders", transfer.getIntExtra("orderId", 0));
        assertEquals(1, order.get("user_id").getAsInt());
        assertEquals("bank_transfer", order.get("payment_method").getAsString());

        // My Bookings lists it among the upcoming ones
        MainActivity bookings = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        AppTestSupport.settle();
        RecyclerView upcoming = bookings.findViewById(R.id.list_order);
        assertEquals(2, upcoming.getAdapter().getItemCount()); // with the declined DX-1017
        // The first upcoming row shows the new order's code followed by the service name.
        assertTrue(AppTestSupport.visibleTexts(AppTestSupport.row(upcoming, 0))
                .contains("#" + order.get("order_code").getAsString() + " - Home Cleaning"));
    }

    /**
     * Books Home's popular service of this row for a day, by bank transfer, tapping the hours
     * button of this label first (massage); its new order.
     */
    private static JsonObject bookPopularService(int row, int days, String hours) {
        MainActivity main = AppTestSupport.openHome();
        // The row is chosen by position in Home's popular list, so the row numbers used by the
        // tests follow the seed's order.
        AppTestSupport.row(main.findViewById(R.id.list_popular_service), row).findViewById(R.id.cardview).performClick();
        BookingActivity booking = Robolectric.buildActivity(BookingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        AppTestSupport.settle();
        ViewGroup durations = booking.findViewById(R.id.segmented_group);
        // Clicks the duration button whose label equals hours. A null hours matches no label and
        // leaves the form's default.
        for (int i = 0; i < durations.getChildCount(); i++) {
            if (((TextView) durations.getChildAt(i)).getText().toString().equals(hours)) {
                durations.getChildAt(i).performClick();
            }
        }
        booking.findViewById(R.id.cardview_select_date).performClick();
        AppTestSupport.settle();
        pickDate(daysAhead(days));
        booking.findViewById(R.id.button_next).performClick();
        placeOrder(shadowOf(booking).getNextStartedActivity());
        List<JsonObject> orders = newOrders();
        // The last of the new orders is the one just placed.
        return orders.get(orders.size() - 1);
    }

    @Test
    public void homesMassageAndIroningBookTheirOwnServices() {
        // Row 2 booked with the "1" hour button must give service 8 with 1.0 work hours.
        JsonObject massage = bookPopularService(2, 3, "1");
        assertEquals(8, massage.get("service_id").getAsInt()); // Massage 1 hour
        assertEquals(1.0, massage.get("work_hour").getAsDouble(), 0.001);

        JsonObject ironing = bookPopularService(1, 4, null); // Alex's place is in Bangkok
        assertEquals(4, ironing.get("service_id").getAsInt());
        assertEquals(300, ironing.get("total_price").getAsDouble(), 0.01); // before VAT
    }

    /** Opens the booking form from a Home card and picks the day. */
    private static BookingActivity bookFromHome(int homeCard, Calendar day) {
        MainActivity main = AppTestSupport.openHome();
        main.findViewById(homeCard).performClick();
        BookingActivity booking = Robolectric.buildActivity(BookingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        AppTestSupport.settle();
        booking.findViewById(R.id.cardview_select_date).performClick();
        AppTestSupport.settle();
        pickDate(day);
        return booking;
    }

    @Test
    public void memberChoosesAFilteredProfessionalForTheBooking() {
        // With the search-providers card, the next button opens a choose screen for a result
        // instead of checkout.
        BookingActivity booking = bookFromHome(R.id.cardview_search_providers, daysAhead(4));
        booking.findViewById(R.id.button_next).performClick();
        ShadowActivity.IntentForResult request = shadowOf(booking).getNextStartedActivityForResult();
        ChooseProfessionalActivity choose = Robolectric.buildActivity(ChooseProfessionalActivity.class, request.intent).setup().get();
        AppTestSupport.settle();
        RecyclerView list = choose.findViewById(R.id.list_professional);
        // The unfiltered count, used below as the baseline for the filter.
        int all = list.getAdapter().getItemCount();
        AHBottomNavigation views = choose.findViewById(R.id.bottom_navigation);
        views.getViewAtPosition(1).performClick(); // the map, then back to the list
        AppTestSupport.settle();
        // The map fragment must be visible after the tap on the second tab.
        assertTrue(choose.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ChooseProfessionalMapFragment && f.isVisible()));
        views.getViewAtPosition(0).performClick();

        choose.findViewById(R.id.button_filters).performClick();
        ShadowActivity.IntentForResult filtersRequest = shadowOf(choose).getNextStartedActivityForResult();
        ProfessionalFiltersActivity filters = Robolectric.buildActivity(ProfessionalFiltersActivity.class,
                filtersRequest.intent).setup().get();
        filters.findViewById(R.id.switch_vacuum_cleaner).performClick();
        filters.findViewById(R.id.button_show_results).performClick();
        // The filter screen's result intent is handed to the choose screen by hand, the way the
        // system would deliver it.
        shadowOf(choose).receiveResult(filtersRequest.intent, Activity.RESULT_OK, shadowOf(filters).getResultIntent());
        AppTestSupport.settle();
        // Fewer rows than before shows that the vacuum-cleaner filter took effect.
        assertTrue(list.getAdapter().getItemCount() < all);

        AppTestSupport.row(list, 0).findViewById(R.id.button_book).performClick();
        Intent checkoutIntent = shadowOf(choose).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), checkoutIntent.getComponent().getClassName());
        // The booking JSON passed on to checkout carries the filter's choice.
        assertTrue(checkoutIntent.getStringExtra("preBookingData").contains("\"has_vacuum_cleaner\":true"));

        // paid from a wallet that holds exactly the total: the booking-complete dialog leads to
        // My Bookings and the order
        JsonObject wallet = ApiServer.state().first("wallets", w -> w.get("user_id").getAsInt() == 1);
        // After payment the balance must drop to 0 and the order must be marked paid (paid_status
        // 1).
        wallet.addProperty("balance_amount", 802.5);
        CheckoutActivity checkout = placeOrder(checkoutIntent, R.id.layout_payment_wallet);
        JsonObject order = newOrders().get(0);
        assertEquals(1, order.get("paid_status").getAsInt());
        assertEquals(0, wallet.get("balance_amount").getAsDouble(), 0.001);
        // The dialog's link starts the order screen with the order's id first, then Main on
        // position 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_view_my_booking).performClick();
        assertEquals(order.get("id").getAsInt(), shadowOf(checkout).getNextStartedActivity().getIntExtra("orderId", 0));
        assertEquals(1, shadowOf(checkout).getNextStartedActivity().getIntExtra("position", 0));
    }

    @Test
    public void choosingAProfessionalSurvivesARotation() {
        BookingActivity booking = bookFromHome(R.id.cardview_search_providers, daysAhead(4));
        booking.findViewById(R.id.button_next).performClick();
        ActivityController<ChooseProfessionalActivity> controller = Robolectric.buildActivity(
                ChooseProfessionalActivity.class, shadowOf(booking).getNextStartedActivityForResult().intent).setup();
        AppTestSupport.settle();
        // recreate destroys the activity and rebuilds it from its saved state, as a rotation does.
        controller.recreate();
        AppTestSupport.settle();
        // the restored list and map, not a second pair on top of them
        assertEquals(2, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChooseProfessionalFragment || f instanceof ChooseProfessionalMapFragment).count());
    }

    @Test
    public void bookingForTodayWithoutExpressFindsNoProfessional() {
        BookingActivity booking = bookFromHome(R.id.cardview_search_providers, daysAhead(0));
        booking.findViewById(R.id.button_next).performClick();
        Intent noProfessional = shadowOf(booking).getNextStartedActivity();
        // When getNextAvailableTime reports "sold_out", no time is left today, so the test only
        // checks that the time card cannot be tapped and that nothing was started.
        if (new UtilityFunctions().getNextAvailableTime().equals("sold_out")) { // late in the day: no time, no next step
            assertTrue(!booking.findViewById(R.id.cardview_select_time).isClickable() && noProfessional == null);
            return;
        }
        // Otherwise the next button leads to NoProfessionalActivity, which must set up without
        // throwing.
        assertEquals(NoProfessionalActivity.class.getName(), noProfessional.getComponent().getClassName());
        Robolectric.buildActivity(NoProfessionalActivity.class, noProfessional).setup();
    }

    @Test
    public void memberBooksAnUnlimitedPackageOnEightDays() {
        MainActivity main = AppTestSupport.openHome();
        // Row 1 of the package list is expected to carry the "Save 15%" label.
        View unlimited = AppTestSupport.row(main.findViewById(R.id.list_package_type), 1);
        assertTrue(AppTestSupport.visibleTexts(unlimited).contains("Save 15%"));
        unlimited.findViewById(R.id.cardview).performClick();
        BookingActivity booking = Robolectric.buildActivity(BookingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        AppTestSupport.settle();

        booking.findViewById(R.id.cardview_select_multi_dates).performClick();
        AppTestSupport.settle();
        // Days 2 to 9 ahead make 8 days, each tapped in the multi-date sheet.
        for (int day = 2; day < 10; day++) {
            pickDate(daysAhead(day));
        }
        // Submit closes the sheet with the chosen days, ready for the next button.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_submit).performClick();
        AppTestSupport.settle();
        booking.findViewById(R.id.button_next).performClick();
        placeOrder(shadowOf(booking).getNextStartedActivity());

        List<JsonObject> orders = newOrders();
        // One order per day, and all of them share the same package id.
        assertEquals(8, orders.size());
        assertEquals(orders.get(0).get("package_id"), orders.get(7).get("package_id"));
        // the 15% that Home shows is taken off: the unlimited package's code
        assertEquals("UNLIMITED", ApiServer.state().find("promo_codes", orders.get(0).get("promo_code_id").getAsInt()).get("code").getAsString());
    }

    @Test
    public void memberStartsAnEveryTwoWeeksSubscription() {
        MainActivity main = AppTestSupport.openHome();
        AppTestSupport.row(main.findViewById(R.id.list_subscription_service), 0).findViewById(R.id.cardview).performClick();
        BookingActivity booking = Robolectric.buildActivity(BookingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        AppTestSupport.settle();
        // With the every-two-weeks plan, one booking must produce two orders that share a
        // subscription id.
        booking.findViewById(R.id.layout_every_two_weeks_plan).performClick();
        booking.findViewById(R.id.cardview_select_date).performClick();
        AppTestSupport.settle();
        pickDate(daysAhead(5));
        booking.findViewById(R.id.button_next).performClick();
        placeOrder(shadowOf(booking).getNextStartedActivity());

        List<JsonObject> orders = newOrders();
        assertEquals(2, orders.size());
        assertEquals(orders.get(0).get("subscription_id"), orders.get(1).get("subscription_id"));
    }

    /** The checkout of a quick cleaning booked from Home for three days ahead. */
    static Intent checkoutIntent() {
        BookingActivity booking = bookFromHome(R.id.cardview_book_now, daysAhead(3));
        booking.findViewById(R.id.button_next).performClick();
        // Returns the checkout intent without placing the order, so tests can fill in checkout
        // themselves.
        return shadowOf(booking).getNextStartedActivity();
    }

    public static CheckoutActivity openCheckout() {
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, checkoutIntent()).setup().get();
        AppTestSupport.settle();
        return checkout;
    }

    @Test
    public void creditsAboveThePriceBeforeVatPayWhatTheyCover() {
        ApiServer.state().find("users", 1).addProperty("total_credits", 760.0); // the booking: 750 + VAT
        // 760 credits is more than 750 but less than the total with VAT, so all 760 is used as a
        // credit discount and the user's credits end at 0.
        placeOrder(checkoutIntent(), R.id.credit_switch, R.id.layout_payment_bank_transfer);
        JsonObject order = newOrders().get(0);
        assertEquals(760, order.get("credit_discount_cost").getAsDouble(), 0.01);
        assertEquals(0, ApiServer.state().find("users", 1).get("total_credits").getAsDouble(), 0.01);
    }

    @Test
    public void memberFillsInContactPlaceExtrasPetsAndCovidAnswers() {
        CheckoutActivity checkout = openCheckout();

        // The contact screen's result is passed back by hand. The phone number typed as 0891112222
        // is stored on the user as +66891112222.
        checkout.findViewById(R.id.text_edit_contact).performClick();
        ShadowActivity.IntentForResult contactRequest = shadowOf(checkout).getNextStartedActivityForResult();
        CheckoutContactActivity contact = Robolectric.buildActivity(CheckoutContactActivity.class, contactRequest.intent).setup().get();
        ((EditText) contact.findViewById(R.id.edittext_first_name)).setText("Alexandra");
        ((EditText) contact.findViewById(R.id.edittext_tel)).setText("0891112222");
        contact.findViewById(R.id.button_save).performClick();
        AppTestSupport.settle();
        shadowOf(checkout).receiveResult(contactRequest.intent, Activity.RESULT_OK, shadowOf(contact).getResultIntent());

        checkout.findViewById(R.id.text_edit_customer_address).performClick();
        ShadowActivity.IntentForResult placeRequest = shadowOf(checkout).getNextStartedActivityForResult();
        SelectAddressActivity places = Robolectric.buildActivity(SelectAddressActivity.class, placeRequest.intent).setup().get();
        AppTestSupport.settle();
        // Row 0 of the address list picks the user's first place.
        AppTestSupport.row(places.findViewById(R.id.list_address), 0).findViewById(R.id.layout_main).performClick();
        shadowOf(checkout).receiveResult(placeRequest.intent, Activity.RESULT_OK, shadowOf(places).getResultIntent());
        AppTestSupport.settle();

        AppTestSupport.row(checkout.findViewById(R.id.list_extra), 1).findViewById(R.id.layout_main).performClick(); // fridge
        // settle after each yes answer lets the form update before its remark field is filled in.
        checkout.findViewById(R.id.layout_has_pet).performClick();
        AppTestSupport.settle();
        ((EditText) checkout.findViewById(R.id.edittext_pet_remark)).setText("A shy cat");
        checkout.findViewById(R.id.layout_has_covid).performClick();
        AppTestSupport.settle();
        ((EditText) checkout.findViewById(R.id.edittext_covid_remark)).setText("Recovering since Monday");
        checkout.findViewById(R.id.layout_payment_bank_transfer).performClick();
        ((CheckBox) checkout.findViewById(R.id.checkbox_terms_and_conditions)).setChecked(true);
        ((CheckBox) checkout.findViewById(R.id.checkbox_covid_terms_and_conditions)).setChecked(true);
        // The same 2 s wait as in placeOrder, so the confirm tap is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        checkout.findViewById(R.id.button_confirm).performClick();
        AppTestSupport.settle();

        JsonObject order = newOrders().get(0);
        // The order's name joins the new first name with the last name already on file.
        assertEquals("Alexandra Morgan", order.get("name").getAsString());
        assertEquals("+66891112222", ApiServer.state().find("users", 1).get("tel").getAsString());
        assertEquals(2, order.get("extras_id").getAsInt());
        assertEquals(1, order.get("has_covid").getAsInt());
        assertEquals("Recovering since Monday", order.get("covid_remark").getAsString());
        // The pet remark is saved on the order's place, not on the order itself.
        assertEquals("A shy cat", ApiServer.state().find("user_places", order.get("user_place_id").getAsInt())
                .get("pet_remark").getAsString());
    }

    @Test
    public void checkoutWithUnansweredQuestionsPlacesNoOrder() {
        // Only the payment is chosen: no pet or COVID answers and no terms accepted before
        // confirming.
        CheckoutActivity checkout = openCheckout();
        checkout.findViewById(R.id.layout_payment_bank_transfer).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        checkout.findViewById(R.id.button_confirm).performClick();
        AppTestSupport.settle();

        // These texts are gathered only for the failure message, to show what appeared instead.
        String shown = "toast " + ShadowToast.getTextOfLatestToast() + ", dialog " + ShadowDialog.getLatestDialog()
                + ", screen " + AppTestSupport.visibleTexts(checkout.getWindow().getDecorView());
        // The required-fields message must come as a snackbar, and the server must hold no new
        // order.
        assertEquals(shown, checkout.getString(R.string.checkout_alert_required_fields), AppTestSupport.snackbar(checkout));
        assertTrue(newOrders().isEmpty());
    }
}
