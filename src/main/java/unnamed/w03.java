/*
 * Holds the database wrapper last handed to it: SwitchingFunction case 21 is the callback that
 * stores each new tg1 in h.
 */
package unnamed;

public final class w03 {
    public tg1 h;
}
