/*
 * The events a lifecycle sends to its observers, in the order of their ordinals: ON_CREATE 0,
 * ON_START 1, ON_RESUME 2, ON_PAUSE 3, ON_STOP 4, ON_DESTROY 5; ON_ANY is a wildcard for handler
 * lists and is never sent. Each event names the state it leads to, and the static helpers give the
 * event that moves one step up or down from a state.
 */
package unnamed;

public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    /**
     * The state an observer is in once it has received this event.
     */
    public LifecycleStage getTargetState() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return LifecycleStage.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecycleStage.STARTED;
            case ON_RESUME:
                return LifecycleStage.RESUMED;
            case ON_DESTROY:
                return LifecycleStage.DESTROYED;
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }

    /**
     * The event that moves an observer up from the given state, or null from RESUMED and DESTROYED.
     */
    public static LifecycleEvent upFrom(LifecycleStage state) {
        switch (state) {
            case INITIALIZED:
                return ON_CREATE;
            case CREATED:
                return ON_START;
            case STARTED:
                return ON_RESUME;
            default:
                return null;
        }
    }

    /**
     * The event that moves an observer down from the given state, or null from INITIALIZED and
     * DESTROYED.
     */
    public static LifecycleEvent downFrom(LifecycleStage state) {
        switch (state) {
            case CREATED:
                return ON_DESTROY;
            case STARTED:
                return ON_STOP;
            case RESUMED:
                return ON_PAUSE;
            default:
                return null;
        }
    }
}
