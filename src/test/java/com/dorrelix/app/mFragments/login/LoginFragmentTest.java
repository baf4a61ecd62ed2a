/*
 * Drives LoginActivity through e-mail login, Google and Facebook sign-in and the forgot-password
 * dialog. Each provider's screen is answered with a built result through receiveResult. Outcomes
 * are read from the session UserHelper stores, the activity's result code, the stub server's users
 * and user_tokens rows, and the toast or snackbar shown. The first test also returns the login
 * result to MainActivity and checks the profile tab and a Home showing member data.
 */
package com.dorrelix.app.mFragments.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.dorrelix.apistub.ApiServer;
import com.dorrelix.app.AppTestSupport;
import com.dorrelix.app.R;
import com.dorrelix.app.ShadowFirebaseMessaging;
import com.dorrelix.app.mActivities.LoginActivity;
import com.dorrelix.app.mActivities.MainActivity;
import com.dorrelix.app.mUtilities.UserHelper;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.Profile;
import com.facebook.login.LoginClient;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;

/** Log in with e-mail, with Facebook or Google; reset a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void guestOpensProfileLogsInWithEmailAndLandsOnProfile() {
        MainActivity main = AppTestSupport.openHome();
        AHBottomNavigation navigation = main.findViewById(R.id.bottom_navigation);
        // Tapping tab 4 as a guest starts LoginActivity for a result instead of showing the
        // profile.
        navigation.getViewAtPosition(4).performClick();

        ShadowActivity.IntentForResult loginRequest = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), loginRequest.intent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginRequest.intent).setup().get();
        type(login, R.id.edittext_email, "demo@example.com");
        type(login, R.id.edittext_password, "demo1234");
        login.findViewById(R.id.button_login).performClick();
        AppTestSupport.settle();

        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        UserHelper session = new UserHelper(login);
        assertTrue(session.isLogin());
        assertEquals(1, session.getIntSession("userId"));
        // After login the app is subscribed to the dorrelixUser topic, and the token from
        // ShadowFirebaseMessaging is stored on the server against user 1.
        assertTrue(ShadowFirebaseMessaging.TOPICS.contains("dorrelixUser"));
        assertNotNull(ApiServer.state().first("user_tokens", t -> t.get("user_id").getAsInt() == 1
                && ShadowFirebaseMessaging.TOKEN.equals(t.get("token").getAsString())));

        // Handing the login result to MainActivity leaves it on tab 4 with the member's name on
        // screen.
        shadowOf(main).receiveResult(loginRequest.intent, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        AppTestSupport.settle();
        assertEquals(4, navigation.getCurrentItem());
        assertTrue(AppTestSupport.visibleTexts(main.getWindow().getDecorView()).contains("Alex"));

        // Home is now the member's: credits and points, and the previous professionals
        navigation.getViewAtPosition(0).performClick();
        AppTestSupport.settle();
        assertTrue(AppTestSupport.visibleTexts(main.getWindow().getDecorView()).contains("320"));
        // The previous professionals section is visible for a member on Home.
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.layout_my_providers).getVisibility());
    }

    private static void assertLoggedInAs(LoginActivity login, String email) {
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        UserHelper session = new UserHelper(login);
        assertTrue(session.isLogin());
        assertEquals(email, session.getSession("email"));
    }

    private static String googleIdToken(String sub, String name) {
        // Builds a token of three dot-separated parts: a fixed first part, the claims JSON as
        // URL-safe base64 without padding, and a fixed last part. sub and name go in unescaped, so
        // they must not contain quotes.
        String claims = "{\"sub\":\"" + sub + "\",\"name\":\"" + name + "\"}";
        return "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".sig";
    }

    @Test
    public void googleSignInMakesANewAccountAndLogsIn() {
        LoginActivity login = AppTestSupport.openLogin();
        login.findViewById(R.id.layout_google_button).performClick();

        // Google's sign-in screen answers with the chosen account
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        // The account carries id and subject g-555, the built id token, e-mail and names; the
        // answer intent puts it and a success status under the extras the sign-in result is read
        // from.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-555", googleIdToken("g-555", "Riley Chen"),
                "riley@example.com", "Riley Chen", "Riley", "Chen", null, Long.MAX_VALUE / 2, "g-555", new HashSet<>());
        Intent answer = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, answer);
        AppTestSupport.settle();

        assertLoggedInAs(login, "riley@example.com");
        JsonObject user = ApiServer.state().userByEmail("riley@example.com");
        // Google sign-in creates a user row with platform googleplus and the first name given in
        // the account.
        assertEquals("googleplus", user.get("platform").getAsString());
        assertEquals("Riley", user.get("firstname").getAsString());
    }

    /** Facebook's login screen answers with a token for the user, who gives no e-mail and types one. */
    private static LoginActivity facebookLoginTyping(String facebookId, String email) {
        LoginActivity login = AppTestSupport.openLogin();
        login.findViewById(R.id.layout_facebook_button).performClick();

        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        // The Facebook request travels inside the started intent; reading it back gives the
        // application id and permissions the answering token is built with.
        LoginClient.Request fbRequest = request.intent.getBundleExtra(com.facebook.login.LoginFragment.REQUEST_KEY)
                .getParcelable(com.facebook.login.LoginFragment.EXTRA_REQUEST);
        AccessToken token = new AccessToken("fb-token", fbRequest.getApplicationId(), facebookId,
                fbRequest.getPermissions(), null, null, AccessTokenSource.WEB_VIEW, null, null, null);
        // A current Profile with first and last name is set before the result returns, and the
        // lastname later checked comes from it.
        Profile.setCurrentProfile(new Profile(facebookId, "Kim", null, "Park", "Kim Park", null));
        Intent answer = new Intent().putExtra(com.facebook.login.LoginFragment.RESULT_KEY,
                LoginClient.Result.createTokenResult(fbRequest, token));
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, answer);
        AppTestSupport.settle();

        // Facebook gave no e-mail: the app asks for one
        Dialog emailDialog = ShadowDialog.getLatestDialog();
        ((EditText) emailDialog.findViewById(R.id.edittext_email)).setText(email);
        // Saving the typed e-mail finishes the login, settled before callers check the session.
        emailDialog.findViewById(R.id.button_save).performClick();
        AppTestSupport.settle();
        return login;
    }

    @Test
    public void facebookLoginWithoutEmailAsksForItThenLogsIn() {
        LoginActivity login = facebookLoginTyping("fb-777", "kim@example.com");

        assertLoggedInAs(login, "kim@example.com");
        JsonObject user = ApiServer.state().userByEmail("kim@example.com");
        assertEquals("facebook", user.get("platform").getAsString());
        // The Facebook id is stored as social_id, which tells this account apart from another
        // Facebook user with the same e-mail.
        assertEquals("fb-777", user.get("social_id").getAsString());
        assertEquals("Park", user.get("lastname").getAsString());

        // another Facebook user typing Kim's e-mail does not become Kim
        new UserHelper(login).deleteSession();
        LoginActivity other = facebookLoginTyping("fb-888", "kim@example.com");
        // A second Facebook id typing an e-mail already used is refused with a toast and gets no
        // session.
        assertEquals("This e-mail address belongs to another facebook account.", ShadowToast.getTextOfLatestToast());
        assertFalse(new UserHelper(other).isLogin());
    }

    private static String forgotPassword(String email) {
        // Opens the forgot-password dialog, submits the e-mail with the positive button and
        // returns the snackbar text, after asserting the dialog has closed.
        LoginActivity login = AppTestSupport.openLogin();
        login.findViewById(R.id.text_forgot_password).performClick();
        AppTestSupport.settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edittext_email)).setText(email);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.settle();
        assertFalse(dialog.isShowing());
        return AppTestSupport.snackbar(login);
    }

    @Test
    public void forgottenPasswordSendsAResetLink() {
        assertEquals("We sent a link to reset your password to your email.", forgotPassword("demo@example.com"));
    }

    @Test
    public void accountsOfAnotherPlatformOrNoneAreToldSo() {
        // An e-mail registered through Google gets the same platform message from forgot-password
        // and from e-mail login, and the login leaves no session.
        assertEquals("This email is registered with Googleplus", forgotPassword("sam.google@example.com"));
        assertEquals("No account uses this email address.", forgotPassword("nobody@example.com"));

        LoginActivity login = AppTestSupport.openLogin();
        type(login, R.id.edittext_email, "sam.google@example.com");
        type(login, R.id.edittext_password, "anything1");
        login.findViewById(R.id.button_login).performClick();
        AppTestSupport.settle();
        assertEquals("This email is registered with Googleplus", AppTestSupport.snackbar(login));
        assertFalse(new UserHelper(login).isLogin());
    }

    @Test
    public void emptyFieldsAreMarkedAndNothingIsSent() {
        LoginActivity login = AppTestSupport.openLogin();
        type(login, R.id.edittext_email, "demo@example.com");
        login.findViewById(R.id.button_login).performClick();
        AppTestSupport.settle();
        // With only the e-mail typed, the password field shows an error and the activity neither
        // logs in nor finishes.
        assertEquals("Please enter a password.", ((EditText) login.findViewById(R.id.edittext_password)).getError().toString());
        assertFalse(new UserHelper(login).isLogin());
        assertFalse(login.isFinishing());
    }
}
