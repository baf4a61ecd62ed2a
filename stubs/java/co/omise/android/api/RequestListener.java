// Stand-in for the unserved Omise Android SDK (co.omise.android), a billing service: receives the
// outcome of Client.send on the main thread.
package co.omise.android.api;

public interface RequestListener<T> {

    void onRequestSucceed(T model);

    void onRequestFailed(Throwable throwable);
}
