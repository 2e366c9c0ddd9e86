/*
 * A writable reference to the amPm property of TimeFieldContainer: get calls getAmPm, and set casts the
 * value to AmPmMarker before calling setAmPm. The static block constructs one instance, and index
 * is fixed at 0.
 */
package unnamed;

import kotlinx.datetime.format.AmPmMarker;
import kotlinx.datetime.format.TimeFieldContainer;

public final class AmPmPropertyReference extends WritablePropertyReference {
    public static final int index;

    static {
        index = 0;
        new AmPmPropertyReference(TimeFieldContainer.class, "amPm", "getAmPm()Lkotlinx/datetime/format/AmPmMarker;", 0);
    }

    public AmPmPropertyReference(Class c, String name, String signature, int flags) {
        super(c, name, signature, flags);
    }

    @Override
    public final Object get(Object o) {
        return ((TimeFieldContainer) o).getAmPm();
    }

    @Override
    public final void set(Object o, Object object) {
        ((TimeFieldContainer) o).setAmPm((AmPmMarker) object);
    }
}
