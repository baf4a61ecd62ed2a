/*
 * Logs in member 3, opens the referral profile, enters member 1's invite code, checks it and
 * claims it, then follows the new promo code into the promotion and a booking. The claim is
 * checked in the stub: a promo_codes row with the new code and the inviter's total_credits. The
 * promotion screen is built from the intent the profile started, and its service row starts an
 * express booking.
 */
package com.dorrelix.app.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import com.dorrelix.apistub.ApiServer;
import com.dorrelix.app.AppTestSupport;
import com.dorrelix.app.mActivities.BookingActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Sam sees his referral code, claims Alex's invite code, and books with the promo code it
 * gave him. The screens are Compose, driven through Compose's test rule.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest {
    @Rule
    public ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();

    @Before
    public void setUp() {
        AppTestSupport.logIn(3);
    }

    private SemanticsNodeInteraction text(String text) {
        return AppTestSupport.node(compose, text, false);
    }

    @Test
    public void memberClaimsAFriendsInviteCodeAndBooksWithIt() {
        AppTestSupport.openHome(); // the app's services, which the promotion lists
        ReferralProfileActivity profile = Robolectric.buildActivity(ReferralProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReferralProfileActivity.class)).setup().get();
        text("SAM0003").assertExists(null);

        // The invite-code field is found by its hint text.
        TextActionsKt.performTextInput(text(profile.getString(com.dorrelix.app.R.string.referral_invite_code_hint)), "ALEX0001");
        ActionsKt.performClick(text(profile.getString(com.dorrelix.app.R.string.referral_check_code)));
        // The claim button may lie below the visible part of the screen, so it is scrolled to
        // before the click.
        ActionsKt.performClick(ActionsKt.performScrollTo(text(profile.getString(com.dorrelix.app.R.string.referral_get_code))));
        // Only the lookup is made here; the node is clicked after the stub checks.
        SemanticsNodeInteraction claimed = text("INV3ALEX0001"); // on the list of Sam's codes
        // The claim must have written a promo_codes row with exactly this code.
        JsonObject code = ApiServer.state().first("promo_codes", c -> "INV3ALEX0001".equals(c.get("code").getAsString()));
        assertNotNull(code);
        assertEquals(250, ApiServer.state().find("users", 1).get("total_credits").getAsInt()); // Alex: 100 more

        ActionsKt.performClick(claimed);
        // Clicking the claimed code starts the promotion screen with the code in CODE_EXTRA.
        Intent promotion = shadowOf(profile).getNextStartedActivity();
        assertEquals(ReferralDiscountPromotionActivity.class.getName(), promotion.getComponent().getClassName());
        assertEquals("INV3ALEX0001", promotion.getStringExtra("CODE_EXTRA"));
        // Built from that intent, as the system would start it.
        ReferralDiscountPromotionActivity offer = Robolectric.buildActivity(ReferralDiscountPromotionActivity.class, promotion).setup().get();
        ActionsKt.performClick(text("Home Cleaning"));
        // Choosing a service from the promotion starts the booking screen flagged as express.
        Intent booking = shadowOf(offer).getNextStartedActivity();
        assertEquals(BookingActivity.class.getName(), booking.getComponent().getClassName());
        assertTrue(booking.getBooleanExtra("isExpressBooking", false));
    }
}
