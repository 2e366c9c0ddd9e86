/*
 * Where a row puts a child down its height: offset gives the child's top for its size and the
 * space. VerticalBias is the alignment by bias (-1 top, 0 centre, 1 bottom).
 */
package unnamed;

public interface VerticalAlignment {
    int offset(int size, int space);
}
