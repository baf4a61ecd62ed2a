/*
 * Robolectric tests that drive the account screens reached from the Profile tab, and from booking
 * and checkout, against the stub API server that the apiServer rule provides, and then check the
 * records that server stored. Each test logs a user in through AppTestSupport, builds
 * MainActivity, taps controls, and builds by hand each screen a tap asks for, since Robolectric
 * only records the started intent. The helpers open, pickFromSheet and type wrap that
 * tap-then-build pattern, with settle called after each step so queued work has run before views
 * or server state are read. Stored records are read through ApiServer.state(), by collection and
 * id or by a predicate.
 */
package com.dorrelix.app.mFragments.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.apistub.ApiServer;
import com.dorrelix.app.AppTestSupport;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.BookingActivity;
import com.dorrelix.app.mActivities.CheckoutActivity;
import com.dorrelix.app.mActivities.ConfirmPersonalTopicActivity;
import com.dorrelix.app.mActivities.DeleteAccountActivity;
import com.dorrelix.app.mActivities.EditProfileActivity;
import com.dorrelix.app.mActivities.LoginActivity;
import com.dorrelix.app.mActivities.MainActivity;
import com.dorrelix.app.mActivities.ManageUserAddressActivity;
import com.dorrelix.app.mActivities.ManageUserCompanyActivity;
import com.dorrelix.app.mActivities.PersonalTopicActivity;
import com.dorrelix.app.mActivities.ReviewDiscountActivity;
import com.dorrelix.app.mActivities.SelectAddressActivity;
import com.dorrelix.app.mActivities.SelectCompanyActivity;
import com.dorrelix.app.mActivities.SettingsActivity;
import com.dorrelix.app.mFragments.booking.BookingFragmentTest;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.auth.FirebaseAuth;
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

