/*
 * A value that stands for a fixed integer code, which getCode returns.
 */
package unnamed;

public interface CodedValue {
    int getCode();
}
