/*
 * Drives the Airbnb portal under Robolectric against the API stub, opening it the way the sign-in
 * redirect would, with the code in the callback URI's query. Tests seed or read the stub's tables
 * through ApiServer.state() and check the Compose text of the built activity. scrollTo retries a
 * scroll to a row until the list has loaded, idling the main looper between tries. The
 * refused-code test connects member 1 first, destroys that screen, then logs in member 3, so the
 * bad code meets an account without a link.
 */
package com.dorrelix.app.ui.airbnb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import com.dorrelix.apistub.ApiServer;
import com.dorrelix.app.AppTestSupport;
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

/**
 * Airbnb's sign-in sends the user back with a code; the portal connects the account, lists
 * its listings, links one to a place, and shows the linked places' coming stays and recent reviews.
 */
@RunWith(RobolectricTestRunner.class)
public class AirbnbPortalTest {
    @Rule
    public ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();
    /**
     * The API stub's rule; the tests seed and read its data through ApiServer.state().
     */
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();

    @Before
    public void setUp() {
        AppTestSupport.logIn(1);
    }

    /** The portal as Airbnb's redirect opens it, with the code in its data. */
    private static AirbnbPortalActivity openWithCode(String code) {
        // The code is concatenated unencoded, so callers pass plain tokens; setClass sends the
        // VIEW intent straight to the portal without resolving it.
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse("dorrelix://airbnb/callback?code=" + code))
                .setClass(RuntimeEnvironment.getApplication(), AirbnbPortalActivity.class);
        // setup() takes the activity through create, start and resume, so its Compose content
        // exists before callers search for it.
        return Robolectric.buildActivity(AirbnbPortalActivity.class, redirect).setup().get();
    }

    /** Scrolls the portal's list to the row with the text, once it has loaded (up to 10 s). */
    private void scrollTo(String text) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            try {
                // The row's text must match whole and in case; while no such row exists this
                // throws AssertionError.
                ActionsKt.performScrollToNode(compose.onNode(FiltersKt.hasScrollAction(), false), FiltersKt.hasText(text, false, false));
                return;
            } catch (AssertionError notYet) {
                // After 10 s the last failure is rethrown, naming the row that never appeared.
                if (System.currentTimeMillis() > end) {
                    throw notYet;
                }
                // Runs queued main-thread work before settling, so loaded rows can reach the list
                // before the next try.
                shadowOf(Looper.getMainLooper()).idle();
                AppTestSupport.settle();
            }
        }
    }

    @Test
    public void hostConnectsAirbnbLinksAListingAndSeesItsStaysAndReviews() {
        // The stay and the review below carry listing 70010001, the listing this test links to a
        // place.
        JsonObject stay = new JsonObject();
        stay.addProperty("listing_id", "70010001");
        stay.addProperty("confirmation_code", "TEST0001");
        stay.addProperty("guest_name", "Nina Park");
        stay.addProperty("check_in", AppTestSupport.day(7));
        stay.addProperty("check_out", AppTestSupport.day(10));
        ApiServer.state().insert("airbnb_reservations", stay);
        JsonObject review = new JsonObject();
        review.addProperty("listing_id", "70010001");
        review.addProperty("reviewer_name", "Omar");
        review.addProperty("rating", 5);
        review.addProperty("comment", "Very clean.");
        review.addProperty("created_at", AppTestSupport.day(-3) + " 10:00:00");
        ApiServer.state().insert("airbnb_reviews", review);

        openWithCode("airbnb-code-1");
        AppTestSupport.node(compose, "Connected to Airbnb as Alex Morgan", false).assertExists(null);

        ActionsKt.performClick(AppTestSupport.node(compose, "Sukhumvit Loft", false));
        AppTestSupport.node(compose, "Linked", false).assertExists(null);
        // The linked place is found by its airbnb_listing_id, and its user_id must be 1, the
        // member logged in by setUp.
        JsonObject place = ApiServer.state().first("user_places",
                p -> p.has("airbnb_listing_id") && "70010001".equals(p.get("airbnb_listing_id").getAsString()));
        assertEquals(1, place.get("user_id").getAsInt());
        // The expected row is the guest name, then the check-in and check-out dates joined by to.
        scrollTo("Nina Park: " + AppTestSupport.day(7) + " to " + AppTestSupport.day(10));
        scrollTo("Omar (5/5): Very clean.");
    }

    @Test
    public void aRefusedCodeLeavesTheAccountUnconnectedAndOffersToConnect() {
        // Alex connected earlier in this run of the app; then Sam, who has no Airbnb account linked
        Intent alex = new Intent(Intent.ACTION_VIEW, Uri.parse("dorrelix://airbnb/callback?code=airbnb-code-1"))
                .setClass(RuntimeEnvironment.getApplication(), AirbnbPortalActivity.class);
        ActivityController<AirbnbPortalActivity> earlier = Robolectric.buildActivity(AirbnbPortalActivity.class, alex).setup();
        AppTestSupport.node(compose, "Connected to Airbnb as Alex Morgan", false).assertExists(null);
        // Destroying the first portal removes its Compose content, so the checks below see only
        // the second one.
        earlier.pause().stop().destroy();
        AppTestSupport.logIn(3);

        AirbnbPortalActivity portal = openWithCode("not-a-code");
        AppTestSupport.node(compose, "This Airbnb sign-in code is not valid. Please connect again.", false).assertExists(null);
        // Substring match: no text containing Connected to Airbnb, for any account, may be on
        // screen.
        compose.onNode(FiltersKt.hasText("Connected to Airbnb", true, false), false).assertDoesNotExist();

        ActionsKt.performClick(AppTestSupport.node(compose, "Connect Airbnb", false));
        Intent signIn = shadowOf(portal).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, signIn.getAction());
        // The redirect_uri is the callback the redirect in openWithCode uses, without a code, so
        // sign-in returns to this portal.
        assertEquals("dorrelix://airbnb/callback", signIn.getData().getQueryParameter("redirect_uri"));
    }
}
