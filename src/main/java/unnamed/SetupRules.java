/*
 * Rules of the saved answer setup. A setup is restricted when it names no model to answer with (or a
 * custom provider without an endpoint): native tools are enabled "for this model", so such a setup
 * offers no native-tools switch.
 */
package unnamed;

public final class SetupRules {
    private SetupRules() {
    }

    public static boolean isRestricted(SignalSettings settings) {
        return settings.model.isBlank() || ("custom".equals(settings.provider) && settings.endpoint.isBlank());
    }
}
