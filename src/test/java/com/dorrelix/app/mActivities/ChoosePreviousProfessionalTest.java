/*
 * Robolectric tests of ChoosePreviousProfessionalActivity, logged in as user 1, against the data
 * of the API server that the rule starts. open() starts the activity with booking extras and polls
 * until the list shows rows. One test taps the first row's select button and compares the returned
 * professional with the server record that has the same id. The other test adds 21 professionals,
 * each with an order by user 1, and checks that the list grows by pages and stops at the total.
 */
package com.dorrelix.app.mActivities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.apistub.ApiServer;
import com.dorrelix.app.AppTestSupport;
import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Professional;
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

import java.time.Duration;
import java.util.function.IntPredicate;

/** Pick one of my previous professionals for a booking; the pick comes back as "professional". */
@RunWith(RobolectricTestRunner.class)
public class ChoosePreviousProfessionalTest {
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();

    @Before
    public void setUp() {
        // The list is built for the logged-in user, so user 1 gets a token and session before each
        // test.
        AppTestSupport.logIn(1);
    }

    private static ChoosePreviousProfessionalActivity open() {
        // Booking data in the JSON form that the activity reads from the preBookingData extra;
        // only the service, province and hours are set.
        String booking = "{\"service_id\":1,\"province_id\":1,\"work_hour\":2.0}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoosePreviousProfessionalActivity.class)
                .putExtra("preBookingData", booking);
        ChoosePreviousProfessionalActivity choose = Robolectric.buildActivity(ChoosePreviousProfessionalActivity.class, intent).setup().get();
        // Returns once the first rows are in, or after 10 s with whatever has loaded.
        waitForRows(choose.findViewById(R.id.recycler_view), count -> count > 0);
        return choose;
    }

    /** The list loads on an Rx thread, and a later page after the activity's 1.5 s wait. */
    private static void waitForRows(RecyclerView list, IntPredicate done) {
        // Each round advances the main looper by 500 ms, so the activity's wait passes within a
        // few rounds, and then settles pending API calls. On timeout the loop just returns, and
        // the caller's assertions report the count.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.test(list.getAdapter().getItemCount()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            AppTestSupport.settle();
        }
    }

    @Test
    public void memberPicksAPreviousProfessional() {
        ChoosePreviousProfessionalActivity choose = open();
        RecyclerView list = choose.findViewById(R.id.recycler_view);

        // row() lays the list out first, so the view holder at that position exists before its
        // button is found.
        AppTestSupport.row(list, 0).findViewById(R.id.button_select).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        // The result's professional extra is JSON; its name must equal the name on the server
        // record with the same id.
        Professional picked = new Gson().fromJson(shadowOf(choose).getResultIntent().getStringExtra("professional"), Professional.class);
        assertEquals(ApiServer.state().first("professionals", p -> p.get("id").getAsInt() == picked.getId()).get("name").getAsString(),
                picked.getName());
    }

    @Test
    public void morePreviousProfessionalsLoadAtTheEndOfTheList() {
        for (int i = 0; i < 21; i++) { // 21 more professionals who cleaned for Alex: two pages
            // The copy loses its id so that insert gives it a new one, which the order below reads
            // back from the same object.
            JsonObject professional = ApiServer.state().find("professionals", 2).deepCopy();
            professional.remove("id");
            ApiServer.state().insert("professionals", professional);
            // Each copy gets one order by user 1 with these status, cancel and paid values, which
            // links it to that user.
            JsonObject order = new JsonObject();
            order.addProperty("user_id", 1);
            order.addProperty("professional_id", professional.get("id").getAsInt());
            order.addProperty("cleaning_date", "2026-01-05 09:00:00");
            order.addProperty("status", 2);
            order.addProperty("cancel", 0);
            order.addProperty("paid_status", 1);
            ApiServer.state().insert("orders", order);
        }
        ChoosePreviousProfessionalActivity choose = open();
        RecyclerView list = choose.findViewById(R.id.recycler_view);
        // Only the first page of 20 is shown, although 23 professionals qualify.
        assertEquals(20, list.getAdapter().getItemCount());

        list.scrollToPosition(19); // the second page joins the first: 23 with Malee and Ploy
        // 21 inserted plus 2 from the seed make 23, so the second page adds 3 rows to the first
        // 20.
        waitForRows(list, count -> count == 23);
        assertEquals(23, list.getAdapter().getItemCount());

        list.scrollToPosition(22); // past the last page the list stays
        // Two seconds is past the activity's wait, so any further page request would already have
        // gone out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitForRows(list, count -> count != 24); // until the loading row goes
        // Still 23, so no third page was appended.
        assertEquals(23, list.getAdapter().getItemCount());
    }
}
