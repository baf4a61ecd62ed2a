/*
 * Robolectric tests for logging out from the Profile tab against the stub API server, one where
 * the server ends the session and one where it refuses. setUp logs user 1 in before each test, and
 * logOut opens home, switches to the Profile tab through the bottom navigation, taps Logout and
 * accepts the confirmation. Each test then compares the local login state from UserHelper, whether
 * MainActivity is finishing, and the stub's sessions collection.
 */
package com.dorrelix.app.mFragments.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.dorrelix.apistub.ApiServer;
import com.dorrelix.app.AppTestSupport;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.MainActivity;
import com.dorrelix.app.mUtilities.UserHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log out from the Profile tab. */
@RunWith(RobolectricTestRunner.class)
public class ProfileLogoutTest {
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();

    @Before
    public void setUp() {
        AppTestSupport.logIn(1);
    }

    /** Opens the Profile tab, taps Logout and confirms. */
    private static MainActivity logOut() {
        MainActivity main = AppTestSupport.openHome();
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).getViewAtPosition(4).performClick();
        AppTestSupport.settle();
        main.findViewById(R.id.layout_menu_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.settle();
        return main;
    }

    @Test
    public void memberLogsOutAndIsBackOnTheAppsStart() {
        MainActivity main = logOut();

        assertFalse(new UserHelper(main).isLogin());
        assertTrue(main.isFinishing());
        // A successful logout finishes this MainActivity and starts a new one, and no session for
        // user 1 is left on the server.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(ApiServer.state().first("sessions", s -> s.get("user_id").getAsInt() == 1));
    }

    @Test
    public void aRefusedLogoutKeepsTheSession() {
        ApiServer.state().collection("sessions").clear(); // the server no longer knows the token
        MainActivity main = logOut();

        // When the server refuses, the local login stays, the screen does not finish and the
        // logout error toast is shown.
        assertTrue(new UserHelper(main).isLogin());
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.logout_error_message), ShadowToast.getTextOfLatestToast());
    }
}
