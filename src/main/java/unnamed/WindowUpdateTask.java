/*
 * Passes streamId, increment and true to connection.G.i. An IOException is not rethrown; it goes
 * to connection.b with PROTOCOL_ERROR as both codes, so h returns unit either way.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;

public final class WindowUpdateTask implements ch1 {
    public final et1 connection;
    public final int streamId;
    public final int increment;

    public WindowUpdateTask(et1 connection, int i, int i2) {
        this.connection = connection;
        this.streamId = i;
        this.increment = i2;
    }

    @Override
    public final Object h() {
        et1 connection = this.connection;
        int i = this.streamId;
        int i2 = this.increment;
        try {
            connection.G.i(i, i2, true);
            return Unit.INSTANCE;
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            connection.b(errorCode, errorCode, e);
            return Unit.INSTANCE;
        }
    }
}
