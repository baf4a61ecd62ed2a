// Stand-in for the unserved Omise Android SDK (co.omise.android), a billing service: the 3-D Secure
// authorization screen. It cannot reach the card issuer, so it closes at once with RESULT_CANCELED
// (unpaid) unless a test has called Client.setTestPaid(true); then it returns RESULT_OK with the
// first expected return URL as the returned URL, as after a passed authorization.
package co.omise.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import co.omise.android.api.Client;

public class AuthorizingPaymentActivity extends Activity {

    private static final String EXTRA_AUTHORIZED_URL = "AuthorizingPaymentURLVerifier.authorizedURL";
    private static final String EXTRA_RETURN_URL_PATTERNS = "AuthorizingPaymentURLVerifier.expectedReturnURLPatterns";
    private static final String EXTRA_RETURNED_URL = "AuthorizingPaymentURLVerifier.returnedURL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String authorizedUrl = getIntent().getStringExtra(EXTRA_AUTHORIZED_URL);
        String[] returnUrls = getIntent().getStringArrayExtra(EXTRA_RETURN_URL_PATTERNS);

        if (Client.isTestPaid() && authorizedUrl != null && returnUrls != null && returnUrls.length > 0) {
            Intent result = new Intent();
            result.putExtra(EXTRA_RETURNED_URL, returnUrls[0]);
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
