/*
 * Drives the chat, notification list and push screens under Robolectric against the stub API
 * server, with user 1 logged in before each test. Each test builds an activity from the intent the
 * previous screen started, and hands results back with receiveResult. It then reads the server's
 * rows through ApiServer.state() to see what was stored. Pushes enter through push, which calls
 * the messaging service's onMessageReceived. appInForeground sets the process importance the app
 * can see beforehand, and the tests expect an open room to grow in the foreground and a
 * notification in the background. latestNotificationIntent reads back which screen a posted
 * notification would open.
 */
package com.dorrelix.app.mFragments.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.apistub.ApiServer;
import com.dorrelix.apistub.ChatHandlers;
import com.dorrelix.app.AppTestSupport;
import com.dorrelix.app.MyFirebaseMessagingService;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.ChatRoomActivity;
import com.dorrelix.app.mActivities.CreditActivity;
import com.dorrelix.app.mActivities.MainActivity;
import com.dorrelix.app.mActivities.NewsDetailActivity;
import com.dorrelix.app.mActivities.NotificationActivity;
import com.dorrelix.app.mActivities.OrderDetailActivity;
import com.dorrelix.app.mActivities.PickLocationActivity;
import com.dorrelix.app.mActivities.ProfessionalDetailActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.List;

/**
 * Conversations, chatting with text, photo and location, starting a
 * chat from a profile, chat pushes, my notifications, a news push and what other pushes open.
 * Alex (user 1) chats with Somchai (room 1) and Nok (room 2, an unread message).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Rule from AppTestSupport that runs each test with the stub API server whose tables the
     * assertions read through ApiServer.state().
     */
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();

    @Before
    public void setUp() {
        // Every screen in these tests acts as user 1, the member whose rooms 1 and 2 are opened
        // below.
        AppTestSupport.logIn(1);
    }

    private static List<JsonObject> messages(int room) {
        // Filters chat_messages by chat_room_id; callers take the last element as the newest
        // message and index from a saved count, so they rely on sent messages being appended in
        // order.
        return ApiServer.state().where("chat_messages", m -> m.get("chat_room_id").getAsInt() == room);
    }

    private static ChatRoomActivity openRoom(Intent intent) {
        // setup() takes the room through create, start and resume with the given intent; settling
        // afterwards lets its first load reach the adapter before callers count rows.
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup().get();
        AppTestSupport.settle();
        return room;
    }

    private static ChatRoomActivity openRoom(int chatRoomId, int professionalId) {
        // Opens an existing room directly by putting the room id and professional id in the
        // chatRoomId and professionalId extras.
        return openRoom(new Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity.class)
                .putExtra("chatRoomId", chatRoomId).putExtra("professionalId", professionalId));
    }

    /** As FCM hands a message to the app's messaging service. */
    private static void push(String flag, String title, String message, String data) {
        // The four keys go into the bundle the RemoteMessage is built from, so flag, title,
        // message and data reach the service as message data.
        Bundle bundle = new Bundle();
        bundle.putString("flag", flag);
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("data", data);
        // setupService creates a new service instance on each call, so pushes share no state
        // through the service object; settle runs before callers assert on lists or notifications.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(bundle));
        AppTestSupport.settle();
    }

    private static void appInForeground(boolean foreground) {
        // Replaces the shadow ActivityManager's process list with one entry for this app's
        // package, marked either foreground or cached, so code that checks running processes sees
        // the app as visible or not.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        process.pkgList = new String[]{RuntimeEnvironment.getApplication().getPackageName()};
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
    }

    /** The screen that the latest notification opens when tapped. */
    private static Intent latestNotificationIntent() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes every notification the shadow NotificationManager holds; the assertTrue turns an
        // empty list into a plain failure instead of an index error on the next line.
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertTrue(!shown.isEmpty());
        // contentIntent is a PendingIntent; its shadow returns the saved Intent, whose component
        // and extras tell which screen a tap would open.
        return shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntent();
    }

    @Test
    public void memberReadsConversationsAndAnswersOne() {
        // Position 2 opens MainActivity on the inbox, which for user 1 lists exactly the two
        // rooms.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 2)).setup().get();
        AppTestSupport.settle();
        RecyclerView inbox = main.findViewById(R.id.list_inbox);
        assertEquals(2, inbox.getAdapter().getItemCount());

        AppTestSupport.row(inbox, 0).findViewById(R.id.layout_main).performClick(); // Nok, unread
        // The inbox starts the room for a result; the same request intent is used to build the
        // room and later to route its result back to MainActivity.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        ChatRoomActivity room = openRoom(request.intent);
        assertTrue(((RecyclerView) room.findViewById(R.id.list_message)).getAdapter().getItemCount() > 0);
        ((EditText) room.findViewById(R.id.edittext_message)).setText("See you at nine");
        room.findViewById(R.id.button_send).performClick();
        AppTestSupport.settle();
        assertEquals("See you at nine", messages(2).get(messages(2).size() - 1).get("message").getAsString());

        // Marking the room as not the task root makes it look started from the inbox before it
        // finishes, after which its result code and intent are read and forwarded.
        shadowOf(room).setIsTaskRoot(false);
        room.performFinishActivity();
        shadowOf(main).receiveResult(request.intent, shadowOf(room).getResultCode(), shadowOf(room).getResultIntent());
        AppTestSupport.settle();
        // After the result returns, row 0 shows the sent text with the "You: " prefix and a
        // relative time of 0 minutes.
        assertEquals("You: See you at nine", ((TextView) AppTestSupport.row(inbox, 0).findViewById(R.id.text_message)).getText().toString());
        assertEquals("0 minutes ago", ((TextView) AppTestSupport.row(inbox, 0).findViewById(R.id.text_create_date)).getText().toString());
    }

    @Test
    public void memberSendsAPhotoAndALocation() {
        ChatRoomActivity room = openRoom(1, 1);
        // Saved before sending so the photo is expected at index before and the location at before
        // + 1.
        int before = messages(1).size();

        room.findViewById(R.id.button_camera).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(room).getNextStartedActivityForResult();
        // The camera's answer is a 40 by 30 ARGB bitmap under the data extra; the message stored
        // from it must have type 2.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        shadowOf(room).receiveResult(picker.intent, android.app.Activity.RESULT_OK, photo);
        AppTestSupport.settle();
        assertEquals(2, messages(1).get(before).get("message_type_id").getAsInt());

        room.findViewById(R.id.button_location).performClick();
        ShadowActivity.IntentForResult locate = shadowOf(room).getNextStartedActivityForResult();
        assertEquals(PickLocationActivity.class.getName(), locate.intent.getComponent().getClassName());
        // The picker is built from the room's own request intent; its select button sets the
        // result that is forwarded back to the room.
        PickLocationActivity pick = Robolectric.buildActivity(PickLocationActivity.class, locate.intent).setup().get();
        pick.findViewById(R.id.button_select).performClick();
        shadowOf(room).receiveResult(locate.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        AppTestSupport.settle();
        JsonObject location = messages(1).get(before + 1);
        // Type 3 is the location message; its text is checked only for containing the word
        // latitude.
        assertEquals(3, location.get("message_type_id").getAsInt());
        assertTrue(location.get("message").getAsString().contains("latitude"));
    }

    @Test
    public void memberStartsAChatFromAProfessionalsProfile() {
        Intent profile = new Intent(RuntimeEnvironment.getApplication(), ProfessionalDetailActivity.class)
                .putExtra("professionalId", 3);
        ProfessionalDetailActivity detail = Robolectric.buildActivity(ProfessionalDetailActivity.class, profile).setup().get();
        AppTestSupport.settle();
        detail.findViewById(R.id.button_chat).performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        // The profile's chat button starts the room with professionalId 3 and no room id read by
        // this test.
        assertEquals(3, chat.getIntExtra("professionalId", 0));

        ChatRoomActivity room = openRoom(chat);
        ((EditText) room.findViewById(R.id.edittext_message)).setText("Are you free on Friday?");
        room.findViewById(R.id.button_send).performClick();
        AppTestSupport.settle();
        // Sending creates an inbox row for user 1 and professional 3; its id is the room, and the
        // typed text must be message 0 there, so the room starts empty.
        JsonObject created = ApiServer.state().first("inboxes",
                r -> r.get("user_id").getAsInt() == 1 && r.get("professional_id").getAsInt() == 3);
        assertNotNull(created);
        assertEquals("Are you free on Friday?", messages(created.get("id").getAsInt()).get(0).get("message").getAsString());
    }

    @Test
    public void aChatPushShowsInTheOpenRoomOrAsANotification() {
        ChatRoomActivity room = openRoom(1, 1);
        RecyclerView list = room.findViewById(R.id.list_message);
        // Row count before the pushes, so exactly one new row is expected from the first reply.
        int shown = list.getAdapter().getItemCount();

        appInForeground(true);
        // professionalReplies writes a reply into room 1 on the stub and returns a JsonObject
        // whose flag, title, message and data are forwarded as the push.
        JsonObject reply = ChatHandlers.professionalReplies(ApiServer.state(), 1, "On my way");
        push(reply.get("flag").getAsString(), reply.get("title").getAsString(), reply.get("message").getAsString(),
                reply.get("data").getAsString());
        // With the app in the foreground the open room gains one row and, by this assertion, needs
        // no reload.
        assertEquals(shown + 1, list.getAdapter().getItemCount());

        appInForeground(false);
        reply = ChatHandlers.professionalReplies(ApiServer.state(), 1, "I am here");
        push(reply.get("flag").getAsString(), reply.get("title").getAsString(), reply.get("message").getAsString(),
                reply.get("data").getAsString());
        // With the app in the background the same kind of push posts a notification that opens
        // MainActivity, not the room.
        assertEquals(MainActivity.class.getName(), latestNotificationIntent().getComponent().getClassName());
    }

    @Test
    public void memberReadsNotificationsAndOpensABooking() {
        // Position 4 is the profile tab, whose menu holds the notifications entry.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 4)).setup().get();
        AppTestSupport.settle();
        main.findViewById(R.id.layout_menu_notifications).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        NotificationActivity notifications = Robolectric.buildActivity(NotificationActivity.class, next).setup().get();
        AppTestSupport.settle();
        RecyclerView list = notifications.findViewById(R.id.list_activity);
        // User 1 has four notices, and the last row is the oldest one.
        assertEquals(4, list.getAdapter().getItemCount());

        AppTestSupport.row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.layout_main).performClick(); // the oldest: order 1
        Intent opened = shadowOf(notifications).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("orderId", 0));

        // the booking's screen marks the notice as opened
        Robolectric.buildActivity(OrderDetailActivity.class, opened).setup();
        AppTestSupport.settle();
        // Notice 3 in user_activities is the one checked; is_enter reads 1 after the booking
        // screen has loaded.
        assertEquals(1, ApiServer.state().find("user_activities", 3).get("is_enter").getAsInt());
    }

    @Test
    public void aNewsPushOpensTheNewsItem() {
        // Flag 3 with data {"id":1} names news row 1; no foreground state is set here.
        push("3", "Rainy season tips", "Keep your home dry", "{\"id\":1}");
        Intent opened = latestNotificationIntent();
        assertEquals(NewsDetailActivity.class.getName(), opened.getComponent().getClassName());

        NewsDetailActivity news = Robolectric.buildActivity(NewsDetailActivity.class, opened).setup().get();
        AppTestSupport.settle();
        String detail = ApiServer.state().find("news", 1).get("detail").getAsString();
        // The stored detail is HTML, so the expected text is what Html.fromHtml renders from it,
        // not the raw markup.
        assertEquals(Html.fromHtml(detail).toString(), ((TextView) news.findViewById(R.id.text_news_detail)).getText().toString());
    }

    @Test
    public void pushesOpenTheBookingOrTheCredits() {
        appInForeground(false);
        // Flag 2 is a booking push; order_id arrives as the JSON string "3" and must come out as
        // the int extra orderId 3.
        push("2", "Booking accepted", "Your booking is accepted", "{\"booking_action\":\"accepted\",\"order_id\":\"3\"}");
        Intent order = latestNotificationIntent();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(3, order.getIntExtra("orderId", 0));
        // a booking push without an order id still notifies
        push("2", "Booking updated", "Your booking is updated", "{\"booking_action\":\"updated\",\"order_id\":\"\"}");
        // An empty order_id gives orderId 0 rather than the -1 default, so the extra is still put
        // on the intent.
        assertEquals(0, latestNotificationIntent().getIntExtra("orderId", -1));

        // Flag 6 with empty JSON data opens the credits screen.
        push("6", "Credits", "You got 100 credits", "{}");
        assertEquals(CreditActivity.class.getName(), latestNotificationIntent().getComponent().getClassName());
    }
}
