/*
 * A function from one float to another.
 */
package unnamed;

public interface FloatOperator {
    float identity(float value);
}
