/*
 * The arguments an operation (ob1) is carried out with (Compose's OperationArgContainer): d is the
 * object argument at an index.
 */
package unnamed;

public interface q80 {
    Object d(int index);
}
