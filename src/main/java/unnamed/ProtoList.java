/*
 * A repeated field's list in the protobuf copy's messages.
 */
package unnamed;

import java.util.List;

public interface ProtoList extends List {
}
