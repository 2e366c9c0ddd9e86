/*
 * Logs a warning by calling appService.log with an empty third argument.
 */
package unnamed;

public interface Reporter {
    static void logWarning(AppService appService, String tag, String message) {
        appService.log(tag, message, "");
    }
}
