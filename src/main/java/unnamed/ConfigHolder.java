/*
 * Concrete BaseConfig that adds nothing; it only passes its ConfigSource to the superclass.
 */
package unnamed;

public final class ConfigHolder extends BaseConfig {

    public ConfigHolder(ConfigSource source) {
        super(source);
    }
}
