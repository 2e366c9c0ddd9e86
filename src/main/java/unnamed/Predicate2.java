/*
 * A test on one value, Java's Predicate under the copy's name (MappedEqualityPredicate is one).
 */
package unnamed;

import java.util.function.Predicate;

public interface Predicate2 extends Predicate<Object> {
    @Override
    boolean test(Object obj);
}
