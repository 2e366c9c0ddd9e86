/*
 * Describes a primitive value by a serial name and a kind only; its element count c is 0 and every
 * element lookup (a, d, h, i, k) fails through throwNotStructured. Two descriptors are equal when
 * both serial name and kind match, and hashCode mixes the same two fields.
 */
package unnamed;

import java.util.List;

public final class PrimitiveDescriptor implements mi4 {
    public final String serialName;
    public final au3 kind;

    public PrimitiveDescriptor(String serialName, au3 kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public final int a(String name) {
        this.throwNotStructured();
        // throwNotStructured always throws, so throw null is never reached; it only ends a method
        // that must return a value.
        throw null;
    }

    @Override
    public final String b() {
        return this.serialName;
    }

    @Override
    public final int c() {
        return 0;
    }

    @Override
    public final String d(int index) {
        this.throwNotStructured();
        throw null;
    }

    // Primitive descriptors have no elements, so every element lookup fails here.
    public final void throwNotStructured() {
        StringBuilder message = new StringBuilder("Primitive descriptor ");
        message.append(this.serialName);
        message.append(" does not have elements");
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            // The kinds are compared with m32.c; a null argument or an object of another class
            // fails instanceof and gives false.
            if (other instanceof PrimitiveDescriptor && this.serialName.equals(((PrimitiveDescriptor) other).serialName) && m32.c(this.kind, ((PrimitiveDescriptor) other).kind)) {
                return result;
            } else {
                result = false;
                return result;
            }
        } else {
            return true;
        }
    }

    @Override
    public final yv4 g() {
        return this.kind;
    }

    @Override
    public final List h(int index) {
        this.throwNotStructured();
        throw null;
    }

    @Override
    public final int hashCode() {
        // Name hash plus 31 times kind hash, built from the same two fields equals compares.
        return this.serialName.hashCode() + this.kind.hashCode() * 31;
    }

    @Override
    public final mi4 i(int index) {
        this.throwNotStructured();
        throw null;
    }

    @Override
    public final boolean k(int index) {
        this.throwNotStructured();
        throw null;
    }

    @Override
    public final String toString() {
        StringBuilder text = new StringBuilder("PrimitiveDescriptor(");
        text.append(this.serialName);
        text.append(')');
        return text.toString();
    }
}
