/*
 * Checks the prompts Home raises for a logged-in member: topic confirmation started for a result,
 * then phone verification, and a dialog offering to link LINE. Each test logs in a fixture user
 * whose stored state decides which prompts appear, works through a prompt and reads back the users
 * and user_personal_topics rows from the stub server. Reopening Home after ShadowDialog.reset
 * shows whether the LINE prompt is raised again.
 */
package com.dorrelix.app.mFragments.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.dorrelix.apistub.ApiServer;
import com.dorrelix.app.AppTestSupport;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.ConfirmPersonalTopicActivity;
import com.dorrelix.app.mActivities.MainActivity;
import com.dorrelix.app.mActivities.PhoneVerificationActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;

/**
 * On the first Home load a member answers the personal-data topics, is sent to
 * verify the phone, and is offered to link LINE.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeOnboardingTest {
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();

    /** The LINE prompt if Home shows one (Home may show a promotion popup too). */
    private static Dialog linePrompt() {
        // Looks at every dialog shown so far, not just the latest, because another dialog may be
        // on top; only one still showing and holding button_add_line counts, else null.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.button_add_line) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static int answer(int userId, int topicId) {
        // Finds the answer row for one user and topic; if first returns null, reading status
        // throws and the test fails.
        JsonObject answer = ApiServer.state().first("user_personal_topics",
                a -> a.get("user_id").getAsInt() == userId && a.get("personal_topic_id").getAsInt() == topicId);
        return answer.get("status").getAsInt();
    }

    @Test
    public void newMemberAcceptsOneTopicDeclinesTheOtherThenVerifiesThePhone() {
        AppTestSupport.logIn(2); // Jamie has answered no topic and has no verified phone
        MainActivity main = AppTestSupport.openHome();

        // Home's request for a result goes to topic confirmation first; the same request intent
        // later carries the result back.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ConfirmPersonalTopicActivity.class.getName(), request.intent.getComponent().getClassName());
        ConfirmPersonalTopicActivity topics = Robolectric.buildActivity(ConfirmPersonalTopicActivity.class, request.intent).setup().get();
        topics.findViewById(R.id.layout_accept).performClick();
        topics.findViewById(R.id.button_submit).performClick();
        AppTestSupport.settle();
        // After accepting and submitting the first topic the screen stays open, because a second
        // topic still waits for an answer.
        assertFalse(topics.isFinishing());
        topics.findViewById(R.id.layout_decline).performClick();
        topics.findViewById(R.id.button_submit).performClick();
        AppTestSupport.settle();

        // The second submit ends with RESULT_OK; status 1 records the accepted topic and 0 the
        // declined one.
        assertEquals(Activity.RESULT_OK, shadowOf(topics).getResultCode());
        assertEquals(1, answer(2, 1));
        assertEquals(0, answer(2, 2));

        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(topics).getResultIntent());
        AppTestSupport.settle();
        // Phone verification starts only after Home receives the topics result.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PhoneVerificationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void memberLinksLineFromTheHomePrompt() throws Exception {
        AppTestSupport.logIn(3); // Sam has a verified phone but no LINE link
        MainActivity main = AppTestSupport.openHome();
        Dialog prompt = linePrompt();
        prompt.findViewById(R.id.button_add_line).performClick();

        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // Fetching the link's page reaches the stub server, after which user 3 is expected to have
        // line_verified set to 1.
        try (InputStream page = new URL(browser.getDataString()).openStream()) {
            page.readAllBytes();
        }
        assertEquals(1, ApiServer.state().find("users", 3).get("line_verified").getAsInt());

        ShadowDialog.reset();
        AppTestSupport.openHome();
        // Once the link is made, reopening Home raises no LINE prompt.
        assertNull(linePrompt());
    }

    @Test
    public void skippingLineIsRemembered() {
        AppTestSupport.logIn(3);
        AppTestSupport.openHome();
        Dialog prompt = linePrompt();
        prompt.findViewById(R.id.button_skip).performClick();
        // Skip closes the prompt without starting anything checked here.
        assertFalse(prompt.isShowing());

        ShadowDialog.reset();
        AppTestSupport.openHome();
        assertNull(linePrompt());
        // The skip is remembered without linking: no prompt on the next Home, and line_verified
        // stays 0 on the server.
        assertEquals(0, ApiServer.state().find("users", 3).get("line_verified").getAsInt());
    }
}
