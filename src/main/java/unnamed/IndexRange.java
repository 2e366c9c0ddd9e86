/*
 * Holds a start index, a size and the IntervalContent they cover. The constructor stores all three
 * before passing a negative start or a size of zero or less to Log2.fail.
 */
package unnamed;

public final class IndexRange {
	
	public final int startIndex;
	public final int size;
	public final IntervalContent source;

	public IndexRange(int startIndex, int size, IntervalContent source) {
		this.startIndex = startIndex;
		this.size = size;
		this.source = source;
		
        if (startIndex < 0) {
			Log2.fail("startIndex should be >= 0");
		}
		if (size <= 0) {
			Log2.fail("size should be > 0");
		}
	}
}
