/*
 * A length in dp held as an object under the copy's other name: the same value as DpValue.
 */
package unnamed;

public final class cz0 extends DpValue {
    public cz0(float value) {
        super(value);
    }
}
