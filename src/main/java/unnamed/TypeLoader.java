/*
 * What a LayoutHost's getDensity hands out. No file calls a member of it, so it declares none.
 */
package unnamed;

public interface TypeLoader {
}
