/*
 * The history results picked as a question's evidence, under the name the evidence actions give
 * them: the state's evidenceSelection, an ExportSettings (the picked record ids).
 */
package unnamed

typealias EvidenceSelection = ExportSettings
