package com.dorrelix.app.mActivities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.RxBus;
import com.dorrelix.app.mEvents.NotifyingEvent;
import com.dorrelix.app.mFragments.chat.InboxFragment;
import com.dorrelix.app.mFragments.home.HomeFragment;
import com.dorrelix.app.mFragments.order.MyBookingsFragment;
import com.dorrelix.app.mFragments.order.OrderFragment;
import com.dorrelix.app.mFragments.product.ProductFragment;
import com.dorrelix.app.mFragments.profile.ProfileFragment;
import com.dorrelix.app.mResponses.ResponseUnreadActivity;
import com.dorrelix.app.mUtilities.UserHelper;

import io.reactivex.observers.DisposableObserver;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's first screen. The bottom navigation switches five tabs (home, bookings, inbox, shop
 * and profile); each tab's fragment is added to fragment_container the first time it is shown and
 * then only shown or hidden, so it keeps its state. The "position" extra picks the tab to open.
 * Bookings, inbox and profile belong to a user, so a guest who picks one logs in first. The tabs
 * carry the user's unread counts, refreshed on resume and after every push.
 */
public class MainActivity extends AppCompatActivity implements OrderFragment.NewBookingListener
{
    private final String FRAGMENT_HOME = "fragmentHome";
    private final String FRAGMENT_MY_BOOKINGS = "fragmentMyBookings";
    private final String FRAGMENT_INBOX = "fragmentInbox";
    private final String FRAGMENT_PRODUCT = "fragmentProduct";
    private final String FRAGMENT_PROFILE = "fragmentProfile";

    /**
     * These must match the order of the bottom navigation items, because onTabSelected stores the
     * tab position directly in mCurrentView.
     */
    private final int VIEW_HOME = 0;
    private final int VIEW_MY_BOOKINGS = 1;
    private final int VIEW_INBOX = 2;
    private final int VIEW_PRODUCT = 3;
    private final int VIEW_PROFILE = 4;
    private int mCurrentView = VIEW_HOME;

    /**
     * The tab a guest picked; it is shown once the login screen returns RESULT_OK.
     */
    private int mPendingView = VIEW_HOME;

    private static final int MENU_CALENDAR = Menu.FIRST;

    private Context mContext;
    private Toolbar mToolbar;
    private AHBottomNavigation bottomNavigationView;
    private DisposableObserver<Object> disposable;
    private UserHelper userHelper;
    private APIInterface apiInterface;

    /**
     * Calendar feed of the user's bookings, handed over by the booking lists.
     */
    private String mCalendarUrl;

    ActivityResultLauncher<Intent> loginResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Selecting the tab again passes the login check this time.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // The guest's Home is dropped, so the member's Home is made afresh, with
                        // its first-load chain, when the Home tab is shown again.
                        Fragment home = getSupportFragmentManager().findFragmentByTag(FRAGMENT_HOME);
                        if (home != null) {
                            getSupportFragmentManager().beginTransaction().remove(home).commitNow();
                        }
                        bottomNavigationView.setCurrentItem(mPendingView);
                        loadUnreadActivities();
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mContext = getApplicationContext();
        userHelper = new UserHelper(mContext);
        apiInterface = APIClient.getClient().create(APIInterface.class);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        setBottomNavigation();

        // After a configuration change the saved tab wins over the launch extra. The fragments
        // themselves are restored by the fragment manager under their tags.
        if (savedInstanceState != null) {
            mCurrentView = savedInstanceState.getInt("currentView", VIEW_HOME);
        } else {
            mCurrentView = getIntent().getIntExtra("position", VIEW_HOME);
        }
        if (mCurrentView < VIEW_HOME || mCurrentView > VIEW_PROFILE) {
            mCurrentView = VIEW_HOME;
        }

        // Without the callback, so the login check of onTabSelected is not applied to the start
        // tab.
        bottomNavigationView.setCurrentItem(mCurrentView, false);
        displaySelectedView();

