/*
 * Checks that a guest's Home lists what the API server holds. Each list's item count is compared
 * with the server records that the same filters select, and the first popular and first special
 * service names must appear among the visible texts. active() counts a record as active when its
 * status is missing, JSON null or 1. homeServices adds the top-level (parent_id 0) and
 * service_type conditions. The test also expects the providers strip to be hidden for a guest and
 * a popup dialog to be showing.
 */
package com.dorrelix.app.mActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.apistub.ApiServer;
import com.dorrelix.apistub.Store;
import com.dorrelix.app.AppTestSupport;
import com.dorrelix.app.R;
import com.google.gson.JsonObject;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Open the app and browse as a guest. Home shows what the server holds. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityHomeTest {
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();

    @Before
    public void setUp() {
        Paper.book().destroy(); // Paper keeps its books across tests: no promotion seen yet
    }

    private static boolean active(JsonObject record) {
        // For example, a record with status 0 is inactive, while one with no status or a null
        // status is active.
        return !record.has("status") || record.get("status").isJsonNull() || record.get("status").getAsInt() == 1;
    }

    private static List<JsonObject> homeServices(Store store, String type) {
        // parent_id 0 selects top-level services only; service_type then splits them into the
        // popular and special lists.
        return store.where("services", s -> active(s) && s.get("parent_id").getAsInt() == 0
                && type.equals(s.get("service_type").getAsString()));
    }

    /**
     * This counts adapter items, not laid-out rows, so rows off the screen count too.
     */
    private static int count(MainActivity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void guestOpensTheAppAndSeesHomeFilledFromTheServer() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Nothing calls logIn here, so MainActivity starts as the launcher would start it for a
        // guest.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // settle waits for Home's API calls to finish before any list is counted.
        AppTestSupport.settle();

        Store store = ApiServer.state();
        List<JsonObject> popular = homeServices(store, "popular");
        List<JsonObject> special = homeServices(store, "special");
        assertEquals(popular.size(), count(activity, R.id.list_popular_service));
        assertEquals(special.size(), count(activity, R.id.list_special_service));
        // Unlike the popular and special lists, subscription services are not limited to top-level
        // ones.
        assertEquals(store.where("services", s -> active(s) && s.has("is_subscription") && s.get("is_subscription").getAsInt() == 1).size(),
                count(activity, R.id.list_subscription_service));
        assertEquals(store.where("package_types", MainActivityHomeTest::active).size(),
                count(activity, R.id.list_package_type));
        assertEquals(store.where("promotions", MainActivityHomeTest::active).size(),
                count(activity, R.id.list_promotion));

        List<String> shown = AppTestSupport.visibleTexts(activity.getWindow().getDecorView());
        // The assertion message is the whole list of texts, so a failure shows what was on screen.
        assertTrue(shown.toString(), shown.contains(popular.get(0).get("name_en").getAsString()));
        assertTrue(shown.toString(), shown.contains(special.get(0).get("name_en").getAsString()));

        // a guest has no providers strip, and the first unseen popup promotion is offered
        assertEquals(View.GONE, activity.findViewById(R.id.layout_my_providers).getVisibility());
        // getLatestDialog returns the dialog created most recently, which here is the promotion
        // popup.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
    }
}
