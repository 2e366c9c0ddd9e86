/*
 * A source read back from stored JSON by a JsonSignalSourceParser (Tick is the stored model
 * file).
 */
package unnamed;

public interface JsonSignalSource {
}
