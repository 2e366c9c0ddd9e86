/*
 * A lifecycle observer as the renamed files write it: g takes the owner and the event. As a
 * ReadingSink it is added to a lifecycle like any other observer; onStateChanged hands over to g.
 */
package unnamed;

public interface eq2 extends ReadingSink {
    void g(gq2 owner, LifecycleEvent event);

    @Override
    default void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        g(source, event);
    }
}
