/*
 * A node that does not break a run of chunks: it is held back and written after the chunks around
 * it are joined (normalizeNodes).
 */
package unnamed;

public abstract class Marker implements Node {
}