/**
 * From the Profile tab (and from booking and checkout): the profile and its
 * photo, deleting the account, notification settings, consents, review discounts, terms and
 * contact, places and receipt companies.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileAccountTest {
    /**
     * Gives each test the stub API server whose collections the assertions read and, in some
     * tests, edit through ApiServer.state().
     */
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();

    /** The Profile tab of a member who is logged in. */
    private static MainActivity profile(int userId) {
        // Logging in comes before any activity is built, so every screen created afterwards starts
        // as that member.
        AppTestSupport.logIn(userId);
        AppTestSupport.openHome(); // loads the app's settings
        // The position extra 4 makes this new MainActivity open on the Profile tab, and it is the
        // one returned, not the home activity that openHome built.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 4)).setup().get();
        AppTestSupport.settle();
        return main;
    }

    /** Taps the control and starts the screen it opens (for a result or not). */
    private static <T extends Activity> T open(Activity from, View control, Class<T> screen) {
        control.performClick();
        AppTestSupport.settle();
        // Peeking leaves the intent queued, so a wrong screen fails the class check before
        // anything is consumed.
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // getNextStartedActivity then removes the intent from the queue, so a later open or check
        // sees the next one, and the screen is built from that recorded intent so the extras the
        // app set reach it.
        T activity = Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
        AppTestSupport.settle();
        return activity;
    }

    /** Picks the row of the bottom sheet that the last tap opened. */
    private static void pickFromSheet(int row) {
        AppTestSupport.settle(); // the sheet shows once the main looper runs
        // Reads the most recent dialog, so a call must directly follow the tap that opened the
        // sheet or it clicks in the wrong window.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The click goes to the row's layout_parent child rather than the row view, and row 0 is
        // the first entry.
        AppTestSupport.row(sheet.findViewById(R.id.list_dialog_item), row).findViewById(R.id.layout_parent).performClick();
        AppTestSupport.settle();
    }

    /**
     * Replaces the field's whole text at once, and the cast fails if the id is not an EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void memberEditsTheirNamePhoneAndPhoto() {
        MainActivity main = profile(1);
        EditProfileActivity edit = open(main, main.findViewById(R.id.layout_edit_profile), EditProfileActivity.class);
        // Before any edit the form shows the first name stored for user 1.
        assertEquals("Alex", ((EditText) edit.findViewById(R.id.edittext_first_name)).getText().toString());
        assertNull(((com.google.android.material.textfield.TextInputLayout) edit.findViewById(R.id.input_layout_tel)).getError()); // the kept number is valid

        edit.findViewById(R.id.image_profile_picture).performClick();
        // The photo tap starts a picker for a result, and the test answers it itself with
        // RESULT_OK and a 64 by 64 bitmap under the data extra, so no real picker has to run.
        ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)));
        AppTestSupport.settle();
        type(edit, R.id.edittext_first_name, "Alexa");
        type(edit, R.id.edittext_tel, "+66891234567");
        edit.findViewById(R.id.button_save).performClick();
        AppTestSupport.settle();

        // The saved record must carry the new name and number, and its picture field must now
        // point under profile-pictures/, which ties the save to the bitmap returned above.
        JsonObject user = ApiServer.state().find("users", 1);
        assertEquals("Alexa", user.get("firstname").getAsString());
        assertEquals("+66891234567", user.get("tel").getAsString());
        assertTrue(user.get("picture").getAsString().contains("profile-pictures/"));
        // A successful save finishes the edit screen.
        assertTrue(edit.isFinishing());
    }

    @Test
    public void memberDeletesTheirAccount() throws ReflectiveOperationException {
        MainActivity main = AppTestSupport.openHome();
        // The member signs in through the real login form here, not with AppTestSupport.logIn, so
        // the sign-in service itself keeps the session.
        LoginActivity login = AppTestSupport.openLogin(); // Jamie has nothing left to finish or pay
        type(login, R.id.edittext_email, "jamie@example.com");
        type(login, R.id.edittext_password, "jamie1234");
        login.findViewById(R.id.button_login).performClick();
        AppTestSupport.settle();

        // the app starts again: what the sign-in service held in memory is gone, what it kept on the device stays
        java.lang.reflect.Field signIn = FirebaseAuth.class.getDeclaredField("instance");
        signIn.setAccessible(true);
        signIn.set(null, null);
        // A fresh MainActivity on the Profile tab is then built, so the rest of the test runs on
        // only what the sign-in service kept on the device.
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 4)).setup().get();
        AppTestSupport.settle();
        EditProfileActivity edit = open(main, main.findViewById(R.id.layout_edit_profile), EditProfileActivity.class);
        // The first delete tap only shows a confirmation, and its positive button is what starts
        // DeleteAccountActivity, so open is handed that button rather than a screen control.
        edit.findViewById(R.id.button_delete_account).performClick();
        DeleteAccountActivity delete = open(edit, ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE),
                DeleteAccountActivity.class);
        // The delete screen asks for a second confirmation, and the request is made only once its
        // positive button is pressed.
        delete.findViewById(R.id.button_delete_account).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.settle();

        // Record 2 in users, the account that signed in above, must be gone from the stub.
        assertNull(ApiServer.state().find("users", 2));
        // Closing the result dialog starts MainActivity again from the delete screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_close_dialog).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(delete).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void memberTurnsANotificationOff() {
        MainActivity main = profile(1);
        SettingsActivity settings = open(main, main.findViewById(R.id.layout_menu_settings), SettingsActivity.class);
        SwitchMaterial promotionsSms = settings.findViewById(R.id.switch_promotions_sms);
        // The starting state is read rather than assumed, so the test holds whichever value the
        // fixture stores.
        boolean before = promotionsSms.isChecked();
        promotionsSms.performClick();
        AppTestSupport.settle();

        JsonObject stored = ApiServer.state().first("user_settings", s -> s.get("user_id").getAsInt() == 1);
        // The stored flag must be the opposite of the starting state: a switch that started on
        // (before is true) expects 0, and one that started off expects 1.
        assertEquals(before ? 0 : 1, stored.get("notification_promotions_sms").getAsInt());
    }

    @Test
    public void memberWithdrawsAConsent() {
        MainActivity main = profile(1);
        PersonalTopicActivity topics = open(main, main.findViewById(R.id.layout_menu_personal_topic_management),
                PersonalTopicActivity.class);
        RecyclerView list = topics.findViewById(R.id.list_personal_topic);
        AppTestSupport.row(list, 1).findViewById(R.id.cardview).performClick(); // the topic that can be declined
        // Tapping the topic opens it for a result, and the confirm screen is built from that
        // recorded intent.
        ShadowActivity.IntentForResult request = shadowOf(topics).getNextStartedActivityForResult();
        ConfirmPersonalTopicActivity confirm = Robolectric.buildActivity(ConfirmPersonalTopicActivity.class, request.intent).setup().get();
        AppTestSupport.settle();
        // Choosing decline before submitting is what turns the answer into a withdrawal.
        confirm.findViewById(R.id.layout_decline).performClick();
        confirm.findViewById(R.id.button_submit).performClick();
        AppTestSupport.settle();

        // The confirm screen sets RESULT_OK for its caller, but the result is not fed back to the
        // topics list here.
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        JsonObject answer = ApiServer.state().first("user_personal_topics",
                a -> a.get("user_id").getAsInt() == 1 && a.get("personal_topic_id").getAsInt() == 2);
        // The answer stored for user 1 and topic 2 must now hold status 0.
        assertEquals(0, answer.get("status").getAsInt());
    }

    @Test
    public void memberSeesReviewDiscountsAndOpensTermsPrivacyAndContact() {
        MainActivity main = profile(1);
        ReviewDiscountActivity discounts = open(main, main.findViewById(R.id.layout_menu_reviews_and_discounts),
                ReviewDiscountActivity.class);
        assertEquals("2", ((TextView) discounts.findViewById(R.id.text_num_reviews)).getText().toString());

        // menus and pages are parallel arrays, so each menu's index gives the address its view
        // intent must carry, and both arrays must keep the same order and length.
        int[] menus = {R.id.layout_menu_terms_and_conditions, R.id.layout_menu_privacy_policy, R.id.layout_menu_contact_us};
        String[] pages = {"https://company.example/term", "https://company.example/privacy", "https://contact.example/line"};
        for (int i = 0; i < menus.length; i++) {
            // The clicks go to main, because these menus sit on the Profile tab that is still
            // built behind the discount screen.
            main.findViewById(menus[i]).performClick();
            // Each click must start an ACTION_VIEW intent with exactly that address, and taking it
            // off the queue leaves the next loop pass only its own intent.
            Intent browser = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(pages[i], browser.getDataString());
        }
    }

    /** Fills in a new place: name, address, size, city, province, district, sub-district, no pet. */
    private static void fillInPlace(ManageUserAddressActivity manage, String name) {
        type(manage, R.id.edittext_place_name, name);
        type(manage, R.id.edittext_place_address, "99/1 Ratchada Road");
        // Each picker tap opens a sheet that pickFromSheet answers with its first row before the
        // next tap, because pickFromSheet always reads the latest dialog.
        manage.findViewById(R.id.text_place_size).performClick();
        pickFromSheet(0);
        manage.findViewById(R.id.text_province).performClick();
        pickFromSheet(0);
        manage.findViewById(R.id.text_address_province).performClick();
        pickFromSheet(0); // Bangkok
        manage.findViewById(R.id.text_district).performClick();
        pickFromSheet(0);
        manage.findViewById(R.id.text_sub_district).performClick();
        pickFromSheet(0);
        manage.findViewById(R.id.layout_has_no_pet).performClick();
        // Save is pressed inside the helper, so a caller can check the stored record as soon as it
        // returns.
        manage.findViewById(R.id.button_save).performClick();
        AppTestSupport.settle();
    }

    @Test
    public void memberAddsAPlaceAndDeletesAnother() {
        MainActivity main = profile(1);
        SelectAddressActivity places = open(main, main.findViewById(R.id.layout_menu_my_addresses), SelectAddressActivity.class);
        RecyclerView list = places.findViewById(R.id.list_address);
        // Taking the count before adding lets the check below expect exactly one more row,
        // whatever the fixture holds.
        int before = list.getAdapter().getItemCount();

        places.findViewById(R.id.button_add).performClick();
        // Add starts the manage screen for a result, so the test builds that screen from the
        // recorded intent and later hands its result back by hand.
        ShadowActivity.IntentForResult request = shadowOf(places).getNextStartedActivityForResult();
        ManageUserAddressActivity manage = Robolectric.buildActivity(ManageUserAddressActivity.class, request.intent).setup().get();
        AppTestSupport.settle();
        fillInPlace(manage, "Office");
        JsonObject office = ApiServer.state().first("user_places",
                p -> p.get("user_id").getAsInt() == 1 && "Office".equals(p.get("place_name").getAsString()));
        assertNotNull(office);
        // Results between separately built activities are not delivered here, so the manage
        // screen's own result code and intent are passed to the list screen, and only then is one
        // more row expected.
        shadowOf(places).receiveResult(request.intent, shadowOf(manage).getResultCode(), shadowOf(manage).getResultIntent());
        AppTestSupport.settle();
        assertEquals(before + 1, list.getAdapter().getItemCount());

        AppTestSupport.row(list, 0).findViewById(R.id.text_delete).performClick(); // the default: refused
        // The last row is the place just added, and deleting it still needs the positive button of
        // the confirmation.
        AppTestSupport.row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.text_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.settle();
        // Place 1 must still exist, so the tap on the default row deleted nothing, while the new
        // place is looked up by the id the server gave it.
        assertNotNull(ApiServer.state().find("user_places", 1));
        assertNull(ApiServer.state().find("user_places", office.get("id").getAsInt()));
    }

    @Test
    public void memberAddsAPlaceWhileBooking() {
        AppTestSupport.logIn(1);
        MainActivity main = AppTestSupport.openHome();
        main.findViewById(R.id.cardview_book_now).performClick();
        // Book now starts BookingActivity without a result, so it is built from the next started
        // intent.
        BookingActivity booking = Robolectric.buildActivity(BookingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppTestSupport.settle();
        booking.findViewById(R.id.cardview_select_user_place).performClick();
        AppTestSupport.settle();
        // The place picker is a bottom sheet whose add button, not a row, starts the manage screen
        // for a result.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        sheet.findViewById(R.id.button_add_user_place).performClick();
        Intent intent = shadowOf(booking).getNextStartedActivityForResult().intent;
        ManageUserAddressActivity manage = Robolectric.buildActivity(ManageUserAddressActivity.class, intent).setup().get();
        AppTestSupport.settle();
        // The place is saved from the booking path with the same helper; only the stored record is
        // checked and the result is not fed back to booking.
        fillInPlace(manage, "Parents' house");

        assertNotNull(ApiServer.state().first("user_places",
                p -> p.get("user_id").getAsInt() == 1 && "Parents' house".equals(p.get("place_name").getAsString())));
    }

    @Test
    public void memberAddsAReceiptCompanyAtCheckout() {
        AppTestSupport.logIn(1);
        // The booking tests' helper supplies a checkout screen for the member logged in above.
        CheckoutActivity checkout = BookingFragmentTest.openCheckout();
        SelectCompanyActivity companies = open(checkout, checkout.findViewById(R.id.text_edit_receipt_address), SelectCompanyActivity.class);
        companies.findViewById(R.id.button_add).performClick();
        // The company list starts the manage screen for a result, built here from the recorded
        // intent.
        ShadowActivity.IntentForResult request = shadowOf(companies).getNextStartedActivityForResult();
        ManageUserCompanyActivity manage = Robolectric.buildActivity(ManageUserCompanyActivity.class, request.intent).setup().get();
        AppTestSupport.settle();
        type(manage, R.id.edittext_company_name, "Lee Trading Co., Ltd.");
        type(manage, R.id.edittext_company_tax_id, "0105559876543");
        type(manage, R.id.edittext_company_tin_number, "00000");
        type(manage, R.id.edittext_company_address, "1 Silom Road, Bang Rak, Bangkok 10500");
        type(manage, R.id.edittext_company_email, "accounts@lee.example");
        type(manage, R.id.edittext_company_tel, "021234567");
        manage.findViewById(R.id.button_save).performClick();
        AppTestSupport.settle();

        // The manage screen finishes after the save while the company list does not, and since the
        // result is not delivered, the list's reaction to it is not tested.
        assertTrue(manage.isFinishing());
        assertNotNull(ApiServer.state().first("user_companies",
                c -> c.get("user_id").getAsInt() == 1 && "Lee Trading Co., Ltd.".equals(c.get("company").getAsString())));
        assertFalse(companies.isFinishing());
    }

    @Test
    public void anAccountWithAnUnfinishedBookingCantBeDeletedAndAnEmptyPlaceIsNotSaved() {
        MainActivity main = profile(1); // Alex's booking DX-1003 is still to come
        EditProfileActivity edit = open(main, main.findViewById(R.id.layout_edit_profile), EditProfileActivity.class);
        edit.findViewById(R.id.button_delete_account).performClick();
        DeleteAccountActivity delete = open(edit, ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE),
                DeleteAccountActivity.class);
        // With a booking still to come, the delete button is hidden, so the account cannot be
        // removed from here and user 1 stays in the stub.
        assertEquals(View.GONE, delete.findViewById(R.id.button_delete_account).getVisibility());
        assertNotNull(ApiServer.state().find("users", 1));

        SelectAddressActivity places = open(main, main.findViewById(R.id.layout_menu_my_addresses), SelectAddressActivity.class);
        // Counts every place in the stub, not only user 1's, so any write at all would change the
        // number.
        int before = ApiServer.state().collection("user_places").size();
        places.findViewById(R.id.button_add).performClick();
        ManageUserAddressActivity manage = Robolectric.buildActivity(ManageUserAddressActivity.class,
                shadowOf(places).getNextStartedActivityForResult().intent).setup().get();
        AppTestSupport.settle();
        // Saving the empty form must show the required-fields toast and leave the place count
        // unchanged.
        manage.findViewById(R.id.button_save).performClick();
        AppTestSupport.settle();
        assertEquals(manage.getString(R.string.alert_please_fill_out_required_fields), ShadowToast.getTextOfLatestToast());
        assertEquals(before, ApiServer.state().collection("user_places").size());
    }
}
