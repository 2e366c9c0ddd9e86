/*
 * The receiver of a floating box's content (ComposableSwitchLambda kinds 5 and 6): the box scope
 * the content is drawn in; the content reads nothing from it.
 */
package unnamed;

public interface ej {
}
