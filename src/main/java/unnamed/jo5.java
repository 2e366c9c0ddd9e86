/*
 * The time fields a kotlinx-datetime format reads and writes, as field specs: a is the hour of the
 * day (0 to 23). A field already set keeps its value; setting another value reports the old one.
 */
package unnamed;

import kotlinx.datetime.format.TimeFieldContainer;
import kotlinx.datetime.internal.format.Accessor;
import kotlinx.datetime.internal.format.UnsignedFieldSpec;

public final class jo5 {
    private jo5() {
    }

    public static final UnsignedFieldSpec<TimeFieldContainer> a = new UnsignedFieldSpec<>(new Accessor<TimeFieldContainer, Integer>() {
        @Override
        public Integer getter(TimeFieldContainer container) {
            return container.getHour();
        }

        @Override
        public Integer trySetWithoutReassigning(TimeFieldContainer container, Integer value) {
            Integer old = container.getHour();
            if (old == null) {
                container.setHour(value);
                return null;
            }
            return old.equals(value) ? null : old;
        }

        @Override
        public String getName() {
            return "hour";
        }
    }, 0, 23, "hour", null, null);
}
