/*
 * The copy's byte source: kotlinx-io's Source under the name the renamed files give it, so real
 * sources pass through; y tells whether it has no more bytes.
 */
package unnamed

import kotlinx.io.Source

typealias a95 = Source

fun a95.y(): Boolean = exhausted()
