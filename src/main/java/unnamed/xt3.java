/*
 * A growing buffer that a primitive array is read into, element by element (the serialization
 * copy's PrimitiveArrayBuilder): d is the count so far, b(n) makes room for n elements, e builds
 * the array of the first d elements. c makes room for one more.
 */
package unnamed;

public abstract class xt3 {
    public abstract int d();

    public abstract void b(int requiredCapacity);

    public abstract Object e();

    public static void c(xt3 builder) {
        builder.b(builder.d() + 1);
    }
}
