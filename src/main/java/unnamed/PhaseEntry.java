/*
 * One phase of a pipeline with the steps registered in it, in registration order. relation says
 * where the phase was inserted; it is null for a phase the pipeline was declared with.
 */
package unnamed;

import java.util.ArrayList;

public final class PhaseEntry {
    public final TransformKey phase;
    public final PhaseRelation relation;
    public final ArrayList interceptors = new ArrayList();

    public PhaseEntry(TransformKey phase, PhaseRelation relation) {
        this.phase = phase;
        this.relation = relation;
    }

    @Override
    public String toString() {
        return "PhaseEntry(" + phase + ", " + relation + ", " + interceptors.size() + " steps)";
    }
}
