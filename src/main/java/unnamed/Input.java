/*
 * An input that can say what it is: describe gives that text.
 */
package unnamed;

public interface Input {
    String describe();
}
