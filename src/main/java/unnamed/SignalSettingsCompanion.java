/*
 * SignalSettings' companion object: the settings record's Companion field holds the one instance.
 * Its callers only take the instance itself.
 */
package unnamed;

public final class SignalSettingsCompanion {
}
