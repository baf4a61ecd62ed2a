package com.dorrelix.app.mUtilities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Click handler bound to the booking layouts. The contact button opens the support LINE account,
 * the same address the booking screens open for contact.
 */
public class ContactHandler {

    private final Activity mActivity;

    public ContactHandler(Activity activity) {
        this.mActivity = activity;
    }

    public void onButtonClick() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://line.me/R/ti/p/@example"));
        mActivity.startActivity(intent);
    }
}
