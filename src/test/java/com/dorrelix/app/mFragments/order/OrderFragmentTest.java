/*
 * Drives the My Bookings lists and the booking detail under Robolectric against the stub API
 * server, checking the lists, the dialogs and the records the server stores. setUp logs in user 1
 * and inserts a copy of order 1, assigned to professional 2 and dated two days back, to give a
 * past booking that can be confirmed, reviewed or reported. list finds an order list by its
 * fragment's status argument, and pastBookings opens the bookings page on its past tab. review
 * carries a full review through and hands its result back to the list screen. openDetail opens a
 * detail straight from an order id, with no list involved.
 */
package com.dorrelix.app.mFragments.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.apistub.ApiServer;
import com.dorrelix.app.AppTestSupport;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.ChatRoomActivity;
import com.dorrelix.app.mActivities.ChoosePreviousProfessionalActivity;
import com.dorrelix.app.mActivities.MainActivity;
import com.dorrelix.app.mActivities.MapActivity;
import com.dorrelix.app.mActivities.OrderDetailActivity;
import com.dorrelix.app.mActivities.ReviewActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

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
import java.time.LocalDate;
import java.util.List;

/** From My Bookings: the lists, confirming a job was done, reviewing it. */
@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();
    /**
     * The inserted past booking. Tests read its id from this object to find what the server stored
     * for it.
     */
    private JsonObject finished;

    @Before
    public void setUp() {
        AppTestSupport.logIn(1);
        // a cleaning by Nok, done two days ago
        finished = ApiServer.state().find("orders", 1).deepCopy();
        finished.remove("id");
        finished.remove("order_code");
        finished.addProperty("professional_id", 2);
        finished.addProperty("selected_professional_id", 2);
        // LocalDate prints as yyyy-MM-dd, so the stored text is that date two days before the test
        // runs, followed by 09:00:00.
        finished.addProperty("cleaning_date", LocalDate.now().minusDays(2) + " 09:00:00");
        ApiServer.state().insert("orders", finished);
    }

    /**
     * Returns the list_order of the OrderFragment whose arguments hold this status; the status
     * string is what tells the upcoming and past lists apart. When no fragment matches, it throws
     * AssertionError, which fails the test and names the missing status.
     */
    private static RecyclerView list(MainActivity main, String status) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderFragment && status.equals(fragment.getArguments().getString("status"))) {
                return fragment.getView().findViewById(R.id.list_order);
            }
        }
        throw new AssertionError("no " + status + " list");
    }

    private static MainActivity pastBookings() {
        // Builds the main screen with position 1, where these tests find the booking lists.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("position", 1)).setup().get();
        AppTestSupport.settle();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppTestSupport.settle();
        return main;
    }

    @Test
    public void memberSeesUpcomingAndPastBookingsAndConfirmsAJobWasDone() {
        MainActivity main = pastBookings();
        assertEquals(1, list(main, "upcoming").getAdapter().getItemCount()); // the declined DX-1017
        RecyclerView past = list(main, "past");
        // Five past bookings, including the inserted one. Row 0 is expected to be that booking,
        // which the id check below confirms.
        assertEquals(5, past.getAdapter().getItemCount());

        // Confirming the job in row 0 and accepting the dialog must set is_received_order to 1 on
        // the inserted booking's record.
        AppTestSupport.row(past, 0).findViewById(R.id.button_received_order).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.settle();
        assertEquals(1, ApiServer.state().find("orders", finished.get("id").getAsInt()).get("is_received_order").getAsInt());
    }

    /** Reviews the past booking in that row with the stars; returns the review screen. */
    private static ReviewActivity review(MainActivity main, int row, float stars) {
        // The review screen is started for a result from the past list and built from that intent.
        // The stars and a fixed comment are entered, then submitted.
        AppTestSupport.row(list(main, "past"), row).findViewById(R.id.button_review).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        ReviewActivity review = Robolectric.buildActivity(ReviewActivity.class, request.intent).setup().get();
        AppTestSupport.settle();
        ((RatingBar) review.findViewById(R.id.ratingbar)).setRating(stars);
        ((EditText) review.findViewById(R.id.edittext_comment)).setText("Quick and careful.");
        review.findViewById(R.id.button_submit).performClick();
        AppTestSupport.settle();
        // The review's result code and intent are passed back to main, which lets main react to
        // the rating with its follow-up dialog.
        shadowOf(main).receiveResult(request.intent, shadowOf(review).getResultCode(), shadowOf(review).getResultIntent());
        return review;
    }

    @Test
    public void memberReviewsTheProfessionalOfAFinishedJob() {
        MainActivity main = pastBookings();
        ReviewActivity review = review(main, 0, 4);

        assertEquals(Activity.RESULT_OK, shadowOf(review).getResultCode());
        // The stored review is matched by comparing its order_id with the inserted booking's id as
        // JSON elements.
        JsonObject stored = ApiServer.state().first("reviews", r -> r.get("order_id").equals(finished.get("id")));
        assertNotNull(stored);
        assertEquals(4.0, stored.get("rating").getAsDouble(), 0);
        assertEquals("Quick and careful.", stored.get("comment").getAsString());
    }

    private static String latestDialogTitle() {
        // Reads the title view of an AppCompat alert by its androidx.appcompat id. The latest
        // dialog must contain that view, or getText fails.
        TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        return title.getText().toString();
    }

    @Test
    public void aTopReviewAsksForAStoreRatingAndALowOneOffersContact() {
        // A second copy of the past booking, with its id removed, gives the past list two rows to
        // review.
        JsonObject another = finished.deepCopy();
        another.remove("id");
        ApiServer.state().insert("orders", another);
        MainActivity main = pastBookings();

        // Five stars must lead to the store-rating dialog, and two stars in the next row to a
        // dialog with the contact button.
        review(main, 0, 5);
        assertEquals(main.getString(R.string.rate_app_dialog_title), latestDialogTitle());
        review(main, 1, 2);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.button_line_contact));
    }

    @Test
    public void memberOpensAnUpcomingBookingAndCancelsIt() {
        JsonObject upcoming = ApiServer.state().find("orders", 3); // Nok, paid, moved to next week
        // Order 3 is moved seven days ahead and given a VAT-inclusive total. Cancelling that far
        // ahead must refund the whole 802.5.
        upcoming.addProperty("cleaning_date", LocalDate.now().plusDays(7) + " 09:00:00");
        upcoming.addProperty("total_price_with_vat", 802.5);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("position", 1)).setup().get();
        AppTestSupport.settle();
        // Tapping the card starts the detail for a result, and the detail is built from that
        // intent.
        AppTestSupport.row(list(main, "upcoming"), 0).findViewById(R.id.cardview).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, request.intent).setup().get();
        AppTestSupport.settle();
        // Some visible text must contain the DX- prefix of a booking code. The failure message
        // lists every visible text.
        assertTrue(AppTestSupport.visibleTexts(detail.getWindow().getDecorView()).toString(),
                AppTestSupport.visibleTexts(detail.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("DX-")));
        // an accepted booking offers none of a finished or a new one's actions
        for (int action : new int[]{R.id.button_review, R.id.button_report_problem, R.id.button_received_order,
                R.id.button_give_tip, R.id.button_find_new_cleaner}) {
            // The resource entry name labels a failure with the button that was shown. isShown is
            // false when the view or any of its parents is hidden.
            assertFalse(detail.getResources().getResourceEntryName(action), detail.findViewById(action).isShown());
        }

        // Cancel opens a sheet: next moves on to the reasons, the checkbox of reason row 1 is
        // ticked, and confirm sends the cancellation.
        detail.findViewById(R.id.button_cancel_order).performClick();
        AppTestSupport.settle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        sheet.findViewById(R.id.button_next).performClick();
        AppTestSupport.settle();
        AppTestSupport.row(sheet.findViewById(R.id.list_cancel_type), 1).findViewById(R.id.checkbox_cancel_type).performClick();
        sheet.findViewById(R.id.button_confirm).performClick();
        AppTestSupport.settle();

        JsonObject cancelled = ApiServer.state().find("orders", 3);
        assertEquals(1, cancelled.get("cancel").getAsInt()); // a week ahead: all back
        assertEquals(802.5, cancelled.get("refund_amount").getAsDouble(), 0.001);
        // the detail now tells it is cancelled and offers no cancel
        List<String> shown = AppTestSupport.visibleTexts(detail.getWindow().getDecorView());
        // The detail must refresh to the cancelled status and drop its cancel button without being
        // reopened.
        assertTrue(shown.toString(), shown.contains(detail.getString(R.string.order_status_canceled)));
        assertFalse(detail.findViewById(R.id.button_cancel_order).isShown());
    }

    @Test
    public void memberFindsANewCleanerForABookingItsCleanerDeclined() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("position", 1)).setup().get();
        AppTestSupport.settle();
        View row = AppTestSupport.row(list(main, "upcoming"), 0); // DX-1017, which Nok declined
        // The row itself must show the declined-booking notice.
        assertTrue(AppTestSupport.visibleTexts(row).contains(main.getString(R.string.order_notification_declined_booking)));
        row.findViewById(R.id.cardview).performClick();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        AppTestSupport.settle();
        List<String> shown = AppTestSupport.visibleTexts(detail.getWindow().getDecorView());
        // The detail must show the declined message filled in with the transportation reason and
        // the declined status in brackets, and it must offer to find a new cleaner.
        assertTrue(shown.contains(detail.getString(R.string.booking_cleaner_declined_booking_detail,
                detail.getString(R.string.booking_declined_issue_transportation))));
        assertTrue(shown.contains("(" + detail.getString(R.string.all_declined) + ")"));
        assertTrue(detail.findViewById(R.id.button_find_new_cleaner).isShown());

        // Finding a new cleaner starts ChoosePreviousProfessionalActivity for a result. The
        // booking is passed as a JSON string under orderDetail, which must contain id 17.
        detail.findViewById(R.id.button_find_new_cleaner).performClick();
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(ChoosePreviousProfessionalActivity.class.getName(), request.intent.getComponent().getClassName());
        assertTrue(request.intent.getStringExtra("orderDetail").contains("\"id\":17"));
        // Malee is picked from the previous professionals
        shadowOf(detail).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("professional", "{\"id\":1}"));
        AppTestSupport.settle();
        // The professional id from the result's JSON becomes the booking's
        // selected_professional_id on the server.
        assertEquals(1, ApiServer.state().find("orders", 17).get("selected_professional_id").getAsInt());
        // no longer declined: the new pick is waiting
        assertFalse(detail.findViewById(R.id.button_find_new_cleaner).isShown());
        shown = AppTestSupport.visibleTexts(detail.getWindow().getDecorView());
        // The detail must reload to show the new professional's name with the waiting status.
        assertTrue(shown.toString(), shown.contains("Malee") && shown.contains("(" + detail.getString(R.string.all_waiting) + ")"));
    }

    /** The detail of the booking of this id, opened by its id and loaded. */
    private static OrderDetailActivity openDetail(int orderId) {
        // Built with the application context and only the orderId extra, since no list screen
        // starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("orderId", orderId);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        AppTestSupport.settle();
        return detail;
    }

    @Test
    public void aTopReviewFromTheDetailAsksForAStoreRating() {
        OrderDetailActivity detail = openDetail(finished.get("id").getAsInt());
        // The review screen is never built. RESULT_OK with a rating of 5 is handed straight to the
        // detail, which must then show the store-rating dialog.
        detail.findViewById(R.id.button_review).performClick();
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
        shadowOf(detail).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("rating", 5f));
        AppTestSupport.settle();
        assertEquals(detail.getString(R.string.rate_app_dialog_title), latestDialogTitle());
    }

    @Test
    public void memberReportsAProblemWithAFinishedJob() {
        OrderDetailActivity detail = openDetail(finished.get("id").getAsInt());
        // Reporting opens an alert with an issue field. Accepting it must store a report whose
        // issue text matches what was typed.
        detail.findViewById(R.id.button_report_problem).performClick();
        AppTestSupport.settle();
        AlertDialog report = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.edittext_issue)).setText("The balcony was not cleaned.");
        report.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.settle();
        assertNotNull(ApiServer.state().first("order_report_issues",
                r -> r.get("issue").getAsString().equals("The balcony was not cleaned.")));
    }

    @Test
    public void memberCallsChatsWithAndMapsTheProfessionalFromABooking() {
        JsonObject upcoming = ApiServer.state().find("orders", 3);
        // Order 3 is moved to tomorrow before its detail opens.
        upcoming.addProperty("cleaning_date", LocalDate.now().plusDays(1) + " 09:00:00");
        OrderDetailActivity detail = openDetail(3);

        detail.findViewById(R.id.button_call).performClick();
        Intent call = shadowOf(detail).getNextStartedActivity();
        // Calling starts a dial intent whose tel: URI holds professional 2's stored phone number.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:" + ApiServer.state().find("professionals", 2).get("tel").getAsString(), call.getDataString());

        detail.findViewById(R.id.button_chat).performClick();
        Intent chat = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(ChatRoomActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen is started for a result. The default of 0 makes a missing chatRoomId
        // extra fail the check.
        assertEquals(2, chat.getIntExtra("chatRoomId", 0)); // Alex's room with Nok

        // the live map itself needs Google's map view (Play services), absent here
        detail.findViewById(R.id.button_view_professional_location).performClick();
        // The map intent must target MapActivity and carry order id 3. Setting MapActivity up with
        // it has no assertion, so that step only must not throw.
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(3, map.getIntExtra("orderId", 0));
        Robolectric.buildActivity(MapActivity.class, map).setup();
    }
}
