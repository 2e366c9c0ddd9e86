/*
 * The listener told about a screen's session, as ScreenDependencies bundles it.
 */
package unnamed;

public interface SessionListener {
}
