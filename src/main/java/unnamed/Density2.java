/*
 * The alignment a spaced arrangement carries: it places a run of children at the start of the
 * space they are given, so for any size and layout direction the offset is 0.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Density2 implements Function2<Object, Object, Object> {
    public final int kind;

    public Density2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Density2 && ((Density2) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
