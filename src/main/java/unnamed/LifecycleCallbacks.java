/*
 * A lifecycle observer told of start, resume and stop (the events LifecycleEventAdapter kind 0
 * hands to it before it passes every event on).
 */
package unnamed;

public interface LifecycleCallbacks {
    void onStart(LifecycleOwner owner);

    void onResume(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);
}
