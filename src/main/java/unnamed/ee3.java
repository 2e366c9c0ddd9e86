/*
 * The date fields a kotlinx-datetime format reads and writes, as field specs: c is the day of the
 * month (1 to 31). A field already set keeps its value; setting another value reports the old one.
 */
package unnamed;

import kotlinx.datetime.format.DateFieldContainer;
import kotlinx.datetime.internal.format.Accessor;
import kotlinx.datetime.internal.format.UnsignedFieldSpec;

public final class ee3 {
    private ee3() {
    }

    public static final UnsignedFieldSpec<DateFieldContainer> c = new UnsignedFieldSpec<>(new Accessor<DateFieldContainer, Integer>() {
        @Override
        public Integer getter(DateFieldContainer container) {
            return container.getDay();
        }

        @Override
        public Integer trySetWithoutReassigning(DateFieldContainer container, Integer value) {
            Integer old = container.getDay();
            if (old == null) {
                container.setDay(value);
                return null;
            }
            return old.equals(value) ? null : old;
        }

        @Override
        public String getName() {
            return "dayOfMonth";
        }
    }, 1, 31, "dayOfMonth", null, null);
}
