/*
 * Brings a part of a view on screen (SignalCoroutineBody kind 8: a text field's cursor): the view
 * asks its parents to scroll the rectangle, in the view's own coordinates, into sight.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import kotlin.coroutines.Continuation

class ViewRequester(private val view: View) {
    fun bringIntoView(bounds: x24, continuation: Continuation<Any?>): Any? {
        val rect = Rect(bounds.a.toInt(), bounds.b.toInt(), Math.ceil(bounds.c.toDouble()).toInt(), Math.ceil(bounds.d.toDouble()).toInt())
        view.post { view.requestRectangleOnScreen(rect, false) }
        return kotlin.Unit
    }
}
