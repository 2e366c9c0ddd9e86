/*
 * Content that knows its type: typeClass gives it (ActionRunner kind 18 reads it off a
 * ContentHolder's content).
 */
package unnamed;

public interface TypeOwner {
    Object typeClass();
}
