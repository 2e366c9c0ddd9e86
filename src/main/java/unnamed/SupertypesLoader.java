/*
 * The lazy supertypes of an integer literal type (kotlin-reflect's IntegerLiteralTypeConstructor):
 * Comparable of the literal type itself, and Number unless every possible type is unsigned (none
 * of Int, Long, Byte, Short). The built-ins are those of the possible types.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

/**
 * Each invoke builds a fresh list for an integer literal type, with Comparable always first and
 * Number, when added, second. No state is kept between calls, and the literal's possibleTypes must
 * hold at least one type.
 */
public final class SupertypesLoader implements Function0<List<KotlinType>> {
    private final IntegerLiteralType literal;

    public SupertypesLoader(IntegerLiteralType literal) {
        this.literal = literal;
    }

    @Override
    public List<KotlinType> invoke() {
        // iterator().next() throws NoSuchElementException on an empty possibleTypes, so the
        // built-ins are taken from whichever possible type comes first.
        KotlinBuiltIns builtIns = TypeUtilsKt.getBuiltIns((KotlinType) literal.possibleTypes.iterator().next());
        // The literal itself is the constructor of a non-nullable simple type with no arguments,
        // and its member scope is an error scope of the integer-literal kind.
        SimpleType type = KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(TypeAttributes.Companion.getEmpty(), literal,
                EmptyLists.INSTANCE, false, ErrorUtils.createErrorScope(ErrorScopeKind.INTEGER_LITERAL_TYPE_SCOPE, true, "unknown integer literal type"));
        List<KotlinType> result = new ArrayList<>();
        // Comparable's single parameter is replaced by an in-projection of that type, giving
        // Comparable<in literal>.
        result.add(TypeSubstitutionKt.replace(builtIns.getComparable().getDefaultType(),
                Arrays.asList(new TypeProjectionImpl(Variance.IN_VARIANCE, type)), TypeAttributes.Companion.getEmpty()));
        // The break keeps Number to one entry: with possible types Int and Long, Int matches first
        // and Long is never checked.
        for (KotlinType signed : Arrays.asList(builtIns.getIntType(), builtIns.getLongType(), builtIns.getByteType(), builtIns.getShortType())) {
            if (literal.possibleTypes.contains(signed)) {
                result.add(builtIns.getNumberType());
                break;
            }
        }
        return result;
    }
}
