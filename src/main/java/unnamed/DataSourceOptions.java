/*
 * The record of items a lazy list is asked to lay out beyond its visible ones (Compose's
 * LazyLayoutBeyondBoundsInfo), handed to its beyond-bounds modifier. Its makers implement it.
 */
package unnamed;

public interface DataSourceOptions {
}
