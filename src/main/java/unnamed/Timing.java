/*
 * When a dispatched pointer position takes effect: IMMEDIATE applies it in the same frame.
 */
package unnamed;

public enum Timing {
    IMMEDIATE
}
