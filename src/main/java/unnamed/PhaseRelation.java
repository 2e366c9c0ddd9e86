/*
 * Where a phase was placed in a pipeline relative to another phase.
 */
package unnamed;

public interface PhaseRelation {
}
