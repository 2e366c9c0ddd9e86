/*
 * Gives how far something has gone, from 0 to 1 (ActionRunner kind 26 sizes between 24 and 16 dp by
 * it).
 */
package unnamed;

public interface FractionSource {
    float fraction();
}
