/*
 * Shows a confirmation screen whose back behaviour depends on the launching intent. With no
 * "displayBackButton" extra, both the up arrow and system back close it normally. When the extra
 * is present, the up arrow follows its value and system back is blocked, showing a snackbar
 * message instead.
 */
package com.dorrelix.app.mActivities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorrelix.app.R;
import com.google.android.material.snackbar.Snackbar;

public class ConfirmPersonalTopicActivity extends AppCompatActivity
{
    /**
     * Starts true and becomes false whenever the extra key exists, whatever its value.
     */
    private boolean isAllowBackPress = true;
    private View mRootView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_personal_topic);

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mRootView = findViewById(android.R.id.content);

        boolean isDisplayBackButton = true;

        Bundle inBundle = getIntent().getExtras();
        if (inBundle !=null)
        {
            if (inBundle.containsKey("displayBackButton"))
            {
                // Example: displayBackButton=false hides the arrow and blocks back, so the screen
                // cannot be left this way; true shows the arrow, but back stays blocked.
                isDisplayBackButton = inBundle.getBoolean("displayBackButton", true);
                isAllowBackPress = false;
            }
        }

        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(isDisplayBackButton);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                // Finishing directly bypasses onBackPressed, so the up arrow works even while
                // system back is blocked.
                this.finish();
                break;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        if (isAllowBackPress) {
            super.onBackPressed();
        }
        else
        {
            String closeMessage = getResources().getString(R.string.all_close);
            String pdpaMessage = getResources().getString(R.string.pdpa_alert_message);

            // The action's listener does nothing; the snackbar still dismisses itself when the
            // action is tapped.
            Snackbar cancelSnackbar =
                    Snackbar.make(mRootView,pdpaMessage, Snackbar.LENGTH_LONG)
                            .setAction(closeMessage, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });

            cancelSnackbar.show();
        }
    }
}
