/* The text layout a text field was last laid out with, null before its first layout. */
package unnamed

class LayoutHolder {
    @JvmField @Volatile var layout: TextLayout? = null
}
