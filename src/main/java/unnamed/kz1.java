/*
 * A group that composed parts (iz1) join while they are in the composition: a holds the members in
 * the order they joined, and b, a state, is true while the group has any, so what reads it
 * recomposes when the first joins or the last leaves.
 */
package unnamed;

public final class kz1 {
    public final w83 a = new w83(new iz1[4]);
    public final MutableState b = new MutableState(Boolean.FALSE);
}
