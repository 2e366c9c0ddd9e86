/*
 * Tells whether a character sequence is one the matcher accepts.
 */
package unnamed;

public interface SequenceMatcher {
    boolean accepts(CharSequence text);
}
