/*
 * Maps offsets in a field's text to offsets in the text as shown (after a visual transformation such
 * as a password mask): k maps an original offset to the shown one, j a shown offset back to the
 * original.
 */
package unnamed;

public interface ge3 {
    int k(int offset);

    int j(int offset);
}
