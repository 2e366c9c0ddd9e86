/*
 * Names of the events the app reports through AnalyticsCompat, each with the text it is logged as.
 */
package unnamed

enum class AnalyticsName(val eventName: String) {
    ReportBlocked("report_blocked"),
    ReportDetail("report_detail"),
}
