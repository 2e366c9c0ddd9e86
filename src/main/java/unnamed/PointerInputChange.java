/*
 * Records one pointer's state for an input frame: current and previous time, position and pressed
 * flag, plus pressure, type, scroll delta, scale, pan and optional historical samples. Only
 * consumption is mutable. When parent is set, consume and isConsumed delegate up the parent chain,
 * so every change linked to the same root shares that root's consumed state. toString prints
 * positions through yd3.g, the type through kr3.a and the id through xq6.e.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputChange {

    /**
     * Set together with consumed; isConsumed on a change without a parent reports true when either
     * flag is set.
     */
    public boolean consumedInternally;
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public boolean consumed;
    public final int type;
    /**
     * May be null, because the first constructor never sets it; toString prints p31.k in that
     * case.
     */
    public ArrayList historical;
    public final long scrollDelta;
    public final float scaleFactor;
    public final long panOffset;
    public long historicalOffset;
    /**
     * When non-null, this change's own flags are ignored and all consumption reads and writes go
     * to the parent.
     */
    public PointerInputChange parent;

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean isConsumed, int type, long scrollDelta, float scaleFactor, long panOffset) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        // Starts at 0; the second constructor overwrites it after delegating here.
        this.historicalOffset = 0;
        // Both flags start from the same argument, so a change can be created already consumed.
        this.consumed = isConsumed;
        this.consumedInternally = isConsumed;
    }

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, ArrayList historical, long scrollDelta, float scaleFactor, long panOffset, long historicalOffset) {
        // Delegates with isConsumed false, so changes made this way always start unconsumed and
        // then attach their historical samples and offset.
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, false, type, scrollDelta, scaleFactor, panOffset);
        this.historical = historical;
        this.historicalOffset = historicalOffset;
    }

    public void consume() {
        // Recursion climbs to the root of the parent chain, and only the root's flags are set;
        // this change's own fields stay unchanged.
        PointerInputChange pointerInputChange = this.parent;
        if (pointerInputChange == null) {
            this.consumed = true;
            this.consumedInternally = true;
        } else if (pointerInputChange != null) {
            pointerInputChange.consume();
        }
    }

    public boolean isConsumed() {
        PointerInputChange pointerInputChange = this.parent;
        // A child reports its root's state. For example, a child created with isConsumed true
        // under an unconsumed parent returns false.
        if (pointerInputChange != null) {
            return pointerInputChange.isConsumed();
        }
        return this.consumed || this.consumedInternally;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PointerInputChange(id=");
        sb.append(xq6.e(this.id));
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        sb.append(yd3.g(this.position));
        sb.append(", pressed=");
        sb.append(this.pressed);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", previousUptimeMillis=");
        sb.append(this.previousUptimeMillis);
        sb.append(", previousPosition=");
        sb.append(yd3.g(this.previousPosition));
        sb.append(", previousPressed=");
        sb.append(this.previousPressed);
        sb.append(", isConsumed=");
        // Goes through isConsumed() rather than the raw fields, so the printed value follows the
        // parent chain.
        sb.append(isConsumed());
        sb.append(", type=");
        sb.append(kr3.a(this.type));
        sb.append(", historical=");
        Object obj = this.historical;
        if (obj == null) {
            obj = p31.k;
        }
        sb.append(obj);
        sb.append(", scrollDelta=");
        sb.append(yd3.g(this.scrollDelta));
        sb.append(", scaleFactor=");
        sb.append(this.scaleFactor);
        sb.append(", panOffset=");
        sb.append(yd3.g(this.panOffset));
        sb.append(')');
        return sb.toString();
    }
}
