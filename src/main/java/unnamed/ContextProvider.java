/*
 * What a LayoutHost's getTheme hands out. No file in the build calls a member of it, so it declares none.
 */
package unnamed;

public interface ContextProvider {
}
