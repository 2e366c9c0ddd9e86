/*
 * The selection state of a text field: the field's value (selection), the mapping from the text's
 * offsets to the offsets shown (offsetMap, for fields that show a transformed text), whether the
 * field takes selection changes at all (active), the controller driving its toolbar and handles,
 * and the host told of each new value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FieldSelection {
    /** Maps an offset in the text to the offset shown: an OffsetMapping whose toTransformed is map. */
    public interface OffsetMap extends OffsetMapping {
        int map(int offset);

        @Override
        default int toTransformed(int offset) {
            return map(offset);
        }
    }

    /** Where a new value of the field goes. */
    public static final class Host {
        public final Function1<Object, Object> onValueChange;

        public Host(Function1<Object, Object> onValueChange) {
            this.onValueChange = onValueChange;
        }
    }

    public final OffsetMap offsetMap;
    public final SelectionController controller;
    public final Host host;
    public TextSelectionRange selection;
    public boolean active;

    public FieldSelection(OffsetMap offsetMap, SelectionController controller, Host host, TextSelectionRange selection, boolean active) {
        this.offsetMap = offsetMap;
        this.controller = controller;
        this.host = host;
        this.selection = selection;
        this.active = active;
    }
}
