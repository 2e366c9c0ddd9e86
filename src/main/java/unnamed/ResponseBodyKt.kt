/*
 * Composable helpers here build UI for a FetchArgs and a ChatSession, and suspend extensions read
 * a response body as text or as a byte channel, with small database and error helpers. ShowContent
 * forwards to acquire, which remembers a state holder, binds an Action to the current View through
 * bindViewState and provides it to ContentBody. Each composable merges the caller's change bits
 * with its own checks and skips its body when every argument is unchanged.
 */
package unnamed

import android.database.SQLException
import android.view.View
import io.ktor.utils.io.ByteReadChannel
import kotlinx.io.Source

import java.nio.charset.Charset
import java.nio.charset.CharsetDecoder
import kotlin.reflect.KType
import kotlin.reflect.typeOf

fun ShowContent(responseKey: CaptureSource, evictedId: ChatSession, info2: Composer, n: Int) {
    info2.startRestartGroup(2064964257)
    // Bits of n mark arguments already known to be unchanged.
    var status = if ((n and 6) == 0) {
        (if (info2.changed(responseKey)) 4 else 2) or n
    } else {
        n
    }
    if ((n and 0x30) == 0) {
        status = status or (if (info2.changedInstance(evictedId)) 32 else 16)
    }
    // Example: with n 0, a changed responseKey gives 4 and an unchanged evictedId adds 16, so
    // status is 20, and 20 and 0x13 is 16, not 18, so the body runs. With both arguments
    // unchanged, status is 18 and the body may be skipped.
    if (info2.shouldExecute(status and 1, (status and 0x13) != 18)) {
        // The evictedId bits shift three places into acquire's third slot, and 0x30 fills the
        // second slot so acquire does not check it. Status 20 becomes 128 or 52, which is 180, and
        // acquire accepts that without calling changed again.
        acquire(responseKey, evictedId, info2, (status shl 3 and 0x380) or (status and 0xe or 0x30))
    } else {
        info2.skipToGroupEnd()
    }
    val info32 = info2.endRestartGroup()
    if (info32 != null) {
        // The restart block reruns with the original arguments and n. Its last argument is 0 here
        // and 1 in acquire.
        info32.block = ShowContentRestart(responseKey, evictedId, n, 0)
    }
}

fun acquire(input: CaptureSource, input2: ChatSession, mode2: Composer, n: Int) {
    mode2.startRestartGroup(771959668)
    var status = if ((n and 6) == 0) {
        (if (mode2.changed(input)) 4 else 2) or n
    } else {
        n
    }
    // The second slot belongs to an argument that is always null.
    if ((n and 0x30) == 0) {
        status = status or (if (mode2.changedInstance(null)) 32 else 16)
    }
    if ((n and 0x180) == 0) {
        status = status or (if (mode2.changedInstance(input2)) 256 else 128)
    }
    if (mode2.shouldExecute(status and 1, (status and 0x93) != 146)) {
        // The state holder is created once per call site and kept across recompositions. The
        // StateCallback below is remembered in the next slot and wraps the same state.
        var key = mode2.rememberedValue()
        val empty = SlotMarkers.EMPTY
        if (key === empty) {
            val created = SnapshotState(null, StructuralPolicy.INSTANCE)
            mode2.updateRememberedValue(created)
            key = created
        }
        val state = key as MutableValue
        var name = mode2.rememberedValue()
        if (name === empty) {
            name = SetStateCallback(state, 0)
            mode2.updateRememberedValue(name)
        }
        // The Action from bindViewState is provided under LOCAL_ACTION to the content lambda built
        // from ContentBody.
        val action = bindViewState(name as Clock, mode2, 0)
        LocalProviders.provide(
            ActionLocals.LOCAL_ACTION.provides(action),
            ComposableLambdas.create(-291176396, ContentBody(input, state, input2, 0), mode2),
            mode2,
            56,
        )
    } else {
        mode2.skipToGroupEnd()
    }
    val scope = mode2.endRestartGroup()
    if (scope != null) {
        scope.block = ShowContentRestart(input, input2, n, 1)
    }
}

suspend fun ResponseBody.decodeText(charset: Charset): String {
    val header = headers().get("Content-Type")
    val contentType = if (header != null) ContentTypeParser.parse(header) else null
    val declared: Charset? = if (contentType != null) ContentCharsets.charsetOf(contentType) else null
    // A charset named in Content-Type wins. The parameter is used only when the header is missing
    // or yields no charset.
    val decoder: CharsetDecoder = (declared ?: charset).newDecoder()
    val kind = Source::class
    var type: KType? = null
    try {
        type = typeOf<Source>()
    } catch (e: Throwable) {
        // The full type is optional; the class alone is enough.
    }
    // The body is received as a Source and decoded by TextDecoding with the chosen decoder.
    val source = call().receiveBody(ValueType(kind, type)) as Source
    return TextDecoding.decode(decoder, source)
}

suspend fun ResponseBody.readByteChannel(): ByteReadChannel {
    val bodyCall = call()
    val kind = ByteReadChannel::class
    var type: KType? = null
    try {
        type = typeOf<ByteReadChannel>()
    } catch (e: Throwable) {
        // The full type is optional; the class alone is enough.
    }
    return bodyCall.receiveBody(ValueType(kind, type)) as ByteReadChannel
}

fun pa4.useStatement(sql: String) {
    // use closes the statement even when step throws. The statement is stepped only once.
    prepare(sql).use { statement ->
        statement.step()
    }
}

fun bindViewState(instq: Clock, composer: Composer, input12: Int): ViewAction {
    val view = composer.consume(PlatformLocals.LOCAL_VIEW) as View
    val viewChanged = composer.changed(view)
    var outcome = composer.rememberedValue()
    val empty = SlotMarkers.EMPTY
    // The Action is rebuilt when the current View differs, and the effect below is rebuilt
    // whenever that Action instance changes, so the disposable effect follows the latest Action.
    if (viewChanged || outcome === empty) {
        outcome = ViewAction(view, null, instq)
        composer.updateRememberedValue(outcome)
    }
    val first = outcome as ViewAction
    val firstChanged = composer.changedInstance(first)
    var effect = composer.rememberedValue()
    if (firstChanged || effect === empty) {
        effect = ActionEffect(first, 3)
        composer.updateRememberedValue(effect)
    }
    Effects.disposable(first, effect as Callable1, composer)
    return first
}

/**
 * Throws an SQLException built from an error code and message.
 */
fun log50(errorCode: Int, message: String) {
    // This always throws, so callers never continue past it.
    throw SQLException("Error code: $errorCode, message: $message")
}
