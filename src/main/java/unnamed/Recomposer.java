/*
 * Runs pending recompositions on the Android main thread. A state write marks restart scopes
 * invalid and schedules their composition here; one posted pass then recomposes every composition
 * with invalid scopes. compose starts a composition of content over an applier's node tree.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class Recomposer {
    /** The recomposer of the main thread. */
    public static final Recomposer MAIN = new Recomposer();

    private final LinkedHashSet<Composer> pending = new LinkedHashSet<>();
    private Handler handler;
    private boolean posted;
    private final Runnable pass = this::runPending;

    /**
     * Starts a composition of content, a composable lambda of (composer, changed), whose nodes go
     * through applier under its current node; parentLocals (may be null) are the locals it starts
     * with. The first composition runs at once.
     */
    public Composer compose(Applier applier, CompositionContext parentLocals, Object content) {
        jj1 composer = new jj1(applier, this, parentLocals);
        composer.setContent(content);
        return composer;
    }

    /** Asks for a pass that recomposes composer. */
    void schedule(Composer composer) {
        synchronized (pending) {
            pending.add(composer);
            if (posted) {
                return;
            }
            posted = true;
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        handler.post(pass);
    }

    /** Recomposes now every composition with invalid scopes; call on the main thread. */
    public void runPending() {
        ArrayList<Composer> work;
        synchronized (pending) {
            posted = false;
            work = new ArrayList<>(pending);
            pending.clear();
        }
        for (Composer composer : work) {
            if (composer.composing) {
                // A write during composition: the composition is still running, so run it later.
                schedule(composer);
            } else {
                composer.recompose();
            }
        }
    }
}
