// Stand-in for AppsFlyer's licence-verification library (com.appsflyer.lvl), which Maven Central
// doesn't serve and which the served AppsFlyer SDK calls: there is no licence server here, so every
// check is refused.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    /** What a licence check answers. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("The licence server is not available."));
    }
}
