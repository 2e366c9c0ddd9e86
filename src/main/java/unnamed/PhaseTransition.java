/*
 * A transition between VisibilityPhases (Compose's Transition): the phase it is in now and the
 * target it moves to, each as observable state. peek reads the current phase.
 */
package unnamed;

public final class PhaseTransition {
    public final MutableState current;
    public final MutableState target;

    public PhaseTransition(VisibilityPhase initial) {
        this.current = new MutableState(initial);
        this.target = new MutableState(initial);
    }

    public Object peek() {
        return current.getValue();
    }
}
