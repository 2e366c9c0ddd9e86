/*
 * The switch table for DragHandle: case 1 the cursor, 2 the selection start, 3 the selection end,
 * indexed by the handle's ordinal.
 */
package unnamed;

public final class DragHandleSwitch {
    public static final int[] $SwitchMap$unnamed$DragHandle = new int[DragHandle.values().length];

    static {
        $SwitchMap$unnamed$DragHandle[DragHandle.Cursor.ordinal()] = 1;
        $SwitchMap$unnamed$DragHandle[DragHandle.SelectionStart.ordinal()] = 2;
        $SwitchMap$unnamed$DragHandle[DragHandle.SelectionEnd.ordinal()] = 3;
    }

    private DragHandleSwitch() {
    }
}
