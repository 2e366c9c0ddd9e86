/*
 * A phase placed after relativeTo (and after the phases already placed after it).
 */
package unnamed;

public final class ObservablePhase implements PhaseRelation {
    public final TransformKey relativeTo;

    public ObservablePhase(TransformKey relativeTo) {
        this.relativeTo = relativeTo;
    }

    @Override
    public String toString() {
        return "After(" + relativeTo + ")";
    }
}
