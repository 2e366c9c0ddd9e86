/*
 * The arguments an operation (Operation) is carried out with (Compose's OperationArgContainer): d is the
 * object argument at an index.
 */
package unnamed;

public interface OperationArgContainer {
    Object d(int index);
}
