/*
 * A value that is one of several kinds (ArgsValue is one): b gives the kind (5 a list, 1 a string),
 * e the list and g the string. Asking for the value of another kind than the one held throws
 * UnsupportedOperationException naming the kind held.
 */
package unnamed;

public abstract class wz6 {

    public abstract int b();

    public a17 e() {
        throw new UnsupportedOperationException("Value of kind " + b() + " holds no list");
    }

    public String g() {
        throw new UnsupportedOperationException("Value of kind " + b() + " holds no string");
    }
}
