/*
 * The parameter a ConfigSink is given.
 */
package unnamed;

public final class Param {
}
