/*
 * Decides whether two Kotlin types are equal or one is a subtype of the other by comparing their
 * unwrapped forms: equalTypes delegates to AbstractTypeChecker.equalTypes, while isSubtypeOf tries
 * identity, then the checker state's own comparer, then AbstractTypeChecker.isSubtypeOf.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeChecker;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeCheckerStateKt;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext;

public final class EqualityChecker implements KotlinTypeChecker {
    public final KotlinTypeRefiner options = KotlinTypeRefiner.Default.INSTANCE;
    public final OverridingUtil store = OverridingUtil.DEFAULT;

    private TypeCheckerState state(boolean errorTypeEqualsToAnything) {
        return ClassicTypeCheckerStateKt.createClassicTypeCheckerState(errorTypeEqualsToAnything, false,
                SimpleClassicTypeSystemContext.INSTANCE, KotlinTypePreparator.Default.INSTANCE, this.options);
    }

    @Override
    public final boolean equalTypes(KotlinType first, KotlinType second) {
        return AbstractTypeChecker.INSTANCE.equalTypes(state(false), first.unwrap(), second.unwrap());
    }

    @Override
    public final boolean isSubtypeOf(KotlinType first, KotlinType second) {
        TypeCheckerState visitor = state(true);
        UnwrappedType left = first.unwrap();
        UnwrappedType right = second.unwrap();
        // Identical references match before the state's own comparer or the general check is
        // consulted.
        if (left == right) {
            return true;
        }
        // A comparison supplied by the state takes precedence over the general check
        Boolean l = visitor.customIsSubtypeOf(left, right);
        if (l != null) return l.booleanValue();
        return AbstractTypeChecker.INSTANCE.isSubtypeOf(visitor, left, right);
    }
}
