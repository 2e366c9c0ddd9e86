/*
 * One MQTT 5 property as it goes into a packet's property list: a is the bytes it takes there (its
 * identifier byte included), b its identifier, c the writer that puts its value after the
 * identifier (called with the OutBuffer and the value), and getValue the value itself.
 */
package unnamed;

public interface r76 {
    int a();

    int b();

    ph1 c();

    Object getValue();
}
