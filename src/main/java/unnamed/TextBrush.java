/*
 * What paints a text's glyphs, as a style copy takes it: shader is the packed colour
 * (ColorValues.UNSPECIFIED for none), brushSize the brush's own size packed as SizeValues
 * (UNSPECIFIED when it has none) and alpha its opacity (NaN when it gives none).
 */
package unnamed;

public interface TextBrush {
    long shader();

    long brushSize();

    float alpha();
}
