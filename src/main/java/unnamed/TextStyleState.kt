/* What a text field's text is drawn with (EditorState.styleState): its style, the density and the typeface resolver. */
package unnamed

class TextStyleState(
    @JvmField val style: TextStyleSpec,
    @JvmField val density: Density,
    @JvmField val fontResolver: TypefaceResolver,
)
