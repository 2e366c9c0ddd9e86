/*
 * The base of the transparent edge-to-edge stylers (API 29 and up): the API 28 styler, whose
 * short-edge cutout mode they keep unless they set their own.
 */
package unnamed;

public abstract class EdgeToEdgeBase extends SystemBarStylerApi28 {
}
