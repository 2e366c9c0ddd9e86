/*
 * The initial value of the settings' provider draft: the provider the stored settings name.
 */
package unnamed;

public final class ConfigDefault implements Clock {
    public final int kind;
    public final SignalSettings config;

    public ConfigDefault(int kind, SignalSettings config) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public Object invoke() {
        return config.provider;
    }
}
