/*
 * Carries a painter and its drawing settings for a modifier node. create builds a PainterNode with
 * all of them, and update copies them into an existing node, requesting a new layout only when
 * sizing may have changed and always a redraw. sizeToIntrinsics is always true here, so equals
 * leaves it out while hashCode and toString include the constant.
 */
package unnamed

internal class PainterElement(
    val painter: Painter,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?
) : ModifierNodeElement<PainterNode>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PainterElement) {
            return false
        }
        // alpha is compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches the Float.hashCode used below.
        return painter == other.painter &&
                alignment == other.alignment &&
                contentScale == other.contentScale &&
                alpha.compareTo(other.alpha) == 0 &&
                colorFilter == other.colorFilter
    }

    override fun update(o: PainterNode) {
        // Layout is redone unless the node already sized to an unchanged intrinsic size.
        val oldSizeIntrinsics = o.sizeToIntrinsics
        // This is read before the painter is replaced, because the comparison needs the old
        // painter's intrinsic size.
        val intrinsicsChanged = !oldSizeIntrinsics || o.painter.intrinsicSize != painter.intrinsicSize
        o.painter = painter
        o.sizeToIntrinsics = true
        o.alignment = alignment
        o.contentScale = contentScale
        o.alpha = alpha
        o.colorFilter = colorFilter
        if (intrinsicsChanged) {
            invalidateLayout(o)
        }
        // Drawing is invalidated on every update, even when nothing changed.
        invalidateDraw(o)
    }

    override fun create(): PainterNode {
        return PainterNode().apply {
            this.painter = this@PainterElement.painter
            this.sizeToIntrinsics = true
            this.alignment = this@PainterElement.alignment
            this.contentScale = this@PainterElement.contentScale
            this.alpha = this@PainterElement.alpha
            this.colorFilter = this@PainterElement.colorFilter
        }
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            "PainterElement(painter=$painter, sizeToIntrinsics=true, alignment=$alignment, contentScale=$contentScale, " +
                    "alpha=$alpha, colorFilter=$colorFilter)"
}
