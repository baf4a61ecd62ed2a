package com.dorrelix.app.mActivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorrelix.app.R;
import com.dorrelix.app.mFragments.news.NewsDetailFragment;

/**
 * Hosts one news item, opened from a news push. NewsDetailFragment reads "newsId" and "data" from
 * this intent, and its OK button calls performFinishActivity.
 */
public class NewsDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(getResources().getString(R.string.title_activity_news_detail));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The fragment is added once; after a configuration change the fragment manager restores
        // it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new NewsDetailFragment())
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

    public void performFinishActivity() {
        // Opened from a push this screen is the task root, so MainActivity is opened instead of
        // closing the app.
        if (isTaskRoot()) {
            Intent intent = new Intent(NewsDetailActivity.this, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }
}
