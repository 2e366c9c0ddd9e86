/*
 * A loaded size rescaled (WeatherFetchCoroutine kind 5): a loader finds the size of what a key
 * names (DefaultSizeLoader: an image file's width and height in pixels, read from its header on
 * the loader's dispatcher; none when the file is missing or no image), SizeLoadTask asks it for
 * one key and LoaderBlock runs that task. A holder shows a source (its key) at a size; its scaler
 * turns a loaded dimension into the one shown, and a new size is posted to its state flow (G).
 * PackedSizes packs a width and a height (whole pixels) into one long, width in the high 32 bits.
 */
package unnamed

import android.graphics.BitmapFactory
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface SizeLoader {
    /** The size of what key names (packed), or null when it has none; hint is the size asked for. */
    suspend fun load(key: String, hint: Long): PackedSize?
}

class DefaultSizeLoader(@JvmField val dispatcher: CoroutineContext = Dispatchers.IO) : SizeLoader {
    override suspend fun load(key: String, hint: Long): PackedSize? {
        val file = File(key)
        if (!file.isFile) return null
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, options)
        if (options.outWidth <= 0 || options.outHeight <= 0) return null
        return PackedSize(PackedSizes.of(options.outWidth, options.outHeight))
    }
}

class SizeLoadTask(private val key: String, private val hint: Long, private val loader: SizeLoader, completion: Continuation<Any?>?) :
    suspend () -> PackedSize? {
    override suspend fun invoke(): PackedSize? = loader.load(key, hint)
}

class LoaderBlock(private val loader: SizeLoader, private val task: SizeLoadTask, completion: Continuation<Any?>?, private val kind: Int) :
    suspend (CoroutineScope) -> PackedSize? {
    override suspend fun invoke(scope: CoroutineScope): PackedSize? = task()
}

interface SizeScaler {
    fun scale(value: Int): Int
}

object PackedSizes {
    fun of(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
}

class SizeStateHolder(@JvmField val scaler: SizeScaler, source: Source) {
    /** What the holder shows: a source named by its key. */
    data class Source(val key: String)

    data class State(val source: Source, val size: Long)

    class States(initial: State) {
        private val flow = MutableStateFlow(initial)
        val value: StateFlow<State> get() = flow

        fun G(state: State) {
            flow.value = state
        }
    }

    @JvmField val stateFlow = States(State(source, SizeValues.UNSPECIFIED))
    @JvmField var lastSize: PackedSize? = null

    fun currentState(): State = stateFlow.value.value

    companion object {
        fun withSize(source: Source, size: Long): State = State(source, size)
    }
}
