/*
 * Robolectric tests of the shop: the product list on MainActivity's shop tab, the local cart
 * filled from a product page, a member's checkout by bank transfer, and following past purchases.
 * The helpers open and productPage chain screens the way a user taps through them; each click's
 * started intent is read from the shadow of the screen that fired it and used to build the next
 * activity. Screens that return a result, such as the address and payment-method pickers, are
 * built from the for-result intent, and their result is fed back to the caller by hand. Cart
 * contents are read through ShoppingCart, and orders through the stub server's state.
 */
package com.dorrelix.app.mFragments.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.apistub.ApiServer;
import com.dorrelix.app.AppTestSupport;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.BankTransferActivity;
import com.dorrelix.app.mActivities.MainActivity;
import com.dorrelix.app.mActivities.ProductDetailActivity;
import com.dorrelix.app.mActivities.PurchaseActivity;
import com.dorrelix.app.mActivities.PurchaseDetailActivity;
import com.dorrelix.app.mActivities.SelectAddressActivity;
import com.dorrelix.app.mActivities.SelectPaymentMethodActivity;
import com.dorrelix.app.mActivities.ShoppingCartActivity;
import com.dorrelix.app.mActivities.ShoppingCheckoutActivity;
import com.dorrelix.app.mUtilities.ShoppingCart;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import io.paperdb.Paper;

