/*
 * Where an appearing or disappearing piece of content is in its animation (Compose's
 * EnterExitState): before entering, shown, or after exiting.
 */
package unnamed;

public enum VisibilityPhase {
    PreEnter,
    Visible,
    PostExit
}
