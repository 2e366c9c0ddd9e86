/*
 * Keys a text node by its string: keys with equal text are equal, f builds a TextNode holding the
 * text, and g writes the text into an existing node.
 */
package unnamed

internal class TextKey(val text: String) : f43<a43>() {
    override fun equals(other: Any?): Boolean {
        return if (this === other) return true else other is TextKey && text == other.text
    }

    override fun f(): a43 {
        val node = TextNode()
        node.text = text
        return node
    }

    override fun g(node: a43) {
        (node as TextNode).text = text
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }
}
