/*
 * Builds a cp object, sets its values field to the Application from the outer instance's context
 * when that context exists, and passes it to a second call only when a check on it returns true;
 * any Throwable is logged rather than thrown.
 */
package com.appsflyer.internal;

import android.app.Application;
import android.content.Context;

import com.appsflyer.AFLogger;

final class ab$5$3 implements Runnable {
    private ab$5 AFInAppEventType;

    ab$5$3(ab$5 controllerCallback) {
        this.AFInAppEventType = controllerCallback;
    }

    @Override
    public final void run() {
        try {
            h appState = new cp();
            Context context = ab.access$6400(this.AFInAppEventType.this$0);
            // With a null context, values stays unset, yet the check below still runs.
            if (context != null) {
                appState.values = (Application) context.getApplicationContext();
            }
            if (ab.access$6000(this.AFInAppEventType.this$0, appState, ab.values(ab.access$6400(this.AFInAppEventType.this$0)))) {
                ab.access$6500(this.AFInAppEventType.this$0, appState);
            }
        } catch (Throwable th) {
            // Catching Throwable keeps every failure inside run().
            AFLogger.afErrorLog(th.getMessage(), th);
        }
    }
}
