/*
 * What a lazy list hands its beyond-bounds modifier (Compose's LazyLayoutBeyondBoundsState): the
 * list state that items beyond the visible ones are laid out through. Its makers implement it.
 */
package unnamed;

public interface DataSourceImpl {
}
