/*
 * Lifecycle callbacks of something attached to a host: told when it is attached, and when the host
 * resumes and pauses.
 */
package unnamed;

public interface Callbacks {
    void onAttach();

    void onResume();

    void onPause();
}
