package com.dorrelix.app.mActivities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorrelix.app.R;
import com.dorrelix.app.mFragments.login.LoginFragment;
import com.google.android.material.snackbar.Snackbar;

/**
 * Hosts the login screen. LoginFragment reads "backToPreviousActivityAfterLogin" from this intent:
 * when true a successful login returns RESULT_OK to the caller, otherwise it opens MainActivity.
 * The fragment and its forgot-password dialog report messages through displaySnackBar.
 */
public class LoginActivity extends AppCompatActivity {

    private View mRootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(getResources().getString(R.string.title_activity_login));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mRootView = findViewById(android.R.id.content);

        // The fragment is added once; after a configuration change the fragment manager restores
        // it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new LoginFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Leaving without a login gives the caller RESULT_CANCELED.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Shows the message with a close action; the action only dismisses it.
     */
    public void displaySnackBar(String message) {
        String closeMessage = getResources().getString(R.string.all_close);

        Snackbar snackbar = Snackbar.make(mRootView, message, Snackbar.LENGTH_LONG)
                .setAction(closeMessage, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

        snackbar.show();
    }
}
