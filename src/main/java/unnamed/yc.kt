/*
 * A ripple (Compose's ripple node): while its interaction source has an interaction under way (a
 * press until its release or cancel, a hover or focus until it ends) it draws the colour at 12%
 * over the content, filling the node's bounds when bounded, else a circle of radius dp (NaN: half
 * the node's diagonal) around its centre.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class yc(
    private val source: s73,
    private val bounded: Boolean,
    private val radius: Float,
    private val color: ColorProducer,
) : a43(), DrawingNode {
    private val ongoing = ArrayList<Any>()
    private var job: Job? = null

    override fun onAttach() {
        job = coroutineScope().launch {
            source.interactions.collect { interaction ->
                when (interaction) {
                    is st3 -> ongoing.remove(interaction.press)
                    is e22 -> ongoing.remove(interaction.start)
                    else -> ongoing.add(interaction)
                }
                invalidate()
            }
        }
    }

    override fun onDetach() {
        job?.cancel()
        job = null
        ongoing.clear()
    }

    override fun draw(contentDrawScope: ContentCanvasScope) {
        contentDrawScope.drawContent()
        if (ongoing.isEmpty()) return
        val paint = contentDrawScope.paintFor(ColorValues.withAlpha(color.a(), 0.12f))
        val width = contentDrawScope.width
        val height = contentDrawScope.height
        if (bounded) {
            contentDrawScope.canvas.drawRect(0f, 0f, width, height, paint)
        } else {
            val r = if (radius.isNaN()) Math.hypot(width.toDouble(), height.toDouble()).toFloat() / 2f else radius * contentDrawScope.density
            contentDrawScope.canvas.drawCircle(width / 2f, height / 2f, r, paint)
        }
    }
}
