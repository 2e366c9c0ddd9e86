/*
 * A device bridge's note about itself: the text that says how it reaches watches, with the flags
 * it was given.
 */
package unnamed

class DeviceState(val text: String, val flags: Int)
