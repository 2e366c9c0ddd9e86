/*
 * The copy's no-argument function under the name many of its implementers give (h()): the same
 * thing as Action, a Kotlin Function0, so a ch1 is called by any of Action's names. It is also a
 * Clock, the panels' name for the same callback, so a ch1 passes wherever a Clock is taken.
 */
package unnamed;

public interface ch1 extends Clock {
}
