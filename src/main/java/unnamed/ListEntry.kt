/* One entry a list walk (SignalCoroutineBody kind 9) adds: its kind and its value (null for a gap). */
package unnamed

class ListEntry(@JvmField val kind: Int, @JvmField val value: Any?)
