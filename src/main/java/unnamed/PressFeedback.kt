/*
 * What a pressable shows of a press (CaptureActionCoroutine.handlePress), as a clickable's press
 * step does (ag): press marks the pressed state and reports a press at its position to the
 * interaction source; release clears the state and, when the pointer went up (not cancelled),
 * reports the press released. PressHandler holds the press in progress between the two.
 */
package unnamed

class PressFeedback(@JvmField val pressed: u83, @JvmField val source: s73) {
    suspend fun press(offset: Offset, handler: PressHandler) {
        val interaction = PointerChange(offset.packedValue)
        handler.interaction = interaction
        pressed.setValue(true)
        source.interactions.emit(interaction)
    }

    suspend fun release(released: Boolean, handler: PressHandler) {
        val interaction = handler.interaction ?: return
        handler.interaction = null
        pressed.setValue(false)
        if (released) source.interactions.emit(e22(interaction))
    }
}

class PressHandler {
    @JvmField @Volatile var interaction: PointerChange? = null
}
