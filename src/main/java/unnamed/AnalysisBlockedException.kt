/*
 * A scheduled model analysis refused just before it was sent: the session's captures or the
 * provider's access changed since it was scheduled (AppService.canSendAnalysis).
 */
package unnamed

class AnalysisBlockedException(message: String) : Exception(message)
