/*
 * Compose's ContentDataType under the copy's name: the kind of value an autofill service may fill
 * into a node, as the platform's View.AUTOFILL_TYPE_* number (f47.o is the toggle's).
 */
package unnamed;

public final class j8 {
    public final int dataType;

    public j8(int dataType) {
        this.dataType = dataType;
    }
}
