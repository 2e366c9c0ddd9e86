/*
 * The copy's regular-expression match: the text matched.
 */
package unnamed;

public interface k03 {
    String getValue();
}
