/*
 * The value LayoutUtils keeps as defaultPolicy, made from a first value (null there) and a zp3. No
 * file in the build reads a member of it, so it keeps only the two values it is made from.
 */
package unnamed;

public final class nq3 {
    public final Object first;
    public final zp3 second;

    public nq3(Object first, zp3 second) {
        this.first = first;
        this.second = second;
    }
}