        // Every push posts a NotifyingEvent; the counts are then fetched again. Pushes arrive on a
        // background thread, so the work moves to the main thread.
        disposable = RxBus.getSubject().subscribeWith(new DisposableObserver<Object>()
        {
            @Override
            public void onNext(Object o) {
                if (o instanceof NotifyingEvent) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadUnreadActivities();
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putInt("currentView", mCurrentView);
    }

    private void setBottomNavigation()
    {
        bottomNavigationView = (AHBottomNavigation) findViewById(R.id.bottom_navigation);

        // Create items
        AHBottomNavigationItem home = new AHBottomNavigationItem(R.string.menu_home, android.R.drawable.ic_menu_compass, R.color.white);
        AHBottomNavigationItem myBookings = new AHBottomNavigationItem(R.string.menu_my_bookings, android.R.drawable.ic_menu_my_calendar, R.color.white);
        AHBottomNavigationItem inbox = new AHBottomNavigationItem(R.string.menu_inbox, android.R.drawable.sym_action_chat, R.color.white);
        AHBottomNavigationItem product = new AHBottomNavigationItem(R.string.menu_shop, android.R.drawable.ic_menu_gallery, R.color.white);
        AHBottomNavigationItem profile = new AHBottomNavigationItem(R.string.menu_profile, android.R.drawable.ic_menu_manage, R.color.white);

        // Add items
        bottomNavigationView.addItem(home);
        bottomNavigationView.addItem(myBookings);
        bottomNavigationView.addItem(inbox);
        bottomNavigationView.addItem(product);
        bottomNavigationView.addItem(profile);

        // Set background color
        bottomNavigationView.setDefaultBackgroundColor(ContextCompat.getColor(mContext, R.color.white));

        // Change colors
        bottomNavigationView.setAccentColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        bottomNavigationView.setInactiveColor(ContextCompat.getColor(mContext, R.color.inactive_menu));

        // enable title
        bottomNavigationView.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);

        // Customize title size and notification background
        bottomNavigationView.setTitleTextSizeInSp(12, 12);
        bottomNavigationView.setNotificationBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        // Returning false keeps the current tab, which is how a guest stays put while logging in.
        bottomNavigationView.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener()
        {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected)
            {
                if (wasSelected) {
                    return true;
                }

                if (isLoginRequired(position) && !userHelper.isLogin()) {
                    mPendingView = position;
                    openLoginActivity();
                    return false;
                }

                mCurrentView = position;
                displaySelectedView();
                return true;
            }
        });
    }

    private boolean isLoginRequired(int position)
    {
        return position == VIEW_MY_BOOKINGS || position == VIEW_INBOX || position == VIEW_PROFILE;
    }

    private void openLoginActivity()
    {
        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
        // Asks the login screen to return here, so a RESULT_OK reaches loginResultLauncher.
        intent.putExtra("backToPreviousActivityAfterLogin", true);
        loginResultLauncher.launch(intent);
    }

    /**
     * Shows the fragment of mCurrentView, adding it on first use, and hides the others.
     */
    private void displaySelectedView()
    {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        String[] tags = {FRAGMENT_HOME, FRAGMENT_MY_BOOKINGS, FRAGMENT_INBOX, FRAGMENT_PRODUCT, FRAGMENT_PROFILE};
        for (int i = 0; i < tags.length; i++) {
            Fragment fragment = fragmentManager.findFragmentByTag(tags[i]);
            if (i == mCurrentView) {
                if (fragment == null) {
                    transaction.add(R.id.fragment_container, createTabFragment(i), tags[i]);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();

        mToolbar.setTitle(getTabTitle(mCurrentView));
        invalidateOptionsMenu();
    }

    private Fragment createTabFragment(int view)
    {
        switch (view) {
            case VIEW_MY_BOOKINGS:
                return new MyBookingsFragment();
            case VIEW_INBOX:
                return new InboxFragment();
            case VIEW_PRODUCT:
                return ProductFragment.newInstance();
            case VIEW_PROFILE:
                return new ProfileFragment();
            default:
                return new HomeFragment();
        }
    }

    private String getTabTitle(int view)
    {
        switch (view) {
            case VIEW_MY_BOOKINGS:
                return getResources().getString(R.string.menu_my_bookings);
            case VIEW_INBOX:
                return getResources().getString(R.string.menu_inbox);
            case VIEW_PRODUCT:
                return getResources().getString(R.string.menu_shop);
            case VIEW_PROFILE:
                return getResources().getString(R.string.menu_profile);
            default:
                return getResources().getString(R.string.app_name);
        }
    }

    /**
     * Called by the booking lists after each first page; the bookings tab then offers the feed.
     */
    public void setCalendarUrl(String calendarUrl)
    {
        mCalendarUrl = calendarUrl;
        invalidateOptionsMenu();
    }

    /**
     * The empty booking list's "book" button leads to the services on the home tab.
     */
    @Override
    public void onNewBookingClick()
    {
        bottomNavigationView.setCurrentItem(VIEW_HOME);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        menu.add(Menu.NONE, MENU_CALENDAR, Menu.NONE, R.string.main_add_to_calendar);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        MenuItem calendarItem = menu.findItem(MENU_CALENDAR);
        if (calendarItem != null) {
            calendarItem.setVisible(mCurrentView == VIEW_MY_BOOKINGS && !TextUtils.isEmpty(mCalendarUrl));
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == MENU_CALENDAR) {
            // The calendar app (or the browser) subscribes to the feed.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mCalendarUrl)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // Back from another tab returns to home first; from home it leaves the app.
        if (mCurrentView != VIEW_HOME) {
            bottomNavigationView.setCurrentItem(VIEW_HOME);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        loadUnreadActivities();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Disposing stops bus events from reaching a destroyed activity and its views.
        disposable.dispose();
    }

    /**
     * Fetches the unread counts: new orders on the bookings tab, new messages on the inbox tab and
     * notifications on the profile tab. The notification count is also kept in the session, where
     * the profile's notification row reads it. A guest has no counts.
     */
    private void loadUnreadActivities()
    {
        if (!userHelper.isLogin()) {
            setTabNotification(VIEW_MY_BOOKINGS, 0);
            setTabNotification(VIEW_INBOX, 0);
            setTabNotification(VIEW_PROFILE, 0);
            return;
        }

        int userId = userHelper.getIntSession("userId");
        String apiKey = userHelper.getSession("apiKey");

        apiInterface.getUnreadActivities(apiKey, userId).enqueue(new Callback<ResponseUnreadActivity>() {
            @Override
            public void onResponse(Call<ResponseUnreadActivity> call, Response<ResponseUnreadActivity> response) {
                if (response.code() == 200 && response.body() != null) {
                    ResponseUnreadActivity result = response.body();
                    if (!result.getError()) {
                        userHelper.setIntSession("notifications", result.getCountNotifications());

                        setTabNotification(VIEW_MY_BOOKINGS, result.getCountNewOrders());
                        setTabNotification(VIEW_INBOX, result.getCountNewInboxes());
                        setTabNotification(VIEW_PROFILE, result.getCountNotifications());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUnreadActivity> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * A count of 0 clears the tab's badge.
     */
    private void setTabNotification(int view, int count)
    {
        bottomNavigationView.setNotification(count > 0 ? String.valueOf(count) : "", view);
    }
}
