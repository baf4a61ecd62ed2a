/*
 * Tests the order detail screen for medical-companion bookings placed directly in the API stub.
 * One test follows an unpaid bank-transfer order to the bank-transfer screen, then cancels it
 * through the cancel sheet and its confirming alert, polling the stub until the order records the
 * cancel. The other makes the stub decline a saved card at booking, then approves it, pays from
 * the payment page and refreshes the detail to see the order paid.
 */
package com.dorrelix.app.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import com.dorrelix.apistub.ApiServer;
import com.dorrelix.app.AppTestSupport;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.BankTransferActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The new order detail of a medical-companion booking, its payment-status page with the
 * bank-transfer screen, and cancelling the booking from the sheet the screen offers.
 */
@RunWith(RobolectricTestRunner.class)
public class NewOrderDetailTest {
    @Rule
    public ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();

    @Before
    public void setUp() {
        AppTestSupport.logIn(1);
    }

    /**
     * Opens the detail for an order id and returns it only once the order's hospital name is on
     * screen.
     */
    private NewOrderDetailActivity openOrder(int orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewOrderDetailActivity.class).putExtra("orderId", orderId); // as start() builds it
        NewOrderDetailActivity detail = Robolectric.buildActivity(NewOrderDetailActivity.class, intent).setup().get();
        AppTestSupport.node(compose, "Riverside General Hospital", false).assertExists(null);
        return detail;
    }

    @Test
    public void memberSeesTheBookingAndItsUnpaidTransferThenCancelsIt() throws Exception {
        int orderId = AppTestSupport.placeMedicalOrder(6, 20, "09:00", "bank_transfer");
        NewOrderDetailActivity detail = openOrder(orderId);
        // The booking code is DX- followed by 1000 plus the order id, so order 7 reads DX-1007.
        AppTestSupport.node(compose, "Booking code: DX-" + (1000 + orderId), false).assertExists(null);

        ActionsKt.performClick(AppTestSupport.node(compose, detail.getString(R.string.label_payment), false));
        AppTestSupport.node(compose, detail.getString(R.string.order_status_unpaid), false).assertExists(null);
        ActionsKt.performClick(AppTestSupport.node(compose, detail.getString(R.string.order_detail_view_payment), false));
        // The transfer screen is started for a result, so it is taken from the for-result queue.
        Intent transfer = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(BankTransferActivity.class.getName(), transfer.getComponent().getClassName());
        assertEquals(orderId, transfer.getIntExtra("orderId", -1));
        assertEquals("normal", transfer.getStringExtra("paymentFor"));

        // The screen offers the cancel sheet while the booking can be cancelled.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Confirming on the sheet raises an alert; idling the looper lets it show before it is
        // fetched and its positive button pressed.
        sheet.findViewById(R.id.btn_confirm_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Cancelling runs asynchronously, so the stub's order is polled for up to 10 s until its
        // cancel field turns nonzero; any nonzero value passes.
        long end = System.currentTimeMillis() + 10_000;
        while (ApiServer.state().find("orders", orderId).get("cancel").getAsInt() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            AppTestSupport.settle();
        }
        JsonObject order = ApiServer.state().find("orders", orderId);
        assertTrue(order.get("cancel").getAsInt() > 0);
    }

    @Test
    public void aDeclinedCardBookingIsPaidByCardFromItsPaymentPage() throws Exception {
        // A default saved card for member 1, so the payment sheet lists a card at row 0.
        JsonObject card = new JsonObject();
        card.addProperty("user_id", 1);
        card.addProperty("brand", "Visa");
        card.addProperty("last_digits", "1111");
        card.addProperty("is_default", 1);
        card.addProperty("omise_customer_id", "cust_test_alex");
        ApiServer.state().insert("user_credit_cards", card);
        // With test_card_paid false the stub refuses the charge made at booking, and paid_status
        // stays 0.
        ApiServer.state().settings().addProperty("test_card_paid", false);
        int orderId = AppTestSupport.placeMedicalOrder(6, 20, "09:00", "credit_card"); // the card is declined
        assertEquals(0, ApiServer.state().find("orders", orderId).get("paid_status").getAsInt());

        NewOrderDetailActivity detail = openOrder(orderId);
        ShadowDialog.getLatestDialog().dismiss(); // not cancelling
        ActionsKt.performClick(AppTestSupport.node(compose, detail.getString(R.string.label_payment), false));
        ActionsKt.performClick(AppTestSupport.node(compose, detail.getString(R.string.order_detail_pay_now), false));
        // Settling lets the payment sheet load before it is fetched as the latest dialog.
        AppTestSupport.settle();
        Dialog payment = ShadowDialog.getLatestDialog();
        AppTestSupport.row(payment.findViewById(R.id.list_user_credit_card), 0).performClick();
        // Switched on only now, so this second charge succeeds where the first did not.
        ApiServer.state().settings().addProperty("test_card_paid", true);
        payment.findViewById(R.id.button_submit).performClick();
        AppTestSupport.settle();

        assertEquals(1, ApiServer.state().find("orders", orderId).get("paid_status").getAsInt());
        detail.getOnBackPressedDispatcher().onBackPressed(); // back to the booking
        // Refresh reloads the order, after which the status reads new and the payment page reports
        // it paid.
        ActionsKt.performClick(AppTestSupport.node(compose, detail.getString(R.string.order_detail_refresh), false));
        AppTestSupport.node(compose, detail.getString(R.string.order_status_new), false).assertExists(null);
        ActionsKt.performClick(AppTestSupport.node(compose, detail.getString(R.string.label_payment), false));
        AppTestSupport.node(compose, detail.getString(R.string.payment_detail_already_paid), false).assertExists(null);
    }
}
