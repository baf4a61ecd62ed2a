package com.dorrelix.app;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SelectorsKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import com.dorrelix.apistub.ApiServer;
import com.dorrelix.app.mActivities.LoginActivity;
import com.dorrelix.app.mActivities.MainActivity;
import com.dorrelix.app.mModels.User;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: waiting for the app's API calls, reading the screen, a screenshot. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Runs the main looper until no API call is under way and nothing is left to run. */
    public static void settle() {
        OkHttpClient http = (OkHttpClient) APIClient.getClient().callFactory();
        long end = System.currentTimeMillis() + 10_000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = http.dispatcher().runningCallsCount() + http.dispatcher().queuedCallsCount() > 0
                    || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs the API stand-in on the app's default base URL (port 8765) around each test. */
    public static TestRule apiServer() {
        return new ExternalResource() {
            private ApiServer server;

            @Override
            protected void before() {
                server = ApiServer.start(ApiServer.DEFAULT_PORT);
            }

            @Override
            protected void after() {
                server.stop();
            }
        };
    }

    /** Logs the user of the API stand-in in as the login screen does: a new token and session. */
    public static void logIn(int userId) {
        JsonObject record = ApiServer.state().find("users", userId).deepCopy();
        record.addProperty("token", ApiServer.state().issueToken(userId));
        new UserHelper(RuntimeEnvironment.getApplication()).createSession(new Gson().fromJson(record, User.class));
    }

    /** The date that many days from today (before it when negative), as "yyyy-MM-dd". */
    public static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    /**
     * Books a medical companion for the logged-in Alex as the booking form does (POST
     * medical-companions/orders): Margaret, from home to the hospital, the given number of days
     * ahead, paid by the method ("bank_transfer", "credit_card", ...). Returns the order's id.
     */
    public static int placeMedicalOrder(int companionId, int daysAhead, String time, String method) throws IOException {
        String body = "{\"user_service_recipient_id\":1,\"pickup_user_place_id\":1,\"destination_user_place_id\":2,"
                + "\"professional_id\":" + companionId + ",\"service_date\":\"" + day(daysAhead) + "\",\"service_time\":\"" + time + "\",\"payment_method\":\"" + method + "\"}";
        Request request = new Request.Builder().url(APIClient.getClient().baseUrl().resolve("medical-companions/orders"))
                .header("Authorization", new UserHelper(RuntimeEnvironment.getApplication()).getSession("apiKey"))
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("order_id").getAsInt();
        }
    }

    /** MainActivity as the launcher starts it, once Home has loaded. */
    public static MainActivity openHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /** The login screen as a screen that needs a login opens it (it returns to that screen). */
    public static LoginActivity openLogin() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("backToPreviousActivityAfterLogin", true);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /**
     * The message of the snackbar the activity shows (it may still be sliding in), or null. The
     * snackbar is then left to time out, so that the next one shows at once.
     */
    public static String snackbar(Activity activity) {
        TextView text = null;
        // It may still be on its way, or queued behind one that is still leaving: up to 10 s.
        for (int wait = 0; wait < 100 && text == null; wait++) {
            text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (text == null) {
                settle();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return text == null ? null : text.getText().toString();
    }

    /**
     * The first Compose node showing the text (or, with substring, containing it), once the
     * screen's coroutines have shown it: the Kotlin services use their own client, so this polls
     * for up to 10 s.
     */
    public static SemanticsNodeInteraction node(ComposeTestRule compose, String text, boolean substring) {
        long end = System.currentTimeMillis() + 10_000;
        while (FindersKt.onAllNodesWithText(compose, text, substring, false, false).fetchSemanticsNodes(false, "").isEmpty()
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            settle();
        }
        return SelectorsKt.onFirst(FindersKt.onAllNodesWithText(compose, text, substring, false, false));
    }

    /** The row of a list at the position, after laying the list out on a 360 x 640 dp screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of the visible text views under a view, in screen order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps the day in the calendar under root, turning to the next month if needed. */
    public static void pickDate(View root, Calendar day) {
        View dayView = null;
        for (int month = 0; month < 2 && dayView == null; month++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            dayView = findDay(root, CalendarDay.from(day));
            if (dayView == null) {
                ((MaterialCalendarView) root.findViewById(R.id.calendarView)).goToNext();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
        }
        assertNotNull("no " + day.getTime() + " in the calendar", dayView);
        dayView.performClick();
        AppTestSupport.settle();
    }

    private static View findDay(View view, CalendarDay date) {
        if (view.getClass().getSimpleName().equals("DayView")) {
            try {
                java.lang.reflect.Method getDate = view.getClass().getMethod("getDate");
                getDate.setAccessible(true); // DayView is package-private
                Object shown = getDate.invoke(view);
                return date.equals(shown) ? view : null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findDay(((ViewGroup) view).getChildAt(i), date);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
