/*
 * Displays a web page in a WebView under a toolbar, taking the title, the URL and the footer flag
 * from the intent extras, each of them optional. A Chrome client drives the progress bar. The
 * footer button opens an external chat link through an ACTION_VIEW intent. Back first steps
 * through the page history held by mWebView before it closes the screen.
 */
package com.dorrelix.app.mActivities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorrelix.app.R;
import com.google.android.material.button.MaterialButton;

/**
 * Shows the web page in "url" under the "title" extra. With "displayContactButton" a footer
 * button opens the LINE chat with customer service.
 */
public class WebViewActivity extends AppCompatActivity implements View.OnClickListener {

    private WebView mWebView;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        // With no extras the title is empty, no page is loaded and the footer stays hidden.
        Bundle extras = getIntent().getExtras();
        String title = extras != null ? extras.getString("title") : null;
        String url = extras != null ? extras.getString("url") : null;
        boolean isDisplayContactButton = extras != null && extras.getBoolean("displayContactButton", false);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(title != null ? title : "");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);

        FrameLayout flFooter = (FrameLayout) findViewById(R.id.layout_footer);
        // The click listener is attached even when the footer is hidden; in that case the button
        // cannot be reached.
        flFooter.setVisibility(isDisplayContactButton ? View.VISIBLE : View.GONE);
        MaterialButton btnContact = (MaterialButton) findViewById(R.id.button_contact);
        btnContact.setOnClickListener(this);

        mWebView = (WebView) findViewById(R.id.webview);
        // JavaScript and DOM storage are switched on so that pages relying on scripts and
        // localStorage work.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Links open inside this screen; the bar shows the loading progress.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar hides at 100 and shows again for the next load, for example when a link
                // is followed.
                mProgressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });

        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_contact) {
            // The chat opens in whatever app handles the link, outside this WebView.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://line.me/R/ti/p/@example"));
            startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // Up leaves the screen at once, unlike back, which first goes back through the visited
            // pages.
            finish();
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }
}
