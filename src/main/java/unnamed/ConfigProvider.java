/*
 * Declares a single method that hands callers a ConfigSpec.
 */
package unnamed;

public interface ConfigProvider {
    ConfigSpec getSpec();
}
