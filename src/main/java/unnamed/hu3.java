/*
 * The priority of a transport's events (datatransport's Priority): DEFAULT, VERY_LOW, HIGHEST.
 */
package unnamed;

public enum hu3 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
