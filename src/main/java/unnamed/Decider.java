/*
 * Where a text field puts its label: the container takes it with the label's size and padding so
 * the outline leaves room for the label.
 */
package unnamed;

public interface Decider {
}
