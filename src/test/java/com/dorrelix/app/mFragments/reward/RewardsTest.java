/*
 * Robolectric tests for credits, points, rewards, promo codes, invites and a promotion, run as
 * user 1 against the stub API server, checking both what the screens show and what the stub
 * stored. setUp logs in before each test, and the helpers open, count, rewardDetail and redeem
 * wrap the tap, build and confirm steps that the tests repeat. Point totals in the assertions
 * follow from the fixture amounts given in the class comment, and some later tests rely on user 1
 * already holding one reward.
 */
package com.dorrelix.app.mFragments.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.apistub.ApiServer;
import com.dorrelix.app.AppTestSupport;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.BookingActivity;
import com.dorrelix.app.mActivities.CheckoutActivity;
import com.dorrelix.app.mActivities.CreditActivity;
import com.dorrelix.app.mActivities.InviteFriendsActivity;
import com.dorrelix.app.mActivities.MainActivity;
import com.dorrelix.app.mActivities.MyPromoCodeActivity;
import com.dorrelix.app.mActivities.PromotionDetailActivity;
import com.dorrelix.app.mActivities.RewardActivity;
import com.dorrelix.app.mActivities.RewardDetailActivity;
import com.dorrelix.app.mActivities.UserPointActivity;
import com.dorrelix.app.mActivities.UserRewardActivity;
import com.dorrelix.app.mActivities.UserRewardDeliveryInfoActivity;
import com.dorrelix.app.mActivities.UserRewardDetailActivity;
import com.dorrelix.app.mFragments.booking.BookingFragmentTest;
import com.dorrelix.app.mUtilities.UserHelper;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * Credits and points from Home, their histories, redeeming and using
 * rewards (and a reward's delivery address), promo codes, inviting friends, a promotion's code.
 * Alex (user 1) has 150 credits and 320 points.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    @Rule
    public final TestRule apiServer = AppTestSupport.apiServer();

    @Before
    public void setUp() {
        AppTestSupport.logIn(1);
    }

    /** Taps the control and starts the screen it opens (for a result or not). */
    private static <T extends Activity> T open(Activity from, View control, Class<T> screen) {
        control.performClick();
        AppTestSupport.settle();
        // The started intent is taken off the queue once and used both for the class check and to
        // build the screen, so its extras reach the new activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        AppTestSupport.settle();
        return activity;
    }

    private static int count(Activity activity, int listId) {
        // Counts the adapter's items rather than laid-out rows, so rows off screen still count,
        // and the cast fails if the id is not a RecyclerView.
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    private static RewardDetailActivity rewardDetail(RewardActivity rewards, int row) {
        // The row view itself is clicked, with 0 as the first reward in the list.
        return open(rewards, AppTestSupport.row(rewards.findViewById(R.id.list_reward), row), RewardDetailActivity.class);
    }

    /**
     * Redeem asks for a confirmation, and only its positive button sends the request; settle then
     * lets the reply reach the screen.
     */
    private static void redeem(RewardDetailActivity detail) {
        detail.findViewById(R.id.button_redeem).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.settle();
    }

    @Test
    public void memberSeesCreditsAndPointsWithTheirHistoriesFromHome() {
        MainActivity main = AppTestSupport.openHome();
        CreditActivity credits = open(main, main.findViewById(R.id.layout_coins), CreditActivity.class);
        // The expected sizes, 4 credit entries, 5 rewards and 4 point entries, are the rows the
        // stub holds for this user.
        assertEquals(4, count(credits, R.id.list_credit_transaction));

        RewardActivity rewards = open(main, main.findViewById(R.id.layout_rewards), RewardActivity.class);
        assertEquals(5, count(rewards, R.id.list_reward));
        UserPointActivity points = open(rewards, rewards.findViewById(R.id.button_user_point_history), UserPointActivity.class);
        assertEquals(4, count(points, R.id.list_user_point));
    }

    @Test
    public void memberRedeemsARewardAndBooksWithIt() {
        MainActivity main = AppTestSupport.openHome();
        RewardActivity rewards = open(main, main.findViewById(R.id.layout_rewards), RewardActivity.class);
        RewardDetailActivity detail = rewardDetail(rewards, 0); // the cleaning voucher, 150 points
        redeem(detail);
        // 320 points less the 150 the voucher costs leaves 170 on the stored user.
        assertEquals(170, ApiServer.state().find("users", 1).get("total_points").getAsInt());

        // After redeeming, the latest dialog offers a button that opens the member's own copy of
        // the reward.
        UserRewardDetailActivity mine = open(detail,
                ShadowDialog.getLatestDialog().findViewById(R.id.button_view_my_reward), UserRewardDetailActivity.class);
        BookingActivity booking = open(mine, mine.findViewById(R.id.button_book), BookingActivity.class);
        // Booking from that reward starts BookingActivity with isExpressBooking set to true.
        assertTrue(booking.getIntent().getBooleanExtra("isExpressBooking", false));
    }

    @Test
    public void memberListsTheirRewardsAndGivesTheAddressForAShippedOne() {
        MainActivity main = AppTestSupport.openHome();
        RewardActivity rewards = open(main, main.findViewById(R.id.layout_rewards), RewardActivity.class);
        redeem(rewardDetail(rewards, 1)); // the cleaning kit, sent by post
        UserRewardActivity mine = open(rewards, rewards.findViewById(R.id.cardview_view_my_rewards), UserRewardActivity.class);
        // Two rewards are listed: the one the fixture already holds and the kit just redeemed.
        assertEquals(2, count(mine, R.id.list_user_reward));

        // The new user reward is found by reward id 2, the kit, and its id is passed on to the
        // delivery screen.
        JsonObject kit = ApiServer.state().first("user_rewards", r -> r.get("reward_id").getAsInt() == 2);
        // The delivery screen is built directly, with the reward's JSON text and the user reward
        // id, rather than reached by taps.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserRewardDeliveryInfoActivity.class)
                .putExtra("reward", ApiServer.state().find("rewards", 2).toString())
                .putExtra("user_reward_id", kit.get("id").getAsInt());
        UserRewardDeliveryInfoActivity delivery = Robolectric.buildActivity(UserRewardDeliveryInfoActivity.class, intent).setup().get();
        AppTestSupport.settle();
        ((EditText) delivery.findViewById(R.id.edit_text_name)).setText("Alex Morgan");
        ((EditText) delivery.findViewById(R.id.edit_text_phone)).setText("0812345678");
        delivery.findViewById(R.id.layout_building_type_house).performClick();
        ((EditText) delivery.findViewById(R.id.edit_text_house_no)).setText("88");
        ((EditText) delivery.findViewById(R.id.edit_text_village_no)).setText("3");
        ((EditText) delivery.findViewById(R.id.edit_text_road)).setText("Sukhumvit Road");
        // Province, district and zip code are picked in that order, each from the first row of its
        // sheet, and each sheet is answered before the next tap because the latest dialog is the
        // one read.
        for (int picker : new int[]{R.id.text_view_province, R.id.text_view_district, R.id.text_view_zip_code}) {
            delivery.findViewById(picker).performClick();
            AppTestSupport.settle();
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            AppTestSupport.row(sheet.findViewById(R.id.list_dialog_item), 0).findViewById(R.id.layout_parent).performClick();
            AppTestSupport.settle();
        }
        delivery.findViewById(R.id.button_save).performClick();
        AppTestSupport.settle();

        // Saving stores a shipping address for user 1 and puts the house number into the user
        // reward's delivery_info.
        assertNotNull(ApiServer.state().first("user_shipping_addresses", a -> a.get("user_id").getAsInt() == 1));
        assertEquals("88", ApiServer.state().find("user_rewards", kit.get("id").getAsInt())
                .getAsJsonObject("delivery_info").get("house_no").getAsString());
    }

    @Test
    public void memberSeesPromoCodesAndEntersOneAtCheckout() {
        CheckoutActivity checkout = BookingFragmentTest.openCheckout();
        checkout.findViewById(R.id.layout_select_promo_code).performClick();
        // The promo code list opens from checkout for a result, and the test builds it from the
        // recorded intent.
        ShadowActivity.IntentForResult request = shadowOf(checkout).getNextStartedActivityForResult();
        MyPromoCodeActivity codes = Robolectric.buildActivity(MyPromoCodeActivity.class, request.intent).setup().get();
        AppTestSupport.settle();
        assertTrue(count(codes, R.id.list_promo_code) > 0);
        ((EditText) codes.findViewById(R.id.edittext_promo_code)).setText("REWARD10"); // the voucher Alex redeemed
        codes.findViewById(R.id.button_search).performClick();
        AppTestSupport.settle();
        AppTestSupport.row(codes.findViewById(R.id.list_promo_code), 0).findViewById(R.id.cardview).performClick(); // the code found
        // Picking a code sets RESULT_OK, and the test passes that result and its intent back to
        // checkout itself.
        assertEquals(Activity.RESULT_OK, shadowOf(codes).getResultCode());

        shadowOf(checkout).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(codes).getResultIntent());
        AppTestSupport.settle();
        // Checkout must then show the code somewhere among its visible texts.
        assertTrue(AppTestSupport.visibleTexts(checkout.getWindow().getDecorView()).stream()
                .anyMatch(t -> t.contains("REWARD10")));
    }

    @Test
    public void memberInvitesFriendsWithTheirCode() {
        AppTestSupport.openHome(); // loads the app's settings
        // Position 4 opens MainActivity on the Profile tab, where the invite menu is.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 4)).setup().get();
        AppTestSupport.settle();
        InviteFriendsActivity invite = open(main, main.findViewById(R.id.layout_menu_invite_friends), InviteFriendsActivity.class);
        invite.findViewById(R.id.button_share).performClick();
        // Share starts a chooser wrapping a send intent, and the inner intent's text must contain
        // the member's invite code.
        Intent chooser = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("ALEX0001"));
    }

    @Test
    public void memberCopiesAPromotionsCode() {
        // The promotion is opened directly by its id, 3, without going through a list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionDetailActivity.class).putExtra("promotionId", 3);
        PromotionDetailActivity promotion = Robolectric.buildActivity(PromotionDetailActivity.class, intent).setup().get();
        AppTestSupport.settle();
        promotion.findViewById(R.id.btn_copy_promo_code).performClick();
        // The session value is stored with its surrounding quotes, as JSON text, so the expected
        // string includes them.
        assertEquals("\"DEEP10\"", new UserHelper(promotion).getSession("promoCode"));
        promotion.findViewById(R.id.btn_book).performClick();
        AppTestSupport.settle();
        // Book on the promotion shows a dialog; the test checks only that one is showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRewardIsRefusedWhenPointsAreShortOrExpired() {
        MainActivity main = AppTestSupport.openHome();
        RewardActivity rewards = open(main, main.findViewById(R.id.layout_rewards), RewardActivity.class);
        RewardDetailActivity deepClean = rewardDetail(rewards, 4); // 500 points
        redeem(deepClean);
        // With 320 points a 500-point reward fails, the snackbar shows the insufficient-points
        // text and the stored total stays 320.
        assertEquals(deepClean.getString(R.string.rewards_error_insufficient_points), AppTestSupport.snackbar(deepClean));
        assertEquals(320, ApiServer.state().find("users", 1).get("total_points").getAsInt());

        // Gives the stored user a points expiry date that has already passed, so the next
        // redemption is tried with expired points.
        ApiServer.state().find("users", 1).addProperty("points_expire_date", "2020-01-31");
        redeem(rewardDetail(rewards, 0));
        // Only the fixture's one reward for user 1 remains, so the 150-point voucher was refused
        // even though 320 points would cover it.
        assertEquals(1, ApiServer.state().collection("user_rewards").stream().filter(r -> r.get("user_id").getAsInt() == 1).count());
    }
}
