// Stand-in for the unserved Omise Android SDK (co.omise.android), a billing service: one request
// to the card gateway, made by a builder (e.g. Token.CreateTokenRequestBuilder) and run by
// Client.send.
package co.omise.android.api;

public abstract class Request<T> {

    /** Carries out the request for the given public key and returns its result. */
    protected abstract T perform(String publicKey) throws Exception;
}
