/*
 * How a launched coroutine starts, under the name the app's actions use: jj0's options
 * (UNDISPATCHED runs at once in the caller's thread up to its first suspension).
 */
package unnamed;

public final class DispatchMode extends jj0 {
    private DispatchMode() {
    }
}
