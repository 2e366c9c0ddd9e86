/*
 * What came of asking a Garmin watch to open Signal Station's watch app: the watch shows the
 * prompt to open it (OPENED), the app already runs (ALREADY_RUNNING), the app is not on the watch
 * (NOT_INSTALLED), or the request failed or the watch did not take it (FAILED).
 */
package unnamed

enum class GarminOpenResult {
    OPENED,
    ALREADY_RUNNING,
    NOT_INSTALLED,
    FAILED,
}
