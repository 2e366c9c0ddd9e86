/*
 * A source of the current time, as ScreenDependencies bundles it for a screen.
 */
package unnamed;

public class ClockSource {
    public ClockSource() {
    }
}
