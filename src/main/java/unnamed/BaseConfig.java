/*
 * A configuration read from its source; ConfigHolder is one.
 */
package unnamed;

public abstract class BaseConfig {
    public final ConfigSource source;

    protected BaseConfig(ConfigSource source) {
        this.source = source;
    }
}
