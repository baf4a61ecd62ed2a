package com.dorrelix.app.mActivities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.apistub.ApiServer;
import com.dorrelix.app.AppTestSupport;
import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Professional;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pick one of my previous professionals for a booking; the pick comes back as "professional". */
@RunWith(RobolectricTestRunner.class)
public class ChoosePreviousProfessionalTest {
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();

    @Before
    public void setUp() {
        AppTestSupport.logIn(1);
    }

    @Test
    public void memberPicksAPreviousProfessional() {
        String booking = "{\"service_id\":1,\"province_id\":1,\"work_hour\":2.0}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoosePreviousProfessionalActivity.class)
                .putExtra("preBookingData", booking);
        ChoosePreviousProfessionalActivity choose = Robolectric.buildActivity(ChoosePreviousProfessionalActivity.class, intent).setup().get();
        RecyclerView list = choose.findViewById(R.id.recycler_view);
        long end = System.currentTimeMillis() + 10_000; // the list loads on an Rx thread
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            AppTestSupport.settle();
        }

        AppTestSupport.row(list, 0).findViewById(R.id.button_select).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        Professional picked = new Gson().fromJson(shadowOf(choose).getResultIntent().getStringExtra("professional"), Professional.class);
        assertEquals(ApiServer.state().first("professionals", p -> p.get("id").getAsInt() == picked.getId()).get("name").getAsString(),
                picked.getName());
    }
}
