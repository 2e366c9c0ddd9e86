/*
 * Models the type of an integer literal that may take any type in a given set. It has no
 * declaration and no parameters, is not denotable, and loads its supertypes lazily through
 * SupertypesLoader on first request. The constructor also calls ErrorScopes.create with an error
 * scope labelled "unknown integer literal type".
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

public final class IntegerLiteralType implements TypeConstructorRef {

	public final Set possibleTypes;
	public final Lazy lazyPossibleTypes;

	public IntegerLiteralType(Set set) {
		this.possibleTypes = set;
		TypeAttributes attributes = TypeAttributes.Companion.getEmpty();
		String string = "unknown integer literal type";
		KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(attributes, this, EmptyLists.INSTANCE, false,
				ErrorUtils.createErrorScope(ErrorScopeKind.INTEGER_LITERAL_TYPE_SCOPE, true, new String[]{string}));
		SupertypesLoader loader = new SupertypesLoader(this); 
		this.lazyPossibleTypes = LazyKt.lazy(loader);
	}

	@Override 
	public final ClassifierDescriptor getDeclarationDescriptor() {
		return null;
	}

	@Override 
	public final KotlinBuiltIns getBuiltIns() {
		throw null;
	}

	@Override 
	public final List getParameters() {
		return EmptyLists.INSTANCE;
	}

	@Override
	public final Collection getSupertypes() {
		// The first call runs SupertypesLoader through LazyValue, and later calls reuse that
		// value, cast to List.
		return (List) this.lazyPossibleTypes.getValue();
	}

	@Override 
	public final boolean isDenotable() {
		return false;
	}

	@Override
	public final String toString() {
		// Prints the possible types joined by commas in the SHORT format, inside brackets after
		// the class name.
		return "IntegerLiteralType" + ("[" + CollectionUtils.joinToString((Iterable) this.possibleTypes, ",", null, null, TypeFormatters.SHORT, 30) + "]");
	} 
}
