/*
 * The copy's continuation under its other name: a Continuation (Kotlin's), so a rh0 goes to kotlinx
 * and back as the same object; resumeWith takes the result (a value or a failure) and getContext the
 * context it runs in.
 */
package unnamed;

public interface rh0 extends Continuation {
}
