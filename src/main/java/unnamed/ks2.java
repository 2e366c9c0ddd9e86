/*
 * A LocalDate format made from a built structure: a keeps the structure (so a date-time format can
 * take the date part whole) and real is kotlinx-datetime's LocalDate format replaying its steps.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.datetime.LocalDate;

public final class ks2 extends k0 {
    public final ne a;

    public ks2(ne structure) {
        super(LocalDate.Companion.Format(real -> {
            structure.applyTo(real);
            return Unit.INSTANCE;
        }));
        this.a = structure;
    }
}
