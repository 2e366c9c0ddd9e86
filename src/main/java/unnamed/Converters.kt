/*
 * Converters between an animated type and its animation vector (TwoWay: toVector and back);
 * floatConverter is the one for Float.
 */
package unnamed

object Converters {
    class TwoWay<T>(val toVector: (T) -> Vector1D, val fromVector: (Vector1D) -> T) :
        VectorConverter<T, Vector1D>(toVector, fromVector)

    @JvmField
    val floatConverter: TwoWay<Float> = TwoWay({ Vector1D(it) }, { it.value })
}
