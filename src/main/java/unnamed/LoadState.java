/*
 * The field test's draft, kept in the navigator while the app runs: the notes typed for the test.
 */
package unnamed;

public final class LoadState {
    public final MutableState note = new MutableState("");
}
