/*
 * The colour filter a painter draws with: Android's own ColorFilter under the name the painter
 * element files give it.
 */
package unnamed

typealias ColorFilter = android.graphics.ColorFilter
