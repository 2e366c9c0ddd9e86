/*
 * A listener as it is registered: the events that pass predicate are turned by transform and handed
 * to target (dispatch).
 */
package unnamed;

public final class ListenerRegistry {
    public final Callback2 target;
    public final Callback2 predicate;
    public final Callback2 transform;

    public ListenerRegistry(Callback2 target, Callback2 predicate, Callback2 transform) {
        this.target = target;
        this.predicate = predicate;
        this.transform = transform;
    }

    public void dispatch(Object event) {
        if (Boolean.TRUE.equals(this.predicate.invoke(event))) {
            this.target.invoke(this.transform.invoke(event));
        }
    }
}
