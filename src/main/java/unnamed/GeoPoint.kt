/*
 * A point on the earth the environment services are asked about, in decimal degrees.
 */
package unnamed

data class GeoPoint(@JvmField val latitude: Double, @JvmField val longitude: Double)
