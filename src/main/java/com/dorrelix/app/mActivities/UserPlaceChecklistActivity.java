package com.dorrelix.app.mActivities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorrelix.app.R;
import com.dorrelix.app.mFragments.userPlace.UserPlaceChecklistFragment;

/**
 * Hosts the checklist of a place. UserPlaceChecklistFragment reads "checklist" from this intent and
 * edits the list in place; leaving the screen hands the edited list back as "checklist".
 */
public class UserPlaceChecklistActivity extends AppCompatActivity {

    private static final String FRAGMENT_CHECKLIST = "fragmentChecklist";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_place_checklist);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(getResources().getString(R.string.title_activity_user_place_checklist));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The fragment is added once with a tag, which is how performFinishActivity finds it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new UserPlaceChecklistFragment(), FRAGMENT_CHECKLIST)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            performFinishActivity();
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        performFinishActivity();
    }

    /**
     * The fragment never sets a result itself. Its list goes back as JSON, which is null when the
     * list is empty.
     */
    public void performFinishActivity() {
        UserPlaceChecklistFragment fragment = (UserPlaceChecklistFragment)
                getSupportFragmentManager().findFragmentByTag(FRAGMENT_CHECKLIST);

        Intent returnIntent = new Intent();
        returnIntent.putExtra("checklist", fragment != null ? fragment.getChecklistData() : null);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
}
