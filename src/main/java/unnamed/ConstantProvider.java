/*
 * A no-argument function (a Clock, so a Function0) that makes one of several fixed values, chosen
 * by the kind given at construction. Kind 0 is an empty set (the sources list's open groups). Kind 8 is the descriptor of a time-based date-time unit:
 * kotlinx-datetime's own (serial name kotlinx.datetime.TimeBased, one long element nanoseconds),
 * which NanosecondsSerializer reads and writes through.
 */
package unnamed;

import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;

public final class ConstantProvider implements Clock {
    public final int kind;

    public ConstantProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object build() {
        switch (kind) {
            case 0:
                // The sources list's open groups (SourcesSection's "sources.expanded"): none at first.
                return new java.util.LinkedHashSet<Object>();
            case 8:
                return mi4.of(TimeBasedDateTimeUnitSerializer.INSTANCE.getDescriptor());
            default:
                throw new IllegalArgumentException("No constant of kind " + kind);
        }
    }
}
