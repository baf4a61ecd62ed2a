/*
 * Exercises the actions a member takes from a booking's detail screen, driving Robolectric
 * activities against the stub API server and checking both the screens and the records the server
 * stores. openBooking opens home first and then the detail for an order id, keeping it in the
 * detail field. follow clicks a control on that stored detail, checks which screen it started for
 * a result and builds that screen from the same intent, so follow needs openBooking first. The
 * server setting test_card_paid decides whether a card payment is accepted: tests that pay by card
 * set it true, the declined-card test leaves it off, and tearDown sets it back to false after
 * every test.
 */
package com.dorrelix.app.mFragments.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.apistub.ApiServer;
import com.dorrelix.app.AppTestSupport;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.BookAdditionalHoursActivity;
import com.dorrelix.app.mActivities.MainActivity;
import com.dorrelix.app.mActivities.OrderChecklistActivity;
import com.dorrelix.app.mActivities.OrderDetailActivity;
import com.dorrelix.app.mActivities.PaymentDetailActivity;
import com.dorrelix.app.mActivities.ProfessionalTipActivity;
import com.dorrelix.app.mActivities.PurchaseServiceActivity;
import com.dorrelix.app.mActivities.SelectServiceDateTimeActivity;
import com.dorrelix.app.mActivities.SubscriptionOrdersActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * From a booking's detail: tip, additional hours, an extra service, paying the
 * booking the professional made, a new date-time, scheduling a package booking, the checklist,
 * the plan's bookings and unsubscribing. Sam (user 3) holds the seeded bookings 5-11.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderActionsTest {
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();
    /**
     * Holds the detail screen opened last by openBooking. follow clicks its controls and tests
     * read it directly; a second openBooking in one test replaces it.
     */
    private OrderDetailActivity detail;

    @Before
    public void setUp() {
        // Every test runs with this member's session, so each booking opened below is reached as
        // that member.
        AppTestSupport.logIn(3);
    }

    @After
    public void tearDown() {
        // Runs after every test, so a test that turned card payments on cannot leave them on for
        // the next one.
        ApiServer.state().settings().addProperty("test_card_paid", false);
    }

    /** Home loads the app's settings; then the booking opens as the booking list opens it. */
    private OrderDetailActivity openBooking(int orderId) {
        MainActivity main = AppTestSupport.openHome();
        Intent intent = new Intent(main, OrderDetailActivity.class).putExtra("orderId", orderId);
        // The detail is stored in the field before settle runs, so follow and the test body see
        // the same instance. Its intent carries only the orderId extra.
        detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        AppTestSupport.settle();
        return detail;
    }

    /** Clicks the control, starts the screen it asks for and returns it. */
    private <T extends Activity> T follow(int controlId, Class<T> screen) {
        // The click must start a screen for a result. The class-name check fails the test with a
        // clear mismatch when another screen was started, before anything is built from the
        // intent.
        detail.findViewById(controlId).performClick();
        AppTestSupport.settle();
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(screen.getName(), request.intent.getComponent().getClassName());
        // Building from the captured intent passes on whatever extras the detail put in it.
        T activity = Robolectric.buildActivity(screen, request.intent).setup().get();
        AppTestSupport.settle();
        return activity;
    }

    /**
     * Casts to the AndroidX AlertDialog to reach its positive button. The latest dialog must be of
     * that type, or the cast throws.
     */
    private static void confirm() {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.settle();
    }

    /**
     * Reads the stub server's record for that order, so assertions check what the app sent rather
     * than what the screen shows.
     */
    private static JsonObject order(int id) {
        return ApiServer.state().find("orders", id);
    }

    @Test
    public void memberTipsTheProfessionalByCard() {
        // Cards are accepted for this test only; tearDown turns this off again.
        ApiServer.state().settings().addProperty("test_card_paid", true);
        openBooking(5);
        ProfessionalTipActivity tip = follow(R.id.button_give_tip, ProfessionalTipActivity.class);
        ((android.view.ViewGroup) tip.findViewById(R.id.cg_selected_tips)).getChildAt(0).performClick(); // the first amount, 20 baht
        tip.findViewById(R.id.layout_payment_credit_card).performClick();
        tip.findViewById(R.id.button_submit).performClick();
        // confirm accepts the dialog that submit opened.
        confirm();

        // A dialog with a close button must appear. The server must hold a tip for order 5 whose
        // professional_income equals the chosen amount and which is marked paid.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.button_close_dialog));
        JsonObject stored = ApiServer.state().first("professional_tips", t -> t.get("order_id").getAsInt() == 5);
        assertEquals(20.0, stored.get("professional_income").getAsDouble(), 0);
        assertEquals(1, stored.get("paid_status").getAsInt());
    }

    @Test
    public void memberBooksAdditionalHoursByCard() {
        ApiServer.state().settings().addProperty("test_card_paid", true);
        openBooking(5);
        BookAdditionalHoursActivity hours = follow(R.id.button_book_additional_hours, BookAdditionalHoursActivity.class);
        // One increase step asks for extra hours. Paying by card and confirming must close the
        // screen and store a paid additional-hours record for order 5.
        hours.findViewById(R.id.image_increase).performClick();
        hours.findViewById(R.id.layout_payment_credit_card).performClick();
        hours.findViewById(R.id.button_submit).performClick();
        confirm();

        assertTrue(hours.isFinishing());
        JsonObject stored = ApiServer.state().first("order_additional_hours", h -> h.get("order_id").getAsInt() == 5);
        assertEquals(1, stored.get("paid_status").getAsInt());
    }

    @Test
    public void memberBuysAnExtraServiceForABooking() {
        ApiServer.state().settings().addProperty("test_card_paid", true);
        openBooking(7);
        PurchaseServiceActivity purchase = follow(R.id.button_purchase_service_01, PurchaseServiceActivity.class);
        purchase.findViewById(R.id.image_increase).performClick();
        purchase.findViewById(R.id.layout_payment_credit_card).performClick();
        purchase.findViewById(R.id.button_submit).performClick();
        confirm();

        // A purchase may lack order_id or hold JSON null there, so the predicate checks both
        // before reading the value as an int. A purchase tied to order 7 must exist and be paid.
        JsonObject stored = ApiServer.state().first("purchases", p -> p.has("order_id") && !p.get("order_id").isJsonNull()
                && p.get("order_id").getAsInt() == 7);
        assertNotNull(stored);
        assertEquals(1, stored.get("paid_status").getAsInt());
    }

    @Test
    public void memberPaysTheBookingTheProfessionalMade() {
        ApiServer.state().settings().addProperty("test_card_paid", true);
        // Sets a total on the order record that find returns, before the booking opens. The
        // payment screen is expected to show that price with VAT added.
        order(8).addProperty("total_price", 1100.0); // the professional's own price for the job
        openBooking(8);
        PaymentDetailActivity payment = follow(R.id.button_payment, PaymentDetailActivity.class);
        List<String> shown = AppTestSupport.visibleTexts(payment.getWindow().getDecorView());
        // 1100 plus 7% VAT is 1177, so "฿1,177" must be among the visible texts while the other
        // amount must be absent. The failure message prints all visible texts.
        assertTrue(shown.toString(), shown.contains("฿1,177") && !shown.contains("฿535")); // one total: the booking's, with VAT
        payment.findViewById(R.id.layout_payment_credit_card).performClick();
        payment.findViewById(R.id.button_submit).performClick();
        confirm();

        // Paying must mark booking 8 itself as paid, with credit_card as its payment method.
        assertEquals(1, order(8).get("paid_status").getAsInt());
        assertEquals("credit_card", order(8).get("payment_method").getAsString());
    }

    @Test
    public void memberAsksForAnotherDateTimeAndAnswersTheProfessionals() {
        openBooking(5);
        detail.findViewById(R.id.button_revise_date_time).performClick();
        AppTestSupport.settle();
        // The day three days ahead is computed in the Asia/Bangkok zone and picked in the date
        // dialog. The expected string below therefore uses that zone's calendar day.
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("Asia/Bangkok"));
        day.add(Calendar.DAY_OF_MONTH, 3);
        AppTestSupport.pickDate(ShadowDialog.getLatestDialog().getWindow().getDecorView(), day);
        View times = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppTestSupport.row(times.findViewById(R.id.list_dialog_item), 4).findViewById(R.id.layout_parent).performClick(); // 09:00
        AppTestSupport.settle();
        // After the time row is clicked and settle runs, the server must hold a revise request for
        // order 5.
        JsonObject revise = ApiServer.state().first("order_revise_datetimes", r -> r.get("order_id").getAsInt() == 5);
        // The format gives a four-digit year and a two-digit month and day from the same calendar,
        // followed by the fixed time of the chosen row. This must match the stored cleaning_date
        // text exactly.
        assertEquals(String.format("%1$tY-%1$tm-%1$td 09:00:00", day), revise.get("cleaning_date").getAsString());
        // Once the member's own request exists, the detail offers to withdraw it.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.button_cancel_user_revise_datetime).getVisibility());

        openBooking(6);
        // Booking 6 carries a date-time proposed by the professional. Confirming it must move
        // cleaning_date to the proposed value and hide the revise section.
        detail.findViewById(R.id.button_confirm_professional_revise_datetime).performClick();
        AppTestSupport.settle();
        assertEquals("2027-03-13 10:00:00", order(6).get("cleaning_date").getAsString());
        assertEquals(View.GONE, detail.findViewById(R.id.layout_revise_datetime).getVisibility());
    }

    @Test
    public void memberSchedulesAPackageBookingMadeWithoutADate() {
        openBooking(9);
        SelectServiceDateTimeActivity select = follow(R.id.button_select_service_datetime, SelectServiceDateTimeActivity.class);
        RecyclerView professionals = select.findViewById(R.id.list_my_professional);
        // Booking 9 has no date yet. The first of the member's professionals is chosen, then a day
        // five days ahead in the Bangkok zone and a time row, and only then is submit pressed.
        AppTestSupport.row(professionals, 0).findViewById(R.id.button_select).performClick();
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("Asia/Bangkok"));
        day.add(Calendar.DAY_OF_MONTH, 5);
        AppTestSupport.pickDate(select.getWindow().getDecorView(), day);
        AppTestSupport.row(select.findViewById(R.id.list_time_selection), 6).findViewById(R.id.cardview).performClick(); // 10:00
        select.findViewById(R.id.button_submit).performClick();
        AppTestSupport.settle();

        // RESULT_OK goes back to the detail, and the date is stored in the same text format. Any
        // positive professional_id counts as a professional having been assigned.
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals(String.format("%1$tY-%1$tm-%1$td 10:00:00", day), order(9).get("cleaning_date").getAsString());
        assertTrue(order(9).get("professional_id").getAsInt() > 0);
    }

    @Test
    public void memberSeesTheChecklistAndThePlansBookingsAndUnsubscribes() {
        openBooking(10);
        OrderChecklistActivity checklist = follow(R.id.layout_checklist, OrderChecklistActivity.class);
        LinearLayout rows = checklist.findViewById(R.id.layout_main);
        // The checklist adds one child to layout_main per item: two items here, the first showing
        // its text on its checkbox.
        assertEquals(2, rows.getChildCount());
        assertEquals("Clean the windows", ((CheckBox) rows.getChildAt(0).findViewById(R.id.checkbox_checklist)).getText().toString());

        // follow still works after the checklist screen was built, because it clicks controls of
        // the stored detail field, not of the checklist.
        SubscriptionOrdersActivity plan = follow(R.id.button_view_subscription_bookings, SubscriptionOrdersActivity.class);
        assertEquals(2, ((RecyclerView) plan.findViewById(R.id.list_order)).getAdapter().getItemCount());

        // Unsubscribing is done on the detail itself. The subscription is found through order 10's
        // subscription_id and must have cancel set to 1, and the button then hides.
        detail.findViewById(R.id.button_unsubscribe).performClick();
        AppTestSupport.settle();
        assertEquals(1, ApiServer.state().find("subscriptions", order(10).get("subscription_id").getAsInt()).get("cancel").getAsInt());
        assertEquals(View.GONE, detail.findViewById(R.id.button_unsubscribe).getVisibility());
    }

    @Test
    public void aDeclinedCardLeavesExtraHoursUnpaidAndTheProfessionalsRequestCanBeRefused() {
        openBooking(5); // test_card_paid is off: the card is declined
        BookAdditionalHoursActivity hours = follow(R.id.button_book_additional_hours, BookAdditionalHoursActivity.class);
        hours.findViewById(R.id.image_increase).performClick();
        hours.findViewById(R.id.layout_payment_credit_card).performClick();
        hours.findViewById(R.id.button_submit).performClick();
        confirm();
        // With the card declined the screen must stay open. An additional-hours record for order 5
        // must still exist with paid_status 0; if first found none, the get call would throw.
        assertTrue(!hours.isFinishing());
        assertEquals(0, ApiServer.state().first("order_additional_hours", h -> h.get("order_id").getAsInt() == 5)
                .get("paid_status").getAsInt());

        openBooking(6);
        // Row 0 of booking 6's additional-hours list is the professional's request. Refusing it
        // must set is_declined on record 1.
        AppTestSupport.row(detail.findViewById(R.id.list_order_additional_hours), 0)
                .findViewById(R.id.button_cancel_professional_additional_hours).performClick();
        AppTestSupport.settle();
        assertEquals(1, ApiServer.state().find("order_additional_hours", 1).get("is_declined").getAsInt());
    }

    @Test
    public void theProfessionalsNewDateTimeCanBeRefusedAndSchedulingNeedsEveryChoice() {
        openBooking(6);
        // Refusing the professional's new date-time keeps booking 6 at its original cleaning_date
        // and sets status 2 on revise record 1.
        detail.findViewById(R.id.button_cancel_professional_revise_datetime).performClick();
        AppTestSupport.settle();
        assertEquals("2027-03-12 13:00:00", order(6).get("cleaning_date").getAsString());
        assertEquals(2, ApiServer.state().find("order_revise_datetimes", 1).get("status").getAsInt());

        openBooking(9);
        SelectServiceDateTimeActivity select = follow(R.id.button_select_service_datetime, SelectServiceDateTimeActivity.class);
        AppTestSupport.row(select.findViewById(R.id.list_my_professional), 0).findViewById(R.id.button_select).performClick();
        // Only a professional has been chosen before submit. This must show the required-fields
        // snackbar and leave booking 9's cleaning_date as JSON null.
        select.findViewById(R.id.button_submit).performClick(); // no day, no time
        AppTestSupport.settle();
        assertEquals(select.getString(R.string.alert_please_fill_out_required_fields), AppTestSupport.snackbar(select));
        assertTrue(order(9).get("cleaning_date").isJsonNull());
    }
}
