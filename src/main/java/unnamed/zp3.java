/*
 * The value LayoutUtils' defaultPolicy (nq3) is made with, made with no arguments. No file in the
 * build reads a member of it, so it declares none.
 */
package unnamed;

public final class zp3 {
}
