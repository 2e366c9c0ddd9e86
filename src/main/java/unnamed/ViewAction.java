/*
 * An action bound to a screen's View (ResponseBodyKt.bindViewState): running it runs onRun on the
 * View's thread (posted to the View); cancel drops what is posted and has not run yet, as the
 * action's effect does when it leaves the composition (ActionEffect kind 3). owner is the
 * component the action belongs to, null for a screen's own.
 */
package unnamed;

import android.view.View;

public final class ViewAction implements Action {
    public final View view;
    public final Object owner;
    public final Clock onRun;
    private final Runnable posted;

    public ViewAction(View view, Object owner, Clock onRun) {
        this.view = view;
        this.owner = owner;
        this.onRun = onRun;
        this.posted = onRun::invoke;
    }

    @Override
    public Object run() {
        view.post(posted);
        return kotlin.Unit.INSTANCE;
    }

    public void cancel() {
        view.removeCallbacks(posted);
    }
}
