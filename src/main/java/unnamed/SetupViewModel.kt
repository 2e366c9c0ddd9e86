/*
 * The setup screen's view model as MultiStepContinuation (kind 8) names it: the app's view model,
 * AppService, whose showMessage tells the user an import's outcome.
 */
package unnamed

typealias SetupViewModel = AppService
