/*
 * The type of the cache the tool-call helpers can share (ToolCallUtils.sharedCache); the app sets
 * none, so the field stays null.
 */
package unnamed;

public final class CacheStore {
}
