/*
 * The class ConstructorRef's reference names; its no-argument constructor makes a new one.
 */
package unnamed;

public final class Impl {
    public Impl() {
    }
}
