/*
 * The initial value of the settings' model (kind 0) or endpoint (kind 1) draft: the stored value
 * while the draft provider is the stored one, else empty, as another provider needs its own.
 */
package unnamed;

public final class ConfigFieldDefault implements Clock {
    public final SignalSettings config;
    public final MutableState provider;
    public final int kind;

    public ConfigFieldDefault(SignalSettings config, MutableState provider, int kind) {
        this.config = config;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!Equality.areEqual(provider.getValue(), config.provider)) {
            return "";
        }
        return kind == 0 ? config.model : config.endpoint;
    }
}
