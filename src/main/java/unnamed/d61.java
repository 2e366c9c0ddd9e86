/*
 * Holder of the open helper's cached database wrapper: l is the tg1 last made for the database
 * (null until the corruption handler, ug1, first makes one).
 */
package unnamed;

public final class d61 {
    public Object l;
}
