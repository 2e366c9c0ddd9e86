/*
 * Writer for keyed fields; both methods return a Writer2 so calls can be chained.
 */
package unnamed;

import java.io.IOException;

public interface Writer2 {
    Writer2 write(FieldKey p1, Object p2) throws IOException;

    Writer2 writeLong(FieldKey p1, long p2) throws IOException;
}
