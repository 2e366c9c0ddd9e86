/*
 * The drawing copy's draw scope: C gives its draw context (canvas, size, transform).
 */
package unnamed;

public interface z01 {
    m70 C();
}
