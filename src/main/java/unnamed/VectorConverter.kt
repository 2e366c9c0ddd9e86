/*
 * Converts a value to the animation vector an animation works on (mapper) and back (back), as
 * Compose's TwoWayConverter; Converters.TwoWay is the one-dimensional kind.
 */
package unnamed

open class VectorConverter<T, V>(@JvmField val mapper: (T) -> V, @JvmField val back: (V) -> T)
