/*
 * The layout node's factory and setters (LocalProviders) under the name the record detail's
 * evidence card emits its column node by.
 */
package unnamed;

public class UiNodeProps extends LocalProviders {
    protected UiNodeProps() {
    }
}
