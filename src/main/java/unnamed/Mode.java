/*
 * The mode a ConfigSink is given.
 */
package unnamed;

public final class Mode {
}
