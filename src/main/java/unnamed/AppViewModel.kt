/*
 * The app's view model under the name the Live snapshot saver gives it: AppService.
 */
package unnamed

typealias AppViewModel = AppService
