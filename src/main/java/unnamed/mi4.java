/*
 * A serial descriptor of the renamed serialization copy, joined to kotlinx.serialization's
 * SerialDescriptor so that real formats (Json) read it: a is an element's index by name, b the
 * serial name, c the element count, d an element's name, g the kind, h an element's annotations,
 * i an element's descriptor and k whether an element is optional. Each pair answers through the
 * other, so an implementation gives one side: the copy's own descriptors the short names, those
 * built on kotlinx classes the real ones. A real descriptor is seen as one through mi4.of.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public interface mi4 extends SerialDescriptor {
    default int a(String name) {
        return getElementIndex(name);
    }

    default String b() {
        return getSerialName();
    }

    default int c() {
        return getElementsCount();
    }

    default String d(int index) {
        return getElementName(index);
    }

    default yv4 g() {
        return yv4.of(getKind());
    }

    default List h(int index) {
        return getElementAnnotations(index);
    }

    default mi4 i(int index) {
        return of(getElementDescriptor(index));
    }

    default boolean k(int index) {
        return isElementOptional(index);
    }

    @Override
    default int getElementIndex(String name) {
        return a(name);
    }

    @Override
    default String getSerialName() {
        return b();
    }

    @Override
    default int getElementsCount() {
        return c();
    }

    @Override
    default String getElementName(int index) {
        return d(index);
    }

    @Override
    default SerialKind getKind() {
        return g().real;
    }

    @Override
    default List<Annotation> getElementAnnotations(int index) {
        return h(index);
    }

    @Override
    default SerialDescriptor getElementDescriptor(int index) {
        return i(index);
    }

    @Override
    default boolean isElementOptional(int index) {
        return k(index);
    }

    static mi4 of(SerialDescriptor descriptor) {
        return descriptor instanceof mi4 ? (mi4) descriptor : new Real(descriptor);
    }

    // A kotlinx.serialization descriptor under this type; every question goes to it.
    final class Real implements mi4 {
        public final SerialDescriptor real;

        Real(SerialDescriptor real) {
            this.real = real;
        }

        @Override
        public String getSerialName() {
            return real.getSerialName();
        }

        @Override
        public SerialKind getKind() {
            return real.getKind();
        }

        @Override
        public boolean isNullable() {
            return real.isNullable();
        }

        @Override
        public boolean isInline() {
            return real.isInline();
        }

        @Override
        public List<Annotation> getAnnotations() {
            return real.getAnnotations();
        }

        @Override
        public int getElementsCount() {
            return real.getElementsCount();
        }

        @Override
        public String getElementName(int index) {
            return real.getElementName(index);
        }

        @Override
        public int getElementIndex(String name) {
            return real.getElementIndex(name);
        }

        @Override
        public List<Annotation> getElementAnnotations(int index) {
            return real.getElementAnnotations(index);
        }

        @Override
        public SerialDescriptor getElementDescriptor(int index) {
            return real.getElementDescriptor(index);
        }

        @Override
        public boolean isElementOptional(int index) {
            return real.isElementOptional(index);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Real ? real.equals(((Real) other).real) : real.equals(other);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
