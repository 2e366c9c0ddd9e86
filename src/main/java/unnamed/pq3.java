/*
 * The platform typefaces: the TypefaceResolver that turns a weight and style, or a generic family
 * name with them, into an Android Typeface.
 */
package unnamed;

public interface pq3 extends TypefaceResolver {
}
