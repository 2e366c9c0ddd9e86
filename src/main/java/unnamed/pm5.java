/*
 * What a run of cursor moves in a text field remembers between key presses: a, the x position the
 * cursor keeps while it moves up and down lines (null until a vertical move sets it).
 */
package unnamed;

public final class pm5 {
    public Float a;
}
