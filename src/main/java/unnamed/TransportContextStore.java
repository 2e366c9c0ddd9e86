/*
 * Reuses one object field and one long field for three unrelated jobs, picked by the method
 * called, so callers must fill both fields to suit that method. clampedScroll reads the long as
 * two floats packed into the high and low 32 bits, and the object as an hh3 or null. apply writes
 * the long as next_request_ms for an mp key in SQLite. parseHeaders reads lines from a BufferedInput and
 * spends the long as a length budget.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.io.EOFException;
import java.util.ArrayList;

public final class TransportContextStore implements java.util.function.Function<Object, Object> {
    public Object LastX1;
    public long LAST_LONG_VALUE;

    public TransportContextStore(long j, hh3 orientation) {
        this.LastX1 = orientation;
        this.LAST_LONG_VALUE = j;
    }

    /**
     * If bit 0 of i is set, the orientation is dropped and null is stored, which selects the
     * direction-free path of clampedScroll; the long starts at 0.
     */
    public TransportContextStore(hh3 orientation, int i) {
        this(0L, (i & 1) != 0 ? null : orientation);
    }

    /**
     * The yd3.e result is stored only when z is true. The threshold test uses that result, but the
     * returned pair is built from LAST_LONG_VALUE, so when z is false the earlier stored value is
     * the one reduced. Below f2 the fixed constant at the end is returned.
     */
    public long clampedScroll(float f2, long j, boolean z) {
        long j2 = this.LAST_LONG_VALUE;
        long sum;
        if (z) {
            sum = yd3.e(j2, j);
            this.LAST_LONG_VALUE = sum;
        } else {
            sum = yd3.e(j2, j);
        }
        if (((hh3) this.LastX1 == null ? yd3.c(sum) : Math.abs(mainAxisComponent(sum))) >= f2) {
            hh3 orientation = (hh3) this.LastX1;
            long j3 = this.LAST_LONG_VALUE;
            if (orientation == null) {
                // No orientation: step back by f2 along the direction of the accumulated offset.
                float distance = yd3.c(j3);
                float unitX = Float.intBitsToFloat((int) (j3 >> 32)) / distance;
                float unitY = Float.intBitsToFloat((int) (j3 & 0xffffffffL)) / distance;
                long unitXBits = Float.floatToRawIntBits(unitX);
                long scaled = yd3.f(Float.floatToRawIntBits(unitY) & 0xffffffffL | unitXBits << 32, f2);
                return yd3.d(this.LAST_LONG_VALUE, scaled);
            }
            // Moves the main-axis float toward zero by f2 and keeps its sign; for example, a
            // horizontal main value of -25 with f2 10 becomes -15.
            float mainAxis = mainAxisComponent(j3) - Math.signum(mainAxisComponent(this.LAST_LONG_VALUE)) * f2;
            long j4 = this.LAST_LONG_VALUE;
            hh3 horizontal = hh3.Horizontal;
            // Horizontal keeps the main float in the high 32 bits and the cross float in the low
            // 32 bits; any other orientation swaps them, and the two returns mirror that.
            float crossAxis = Float.intBitsToFloat((int) ((hh3) this.LastX1 == horizontal ? j4 & 0xffffffffL : j4 >> 32));
            if ((hh3) this.LastX1 == horizontal) {
                long mainAxisBits = Float.floatToRawIntBits(mainAxis);
                return Float.floatToRawIntBits(crossAxis) & 0xffffffffL | mainAxisBits << 32;
            }
            return (long) Float.floatToRawIntBits(crossAxis) << 32 | Float.floatToRawIntBits(mainAxis) & 0xffffffffL;
        }
        return 9205357640488583168L;
    }

    @Override
    public Object apply(Object obj) {
        long j = this.LAST_LONG_VALUE;
        Object lastX1 = this.LastX1;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        mp transportContext = (mp) lastX1;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(j));
        String backendName = transportContext.a;
        hu3 priority = transportContext.c;
        // Updates first, keyed by backend name and the PriorityMapping.a priority number. Only when no row
        // matched are the key columns added to the same values and a row inserted, so each key
        // ends with one row.
        if (database.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", new String[]{backendName, String.valueOf(PriorityMapping.a(priority))}) < 1) {
            contentValues.put("backend_name", backendName);
            contentValues.put("priority", Integer.valueOf(PriorityMapping.a(priority)));
            database.insert("transport_contexts", null, contentValues);
            return null;
        }
        return null;
    }

    public float mainAxisComponent(long j) {
        return Float.intBitsToFloat((int) ((hh3) this.LastX1 == hh3.Horizontal ? j >> 32 : j & 0xffffffffL));
    }

    /**
     * Reads lines until the first empty one, passing the remaining budget to h and subtracting
     * each line's length. Names and values are appended in pairs, so the array handed to Headers
     * always has even length.
     */
    public Headers parseHeaders() throws EOFException {
        ArrayList arrayList = new ArrayList(20);
        while (true) {
            long j = this.LAST_LONG_VALUE;
            BufferedInput source = (BufferedInput) this.LastX1;
            String line = source.h(j);
            this.LAST_LONG_VALUE -= line.length();
            if (line.length() == 0) {
                return new Headers((String[]) arrayList.toArray(new String[0]));
            }
            // The search starts at index 1, so a leading colon never splits a line. Such lines,
            // and lines with no colon, get an empty name.
            int colonIndex = jc5.H(line, ':', 1, 4);
            if (colonIndex != -1) {
                String name = line.substring(0, colonIndex);
                String value = line.substring(colonIndex + 1);
                arrayList.add(name);
                arrayList.add(jc5.h0(value).toString());
            } else if (line.charAt(0) == ':') {
                String value = line.substring(1);
                arrayList.add("");
                arrayList.add(jc5.h0(value).toString());
            } else {
                arrayList.add("");
                arrayList.add(jc5.h0(line).toString());
            }
        }
    }

    public TransportContextStore() {}
}
