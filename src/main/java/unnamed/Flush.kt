/*
 * The writer side of a copy loop as ChannelDrainer names it: ktor's WriterScope, whose channel the
 * renamed files call sink and whose buffer write they call writeToSink. writeToSink hands the
 * channel's free buffer space to step (the copy's one-argument function, such as
 * MultiStepContinuation2's kind 8 read) and commits what step put there.
 */
package unnamed

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.write

typealias Flush = WriterScope

/** The channel the writer writes into. */
val WriterScope.sink: ByteWriteChannel
    get() = channel

/** Lets step fill the channel's buffer (at least one byte of room), then commits the bytes written. */
suspend fun ByteWriteChannel.writeToSink(step: (Any?) -> Any?) {
    write(1) { buffer -> step(buffer) }
}
