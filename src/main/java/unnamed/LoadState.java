/*
 * The field test's draft, kept in the navigator while the app runs: the note typed for the test
 * and the result of the last test run ("" before one).
 */
package unnamed;

public final class LoadState {
    public final MutableState note = new MutableState("");
    public final MutableState result = new MutableState("");
}
