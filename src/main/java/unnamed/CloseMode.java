/*
 * A two-value choice between suspending and closing; SUSPEND has ordinal 0.
 */
package unnamed;

public enum CloseMode {
    SUSPEND,

    CLOSE
}
