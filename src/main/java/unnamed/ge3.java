/*
 * Maps offsets in a field's text to offsets in the text as shown (after a visual transformation such
 * as a password mask): k maps an original offset to the shown one.
 */
package unnamed;

public interface ge3 {
    int k(int offset);
}
