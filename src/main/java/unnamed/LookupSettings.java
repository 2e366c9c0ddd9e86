/*
 * The lookup settings nested in the app settings (SignalSettings.lookups). Its callers read no
 * settings from it yet, so every instance holds the same (empty) settings: any two are equal,
 * which keeps SignalSettings' value equality when each copy is given a new one.
 */
package unnamed;

public final class LookupSettings {
    public LookupSettings() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LookupSettings;
    }

    @Override
    public int hashCode() {
        return LookupSettings.class.getName().hashCode();
    }

    @Override
    public String toString() {
        return "LookupSettings()";
    }
}
