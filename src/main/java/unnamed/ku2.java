/*
 * A LocalTime format made from a built structure: a keeps the structure (so a date-time format can
 * take the time part whole) and real is kotlinx-datetime's LocalTime format replaying its steps.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.datetime.LocalTime;

public class ku2 extends k0 {
    public final ne a;

    public ku2(ne structure) {
        super(LocalTime.Companion.Format(real -> {
            structure.applyTo(real);
            return Unit.INSTANCE;
        }));
        this.a = structure;
    }
}
