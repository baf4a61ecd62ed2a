// Stand-in for the unserved Omise Android SDK (co.omise.android), a billing service. No card
// gateway can be reached here, so every request fails as declined (unpaid) unless a test has
// called setTestPaid(true); then the request is carried out locally (a card token is computed
// from the card). Results are delivered on the main thread.
package co.omise.android.api;

import android.os.Handler;
import android.os.Looper;

public class Client {

    private static volatile boolean testPaid = false;

    private final String publicKey;

    public Client(String publicKey) {
        this.publicKey = publicKey;
    }

    /** For tests only: whether card requests and 3-D Secure authorization succeed. Off by default. */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    /** Whether a test has turned card payments on (see setTestPaid). */
    public static boolean isTestPaid() {
        return testPaid;
    }

    public <T> void send(Request<T> request, RequestListener<T> listener) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        if (!testPaid) {
            final Throwable declined = new Exception("Card declined: card payment is not available here.");
            mainHandler.post(() -> listener.onRequestFailed(declined));
            return;
        }
        try {
            final T result = request.perform(publicKey);
            mainHandler.post(() -> listener.onRequestSucceed(result));
        } catch (Exception e) {
            mainHandler.post(() -> listener.onRequestFailed(e));
        }
    }
}
