/*
 * Follows one state (ActionRunner kind 17 asks whether it is inactive or done).
 */
package unnamed;

public final class ReviewCoordinator {
    public final FocusState state;

    public ReviewCoordinator(FocusState state) {
        this.state = state;
    }
}
