/*
 * A serial descriptor of the renamed serialization copy, joined to kotlinx.serialization's
 * SerialDescriptor so that real formats (Json) read it: b is the serial name, d an element's name
 * and i an element's descriptor. A real descriptor is seen as one through mi4.of.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public interface mi4 extends SerialDescriptor {
    default String b() {
        return getSerialName();
    }

    default String d(int index) {
        return getElementName(index);
    }

    default mi4 i(int index) {
        return of(getElementDescriptor(index));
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
