/*
 * How a remembered value is kept across its host's recreation: save turns the value into one a
 * state registry can hold, restore makes the value again from it.
 */
package unnamed;

public interface Saver {
    Object save(Object value);

    Object restore(Object saved);
}
