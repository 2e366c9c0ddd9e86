/*
 * Edits a tree of nodes for the composer. The composer keeps node types generic: it creates nodes
 * through factories and hands them here, and the applier does the tree work on its current node.
 * push makes a node current (its children are edited next) and pop returns to the one before.
 */
package unnamed;

public interface Applier {
    Object getCurrent();

    /** Inserts instance as the child at index of the current node, after its own children are in. */
    void insertChild(int index, Object instance);

    /** Called for a child about to be inserted at index before its own children are composed. */
    void onRemoveChild(int index, Object instance);

    /** Removes count children of the current node starting at index. */
    void remove(int index, int count);

    /** Moves count children of the current node from index from to index to. */
    void moveChildren(int from, int to, int count);

    void swapChildren(int from, int to);

    void push(Object instance);

    void pop();

    /** Drops the whole tree under the root when the composition is disposed. */
    void clearRoot();

    void onReuse();

    /** Runs block on the current node with value (Compose's Applier.apply). */
    default void i(ph1 block, Object value) {
        block.invoke(getCurrent(), value);
    }
}
