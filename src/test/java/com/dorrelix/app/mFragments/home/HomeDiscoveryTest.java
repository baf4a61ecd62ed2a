/*
 * Checks what a guest reaches from Home by reading the intents Home and the web page screen start.
 * Promotions open either WebViewActivity with a URL or an ACTION_VIEW intent for LINE or a
 * browser, and special services open their page in WebViewActivity. No member is logged in, and
 * Paper storage is wiped before each test so the popup promotion is offered once per test.
 */
package com.dorrelix.app.mFragments.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.AppTestSupport;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.MainActivity;
import com.dorrelix.app.mActivities.WebViewActivity;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** From Home: promotions, a special service's page, customer service. */
@RunWith(RobolectricTestRunner.class)
public class HomeDiscoveryTest {
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();

    @Before
    public void setUp() {
        Paper.book().destroy(); // Paper keeps its books across tests: no promotion seen yet
    }

    /**
     * Asserts the intent targets WebViewActivity before building it, so a wrong target fails here
     * rather than at a later view lookup.
     */
    private static WebViewActivity open(Intent intent) {
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void guestOpensThePopupPromotionAndALinePromotion() {
        MainActivity main = AppTestSupport.openHome();
        // With Paper cleared the popup promotion shows on the first Home open; tapping its card
        // both closes it and starts the promotion page.
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.cardview_promotion).performClick();
        assertFalse(popup.isShowing());
        WebViewActivity page = open(shadowOf(main).getNextStartedActivity());
        assertEquals("https://www.example.com/promotions/welcome",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // The page's title among its visible texts is the promotions heading from the app's
        // strings.
        assertTrue(AppTestSupport.visibleTexts(page.getWindow().getDecorView()).contains("ข่าวสาร/โปรโมชัน"));

        RecyclerView strip = main.findViewById(R.id.list_promotion);
        AppTestSupport.row(strip, 1).findViewById(R.id.cardview).performClick(); // "Ask us on LINE"
        Intent line = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, line.getAction());
        // The LINE promotion card starts a plain ACTION_VIEW on the LINE link rather than
        // WebViewActivity.
        assertEquals("https://line.me/R/ti/p/@exampleshop", line.getDataString());

        // a web promotion opens in the browser
        String web = "https://www.example.com/promotions/deep-cleaning";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        // The shadow package manager resolves no activity for a URL unless one is registered, so a
        // browser is added for the exact ACTION_VIEW intent on the promotion's URL.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        AppTestSupport.row(strip, 2).findViewById(R.id.cardview).performClick();
        Intent page2 = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page2.getAction());
        assertEquals(web, page2.getDataString());

        // a popup once seen is not offered again
        ShadowDialog.reset();
        // reset clears recorded dialogs, so a null latest dialog means this second Home opened no
        // popup.
        AppTestSupport.openHome();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void guestReadsASpecialServicesPageAndContactsUsFromIt() {
        MainActivity main = AppTestSupport.openHome();
        RecyclerView special = main.findViewById(R.id.list_special_service);
        AppTestSupport.row(special, 2).findViewById(R.id.cardview).performClick(); // Pest Control
        WebViewActivity page = open(shadowOf(main).getNextStartedActivity());
        // The special service page loads its URL with a lang=en query.
        assertEquals("https://www.example.com/services/pest-control?lang=en",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        page.findViewById(R.id.button_contact).performClick();
        Intent line = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, line.getAction());
        // The page's contact button opens a different LINE account from the one Home's customer
        // service uses.
        assertEquals("https://line.me/R/ti/p/@example", line.getDataString());
    }

    @Test
    public void guestContactsCustomerServiceFromHome() {
        MainActivity main = AppTestSupport.openHome();
        main.findViewById(R.id.image_customer_service).performClick();
        Intent line = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, line.getAction());
        // The customer service icon opens the same LINE link as the LINE promotion card.
        assertEquals("https://line.me/R/ti/p/@exampleshop", line.getDataString());
    }
}
