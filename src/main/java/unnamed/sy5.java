/*
 * A string that can't be written as UTF-8: a surrogate char at index that does not start a valid
 * pair, in a string of length chars.
 */
package unnamed;

public final class sy5 extends IllegalArgumentException {
    public sy5(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
