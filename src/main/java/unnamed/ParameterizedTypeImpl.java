/*
 * Immutable ParameterizedType built from a raw class, an optional owner and an argument list. It
 * compares equal with any ParameterizedType implementation that has the same parts and prints
 * itself through getTypeName.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType, Type {
    public final Type ownerType;
    public final Class rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Class rawType, Type ownerType, ArrayList list) {
        this.rawType = rawType;
        this.ownerType = ownerType;
        // toArray copies the list into a new array, so later changes to the list don't reach this
        // type.
        this.typeArguments = (Type[]) list.toArray(new Type[0]);
    }

    @Override
    public boolean equals(Object other) {
        // Any ParameterizedType can match, not only this class. Raw type, owner and arguments must
        // all agree, with arguments compared element by element in order.
        if (other instanceof ParameterizedType) {
            ParameterizedType type = (ParameterizedType) other;
            Type otherRawType = type.getRawType();

            return this.rawType.equals(otherRawType) && Objects2.equal(this.ownerType, type.getOwnerType())
                    && Arrays.equals(this.typeArguments, type.getActualTypeArguments());
        }
        return false;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return this.typeArguments;
    }

    @Override
    public Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public Type getRawType() {
        return this.rawType;
    }

    @Override
    public String getTypeName() {
        StringBuilder sb = new StringBuilder();
        Class raw = this.rawType;
        // A nested type prints as the owner's name, then '$', then the simple name; a top-level
        // type prints its raw type name.
        if (this.ownerType != null) {
            sb.append(TypeStrings.typeName(this.ownerType));
            sb.append("$");
            sb.append(raw.getSimpleName());
        } else {
            sb.append(TypeStrings.typeName(raw));
        }
        Type[] typeArguments = this.typeArguments;
        // With no arguments the angle brackets are left out, so only the raw part is printed.
        if (!(typeArguments.length == 0)) {
            Clearer.joinTo(typeArguments, sb, ", ", "<", ">", "...", TypeNames.FORMATTER);
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int hashCode = this.rawType.hashCode();
        Type type = this.ownerType;
        // XORs the three parts that equals compares, with a null owner counting as 0, so equal
        // instances hash equal.
        return (hashCode ^ (type == null ? 0 : type.hashCode())) ^ Arrays.hashCode(this.typeArguments);
    }

    @Override
    public String toString() {
        return getTypeName();
    }
}
