/*
 * The copy's one-argument function under the name the settings mode switch and the timeout lambda
 * give it: the same thing as Callback2, a Kotlin Function1, so a UnaryFunction is called by any of
 * Callback2's names.
 */
package unnamed;

public interface UnaryFunction extends Callback2 {
}
