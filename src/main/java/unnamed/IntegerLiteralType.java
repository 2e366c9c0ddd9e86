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

public final class IntegerLiteralType implements TypeConstructorRef {

	public final Set possibleTypes;
	public final LazyValue lazyPossibleTypes;

	public IntegerLiteralType(Set set) {
		this.possibleTypes = set;
		TypeAttributesRef attributes = TypeAttributesRef.EMPTY;
		String string = "unknown integer literal type";
		ErrorScopes.create(
				ErrorTypeFactory.scope(ErrorScopeKind.INTEGER_LITERAL_TYPE_SCOPE, true, new String[]{string}), attributes, this, NoItems.INSTANCE, false);
		SupertypesLoader loader = new SupertypesLoader(this); 
		this.lazyPossibleTypes = new LazyValue(loader);
	}

	@Override 
	public final ClassifierRef getDeclarationDescriptor() {
		return null;
	}

	@Override 
	public final BuiltInsRef getBuiltIns() {
		throw null;
	}

	@Override 
	public final List getParameters() {
		return NoItems.INSTANCE;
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
		return "IntegerLiteralType" + ("[" + Collections2.joinToString((Iterable) this.possibleTypes, ",", null, null, TypeFormatters.SHORT, 30) + "]");
	} 
}
