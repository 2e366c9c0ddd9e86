/*
 * The ordered phases of a content pipeline. entries holds, in order, either a bare TransformKey (a
 * declared phase with no steps yet) or its PhaseEntry; registering a step in a bare phase turns it
 * into a PhaseEntry in the same place.
 */
package unnamed;

import java.util.ArrayList;

public final class PhaseRegistry {
    public final ArrayList entries = new ArrayList();

    public PhaseRegistry(TransformKey... phases) {
        for (TransformKey phase : phases) {
            entries.add(phase);
        }
    }

    /** Index of phase in entries, compared by identity, or -1 when it was not added. */
    public int indexOfPhase(TransformKey phase) {
        for (int i = 0; i < entries.size(); i++) {
            Object entry = entries.get(i);
            if (entry == phase || (entry instanceof PhaseEntry && ((PhaseEntry) entry).phase == phase)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(TransformKey phase) {
        return indexOfPhase(phase) != -1;
    }

    /** Adds step to the end of phase's steps; an unknown phase throws PipelineException. */
    public void register(TransformKey phase, Object step) throws PipelineException {
        int index = indexOfPhase(phase);
        if (index == -1) {
            throw new PipelineException("Phase " + phase + " was not registered for this pipeline", 2);
        }
        Object entry = entries.get(index);
        PhaseEntry phaseEntry;
        if (entry instanceof PhaseEntry) {
            phaseEntry = (PhaseEntry) entry;
        } else {
            phaseEntry = new PhaseEntry(phase, null);
            entries.set(index, phaseEntry);
        }
        phaseEntry.interceptors.add(step);
    }
}
