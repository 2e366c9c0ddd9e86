/*
 * An animation spec that works on animation vectors once given the converter for its value type
 * (Compose's vectorize): build makes the vector form.
 */
package unnamed;

public interface VectorSpecFactory {
    VectorSpec build(VectorConverter converter);
}
