/*
 * Single-method callback, extending fq2, that takes the lifecycle owner and the event it sends.
 */
package unnamed;

public interface ReadingSink extends fq2 {

    void onStateChanged(LifecycleOwner source, LifecycleEvent event);
}
