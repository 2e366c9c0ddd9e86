/*
 * The screen's navigator as it is made: ViewModelEntry holds one, MainActivity hands it on as a
 * ProgressBar and its content lambda reads it back as a SuccessPresenter (see Navigator).
 */
package unnamed;

public final class SuccessPresenter extends ProgressBar {
}
