/*
 * The theme under the name screens cast typography locals to (see ThemeColors).
 */
package unnamed;

public class Typography extends uu5 {
    protected Typography() {
    }
}
