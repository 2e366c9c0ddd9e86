/*
 * The density side a LayoutHost joins (its first supertype). No file calls a member of it, so it declares none.
 */
package unnamed;

public interface DensityScope {
}
