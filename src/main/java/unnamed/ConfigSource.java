/*
 * Where a BaseConfig's configuration comes from.
 */
package unnamed;

public interface ConfigSource {
}
