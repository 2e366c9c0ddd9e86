/*
 * An open text context menu: close dismisses it.
 */
package unnamed;

public interface ek5 {
    void close();
}
