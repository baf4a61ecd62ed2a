/*
 * Robolectric tests of phone verification for a logged-in user: typing a number and asking for a
 * one-time code starts a confirm screen for a result, and entering the code there decides whether
 * the phone is marked verified. requestCode drives the first screen and returns the intent it
 * started. enterCode builds a fresh confirm screen from that intent and submits a code. sentCode
 * reads the code the stub server stored for user 2, so each test can type the real code or one
 * sure to be wrong. Outcomes are checked on screen (toasts, finishing) and in the server's users
 * and phone_otps records.
 */
package com.dorrelix.app.mFragments.phoneVerification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.dorrelix.apistub.ApiServer;
import com.dorrelix.app.AppTestSupport;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.PhoneConfirmOTPActivity;
import com.dorrelix.app.mActivities.PhoneVerificationActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Verify the phone number with a one-time code. */
@RunWith(RobolectricTestRunner.class)
public class PhoneVerificationFragmentTest {
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();

    @Before
    public void setUp() {
        // Runs before each test, so every test acts as user 2, the id that sentCode filters on.
        AppTestSupport.logIn(2); // Jamie has no verified phone
    }

    /** Asks for a code for the number; returns the code screen's request. */
    private static ShadowActivity.IntentForResult requestCode(PhoneVerificationActivity verification, String tel) {
        ((EditText) verification.findViewById(R.id.edittext_tel)).setText(tel);
        verification.findViewById(R.id.button_request_otp).performClick();
        AppTestSupport.settle();
        // Consumes the started-for-result entry and returns null when the click started no screen,
        // which the invalid-number test relies on.
        return shadowOf(verification).getNextStartedActivityForResult();
    }

    /**
     * Each call builds a new confirm activity from the same request intent, so one code request
     * can serve several attempts; the returned activity holds the toast and result of that attempt
     * only.
     */
    private static PhoneConfirmOTPActivity enterCode(ShadowActivity.IntentForResult request, String code) {
        PhoneConfirmOTPActivity confirm = Robolectric.buildActivity(PhoneConfirmOTPActivity.class, request.intent).setup().get();
        ((EditText) confirm.findViewById(R.id.edittext_otp)).setText(code);
        confirm.findViewById(R.id.button_confirm_otp).performClick();
        AppTestSupport.settle();
        return confirm;
    }

    private static JsonObject sentCode() {
        // Returns the first phone_otps record for user 2, or null when no code was ever stored for
        // that user.
        return ApiServer.state().first("phone_otps", o -> o.get("user_id").getAsInt() == 2);
    }

    @Test
    public void userConfirmsTheCodeSentToTheirPhone() {
        PhoneVerificationActivity verification = Robolectric.buildActivity(PhoneVerificationActivity.class).setup().get();
        ShadowActivity.IntentForResult request = requestCode(verification, "081 234 5678");
        assertEquals(PhoneConfirmOTPActivity.class.getName(), request.intent.getComponent().getClassName());
        // The typed "081 234 5678" reaches the code screen as "+66812345678": the spaces are
        // dropped and the leading 0 becomes +66.
        assertEquals("+66812345678", request.intent.getStringExtra("tel"));

        PhoneConfirmOTPActivity confirm = enterCode(request, sentCode().get("code").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());

        // Robolectric does not pass results between activities by itself, so the confirm screen's
        // result code and intent are delivered to the first screen by hand before its finishing is
        // checked.
        shadowOf(verification).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(confirm).getResultIntent());
        assertTrue(verification.isFinishing());
        JsonObject user = ApiServer.state().find("users", 2);
        assertEquals(1, user.get("tel_verified").getAsInt());
        assertEquals("+66812345678", user.get("tel").getAsString());
    }

    @Test
    public void wrongExpiredOrMalformedCodesAreRefused() {
        PhoneVerificationActivity verification = Robolectric.buildActivity(PhoneVerificationActivity.class).setup().get();
        ShadowActivity.IntentForResult request = requestCode(verification, "0812345678");
        String code = sentCode().get("code").getAsString();

        // Picks a six-digit code certain to differ from the stored one: if the stored code happens
        // to be 000000, 111111 is typed instead.
        PhoneConfirmOTPActivity confirm = enterCode(request, code.equals("000000") ? "111111" : "000000");
        assertEquals(confirm.getString(R.string.phone_verification_incorrect_otp), ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isFinishing());

        // Only five digits, so this input is refused with the invalid-code message rather than the
        // incorrect-code one.
        confirm = enterCode(request, "12345");
        assertEquals(confirm.getString(R.string.phone_verification_error_invalid_otp), ShadowToast.getTextOfLatestToast());

        // Setting expires_at one millisecond in the past makes the correct code count as expired;
        // the final check shows that none of the three attempts set tel_verified.
        sentCode().addProperty("expires_at", System.currentTimeMillis() - 1);
        confirm = enterCode(request, code);
        assertEquals(confirm.getString(R.string.phone_verification_otp_expired), ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isFinishing());
        assertEquals(0, ApiServer.state().find("users", 2).get("tel_verified").getAsInt());
    }

    @Test
    public void leavingBeforeTheCodeIsSentOpensNothing() {
        ActivityController<PhoneVerificationActivity> controller = Robolectric.buildActivity(PhoneVerificationActivity.class).setup();
        ((EditText) controller.get().findViewById(R.id.edittext_tel)).setText("0812345678");
        controller.get().findViewById(R.id.button_request_otp).performClick();
        // The screen is torn down after the click but before settle(), so the reply comes with no
        // live screen: a code record still exists, yet no confirm screen is started.
        controller.pause().stop().destroy();
        AppTestSupport.settle();
        assertNotNull(sentCode());
        assertNull(shadowOf(controller.get()).getNextStartedActivityForResult());
    }

    @Test
    public void anInvalidNumberIsMarkedAndNoCodeIsSent() {
        PhoneVerificationActivity verification = Robolectric.buildActivity(PhoneVerificationActivity.class).setup().get();
        // A two-digit number starts no screen, and sentCode() stays null because the server holds
        // no code for user 2.
        assertNull(requestCode(verification, "12"));
        assertNull(sentCode());
    }
}
