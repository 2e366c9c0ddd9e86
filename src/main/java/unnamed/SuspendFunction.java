/*
 * The copy's two-argument function (for a suspend lambda: receiver and completion): a ph1, that is
 * Kotlin's Function2, so kotlinx and Kotlin code can call a copy's function object.
 */
package unnamed;

public interface SuspendFunction extends ph1 {
}
