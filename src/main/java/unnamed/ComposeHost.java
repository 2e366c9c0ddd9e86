/*
 * The host side a LayoutHost joins (its second supertype). No file calls a member of it, so it declares none.
 */
package unnamed;

public interface ComposeHost {
}
