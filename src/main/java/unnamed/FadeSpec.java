/*
 * The fade of a transition (TransitionData.fade; null when the transition does not fade).
 */
package unnamed;

public final class FadeSpec {
}
