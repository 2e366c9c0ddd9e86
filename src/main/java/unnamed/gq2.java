/*
 * Anything with a lifecycle, as the renamed files ask for it: g gives its lifecycle. Every
 * LifecycleOwner is one (g is its lifecycle()).
 */
package unnamed;

public interface gq2 {
    LifecycleRegistry g();
}
