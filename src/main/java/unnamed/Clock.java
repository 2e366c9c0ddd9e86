/*
 * The copy's no-argument function under the name the screen panels give their callbacks (back,
 * exit, open-page actions): the same thing as Action, a Kotlin Function0, so a Clock is called by
 * any of Action's names.
 */
package unnamed;

public interface Clock extends Action {
}
