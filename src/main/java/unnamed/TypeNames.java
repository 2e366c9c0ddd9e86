/*
 * The function that turns one reflected type into its text, for joining type argument lists.
 */
package unnamed;

import java.lang.reflect.Type;
import kotlin.jvm.functions.Function1;

public final class TypeNames {

    private TypeNames() {
    }

    /** Gives TypeStrings.typeName of its argument. */
    public static final Function1<Type, String> FORMATTER = TypeStrings::typeName;
}
