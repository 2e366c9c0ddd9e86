/*
 * The app's main view model: made once by the application (a) and kept as long as it lives, it
 * holds what the screens show and the actions they call. Its coroutines run in scope, on the main
 * thread, under a supervisor job, so one failing action does not stop the others. Every instance
 * is a LocationViewModel, the name some screens give the same view model.
 */
package unnamed;

import android.content.Context;

import com.norveren.signalstation.SignalApplication;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class AppService {
    /** The application that made this view model. */
    public final SignalApplication a;
    /** The same application, under the name the session actions use. */
    public final SignalApplication application;
    /** The same application as the Context the export job writes and shares files with. */
    public final Context context;
    public final ServiceScope scope;
    /** When this view model was made, in epoch milliseconds. */
    public final long startedAt;
    /** Held while an export file is written, so two exports never write at once. */
    public final Mutex exportMutex = MutexKt.Mutex(false);
    /**
     * Counts changes of the history selection: an export started under an older count is
     * dropped (see exportSelected).
     */
    public volatile long selectionVersion;

    public AppService(SignalApplication application) {
        this.a = application;
        this.application = application;
        this.context = application;
        JobHandle job = JobFactory.create();
        this.scope = new ServiceScope(job.plus(ContextElements.instance.element));
        this.startedAt = now();
    }

    /** The wall clock in epoch milliseconds, read through one place so actions agree on it. */
    public long now() {
        return System.currentTimeMillis();
    }

    /** The history selection changed: exports started before this are dropped. */
    public void onSelectionChanged() {
        selectionVersion++;
    }

    /** The selection to export: a copy of ids, so later changes to the caller's set leave it alone. */
    public ExportSettings loadSelection(Set<String> ids) {
        return new ExportSettings(new LinkedHashSet<>(ids));
    }

    /** A fresh random id for a session, a thread or an enrolled device. */
    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
