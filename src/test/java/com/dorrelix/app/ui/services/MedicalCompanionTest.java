/*
 * Walks the medical-companion booking screen through its sub-forms under Robolectric with the API
 * stub. The service screen starts each form for a result; open builds that form from the started
 * intent, the test fills it through Compose, and returnResult waits for it to finish, passes its
 * result back and destroys it. That order matters because the one compose rule searches every live
 * screen, so texts of a form left alive would still be found. Further tests edit a recipient,
 * check that forms missing a required field neither finish nor write rows, and check that a
 * companion booked at a time is left off the list for that time.
 */
package com.dorrelix.app.ui.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import com.dorrelix.apistub.ApiServer;
import com.dorrelix.app.AppTestSupport;
import com.dorrelix.app.mActivities.BankTransferActivity;
import com.dorrelix.app.ui.order.NewOrderDetailActivity;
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
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Locale;

/**
 * Book a medical companion: a recipient added, a health inquiry, a hospital added, the
 * pick-up place, date and time, a companion chosen from the list through the profile, bank
 * transfer; then the order detail and the bank-transfer screen open.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicalCompanionTest {
    @Rule
    public ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();

    @Before
    public void setUp() {
        AppTestSupport.logIn(1);
        AppTestSupport.openHome(); // the provinces the place form offers
    }

    /**
     * The false flag asks for the whole text; calls below pass true where only part of a row's
     * text is given.
     */
    private SemanticsNodeInteraction node(String text) {
        return AppTestSupport.node(compose, text, false);
    }

    /**
     * Scrolls before clicking, so rows below the visible part of a form can be reached.
     */
    private void click(String text) {
        ActionsKt.performClick(ActionsKt.performScrollTo(node(text)));
    }

    private void type(String label, String text) {
        TextActionsKt.performTextInput(ActionsKt.performScrollTo(node(label)), text);
    }

    /** Starts the screen that the activity asked for, as the system would. */
    private static <T extends Activity> ActivityController<T> open(Class<T> type, ShadowActivity.IntentForResult started) {
        // Fails at once if the opener started some other screen.
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, started.intent).setup();
    }

    /**
     * Waits until the screen has finished, hands its result back to the screen that opened it and
     * destroys it, as the system would, so that its Compose content is gone.
     */
    private static void returnResult(ActivityController<?> screen, Activity to, ShadowActivity.IntentForResult started) {
        Activity from = screen.get();
        long end = System.currentTimeMillis() + 10_000;
        // Polls for up to 10 s, idling the looper and settling between checks; the assertion after
        // it then reports a screen that never finished.
        while (!from.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            AppTestSupport.settle();
        }
        assertTrue(from.isFinishing());
        // receiveResult matches the original request intent, so the opener's onActivityResult gets
        // the right request code along with the result code and data.
        shadowOf(to).receiveResult(started.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        screen.pause().stop().destroy();
        // Lets the opener handle the result before the test looks for its changes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MedicalCompanionServiceActivity openService() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicalCompanionServiceActivity.class); // as start() builds it
        return Robolectric.buildActivity(MedicalCompanionServiceActivity.class, intent).setup().get();
    }

    @Test
    public void memberBooksACompanionForANewRecipientAndPaysByBankTransfer() {
        MedicalCompanionServiceActivity service = openService();
        // The member's first stored recipient shows once the screen has loaded.
        node("Margaret Morgan").assertExists(null);

        click("Add recipient");
        ShadowActivity.IntentForResult started = shadowOf(service).getNextStartedActivityForResult();
        ActivityController<MedicalUserRecipientInfoActivity> info = open(MedicalUserRecipientInfoActivity.class, started);
        type("First name", "Somsri");
        type("Last name", "Dee");
        click("Save");
        returnResult(info, service, started);
        node("Somsri Dee").assertExists(null);
        // The new recipient is found in the stub by first name and must belong to member 1.
        JsonObject recipient = ApiServer.state().first("user_service_recipients", r -> "Somsri".equals(r.get("first_name").getAsString()));
        assertEquals(1, recipient.get("user_id").getAsInt());

        click("Health inquiry");
        started = shadowOf(service).getNextStartedActivityForResult();
        ActivityController<MedicalUserRecipientInquiryActivity> inquiry = open(MedicalUserRecipientInquiryActivity.class, started);
        // Picks the Needs some help option; the condition typed next is required too, as the
        // empty-field test shows.
        click("Needs some help");
        type("Medical condition", "Knee pain after a fall");
        click("Submit");
        returnResult(inquiry, service, started);
        // The service screen echoes the submitted condition after Inquiry sent:.
        node("Inquiry sent: Knee pain after a fall").assertExists(null);

        click("Add hospital");
        started = shadowOf(service).getNextStartedActivityForResult();
        ActivityController<DestinationFormActivity> hospitalForm = open(DestinationFormActivity.class, started);
        type("Hospital name", "City Heart Hospital");
        type("Address", "1 Rama IV Road, Bangkok");
        click("Choose a province");
        // Bangkok is offered from the provinces that openHome in setUp loads.
        click("Bangkok");
        type("Latitude", "13.7300");
        type("Longitude", "100.5400");
        click("Save");
        returnResult(hospitalForm, service, started);
        // Substring lookups, since the hospital and pick-up rows hold more text than given;
        // clicking them selects the new hospital and the pick-up place.
        ActionsKt.performClick(ActionsKt.performScrollTo(AppTestSupport.node(compose, "City Heart Hospital", true)));
        ActionsKt.performClick(ActionsKt.performScrollTo(AppTestSupport.node(compose, "88 Sukhumvit Soi 39, Khlong Tan Nuea", true)));
        String date = AppTestSupport.day(30);
        // The date is typed in the format its label shows.
        type("Date (yyyy-MM-dd)", date);
        type("Time (HH:mm)", "09:00");

        click("Choose companion");
        started = shadowOf(service).getNextStartedActivityForResult();
        ActivityController<MedicalCompanionProvidersActivity> providers = open(MedicalCompanionProvidersActivity.class, started);
        node("Anong Wongsa").assertExists(null);
        click("Profile"); // the first companion's
        // The profile is started by the providers list, not the service screen, so it is taken
        // from that list's queue.
        ShadowActivity.IntentForResult profileStarted = shadowOf(providers.get()).getNextStartedActivityForResult();
        ActivityController<MedicalProviderProfileActivity> profile = open(MedicalProviderProfileActivity.class, profileStarted);
        node("35 jobs done").assertExists(null); // the profile has loaded
        click("Choose this companion");
        // Results unwind innermost first: the profile returns to the list, which then finishes and
        // returns the choice to the service screen.
        returnResult(profile, providers.get(), profileStarted);
        returnResult(providers, service, started);

        click("Bank transfer");
        AppTestSupport.node(compose, "Total: ", true).assertExists(null); // priced
        // the time typed again key by key: only the complete time is priced, no partial one is refused
        SemanticsNodeInteraction time = ActionsKt.performScrollTo(node("Time (HH:mm)"));
        TextActionsKt.performTextClearance(time);
        // Five keystrokes build 10:00; after each, partial times such as 1 or 10: must not raise
        // the date-and-time error.
        for (String key : new String[]{"1", "0", ":", "0", "0"}) {
            TextActionsKt.performTextInput(time, key);
            AppTestSupport.settle();
            compose.onNode(FiltersKt.hasText("Please choose the date and time.", false, false), false).assertDoesNotExist();
        }
        // With the complete time the booking is priced again.
        AppTestSupport.node(compose, "Total: ", true).assertExists(null);
        click("Book");
        ActionsKt.performClick(node("Pay now")); // on the sheet

        // Booking starts two screens, taken from the queue in start order: bank transfer, then the
        // order detail.
        Intent bankTransfer = shadowOf(service).getNextStartedActivity();
        Intent orderDetail = shadowOf(service).getNextStartedActivity();
        assertEquals(BankTransferActivity.class.getName(), bankTransfer.getComponent().getClassName());
        assertEquals(NewOrderDetailActivity.class.getName(), orderDetail.getComponent().getClassName());
        // The defaults differ, -1 and -2, so two missing extras cannot pass as equal.
        int orderId = orderDetail.getIntExtra("orderId", -1);
        assertEquals(orderId, bankTransfer.getIntExtra("orderId", -2));
        JsonObject order = ApiServer.state().find("orders", orderId);
        assertEquals(1, order.get("user_id").getAsInt());
        assertEquals(5, order.get("selected_professional_id").getAsInt()); // Anong Wongsa
        // The order must name the recipient added earlier, by its stub id.
        assertEquals(recipient.get("id").getAsInt(), order.get("user_service_recipient_id").getAsInt());
        assertEquals("City Heart Hospital", order.get("place_name").getAsString());
        // The total is shown with two decimals in US format, so a price of 802.5 reads Total:
        // 802.50.
        node(String.format(Locale.US, "Total: %.2f", order.get("total_price").getAsDouble())).assertExists(null);
        assertEquals(0, order.get("paid_status").getAsInt());

        BankTransferActivity transfer = Robolectric.buildActivity(BankTransferActivity.class, bankTransfer).setup().get();
        AppTestSupport.settle();
        // The transfer amount uses the ฿ sign, thousands separators and no decimals, rounding half
        // up: 1234.5 gives ฿1,235.
        String amount = String.format(Locale.US, "฿%,.0f", order.get("total_price").getAsDouble());
        // The transfer screen is read from its view tree, not through the compose rule.
        List<String> texts = AppTestSupport.visibleTexts(transfer.getWindow().getDecorView());
        // contains allows other words around the amount; on failure the message lists every text
        // found.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains(amount)));
    }

    @Test
    public void memberEditsARecipient() {
        MedicalCompanionServiceActivity service = openService();
        node("Margaret Morgan").assertExists(null);
        click("Edit"); // Margaret's, the first recipient
        ShadowActivity.IntentForResult started = shadowOf(service).getNextStartedActivityForResult();
        ActivityController<MedicalUserRecipientInfoActivity> info = open(MedicalUserRecipientInfoActivity.class, started);
        node("Morgan").assertExists(null); // loaded into the form
        SemanticsNodeInteraction lastName = node("Last name");
        // Cleared first so the typed name replaces the old one.
        TextActionsKt.performTextClearance(lastName);
        TextActionsKt.performTextInput(lastName, "Morgan-Smith");
        click("Save");
        returnResult(info, service, started);

        node("Margaret Morgan-Smith").assertExists(null);
        // Row 1 of the stub's recipients is the one edited.
        assertEquals("Morgan-Smith", ApiServer.state().find("user_service_recipients", 1).get("last_name").getAsString());
    }

    @Test
    public void formsWithAnEmptyRequiredFieldSaveNothing() {
        MedicalCompanionServiceActivity service = openService();
        // Counts are taken before the forms, so the end checks catch any row written.
        int recipients = ApiServer.state().collection("user_service_recipients").size();
        int places = ApiServer.state().collection("medical_companion_places").size();

        click("Add recipient");
        ShadowActivity.IntentForResult started = shadowOf(service).getNextStartedActivityForResult();
        ActivityController<MedicalUserRecipientInfoActivity> info = open(MedicalUserRecipientInfoActivity.class, started);
        type("First name", "Somsri"); // no last name
        click("Save");
        AppTestSupport.settle();
        // A refused form stays open, while a saved one finishes.
        assertFalse(info.get().isFinishing());
        // Torn down directly, without returnResult, since nothing comes back; this removes its
        // texts from the compose rule.
        info.pause().stop().destroy();

        // Selects the first recipient before opening the inquiry for it.
        click("Margaret Morgan");
        click("Health inquiry");
        started = shadowOf(service).getNextStartedActivityForResult();
        ActivityController<MedicalUserRecipientInquiryActivity> inquiry = open(MedicalUserRecipientInquiryActivity.class, started);
        click("Needs some help"); // no medical condition
        click("Submit");
        AppTestSupport.settle();
        assertFalse(inquiry.get().isFinishing());
        inquiry.pause().stop().destroy();

        // The pick-up place form is the same activity as the hospital form.
        click("Add place");
        started = shadowOf(service).getNextStartedActivityForResult();
        ActivityController<DestinationFormActivity> placeForm = open(DestinationFormActivity.class, started);
        type("Name", "Office"); // no address
        click("Save");
        AppTestSupport.settle();
        assertFalse(placeForm.get().isFinishing());

        assertEquals(recipients, ApiServer.state().collection("user_service_recipients").size());
        assertEquals(places, ApiServer.state().collection("medical_companion_places").size());
        // Checked as empty rather than against a count taken earlier.
        assertTrue(ApiServer.state().collection("user_service_recipient_inquiries").isEmpty());
    }

    @Test
    public void aCompanionBookedAtThatTimeIsNotOffered() throws Exception {
        AppTestSupport.placeMedicalOrder(6, 20, "09:00", "bank_transfer"); // Preecha Kaewmanee
        // Searches province 1 at 09:00 on AppTestSupport.day(20), the slot the order above takes.
        Intent search = new Intent(RuntimeEnvironment.getApplication(), MedicalCompanionProvidersActivity.class)
                .putExtra("province_id", 1).putExtra("service_date", AppTestSupport.day(20)).putExtra("service_time", "09:00"); // as launch() builds it
        Robolectric.buildActivity(MedicalCompanionProvidersActivity.class, search).setup();
        node("Anong Wongsa").assertExists(null);
        // The companion booked in that slot is missing from the list.
        node("Preecha Kaewmanee").assertDoesNotExist();

        click("13:00"); // after his four hours
        // Once the later time is picked, the same companion is listed again.
        node("Preecha Kaewmanee").assertExists(null);
    }
}
