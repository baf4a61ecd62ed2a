/*
 * Robolectric tests of member 1's previous, saved and blocked professionals, reached from Home's
 * strip and from the My providers screen with its three tabs. Each tab is a
 * UserProfessionalFragment told apart by its status argument: tab() finds the wanted one among the
 * attached fragments, and openTab first taps the tab and lets fake time pass so the pager can
 * create it. Saving and blocking are checked in the stub server's favorite_professionals and
 * blocked_professionals collections, and each list is checked to drop the rows that are undone.
 */
package com.dorrelix.app.mFragments.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.apistub.ApiServer;
import com.dorrelix.apistub.Store;
import com.dorrelix.app.AppTestSupport;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.MainActivity;
import com.dorrelix.app.mActivities.MyProvidersActivity;
import com.dorrelix.app.mActivities.ProfessionalDetailActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Find a previous professional on Home and in My providers; save and block them. */
@RunWith(RobolectricTestRunner.class)
public class UserProfessionalFragmentTest {
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();

    @Before
    public void setUp() {
        // Every test acts as user 1, the id that listed() filters on.
        AppTestSupport.logIn(1);
    }

    /** Taps the tab and returns its list once the pager has scrolled to it and it has loaded. */
    private static RecyclerView openTab(MyProvidersActivity activity, int index, String status) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(index).view.performClick();
        // One second of fake time gives the pager's scroll and the tab's creation time to finish
        // before tab() searches for the fragment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppTestSupport.settle();
        return tab(activity, status);
    }

    /** The list of the My providers tab with that status. */
    private static RecyclerView tab(MyProvidersActivity activity, String status) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Matches on the status argument rather than the tab's index, so the order in which
            // fragments are held does not matter.
            if (fragment instanceof UserProfessionalFragment && status.equals(fragment.getArguments().getString("status"))) {
                return fragment.getView().findViewById(R.id.list);
            }
        }
        // A missing tab fails the test with its status named in the message.
        throw new AssertionError("no " + status + " tab");
    }

    /**
     * True when a record in the collection links user 1 to that professional.
     */
    private static boolean listed(String collection, int professionalId) {
        Store store = ApiServer.state();
        return store.first(collection, r -> r.get("user_id").getAsInt() == 1
                && r.get("professional_id").getAsInt() == professionalId) != null;
    }

    @Test
    public void userFindsPreviousProfessionalsSavesOneAndBlocksAnother() {
        MainActivity main = AppTestSupport.openHome();
        RecyclerView strip = main.findViewById(R.id.list_my_professional);
        assertEquals(2, strip.getAdapter().getItemCount()); // Ploy, then Malee: latest booking first
        // Row 1 of the strip is professional 1, and its card opens the detail screen by that id.
        AppTestSupport.row(strip, 1).findViewById(R.id.cardview).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfessionalDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("professionalId", 0));

        main.findViewById(R.id.button_view_all_my_providers).performClick();
        Intent providers = shadowOf(main).getNextStartedActivity();
        MyProvidersActivity activity = Robolectric.buildActivity(MyProvidersActivity.class, providers).setup().get();
        AppTestSupport.settle();
        RecyclerView previous = tab(activity, "previous");
        assertEquals(2, previous.getAdapter().getItemCount());

        // Tapping the heart on row 1 saves that professional, which shows up as a favorite record
        // linking user 1 and professional 1.
        AppTestSupport.row(previous, 1).findViewById(R.id.image_favorite).performClick();
        AppTestSupport.settle();
        assertNotNull(ApiServer.state().first("favorite_professionals",
                r -> r.get("user_id").getAsInt() == 1 && r.get("professional_id").getAsInt() == 1));

        // Blocking row 0 asks for confirmation; only after the positive button is pressed does a
        // block record for professional 3 exist and the list drop from 2 rows to 1.
        AppTestSupport.row(previous, 0).findViewById(R.id.icon_blacklist).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.settle();
        assertEquals(true, listed("blocked_professionals", 3));
        assertEquals(1, previous.getAdapter().getItemCount());
    }

    @Test
    public void savedAndBlockedTabsUndoTheirChoice() {
        // A block of professional 4 is stored before the screen opens, so the blocked tab has a
        // row to undo.
        ApiServer.state().insert("blocked_professionals", new com.google.gson.JsonParser()
                .parse("{\"user_id\":1,\"professional_id\":4}").getAsJsonObject());
        MyProvidersActivity activity = Robolectric.buildActivity(MyProvidersActivity.class).setup().get();
        AppTestSupport.settle();

        // Tab index 1 holds status "saved" and index 2 holds "blacklist".
        RecyclerView saved = openTab(activity, 1, "saved");
        assertEquals(1, saved.getAdapter().getItemCount()); // Nok, saved in the seed data
        // Tapping the heart on the only saved row removes the favorite of professional 2 and
        // empties the list.
        AppTestSupport.row(saved, 0).findViewById(R.id.image_favorite).performClick();
        AppTestSupport.settle();
        assertEquals(false, listed("favorite_professionals", 2));
        assertEquals(0, saved.getAdapter().getItemCount());

        RecyclerView blocked = openTab(activity, 2, "blacklist");
        // Undoing a block also needs the dialog's positive button; afterwards no block record for
        // professional 4 remains, whatever its user.
        AppTestSupport.row(blocked, 0).findViewById(R.id.icon_blacklist).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.settle();
        assertNull(ApiServer.state().first("blocked_professionals", r -> r.get("professional_id").getAsInt() == 4));
    }
}
