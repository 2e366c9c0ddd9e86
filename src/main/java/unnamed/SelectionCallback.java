/*
 * Told each new selection: the copy's one-argument function (Callback2). SelectionHolder calls it
 * as invoke; an implementer writes whichever one of Callback2's names it uses.
 */
package unnamed;

public interface SelectionCallback extends Callback2 {
}