/**
 * The shop tab, a product's page with its cart and buy-now buttons, checking out the
 * cart, and following a purchase (tracking number, bank-transfer slip).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();

    @Before
    public void setUp() {
        // Runs before each test, so cart lines left by one test never show up in the next.
        Paper.book().destroy(); // an empty cart
    }

    /** Taps the control and starts the screen it opens. */
    private static <T extends Activity> T open(Activity from, View control, Class<T> screen) {
        control.performClick();
        AppTestSupport.settle();
        // Pops the most recently started intent from the shadow, so open expects the tapped
        // control to start exactly the screen asked for; any other screen fails the class-name
        // check.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() takes the new activity through create, start and resume, and settle() runs after
        // it before the activity is handed back.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        AppTestSupport.settle();
        return activity;
    }

    /** The shop tab of MainActivity, and the page of the product in that row. */
    private static ProductDetailActivity productPage(int row) {
        // The position extra chooses the tab MainActivity opens on: these tests use 3 for the shop
        // and 4 for the profile.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 3)).setup().get();
        AppTestSupport.settle();
        RecyclerView products = main.findViewById(R.id.list_product);
        return open(main, AppTestSupport.row(products, row), ProductDetailActivity.class);
    }

    @Test
    public void guestBrowsesTheShop() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 3)).setup().get();
        AppTestSupport.settle();
        // Advances the main looper two seconds of fake time so a delayed next-page load can run;
        // the count of 6 is checked only after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the next page: none
        AppTestSupport.settle();
        assertEquals(6, ((RecyclerView) main.findViewById(R.id.list_product)).getAdapter().getItemCount());
    }

    @Test
    public void guestAddsToTheCartAndBuysNow() {
        ProductDetailActivity product = productPage(0);
        product.findViewById(R.id.button_cart).performClick();
        AppTestSupport.settle();
        // A single tap on the cart button gives a cart of one line.
        assertEquals(1, new ShoppingCart(product).getShoppingCartSize());

        // Buy now then adds the same product again, so the cart screen still lists one line while
        // its quantity reaches 2.
        ShoppingCartActivity cart = open(product, product.findViewById(R.id.button_buy), ShoppingCartActivity.class);
        assertEquals(1, ((RecyclerView) cart.findViewById(R.id.list_cart_item)).getAdapter().getItemCount());
        assertEquals(2, new ShoppingCart(product).getCartProductQty(new ShoppingCart(product).getCart().get(0)));
    }

    @Test
    public void memberChecksOutTheCartByBankTransfer() {
        AppTestSupport.logIn(1);
        ProductDetailActivity product = productPage(0);
        product.findViewById(R.id.button_buy).performClick();
        // The cart screen is built as a controller rather than through open(), so the test can
        // pause and resume it after checkout.
        ActivityController<ShoppingCartActivity> cartScreen = Robolectric.buildActivity(ShoppingCartActivity.class,
                shadowOf(product).getNextStartedActivity()).setup();
        ShoppingCartActivity cart = cartScreen.get();
        ShoppingCheckoutActivity checkout = open(cart, cart.findViewById(R.id.button_next), ShoppingCheckoutActivity.class);

        checkout.findViewById(R.id.layout_add_new_address).performClick();
        // Adding a new address starts the address picker for a result; tapping its first row sets
        // that result, which is passed back to checkout so the shipping cost can be worked out.
        ShadowActivity.IntentForResult pick = shadowOf(checkout).getNextStartedActivityForResult();
        SelectAddressActivity places = Robolectric.buildActivity(SelectAddressActivity.class, pick.intent).setup().get();
        AppTestSupport.settle();
        AppTestSupport.row(places.findViewById(R.id.list_address), 0).findViewById(R.id.layout_main).performClick(); // Home
        shadowOf(checkout).receiveResult(pick.intent, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        AppTestSupport.settle();
        assertTrue(checkout.findViewById(R.id.button_checkout).isEnabled()); // the shipping cost is known

        checkout.findViewById(R.id.text_payment_method).performClick();
        ShadowActivity.IntentForResult request = shadowOf(checkout).getNextStartedActivityForResult();
        SelectPaymentMethodActivity payment = Robolectric.buildActivity(SelectPaymentMethodActivity.class, request.intent).setup().get();
        // Bank transfer is chosen and confirmed before the payment screen's result is handed back,
        // so checkout receives that method.
        payment.findViewById(R.id.layout_payment_bank_transfer).performClick();
        payment.findViewById(R.id.button_confirm).performClick();
        shadowOf(checkout).receiveResult(request.intent, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        AppTestSupport.settle();
        checkout.findViewById(R.id.button_checkout).performClick();
        AppTestSupport.settle();

        // The new order is found by an id above 2, because ids 1 and 2 are the purchases member 1
        // already has, as the next test's count of two shows.
        JsonObject bought = ApiServer.state().first("purchases", p -> p.get("id").getAsInt() > 2);
        assertNotNull(bought);
        assertEquals("bank_transfer", bought.get("payment_method").getAsString());
        assertEquals(0, new ShoppingCart(checkout).getShoppingCartSize());
        cartScreen.pause().resume(); // back in the cart, nothing is left to buy
        assertEquals(0, ((RecyclerView) cart.findViewById(R.id.list_cart_item)).getAdapter().getItemCount());
        // The dialog shown after checkout has a my-purchase link; its tap starts a screen from the
        // checkout activity, and that intent must carry the new order's id as purchaseId.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_view_my_purchase).performClick();
        Intent detail = shadowOf(checkout).getNextStartedActivity(); // the last of Main (Profile tab), purchases, this purchase
        assertEquals(PurchaseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(bought.get("id").getAsInt(), detail.getIntExtra("purchaseId", 0));
    }

    @Test
    public void memberFollowsPurchasesCopiesTheTrackingNumberAndSendsASlip() {
        AppTestSupport.logIn(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 4)).setup().get();
        AppTestSupport.settle();
        PurchaseActivity purchases = open(main, main.findViewById(R.id.layout_menu_my_purchases), PurchaseActivity.class);
        RecyclerView list = purchases.findViewById(R.id.list_purchase);
        // Member 1 has two purchases before anything is bought in this test.
        assertEquals(2, list.getAdapter().getItemCount());

        // Purchase 1 is opened straight by id instead of from the list; its page holds a tracking
        // number to copy.
        Intent shipped = new Intent(RuntimeEnvironment.getApplication(), PurchaseDetailActivity.class).putExtra("purchaseId", 1);
        PurchaseDetailActivity detail = Robolectric.buildActivity(PurchaseDetailActivity.class, shipped).setup().get();
        AppTestSupport.settle();
        detail.findViewById(R.id.text_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy tap puts the tracking number on the clipboard as the first item of the primary
        // clip.
        assertEquals("EX123456789TH", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Row 0 of the list is purchase 2, the unpaid one; the transfer screen receives it as a
        // JSON string containing "id":2.
        PurchaseDetailActivity unpaid = open(purchases, AppTestSupport.row(list, 0), PurchaseDetailActivity.class);
        unpaid.findViewById(R.id.button_confirm_bank_transfer).performClick();
        Intent transfer = shadowOf(unpaid).getNextStartedActivityForResult().intent;
        assertEquals(BankTransferActivity.class.getName(), transfer.getComponent().getClassName());
        assertTrue(transfer.getStringExtra("purchase").contains("\"id\":2"));
    }

    /** A product's page, opened as the shop list opens it. */
    private static ProductDetailActivity productPageOf(int productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra("productId", productId).putExtra("warehouseId", 1);
        ProductDetailActivity page = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        AppTestSupport.settle();
        return page;
    }

    @Test
    public void theCartHoldsNoMoreThanAllowedAndNothingOutOfStock() {
        ProductDetailActivity vacuum = productPageOf(5); // at most 2 an order
        // Three taps against a limit of 2: the third is refused with a toast formatted with that
        // limit, and the quantity stays 2.
        for (int i = 0; i < 3; i++) {
            vacuum.findViewById(R.id.button_cart).performClick();
        }
        ShoppingCart cart = new ShoppingCart(vacuum);
        assertEquals(2, cart.getCartProductQty(cart.getCart().get(0)));
        // String.format fills the limit into the alert text, so the expected text is built the
        // same way as the shown toast.
        assertEquals(String.format(vacuum.getString(R.string.product_detail_max_qty_alert), 2), ShadowToast.getTextOfLatestToast());

        ProductDetailActivity descaler = productPageOf(3); // none left
        // The out-of-stock product adds no line, so the cart still holds only the earlier one,
        // size 1.
        descaler.findViewById(R.id.button_cart).performClick();
        assertEquals(1, new ShoppingCart(descaler).getCart().size());
    }
}
