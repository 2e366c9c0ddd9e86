/*
 * The click of a record cell's icon button: hands the cell's record to the callback it was made
 * with. kind tells which list made it (1: the record detail's cell row).
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CellClickLambda implements Function0<Object> {
    public final int kind;
    public final Function1 onSelect;
    public final CellRecord record;

    public CellClickLambda(int kind, Function1 onSelect, CellRecord record) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.record = record;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(record);
        return kotlin.Unit.INSTANCE;
    }
}
