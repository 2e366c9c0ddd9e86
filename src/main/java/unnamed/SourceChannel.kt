/*
 * The channel ChannelDrainer copies from, under the name the renamed files give it: a
 * java.nio ReadableByteChannel (MultiStepContinuation2's kind 8 reads it into the sink's buffer).
 */
package unnamed

typealias SourceChannel = java.nio.channels.ReadableByteChannel
