/*
 * Extends Annotations with two methods that each return another Annotations.
 */
package unnamed;

public interface ChunkedSource extends Annotations {
    Annotations take();

    Annotations withOffset(int offset);
}
