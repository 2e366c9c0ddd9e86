/*
 * The screen's navigator under the name the app's actions take it by (see Navigator); Navigation
 * changes its page and the current entry's argument. SuccessPresenter is the class made.
 */
package unnamed;

public class NavigationState extends Navigator {
}
