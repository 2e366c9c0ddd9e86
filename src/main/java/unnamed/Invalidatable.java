/*
 * Something whose drawn or measured result can be marked out of date, to be made again.
 */
package unnamed;

public interface Invalidatable {
    void invalidate();
}
