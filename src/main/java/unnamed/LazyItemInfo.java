/*
 * One item a lazy list laid out: its index in the list and its size along the list's main axis.
 * A full lazy-list measure (fo2's long constructor) takes the first visible one and the list of
 * visible ones.
 */
package unnamed;

public interface LazyItemInfo {
    int getIndex();

    int getSize();
}
