/*
 * Something told of focus changes: a is called with each change.
 */
package unnamed;

public interface t24 {
    void a(e21 change);
}
