/*
 * A Robolectric shadow of FirebaseMessaging that lets app code get a push token and subscribe to
 * topics on a device without Play services. getInstance builds a single FirebaseMessaging through
 * its nine-argument constructor, passing null for every argument. The shadowed constructor does
 * nothing, so those nulls are never touched. getToken answers at once with TOKEN. Topic calls add
 * to or remove from the static TOPICS set, which tests can read to see what the app subscribed to.
 */
package com.dorrelix.app;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Subscriber;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Robolectric's device has no Google Play services, which Firebase Cloud Messaging asks for the
 * push token and topic subscriptions. This shadow answers as that service would: one push token for
 * the device, and the topics it is subscribed to.
 */
@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {
    /**
     * Every getToken call returns this same value.
     */
    public static final String TOKEN = "push-token-of-this-device";
    /**
     * A concurrent set, so topic calls from any thread need no extra locking. Nothing in this
     * class empties it.
     */
    public static final Set<String> TOPICS = ConcurrentHashMap.newKeySet();

    /**
     * Created lazily by the first getInstance call, then reused.
     */
    private static FirebaseMessaging instance;

    @Implementation
    protected void __constructor__(FirebaseApp app, FirebaseInstanceIdInternal iid,
            Provider<?> transportFactory, Subscriber subscriber,
            @ClassName("com.google.firebase.messaging.Metadata") Object metadata,
            @ClassName("com.google.firebase.messaging.GmsRpc") Object gmsRpc,
            Executor taskExecutor, Executor initExecutor, Executor fileExecutor) {
    }

    /**
     * Synchronized, so two first calls at the same time still build only one instance.
     */
    @Implementation
    protected static synchronized FirebaseMessaging getInstance() throws ClassNotFoundException {
        if (instance == null) {
            // Class.forName looks up the two types by name. If either cannot be found,
            // ClassNotFoundException goes to the caller.
            instance = ReflectionHelpers.callConstructor(FirebaseMessaging.class,
                    ClassParameter.from(FirebaseApp.class, null),
                    ClassParameter.from(FirebaseInstanceIdInternal.class, null),
                    ClassParameter.from(Provider.class, null),
                    ClassParameter.from(Subscriber.class, null),
                    ClassParameter.from(Class.forName("com.google.firebase.messaging.Metadata"), null),
                    ClassParameter.from(Class.forName("com.google.firebase.messaging.GmsRpc"), null),
                    ClassParameter.from(Executor.class, null),
                    ClassParameter.from(Executor.class, null),
                    ClassParameter.from(Executor.class, null));
        }
        return instance;
    }

    @Implementation
    protected Task<String> getToken() {
        // Tasks.forResult gives an already completed task, so the app's listeners see the token
        // without waiting.
        return Tasks.forResult(TOKEN);
    }

    @Implementation
    protected Task<Void> subscribeToTopic(String topic) {
        // Adding a topic that is already present leaves the set unchanged.
        TOPICS.add(topic);
        return Tasks.forResult(null);
    }

    @Implementation
    protected Task<Void> unsubscribeFromTopic(String topic) {
        // Removing a topic that was never added is a no-op.
        TOPICS.remove(topic);
        return Tasks.forResult(null);
    }
}
