/*
 * A modifier node that reads composition locals (through NodeLocals.read) where its layout node was
 * composed.
 */
package unnamed;

public interface LocalConsumerNode {
}
