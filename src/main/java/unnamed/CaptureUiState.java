/*
 * What the field trial's stop pickers read of the trial editor: locked while the stops may not be
 * relinked to other captures (the pickers are then disabled).
 */
package unnamed;

public final class CaptureUiState {
    public final boolean locked;

    public CaptureUiState(boolean locked) {
        this.locked = locked;
    }
}
