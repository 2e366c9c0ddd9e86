/*
 * The screen's navigator under the name MainActivity reads it by from its view model (see
 * Navigator); SuccessPresenter is the class made.
 */
package unnamed;

public class ProgressBar extends NavigationState {
}
