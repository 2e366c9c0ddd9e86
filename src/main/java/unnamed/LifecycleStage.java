/*
 * The states a lifecycle passes through, in order: DESTROYED sorts first and RESUMED last, so
 * "at least STARTED" is compareTo(STARTED) >= 0.
 */
package unnamed;

public enum LifecycleStage {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
