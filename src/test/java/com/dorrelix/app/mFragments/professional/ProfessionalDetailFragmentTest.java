/*
 * Robolectric test of a professional's detail screen and the two screens it opens, the full review
 * list and the service-area map. The detail activity is built from an intent carrying the
 * professional's id, name and picture; each screen it starts is read from its shadow and built in
 * turn. Visible text is gathered from each window's decor view to check what a user would read.
 */
package com.dorrelix.app.mFragments.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.AppTestSupport;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.ProfessionalDetailActivity;
import com.dorrelix.app.mActivities.ProfessionalMapActivity;
import com.dorrelix.app.mActivities.ProfessionalReviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Look at a professional: the profile, all reviews (translated too), the service area. */
@RunWith(RobolectricTestRunner.class)
public class ProfessionalDetailFragmentTest {
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();

    /**
     * Gathers texts under the whole window, so a check finds a string wherever the fragment placed
     * it; the list also serves as the assertion message, so a failure shows what was on screen.
     */
    private static List<String> texts(android.app.Activity activity) {
        return AppTestSupport.visibleTexts(activity.getWindow().getDecorView());
    }

    @Test
    public void guestReadsAProfessionalsProfileReviewsAndArea() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfessionalDetailActivity.class)
                .putExtra("professionalId", 1).putExtra("professionalName", "Malee Srisuk")
                .putExtra("professionalPicture", "");
        ProfessionalDetailActivity detail = Robolectric.buildActivity(ProfessionalDetailActivity.class, intent).setup().get();
        AppTestSupport.settle();
        assertTrue(texts(detail).toString(), texts(detail).contains("Careful, quick and friendly."));
        // Before the full list is opened, the detail page already shows two reviews in its own
        // list.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.list_review)).getAdapter().getItemCount());

        detail.findViewById(R.id.button_read_all_reviews).performClick();
        // The read-all tap starts the review screen, whose intent is taken from the detail
        // screen's shadow and used to build it.
        Intent reviewsIntent = shadowOf(detail).getNextStartedActivity();
        ProfessionalReviewActivity reviews = Robolectric.buildActivity(ProfessionalReviewActivity.class, reviewsIntent).setup().get();
        AppTestSupport.settle();
        RecyclerView list = reviews.findViewById(R.id.list_review);
        assertEquals(3, list.getAdapter().getItemCount()); // the translation row and two reviews
        AppTestSupport.row(list, 0).findViewById(R.id.button_translate_reviews).performClick();
        AppTestSupport.settle();
        // Translating keeps the row count at 3: the same translation row and two reviews, the
        // reviews now in the translated text checked below.
        assertEquals(3, list.getAdapter().getItemCount());
        AppTestSupport.row(list, 2);
        assertTrue(texts(reviews).toString(), texts(reviews).contains("Cleaned very well and came on time."));

        // a tap on the embedded map (Google's map view needs Play services, absent here)
        ((ProfessionalDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.fragment_container))
                .openProfessionalMap();
        Intent mapIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ProfessionalMapActivity.class.getName(), mapIntent.getComponent().getClassName());
        ProfessionalMapActivity map = Robolectric.buildActivity(ProfessionalMapActivity.class, mapIntent).setup().get();
        // Latitude travels as a double extra and is compared within 1e-9; 0 is the default when
        // the extra is absent.
        assertEquals(13.7367, map.getIntent().getDoubleExtra("latitude", 0), 1e-9);
        // The map screen's toolbar title is built from the professional's name as passed along in
        // the intent.
        assertEquals("Malee's Location", ((androidx.appcompat.widget.Toolbar) map.findViewById(R.id.toolbar)).getTitle().toString());
    }
}
