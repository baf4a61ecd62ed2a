package com.dorrelix.app;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus. Every subscriber sees every event posted after it subscribed and tells the
 * events apart with instanceof. The subject is serialized, so onNext may be called from any
 * thread, such as the messaging service's, while others post from the main thread.
 */
public class RxBus {

    private static final Subject<Object> subject = PublishSubject.<Object>create().toSerialized();

    public static Subject<Object> getSubject() {
        return subject;
    }
}
