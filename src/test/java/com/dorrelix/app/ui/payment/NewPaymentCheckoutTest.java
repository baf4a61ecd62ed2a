/*
 * Starts the checkout with a total of 802.5 and no discount, picks bank transfer and confirms,
 * then reads the activity's result. The choice comes back as RESULT_OK with PaymentData as JSON in
 * payment_data, which Gson parses to check the method.
 */
package com.dorrelix.app.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import com.dorrelix.app.AppTestSupport;
import com.dorrelix.app.R;
import com.dorrelix.app.mModels.PaymentData;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choose how to pay in the new checkout; the choice comes back as "payment_data". */
@RunWith(RobolectricTestRunner.class)
public class NewPaymentCheckoutTest {
    @Rule
    public ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();

    @Before
    public void setUp() {
        AppTestSupport.logIn(1);
    }

    @Test
    public void memberChoosesBankTransferAndGetsItBack() {
        AppTestSupport.openHome(); // the bank account the selector shows
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewPaymentCheckoutActivity.class)
                .putExtra("totalCost", 802.5).putExtra("discountAmount", 0.0); // as its start() builds it
        NewPaymentCheckoutActivity checkout = Robolectric.buildActivity(NewPaymentCheckoutActivity.class, intent).setup().get();
        // Idling and settling let the selector's data load before the bank-transfer option is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        AppTestSupport.settle();

        // The bank-transfer option is a classic view found by id, while the confirm button is a
        // Compose node found by its string resource.
        checkout.findViewById(R.id.layout_bank_transfer).performClick();
        // Lets the selection take effect before confirming.
        shadowOf(Looper.getMainLooper()).idle();
        // The three false flags ask for the whole text, case-sensitive, in the merged tree.
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, checkout.getString(R.string.label_confirm_payment), false, false, false));

        assertEquals(Activity.RESULT_OK, shadowOf(checkout).getResultCode());
        PaymentData chosen = new Gson().fromJson(shadowOf(checkout).getResultIntent().getStringExtra("payment_data"), PaymentData.class);
        assertEquals("bank_transfer", chosen.getMethod());
    }
}
