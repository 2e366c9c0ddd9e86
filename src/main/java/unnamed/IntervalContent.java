/*
 * The content of a lazy layout's intervals: each IndexRange names the one it covers, from its
 * start index for its size.
 */
package unnamed;

public abstract class IntervalContent {
}
