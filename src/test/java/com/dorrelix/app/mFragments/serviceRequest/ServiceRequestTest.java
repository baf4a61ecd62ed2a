/*
 * Robolectric tests for quotation requests, run as user 3 against the stub API server: sending a
 * request form, listing requests, accepting an offer, paying for it, declining one and acting
 * after the job. setUp logs in before each test, and tearDown sets test_card_paid back to false in
 * the stub's settings, since one test turns it on, so the flag does not reach other tests. The
 * helpers read a request record, build the detail screen for a request id, answer a bottom sheet
 * and accept the latest confirmation. The tests then check the status ids and order fields that
 * the stub stored.
 */
package com.dorrelix.app.mFragments.serviceRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.apistub.ApiServer;
import com.dorrelix.app.AppTestSupport;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.ChatRoomActivity;
import com.dorrelix.app.mActivities.MainActivity;
import com.dorrelix.app.mActivities.RequestFormActivity;
import com.dorrelix.app.mActivities.ServiceRequestActivity;
import com.dorrelix.app.mActivities.ServiceRequestDetailActivity;
import com.dorrelix.app.mActivities.ServiceRequestPaymentActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Asking for a quotation, following requests, accepting or declining an offer, paying
 * for it, and what follows the job. Sam (user 3) has request 1 (waiting), 2 (an offer) and 3 (done).
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceRequestTest {
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();

    @Before
    public void setUp() {
        AppTestSupport.logIn(3);
    }

    @After
    public void tearDown() {
        ApiServer.state().settings().addProperty("test_card_paid", false);
    }

    private static JsonObject request(int id) {
        return ApiServer.state().find("service_requests", id);
    }

    private static ServiceRequestDetailActivity detail(int requestId) {
        // Detail screens are built straight from a serviceRequestId extra, without going through
        // the request list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceRequestDetailActivity.class)
                .putExtra("serviceRequestId", requestId);
        ServiceRequestDetailActivity detail = Robolectric.buildActivity(ServiceRequestDetailActivity.class, intent).setup().get();
        AppTestSupport.settle();
        return detail;
    }

    /** Picks the row of the bottom sheet that the last tap opened. */
    private static void pickFromSheet(int row) {
        AppTestSupport.settle();
        // Reads the most recent dialog, so a call must follow the tap that opened its sheet.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppTestSupport.row(sheet.findViewById(R.id.list_dialog_item), row).findViewById(R.id.layout_parent).performClick();
        AppTestSupport.settle();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.settle();
    }

    @Test
    public void memberAsksForAQuotation() {
        MainActivity main = AppTestSupport.openHome();
        AppTestSupport.row(main.findViewById(R.id.list_special_service), 0).findViewById(R.id.cardview).performClick(); // AC cleaning
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RequestFormActivity.class.getName(), intent.getComponent().getClassName());
        RequestFormActivity form = Robolectric.buildActivity(RequestFormActivity.class, intent).setup().get();
        AppTestSupport.settle();

        form.findViewById(R.id.cardview_building_type).performClick();
        pickFromSheet(0); // wall-mounted
        ((EditText) form.findViewById(R.id.edittext_building_size)).setText("2 units");
        ((EditText) form.findViewById(R.id.edittext_address)).setText("99 Silom Road, room 812");
        form.findViewById(R.id.text_address_province).performClick();
        pickFromSheet(0);
        form.findViewById(R.id.text_district).performClick();
        pickFromSheet(0);
        form.findViewById(R.id.text_sub_district).performClick();
        pickFromSheet(0);
        form.findViewById(R.id.cardview_select_date).performClick();
        AppTestSupport.settle();
        // The date is five days after today in the Bangkok zone, so the picker always gets a
        // future day, whatever the clock of the machine running the test.
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("Asia/Bangkok"));
        day.add(Calendar.DAY_OF_MONTH, 5);
        AppTestSupport.pickDate(ShadowDialog.getLatestDialog().getWindow().getDecorView(), day);
        form.findViewById(R.id.cardview_select_time).performClick();
        // The time sheet is answered with index 4, its fifth row.
        pickFromSheet(4);
        form.findViewById(R.id.button_submit).performClick();
        confirm();

        // The fixture holds requests 1 to 3, so any id above 3 is the one just sent.
        JsonObject asked = ApiServer.state().first("service_requests", r -> r.get("id").getAsInt() > 3);
        assertNotNull(asked);
        // The first special-service row must lead to service 16, and the typed size must be stored
        // as entered.
        assertEquals(16, asked.get("service_id").getAsInt());
        assertEquals("2 units", asked.get("building_size").getAsString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the request is sent
    }

    @Test
    public void memberFollowsRequestsAndAcceptsAnOffer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 4)).setup().get();
        AppTestSupport.settle();
        main.findViewById(R.id.layout_menu_quotation_requests).performClick();
        ServiceRequestActivity requests = Robolectric.buildActivity(ServiceRequestActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        AppTestSupport.settle();
        RecyclerView list = requests.findViewById(R.id.list_service_request);
        // The list must hold the fixture's three requests for user 3.
        assertEquals(3, list.getAdapter().getItemCount());

        ServiceRequestDetailActivity offer = detail(2);
        offer.findViewById(R.id.button_confirm).performClick();
        confirm();
        // Accepting offer 2 and confirming moves its status id to 5.
        assertEquals(5, request(2).get("service_request_status_id").getAsInt());
    }

    @Test
    public void memberPaysTheDepositOfAnAcceptedOfferByCard() {
        // Turns on test_card_paid in the stub's settings for this test only, and tearDown turns it
        // off again.
        ApiServer.state().settings().addProperty("test_card_paid", true);
        ServiceRequestDetailActivity offer = detail(2);
        // The offer is accepted first, so the payment button acts on an accepted offer.
        offer.findViewById(R.id.button_confirm).performClick();
        confirm();

        offer.findViewById(R.id.button_payment).performClick();
        ShadowActivity.IntentForResult request = shadowOf(offer).getNextStartedActivityForResult();
        ServiceRequestPaymentActivity payment = Robolectric.buildActivity(ServiceRequestPaymentActivity.class, request.intent).setup().get();
        AppTestSupport.settle();
        // Deposit and card are chosen and both terms boxes ticked before the payment is confirmed.
        payment.findViewById(R.id.layout_payment_deposit).performClick();
        payment.findViewById(R.id.layout_payment_credit_card).performClick();
        AppTestSupport.settle();
        ((android.widget.CheckBox) payment.findViewById(R.id.checkbox_terms_and_conditions)).setChecked(true);
        ((android.widget.CheckBox) payment.findViewById(R.id.checkbox_covid_terms_and_conditions)).setChecked(true);
        payment.findViewById(R.id.button_confirm_payment).performClick();
        confirm();

        // After the payment, request 2's status id must be 7 and the payment screen must have set
        // RESULT_OK for its caller.
        assertEquals(7, request(2).get("service_request_status_id").getAsInt());
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
    }

    @Test
    public void afterTheJobMemberConfirmsItAndChatsWithTheProvider() {
        ServiceRequestDetailActivity done = detail(3);
        done.findViewById(R.id.button_received_order).performClick();
        confirm();
        // Confirming receipt on request 3 sets is_received_order to 1 on order 16.
        assertEquals(1, ApiServer.state().find("orders", 16).get("is_received_order").getAsInt());

        done.findViewById(R.id.button_chat).performClick();
        Intent chat = shadowOf(done).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent must carry professionalId 2, and 0 is only getIntExtra's default for a
        // missing extra.
        assertEquals(2, chat.getIntExtra("professionalId", 0));
    }

    @Test
    public void anOfferCanBeDeclinedWithAReason() {
        ServiceRequestDetailActivity offer = detail(2);
        offer.findViewById(R.id.button_decline).performClick();
        AppTestSupport.settle();
        AlertDialog decline = (AlertDialog) ShadowDialog.getLatestDialog();
        // The reasons are a RadioGroup held as the first child of layout_list_reason, and its
        // first button is clicked.
        android.widget.RadioGroup reasons = (android.widget.RadioGroup) ((android.view.ViewGroup) decline.findViewById(R.id.layout_list_reason)).getChildAt(0);
        reasons.getChildAt(0).performClick(); // the first reason
        decline.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.settle();

        // Declining sets request 2's status id to 4 and marks order 15 with cancel set to 1.
        assertEquals(4, request(2).get("service_request_status_id").getAsInt());
        assertEquals(1, ApiServer.state().find("orders", 15).get("cancel").getAsInt());
    }
}
