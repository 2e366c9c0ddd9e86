/*
 * How text is coloured: a is the alpha, b the colour (ColorValues form) and c the brush, or null
 * when the text is drawn in a plain colour.
 */
package unnamed;

public interface tl5 {
    float a();

    long b();

    gv c();
}
