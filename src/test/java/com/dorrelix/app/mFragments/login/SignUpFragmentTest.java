/*
 * Drives the e-mail sign-up screen under Robolectric against the stub API server from the
 * apiServer rule, checking both the screen and the users the server stores. Each test fills the
 * first name, last name, e-mail and password fields, clicks sign up and calls
 * AppTestSupport.settle before it asserts anything. One test enters through the login screen's
 * for-result request and later hands the result back to that screen. The other tests build the
 * sign-up screen directly through the signUp helper.
 */
package com.dorrelix.app.mFragments.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.dorrelix.apistub.ApiServer;
import com.dorrelix.app.AppTestSupport;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.LoginActivity;
import com.dorrelix.app.mActivities.SignUpActivity;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Sign up with e-mail, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SignUpFragmentTest {
    /**
     * The rule comes from AppTestSupport, and the tests read the stub server's stored users
     * through ApiServer.state().
     */
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();

    /**
     * Builds a fresh sign-up screen with no caller intent, fills all four fields and submits. The
     * returned activity lets tests read its field errors, snackbar and finishing state. Empty
     * strings are set as they are, so a blank field reaches the screen's own checks.
     */
    private static SignUpActivity signUp(String firstName, String lastName, String email, String password) {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ((EditText) signUp.findViewById(R.id.edittext_first_name)).setText(firstName);
        ((EditText) signUp.findViewById(R.id.edittext_last_name)).setText(lastName);
        ((EditText) signUp.findViewById(R.id.edittext_email)).setText(email);
        ((EditText) signUp.findViewById(R.id.edittext_password)).setText(password);
        signUp.findViewById(R.id.button_sign_up).performClick();
        AppTestSupport.settle();
        return signUp;
    }

    @Test
    public void newUserSignsUpAndIsLoggedIn() {
        LoginActivity login = AppTestSupport.openLogin();
        // The sign-up link on the login screen must start SignUpActivity for a result. The
        // captured request is kept so that its result can later be routed back to the login
        // screen.
        login.findViewById(R.id.layout_sign_up).performClick();
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(SignUpActivity.class.getName(), request.intent.getComponent().getClassName());

        // The screen is built from the captured intent rather than a bare one, so it starts with
        // whatever the login screen put in it.
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, request.intent).setup().get();
        ((EditText) signUp.findViewById(R.id.edittext_first_name)).setText("Dana");
        ((EditText) signUp.findViewById(R.id.edittext_last_name)).setText("Reyes");
        ((EditText) signUp.findViewById(R.id.edittext_email)).setText("dana@example.com");
        ((EditText) signUp.findViewById(R.id.edittext_password)).setText("secret12");
        signUp.findViewById(R.id.button_sign_up).performClick();
        AppTestSupport.settle();

        // RESULT_OK means the screen reported a successful sign-up to its caller. The server must
        // then hold the user with the email_password platform and the entered last name, and the
        // local session's userId must equal the server's id.
        assertEquals(Activity.RESULT_OK, shadowOf(signUp).getResultCode());
        JsonObject user = ApiServer.state().userByEmail("dana@example.com");
        assertEquals("email_password", user.get("platform").getAsString());
        assertEquals("Reyes", user.get("lastname").getAsString());
        UserHelper session = new UserHelper(signUp);
        assertEquals(user.get("id").getAsInt(), session.getIntSession("userId"));

        // back on the login screen, which hands the login on to its caller
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, null);
        AppTestSupport.settle();
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void theSignInServiceKeepsTheNewPassword() {
        // Signs up first, then deletes the session, so the login below starts logged out and
        // isLogin reflects only that attempt.
        signUp("Dana", "Reyes", "dana2@example.com", "secret12");
        new UserHelper(RuntimeEnvironment.getApplication()).deleteSession();

        LoginActivity login = AppTestSupport.openLogin();
        ((EditText) login.findViewById(R.id.edittext_email)).setText("dana2@example.com");
        ((EditText) login.findViewById(R.id.edittext_password)).setText("other123");
        // A different password for the same e-mail must be refused with the server's message and
        // must leave no session.
        login.findViewById(R.id.button_login).performClick();
        AppTestSupport.settle();

        assertEquals("The password is invalid or the user does not have a password.", AppTestSupport.snackbar(login));
        assertFalse(new UserHelper(login).isLogin());
    }

    @Test
    public void aRegisteredEmailIsRefusedByTheServer() {
        SignUpActivity signUp = signUp("Alex", "Again", "demo@example.com", "secret12");
        assertEquals("This e-mail address already has an account.", AppTestSupport.snackbar(signUp));
        assertFalse(new UserHelper(signUp).isLogin());
        assertFalse(signUp.isFinishing());
    }

    @Test
    public void eachInvalidFieldIsMarkedAndNothingIsSent() {
        // Every field but the last name breaks a rule: the first name is empty, the e-mail has no
        // at sign and the password is one the screen rejects. Each broken field gets its own error
        // on its TextInputLayout, and the valid one stays null.
        SignUpActivity signUp = signUp("", "Reyes", "dana.example.com", "letters");
        assertEquals("Please enter your first name.", ((TextInputLayout) signUp.findViewById(R.id.input_layout_first_name)).getError());
        assertNull(((TextInputLayout) signUp.findViewById(R.id.input_layout_last_name)).getError());
        assertEquals("Invalid email address", ((TextInputLayout) signUp.findViewById(R.id.input_layout_email)).getError());
        assertEquals(signUp.getString(R.string.sign_up_err_invalid_password),
                ((TextInputLayout) signUp.findViewById(R.id.input_layout_password)).getError());
        // No user exists under the rejected e-mail, which shows the request was never stored.
        assertNull(ApiServer.state().userByEmail("dana.example.com"));
    }
}
