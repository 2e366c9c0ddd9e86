/*
 * The size change of a transition (TransitionData.changeSize; null when the size does not change).
 */
package unnamed;

public final class ChangeSizeSpec {
}
