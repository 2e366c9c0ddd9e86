/*
 * Three phases, START, WAIT and OBSOLETE, that carry no extra state.
 */
package unnamed;

public enum PhaseState {
    START,
    WAIT,
    OBSOLETE;

    private PhaseState() {
    }
}
