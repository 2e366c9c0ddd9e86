/*
 * Maps one value to another, Java's Function under the copy's name (MappedEqualityPredicate maps
 * what it tests through one).
 */
package unnamed;

import java.util.function.Function;

public interface MappingFunction extends Function<Object, Object> {
    @Override
    Object apply(Object value);
}
