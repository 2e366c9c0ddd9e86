/*
 * The copy's continuation type: a rh0, and so a real Kotlin continuation (context and resumeWith),
 * so the copy's suspend code and the Kotlin runtime can resume each other.
 */
package unnamed;

public interface Continuation extends rh0 {
}
