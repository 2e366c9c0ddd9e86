/*
 * A whole set of settings that a ConfigSink applies at once.
 */
package unnamed;

public final class Settings2 {
}
