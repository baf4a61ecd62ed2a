/*
 * Robolectric tests that drive the booking payment screens against the stub API server and then
 * check the rows that server recorded (bank_transfers, user_credit_cards, omise_charges, orders,
 * qr_payments), not only the UI. Each test logs in as user 1. It builds each screen by hand from
 * the intent the previous screen started, and calls AppTestSupport.settle after every action that
 * reaches the server before asserting. Card tests set the client's test-paid flag and the server's
 * test_card_paid setting together, and tearDown clears the client flag. Order placement and the
 * new-order lookup reuse the helpers in BookingFragmentTest.
 */
package com.dorrelix.app.mFragments.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import co.omise.android.api.Client;
import co.omise.android.ui.AuthorizingPaymentActivity;

import com.dorrelix.apistub.ApiServer;
import com.dorrelix.app.AppTestSupport;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.BankTransferActivity;
import com.dorrelix.app.mActivities.CheckoutActivity;
import com.dorrelix.app.mActivities.CreditCardDetailActivity;
import com.dorrelix.app.mActivities.ManagePaymentActivity;
import com.dorrelix.app.mActivities.PaymentActivity;
import com.dorrelix.app.mActivities.QrPaymentActivity;
import com.dorrelix.app.MyFirebaseMessagingService;
import com.dorrelix.apistub.PaymentHandlers;
import com.google.firebase.messaging.RemoteMessage;
import com.google.android.material.switchmaterial.SwitchMaterial;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Pay a booking by card, bank transfer, PromptPay QR or wallet. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    /**
     * JUnit applies this rule around every test method, so the stub server behind
     * ApiServer.state() is in place before setUp runs.
     */
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();

    @Before
    public void setUp() {
        // User 1 is the member whose cards and orders the assertions later filter on with user_id
        // == 1.
        AppTestSupport.logIn(1);
        // Storage and camera are granted up front, so screens that check these permissions go on
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // Client.setTestPaid is a static setting, so a card test that turned it on would otherwise
        // carry it into later tests in the same JVM.
        Client.setTestPaid(false);
    }

    /** A photo of a transfer slip, as the picker would hand it back. */
    private static Intent pickedSlip() throws IOException {
        // A real PNG is written into the app cache, so the path handed back points to a readable
        // file. A 60x90 light-grey bitmap is enough content.
        File slip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "slip.png");
        Bitmap bitmap = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        try (FileOutputStream out = new FileOutputStream(slip)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(slip.getAbsolutePath());
        // The activity reads the chosen paths from this string-list extra; here the list holds a
        // single path.
        return new Intent().putStringArrayListExtra("com.esafirm.imagepicker.imagePaths", paths);
    }

    @Test
    public void memberPaysABookingByBankTransferWithASlip() throws IOException {
        // With no payment layout passed, placeOrder keeps the default method, and the next
        // activity checkout starts is the bank transfer screen built below.
        CheckoutActivity checkout = BookingFragmentTest.placeOrder(BookingFragmentTest.checkoutIntent());
        Intent transferIntent = shadowOf(checkout).getNextStartedActivity();
        BankTransferActivity transfer = Robolectric.buildActivity(BankTransferActivity.class, transferIntent).setup().get();
        AppTestSupport.settle();

        // Copy must put exactly the account number from the server's bank_account_data setting on
        // the clipboard.
        transfer.findViewById(R.id.button_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) transfer.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(ApiServer.state().settings().getAsJsonObject("bank_account_data").get("account_number").getAsString(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        transfer.findViewById(R.id.layout_add_slip).performClick();
        // Add-slip starts a picker for a result, and receiveResult delivers pickedSlip with
        // RESULT_OK against that picker's own request intent.
        ShadowActivity.IntentForResult picker = shadowOf(transfer).getNextStartedActivityForResult();
        shadowOf(transfer).receiveResult(picker.intent, Activity.RESULT_OK, pickedSlip());
        transfer.findViewById(R.id.button_submit).performClick();
        AppTestSupport.settle();

        // The order id comes from the transfer intent, so the submitted transfer must be recorded
        // against the order that checkout created.
        int orderId = transferIntent.getIntExtra("orderId", 0);
        assertNotNull(ApiServer.state().first("bank_transfers", b -> b.get("order_id").getAsInt() == orderId));
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the transfer-sent dialog
    }

    /** Types a card on the Payment screen and saves it, up to the card check; returns the payment screen. */
    private static ManagePaymentActivity saveCard(String number) {
        // Every card field is filled before a single save tap. The flow stops at the card check,
        // so a test can change server state before answerCardCheck.
        ManagePaymentActivity manage = Robolectric.buildActivity(ManagePaymentActivity.class).setup().get();
        ((EditText) manage.findViewById(R.id.edittext_card_number)).setText(number);
        ((EditText) manage.findViewById(R.id.edittext_card_holder_name)).setText("ALEX MORGAN");
        ((EditText) manage.findViewById(R.id.edittext_expire_month)).setText("12");
        ((EditText) manage.findViewById(R.id.edittext_expire_year)).setText("30");
        ((EditText) manage.findViewById(R.id.edittext_cvv)).setText("123");
        manage.findViewById(R.id.button_save_card).performClick();
        AppTestSupport.settle();
        return manage;
    }

    /** Adds a card on the Payment screen as the user types it; returns the payment screen. */
    private static ManagePaymentActivity addCard(String number) {
        return answerCardCheck(saveCard(number));
    }

    /**
     * Completes a pending card check. If saving started an activity for a result, it runs
     * AuthorizingPaymentActivity on that intent and delivers the issuer's result code and intent
     * back to the screen. If nothing was started, it returns the screen unchanged.
     */
    private static ManagePaymentActivity answerCardCheck(ManagePaymentActivity manage) {
        // 3-D Secure: the card issuer's page (Omise's screen) answers
        ShadowActivity.IntentForResult secure = shadowOf(manage).getNextStartedActivityForResult();
        if (secure != null) {
            // The result code is read straight after setup, so the issuer screen has to set its
            // result while it is being created.
            Activity issuer = Robolectric.buildActivity(AuthorizingPaymentActivity.class, secure.intent).setup().get();
            shadowOf(manage).receiveResult(secure.intent, shadowOf(issuer).getResultCode(), shadowOf(issuer).getResultIntent());
            AppTestSupport.settle();
        }
        return manage;
    }

    @Test
    public void memberAddsCardsMakesOneDefaultAndDeletesTheOther() {
        // Both sides are told the check charge is paid: the client flag here and the server's
        // test_card_paid setting on the next line.
        Client.setTestPaid(true);
        ApiServer.state().settings().addProperty("test_card_paid", true);
        // Once the check passes, the add-card screen finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(addCard("4242424242424242")).getResultCode());
        addCard("378282246310005");
        List<JsonObject> cards = ApiServer.state().where("user_credit_cards", c -> c.get("user_id").getAsInt() == 1);
        assertEquals(2, cards.size());
        // This relies on where returning rows in insertion order, with index 1 being the second
        // card added.
        assertEquals("American Express", cards.get(1).get("brand").getAsString());

        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        AppTestSupport.settle();
        RecyclerView list = payment.findViewById(R.id.list_user_credit_card);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is opened, and its id is later taken from cards.get(1), so the list must show
        // cards in the same order as the server table.
        AppTestSupport.row(list, 1).performClick();
        CreditCardDetailActivity second = Robolectric.buildActivity(CreditCardDetailActivity.class,
                shadowOf(payment).getNextStartedActivity()).setup().get();
        SwitchMaterial secondDefault = second.findViewById(R.id.switch_default);
        secondDefault.setChecked(true);
        AppTestSupport.settle();
        // Making one card the default clears the flag on the other, so exactly one of the two
        // cards has is_default 1.
        assertEquals(1, ApiServer.state().find("user_credit_cards", cards.get(1).get("id").getAsInt()).get("is_default").getAsInt());
        assertEquals(0, ApiServer.state().find("user_credit_cards", cards.get(0).get("id").getAsInt()).get("is_default").getAsInt());
        // Off and back on with no settle in between queues two changes, and only the final one may
        // take effect.
        secondDefault.setChecked(false);
        secondDefault.setChecked(true); // back on before the server answers: it stays the default
        AppTestSupport.settle();
        assertEquals(1, ApiServer.state().find("user_credit_cards", cards.get(1).get("id").getAsInt()).get("is_default").getAsInt());

        AppTestSupport.row(list, 0).performClick();
        CreditCardDetailActivity first = Robolectric.buildActivity(CreditCardDetailActivity.class,
                shadowOf(payment).getNextStartedActivity()).setup().get();
        // Delete goes through a confirm dialog. Only the positive button removes the card, which
        // leaves one of user 1's two cards.
        first.findViewById(R.id.button_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.settle();
        assertEquals(1, ApiServer.state().where("user_credit_cards", c -> c.get("user_id").getAsInt() == 1).size());
    }

    @Test
    public void aCardTheIssuerDeclinesIsNotSaved() {
        // Neither test-paid flag is set in this test, so the check must leave no stored card and
        // keep the add screen open.
        ManagePaymentActivity manage = addCard("4000000000000002");
        assertEquals(0, ApiServer.state().where("user_credit_cards", c -> c.get("user_id").getAsInt() == 1).size());
        assertTrue(!manage.isFinishing());
    }

    @Test
    public void aCardWhoseCheckIsNotRefundedIsCheckedAgain() {
        Client.setTestPaid(true);
        ApiServer.state().settings().addProperty("test_card_paid", true);
        ManagePaymentActivity manage = saveCard("4242424242424242");
        // Every omise_charges row is set to refunded before the issuer answers. The test then
        // expects no saved card and a fresh check on the next save.
        ApiServer.state().where("omise_charges", c -> true).forEach(c -> c.addProperty("status", "refunded"));
        answerCardCheck(manage); // the refund is refused

        // A second save must start the issuer's page again instead of reusing the earlier check.
        manage.findViewById(R.id.button_save_card).performClick();
        AppTestSupport.settle();
        assertNotNull(shadowOf(manage).getNextStartedActivityForResult()); // the issuer's page again
        assertEquals(0, ApiServer.state().where("user_credit_cards", c -> c.get("user_id").getAsInt() == 1).size());
    }

    @Test
    public void memberPaysByCardOnlyWhenTheChargeGoesThrough() {
        Client.setTestPaid(true);
        ApiServer.state().settings().addProperty("test_card_paid", true);
        // The card is saved while charges pass, so only the checkout charge differs between the
        // two attempts below.
        addCard("4242424242424242");

        // the charge refused: the app says so and the order stays unplaced
        ApiServer.state().settings().addProperty("test_card_paid", false);
        CheckoutActivity refused = BookingFragmentTest.placeOrder(BookingFragmentTest.checkoutIntent(), R.id.layout_payment_credit_card);
        assertTrue(AppTestSupport.snackbar(refused).contains(refused.getString(R.string.payment_error_payment_rejected)));
        assertTrue(BookingFragmentTest.newOrders().isEmpty());

        ApiServer.state().settings().addProperty("test_card_paid", true);
        BookingFragmentTest.placeOrder(BookingFragmentTest.checkoutIntent(), R.id.layout_payment_credit_card);
        // get(0) is the order from the second attempt, since the refused attempt recorded none.
        JsonObject order = BookingFragmentTest.newOrders().get(0);
        assertEquals("credit_card", order.get("payment_method").getAsString());
        // paid_status 1 is the paid value that the QR test also checks after settlement.
        assertEquals(1, order.get("paid_status").getAsInt());
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // booking complete
    }

    @Test
    public void memberPaysByPromptPayQrAndSeesItPaid() {
        // Choosing PromptPay at checkout starts QrPaymentActivity with paymentFor normal and the
        // order id.
        CheckoutActivity checkout = BookingFragmentTest.placeOrder(BookingFragmentTest.checkoutIntent(), R.id.layout_payment_promptpay);
        Intent qrIntent = shadowOf(checkout).getNextStartedActivity();
        assertEquals("normal", qrIntent.getStringExtra("paymentFor"));
        // The controller is kept so the activity can be paused, stopped and destroyed at the end.
        ActivityController<QrPaymentActivity> controller = Robolectric.buildActivity(QrPaymentActivity.class, qrIntent).setup();
        QrPaymentActivity qr = controller.get();
        AppTestSupport.settle();
        // The pending qr_payments row for this order supplies the transaction code that
        // settleQrPayment needs.
        JsonObject pending = ApiServer.state().first("qr_payments",
                q -> q.get("order_id").getAsInt() == qrIntent.getIntExtra("orderId", 0));
        assertNotNull(((ImageView) qr.findViewById(R.id.image_qr_code)).getDrawable());
        assertEquals(View.VISIBLE, qr.findViewById(R.id.layout_qr_payment).getVisibility());

        // the bank confirms the transfer; the server pushes the payment to the phone
        JsonObject push = PaymentHandlers.settleQrPayment(ApiServer.state(), pending.get("transaction_code").getAsString());
        // The push is built the way the messaging service receives it: flag 9, a title, a message,
        // and the settled payment as JSON in data. After settle, the assertions expect the order
        // paid and the open QR screen switched.
        Bundle message = new Bundle();
        message.putString("flag", "9");
        message.putString("title", "Payment received");
        message.putString("message", "Thank you");
        message.putString("data", push.toString());
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));
        AppTestSupport.settle();

        assertEquals(1, ApiServer.state().find("orders", qrIntent.getIntExtra("orderId", 0)).get("paid_status").getAsInt());
        assertEquals(View.GONE, qr.findViewById(R.id.layout_qr_payment).getVisibility()); // the paid view instead

        qr.findViewById(R.id.layout_refresh).performClick(); // a new code, refused as paid after the user left
        // The activity is destroyed before settle, so the refresh answer arrives with no screen.
        // The row count staying at 1 shows no second QR payment was kept for the paid order.
        controller.pause().stop().destroy();
        AppTestSupport.settle();
        assertEquals(1, ApiServer.state().where("qr_payments", q -> q.get("order_id").getAsInt() == qrIntent.getIntExtra("orderId", 0)).size());
    }
}
