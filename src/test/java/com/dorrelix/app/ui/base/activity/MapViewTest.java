/*
 * Opens the map screen for the member's stored home place and checks its name, address and
 * coordinates on screen. The place is read from the stub's user_places table and handed over as
 * JSON in the userPlaces extra.
 */
package com.dorrelix.app.ui.base.activity;

import android.content.Intent;

import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import com.dorrelix.apistub.ApiServer;
import com.dorrelix.app.AppTestSupport;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import places.UserPlaces;

/** See a place of mine on the map screen: its name, address and coordinates. */
@RunWith(RobolectricTestRunner.class)
public class MapViewTest {
    @Rule
    public ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();

    @Test
    public void memberSeesTheirPlaceAndWhereItIs() {
        String home = ApiServer.state().find("user_places", 1).toString(); // Alex's home
        // Parsing into UserPlaces and back makes the extra hold only what that model maps, in the
        // JSON form Gson gives it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapViewActivity.class)
                .putExtra("userPlaces", new Gson().toJson(new Gson().fromJson(home, UserPlaces.class))); // as start() builds it
        Robolectric.buildActivity(MapViewActivity.class, intent).setup();

        AppTestSupport.node(compose, "Home", false).assertExists(null);
        AppTestSupport.node(compose, "88 Sukhumvit Soi 39, Khlong Tan Nuea, Watthana, Bangkok 10110", false).assertExists(null);
        // Both coordinates are shown with six decimal places.
        AppTestSupport.node(compose, "Latitude 13.731000, longitude 100.573000", false).assertExists(null);
    }
}
