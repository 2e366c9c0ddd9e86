/*
 * A provider: get returns the value it stands for, built when asked.
 */
package unnamed;

public interface qy3 {
    Object get();
}
