/*
 * The theme's shapes as the theme wrapper (AppThemes.wrap) takes them. No composable here reads
 * shapes from the theme (each is given its own), so the set has no members.
 */
package unnamed;

public interface ShapeSet {
}
