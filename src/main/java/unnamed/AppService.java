/*
 * The app's main view model: made once by the application (a) and kept as long as it lives, it
 * holds what the screens show and the actions they call. Its coroutines run in scope, on the main
 * thread, under a supervisor job, so one failing action does not stop the others. Every instance
 * is a LocationViewModel, the name some screens give the same view model.
 */
package unnamed;

import com.norveren.signalstation.SignalApplication;

import java.util.UUID;

public class AppService {
    /** The application that made this view model. */
    public final SignalApplication a;
    /** The same application, under the name the session actions use. */
    public final SignalApplication application;
    public final ServiceScope scope;
    /** When this view model was made, in epoch milliseconds. */
    public final long startedAt;

    public AppService(SignalApplication application) {
        this.a = application;
        this.application = application;
        JobHandle job = JobFactory.create();
        this.scope = new ServiceScope(job.plus(ContextElements.instance.element));
        this.startedAt = now();
    }

    /** The wall clock in epoch milliseconds, read through one place so actions agree on it. */
    public long now() {
        return System.currentTimeMillis();
    }

    /** A fresh random id for a session, a thread or an enrolled device. */
    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
