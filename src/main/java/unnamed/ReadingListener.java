/*
 * A lifecycle observer whose handlers are its methods marked with OnLifecycleEvent (the copy's
 * LifecycleObserver): LifecycleEventAdapter kind 3 finds them through ObserverInfoCache.
 */
package unnamed;

public interface ReadingListener {
}
