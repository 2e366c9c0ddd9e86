/*
 * A LocalDateTime format made from a built structure: real is kotlinx-datetime's LocalDateTime
 * format replaying its steps.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.datetime.LocalDateTime;

public final class ss2 extends k0 {
    public final ne a;

    public ss2(ne structure) {
        super(LocalDateTime.Companion.Format(real -> {
            structure.applyTo(real);
            return Unit.INSTANCE;
        }));
        this.a = structure;
    }
}
