/*
 * The copy's name for kotlinx-serialization's JsonElement: the values built and read under this
 * name are real JSON elements, so it is that type.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

typealias y72 = JsonElement
