/*
 * Combines ReadingSinkRef and Closeable2 (CloseableResource), and binds DEFAULT to the ThemeDefaults
 * instance: SendResult.Success, the result WatchConnectionCheck compares the watch's reply with.
 */
package unnamed;

public interface ThemeContract extends ReadingSinkRef, CloseableResource {
    SendResult.Success DEFAULT = SendResult.Success.INSTANCE;
}
