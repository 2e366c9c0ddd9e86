/*
 * A source of values that collect runs through step, one value at a time, giving what step built.
 */
package unnamed;

public interface ComputationScope {
    Object collect(SavedStateHost step);
}
