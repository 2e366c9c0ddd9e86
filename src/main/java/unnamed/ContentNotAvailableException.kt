/*
 * An environment service's reply that it has no data for the place asked about (Open-Meteo's
 * cams_europe air-quality domain outside its area): raised apart from other failures, so the
 * caller can tell "nothing here" from a broken reply.
 */
package unnamed

class ContentNotAvailableException : Exception("No data is available for this location")
